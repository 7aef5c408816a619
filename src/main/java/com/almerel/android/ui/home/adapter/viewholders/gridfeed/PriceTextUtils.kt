/*
 * Builds the text for a post's price display. This covers a formatted price prefix (with a
 * currency symbol for INR), a suffix chosen by price type, and a labour/materials label. It also
 * picks a caption by feed type and wires up the price button. handlePostWithPrice joins the prefix
 * and suffix and bolds the prefix.
 */
package com.almerel.android.ui.home.adapter.viewholders.gridfeed

import android.content.Context
import com.almerel.android.R
import com.almerel.android.domain.dto.feed.getFormattedPrice
import com.almerel.android.network.model.common.Rate
import com.almerel.android.network.model.feeds.Post
import com.almerel.android.ui.customeviews.PriceButton
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.home.model.MixedFeedPostData

internal fun getPostRatePrefix(rate: Rate, context: Context): String {
    val formattedPrice = getFormattedPrice(rate.price)
    return when {
        // Only the unit "INR" gets the symbol; any other unit shows the bare number with no unit.
        rate.unit == "INR" -> {
            "${context.getString(R.string.inr_symbol)} $formattedPrice"
        }

        else -> {
            "$formattedPrice"
        }
    }
}

internal fun getPriceTypeSuffix(rate: Rate, context: Context): String = when (rate.priceType) {
    // priceType 2 appends the per-square-foot string, 100 appends the rate's own customText, and
    // other values append nothing. Each suffix starts with a space so it can be joined straight
    // onto the prefix.
    2 -> " ${context.getString(R.string.per_sqrft)}"
    100 -> " ${rate.customText}"
    else -> ""
}

internal fun getWithMaterialsText(rate: Rate, context: Context): String? {
    when (rate.withMaterials) {
        true -> return context.getString(R.string.labour_with_material)
        false -> return context.getString(R.string.labour_only)
        // null returns null, which makes handlePostWithPrice hide the materials label.
        null -> return null
    }
}

fun getCaption(post: Post?, gridFeedType: Int): String? {
    var title: String? = null
    // Feed type 31 shows the post title instead of the caption
    if (gridFeedType == 31) {
        title = post?.title
    } else {
        // Any null along the chain gives null, and the caption is trimmed of surrounding
        // whitespace.
        title = post?.content?.content?.caption?.trim()
    }
    return title
}

fun showPriceButtonInfo(data: MixedFeedPostData,priceButton: PriceButton, onAddPriceClick:()-> Unit, onAskPriceClick: ()-> Unit){
    // Full price details are shown only when the state is PRICE_AVAILABLE and details exist;
    // otherwise the button shows just the state.
    if(data.askPriceState == PriceButtonState.PRICE_AVAILABLE && data.priceDetails != null){
        priceButton.setPriceDetails(data.priceDetails!!)
    }else{
        priceButton.setPriceButtonState(data.askPriceState)
    }

    // Both click callbacks are wired on every call, whatever the state.
    priceButton.setOnAddPriceClicked {
        onAddPriceClick()
    }

    priceButton.setOnAskPriceClicked {
        onAskPriceClick()
    }
}
