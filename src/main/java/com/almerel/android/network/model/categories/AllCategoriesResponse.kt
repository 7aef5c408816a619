/*
 * Top-level response whose data key holds an AllCategoriesData.
 */
package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName

data class AllCategoriesResponse(

    @SerializedName("data")
    val `data`: AllCategoriesData

)
