/*
 * Contract between the YouTube screen and its presenter; the view declares no methods, so calls
 * only go from view to presenter.
 */
package com.almerel.android.ui.common.youtube

import com.almerel.android.videoplayer.domain.UiElement

interface YoutubeMvp {
  interface View

  interface Presenter : com.almerel.android.base.Presenter<View> {
    fun onUiControllerClicked(uiElement: UiElement)
    fun setPostId(id: String?)
    fun setSource(source: String)
    fun trackVideo()
    fun updateTimeStamp(isPause: Boolean)
  }
}
