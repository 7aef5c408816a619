/*
 * Binds a profile completion nudge whose title, description, button text and image all come from
 * nudgeData. The action button appears only when its text has content, and only then does it
 * report clicks. The icon falls back to a bundled drawable when no image is given.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import androidx.core.content.ContextCompat
import com.almerel.android.R
import com.almerel.android.databinding.MixedFeedProfileCompleteLayoutBinding
import com.almerel.android.ui.home.model.MixedFeedProgressiveSignUpNudgeData
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class MixedFeedProgressiveSignUpNudgeViewHolder(
    private val interactionListener: InteractionListener,
    private val binding: MixedFeedProfileCompleteLayoutBinding
) :
    BaseMixedFeedViewHolder<MixedFeedProgressiveSignUpNudgeData>(
        binding.root,
        interactionListener
    ) {

    init {
        setBaseViews(
            BaseMixedFeedViews(
                MixedFeedRootViews(binding.root),
                PostInfoViews(null, null, null, null)
            )
        )
    }

    override fun bind(data: MixedFeedProgressiveSignUpNudgeData, position: Int) {
        // toString lets non-String title and description values be shown as text.
        binding.title.text = data.nudgeData.title.toString()
        binding.desc.text = data.nudgeData.description.toString()

        // Null, empty or whitespace-only text such as "  " hides the button, and in that case no
        // click listener is set here.
        if (data.nudgeData.btnText.isNullOrBlank()) {
            binding.actionBtn.makeGone()
        } else {
            binding.actionBtn.makeVisible()
            binding.actionBtn.text = data.nudgeData.btnText
            binding.actionBtn.setOnClickListener {
                interactionListener.onClickSignupNudge(data, position)
            }
        }

        // A non-null image is loaded into the icon as a circle. When the image is null, the local
        // complete-profile drawable is used instead.
        data.nudgeData.image?.let {
            loadCircularImageUrl(it, binding.icon)
        } ?: run {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_mixed_feed_complete_profile
                )
            )
        }
    }

    /**
     * The payload is not read, so the views keep what bind last set.
     */
    override fun update(payload: Any, data: MixedFeedProgressiveSignUpNudgeData, position: Int) {}
}
