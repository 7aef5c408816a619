/*
 * Flat list of CategoriesItemResponse entries read from the tags key.
 */
package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName

data class CategoriesDataList(
	 @SerializedName("tags")
	 val tags: List<CategoriesItemResponse>,
)
