/*
 * Lists the display modes the mixed feed's app bar can take.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data.data

enum class MixedFeedAppBarState {
    TOOLBAR,
    SEARCH,
    HIDDEN,
    SP_DASHBOARD,
    TOOLBAR_WITH_SEARCH
}
