/*
 * Adds mute and unmute events, keyed by feed position, to widget clicks.
 */
package com.almerel.android.ui.home.v2.feed.mixed.widgets.listener

/** Video widget: the sound toggle of the playing video. */
interface GenericVideoWidgetClickListener : WidgetClickListener {
    fun onUnMuteVideo(position: Int)
    fun onMuteVideo(position: Int)
}
