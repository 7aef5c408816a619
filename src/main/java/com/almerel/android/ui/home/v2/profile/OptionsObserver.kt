/*
 * Hands non-null ShowProfileOptions to the fragment's handleOptions, while null emissions hit the
 * elvis return and are ignored without any call.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.home.v2.profile.data.ShowProfileOptions

internal class OptionsObserver(private val fragment: ProfileFragment) : (ShowProfileOptions?) -> Unit {

    override fun invoke(options: ShowProfileOptions?) {
        fragment.handleOptions(options ?: return)
    }
}
