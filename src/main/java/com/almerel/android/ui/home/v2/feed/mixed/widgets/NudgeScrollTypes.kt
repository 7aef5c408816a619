/*
 * Lists three scroll modes a nudge can take: none, sticky or smooth.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets

enum class NudgeScrollTypes {
    NONE, STICKY, SMOOTH
}
