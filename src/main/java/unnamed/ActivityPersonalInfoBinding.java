/*
 * Binds a user-profile view model to the personal-information screen and writes edits from the
 * text fields back into the user object. The constructor receives the views and the included title
 * bar found by mapBindings, clears their binding tags, and wires seven click handlers that all
 * route into onClickInternal. It then calls invalidateAll so the first executeBindings fills every
 * view. All shared state is mDirtyFlags: bit 0x1 marks a change of the observed login-user
 * LiveData, 0x2 a newly set view model, and 0x4 a full refresh. Setters and change callbacks only
 * set bits, and executeBindings takes and clears them under the object lock, then updates only the
 * views whose masks match. The four TextChangeCallback fields run the reverse direction, copying a
 * view's text into the current LoginUser.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.wellalin.task.work.R;
import com.wellalin.task.work.model.LayoutTitle;
import com.wellalin.task.work.model.LoginUser;

public class ActivityPersonalInfoBinding extends PersonalInformationBinding implements ClickHandler.ClickCallback {

	/**
	 * Sized 29 to match the array length passed to mapBindings; slot 0, the root layout, holds one
	 * included layout_title whose binding is stored at index 12.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(29);

	/**
	 * Maps layout ids of views that have no binding expressions to fixed array slots 13 through
	 * 28, so the constructor can cast data[13] to data[28] to the right view types.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * The included title bar's binding; this class forwards lifecycle owner, invalidation and
	 * pending-work checks to it and executes it at the end of every executeBindings.
	 */
	public final LayoutTitleBinding layoutTitle;

	public final LinearLayout rootLayout;

	public final Group deptGroup;

	/**
	 * Each of the seven click listeners is a ClickHandler holding a fixed source id from 1 to 7
	 * that is passed back to onClickInternal; that id, not the field, selects the case there.
	 */
	public final View.OnClickListener birthplaceClickListener;

	public final View.OnClickListener avatarClickListener;

	public final View.OnClickListener sexMaleClickListener;

	public final View.OnClickListener avatarImageClickListener;

	public final View.OnClickListener sexFemaleClickListener;

	public final View.OnClickListener emailClickListener;

	public final View.OnClickListener birthdayClickListener;

	/**
	 * Starts with every bit set, and the constructor's call to invalidateAll then narrows it to
	 * 0x4; every read and write of it happens inside synchronized(this).
	 */
	public long mDirtyFlags = -1L;

	static {
		INCLUDES.setIncludes(0, new String[] {"layout_title"}, new int[] {12}, new int[] {R.layout.layout_title});
		VIEW_ID_MAP.put(R.id.rule_group, 13);
		VIEW_ID_MAP.put(R.id.birthday_edit, 14);
		VIEW_ID_MAP.put(R.id.birthday_title, 15);
		VIEW_ID_MAP.put(R.id.birthplace_edit, 16);
		VIEW_ID_MAP.put(R.id.birthplace_title, 17);
		VIEW_ID_MAP.put(R.id.dept_edit, 18);
		VIEW_ID_MAP.put(R.id.dept_title, 19);
		VIEW_ID_MAP.put(R.id.email_edit, 20);
		VIEW_ID_MAP.put(R.id.email_title, 21);
		VIEW_ID_MAP.put(R.id.gender, 22);
		VIEW_ID_MAP.put(R.id.mobile_edit, 23);
		VIEW_ID_MAP.put(R.id.mobile_title, 24);
		VIEW_ID_MAP.put(R.id.name_edit, 25);
		VIEW_ID_MAP.put(R.id.name_title, 26);
		VIEW_ID_MAP.put(R.id.position_edit, 27);
		VIEW_ID_MAP.put(R.id.position_title, 28);
	}

	public ActivityPersonalInfoBinding(DataBindingComponent component, View root) {
		// Builds the 29-slot array of views and included bindings from the inflated root and hands
		// it to the main constructor.
		this(component, root, mapBindings(component, root, 29, INCLUDES, VIEW_ID_MAP));
	}

	/**
	 * Reverse binding for the name field: on each text change it reads the input's current text
	 * and stores it in the LoginUser held by the view model's LiveData. If the view model, the
	 * LiveData or its value is null, the edit is dropped with no error. Only the setter on
	 * LoginUser is called, never setValue on the LiveData.
	 */
	public TextChangeCallback nameListener = new TextChangeCallback() {
		@Override
		public void onTextChanged() {
			String value = TextBindingAdapters.getTextString(nameInput);
			UserProfileViewModel viewModel = ActivityPersonalInfoBinding.this.viewModel;
			boolean isNotNulLviewModel = viewModel != null;
			if (isNotNulLviewModel) {
				LiveData<LoginUser> viewModelLoginUser = viewModel.getLoginUser();
				boolean isNotNulLviewModelLoginUser = viewModelLoginUser != null;
				if (isNotNulLviewModelLoginUser) {
					LoginUser user = viewModelLoginUser.getValue();
					boolean isNotNulLuser = user != null;
					if (isNotNulLuser) {
						user.setName(value);
					}
				}
			}
		}
	};

	/**
	 * Same null-checked write-back as nameListener, copying birthplaceText's text into
	 * setBirthplace.
	 */
	public TextChangeCallback birthplaceListener = new TextChangeCallback() {
		@Override
		public void onTextChanged() {
			String value = TextBindingAdapters.getTextString(birthplaceText);
			UserProfileViewModel viewModel = ActivityPersonalInfoBinding.this.viewModel;
			boolean isNotNulLviewModel = viewModel != null;
			if (isNotNulLviewModel) {
				LiveData<LoginUser> viewModelLoginUser = viewModel.getLoginUser();
				boolean isNotNulLviewModelLoginUser = viewModelLoginUser != null;
				if (isNotNulLviewModelLoginUser) {
					LoginUser user = viewModelLoginUser.getValue();
					boolean isNotNulLuser = user != null;
					if (isNotNulLuser) {
						user.setBirthplace(value);
					}
				}
			}
		}
	};

	/**
	 * Same pattern for birthdayText, passing the raw text to setBirthdayStr without parsing it.
	 */
	public TextChangeCallback birthdayListener = new TextChangeCallback() {
		@Override
		public void onTextChanged() {
			String value = TextBindingAdapters.getTextString(birthdayText);
			UserProfileViewModel viewModel = ActivityPersonalInfoBinding.this.viewModel;
			boolean isNotNulLviewModel = viewModel != null;
			if (isNotNulLviewModel) {
				LiveData<LoginUser> viewModelLoginUser = viewModel.getLoginUser();
				boolean isNotNulLviewModelLoginUser = viewModelLoginUser != null;
				if (isNotNulLviewModelLoginUser) {
					LoginUser user = viewModelLoginUser.getValue();
					boolean isNotNulLuser = user != null;
					if (isNotNulLuser) {
						user.setBirthdayStr(value);
					}
				}
			}
		}
	};

	/**
	 * Same pattern for emailText into setEmail; no format check happens here.
	 */
	public TextChangeCallback emailListener = new TextChangeCallback() {
		@Override
		public void onTextChanged() {
			String value = TextBindingAdapters.getTextString(emailText);
			UserProfileViewModel viewModel = ActivityPersonalInfoBinding.this.viewModel;
			boolean isNotNulLviewModel = viewModel != null;
			if (isNotNulLviewModel) {
				LiveData<LoginUser> viewModelLoginUser = viewModel.getLoginUser();
				boolean isNotNulLviewModelLoginUser = viewModelLoginUser != null;
				if (isNotNulLviewModelLoginUser) {
					LoginUser user = viewModelLoginUser.getValue();
					boolean isNotNulLuser = user != null;
					if (isNotNulLuser) {
						user.setEmail(value);
					}
				}
			}
		}
	};

	public ActivityPersonalInfoBinding(DataBindingComponent component, View root, Object[] data) {
		// The 1 is the number of observed local fields, only the login-user LiveData as field 0.
		// The casts depend on the slot layout: 0 to 11 are views with bindings, 12 is the included
		// title, and 13 to 28 are the VIEW_ID_MAP ids. Changing one side without the other makes
		// the casts throw ClassCastException.
		super(component, root, 1, (EmojiFilterEditText) data[3],
				(ImageView) data[1],
				(ImageView) data[2],
				(View) data[14],
				(View) data[25],
				(View) data[18],
				(View) data[27],
				(View) data[20],
				(View) data[23],
				(View) data[16],
				(RadioButton) data[8],
				(RadioButton) data[7],
				(RadioGroup) data[22],
				(TextView) data[11],
				(TextView) data[28],
				(TextView) data[13],
				(TextView) data[9],
				(TextView) data[24],
				(TextView) data[4],
				(TextView) data[17],
				(TextView) data[10],
				(TextView) data[26],
				(TextView) data[6],
				(TextView) data[19],
				(TextView) data[21],
				(TextView) data[15] );
		// Resets the tags that marked bound views in the layout, now that mapBindings has placed
		// them in the array.
		this.nameInput.setTag(null);
		this.avatarImage.setTag(null);
		this.avatarEdit.setTag(null);
		this.layoutTitle = (LayoutTitleBinding) data[12];
		// Registers the included binding as a child of this one so its updates are tied to this
		// binding.
		setContainedBinding(this.layoutTitle);
		this.rootLayout = (LinearLayout) data[0];
		this.rootLayout.setTag(null);
		this.deptGroup = (Group) data[5];
		this.deptGroup.setTag(null);
		this.sexFemaleRadio.setTag(null);
		this.sexMaleRadio.setTag(null);
		this.birthplaceText.setTag(null);
		this.birthdayText.setTag(null);
		this.deptText.setTag(null);
		this.emailText.setTag(null);
		this.mobileText.setTag(null);
		// Stores this binding in the root view's tag so it can be looked up from the view.
		setRootTag(root);
		// listeners
		this.birthplaceClickListener = new ClickHandler(this, 7);
		this.avatarClickListener = new ClickHandler(this, 2);
		this.sexMaleClickListener = new ClickHandler(this, 3);
		this.avatarImageClickListener = new ClickHandler(this, 1);
		this.sexFemaleClickListener = new ClickHandler(this, 4);
		this.emailClickListener = new ClickHandler(this, 6);
		this.birthdayClickListener = new ClickHandler(this, 5);
		// Sets the full-refresh bit and requests a rebind, so the first executeBindings fills
		// every view and attaches all listeners.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// True if any of this binding's own dirty bits is still set or the title bar has pending
		// work; the lock covers only the read of mDirtyFlags.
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
			// Assigns rather than ORs, because every mask tested in executeBindings (0x7, 0x6 and
			// 0x4) includes 0x4, so this bit alone triggers every update.
			mDirtyFlags = 4;
		}
		layoutTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the registration made by updateLiveDataRegistration(0, ...) in
		// executeBindings; any other id reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelLiveData((MutableLiveData<LoginUser>) object, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Forwarded so that LiveData inside the included title bar is observed with the same
		// lifecycle.
		this.layoutTitle.setLifecycleOwner(owner);
	}

	@Override
	public boolean setVariable(int variableId, Object viewModel) {
		boolean handled = false;
		// Variable id 4 is the view model; any other id returns false, so callers can tell it was
		// not handled.
		if (4 == variableId) {
			setViewModel((UserProfileViewModel) viewModel);
			handled = true;
		}
		return handled;
	}
	@Override
	public void setViewModel(UserProfileViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 0x2 makes executeBindings re-read the LiveData, the user fields and the layout
			// title, but not re-attach the listeners, which needs 0x4.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	/**
	 * Field id 0 means the LiveData value changed as a whole. It sets 0x1, which refreshes the
	 * user fields but skips the layout title, because the mask 0x6 excludes 0x1. Other field ids
	 * return false.
	 */
	public final boolean onChangeViewModelLiveData(MutableLiveData<LoginUser> ViewModelLiveData, int fieldId) {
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

	@Override
	public final void onClickInternal(int sourceId, View callbackArg_0) {
		// Dispatches on the ClickHandler source id. Each case reads the current view model at
		// click time and, if both it and the clicked view are non-null, passes the view's id to
		// setGender.
		switch(sourceId) {
			case 1: {
				UserProfileViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull = viewModel != null;
				if (viewModelJavaLangObjectNull) {

					boolean viewModelJavaLangObjectNull_1 = callbackArg_0 != null;
					if (viewModelJavaLangObjectNull_1) {

						viewModel.setGender(callbackArg_0.getId());
					}
				}
				break;
			}
			case 2: {
				UserProfileViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull = viewModel != null;
				if (viewModelJavaLangObjectNull) {

					boolean viewModelJavaLangObjectNull_1 = callbackArg_0 != null;
					if (viewModelJavaLangObjectNull_1) {

						viewModel.setGender(callbackArg_0.getId());
					}
				}
				break;
			}
			case 3: {
				UserProfileViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull = viewModel != null;
				if (viewModelJavaLangObjectNull) {

					boolean viewModelJavaLangObjectNull_1 = callbackArg_0 != null;
					if (viewModelJavaLangObjectNull_1) {

						viewModel.setGender(callbackArg_0.getId());
					}
				}
				break;
			}
			case 4: {
				UserProfileViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull = viewModel != null;
				if (viewModelJavaLangObjectNull) {

					boolean viewModelJavaLangObjectNull_1 = callbackArg_0 != null;
					if (viewModelJavaLangObjectNull_1) {

						viewModel.setGender(callbackArg_0.getId());
					}
				}
				break;
			}
			case 5: {
				UserProfileViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull = viewModel != null;
				if (viewModelJavaLangObjectNull) {

					boolean viewModelJavaLangObjectNull_1 = callbackArg_0 != null;
					if (viewModelJavaLangObjectNull_1) {

						viewModel.setGender(callbackArg_0.getId());
					}
				}
				break;
			}
			case 6: {
				UserProfileViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull = viewModel != null;
				if (viewModelJavaLangObjectNull) {

					boolean viewModelJavaLangObjectNull_1 = callbackArg_0 != null;
					if (viewModelJavaLangObjectNull_1) {

						viewModel.setGender(callbackArg_0.getId());
					}
				}
				break;
			}
			case 7: {
				UserProfileViewModel viewModel = this.viewModel;
				boolean viewModelJavaLangObjectNull = viewModel != null;
				if (viewModelJavaLangObjectNull) {

					boolean viewModelJavaLangObjectNull_1 = callbackArg_0 != null;
					if (viewModelJavaLangObjectNull_1) {

						viewModel.setGender(callbackArg_0.getId());
					}
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		// Copying and clearing the bits under the lock means a change that arrives during this
		// pass sets fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LiveData<LoginUser> viewModelLoginUser = null;
		UserProfileViewModel viewModel = this.viewModel;
		LayoutTitle viewModelLayoutTitle = null;
		String viewModelLoginUserName = null;
		LoginUser viewModelLoginUserValue = null;
		String viewModelLoginUserSex = null;
		String viewModelLoginUserDeptName = null;
		String viewModelLoginUserBirthdayStr = null;
		String viewModelLoginUserEmail = null;
		int deptEmptyViewVISIBLEGONE = 0;
		String viewModelLoginUserMobilePhone = null;
		boolean deptEmpty = false;
		String viewModelLoginUserBirthplace = null;
		boolean sexFEquals = false;
		String viewModelLoginUserAvatarUrl = null;
		boolean sexMEquals = false;
		// Any of 0x1, 0x2 or 0x4 recomputes every user-derived value. The locals keep their null
		// or false defaults when a link in the chain is null, so the views are cleared rather than
		// left showing old data.
		if ((dirtyFlags & 0x7L) != 0) {


			// The layout title is read only for a new view model or a full refresh; a change to
			// the LiveData alone (0x1) skips it.
			if ((dirtyFlags & 0x6L) != 0) {

				boolean viewModelJavaLangObjectNull = viewModel != null;
				if (viewModelJavaLangObjectNull) {


					viewModelLayoutTitle = viewModel.getLayoutTitle();
				}
			}

			boolean viewModelJavaLangObjectNull_1 = viewModel != null;
			if (viewModelJavaLangObjectNull_1) {


				viewModelLoginUser = viewModel.getLoginUser();
			}
			// Re-registers local field 0 on the current LiveData, or on nothing when it is null;
			// this registration is what delivers later value changes to onFieldChange.
			this.updateLiveDataRegistration(0, viewModelLoginUser);


			boolean viewModelGetLoginUserJavaLangObjectNull = viewModelLoginUser != null;
			if (viewModelGetLoginUserJavaLangObjectNull) {


				viewModelLoginUserValue = viewModelLoginUser.getValue();
			}

			boolean viewModelGetLoginUserGetValueJavaLangObjectNull = viewModelLoginUserValue != null;
			if (viewModelGetLoginUserGetValueJavaLangObjectNull) {


				viewModelLoginUserName = viewModelLoginUserValue.getName();
				viewModelLoginUserSex = viewModelLoginUserValue.getSex();
				viewModelLoginUserDeptName = viewModelLoginUserValue.getDeptName();
				viewModelLoginUserBirthdayStr = viewModelLoginUserValue.getBirthdayStr();
				viewModelLoginUserEmail = viewModelLoginUserValue.getEmail();
				viewModelLoginUserMobilePhone = viewModelLoginUserValue.getMobilePhone();
				viewModelLoginUserBirthplace = viewModelLoginUserValue.getBirthplace();
				viewModelLoginUserAvatarUrl = viewModelLoginUserValue.getAvatarUrl();
			}

			boolean viewModelGetLoginUserGetValueGetSexJavaLangObjectNull = viewModelLoginUserSex != null;
			if (viewModelGetLoginUserGetValueGetSexJavaLangObjectNull) {


				// Example: sex "F" checks only the female radio and "M" only the male one; any
				// other value, or null, leaves both flags false, so both buttons are unchecked.
				sexFEquals = viewModelLoginUserSex.equals("F");
				sexMEquals = viewModelLoginUserSex.equals("M");
			}


			// A null department name keeps deptEmpty false, so the group stays visible; only an
			// empty string hides it.
			boolean viewModelGetLoginUserGetValueGetDeptNameIsEmpty = viewModelLoginUserDeptName != null;
			if (viewModelGetLoginUserGetValueGetDeptNameIsEmpty) {


				deptEmpty = viewModelLoginUserDeptName.isEmpty();
			}

			if((dirtyFlags & 0x7L) != 0) {
				if (deptEmpty) {
					dirtyFlags |= 0x10L;
				}
				else {
					dirtyFlags |= 0x8L;
				}
			}

			// Example: a deptName of "" gives GONE for deptGroup, while any non-empty name or null
			// gives VISIBLE.
			deptEmptyViewVISIBLEGONE = deptEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
		}
		// Pushes every computed value in one block, passing null to a setter when the source was
		// missing.
		if ((dirtyFlags & 0x7L) != 0) {



			TextBindingAdapters.setText(this.nameInput, viewModelLoginUserName);
			ImageBinder.setImageUrl(this.avatarImage, viewModelLoginUserAvatarUrl);
			this.deptGroup.setVisibility(deptEmptyViewVISIBLEGONE);
			CheckBoxBindingAdapter.setChecked(this.sexFemaleRadio, sexFEquals);
			CheckBoxBindingAdapter.setChecked(this.sexMaleRadio, sexMEquals);
			TextBindingAdapters.setText(this.birthplaceText, viewModelLoginUserBirthplace);
			TextBindingAdapters.setText(this.birthdayText, viewModelLoginUserBirthdayStr);
			TextBindingAdapters.setText(this.deptText, viewModelLoginUserDeptName);
			TextBindingAdapters.setText(this.emailText, viewModelLoginUserEmail);
			TextBindingAdapters.setText(this.mobileText, viewModelLoginUserMobilePhone);
		}
		// Only a full refresh (0x4) attaches the click listeners and text watchers, so they are
		// installed after construction or invalidateAll and not on every data change.
		if ((dirtyFlags & 0x4L) != 0) {



			TextBindingAdapters.setTextWatcher(this.nameInput, null, null, null, nameListener);
			this.avatarImage.setOnClickListener(this.avatarImageClickListener);
			this.avatarEdit.setOnClickListener(this.avatarClickListener);
			this.sexFemaleRadio.setOnClickListener(this.sexFemaleClickListener);
			this.sexMaleRadio.setOnClickListener(this.sexMaleClickListener);
			this.birthplaceText.setOnClickListener(this.birthplaceClickListener);
			TextBindingAdapters.setTextWatcher(this.birthplaceText, null, null, null, birthplaceListener);
			this.birthdayText.setOnClickListener(this.birthdayClickListener);
			TextBindingAdapters.setTextWatcher(this.birthdayText, null, null, null, birthdayListener);
			this.emailText.setOnClickListener(this.emailClickListener);
			TextBindingAdapters.setTextWatcher(this.emailText, null, null, null, emailListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			this.layoutTitle.setLayoutTitle(viewModelLayoutTitle);
		}
		// Runs the title bar's own pending bindings last, after its layout title has been set
		// above.
		ViewDataBinding.executeBindingsOn(this.layoutTitle);
	}
}
