/*
 * Holds the JSON status of a lead, mapped by Gson through the serialized names: whether interest
 * was shown, whether the lead is unlocked, client data, current status, a price option and credit
 * figures.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.feeds.SpLeadStatusResponse

/**
 * regularPrice and creditExpense are the only non-nullable fields, so every other field needs a
 * null check before use.
 */
data class LeadsStatusData(
    @SerializedName("interest_shown") val interestShown: Boolean?,
    @SerializedName("lead_unlocked") val leadUnlocked: Boolean?,
    @SerializedName("lead_data") val clientData: ClientData?,
    @SerializedName("status") val spLeadStatus: SpLeadStatusResponse?,
    @SerializedName("price_option") val priceOptions: PriceOptions?,
    @SerializedName("regular_price") val regularPrice: Int,
    @SerializedName("credit_expense") val creditExpense: Int,
    @SerializedName("discount_perc") val discountPerc: Int?,
)
