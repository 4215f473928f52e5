/*
 * Binds a feedback-detail view model to a screen with an included title bar, a title text and a
 * content text, using a set of dirty bits. The bits are 0x1 for a title-bar binding change, 0x2
 * for the title LiveData, 0x4 for the content LiveData, 0x8 for a new view model and 0x10 for a
 * full refresh. The setter and the change callbacks only set bits. executeBindings takes and
 * clears the bits under the lock, re-reads only the sources whose masks match, re-registers the
 * two LiveData observers, and updates the matching views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wellalin.task.work.model.LayoutTitle;
import com.wellalin.task.work.widget.LockableNestedScrollView;

import org.devio.takephoto.R;

public class ActivityTaskFeedbackDetailHarmonizeBinding extends FeedbackDetailHarmonizeBinding {

	/**
	 * Eight slots: index 4 receives the included layout_title binding inside root slot 0, and
	 * slots 5 to 7 come from VIEW_ID_MAP.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	public final LinearLayout rootLayout;
	public long mDirtyFlags = -1L;

	static {
		INCLUDES.setIncludes(0, new String[] {"layout_title"}, new int[] {4}, new int[] {2131493073});
		VIEW_ID_MAP.put(R.id.scrollView, 5);
		VIEW_ID_MAP.put(2131297155, 6);
		VIEW_ID_MAP.put(2131297209, 7);
	}

	public ActivityTaskFeedbackDetailHarmonizeBinding(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 8, INCLUDES, VIEW_ID_MAP));
	}

	public ActivityTaskFeedbackDetailHarmonizeBinding(DataBindingComponent component, View root, Object[] data) {
		// The 3 is the number of observed local fields: 0 is the title-bar binding, 1 the title
		// LiveData and 2 the content LiveData. The casts must match the slot numbers set by the
		// layout and VIEW_ID_MAP.
		super(component, root, 3, (LayoutTitleBinding) data[4],
				(ConstraintLayout) data[0],
				(LockableNestedScrollView) data[5],
				(TextView) data[2],
				(TextView) data[6],
				(TextView) data[3],
				(TextView) data[7] );
		this.rootLayout = (LinearLayout) data[1];
		this.rootLayout.setTag(null);
		this.contentContainer.setTag(null);
		this.titleText.setTag(null);
		this.tvContent.setTag(null);
		setRootTag(root);
		// Sets the full-refresh bit, so the first pass reads every source.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (layoutTitle.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is part of every mask that executeBindings tests (0x1e, 0x18, 0x1a and 0x1c),
			// so this bit alone refreshes everything.
			mDirtyFlags = 0x10L;
		}
		layoutTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The ids match the updateLiveDataRegistration calls in executeBindings: 1 for the title
		// source and 2 for the content source.
		switch (localFieldId) {
			case 0 :
				return onChangeLayoutTitle((LayoutTitleBinding) object, fieldId);
			case 1 :
				return onChangeTitleLiveData((MutableLiveData<String>) object, fieldId);
			case 2 :
				return onChangeContentLiveData((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		this.layoutTitle.setLifecycleOwner(owner);
	}

	@Override
	public boolean setVariable(int variableId, Object viewModel) {
		boolean handled = false;
		if (4 == variableId) {
			setViewModel((FeedbackDetailViewModel) viewModel);
			handled = true;
		}
		return handled;
	}
	@Override
	public void setViewModel(FeedbackDetailViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// 0x8 falls within the masks 0x18, 0x1a and 0x1c, so a new view model refreshes the
			// title bar, the title and the content.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	public final boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
		switch (fieldId) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeTitleLiveData(MutableLiveData<String> TitleLiveData, int fieldId) {
		switch (fieldId) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeContentLiveData(MutableLiveData<String> ContentLiveData, int fieldId) {
		switch (fieldId) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LayoutTitle viewModelLayoutTitle = null;
		FeedbackDetailViewModel viewModel = this.viewModel;
		String viewModelTitleValue = null;
		String viewModelContentValue = null;
		// Each source below is re-read only under its own mask. Example: a content change sets
		// 0x4; 0x4 & 0x1c is non-zero while 0x4 & 0x1a and 0x4 & 0x18 are zero, so only tvContent
		// is updated.
		if ((dirtyFlags & 0x1eL) != 0) {


			if ((dirtyFlags & 0x18L) != 0) {

				boolean viewModelJavaLangObjectNull = viewModel != null;
				if (viewModelJavaLangObjectNull) {


					viewModelLayoutTitle = viewModel.getLayoutTitle();
				}
			}

			if ((dirtyFlags & 0x1aL) != 0) {
				LiveData<String> viewModelTitleInput = null;

					boolean viewModelGetTitleInputJavaLangObjectNull = viewModel != null;
					if (viewModelGetTitleInputJavaLangObjectNull) {


						viewModelTitleInput = viewModel.getAttachInput();
					}
					// Registers field 1 on the LiveData returned by getAttachInput, whose value
					// feeds titleText; with a null view model the registration is cleared and the
					// text becomes null.
					updateLiveDataRegistration(1, viewModelTitleInput);
					if (viewModelTitleInput != null) {

						viewModelTitleValue = viewModelTitleInput.getValue();
					}
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				LiveData<String> viewModelContentInput = null;

					boolean viewModelGetContentInputJavaLangObjectNull = viewModel != null;
					if (viewModelGetContentInputJavaLangObjectNull) {


						viewModelContentInput = viewModel.getStatusInput();
					}
					// Field 2 tracks the LiveData returned by getStatusInput, which feeds
					// tvContent in the same way.
					updateLiveDataRegistration(2, viewModelContentInput);
					if (viewModelContentInput != null) {

						viewModelContentValue = viewModelContentInput.getValue();
					}
			}
		}
		if ((dirtyFlags & 0x18L) != 0) {



			this.layoutTitle.setLayoutTitle(viewModelLayoutTitle);
		}
		if ((dirtyFlags & 0x1aL) != 0) {



			TextBindingAdapters.setText(this.titleText, viewModelTitleValue);
		}
		if ((dirtyFlags & 0x1cL) != 0) {



			TextBindingAdapters.setText(this.tvContent, viewModelContentValue);
		}
		// Runs the title bar's pending bindings after it has received its layout title.
		ViewDataBinding.executeBindingsOn(this.layoutTitle);
	}
}
