/*
 * Hosts the stats screen: it sets a generic layout and places a new VideoStatsScreen into its
 * container.
 */
package com.almerel.android.ui.video.compressStats.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.almerel.android.R
import com.almerel.android.databinding.ActivityGenericLayoutBinding
import com.almerel.android.util.extensions.showFragment

class VideoStatsActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first access, which happens in setContentView.
     */
    val binding by lazy { ActivityGenericLayoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportFragmentManager.showFragment(
            R.id.container,
            VideoStatsScreen.newInstance()
        )
    }
}
