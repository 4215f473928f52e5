/*
 * Binds a NotificationItem to a row with an image, a title and a creation-time text.
 * setNotificationItem sets bit 0x1 and G() sets 0x2. r() refreshes all three views whenever either
 * bit is set, and the constructor's G() call guarantees the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.NotificationItem;

public class ItemNotificationBinding extends ItemNotificationBindingBase {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public ItemNotificationBinding(BindingComponent component, View view) {
		// Four slots: the root layout at 0 and the picture, title and time views at 1 to 3. All of
		// them are found by tag, so no id map is needed.
		this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
	}


	public ItemNotificationBinding(BindingComponent component, View root, Object[] objects) {
		super(component, root, 0
				, (ImageView) objects[1]
				, (TextView) objects[3]
				, (TextView) objects[2]
		);
		this.picture.setTag(null);
		this.rootLayout = (ConstraintLayout) objects[0];
		this.rootLayout.setTag(null);
		this.createTime.setTag(null);
		this.title.setTag(null);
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

	/**
	 * Accepts only variable id 1, and routes it to setNotificationItem.
	 */
	@Override
	public boolean U(int variableId, Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setNotificationItem((com.wellalin.task.work.model.NotificationItem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setNotificationItem(NotificationItem Variable) {
		this.notificationItem = Variable;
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
		NotificationItem item = this.notificationItem;
		java.lang.String itemCreateTimeStr = null;
		java.lang.String itemTitle = null;
		java.lang.String itemPicture = null;

		if ((dirtyFlags & 0x3L) != 0) {

			// A null item leaves all three strings null, and the views are still updated with
			// them.
			if ((item) != null) {
				// read item.title
				itemTitle = item.getTitle();

				itemPicture = item.getPicture();

				itemCreateTimeStr = item.getCreateTimeStr();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			ImageView view = this.picture;
			// Hands the picture string, a placeholder drawable loaded through the view's own
			// context, and the value 15 to ImageBinder.loadImage.
			ImageBinder.loadImage(view, itemPicture, ContextUtils.getDrawable(view.getContext(), 2131230933), 15);
			TextBindingAdapters.setText(this.createTime, itemCreateTimeStr);
			TextBindingAdapters.setText(this.title, itemTitle);
		}
	}

	@Override
	public boolean K(int localFieldId, Object object, int fieldId) {
		// No observed fields, so nothing in this binding triggers its own rebind.
		return false;
	}
}
