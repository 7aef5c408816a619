/*
 * Category name with an isActive var that can change in place after construction.
 */
package com.almerel.android.network.model.post

data class PostCategory(val category: String, var isActive: Boolean)
