/*
 * ShowOptions value carrying one lead id; as a plain class, instances compare by identity.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class ShowChooseLeadStatusSheet(val leadId: String) : ShowOptions()
