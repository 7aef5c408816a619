/*
 * Saved-contact state that carries a name and a number.
 */
package com.almerel.android.ui.home.v2.create.data

data class ShowSavedClientContact(
    val name: String,
    val number: String,
) : AddClientState()
