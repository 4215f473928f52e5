/*
 * Carries one feedback entry's four text fields and passes them through a Parcel as four strings
 * in declaration order.
 */
package com.wellalin.task.work.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackItem(
    var content: String,
    var createName: String,
    var createTimeStr: String,
    var feedbackId: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createName)
        parcel.writeString(createTimeStr)
        parcel.writeString(feedbackId)
    }

    companion object CREATOR : Parcelable.Creator<FeedbackItem> {
        override fun createFromParcel(parcel: Parcel): FeedbackItem {
            // Reads the strings in the order writeToParcel wrote them; swapping either side would
            // shuffle fields, and a null string would throw on !!.
            return FeedbackItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeedbackItem?> {
            return arrayOfNulls(size)
        }
    }
}
