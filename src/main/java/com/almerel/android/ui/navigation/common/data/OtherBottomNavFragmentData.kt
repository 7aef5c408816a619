/*
 * A bottom-nav record with nothing beyond the shared id and extras.
 */
package com.almerel.android.ui.navigation.common.data

import android.os.Bundle

data class OtherBottomNavFragmentData(
    override val id: Int,
    override val extras: Bundle?,
) : BottomNavFragmentData(id, extras)
