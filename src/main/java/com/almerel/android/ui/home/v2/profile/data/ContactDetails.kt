/*
 * Wraps a list of ContactInfo entries, which may be empty.
 */
package com.almerel.android.ui.home.v2.profile.data

data class ContactDetails(val info: List<ContactInfo>)
