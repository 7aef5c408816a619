/*
 * Wraps the list of Category read from the JSON categories key.
 */
package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName

data class AllCategoriesData(

    @SerializedName("categories")
    val categories: List<Category>

)
