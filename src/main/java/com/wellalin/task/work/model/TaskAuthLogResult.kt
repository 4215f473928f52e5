/*
 * Holds one approval-log record and moves it through Android Parcels: the approver, the approval
 * status with its display name, the creator, time, title and suggestion text, plus attached files.
 * writeToParcel emits the eight strings in constructor order, followed by the file map's own data.
 * The CREATOR rebuilds the object by reading that same sequence.
 */
package com.wellalin.task.work.model

import android.os.Parcel
import android.os.Parcelable

data class TaskAuthLogResult(
    val authLogId: String,//审批日志ID
    val authName: String,//审批人名称
    val authStatus: String,//审核状态 5成功 6失败
    val authStatusName: String,//审核状态名称
    val content: String,//建议内容
    val createName: String,//创建人名称
    val createTimeStr: String,//创建时间
    var title: String,//建议名称
    val fileMap: FeedbackDetailFileMap//建议文件
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaskAuthLogResult> {
        override fun createFromParcel(parcel: Parcel): TaskAuthLogResult {
            // The eight readString calls map by position onto authLogId through title. Reordering
            // or adding a field here without the same change in writeToParcel shifts values into
            // the wrong properties without any error.
            return TaskAuthLogResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                FeedbackDetailFileMap.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<TaskAuthLogResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(authLogId)
            writeString(authName)
            writeString(authStatus)
            writeString(authStatusName)
            writeString(content)
            writeString(createName)
            writeString(createTimeStr)
            writeString(title)
            // The file map is written last, with flags 0, so createFromParcel reads it only after
            // all eight strings.
            fileMap.writeToParcel(this, 0)
        }
    }
}
