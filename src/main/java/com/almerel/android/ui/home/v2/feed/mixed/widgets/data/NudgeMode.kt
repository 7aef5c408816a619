/*
 * Lists the two modes a nudge can take: normal or minimal.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.data

enum class NudgeMode {
    NORMAL,
    MINIMAL
}
