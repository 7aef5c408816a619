/*
 * Shows a cancelable dialog bottom sheet over the activity's root view and logs its use to
 * analytics, tagged with the caller's source. A shown event is logged after the sheet is
 * displayed; the confirm button logs an action event and dismisses the sheet; a dismissal not made
 * through confirm logs a closed event instead.
 */
package com.almerel.android.util.ui.bottomsheet

import android.app.Activity
import android.view.LayoutInflater
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.databinding.AvoidPhoneNumberLayoutBinding
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.util.getRootView
import com.almerel.android.util.ui.showBottomSheet

fun showAvoidPhoneNumbersBottomSheet(
    activity: Activity,
    analyticsHelper: AnalyticsHelper,
    source: String
) {
    // Shared by the confirm click and the dismiss listener, it tells the listener whether the
    // sheet closed through the confirm button, so a confirmed sheet logs no closed event.
    var success = false
    val rootView = getRootView(activity)
    val binding = AvoidPhoneNumberLayoutBinding.inflate(LayoutInflater.from(rootView.context))
    val view = binding.root
    val sheet =
        DialogBottomSheet(
            rootContainer = rootView,
            contentView = view,
            config = BottomSheetConfig.DialogBottomSheetConfig(cancelable = true)
        )
    sheet.registerDismissLister {
        if (!success) {
            analyticsHelper.logEvent(
                "snippet closed",
                mapOf(
                    "snippetType" to
                        "avoid phone number",
                    "source" to source
                )
            )
        }
    }

    binding.confirm.setOnClickListener {
        // Set before dismiss so the listener sees true when it runs; otherwise a confirmed sheet
        // would also log a closed event.
        success = true

        analyticsHelper.logEvent(
            "snippet action clicked",
            mapOf(
                "action" to "understood",
                "snippetType" to
                    "avoid phone number",
                "source" to source
            )
        )

        sheet.dismiss()
    }

    showBottomSheet(activity, sheet)

    analyticsHelper.logEvent(
        "snippet shown",
        mapOf(
            "snippetType" to "avoid phone number",
            "source" to source
        )
    )
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
