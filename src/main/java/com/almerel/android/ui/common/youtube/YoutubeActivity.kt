/*
 * Plays one YouTube video from a link in the launching intent in an embedded IFrame player and
 * feeds playback events to the presenter. onAfterCreate attaches the presenter, forwards the
 * optional post id and source extras, then either starts the player or shows a snackbar. Player
 * state changes become play and pause events, and onDestroy asks the presenter to log watch time
 * before releasing the player.
 */
package com.almerel.android.ui.common.youtube

import android.view.LayoutInflater
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.ScreenEventsHelper
import com.almerel.android.analytics.ScreenTracker
import com.almerel.android.analytics.ScreenTrackerImpl
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.BaseActivity
import com.almerel.android.databinding.YoutubeVideoLayoutBinding
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.videoplayer.domain.UiElement
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import javax.inject.Inject

class YoutubeActivity : BaseActivity(), YoutubeMvp.View, ActivityComponentProvider {

  @Inject
  lateinit var presenter: YoutubeMvp.Presenter

  @Inject
  lateinit var screenEventsHelper: ScreenEventsHelper

  /**
   * Created at the end of onAfterCreate; as a lateinit field, onResume and onPause rely on that
   * having run first.
   */
  lateinit var screenTracker: ScreenTracker
  override val binding by lazy {
    YoutubeVideoLayoutBinding.inflate(LayoutInflater.from(this))
  }

  /**
   * Built from the application-wide component when the activity is constructed; injectThis must
   * run before presenter or screenEventsHelper is read, since both are lateinit.
   */
  private val component: ActivityComponent = DaggerActivityComponent.builder()
    .applicationComponent(EmployApp.applicationComponent)
    .build()

  override fun injectThis() {
    component.inject(this)
  }

  override fun getActivityComponent(): ActivityComponent {
    return component
  }
  /**
   * Each value is passed as the IFrame player parameter of the same name.
   */
  private val iFramePlayerOptions = IFramePlayerOptions.Builder()
    .controls(1)
    .rel(0)
    .ivLoadPolicy(3)
    .fullscreen(0)
    .modestBranding(1)
    .build()

  override fun onAfterCreate() {
    presenter.onAttachView(this)
    val url = intent.getStringExtra("BUNDLE_YOUTUBE_LINK")
    if (url == null) {
      finish()
    }
    intent?.getStringExtra("bundle_postId")?.let { presenter.setPostId(it) }
    intent?.getStringExtra("from")?.let { presenter.setSource(it) }
    initViews()
    // Only the first element of the result is used as the video id; a null result or blank id
    // shows the error snackbar instead of loading the player.
    val videoId = Utils.getYoutubeVideoId(url)
    if (videoId?.first.isNotNullOrBlank()) {
      val url = videoId?.first.toString()
      loadVideo(url)
    } else {
      showError()
    }
    screenTracker = ScreenTrackerImpl(getScreenName(), screenEventsHelper)
  }

  override fun onPause() {
    super.onPause()
    screenTracker.onPause()
  }

  override fun onResume() {
    super.onResume()
    screenTracker.onResume()
  }

  private fun initViews() {
    binding.backButton.setOnClickListener {
      finish()
    }
  }

  private fun loadVideo(url: String) {
    // The player view stays hidden behind the loader until onReady swaps them and starts the video
    // at 0 seconds.
    binding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
      override fun onReady(youTubePlayer: YouTubePlayer) {
        super.onReady(youTubePlayer)
        binding.loader.root.makeGone()
        binding.youtubePlayerView.makeVisible()
        youTubePlayer.loadVideo(url, 0f)
        youTubePlayer.play()
      }

      override fun onError(
        youTubePlayer: YouTubePlayer,
        error: PlayerConstants.PlayerError
      ) {
        super.onError(youTubePlayer, error)
        showError()
      }

      override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerConstants.PlayerState
      ) {
        // PLAYING and PAUSED reach the presenter as PLAY and PAUSE, which start and stop its
        // watch-time clock; other states such as buffering are ignored.
        when (state) {
          PlayerConstants.PlayerState.PLAYING -> presenter.onUiControllerClicked(
            UiElement.PLAY
          )
          PlayerConstants.PlayerState.PAUSED -> presenter.onUiControllerClicked(
            UiElement.PAUSE
          )
          PlayerConstants.PlayerState.ENDED -> {
            // rewind to the start and leave the player paused there
            youTubePlayer.seekTo(0f)
            youTubePlayer.play()
            youTubePlayer.pause()
          }
          else -> {
          }
        }
      }
    }, iFramePlayerOptions)
  }

  private fun showError() {
    getSnackbarCenterText(
      binding.youtubePlayerView,
      R.string.something_went_wrong,
      Snackbar.LENGTH_LONG
    ).show()
  }

  /**
   * With a "from" extra of "feed" the name is "feed_video"; without the extra it is null.
   */
  private fun getScreenName(): String? {
    val source = intent.getStringExtra("from")
    return if (source != null) source + "_" + "video" else null
  }

  override fun onDestroy() {
    // Logged before the player is released, so the reported time runs up to this point.
    presenter.trackVideo()
    binding.youtubePlayerView.release()
    super.onDestroy()
  }
}
