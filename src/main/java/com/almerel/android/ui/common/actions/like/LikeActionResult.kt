/*
 * Pairs the requested like direction (true means like) with whether its request succeeded.
 */
package com.almerel.android.ui.common.actions.like

data class LikeActionResult(val isLikeAction: Boolean, val successful: Boolean)
