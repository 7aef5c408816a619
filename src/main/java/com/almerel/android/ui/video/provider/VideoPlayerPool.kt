/*
 * Keeps a bounded list of ExoPlayer-backed VideoPlayer instances. Buffer sizes come from remote
 * config, and when the list is full the lowest-priority player is evicted. The init block resolves
 * loadControlConfig before creating the first player because getNewPlayer reads it. Every player
 * shares one MediaSourceProvider whose OkHttp client reports network failures to analytics and as
 * non-fatal logs. A player that raises an error removes and releases itself through
 * releasePlayerFromPool, and all list access is synchronized on the pool instance.
 */
package com.almerel.android.ui.video.provider

import android.app.Application
import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.di.annotation.ApplicationContext
import com.almerel.android.frc.FrcHelper
import com.almerel.android.frc.model.LoadControlConfig
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.configurations.Settings
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.video.PlayerNetworkException
import com.almerel.android.ui.video.track.TrackEventListener
import com.almerel.android.videoplayer.player.VideoPlayer
import com.almerel.android.videoplayer.player.provider.MediaSourceProvider
import com.almerel.android.videoplayer.player.provider.PlayerProvider
import java.io.IOException
import java.io.InterruptedIOException
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response

private const val TAG = "VIDEO_PLAYER_POOL"

