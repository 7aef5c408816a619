/*
 * Tags that tell LoadingItem entries apart from Post-carrying ContentItem entries.
 */
package com.almerel.android.ui.home.adapter.model

enum class ContentItemType {
    LOADING,
    CONTENT
}
