/*
 * Describes one attached file, remote or local, and writes it to a Parcel field by field so
 * FeedbackDetailFileMap can embed it in its lists. Defaults let a record be built with only some
 * fields set.
 */
package com.wellalin.task.work.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class FileResult(
    var category: String = "0",
    val duration: String = "",
    val fileFinalName: String = "",
    val fileId: String = "",
    var fileName: String = "",
    var fileSize: Long = 0L,
    val fileSuffix: String = "",
    val fileType: String = "",
    var fileUrl: String = "",
    var localUri: Uri? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(duration)
        parcel.writeString(fileFinalName)
        parcel.writeString(fileId)
        parcel.writeString(fileName)
        // fileSize goes in as a long, so createFromParcel must read it with readLong at this same
        // position.
        parcel.writeLong(fileSize)
        parcel.writeString(fileSuffix)
        parcel.writeString(fileType)
        parcel.writeString(fileUrl)
        // localUri may be null; writeParcelable records that, and readParcelable then gives back
        // null.
        parcel.writeParcelable(localUri, flags)
    }

    companion object CREATOR : Parcelable.Creator<FileResult> {
        override fun createFromParcel(parcel: Parcel): FileResult {
            // Argument order mirrors writeToParcel exactly; adding a field means changing both.
            return FileResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(FileResult::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<FileResult?> {
            return arrayOfNulls(size)
        }
    }
}
