/*
 * Holds four text fields of one task list entry and implements Parcelable by hand so it can be
 * written to and rebuilt from a Parcel.
 */
package com.wellalin.task.work.model

import android.os.Parcel
import android.os.Parcelable

data class JobItem(
    var content: String,//任务内容
    var createTimeStr: String,//任务创建时间
    var harmonizeUserName: String,//处理人
    var harmonizeId: String,//任务内部id
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in this
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createTimeStr)
        parcel.writeString(harmonizeUserName)
        parcel.writeString(harmonizeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobItem> = object : Parcelable.Creator<JobItem> {
            // The !! throws if a null string is read; parcels written by writeToParcel hold only
            // non-null strings.
            override fun createFromParcel(parcel: Parcel): JobItem {
                return JobItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<JobItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
