/*
 * Parcelable holder for a mutual-contact message, its icon initial and an optional icon URI.
 */
package com.almerel.android.ui.common.model.contact.mutual

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MutualContactData(
    val message: String,
    val iconInitial: String,
    val iconUri: String? = null
) : Parcelable
