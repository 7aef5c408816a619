/*
 * Wraps a ProgressiveSignUpNudgeData so it can appear in the mixed feed as a MixedFeedNudgeData.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.common.model.feed.ProgressiveSignUpNudgeData

data class MixedFeedProgressiveSignUpNudgeData(
  override val id: String,
  override val deeplink: String?,
  override val type: String,
  val nudgeData: ProgressiveSignUpNudgeData,
) : MixedFeedNudgeData(deeplink, type)