@ApplicationContext
class VideoPlayerPool(
    application: Application,
    private val frcHelper: FrcHelper,
    private val analyticsHelper: AnalyticsHelper,
    okHttpClient: OkHttpClient,
    private val settings: Settings
) : PlayerProvider {

    /**
     * Players in insertion order until an eviction sorts them by priority; getPlayerFromPool keeps
     * the size at or below POOL_SIZE.
     */
    private val players = mutableListOf<VideoPlayer>()

    private val context: Context = application.applicationContext
    private val mediaSourceProvider: MediaSourceProvider =
        MediaSourceProvider(getOkHttpClient(application, okHttpClient), context)
    /**
     * Exception classes whose responseFailed events are not reported; matching is by exact class,
     * so subclasses of InterruptedIOException are still logged.
     */
    private val exceptedExceptionList: List<Class<*>> = listOf(InterruptedIOException::class.java)

    private val loadControlConfig: LoadControlConfig

    init {
        val useHlsForDash = frcHelper.getBoolean("FORCE_USE_HLS_FOR_DASH_MEDIA")

        // Initialize loadControlConfig in the init block
        loadControlConfig = LoadControlConfig(
            startBufferMs = frcHelper.getInteger(VIDEO_LOAD_CONTROL_START_BUFFER_MS),
            minBufferMs = frcHelper.getInteger(VIDEO_LOAD_CONTROL_MIN_BUFFER_MS),
            maxBufferMs = frcHelper.getInteger(VIDEO_LOAD_CONTROL_MAX_BUFFER_MS),
            reBufferMs = frcHelper.getInteger(VIDEO_LOAD_CONTROL_RE_BUFFER_MS)
        ).let { config ->
            if (useHlsForDash) {
                // With the flag on, a remote HLS_LOAD_CONTROL_CONFIG model replaces the four
                // separately read values; if that model comes back null, the separately read
                // config is kept.
                frcHelper.getModel(
                    "HLS_LOAD_CONTROL_CONFIG",
                    LoadControlConfig::class.java
                )
                    ?: config
            } else {
                config
            }
        }

        // The pool starts with one player that is never handed out, so after the first
        // getPlayerFromPool call the list holds two.
        players.add(getNewPlayer(context = this.context))
    }

    override fun getPlayerFromPool(): VideoPlayer {
        synchronized(this) {
            // The new player is built before any eviction, so for a moment six players can exist.
            val playerFromPool = getNewPlayer(context = context)
            ConsoleLog.d(
                TAG,
                "playerFromPool newPlayer ${Utils.getVideoPlayerId(playerFromPool)} and size ${players.size}"
            )
            // Eviction happens only when the list is exactly full: it is sorted ascending by
            // getPriority and the first entry is released. For example, with priorities 3,1,4,1,5
            // the first player with priority 1 is removed (sortBy is stable), and appending the
            // new one keeps the size at 5.
            if (players.size == POOL_SIZE) {
                if (players.size > 1)
                    players.sortBy { it.getPriority() }

                val playerToRemove = players[0]
                ConsoleLog.d(TAG, "removing player ${Utils.getVideoPlayerId(playerToRemove)}")
                playerToRemove.releasePlayer()
                players.remove(playerToRemove)
            }
            players.add(playerFromPool)
            return playerFromPool
        }
    }

    fun releasePlayersFromPool() {
        synchronized(this) {
            (0 until players.size).forEach {
                // Each player is released before the list is cleared, so no player stays live
                // without a pool reference.
                players[it].releasePlayer()
            }
            players.clear()
        }
    }

    override fun releasePlayerFromPool(player: VideoPlayer?) {
        synchronized(this) {
            // A player not in the list (null, already evicted or already released) is ignored, so
            // repeated calls for the same player do nothing.
            val index = players.indexOf(player)
            if (index > -1) {
                if (players.size > index) {
                    players.remove(player)
                    player?.releasePlayer()
                }
            }
        }
    }

    private fun getNewPlayer(context: Context): VideoPlayer {
        synchronized(this) {
            // setBufferDurationsMs takes min, max, buffer-for-playback and buffer-after-rebuffer
            // in that order, which differs from the order of the config fields. Passing false lets
            // the byte-size target stop loading before the time thresholds are met.
            val loadControl =
                DefaultLoadControl.Builder().setBufferDurationsMs(
                    loadControlConfig.minBufferMs,
                    loadControlConfig.maxBufferMs,
                    loadControlConfig.startBufferMs,
                    loadControlConfig.reBufferMs
                ).setPrioritizeTimeOverSizeThresholds(false).build()
            val trackSelector = getTrackSelectorWithSettings(context)
            val renderersFactory = DefaultRenderersFactory(context).also {
                // If the preferred decoder fails to initialize, ExoPlayer tries lower-priority
                // decoders instead of failing playback.
                it.setEnableDecoderFallback(true)
            }
            val player = ExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                .setLoadControl(loadControl).build()
            // The flag is read again for each player, so it can differ from the value used when
            // loadControlConfig was built.
            val useHlsForDash = frcHelper.getBoolean("FORCE_USE_HLS_FOR_DASH_MEDIA")
            val videoPlayer = VideoPlayer(
                player,
                mediaSourceProvider = mediaSourceProvider,
                forceUseHlsForDash = useHlsForDash
            )
            val trackEventListener = TrackEventListener(videoPlayer, analyticsHelper)
            videoPlayer.addAnalyticsListener(trackEventListener)
            videoPlayer.setPlayerStateListener(trackEventListener)
            // Any player error drops that player from the pool and releases it; the later call
            // from eviction or releasePlayersFromPool then finds nothing to do.
            videoPlayer.onError = {
                releasePlayerFromPool(videoPlayer)
            }
            return videoPlayer
        }
    }

    private fun getTrackSelectorWithSettings(
        context: Context,
    ): DefaultTrackSelector {
        val trackSelector = DefaultTrackSelector(context)
        // Data save mode is read when each player is created, so toggling it affects only players
        // created afterwards.
        if (settings.getDataSaveMode())
            trackSelector.setParameters(
                trackSelector.buildUponParameters().setForceLowestBitrate(true)
            )
        return trackSelector
    }

    private fun getOkHttpClient(application: Application, okHttpClient: OkHttpClient) =
        okHttpClient.newBuilder().eventListener(object : EventListener() {
            override fun canceled(call: Call) {
                super.canceled(call)
                logNetworkError(application, "canceled", call)
            }

            override fun connectFailed(
                call: Call,
                inetSocketAddress: InetSocketAddress,
                proxy: Proxy,
                protocol: Protocol?,
                ioe: IOException
            ) {
                super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
                logNetworkError(application, "connection failed", call, ioe)
            }

            override fun requestFailed(call: Call, ioe: IOException) {
                super.requestFailed(call, ioe)
                logNetworkError(application, "request failed", call, ioe)
            }

            override fun responseFailed(call: Call, ioe: IOException) {
                super.responseFailed(call, ioe)
                // Cancelled calls and the excepted exception classes are skipped here; canceled()
                // already logs the cancellation itself.
                if (!call.isCanceled() && !exceptedExceptionList.contains(ioe.javaClass))
                    logNetworkError(application, "response failed", call, ioe)
            }

            override fun satisfactionFailure(call: Call, response: Response) {
                super.satisfactionFailure(call, response)
                logNetworkError(application, "cache rule failure", call)
            }
        }).build()

    private fun logNetworkError(
        application: Application, error: String, call: Call, exception: Exception? = null
    ) {
        // The event carries the error label and the request URL, plus the full stack trace when an
        // exception is given.
        val paramsMap = mutableMapOf(
            "errorMessage" to error,
            "url" to call.request().url.toString(),
        )

        exception?.let {
            paramsMap["exception"] = it.stackTraceToString()
        }

        analyticsHelper.logEvent(
            "video player network error", paramsMap
        )

        // The non-fatal record holds only the label, not the URL or the original exception.
        L.nonFatal(PlayerNetworkException(error))
    }

    companion object {
        /**
         * Upper bound on live players; when the count reaches it, getPlayerFromPool evicts one
         * before adding another.
         */
        const val POOL_SIZE = 5
        const val VIDEO_LOAD_CONTROL_START_BUFFER_MS = "VIDEO_LOAD_CONTROL_START_BUFFER_MS"
        const val VIDEO_LOAD_CONTROL_MIN_BUFFER_MS = "VIDEO_LOAD_CONTROL_MIN_BUFFER_MS"
        const val VIDEO_LOAD_CONTROL_MAX_BUFFER_MS = "VIDEO_LOAD_CONTROL_MAX_BUFFER_MS"
        const val VIDEO_LOAD_CONTROL_RE_BUFFER_MS = "VIDEO_LOAD_CONTROL_RE_BUFFER_MS"
    }
}
