/*
 * ShowOptions case pairing a mutual contact list with a user id and a profession string.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.network.model.user.MutualContact

class ShowMutualContactList(
    val contacts: List<MutualContact>,
    val userId: String,
    val profession: String
) : ShowOptions()
