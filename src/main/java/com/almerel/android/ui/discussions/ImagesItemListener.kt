/*
 * Receives item clicks, a loaded resource's position with an optional palette swatch, and video
 * controller clicks.
 */
package com.almerel.android.ui.discussions

import androidx.palette.graphics.Palette
import com.almerel.android.videoplayer.domain.UiElement

interface ImagesItemListener {
    fun onClick()
    fun onResourceLoaded(position: Int, swatch: Palette.Swatch?)
    fun onVideoControllerClicked(uiElement: UiElement)
}
