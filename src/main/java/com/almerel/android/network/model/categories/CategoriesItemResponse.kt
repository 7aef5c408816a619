/*
 * Gson model of one category tag, where the nested tags key holds items of this same type and so
 * can form a tree.
 */
package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName

/**
 * JSON selected maps to isSelected; image, logo and the nested tags may be null.
 */
data class CategoriesItemResponse(
	 @SerializedName("id")
	 val id: String,
	 @SerializedName("title")
	 val title: String,
	 @SerializedName("image")
	 val image: String?,
	 @SerializedName("selected")
	 val isSelected: Boolean,
	 @SerializedName("tags")
	 val subCategoriesTags: List<CategoriesItemResponse>?,
	 @SerializedName("logo")
	 val logo: String?,
)
