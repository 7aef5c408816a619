/*
 * Entry with no data, identified only by its LOADING type tag.
 */
package com.almerel.android.ui.home.adapter.model

class LoadingItem : ContentBaseItem() {
    override val type: ContentItemType = ContentItemType.LOADING
}
