/*
 * Builds an intro screen about getting hired, with a video thumbnail, a numbered list of steps
 * read from resource arrays, a close button and a bottom button that opens the full requirements
 * page. onCreateView inflates the layout, injects the fields through the activity component, and
 * then initViews wires each section. Injection has to come first, because initViews and every
 * click handler read analyticsHelper and frcHelper. The video links come from frcHelper, with
 * built-in URLs as the fallback. Each user action logs an analytics event before it navigates.
 */
package com.almerel.android.ui.requirements.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.databinding.LayoutHowToGetHiredIntroBinding
import com.almerel.android.databinding.LayoutHowToGetHiredStepItemBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.domain.model.MediaData
import com.almerel.android.domain.model.hiring.IntroVideoData
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.ui.customeviews.RoundedCornerImageView
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.navigation.media.MediaNavigation
import com.almerel.android.ui.requirements.component.RequirementsNavigation
import com.almerel.android.util.activityComponent
import com.almerel.android.util.loadImageUrl
import javax.inject.Inject

class HowToGetHiredFragment : Fragment() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper
    @Inject
    lateinit var frcHelper: FrcHelper

    companion object {
        private const val BUNDLE_SOURCE = "bundle_source"
        private const val INTENT_URL_DATA = "intent_url_data"
        private const val THUMBNAIL_URL = "https://media.example/ratecard_education_v2_thumbnail"
        private const val VIDEO_URL = "https://cdn.example/ratecard_educational_v1"
        private const val MEDIA_TYPE_VIDEO = 1

        /**
         * The source is kept in the arguments bundle rather than in a field, so it survives
         * fragment recreation. A null source is allowed and is logged as null in the visit event.
         */
        fun newInstance(source: String? = null): HowToGetHiredFragment {
            return HowToGetHiredFragment().apply {
                val bundle = Bundle()
                bundle.putString(BUNDLE_SOURCE, source)
                arguments = bundle
            }
        }
    }
    private var activityListener: BaseActivityListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutHowToGetHiredIntroBinding.inflate(inflater, container, false)
        // This must run before initViews, because the lateinit fields are read there. If the
        // activity or its component is null, injection is skipped and the first access throws.
        activity?.activityComponent?.inject(this)
        activityListener = activity as? BaseActivityListener
        initViews(binding)
        return binding.root
    }

    private fun initViews(binding: LayoutHowToGetHiredIntroBinding) {
        handleVideo(binding.videoThumbnail)
        binding.closeBtn.setOnClickListener {
            analyticsHelper.logEvent(
                "Click on back",
                "source" to "get hired education page"
            )
            activity?.onBackPressed()
        }
        showHiredIntroSteps(binding.stepsContainer)
        setUpBottomBtn(binding.bottomBtn)
        val source = arguments?.getString(BUNDLE_SOURCE)
        analyticsHelper.logEvent(
            "get hired education page visited",
            "source" to source
        )
    }

    private fun setUpBottomBtn(btn: MaterialButton) {
        // The color is resolved from a theme attribute at runtime, so the button follows the
        // current theme.
        btn.backgroundTintList = ColorStateList.valueOf(
            getColor(btn.context, R.attr.fill_theme_primary)
        )
        btn.setText(com.almerel.android.R.string.check_requirements_action)
        btn.setOnClickListener {
            analyticsHelper.logEvent(
                "check requirement clicked",
                "source" to "get hired education page"
            )
            // The requirements activity is started first, then this screen is closed through a
            // back press.
            openAllRequirements()
            activity?.onBackPressed()
        }
    }

    private fun handleVideo(videoView: RoundedCornerImageView) {
        // A null model falls back to the built-in thumbnail and video URLs, so the thumbnail
        // always has a link to load.
        val models: IntroVideoData? = frcHelper.getModel("HOW_TO_GET_HIRED_VIDEO", IntroVideoData::class.java)
        val data = models ?: IntroVideoData(THUMBNAIL_URL, VIDEO_URL)
        videoView.loadImageUrl(data.thumbnail)
        videoView.setOnClickListener {
            analyticsHelper.logEvent("get hired education page video clicked")
            MediaNavigation.goToMediaFullScreen(
                requireActivity(),
                getMediaData(data.link),
                null,
                null,
                "get hired education page"
            )
        }
    }

    /**
     * Wraps the single link in a one-item list marked as video, which is the shape MediaNavigation
     * takes. The same link fills two of FeedData's positional slots.
     */
    private fun getMediaData(imageLink: String): MediaData {
        val returnList = listOf(
            FeedData(
                MEDIA_TYPE_VIDEO,
                null,
                imageLink,
                null,
                null,
                null,
                null,
                imageLink,
                null
            )
        )
        return MediaData(returnList)
    }

    private fun showHiredIntroSteps(stepsContainer: LinearLayout) {
        val titles = resources.getStringArray(com.almerel.android.R.array.get_hired_intro_titles)
        val description = resources.getStringArray(com.almerel.android.R.array.get_hired_intro_descriptions)
        // A TypedArray holds pooled resources and must be recycled once the loop ends, as done
        // after the loop.
        val images = resources.obtainTypedArray(com.almerel.android.R.array.get_hired_intro_item_images)
        // The titles array sets the number of steps. Descriptions and images are read at the same
        // index, so those arrays must be at least as long. If an image entry is not a resource,
        // getResourceId returns -1.
        val totalItems = titles.size
        for ((index, title) in titles.withIndex()) {
            // itemCount is the 1-based number shown on each step and is also used for the
            // connector check. With 3 titles, steps 1 and 2 show the dotted line and step 3 does
            // not.
            val itemCount = index + 1
            // The view is inflated with the container as parent, so its layout params resolve, but
            // it is not attached here; addView attaches it below.
            val itemBinding = LayoutHowToGetHiredStepItemBinding.inflate(
                LayoutInflater.from(context),
                stepsContainer,
                false
            )
            itemBinding.count.text = itemCount.toString()
            itemBinding.itemTitle.text = title
            itemBinding.itemDesc.text = description[index]
            val imageRes = images.getResourceId(index, -1)
            itemBinding.itemImage.setImageResource(imageRes)
            // showing dotted line if item count is less than total size
            itemBinding.dottedLine.isVisible = itemCount < totalItems
            stepsContainer.addView(itemBinding.root)
        }
        images.recycle()
    }

    private fun openAllRequirements() {
        val destinationUrl =
            RequirementsNavigation.getAllRequirementsUrl("get hired education page")
        // The requirements URL travels to PostActivity under the INTENT_URL_DATA extra key.
        Intent(activity, PostActivity::class.java).run {
            putExtra(INTENT_URL_DATA, destinationUrl)
            startActivity(this)
        }
    }
}
