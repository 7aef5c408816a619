/*
 * Builds a vertical list of badge rows whose adapter passes each "learn more" tap to
 * AllBadgesListViewModel. initViews sets up the list and back button, then starts the view model
 * with the source argument. initObservers gives the rows the view model built to the adapter and
 * hands each one-shot navigation event to handleNavigation. badgeItems is LiveData, so rows set
 * before the observer attaches still reach the adapter.
 */
package com.almerel.android.ui.home.v2.profile.badges

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.AllBadgeListLayoutBinding
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.navigation.handleNavigation

/**
 * All of a profile's badges (UrlType.ALL_BADGES, from the profile's "view all"), unlocked first.
 */
class AllBadgesListScreen : KoloBaseFragment<AllBadgesListViewModel, BaseActivityListener, AllBadgeListLayoutBinding>() {

    /**
     * A field of the fragment rather than of its view, so it lives as long as the fragment. Its
     * lambda reads viewModel only when a tap happens, after the view model exists.
     */
    private val badgesAdapter = AllBadgesListAdapter { viewModel.onClickLearnMore(it) }

    override fun getLayoutId(): Int = R.layout.all_badge_list_layout

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViewModel(): Lazy<BaseViewModel> = viewModels<AllBadgesListViewModel> { viewModelFactory }

    override fun initViews(binding: AllBadgeListLayoutBinding) {
        binding.badgeRecycler.layoutManager = LinearLayoutManager(context)
        binding.badgeRecycler.adapter = badgesAdapter
        binding.back.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // A missing argument passes null through; the source is only used in the visit analytics
        // event.
        viewModel.init(arguments?.getString(ARG_SOURCE))
    }

    override fun initObservers() {
        viewModel.badgeItems.observe(viewLifecycleOwner) { badgesAdapter.submitList(it) }
        viewModel.navigateTo.observe(viewLifecycleOwner) { handleNavigation(requireActivity(), it, activityListener) }
    }

    companion object {
        private const val ARG_SOURCE = "source"

        /**
         * The source is kept in the fragment arguments, so a recreated fragment still has it.
         */
        fun newInstance(source: String?): AllBadgesListScreen = AllBadgesListScreen().apply {
            arguments = Bundle().apply {
                putString(ARG_SOURCE, source)
                putString("BUNDLE_SCREEN_NAME", "all badges")
            }
        }
    }
}
