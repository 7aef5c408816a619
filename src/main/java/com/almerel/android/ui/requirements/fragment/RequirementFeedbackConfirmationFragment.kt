/*
 * Shows one requirement as a card with two answer buttons and a close button, and launches
 * PostActivity for feedback when the view model asks for it. The requirement id travels from
 * newInstance through the arguments into viewModel.init, after which the view model's LiveData
 * drives the screen: requirement binds the card, launchFeedback starts PostActivity, and
 * completeFeedback closes the screen. PostActivity's result goes back to the view model as a
 * boolean. System back, the close button and completion all run the same back-press callback,
 * which either skips and steps back or finishes the whole task.
 */
package com.almerel.android.ui.requirements.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentRequirementFeedbackConfirmationBinding
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.requirements.adapter.bindRequirement
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.listener.RequirementCardListener
import com.almerel.android.ui.requirements.viewmodel.RequirementFeedbackConfirmationViewModel
import com.almerel.android.util.activityComponent

class RequirementFeedbackConfirmationFragment :
    KoloBaseFragment<RequirementFeedbackConfirmationViewModel, BaseActivityListener, FragmentRequirementFeedbackConfirmationBinding>() {

    companion object {
        /**
         * The "requirement_id" key must match the one initObservers reads.
         */
        fun newInstance(requirementId: String): RequirementFeedbackConfirmationFragment {
            val fragment = RequirementFeedbackConfirmationFragment()
            val args = Bundle()
            args.putString("requirement_id", requirementId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created enabled, so it intercepts back presses from the moment initDagger registers it.
     */
    private var backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Runs on every path, including the close button and completion, before the skippable
            // check.
            viewModel.onScreenClosed()
            if (viewModel.isSkippable()) {
                viewModel.onRequirementFeedbackSkipped()
                // Disabled before re-dispatching so the dispatcher passes this back press on
                // instead of calling this callback again.
                this.isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            } else {
                // Not skippable: close every activity of this task
                activity?.finishAffinity()
            }
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * the Activity Result API requires. RESULT_OK reports true, and any other code, including
     * cancel, reports false.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onFeedbackResult(result.resultCode == Activity.RESULT_OK)
    }

    override fun getLayoutId(): Int = R.layout.fragment_requirement_feedback_confirmation

    override fun initDagger() {
        activity?.activityComponent?.inject(this)
        activity?.onBackPressedDispatcher?.addCallback(backPressCallback)
    }

    override fun initViewModel(): Lazy<RequirementFeedbackConfirmationViewModel> {
        return viewModels { viewModelFactory }
    }

    override fun initViews(binding: FragmentRequirementFeedbackConfirmationBinding) {
        binding.connectedBtn.setOnClickListener {
            viewModel.onClickConnected()
        }
        binding.notConnectedBtn.setOnClickListener {
            viewModel.onClickNotConnected()
        }
        // When not skippable the button is hidden, and system back then finishes every activity of
        // the task.
        binding.closeBtn.visibility = if (viewModel.isSkippable()) View.VISIBLE else View.GONE
        binding.closeBtn.setOnClickListener {
            backPressCallback.handleOnBackPressed()
        }
    }

    override fun initObservers() {
        // Without an id this returns before any observer is registered, so nothing is bound or
        // launched.
        viewModel.init(arguments?.getString("requirement_id") ?: return)
        viewModel.requirement.observe(this) {
            handleRequirementBind(it)
        }
        viewModel.launchFeedback.observe(this) {
            // Null emissions are ignored. The pair's first value becomes the URL extra and its
            // second the "from" extra.
            if (it != null) {
                val feedbackIntent = Intent(activity, PostActivity::class.java)
                feedbackIntent.putExtra("intent_url_data", it.first)
                feedbackIntent.putExtra("from", it.second)
                feedbackIntent.putExtra("is_closeable_request", true)
                resultLauncher.launch(feedbackIntent)
            }
        }
        viewModel.completeFeedback.observe(this) {
            // Only true closes the screen, and false or null does nothing.
            if (it == true) {
                backPressCallback.handleOnBackPressed()
            }
        }
    }

    private fun handleRequirementBind(requirement: Requirement?) {
        // Skips a null requirement.
        requirement ?: return
        // Does nothing if the binding is gone.
        binding?.requirementCard?.let {
            // Every listener method is empty, so taps on the card's actions have no effect here.
            bindRequirement(it, requirement, false, 0, object : RequirementCardListener {
                override fun onClickCall(requirement: Requirement, position: Int) {}
                override fun onClickChangeStatus(requirement: Requirement, position: Int) {}
                override fun onClickCheckStatusHistory(requirement: Requirement, position: Int) {}
                override fun onClickReadMore(requirement: Requirement, position: Int) {}
                override fun onClickRequirement(requirement: Requirement, position: Int) {}
                override fun onClickRequirementDetailsTag(requirement: Requirement, position: Int) {}
                override fun onClickRequirementSystemTag(requirement: Requirement, position: Int) {}
                override fun onClickWebLink(link: String, position: Int) {}
            })
            // The header is formatted with the requirement creator's name.
            binding?.header?.text = getString(R.string.requirement_feedback_header, requirement.creator.name)
        }
    }
}
