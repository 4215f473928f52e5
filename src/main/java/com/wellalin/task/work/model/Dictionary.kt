/*
 * Parcelable entry with a name, a code and a selected flag; @Parcelize generates the parceling
 * code.
 */
package com.wellalin.task.work.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Dictionary (
    var dictName: String,
    var dictCode: String,
    var selected: Boolean,
) : Parcelable
