/*
 * Pops the back stack, optionally to prevScreenId; inclusive defaults to false.
 */
package com.almerel.android.ui.v3.onboard.model

class PopBackStack(
        val prevScreenId: Int? = null,
        val inclusive: Boolean = false
) : OnboardNavigation()
