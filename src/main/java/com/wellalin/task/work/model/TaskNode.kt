/*
 * Carries one task node's text fields and makes them Parcelable so a node can be passed through an
 * Android Parcel. writeToParcel writes the nine strings in constructor order, and Creator reads
 * them back in that same order.
 */
package com.wellalin.task.work.model

import android.os.Parcel
import android.os.Parcelable

data class TaskNode(var name: String, var nodeDateStr: String,
                    var content: String, var nodeId: String,
                    var taskId: String, var createTimeStr: String,
                    var createName: String, var authStatus: String,
                    var authStatusName: String): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskNode> = Creator()
    }

    // Reads the fields back in the same order writeToParcel writes them
    class Creator : Parcelable.Creator<TaskNode> {
        override fun createFromParcel(source: Parcel): TaskNode {
            // The !! on each read throws if that string comes back null, so every field must have
            // been written non-null.
            return TaskNode(source.readString()!!, source.readString()!!, source.readString()!!,
                    source.readString()!!, source.readString()!!, source.readString()!!,
                    source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<TaskNode?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(name)
        parcel?.writeString(nodeDateStr)
        parcel?.writeString(content)
        parcel?.writeString(nodeId)
        parcel?.writeString(taskId)
        parcel?.writeString(createTimeStr)
        parcel?.writeString(createName)
        parcel?.writeString(authStatus)
        parcel?.writeString(authStatusName)
    }
}
