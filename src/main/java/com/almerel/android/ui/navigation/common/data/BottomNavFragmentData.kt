/*
 * Sealed base that gives every bottom-nav fragment record an Int id and nullable Bundle extras.
 */
package com.almerel.android.ui.navigation.common.data

import android.os.Bundle

sealed class BottomNavFragmentData constructor(
    open val id: Int,
    open val extras: Bundle?,
)
