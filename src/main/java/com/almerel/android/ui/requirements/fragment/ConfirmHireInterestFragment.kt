/*
 * Shows a screen where the user writes a message and sends interest in a Requirement taken from
 * the fragment arguments. initViews hands the requirement to the view model and wires the send
 * button, the message field and the toolbar. It also creates the notification-permission helper.
 * initObservers turns view model output into a success bottom sheet, a snackbar, a button shake,
 * counter and error updates, or navigation. Once the success sheet finishes, the flow asks for
 * notification permission and then closes the screen.
 */
package com.almerel.android.ui.requirements.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentConfirmHireInterestBinding
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.event.ClosePreviousScreenEvent
import com.almerel.android.ui.common.notifications.GetNotificationsPermission
import com.almerel.android.ui.common.notifications.PermissionEngagementType
import com.almerel.android.ui.home.animation.shakeViewLeftRight
import com.almerel.android.ui.requirements.component.RequirementDetailOptions
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireInterestViewModel
import com.almerel.android.util.debounceClick
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeVisible
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.getAnimatedSingleActionBottomSheet

/**
 * [KoloBaseFragment] will be used to show confirm hire interest screen
 * @see [com.almerel.android.databinding.FragmentConfirmHireInterestBinding]
 */
class ConfirmHireInterestFragment: KoloBaseFragment<ConfirmHireInterestViewModel, BaseActivityListener , FragmentConfirmHireInterestBinding>() {

    // Bind root layout.
    override fun getLayoutId(): Int = R.layout.fragment_confirm_hire_interest

    /**
     * Dagger inject
     */
    override fun initDagger() {
        // Injection runs only when the fragment has an activity; the safe calls skip it otherwise.
        activity?.getActivityComponent()?.inject(this)
    }

    /**
     * Bind data on view and handle views interaction.
     *
     * @param binding An instance of [FragmentConfirmHireInterestBinding] data binding class for this layout.
     */
    override fun initViews(binding: FragmentConfirmHireInterestBinding) {
        // All view setup sits inside this let. If the "requirement" argument is missing, the
        // button stays hidden, the field is unwatched and notificationsPermission stays null.
        arguments?.getParcelable<Requirement>("requirement")?.let { requirement ->
            viewModel.init(requirement)
            binding.bottomBtnContainer.bottomBtn.apply {
                makeVisible()
                textResId = R.string.send_interest
                setOnClickListener {
                    it.debounceClick()
                    it.hideKeyboard()
                    // Sending goes through the view model, and its outcome comes back through the
                    // options observer set up in initObservers.
                    viewModel.onConfirmShareInterest()
                }
            }
            binding.interestMessageInputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // A null Editable becomes an empty string, so the view model gets a non-null
                    // message on every edit. It answers through messageErrorState.
                    val description = p0?.toString() ?: ""
                    viewModel.onInterestMessageEntered(description)
                }
            })
            binding.toolbar.setNavigationOnClickListener {
                // The back click is tracked before back navigation is triggered.
                viewModel.trackBackClick()
                activity?.onBackPressed()
            }
            // Created only here, so askNotificationPermission and the screen close after a
            // successful send depend on initViews having found a requirement.
            notificationsPermission = GetNotificationsPermission(this, lifecycleScope)
            binding.banner.loadImageUrl("https://images.example/4a9f6af0-5cb4-4aa4-824d-52d93e3f5fc8")
        }
    }

    /**
     * Observe data from [viewModel] and perform relative actions on view.
     * Observe [RequirementDetailOptions] using [viewModel] to perform actions on view which will
     * be defined in view model class.
     */
    override fun initObservers() {
        viewModel.options.observe(this) {
            when (it) {
                is RequirementDetailOptions.ShowSharedInterestBottomSheet ->
                    showInterestSharedBottomSheet(it.name)
                is RequirementDetailOptions.ShowErrorMessage -> showSnackBar(it.message)
                // ShakeButton is matched as a single object rather than by type; the else branch
                // ignores any other option.
                RequirementDetailOptions.ShakeButton ->
                    binding?.bottomBtnContainer?.bottomBtn?.let { shakeViewLeftRight(it) }
                else -> {}
            }
        }
        // messageErrorState drives the error text, the character counter and the send button
        // opacity.
        viewModel.messageErrorState.observe(this, ::handleMessageErrorState)
        viewModel.navigationTo.observe(this, Observer {
            activity?.handleNavigation(it, activityListener)
        })
    }

    /**
     * Show error in message box
     * @param pair:Triple<Error Message, Current message length, Is valid length>?
     */
    private fun handleMessageErrorState(pair: Triple<String, Int, Boolean>?) {
        // The Triple holds the error text, the current length and whether that length is valid.
        // For example, ("", 40, true) shows no error, "40" and a fully opaque button. An invalid
        // length only dims the button to 0.5 and leaves its click listener unchanged. A null
        // triple or missing binding changes nothing.
        pair?.let { nullSafePair ->
            binding?.let {
                it.interestDescErrorMsg.text = nullSafePair.first
                it.interestedMessageCharCount.text = nullSafePair.second.toString()
                it.bottomBtnContainer.bottomBtn.alpha = if(nullSafePair.third) 1f else 0.5f
            }
        }
    }

    /**
     * Holds the shown sheet so its OK action can dismiss it. The second callback below clears it
     * again.
     */
    private var interestSharedBottomSheet: BottomSheet? = null
    private fun showInterestSharedBottomSheet(name: String) {
        // Returns without showing anything when the view is gone, so the permission step and
        // screen close never happen.
        val rootView = binding?.root as? ViewGroup ?: return
        val bottomSheet = rootView.getAnimatedSingleActionBottomSheet(
            "interest_shared-animation.json",
            getString(R.string.interest_shared_sheet_title),
            getString(R.string.interest_shared_sheet_desc, name),
            R.string.okay,
            {
                interestSharedBottomSheet?.dismiss()
            }, {
                // Clears the reference, marks the edit done in the view model, then starts the
                // permission request with the same name.
                interestSharedBottomSheet = null
                viewModel.updateEditDone()
                askNotificationPermission(name)
            })
        interestSharedBottomSheet = bottomSheet
        bottomSheet?.show()
    }

    private var notificationsPermission : GetNotificationsPermission?= null
    private fun askNotificationPermission(name: String) {
        notificationsPermission?.let {
            it.setUserName(name)
            // closeScreen is the completion callback, so the screen closes only when the
            // permission helper invokes it.
            it.handlePermission(PermissionEngagementType.MESSAGE) {
                closeScreen()
            }
        }
    }

    private fun closeScreen() {
        // Inside a navigation host, pops the back stack up to and including
        // confirm_interest_or_credits_screen. Otherwise it publishes a close event for the
        // previous screen and presses back.
        if (parentFragment is NavHostFragment) {
            view?.findNavController()?.popBackStack(
                R.id.confirm_interest_or_credits_screen,
                true
            )
        } else {
            ClosePreviousScreenEvent.getInstance().publish(true)
            activity?.onBackPressed()
        }
    }

    override fun initViewModel(): Lazy<ConfirmHireInterestViewModel> {
        // The view model is built lazily through viewModelFactory on first access of viewModel.
        return viewModels<ConfirmHireInterestViewModel> { viewModelFactory }
    }

    companion object {
        fun newInstance(requirement: Requirement) = ConfirmHireInterestFragment().apply {
            arguments = Bundle().apply {
                // Stores the requirement under the same "requirement" key that initViews reads.
                putParcelable("requirement", requirement)
            }
        }
    }
}
