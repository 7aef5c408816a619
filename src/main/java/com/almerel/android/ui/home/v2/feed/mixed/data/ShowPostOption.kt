/*
 * ShowOptions case that carries the option list items for a post.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.util.ui.data.OptionListItem

class ShowPostOption(val option: List<OptionListItem>) : ShowOptions()
