/*
 * Shows a fully expanded bottom sheet, which cannot be dragged or hidden by swiping, telling the
 * user their location is unserviceable. Its text comes from an optional LocationUpdateTrigger in
 * the arguments. Shown, click and dismiss events are logged through the view model, and a location
 * change is handed to OnboardV3Activity, which is launched for a result on the host activity.
 */
package com.almerel.android.ui.common.location

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBottomSheetFragment
import com.almerel.android.databinding.FragmentLocationRequestBinding
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.domain.model.location.LocationUpdateTrigger
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import com.almerel.android.util.activityComponent

class LocationRequestBottomSheet :
    KoloBottomSheetFragment<LocationRequestViewModel, BaseActivityListener, FragmentLocationRequestBinding>() {

    companion object {
        fun newInstance() = LocationRequestBottomSheet()
        /**
         * Stores the trigger under LOCATION_TRIGGER. The no-argument newInstance sets no
         * arguments, so initViews reads null and sets the title and description to null.
         */
        fun newInstance(trigger: LocationUpdateTrigger?): LocationRequestBottomSheet {
            val bottomSheet = LocationRequestBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(LOCATION_TRIGGER, trigger)
            bottomSheet.arguments = bundle
            return bottomSheet
        }

        const val LOCATION_TRIGGER = "LOCATION_TRIGGER"
    }

    override fun getHeightOfSheet(): Int? = 0

    override fun onDialogShown() {}

    override fun getLayoutId(): Int = R.layout.fragment_location_request

    override fun initDagger() {
        // Injects only when the activity exposes a component; otherwise it returns without
        // injecting.
        activity?.activityComponent?.inject(this) ?: return
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun getSkipCollapsed() = true

    override fun getSkipFixedHeight() = true

    override fun isHideable() = false

    override fun isDraggable() = false

    override fun getState(): Int {
        return BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Runs on every dismissal, including the one caused by the change-location click, so that path
     * logs a click and then a dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.trackDismiss()
    }

    override fun initViews(binding: FragmentLocationRequestBinding) {
        viewModel.trackShown()
        val receivedAreaModel =
            arguments?.getParcelable<LocationUpdateTrigger?>(LocationRequestBottomSheet.LOCATION_TRIGGER)
        binding.changeLocation.setOnClickListener {
            viewModel.trackClick()
            dialog?.dismiss()
            // Passes the enum ordinal, so the value depends on OnboardIntentType's declaration
            // order. The result goes to the host activity with LOCATION_UPDATE_REQ_CODE, not to
            // this fragment.
            val intent = Intent(requireActivity(), OnboardV3Activity::class.java)
            intent.putExtra(
                "ONBOARD_INTENT_TYPE",
                OnboardIntentType.CHANGE_LOCATION.ordinal
            )
            intent.putExtra("isFromFeed", true)
            requireActivity().startActivityForResult(intent, OnboardV3Activity.LOCATION_UPDATE_REQ_CODE)
        }
        binding.locationTitle.text = receivedAreaModel?.title
        binding.locationDesc.text = receivedAreaModel?.message
        binding.closeButton.setOnClickListener { dialog?.dismiss() }
    }

    override fun initObservers() {
        viewModel.user.observe(this, { user ->
            // Prefer the saved area name unless it belongs to the user's current area code
            val receivedArea = viewModel.getSavedArea()
            // Example: if the saved pair is (560001, "Indiranagar") and the user's areaCode is
            // 560001, user.locationStr is shown. If the areaCode is 110001, "Indiranagar" is
            // shown. If the saved name is null, user?.locationStr is shown, which may itself be
            // null.
            if (user != null && user.areaCode?.toLong() == receivedArea.first) {
                binding?.locationText?.text = user.locationStr
            } else if (receivedArea.second != null) {
                binding?.locationText?.text = receivedArea.second
            } else {
                binding?.locationText?.text = user?.locationStr
            }
        })
    }

    override fun initViewModel(): Lazy<LocationRequestViewModel> {
        // Scoped to the host activity, so this sheet shares the view model and its loaded user
        // with other fragments of that activity.
        return activityViewModels { viewModelFactory }
    }
}
