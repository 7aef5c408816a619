/*
 * ShowOptions case pairing a name string with its option list items.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.util.ui.data.OptionListItem

class ShowStatsOption(
    val name: String,
    val option: List<OptionListItem>
) : ShowOptions()
