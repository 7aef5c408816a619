/*
 * Two callbacks, one for rates and one for posts, each passing whether that content is empty.
 */
package com.almerel.android.ui.home.listener

interface ProfileParentListener {
    fun updateCreateRatesIcon(isEmptyRates: Boolean)
    fun updateCreatePostIcon(isEmptyPosts: Boolean)
}
