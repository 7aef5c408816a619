/*
 * Value holding a contact's name, number and a photo URI that may be null.
 */
package com.almerel.android.ui.common.contacts

data class Contact(
    val name:String,
    val number:String,
    val photoUri:String?
)
