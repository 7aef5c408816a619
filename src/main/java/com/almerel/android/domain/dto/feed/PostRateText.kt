package com.almerel.android.domain.dto.feed

import com.almerel.android.network.model.common.Rate
import com.almerel.android.util.resources.ResourcesProvider

/**
 * The price of a post's rate as the feed shows it, in the receiver form that ProfileCompletionDto calls.
 */
fun Rate.getPostRatePrefix(resourcesProvider: ResourcesProvider): String = getPostRatePrefix(this, resourcesProvider)

/**
 * What the price is per, with a leading space, in the receiver form that ProfileCompletionDto calls.
 */
fun Rate.getPriceTypeSuffix(resourcesProvider: ResourcesProvider): String = getPriceTypeSuffix(this, resourcesProvider)
