/*
 * Carries a mixed feed nudge with follower, following and view counts held as strings, plus its
 * NudgeState.
 */
package com.almerel.android.ui.home.model

data class MixedFeedProfileInsightsNudgeData(
  override val id: String,
  override val deeplink: String?,
  override val type: String,
  val followerCount: String,
  val followingCount: String,
  val viewCount: String,
  val state: NudgeState,
) : MixedFeedNudgeData(deeplink, type)
