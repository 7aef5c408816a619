/*
 * Display state carrying the mutual contact text, number, initial and an optional image.
 */
package com.almerel.android.ui.common.contacts.data

import com.almerel.android.ui.common.model.string.StringData

class ShowMutualContacts(
    val displayText: StringData,
    val number: String,
    val initial: String,
    val image: String? = null
) : MutualDisplayState()
