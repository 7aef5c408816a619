/*
 * Loads the stored compression statistics and lists them with the last stored entry first. The
 * data is read once in onViewCreated, after onCreateView has set binding. It is then handed to a
 * VideoStatsAdapter with a vertical layout.
 */
package com.almerel.android.ui.video.compressStats.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.EmployApp
import com.almerel.android.databinding.VideoStatsScreenBinding
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.video.compressStats.model.VideoStatsData

class VideoStatsScreen : Fragment() {
    lateinit var binding: VideoStatsScreenBinding
    /**
     * Taken from the app component when the fragment is constructed, before any lifecycle call.
     */
    val kvStorage: KVStorage = EmployApp.applicationComponent.kvStorage()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = VideoStatsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If nothing is stored under this key, the method returns early and the list gets no
        // adapter.
        val videoStatsData =
            kvStorage.getModel("video_compress_stats", VideoStatsData::class.java)
                ?: return

        binding.statsList.apply {
            // Uses a reversed view, so stored entries [A, B, C] appear as C, B, A.
            adapter = VideoStatsAdapter(videoStatsData.stats.asReversed())
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    companion object {
        fun newInstance(): VideoStatsScreen {
            return VideoStatsScreen()
        }
    }
}
