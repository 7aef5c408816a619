/*
 * Inflates the confirmation prompt layout, fills it from a NudgeContent, and shows it as a
 * BottomSheetNudge against a target view, returning the sheet that was shown. Each of the two
 * buttons dismisses the sheet before calling its own listener.
 */
package com.almerel.android.util.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.almerel.android.databinding.UserConfirmationPromptLayoutBinding
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.ui.customeviews.nudge.BottomSheetNudge
import com.almerel.android.util.makeVisible

fun showNudgeBottomSheet(
    activity: Activity,
    target: View,
    content: NudgeContent,
    positiveClickListener: View.OnClickListener,
    negativeClickListener: View.OnClickListener
): BottomSheetNudge {
    // Held as a nullable var so the click lambdas, which are built before the sheet exists, can
    // dismiss it; it is set right after show returns.
    var nudge: BottomSheetNudge? = null
    val layout = UserConfirmationPromptLayoutBinding.inflate(
        LayoutInflater.from(
            activity
        )
    )
    layout.promptCaption.makeVisible()
    layout.promptCaption.setText(content.caption)
    layout.promptTitle.setText(content.title)
    // The description takes the theme's typography_title color, resolved from the view's own
    // context.
    layout.promptDesc.setTextColor(
        KoloThemeManager.getInstance()
            .getColor(
                layout.promptDesc.context,
                com.almerel.android.dls.R.attr.typography_title
            )
    )
    layout.promptDesc.setText(content.message)
    layout.confirm.setTextResId(content.positiveCta)
    layout.confirm.setOnClickListener { view: View? ->
        nudge?.dismiss()
        positiveClickListener.onClick(view)
    }
    layout.cancel.setTextResId(content.negativeCta)
    layout.cancel.setOnClickListener { view: View? ->
        nudge?.dismiss()
        negativeClickListener.onClick(view)
    }
    val sheet = BottomSheetNudge()
    sheet.show(activity, layout.root, target)
    nudge = sheet
    return sheet
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
