/*
 * Builds and shows a dismissible bottom sheet that pages through the view model's get-started
 * items, with a page indicator, a sign-up button and a close button. Construction inflates the
 * layout, creates the adapter and picks the sheet's host view, but nothing is wired until show()
 * runs. show() sets the click handlers, connects the pager, the indicator and the view model's
 * currentPosition in both directions, starts the view model's fake scroll, then registers the
 * dismiss listener and back handling before showing the sheet.
 */
package com.almerel.android.ui.signup.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.EmployApp
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.databinding.SignupBottomsheetBinding
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.navigation.onboard.OnboardNavigation
import com.almerel.android.ui.signup.adapter.SignupNudgeItemAdapter
import com.almerel.android.ui.signup.viewmodel.SignupSheetViewModel
import com.almerel.android.util.extensions.lifecycleOwner

class SignupNudgeSheet(
    val rootView: ViewGroup?,
    val activity: Activity,
    val source: String?,
    private val onDismissListener: () -> Unit,
) {
    private val lifecycleOwner = activity.lifecycleOwner()
    private val analyticsHelper: AnalyticsHelper = EmployApp.applicationComponent.analyticsHelper()
    private val viewModel = SignupSheetViewModel()
    private val binding = SignupBottomsheetBinding.inflate(LayoutInflater.from(activity))
    private val signupAdapter = SignupNudgeItemAdapter(viewModel.getStartedItems)
    /**
     * With no root view the sheet is attached to the activity's content view instead. Both cases
     * use the same dismissible config.
     */
    private val bottomSheet = if (rootView != null) {
        DialogBottomSheet(
            rootView,
            binding.root,
            BottomSheetConfig.DialogBottomSheetConfig(
                dismissible = true,
            ),
        )
    } else {
        DialogBottomSheet(
            activity.findViewById(android.R.id.content),
            binding.root,
            BottomSheetConfig.DialogBottomSheetConfig(
                dismissible = true,
            ),
        )
    }

    fun show() {
        binding.btnSignup.setOnClickListener {
            analyticsHelper.logEvent(
                "signup clicked",
                "source" to "signup sheet",
            )
            bottomSheet.dismiss()
            OnboardNavigation.startSignupFlow(activity, true)
        }
        binding.closeButton.setOnClickListener {
            bottomSheet.dismiss()
        }

        // The indicator is sized from the same list the adapter shows and starts at page 0,
        // matching the pager's first page.
        binding.pageIndicator.setTotalItems(viewModel.getStartedItems.size)
        binding.pageIndicator.setCurrentItem(0)
        binding.getStartedPager.adapter = signupAdapter
        binding.getStartedPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Swipes post the selected page into currentPosition, and the observer below
                    // pushes currentPosition changes back into the pager, so the two stay in step
                    // in both directions.
                    viewModel.currentPosition.postValue(position)
                    binding.pageIndicator.setCurrentItem(position)
                }
            },
        )
        // Without a lifecycle owner no observer is registered, so currentPosition changes never
        // move the pager, while swipes still update the indicator.
        lifecycleOwner?.let {
            viewModel.currentPosition.observe(it) { position ->
                binding.getStartedPager.setCurrentItem(position, true)
            }
        }
        viewModel.beginFakeScroll()
        // The dismiss listener and back handling are set before show(), so they are already in
        // place when the sheet appears.
        bottomSheet.setDismissListener(onDismissListener)
        BottomSheetBackHandling().setWindowCallback(activity, bottomSheet)
        bottomSheet.show()
    }
}
