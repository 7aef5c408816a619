/*
 * ShowOptions case carrying a list of RequirementTag values to show.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.ui.requirements.data.RequirementTag

class ShowWorkTags(val tags: List<RequirementTag>) : ShowOptions()
