/*
 * Defines the fixed follow-categories path read by FollowCategoriesUrlProcessor's DeepLink
 * annotation.
 */
package com.almerel.android.url.categories

internal const val FOLLOW_CATEGORIES_URL = "/followcategories"
