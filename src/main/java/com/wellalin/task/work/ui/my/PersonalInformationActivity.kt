/*
 * Edits the signed-in user's profile through UserProfileViewModel. Clicks reported as view ids
 * through getGenderValue open the photo dialog, set sex or open the birthday picker. They also
 * launch UpdateMyInfoActivity for email and birthplace. Each edit changes the object inside
 * getLoginUser in place and then reassigns it so observers are notified. Photo callbacks fill
 * getAvatarPath, the save button calls saveProfile, and three result streams store the user
 * through SpUtil and refresh the avatar.
 */
package com.wellalin.task.work.ui.my

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseTakePhotoActivity
import org.devio.takephoto.model.TResult
import unnamed.AppConfig
import unnamed.Callback2
import unnamed.DatePicker
import unnamed.DateUtil
import unnamed.ImageLoader
import unnamed.ImageOptions
import unnamed.PersonalInformationBinding
import unnamed.PictureChooser
import unnamed.SpUtil
import unnamed.ToastUtil
import unnamed.UserProfileViewModel
import java.io.File

class PersonalInformationActivity(override val layoutId: Int = R.layout.activity_personal_info) :
    BaseTakePhotoActivity<PersonalInformationBinding>() {

    override fun getLayoutResId(): Int {
        return layoutId
    }

    private val viewModelLazy: Lazy<UserProfileViewModel> =
        lazy { ViewModelProvider(this).get(UserProfileViewModel::class.java) }

    override fun getHelper(): UserProfileViewModel {
        return viewModelLazy.value
    }

    /**
     * Built on first use and kept, so later calls only show the same dialog again.
     */
    private var dialog: Dialog? = null
    private fun showPictureDialog() {
        if (dialog == null) {
            dialog = Dialog(this, R.style.Dialog_Fullscreen)
            val contentView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_choice_picture, null)
            dialog!!.setContentView(contentView)
            val layoutParams = contentView.layoutParams
            // Forces the inflated root to the screen width, so the bottom-anchored dialog spans
            // the full display.
            layoutParams.width = resources.displayMetrics.widthPixels
            contentView.layoutParams = layoutParams
            dialog!!.window?.setGravity(Gravity.BOTTOM)
            dialog!!.window?.setWindowAnimations(R.style.Dialog_Fullscreen_Animation)
            val chooser = PictureChooser()
            contentView.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
                // Passes 1 from the take-photo row and 0 from the album row, both with the
                // inherited takePhoto object.
                chooser.choose(
                    1, takePhoto
                )
            }
            contentView.findViewById<TextView>(R.id.tv_album).setOnClickListener {
                chooser.choose(
                    0, takePhoto
                )
            }
            contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog?.dismiss() }
        }
        dialog?.show()
    }

    private var datePicker: DatePicker? = null
    private fun showDatePicker() {
        if (datePicker == null) {
            // The selectable range runs from 1950-01-01 to the moment the picker is first built.
            // The upper bound is not moved on later calls.
            val minMillis = DateUtil.parse("1950-01-01", false)
            val maxMillis = System.currentTimeMillis()
            datePicker = DatePicker(
                this,
                { timestamp ->
                    val date = DateUtil.format(timestamp, false)
                    // The picked timestamp is formatted once and written to both birthday and
                    // birthdayStr. postValue of the same object then notifies observers of the
                    // in-place change.
                    getHelper().getLoginUser().value?.birthday = (date)
                    getHelper().getLoginUser().value?.birthdayStr = (date)
                    getHelper().getLoginUser().postValue(getHelper().getLoginUser().value)
                },
                minMillis,
                maxMillis
            )
            datePicker!!.setCancelable(false)
            datePicker!!.setCanShowDay(false)
            datePicker!!.setScrollLoop(false)
            datePicker!!.setCanShowMonth(false)
        }
        val tvTime = bindingView.birthdayText
        val time = tvTime.text.toString()
        // The default follows the birthday text on screen: empty text starts at now, and otherwise
        // the shown date string goes to setDefaultDate.
        if (TextUtils.isEmpty(time)) {
            datePicker?.defaultMillis = System.currentTimeMillis()
        } else {
            datePicker?.setDefaultDate(time)
        }
    }

    override fun takeSuccess(result: TResult) {
        super.takeSuccess(result)
        dialog?.dismiss()
        // Stores the chosen image's original path; the getAvatarUpload observer later reads this
        // same value to display the file.
        getHelper().getAvatarPath().value = result.image.originalPath
    }

    override fun takeFail(result: TResult, msg: String) {
        super.takeFail(result, msg)
        ToastUtil.show("头像操作失败了，请稍后再试")
    }

    override fun takeCancel() {
        super.takeCancel()
        dialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled returns change nothing. Request codes 202 and 203 match those used to launch
        // UpdateMyInfoActivity for email and birthplace, and the edited text comes back under
        // "ik1".
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                202 -> data?.getStringExtra("ik1")?.let {
                    getHelper().getLoginUser().value?.email = (it)
                    // Reassigning the same object makes LiveData dispatch to its observers again
                    // after the in-place edit.
                    getHelper().getLoginUser().value = (getHelper().getLoginUser().value)
                }

                203 -> data?.getStringExtra("ik1")?.let {
                    getHelper().getLoginUser().value?.birthplace = (it)
                    getHelper().getLoginUser().value = (getHelper().getLoginUser().value)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHelper()!!.layoutTitle?.setTitle("个人信息")
        getHelper()!!.layoutTitle?.setTvRightText("保存")
        getHelper()!!.layoutTitle?.tvRightListener
            ?.setValue(object : Callback2<View> {
                override fun call(view: View) {
                    // Saving is gated by AppConfig.canClick(), so a press it rejects does nothing.
                    if (AppConfig.canClick()) {
                        getHelper()!!.saveProfile()
                    }
                }
            })
        bindingView.viewModel = getHelper()
        // Reacts to the id of the clicked view
        getHelper().getGenderValue().observe(
            this,
            Observer { id: Int? ->
                if (id == R.id.rl_avatar || id == R.id.iv_avatar) {
                    showPictureDialog()
                } else if (id == R.id.tv_male) {
                    getHelper().getLoginUser().value?.sex = "M"
                    getHelper().getLoginUser().value = getHelper().getLoginUser().value
                } else if (id == R.id.tv_female) {
                    getHelper().getLoginUser().value?.sex = "F"
                    getHelper().getLoginUser().value = getHelper().getLoginUser().value
                } else if (id == R.id.rl_birthday) {
                    showDatePicker()
                } else if (id == R.id.rl_email) {
                    // Each editor receives the current value under "ik1" plus a type string and
                    // returns its result to onActivityResult.
                    val intent = Intent(this, UpdateMyInfoActivity::class.java)
                    intent.putExtra("type", "email")
                    intent.putExtra("ik1", getHelper().getLoginUser().value?.email)
                    startActivityForResult(intent, 202)
                } else if (id == R.id.rl_birthplace) {
                    val intent = Intent(this, UpdateMyInfoActivity::class.java)
                    intent.putExtra("type", "address")
                    intent.putExtra("ik1", getHelper().getLoginUser().value?.birthplace)
                    startActivityForResult(intent, 203)
                }
            })
        getHelper().getProfileUpdate().observe(
            this,
            Observer { response ->
                getHelper().loadingState.value = (false)
                if (response.success) {
                    // Only a successful save stores the in-memory user through SpUtil. A failure
                    // shows the server message and keeps the unsaved edits on screen.
                    SpUtil.getInstance().saveLoginUser(getHelper().getLoginUser().getValue())
                    ToastUtil.show("保存成功")
                } else {
                    ToastUtil.show(response.message)
                }
            })
        getHelper().getAvatarUpload().observe(this, Observer { response ->
            if (response.success) {
                // Shows the local file cropped to a circle, not the uploaded URL. The returned
                // fileUrl is kept in getNicknameInput for the next step.
                val file = File(getHelper().getAvatarPath().value.toString())
                ImageLoader.with(this)
                    .load(file)
                    .apply(ImageOptions.circleCrop())
                    .into(bindingView.avatarImage)
                getHelper().getNicknameInput().value = (response.data?.fileUrl)
            }
        })
        getHelper().getNicknameUpdate().observe(this, Observer { response ->
            if (response.success) {
                // Copies the stored fileUrl into avatarUrl and saves the user through SpUtil.
                getHelper().getLoginUser().value?.avatarUrl = (getHelper().getNicknameInput().value.toString())
                SpUtil.getInstance().saveLoginUser(getHelper().getLoginUser().value)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The picker exists only if the birthday row was tapped, hence the null check before
        // release().
        if (datePicker != null) {
            datePicker!!.release()
        }
    }
}
