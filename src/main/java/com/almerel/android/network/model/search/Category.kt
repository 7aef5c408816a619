/*
 * Gson model of one search category with its sub-categories and two local flags.
 */
package com.almerel.android.network.model.search

import com.google.gson.annotations.SerializedName

data class Category(
    val key: String,
    val name: String,
    @SerializedName("selection_type")
    val selectionType: String,
    @SerializedName("sub_categories")
    val subCategory: List<SubCategory>,
    @Transient
    var isFilterSelected:Boolean = false,
    @Transient
    var isCategoryClicked:Boolean = false
)
