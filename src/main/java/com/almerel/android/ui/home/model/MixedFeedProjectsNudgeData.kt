/*
 * Groups MixedFeedProjectData items under an optional title as one nudge in the mixed feed.
 */
package com.almerel.android.ui.home.model

data class MixedFeedProjectsNudgeData(
  override val id: String,
  override val deeplink: String?,
  override val type: String,
  val title: String?,
  val items: List<MixedFeedProjectData>,
) : MixedFeedNudgeData(deeplink, type)
