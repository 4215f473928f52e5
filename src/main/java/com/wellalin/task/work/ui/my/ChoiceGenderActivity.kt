/*
 * Lets the user pick a gender from a dictionary list and save it. The view model's sexDictionaries
 * fill the adapter and preselect the stored user's sex. Tapping a row records the chosen code in
 * both the adapter and submitContent. The title bar's right button sets submitTrigger, and a
 * successful submitResult writes the code into the user, stores it through SpUtil and closes with
 * RESULT_OK.
 */
package com.wellalin.task.work.ui.my

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.Dictionary
import unnamed.BaseTitleBinding
import unnamed.Callback2
import unnamed.DictionaryAdapter
import unnamed.SpUtil
import unnamed.TitleModel

class ChoiceGenderActivity(override val layoutId: Int = R.layout.activity_choice_gender) :
    BaseActivityDataBinding<BaseTitleBinding>() {

    override fun getLayoutResId(): Int {
        return layoutId
    }

    private val viewModelLazy: Lazy<TitleModel> =
        lazy { ViewModelProvider(this).get(TitleModel::class.java) }

    override fun getHelper(): TitleModel {
        return viewModelLazy.value
    }
    private val choiceGenderAdapter = DictionaryAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The right-hand title button does no saving here; it only sets submitTrigger to true.
        getHelper()!!.layoutTitle?.setTvRightText("完成")
        getHelper()!!.layoutTitle?.tvRightListener
            ?.setValue(object : Callback2<View> {
                override fun call(view: View) {
                    getHelper()!!.submitTrigger.setValue(true)
                }
            })
        bindingView.setTitleModel(getHelper())
        bindingView.listView.adapter = choiceGenderAdapter
        bindingView.listView.onItemClickListener =
            OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                val dictionary = choiceGenderAdapter.getItem(position)
                // The adapter's selectedCode is what the success handler later copies into the
                // user, so it and submitContent are updated together on every tap.
                choiceGenderAdapter.selectedCode = dictionary!!.dictCode
                getHelper()!!.submitContent = dictionary.dictCode
            }
        getHelper()!!.sexDictionaries.observe(
            this,
            Observer<BaseResponse<List<Dictionary>>> { response: BaseResponse<List<Dictionary>>? ->
                if (response!!.success) {
                    choiceGenderAdapter.replaceItems(response.data)
                    // Preselection is applied after replaceItems, so the stored sex, such as "M",
                    // is matched against the freshly loaded codes.
                    choiceGenderAdapter.selectedCode = SpUtil.getInstance().loginUser.sex
                }
            })
        getHelper()!!.submitResult.observe(
            this, Observer<BaseResponse<Any>> { response: BaseResponse<Any>? ->
                if (response!!.success) {
                    // The saved sex comes from the adapter, not from submitContent. A failed
                    // response leaves the screen open with nothing stored.
                    getHelper()!!.user.sex = choiceGenderAdapter.selectedCode
                    SpUtil.getInstance().saveLoginUser(getHelper()!!.user)
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }
}
