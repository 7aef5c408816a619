/*
 * Shows a more-options menu for a user from an Activity, shaped by ShowMoreConfig, and reports the
 * choices to the given listener.
 */
package com.almerel.android.ui.v2.community

import android.app.Activity
import com.almerel.android.network.model.User

interface PostMoreOption {
    fun showMoreOption(
        activity: Activity,
        user: User,
        config: ShowMoreConfig,
        optionListener: MoreOptionItemListeners,
    )
}
