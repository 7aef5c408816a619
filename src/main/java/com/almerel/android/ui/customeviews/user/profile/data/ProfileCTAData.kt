/*
 * Pairs a call-to-action label with the view id it targets.
 */
package com.almerel.android.ui.customeviews.user.profile.data

import androidx.annotation.IdRes
import com.almerel.android.ui.common.model.string.StringData

data class ProfileCTAData(val text: StringData, @IdRes val id: Int)
