/*
 * Builds display values for feed posts from a network Rate and post content. getPostRate joins
 * getUnitPrefix, getFormattedPrice and getPriceTypeSuffix into one price line and pairs it with
 * getPriceIncludesText, reading every string from the given ResourcesProvider. The other functions
 * stand alone and map raw values onto button states, link spans and domain enums.
 */
package com.almerel.android.domain.dto.feed

import com.almerel.android.R
import com.almerel.android.domain.constants.INR
import com.almerel.android.domain.constants.TYPE_CUSTOM
import com.almerel.android.domain.constants.TYPE_PER_HOUR
import com.almerel.android.domain.constants.TYPE_PER_SQRFT
import com.almerel.android.domain.constants.TYPE_TOTAL_COST
import com.almerel.android.domain.model.common.PriceType
import com.almerel.android.domain.model.common.RateIncludes
import com.almerel.android.network.model.common.Rate
import com.almerel.android.network.model.feeds.ContentData
import com.almerel.android.ui.common.model.feed.WebLinkInfo
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.home.model.PriceDetails
import com.almerel.android.util.resources.ResourcesProvider

import java.text.DecimalFormat

/**
 * Returns null only for a missing rate; otherwise, for example, unit INR, price 1500 and
 * TYPE_PER_SQRFT give the INR symbol, a space, "1,500", then a space and the per-sq-ft string.
 */
fun getPostRate(rate: Rate?, resourcesProvider: ResourcesProvider): PriceDetails? {
    return if (rate == null) {
        null
    } else {
        val rateText = getPostRatePrefix(rate, resourcesProvider) + getPriceTypeSuffix(
            rate,
            resourcesProvider
        )

        val rateIncludesInfo = getPriceIncludesText(rate.withMaterials, resourcesProvider)
        PriceDetails(rateText, rateIncludesInfo)
    }
}

fun getPostRatePrefix(rate: Rate, resourcesProvider: ResourcesProvider): String {
    return getUnitPrefix(rate.unit, resourcesProvider) + getFormattedPrice(rate.price)
}

/**
 * Only INR gets a symbol, followed by a space so it stays apart from the number; any other unit
 * adds nothing.
 */
fun getUnitPrefix(unit: String, resourcesProvider: ResourcesProvider): String {
    return when (unit) {
        INR -> {
            "${resourcesProvider.getString(R.string.inr_symbol)} "
        }
        else -> {
            ""
        }
    }
}

/**
 * Only per-sq-ft and custom types add a suffix, each led by a space; total cost, per hour, per day
 * and unknown codes leave the price bare.
 */
fun getPriceTypeSuffix(rate: Rate, resourcesProvider: ResourcesProvider): String {
    return when (rate.priceType) {
        TYPE_PER_SQRFT -> {
            " ${resourcesProvider.getString(R.string.per_sqrft)}"
        }
        TYPE_CUSTOM -> {
            " ${rate.customText}"
        }
        else -> {
            ""
        }
    }
}

/**
 * Three-way result: true and false pick different strings, while null means the rate says nothing
 * about materials and yields null.
 */
fun getPriceIncludesText(withMaterials: Boolean?, resourcesProvider: ResourcesProvider): String? {
    return when (withMaterials) {
        true -> {
            resourcesProvider.getString(R.string.labour_with_material)
        }
        false -> {
            resourcesProvider.getString(R.string.labour_only)
        }
        else -> {
            null
        }
    }
}

/**
 * Branch order sets priority: an existing rate wins even on the user's own post, then the own-post
 * add state, then a pending request for postId, and only then the shouldAskPrice flag; a null
 * postId never matches a requested id.
 */
fun getAskPriceState(
    postId: String?,
    isSelf: Boolean,
    content: ContentData?,
    existingRequestedIds: Set<String>
): PriceButtonState {
    return when {
        content?.rate != null -> {
            PriceButtonState.PRICE_AVAILABLE
        }
        isSelf -> {
            PriceButtonState.ADD_PRICE

        }
        existingRequestedIds.any { it == postId } -> {
            PriceButtonState.PRICE_REQUESTED
        }
        content?.shouldAskPrice == true -> {
            PriceButtonState.ASK_PRICE
        }
        else -> {
            PriceButtonState.HIDDEN
        }
    }
}

/**
 * Each match becomes one WebLinkInfo in text order, with position as a start-inclusive,
 * end-exclusive pair; e.g. a match at index 4 of length 10 gives (4, 14). Text with no match
 * returns an empty list.
 */
fun getWebLinks(text: String): List<WebLinkInfo> {
    val urlRegex = "(http|https)://links.example/(\\S)*"
    val regex = Regex(urlRegex)
    val webLinks = mutableListOf<WebLinkInfo>()
    regex.findAll(text).forEach { matchResult ->
        val startIndex = matchResult.range.first
        val endIndex = matchResult.range.last + 1
        webLinks.add(
            WebLinkInfo(
                link = matchResult.value,
                position = Pair(startIndex, endIndex)
            )
        )
    }
    return webLinks
}

fun getRateIncludes(withMaterials: Boolean?): RateIncludes {
    return when (withMaterials) {
        true -> RateIncludes.MaterialAndLabour
        false -> RateIncludes.Labour
        else -> RateIncludes.NotApplicable
    }
}

/**
 * Codes not listed here, including TYPE_PER_DAY, map to Undefined.
 */
fun getPriceType(priceType: Int): PriceType {
    return when (priceType) {
        TYPE_TOTAL_COST -> PriceType.TotalCost
        TYPE_PER_SQRFT -> PriceType.PerSqrFt
        TYPE_PER_HOUR -> PriceType.PerHour
        TYPE_CUSTOM -> PriceType.Custom
        else -> PriceType.Undefined
    }
}

/**
 * Whole values drop the fraction: 1500f formats as "1,500", while 1500.5f keeps up to two decimals
 * as "1,500.5"; separator symbols follow the default locale.
 */
fun getFormattedPrice(price: Float): String {
    val decimalFormat = if (price % 1 == 0f) {
        DecimalFormat("##,##,###")
    } else {
        DecimalFormat("##,##,###.##")
    }
    return decimalFormat.format(price)
}
