/*
 * ShowOptions value carrying a list of RequirementTag entries, which may be empty.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.ui.requirements.data.RequirementTag

class ShowDetailsTags(val tags: List<RequirementTag>) : ShowOptions()
