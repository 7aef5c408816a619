package com.almerel.android.network.model.occupation

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves userIntent, stage and isShowShopInNav null when their keys are missing.
 */
data class Data(
    @SerializedName("occupation_list")
    val occupation_list: List<OccupationItem>,
    @SerializedName("location_list")
    val location_list: List<Location>,
    @SerializedName("user_intent")
    val userIntent: UserIntentResponse?,
    @SerializedName("stage")
    val stage: StageResponse?,
    @SerializedName("is_show_shop_in_nav")
    val isShowShopInNav: Boolean?
)
