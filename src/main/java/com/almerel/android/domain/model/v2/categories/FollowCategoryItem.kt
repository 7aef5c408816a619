/*
 * Sealed base of the parent and child category items, so a when over its subclasses can be
 * exhaustive.
 */
package com.almerel.android.domain.model.v2.categories

sealed class FollowCategoryItem {
    abstract val id:String
    abstract val title:String
}
