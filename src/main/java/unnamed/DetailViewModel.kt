/*
 * Each accessor returns the same LiveData object as its numbered field, so the page may write
 * through either name and the binding sees the change.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * 反馈详情(终止反馈、审核意见): 内容由调用方以 Parcelable 传入, 无请求. 绑定读 textZero..textFive, 页面以字段名写入
 */
open class DetailViewModel : BaseProfileViewModel() {

    val textZero = MutableLiveData<String>()

    val textOne = MutableLiveData<String>()

    val textThree = MutableLiveData<String>()

    //审核状态, 决定标题背景
    val textFour = MutableLiveData<String>()

    val textFive = MutableLiveData<String>()

    fun title() = textZero

    fun createName() = textOne

    fun createTime() = textThree

    fun authStatus() = textFour

    fun content() = textFive
}
