/*
 * Carries ids under the tags key and ids under the delete_tags key; either list may be null.
 */
package com.almerel.android.network.model.categories

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CategoriesTagsIdsList(
	 @SerializedName("tags")
	 val tagIds: ArrayList<String>?,
	 @SerializedName("delete_tags")
	 val deleteTagIds: ArrayList<String>?,
)
