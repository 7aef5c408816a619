/*
 * Groups a User, an integer position and a ShowMoreConfig into one value compared by all three.
 */
package com.almerel.android.ui.v2.community.model

import com.almerel.android.network.model.User
import com.almerel.android.ui.v2.community.ShowMoreConfig

data class MoreOption(
    val user: User,
    val position: Int,
    val showMoreConfig: ShowMoreConfig,
)
