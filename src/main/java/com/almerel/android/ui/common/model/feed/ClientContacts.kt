/*
 * Parcelable summary pairing a badge flag and a has-clients flag with an optional mutual-contact
 * list.
 */
package com.almerel.android.ui.common.model.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.almerel.android.network.model.user.MutualContact

@Parcelize
data class ClientContacts(
    val showBadge: Boolean = false,
    val haveClients: Boolean,
    val mutualContacts: List<MutualContact>?,
) : Parcelable
