/*
 * Carries one review-log entry (status, creation time, creator, title, content and attached file
 * map) through Android Parcels. writeToParcel appends the five strings in declaration order and
 * then lets the file map write itself, and the CREATOR reads them back in that same order. Any
 * change to field order must be made in both methods together.
 */
package com.wellalin.task.work.model

import android.os.Parcel
import android.os.Parcelable

data class TaskAuthLog(
    var authStatus: String,//审核状态
    var createTimeStr: String,//创建时间
    var createName: String,//创建人名称
    var title: String,//建议名称
    var content: String,//建议内容
    val fileMap: FeedbackDetailFileMap//建议文件
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaskAuthLog> {
        override fun createFromParcel(parcel: Parcel): TaskAuthLog {
            // Reads are positional and must mirror writeToParcel exactly; each !! throws a
            // NullPointerException if readString yields null.
            return TaskAuthLog(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                FeedbackDetailFileMap.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<TaskAuthLog?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(authStatus)
            writeString(createTimeStr)
            writeString(createName)
            writeString(title)
            writeString(content)
            fileMap.writeToParcel(this, 0)
        }
    }
}
