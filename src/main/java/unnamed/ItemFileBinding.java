/*
 * Binds a FileResult to a file row: an icon chosen from the file name, a size text and a name
 * text. setFileResult sets bit 0x1 and G() sets 0x2. r() updates all three views whenever either
 * bit is set, and the constructor's G() call guarantees the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.FileResult;

public class ItemFileBinding extends ItemFileBindingBase {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public ItemFileBinding(BindingComponent component, View view) {
		// Five slots: the root at 0, the bound views at 1 to 3, and slot 4 found by view id
		// through sViewsWithIds.
		this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
	}


	public ItemFileBinding(BindingComponent component, View root, Object[] objects) {
		// The 0 means no LiveData or observable fields are tracked, which matches K always
		// returning false.
		super(component, root, 0
				, (ImageView) objects[1]
				, (ImageView) objects[4]
				, (TextView) objects[3]
				, (TextView) objects[2]
		);
		this.fileIcon.setTag(null);
		this.rootLayout = (ConstraintLayout) objects[0];
		this.rootLayout.setTag(null);
		this.fileSize.setTag(null);
		this.fileName.setTag(null);
		setRootTag(root);

		G();
	}

	@Override
	public boolean F() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void G() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean U(int variableId, Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setFileResult((FileResult) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Only stores the item and sets bit 0x1. The views change on the next r() pass.
	 */
	public void setFileResult(FileResult Variable) {
		this.fileResult = Variable;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void r() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		FileResult fileResult = this.fileResult;
		java.lang.String fileResultFileName = null;
		long fileResultFileSize = 0;

		if ((dirtyFlags & 0x3L) != 0) {


			// With no file result, the size stays 0 and the name null, and those defaults are
			// still pushed to the views.
			if ((fileResult) != null) {
				// read fileResult.fileSize
				fileResultFileSize = fileResult.getFileSize();
				// read fileResult.fileName
				fileResultFileName = fileResult.getFileName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			ViewBindingAdapters.setFileIcon(this.fileIcon, fileResultFileName);
			ImageBinder.setFileSize(this.fileSize, fileResultFileSize);
			TextBindingAdapters.setText(this.fileName, fileResultFileName);
		}
	}

	@Override
	public boolean K(int localFieldId, Object object, int fieldId) {
		return false;
	}

	static {
		sIncludes = null;
		// The view in slot 4 has no binding expression, so it is located by id and its tag is
		// never cleared.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131296596, 4);
	}
}
