/*
 * Shows the introduction pager and its page indicator, and keeps three things in step: the
 * ViewPager2 page, the indicator dot and viewModel.currentPosition. A swipe reaches
 * pageChangeCallback, which writes the new page into currentPosition and moves the indicator. A
 * change of currentPosition, such as one from beginFakeScroll, reaches the observer in
 * initObservers, which turns the pager, and that turn comes back through the callback. The
 * inequality checks on both sides stop this round trip after one pass. The callback is registered
 * in initViews and removed in onDestroyView.
 */
package com.almerel.android.ui.onboard.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentGetStartedBinding
import com.almerel.android.ui.common.recyclerView.ActionItem
import com.almerel.android.ui.common.recyclerView.EventHandler
import com.almerel.android.ui.onboard.listener.OnBoardActivityListener
import com.almerel.android.ui.onboard.viewmodel.GetStartedViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.safeNavigate

/**
 * The pages that introduce the app after the language is chosen. They turn by themselves every few
 * seconds (GetStartedViewModel.beginFakeScroll) or by a swipe; "Get started" goes on to the mobile
 * number screen.
 */
class GetStartedFragment :
    KoloBaseFragment<GetStartedViewModel, OnBoardActivityListener, FragmentGetStartedBinding>(),
    EventHandler {

    /**
     * Held in a field so the same instance can be unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // A swipe moves the automatic turning on from the page the user chose.
            if (viewModel.currentPosition.value != position) {
                viewModel.currentPosition.value = position
            }
            // When binding is already null, only the view model is updated and the indicator is
            // left alone.
            binding?.pageIndicator?.setCurrentItem(position)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_get_started

    override fun initViewModel(): Lazy<GetStartedViewModel> = viewModels { viewModelFactory }

    override fun initDagger() {
        activity?.let { getActivityComponent(it) }?.inject(this)
    }

    override fun initViews(binding: FragmentGetStartedBinding) {
        // The pages are bound from viewModel.getStartedItems by the binding.
        binding.listener = this
        binding.viewModel = viewModel
        binding.pageIndicator.setTotalItems(viewModel.getStartedItems.size)
        // Restores the indicator to the current page, or to the first page while currentPosition
        // holds no value.
        binding.pageIndicator.setCurrentItem(viewModel.currentPosition.value ?: 0)
        binding.getStartedPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.btnGetStarted.setOnClickListener {
            val directions =
                GetStartedFragmentDirections.actionGetStartedFragmentToOnBoardMobileNoEntryFragment()
            // The action id and arguments come from the directions object, and this screen's own
            // destination id is passed to safeNavigate along with them.
            findNavController().safeNavigate(
                R.id.getStartedFragment,
                directions.actionId,
                directions.arguments
            )
        }
        viewModel.beginFakeScroll()
    }

    override fun initObservers() {
        viewModel.currentPosition.observe(viewLifecycleOwner) { position ->
            binding?.getStartedPager?.let {
                // Scrolls with animation, and skips the scroll when the pager already shows the
                // position, so a page set by a swipe is not scrolled to a second time.
                if (it.currentItem != position) it.setCurrentItem(position, true)
            }
        }
    }

    override fun onDestroyView() {
        // Removes the callback added in initViews, so the pager of an old view no longer calls
        // into this fragment.
        binding?.getStartedPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    /**
     * The pages only show a picture and a line of text; a tap on one does nothing.
     */
    override fun onClick(data: Any, pos: Int, action: ActionItem, isChecked: Boolean, view: View?) {}
}
