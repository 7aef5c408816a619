/*
 * Binds each VideoStats entry into a list row. A row shows the path as its title, the input and
 * output properties, the trace text, and a thumbnail loaded from the input path. Rows follow the
 * order of the given list.
 */
package com.almerel.android.ui.video.compressStats.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.VideoStatsItemBinding
import com.almerel.android.ui.video.compressStats.model.VideoStats
import com.almerel.android.util.copyTextToClipboard
import com.almerel.android.util.loadLocalFileImage

class VideoStatsAdapter(val items: List<VideoStats>) :
    RecyclerView.Adapter<VideoStatsAdapter.VideoStatsItemViewHolder>() {

    inner class VideoStatsItemViewHolder(val binding: VideoStatsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoStats) {
            binding.root.apply {
                setTitle(item.inputPath)
                // Long-pressing a row copies its trace text to the clipboard, and returning true
                // marks the long click as handled.
                setOnLongClickListener {
                    copyTextToClipboard(this, item.stackTrace, "snackBar") {}
                    true
                }

            }
            binding.inputProperties.setText("input -> ${item.inputProperties}")
            // A missing output shows as "output -> null" because a null value in a string template
            // prints as null.
            binding.outputProperties.setText("output -> ${item.outputProperties}")
            binding.stackTrace.setText(item.stackTrace)
            // The input path also serves as the thumbnail source.
            loadLocalFileImage(item.inputPath, binding.thumbnail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoStatsItemViewHolder {
        return VideoStatsItemViewHolder(
            VideoStatsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VideoStatsItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
