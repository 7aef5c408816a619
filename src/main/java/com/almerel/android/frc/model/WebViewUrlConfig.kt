/*
 * Holds two lists of URL strings read from JSON: allowed payment URLs and allowed backtrack URLs.
 */
package com.almerel.android.frc.model

import com.google.gson.annotations.SerializedName

 data class WebViewUrlConfig(
     @SerializedName("allowed_payment_urls")
    val allowedPaymentUrls: List<String>,
     @SerializedName("allowed_backtrack_urls")
     val allowedBackTrackUrls: List<String>
)
