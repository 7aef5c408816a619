/*
 * NavigationTo subtype holding a single OnboardStep that is set at construction.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.domain.model.OnboardStep

class ContinueOnboard(val step: OnboardStep) :
    NavigationTo()
