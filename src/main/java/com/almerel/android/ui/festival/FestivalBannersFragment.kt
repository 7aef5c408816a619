/*
 * Shows a swipeable pager of festival banners with tab indicators and lets the user share the
 * visible banner as an image. Observers rebuild the pager adapter when banner or user data arrive.
 * Page changes are posted into the view model's currentPosition, and its observer moves the pager
 * in turn. Sharing hides the controls, waits, captures the pager as a bitmap, opens the share,
 * then restores the controls.
 */
package com.almerel.android.ui.festival

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentFestivalBannersBinding
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getLocalBitmapUri
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.setArgs
import com.almerel.android.util.shareContent
import javax.inject.Inject
import kotlin.Lazy
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FestivalBannersFragment : KoloBaseFragment<FestivalBannersViewModel, PostActivityListener, FragmentFestivalBannersBinding>() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    companion object {
        /**
         * Milliseconds between switching into share mode and capturing the pager, so the changed
         * views can be redrawn before the capture.
         */
        const val SHARE_TRIGGER_DELAY = 300L
        /**
         * Stores the caller's source under "bundle_source", which initViews reads for the visit
         * event.
         */
        fun newInstance(source: String): FestivalBannersFragment {
            val fragment = FestivalBannersFragment()
            fragment.setArgs("bundle_source", source)
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_festival_banners

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews(binding: FragmentFestivalBannersBinding) {
        binding.shareBtn.setOnClickListener {
            enableShare()
            // The order matters: enableShare changes the views, the delay lets them redraw, then
            // the pager is captured and shared, and only then does disableShare bring the controls
            // back.
            lifecycleScope.launch {
                delay(SHARE_TRIGGER_DELAY)
                val uri = getLocalBitmapUri(binding.bannersPager)
                val shareMessage = viewModel.getShareMessage()
                shareContent(requireActivity(), shareMessage, uri)
                analyticsHelper.logEvent("festival poster share clicked", "position" to (viewModel.currentPosition.value ?: 0))
                disableShare()
            }
        }
        // If there are no arguments or no stored source, the visit is logged with the source
        // "deeplink".
        val source = arguments?.getString("bundle_source") ?: "deeplink"
        analyticsHelper.logEvent("festival poster visited", "source" to source)
        binding.bannersPager.offscreenPageLimit = 1
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Each selected page is posted to currentPosition, whose observer calls setCurrentItem, so
        // a position set in the view model also moves the pager.
        binding.bannersPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.currentPosition.postValue(position)
                analyticsHelper.logEvent("festival poster scrolled", "position" to position)
            }
        })
    }

    private fun enableShare() {
        (binding?.bannersPager?.adapter as? FestivalBannersAdapter)?.enableShare(viewModel.currentPosition.value ?: -1)
        binding?.backButton?.makeGone()
        binding?.tabLayout?.makeGone()
        binding?.shareBtn?.makeGone()
    }

    private fun disableShare() {
        (binding?.bannersPager?.adapter as? FestivalBannersAdapter)?.disableShare()
        binding?.backButton?.makeVisible()
        binding?.tabLayout?.makeVisible()
        binding?.shareBtn?.makeVisible()
    }

    override fun initObservers() {
        viewModel.festivalBanners.observe(this) {
            val banners = it?.banners ?: return@observe
            // Setting the adapter is posted to the pager's message queue, so it runs after the
            // current view pass rather than inside the observer call.
            binding?.bannersPager?.post {
                binding?.apply {
                    bannersPager.adapter = FestivalBannersAdapter(banners, viewModel.user.value)
                    // The configuration callback is empty, so the tabs get no text and serve only
                    // as page indicators.
                    TabLayoutMediator(tabLayout, bannersPager) { _, _ ->
                    }.attach()
                }
            }
        }
        viewModel.user.observe(this) {
            // A user update that arrives before any banners is ignored; once banners exist, the
            // adapter is replaced so the banners use the new user.
            viewModel.festivalBanners.value?.banners ?: return@observe
            binding?.bannersPager?.adapter = FestivalBannersAdapter(viewModel.festivalBanners.value?.banners ?: return@observe, it)
        }
        viewModel.currentPosition.observe(this) { position ->
            binding?.bannersPager?.setCurrentItem(position, true)
        }
    }

    /**
     * The view model is scoped to this fragment and built by viewModelFactory.
     */
    override fun initViewModel(): Lazy<FestivalBannersViewModel> = viewModels { viewModelFactory }
}
