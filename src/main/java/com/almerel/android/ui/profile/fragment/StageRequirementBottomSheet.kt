/*
 * Shows a bottom sheet listing stage requirements from a HomeOwnerHouseStageViewModel shared with
 * the host activity. initViews has the view model prepare its requirements, passes them to a
 * RecyclerViewAdapter, and sends each item click back to onRequirementSelected with the row
 * position and checked state. The observers refresh the list when the view model posts a NOTIFY
 * update and close the dialog when dismissBottomSheet emits true. The sheet starts collapsed at a
 * fixed share of screen height and reports itself as neither draggable nor hideable.
 */
package com.almerel.android.ui.profile.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBottomSheetFragment
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentHomeOwnerStageRequirementBinding
import com.almerel.android.ui.common.RecyclerViewAdapter
import com.almerel.android.ui.common.recyclerView.ActionItem
import com.almerel.android.ui.common.recyclerView.EventHandler
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getScreenHeight

class StageRequirementBottomSheet : KoloBottomSheetFragment<HomeOwnerHouseStageViewModel, BaseActivityListener, FragmentHomeOwnerStageRequirementBinding>() {


  override fun getLayoutId(): Int = R.layout.fragment_home_owner_stage_requirement

  override fun initDagger() {
    activity?.let { activity -> activity.getActivityComponent()?.inject(this) }

  }

  override fun getTheme(): Int = R.style.BottomSheetDialogTheme

  override fun initViews(binding: FragmentHomeOwnerStageRequirementBinding) {
    // This runs before getRequirements is read below, so the adapter gets the prepared list.
    viewModel.initRequirements()

    binding.requirementRv.apply {
      adapter = RecyclerViewAdapter(object : EventHandler {
        override fun onClick(data: Any, pos: Int, action: ActionItem, isChecked: Boolean, view: View?) {
          // Only the position and checked flag reach the view model; the clicked data object and
          // action are not used.
          viewModel.onRequirementSelected(pos, isChecked)
        }
      })
      (adapter as RecyclerViewAdapter).updateData(viewModel.getRequirements())
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
  }

  override fun initObservers() {
    viewModel.intentListUpdateLiveData.observe(this)
    {
      when (it.state) {

        UpdateType.NOTIFY -> {

          // This redraws every row from the adapter's current data; other update states are
          // ignored.
          binding?.requirementRv?.adapter?.notifyDataSetChanged()

        }
        else -> {}
      }
    }


    viewModel.dismissBottomSheet.observe(this) {
      if (it)
        dialog?.dismiss()
    }

  }

  override fun getHeightOfSheet(): Int? {

    val height = getScreenHeight(requireActivity())

    // For example, a screen height of 2600 px gives 2600 / 1.3 = 2000 px, and toInt drops any
    // fraction.
    return ((height.div(1.3))).toInt()
  }



  override fun initViewModel(): Lazy<BaseViewModel> {

    // Scoping to the activity lets fragments of the same activity share one view model instance
    // and its selections.
    return activityViewModels<HomeOwnerHouseStageViewModel> { viewModelFactory }
  }

  override fun getSkipCollapsed() = false

  override fun getState() = BottomSheetBehavior.STATE_COLLAPSED

  override fun isDraggable() = false

  override fun isHideable(): Boolean {
    return false
  }


  companion object {

    fun newInstance(): StageRequirementBottomSheet {
      return StageRequirementBottomSheet()
    }
  }
}
