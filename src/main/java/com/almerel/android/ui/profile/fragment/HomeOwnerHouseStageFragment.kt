/*
 * Shows a vertical list of stages that comes from a HomeOwnerHouseStageViewModel scoped to the
 * host activity. initViews tells the view model the page opened and records whether it was opened
 * for stage submission. It then wires the list, fetches settings, and hooks up the retry and skip
 * buttons. Tapping a row passes its position to the view model and opens
 * StageRequirementBottomSheet. The observers refresh the adapter on NOTIFY updates, turn positive
 * error ids into snackbars, and leave the page on a close signal unless it was opened for
 * submission.
 */
package com.almerel.android.ui.profile.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentStagesBinding
import com.almerel.android.ui.common.RecyclerViewAdapter
import com.almerel.android.ui.common.recyclerView.ActionItem
import com.almerel.android.ui.common.recyclerView.EventHandler
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel
import com.almerel.android.util.debounceClick
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.showAllowingStateLoss
import com.almerel.android.util.showSnackBar

class HomeOwnerHouseStageFragment :
    KoloBaseFragment<HomeOwnerHouseStageViewModel, BaseActivityListener,
            FragmentStagesBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_stages

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews(binding: FragmentStagesBinding) {
        viewModel.onStagePageOpen()
        // True is used only when args is null, so a fragment created without newInstance behaves
        // as opened for submission.
        viewModel.submitStage.value = args?.getBoolean(SUBMIT_STAGE) ?: true
        binding.stagesRv.apply {
            adapter = RecyclerViewAdapter(object : EventHandler {
                override fun onClick(
                    data: Any,
                    pos: Int,
                    action: ActionItem,
                    selected: Boolean,
                    view: View?,
                ) {
                    view?.let { it.debounceClick() }
                    viewModel.onStageClicked(pos)
                    showUserIntentFragment()
                }
            })
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        viewModel.fetchSettings()
        binding.layoutFeedGenericError.tryAgain.setOnClickListener { viewModel.fetchSettings() }
        binding.skipTextView.setOnClickListener {
            viewModel.onSkipClicked()
        }
    }

    private fun showUserIntentFragment() {
        activity?.apply {
            // Adding a Class to a String uses its toString, so the tag ends with "class " followed
            // by the full class name.
            StageRequirementBottomSheet.newInstance().showAllowingStateLoss(
                supportFragmentManager,
                "Bottom Sheet" + StageRequirementBottomSheet::class.java
            )
        }
    }

    override fun initViewModel(): Lazy<BaseViewModel> {
        // Scoped to the activity, so the same instance is shared with
        // OnBoardProfileCreationFragment and any other fragment of this activity asking for this
        // type.
        return activityViewModels<HomeOwnerHouseStageViewModel> { viewModelFactory }
    }

    override fun initObservers() {
        viewModel.listUpdateLiveData.observe(this) {
            when (it.state) {
                // The full list is re-read from the view model rather than taken from the emitted
                // value, and every other update state is ignored.
                UpdateType.NOTIFY -> {
                    (binding?.stagesRv?.adapter as? RecyclerViewAdapter)?.updateData(viewModel.getStages())
                }
                else -> {}
            }
        }

        viewModel.error.observe(this, {
            // Values of zero or below are skipped, so only a positive @StringRes id reaches
            // showSnackBar.
            if (it <= 0) {
                return@observe
            }

            showError(it)
        })
        viewModel.closeStagePage.observe(this) {
            if (it) {
                // The flag is reset before acting because LiveData replays its last value to new
                // observers, which would otherwise press back again.
                viewModel.closeStagePage.value = false
                // Leave the page only when it was not opened for stage submission
                if (viewModel.submitStage.value == true)
                else activity?.onBackPressed()
            }
        }
    }

    private fun showError(@StringRes message: Int) = showSnackBar(message)

    companion object {
        const val SUBMIT_STAGE = "submit_stage"

        // Stores submitStage under SUBMIT_STAGE so initViews can read it back from the arguments.
        fun newInstance(submitStage: Boolean): HomeOwnerHouseStageFragment =
            HomeOwnerHouseStageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SUBMIT_STAGE, submitStage)
                }
            }
    }

}
