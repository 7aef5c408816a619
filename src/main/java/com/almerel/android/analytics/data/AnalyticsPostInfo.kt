/*
 * Holds a post's id, source, post type and products flag for analytics.
 */
package com.almerel.android.analytics.data

data class AnalyticsPostInfo(val postId: String, val source: String, val postType : String ,val haveProducts : Boolean)
