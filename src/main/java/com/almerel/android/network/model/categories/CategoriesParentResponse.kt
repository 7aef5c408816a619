/*
 * Named section grouping CategoriesItemResponse tags; CategoriesSectionList holds a list of these.
 */
package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName

data class CategoriesParentResponse(
	 @SerializedName("name")
	 val name: String,
	 @SerializedName("tags")
	 val tags: List<CategoriesItemResponse>,
)
