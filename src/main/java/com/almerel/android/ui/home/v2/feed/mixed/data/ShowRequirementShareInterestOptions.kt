/*
 * ShowOptions case wrapping one Requirement for its share-interest options.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.ui.requirements.data.Requirement

class ShowRequirementShareInterestOptions(
    val requirement: Requirement
) : ShowOptions()
