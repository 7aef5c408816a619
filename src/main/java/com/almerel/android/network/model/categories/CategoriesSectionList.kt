/*
 * Top-level list of named category sections read from the sections key.
 */
package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName

data class CategoriesSectionList(
	 @SerializedName("sections")
	 val sections: List<CategoriesParentResponse>,
)
