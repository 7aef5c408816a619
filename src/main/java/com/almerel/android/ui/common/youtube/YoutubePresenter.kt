/*
 * Turns play and pause events from the YouTube screen into analytics events and accumulates
 * watched time. Play and pause also go through updateTimeStamp, which keeps startTime, videoTime
 * and isPlaying in step for trackVideo.
 */
package com.almerel.android.ui.common.youtube

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.videoplayer.domain.UiElement
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

const val YOUTUBE_THUMBNAIL_PREFIX = "https://img.youtube.com/vi/"
const val YOUTUBE_THUMBNAIL_SUFFIX = "/default.jpg"

class YoutubePresenter @Inject constructor(
  private val analyticsHelper: AnalyticsHelper,
  @Named("IO") private val ioContext: CoroutineContext
) : BaseCoroutinePresenter<YoutubeMvp.View>(ioContext), YoutubeMvp.Presenter {

  private var postId: String? = null
  private var startTime: Long = 0L
  private var videoTime: Long = 0L
  private var isPlaying: Boolean = false
  /**
   * Defaults to "discussions" until setSource replaces it.
   */
  private var source: String? = "discussions"
  override fun setSource(source: String) {
    this.source = source
  }

  /**
   * Any element other than PLAY or PAUSE is logged as a seek and leaves the timing state
   * unchanged.
   */
  override fun onUiControllerClicked(uiElement: UiElement) {
    val action = when (uiElement) {
      UiElement.PLAY -> {
        updateTimeStamp(isPause = false)
        "discussion play clicked"
      }
      UiElement.PAUSE -> {
        updateTimeStamp(isPause = true)
        "discussion pause clicked"
      }
      else -> {
        "discussion seek used"
      }
    }
    analyticsHelper.logEvent(
      action,
      mapOf(
        "source" to source, "postId" to postId,
        "isExternalVideo" to true
      )
    )
  }

  override fun setPostId(id: String?) {
    this.postId = id
  }

  /**
   * Example: play at 1000 sets startTime to 1000, pause at 4000 adds 3000 to videoTime, and play
   * at 6000 moves startTime to 6000.
   */
  override fun updateTimeStamp(isPause: Boolean) {
    // If a pause arrives before any play, startTime becomes now, so that pause adds about zero.
    if (startTime == 0L) {
      startTime = System.currentTimeMillis()
    }
    if (isPause) {
      videoTime += System.currentTimeMillis() - startTime
    } else {
      startTime = System.currentTimeMillis()
    }
    isPlaying = !isPause
  }

  /**
   * With videoTime 3000, playback resumed at 1000 and a current time of 10000, timeSpent is
   * 3000 + 9000 = 12000. The source is always "discussions" here, whatever setSource received.
   */
  override fun trackVideo() {
    analyticsHelper.logEvent(
      "post time spent", mutableMapOf(
        "source" to "discussions",
        "postId" to postId,
        "postType" to "video",
        "timeSpent" to videoTime + if (isPlaying && startTime != 0L) System.currentTimeMillis() - startTime else 0L,
        "isExternalVideo" to true
      )
    )
  }
}
