@file:JvmName("CreatorKt")

package com.almerel.android.ui.common.model.feed

import com.almerel.android.util.HOME_OWNER_ID

// Profession id 13 marks a home owner.
fun Creator.isNotHomeOwner(): Boolean {
    // A null professionId also counts as not a home owner.
    return professionId==null || professionId!=HOME_OWNER_ID
}
