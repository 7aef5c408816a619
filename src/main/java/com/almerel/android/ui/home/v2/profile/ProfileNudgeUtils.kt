/*
 * Shows the review-feature nudge only after the profile bottom sheet has expanded, anchoring it to
 * the given tab's view.
 */
package com.almerel.android.ui.home.v2.profile

import android.app.Activity
import android.view.View
import com.almerel.android.R
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.util.ui.NudgeContent
import com.almerel.android.util.ui.showNudgeBottomSheet

internal fun showReviewNudge(activity: Activity,
                             tabView: View,
                             positiveClickListener: View.OnClickListener,
                             negativeClickListener: View.OnClickListener,
                             bottomsheet: NotchBottomSheet?
) {
    // The listener clears itself after firing once, so later expansions do not show the nudge
    // again. A null sheet shows nothing.
    bottomsheet?.setExpandedListener {
        showNudgeBottomSheet(activity, tabView, NudgeContent(
            R.string.new_feature,
            R.string.review_nudge_title,
            R.string.review_nudge_description,
            R.string.ask_now,
            R.string.not_now
        ), positiveClickListener, negativeClickListener)
        bottomsheet?.setExpandedListener(null)
    }
    // Expanding triggers the listener set above, which is why it is set first.
    bottomsheet?.expand()
}
