/*
 * Holds a rate card's content as FeedData items read from the data key.
 */
package com.almerel.android.network.model.ratecard

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.FeedData

data class RateCardContent(

    @SerializedName("data")
    val data: List<FeedData>,

    )
