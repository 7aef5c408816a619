/*
 * Factory functions that build the bottom sheets for the requirement screens. Each one inflates a
 * view binding, puts caller data into its views and attaches the caller's click handlers. It then
 * picks a notch or dialog configuration and returns the constructed sheet to the caller. The
 * success and failure sheets take an Activity and keep a local reference to the sheet, so their
 * buttons can dismiss the sheet they belong to. The other sheets take a container ViewGroup and
 * pass an optional dismiss callback to registerDismissLister.
 */
package com.almerel.android.ui.requirement.add

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.R
import com.almerel.android.databinding.ClientDetailsUnlockedSheetLayoutBinding
import com.almerel.android.databinding.ConfirmShareInterestReqSheetLayoutBinding
import com.almerel.android.databinding.ConfirmSpendCreditsSheetV2LayoutBinding
import com.almerel.android.databinding.GetClientsUsingCreditsNudgeBottomsheetBinding
import com.almerel.android.databinding.GetTipsBeforeHireSheetLayoutBinding
import com.almerel.android.databinding.PostRequirementSuccessLayoutBinding
import com.almerel.android.databinding.UnitPriceTypeLayoutBinding
import com.almerel.android.domain.constants.TYPE_PER_DAY
import com.almerel.android.domain.constants.TYPE_PER_HOUR
import com.almerel.android.domain.constants.TYPE_PER_SQRFT
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.requirement.add.data.UnitPriceTypeData
import com.almerel.android.util.getRootView
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.ui.getErrorMessageBottomSheet

/**
 * Shows the three unit price options in a vertical list; choosing a row passes its
 * UnitPriceTypeData to onSelectType through UnitPriceTypeAdapter.
 */
fun getUnitPriceTypeBottomsheet(
    activity: Activity,
    onSelectType: (UnitPriceTypeData) -> Unit,
): BottomSheet {
    // The list order sets the row order: per square foot, then per hour, then per day. Each label
    // is read from resources and paired with its TYPE_ constant.
    val types =
        listOf(
            UnitPriceTypeData(activity.getString(R.string.per_sqrft), TYPE_PER_SQRFT),
            UnitPriceTypeData(activity.getString(R.string.per_hour), TYPE_PER_HOUR),
            UnitPriceTypeData(activity.getString(R.string.per_day), TYPE_PER_DAY),
        )
    val binding = UnitPriceTypeLayoutBinding.inflate(LayoutInflater.from(activity))
    binding.unitPriceTypeList.apply {
        // Width fills the parent and height wraps the content, so the list is only as tall as its
        // three rows.
        layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        layoutManager =
            LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false,
            )
        // The adapter gets the fixed types list and the caller's callback; this function does not
        // dismiss the sheet after a selection.
        adapter = UnitPriceTypeAdapter(types, onSelectType)
    }
    val config =
        BottomSheetConfig.NotchBottomSheetConfig(
            modal = true,
            dismissible = true,
        )

    return NotchBottomSheet(activity, binding.root, config)
}

/**
 * title must be a string resource id and defaults to reqmnt_created; clickListener is optional and
 * runs after the sheet is dismissed.
 */
fun getPostRequirementSuccessBottomsheet(
    activity: Activity,
    @StringRes title: Int = R.string.reqmnt_created,
    clickListener: (() -> Unit)? = null,
): BottomSheet {
    val binding = PostRequirementSuccessLayoutBinding.inflate(LayoutInflater.from(activity))
    binding.title.setText(title)
    // The click handler captures this variable and reads it at click time, because the sheet can
    // only be built after binding.root exists.
    var bottomSheet: BottomSheet? = null
    // Dismissal happens before the caller's callback runs. Through the safe call, a click before
    // the assignment below would dismiss nothing.
    binding.done.setOnClickListener {
        bottomSheet?.dismiss()
        clickListener?.invoke()
    }
    val config = BottomSheetConfig.DialogBottomSheetConfig()
    val successBottomsheet = DialogBottomSheet(activity, binding.root, config)
    // Assigning here closes the loop, so the done button dismisses this same DialogBottomSheet.
    bottomSheet = successBottomsheet
    return successBottomsheet
}

/**
 * Builds a fixed server-error sheet from resource ids whose only button dismisses the sheet. No
 * callback reaches the caller.
 */
fun getPostRequirementFailedBottomsheet(activity: Activity): BottomSheet {
    // This uses the same late-binding pattern as the success sheet: the dismiss lambda below reads
    // this variable only when it is invoked.
    var bottomSheet: BottomSheet? = null
    val sheet =
        getErrorMessageBottomSheet(
            activity.getRootView(),
            R.drawable.ic_server_error,
            R.string.error_generic_title,
            R.string.unable_to_post_reqmnt,
            R.string.okay,
            false,
            { bottomSheet?.dismiss() },
        )
    // After this point the lambda passed above refers to the returned sheet.
    bottomSheet = sheet
    return sheet
}

fun getTipsBeforeHireBottomSheet(
    container: ViewGroup,
    actionListener: View.OnClickListener,
    dismissListener: (() -> Unit)? = null,
): BottomSheet {
    val binding = GetTipsBeforeHireSheetLayoutBinding.inflate(LayoutInflater.from(container.context))
    // The caller's listener is attached as is. Nothing here dismisses the sheet when understoodBtn
    // is clicked.
    binding.understoodBtn.setOnClickListener(actionListener)
    val config =
        BottomSheetConfig.NotchBottomSheetConfig(
            true,
            true,
        )
    val sheet = NotchBottomSheet(container, binding.root, config)
    // The dismiss callback is registered only when one is given. A null means no registration.
    dismissListener?.let { listener -> sheet.registerDismissLister(listener) }
    return sheet
}

