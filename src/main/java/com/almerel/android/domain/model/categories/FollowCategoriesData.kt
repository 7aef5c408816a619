/*
 * Sealed base that makes every subclass supply an id and title.
 */
package com.almerel.android.domain.model.categories

sealed class FollowCategoriesData{
    abstract val id:String
    abstract val title:String
}
