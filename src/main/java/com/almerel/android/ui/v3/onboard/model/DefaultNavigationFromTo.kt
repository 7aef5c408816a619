/*
 * Describes a move between two navigation ids, with a pop-back flag, optional options and an
 * optional pop-up-to id.
 */
package com.almerel.android.ui.v3.onboard.model

class DefaultNavigationFromTo(
        val fromNavigationId: Int,
        val toNavigationId: Int,
        val shouldPopBack: Boolean,
        val options: Map<String, Any?>? = null,
        val popUpToNavigationId: Int? = null,
) : OnboardNavigation()
