/*
 * Removes the loading item when a response arrives; nothing else happens.
 */
package com.almerel.android.ui.v2.community.viewmodels

suspend fun CommunityViewModel.removeLoadingItemOnResponse() {
    removeLoadingItem()
}
