/*
 * A feed card that shows a project's image pager with a position indicator, a title, an optional
 * info line, a price, a featured tag and a share button. setProjectInfo fills the text views and
 * passes the media list to bindImages, which creates one ImageListAdapter lazily and reuses it on
 * every later bind. The listener given to setOnProjectClickListener is stored in a field, so image
 * taps routed through the adapter reach the same listener as taps on the text views. Because the
 * adapter lambda reads that field only at tap time, the listener can be set before or after the
 * data. handleFeatureTag changes the image corners only once bindImages has created the adapter.
 */
package com.almerel.android.ui.customeviews.feed.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.almerel.android.databinding.ProjectCardLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.Opacity
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getColorWithAlpha
import com.almerel.android.ui.common.adapter.ImageListAdapter
import com.almerel.android.ui.common.adapter.diff.MediaContentDiffCallback
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.home.model.MixedFeedProjectData
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.getRecyclerView

class ProjectCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the layout is attached straight into the card; the
     * indicator's active dot is fill_bg_primary and the inactive dots are the same colour at 50%
     * opacity.
     */
    val binding: ProjectCardLayoutBinding =
        ProjectCardLayoutBinding.inflate(LayoutInflater.from(context), this).apply {
            imagePosIndicator.apply {
                setActiveColor(getColor(context, R.attr.fill_bg_primary))
                setNormalColor(getColorWithAlpha(context, R.attr.fill_bg_primary, Opacity.OPACITY_50))
            }
        }

    private var imageListAdapter: ImageListAdapter? = null

    private var projectClickListener: OnClickListener? = null

    fun setProjectInfo(data: MixedFeedProjectData) = binding.run {
        bindImages(data.mediaList)
        projectTitle.text = data.title
        info.apply {
            // The info line is hidden for an empty list; for example ["3 BHK", "1200 sq ft"]
            // becomes "3 BHK • 1200 sq ft".
            isVisible = data.infoList.isNotEmpty()
            text = data.infoList.joinToString(separator = " • ")
        }
        price.run {
            // The price is made visible on every bind, even when the cost text is empty.
            isVisible = true
            text = data.cost
        }
    }

    fun handleFeatureTag(featured: Boolean, isInvisible: Boolean = false) = binding.run {
        // Does nothing before the first bind, because the adapter is still null; a featured card
        // keeps a square top-left corner, and the bottom-left corner is never rounded.
        imageListAdapter?.setImageCorners(
            cornerRadius = 8f.dpToPx(resources),
            tlCornerEnabled = !featured,
            trCornerEnabled = true,
            blCornerEnabled = false,
            brCornerEnabled = true
        )

        // When not featured, isInvisible chooses INVISIBLE, which keeps the tag's space, over
        // GONE, which removes it.
        featuredTag.visibility = if (featured) View.VISIBLE else if (isInvisible) View.INVISIBLE else View.GONE
    }

    fun updateLayoutHeight() = binding.root.run {
        // The existing params are changed and then reassigned so that the new height triggers a
        // layout pass.
        layoutParams = layoutParams.apply {
            height = LayoutParams.MATCH_PARENT
        }
    }

    fun setOnProjectClickListener(listener: OnClickListener) = binding.run {
        projectTitle.setOnClickListener(listener)
        info.setOnClickListener(listener)
        price.setOnClickListener(listener)
        imagesContainer.setOnClickListener(listener)

        // Kept so that image taps, which the adapter handles and not imagesContainer, call the
        // same listener.
        projectClickListener = listener
    }

    fun setShareBtnClickListener(listener: OnClickListener) = binding.run {
        shareBtn.setOnClickListener(listener)
    }

    private fun bindImages(mediaList: List<MediaContent>) = binding.run {
        imagesContainer.makeVisible()

        // The adapter is created once and survives rebinds, so repeated binds only diff the new
        // list into it.
        if (imageListAdapter == null) {
            imageListAdapter = ImageListAdapter(
                callback = MediaContentDiffCallback(),
                onClick = { projectClickListener?.onClick(images) },
                onImageLoaded = {}
            )
        }

        with(images) {
            offscreenPageLimit = 2
            // Set only once, so a rebind does not reset the pager's adapter.
            if (adapter == null) adapter = imageListAdapter
            getRecyclerView()?.isNestedScrollingEnabled = false

            layoutParams = layoutParams.apply {
                // The pager takes its height from the first media item; with an empty list it
                // keeps its current height.
                height = mediaList.getOrNull(0)?.height ?: height
            }

            imagePosIndicator.setupWithViewPager(this)
        }

        // The indicator is shown only when there are at least two images.
        if (mediaList.size > 1) {
            imagePosIndicator.makeVisible()
        } else {
            imagePosIndicator.makeGone()
        }

        imageListAdapter?.submitList(mediaList)
    }
}
