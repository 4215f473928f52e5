/*
 * Edits one profile field, either home address or email, and returns the edited text to the
 * caller. The "type" extra picks the field. KeywordViewModel is created on first use through
 * UpdateMyInfoViewModelLoader and exposed as helper. It holds the mode in keyword, the prompt in
 * messageLiveData and the edited text in alertLiveData, which the layout binds to. Tapping the
 * right title button checks the text for the current mode. If it passes, the screen finishes with
 * RESULT_OK and the text under "ik1", the same key the starting value is read from.
 */
package com.wellalin.task.work.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import java.util.regex.Pattern
import unnamed.ActivityUpdateMyInfoBinding
import unnamed.AppConfig
import unnamed.Callback2
import unnamed.EmojiInputFilter
import unnamed.KeywordViewModel
import unnamed.ToastUtil

class UpdateMyInfoActivity(
    override val layoutId: Int = R.layout.activity_update_my_info
) : BaseActivityDataBinding<ActivityUpdateMyInfoBinding>() {

    private val viewModelLazy = lazy(UpdateMyInfoViewModelLoader(this))
    /**
     * Kotlin code in this class reads this as helper, and each read returns the same cached
     * instance.
     */
    override fun getHelper(): KeywordViewModel
        = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView.setViewModel(helper)
        helper.titleLayout?.setTvRightText("保存")
        // The listener reads keyword only when tapped, so it sees the mode set from the intent
        // further down.
        helper.titleLayout?.tvRightListener?.value = object : Callback2<View> {
            override fun call(param: View?) {
                // When canClick returns false, the tap does nothing at all.
                if (AppConfig.Companion.canClick()) {
                    // A keyword other than "address" or "email", including one left unset, skips
                    // every check and returns the text as is.
                    when (helper.keyword) {
                        "address" -> {
                            // Trimming makes input of only spaces count as empty, but the
                            // untrimmed text is what gets returned.
                            if (TextUtils.isEmpty("${helper.alertLiveData.value}".trim())) {
                                ToastUtil.show("请输入您的家庭住址")
                                return
                            }
                        }
                        "email" -> {
                            if (TextUtils.isEmpty("${helper.alertLiveData.value}".trim())) {
                                ToastUtil.show("请输入您的邮箱")
                                return
                            }
                            if (!Pattern.compile("[0-9a-zA-Z_.-]+[@][0-9a-zA-Z_.-]+([.][a-zA-Z]+){1,2}")
                                    .matcher(helper.alertLiveData.value).matches()
                            ) {
                                ToastUtil.show("请输入正确的邮箱")
                                return
                            }
                        }
                    }
                    // The result key is the same one read at startup, so the caller passes and
                    // receives the value under "ik1".
                    val intent = Intent()
                    intent.putExtra("ik1", helper.alertLiveData.value)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

        // Filters run in array order: emoji are removed first, then the text is capped at 50
        // characters.
        bindingView.etvInfo.filters = arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(50))

        // With no type extra, the title and prompt stay unset and keyword keeps its previous
        // value.
        intent.getStringExtra("type")?.let {
            when (it) {
                "address" -> {
                    helper.titleLayout?.setTitle("家庭地址")
                    helper.messageLiveData.value = "请输入家庭地址"
                }
                "email" -> {
                    helper.titleLayout?.setTitle("邮箱")
                    helper.messageLiveData.value = "请输入邮箱"
                }
            }
            helper.keyword = it
        }

        // Fills the field with the current value the caller passed in.
        intent.getStringExtra("ik1")?.let {
            helper.alertLiveData.value = it
        }

    }
}
