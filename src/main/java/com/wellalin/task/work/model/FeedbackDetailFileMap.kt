/*
 * Groups three lists of FileResult and flattens them into a Parcel so they can be passed between
 * Android components. Each list is written as a count followed by its items, and CREATOR reads
 * them back in the same order.
 */
package com.wellalin.task.work.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackDetailFileMap(
    val feedBackPicOrVid: List<FileResult>,
    val feedBackAffix: List<FileResult>,
    val feedBackVoi: List<FileResult>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each size prefix tells createFromParcel how many FileResult records to read before the
        // next count; the three blocks must stay in this order.
        parcel.writeInt(feedBackPicOrVid.size)
        feedBackPicOrVid.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(feedBackAffix.size)
        feedBackAffix.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(feedBackVoi.size)
        feedBackVoi.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<FeedbackDetailFileMap> {
        override fun createFromParcel(parcel: Parcel): FeedbackDetailFileMap {
            val feedBackPicOrVidList = mutableListOf<FileResult>()
            // A count of 0 makes 1..0 an empty range, leaving the list empty; a count of 2 reads
            // two records.
            for (i in 1..parcel.readInt()) feedBackPicOrVidList.add(FileResult.createFromParcel(parcel))

            val feedBackAffixList = mutableListOf<FileResult>()
            for (i in 1..parcel.readInt()) feedBackAffixList.add(FileResult.createFromParcel(parcel))

            val feedBackVoiList = mutableListOf<FileResult>()
            for (i in 1..parcel.readInt()) feedBackVoiList.add(FileResult.createFromParcel(parcel))

            return FeedbackDetailFileMap(feedBackPicOrVidList, feedBackAffixList, feedBackVoiList)
        }

        override fun newArray(size: Int): Array<FeedbackDetailFileMap?> {
            return arrayOfNulls(size)
        }

    }
}
