/*
 * Lends VideoPlayer instances from a pool, possibly null, and takes them back.
 */
package com.almerel.android.videoplayer.player.provider

import com.almerel.android.videoplayer.player.VideoPlayer

interface PlayerProvider {
    fun getPlayerFromPool(): VideoPlayer?
    fun releasePlayerFromPool(player: VideoPlayer?)
}
