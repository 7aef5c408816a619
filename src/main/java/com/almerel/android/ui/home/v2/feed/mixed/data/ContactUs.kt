/*
 * A ShowOptions case carrying a contact reason, a number and an optional url. As a data class,
 * instances with equal fields compare equal.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.ui.home.v2.profile.data.ContactUsReason

data class ContactUs(val reason: ContactUsReason, val number: String, val url: String?) : ShowOptions()