/**
 * A dialog-style nudge with three caller-wired actions plus a close button that this function
 * handles itself.
 */
fun getUseCreditsForClientDetailsNudgeBottomSheet(
    container: ViewGroup,
    thumbnail: String,
    aboutCreditsActionListener: View.OnClickListener,
    checkCreditsActionListener: View.OnClickListener,
    videoThumbnailActionListener: View.OnClickListener,
    dismissListener: (() -> Unit)? = null,
): BottomSheet {
    val binding =
        GetClientsUsingCreditsNudgeBottomsheetBinding.inflate(LayoutInflater.from(container.context))
    binding.apply {
        aboutCreditsBtn.setOnClickListener(aboutCreditsActionListener)
        checkCredits.setOnClickListener(checkCreditsActionListener)
        // The thumbnail string goes to loadImageUrl; the click handler on the next line is
        // independent of how that load turns out.
        videoThumbnail.loadImageUrl(thumbnail)
        videoThumbnail.setOnClickListener(videoThumbnailActionListener)
    }
    val config =
        BottomSheetConfig.DialogBottomSheetConfig(
            touchOutsideToDismiss = true,
        )
    // The sheet is created before the close handler is set, because that handler calls dismiss on
    // this instance.
    val sheet = DialogBottomSheet(container, binding.root, config)
    binding.close.setOnClickListener { sheet.dismiss() }
    dismissListener?.let { listener -> sheet.registerDismissLister(listener) }
    return sheet
}

/**
 * The confirm checkbox gates the action button. Each change is reported to checkBoxListener and
 * also toggles whether the button is enabled.
 */
fun getConfirmSpendCreditsBottomSheet(
    container: ViewGroup,
    title: String,
    btnText: String,
    actionListener: View.OnClickListener,
    checkBoxListener: (isChecked: Boolean) -> Unit,
    tNCListener: View.OnClickListener,
    dismissListener: (() -> Unit)? = null,
): BottomSheet {
    val binding =
        ConfirmSpendCreditsSheetV2LayoutBinding.inflate(LayoutInflater.from(container.context))
    binding.apply {
        this.title.text = title
        button.text = btnText
        image.setImageResource(R.drawable.ic_spend_credits)
        button.setOnClickListener(actionListener)
        confirmBox.apply {
            // The checked state is set before the listener is attached, so this initial true does
            // not call checkBoxListener or touch the button.
            isChecked = true
            setOnCheckedChangeListener { _, isChecked ->
                checkBoxListener.invoke(isChecked)
                // Unchecking disables the button and re-checking enables it, so actionListener can
                // fire only while the box is ticked.
                button.isEnabled = isChecked
            }
        }
        termsAndConditions.setOnClickListener(tNCListener)
    }

    val config =
        BottomSheetConfig.NotchBottomSheetConfig(
            modal = true,
            dismissible = true,
        )
    val sheet = NotchBottomSheet(container, binding.root, config)
    dismissListener?.let { listener -> sheet.registerDismissLister(listener) }
    return sheet
}

fun getClientDetailsUnlockedBottomSheet(
    container: ViewGroup,
    actionListener: View.OnClickListener,
    dismissListener: (() -> Unit)? = null,
): BottomSheet {
    val binding = ClientDetailsUnlockedSheetLayoutBinding.inflate(LayoutInflater.from(container.context))
    binding.confirmBtn.setOnClickListener(actionListener)
    val config =
        BottomSheetConfig.NotchBottomSheetConfig(
            modal = true,
            dismissible = true,
        )
    val sheet = NotchBottomSheet(container, binding.root, config)
    dismissListener?.let { listener -> sheet.registerDismissLister(listener) }
    return sheet
}

/**
 * The description is filled from interestsCount, and the credits label inside callBtn is filled
 * from creditsNeeded.
 */
fun getConfirmShareInterestsOnlySheet(
    container: ViewGroup,
    creditsNeeded: String,
    interestsCount: Int,
    callListener: View.OnClickListener,
    interestListener: View.OnClickListener,
    dismissListener: (() -> Unit)? = null,
): BottomSheet {
    val binding =
        ConfirmShareInterestReqSheetLayoutBinding.inflate(LayoutInflater.from(container.context))
    binding.apply {
        // interestsCount fills the format argument of out_of_n_professionals; for example, 5 is
        // substituted into that string.
        desc.text = desc.context.getString(R.string.out_of_n_professionals, interestsCount)
        callBtn.apply {
            credits.text = creditsNeeded
            // The listener goes on the root view of the included callBtn layout, so a tap anywhere
            // on that layout triggers callListener.
            root.setOnClickListener(callListener)
        }
        sendMessageBtn.setOnClickListener(interestListener)
    }
    val config =
        BottomSheetConfig.NotchBottomSheetConfig(
            modal = true,
            dismissible = true,
        )
    val sheet = NotchBottomSheet(container, binding.root, config)
    dismissListener?.let { listener -> sheet.registerDismissLister(listener) }
    return sheet
}
