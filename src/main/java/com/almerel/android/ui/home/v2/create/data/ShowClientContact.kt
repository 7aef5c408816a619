/*
 * Client-contact state that carries a contact's name and number.
 */
package com.almerel.android.ui.home.v2.create.data

data class ShowClientContact(
    val name: String,
    val number: String,
) : AddClientState()
