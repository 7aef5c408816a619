/*
 * Declares the hashtag search entry point that CaptionTagsSearchViewModel implements.
 */
package com.almerel.android.ui.hashtags

interface ICaptionTagsSearchViewModel {
    fun onSearchHashTags(queryString: String)
}
