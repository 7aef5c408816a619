/*
 * ShowOptions value carrying one integer credit count, with no range check here.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class ShowBalanceCreditsDialog(
    val credits: Int,
) : ShowOptions()
