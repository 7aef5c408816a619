/*
 * Describes one project in the mixed feed: its title, optional cost and type, info lines, media
 * and featured flag.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.common.model.feed.MediaContent

data class MixedFeedProjectData(
  override val id: String,
  val type: String?,
  val deeplink: String?,
  val title: String,
  val cost: String?,
  val infoList: List<String>,
  val mediaList: List<MediaContent>,
  val featured: Boolean,
) : MixedFeedBase()
