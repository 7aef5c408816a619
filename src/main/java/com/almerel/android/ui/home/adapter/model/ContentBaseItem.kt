/*
 * Abstract base for list entries, each exposing a ContentItemType tag.
 */
package com.almerel.android.ui.home.adapter.model

abstract class ContentBaseItem() {
    abstract val type: ContentItemType
}
