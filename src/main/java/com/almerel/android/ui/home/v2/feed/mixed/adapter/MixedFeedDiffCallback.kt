/*
 * Tells RecyclerView's DiffUtil how feed items compare: identity by id, content by equality, and,
 * when content differs, a string payload naming what changed. Checks run in a fixed order, and the
 * first match returns. Ad items are unwrapped to their inner nudge or post data and get the same
 * rules. Feed posts, single-post nudges and ads holding them share one helper that ranks field
 * changes.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.almerel.android.ui.home.model.AdData
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedExplorePostsNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericItemsNudgeData
import com.almerel.android.ui.home.model.MixedFeedRequirementData
import com.almerel.android.ui.home.model.MixedFeedSinglePostNudgeData

class MixedFeedDiffCallback : DiffUtil.ItemCallback<MixedFeedBase>() {

  /**
   * Two items count as the same entry when their ids match, even if every other field differs.
   */
  override fun areItemsTheSame(oldItem: MixedFeedBase, newItem: MixedFeedBase): Boolean {
    return oldItem.id == newItem.id
  }

  override fun areContentsTheSame(oldItem: MixedFeedBase, newItem: MixedFeedBase): Boolean {
    return oldItem == newItem
  }

  /**
   * DiffUtil calls this only for same-id items whose contents are not equal.
   */
  override fun getChangePayload(oldItem: MixedFeedBase, newItem: MixedFeedBase): Any? {
    if (oldItem is MixedFeedData && newItem is MixedFeedData) {
      getPayloadsForMixedFeedData(oldItem, newItem)?.let {
        return it
      }
    }

    if (oldItem is MixedFeedExplorePostsNudgeData && newItem is MixedFeedExplorePostsNudgeData) {
      // Nudges signal a visibility change through a new scrollChangeId, reported as
      // "NudgeVisibleChange".
      if (oldItem.data.scrollChangeId != newItem.data.scrollChangeId) {
        return "NudgeVisibleChange"
      }
    }

    if (oldItem is MixedFeedGenericItemsNudgeData && newItem is MixedFeedGenericItemsNudgeData) {
      if (oldItem.scrollChangeId != newItem.scrollChangeId) {
        return "NudgeVisibleChange"
      }
    }

    if (oldItem is AdData && newItem is AdData) {
      if (oldItem.data is MixedFeedExplorePostsNudgeData &&
        newItem.data is MixedFeedExplorePostsNudgeData
      ) {
        // The inner data is cast after both type checks pass, and the same scrollChangeId rule
        // then applies to the wrapped nudge.
        if ((oldItem.data as MixedFeedExplorePostsNudgeData).data.scrollChangeId != (newItem.data as MixedFeedExplorePostsNudgeData).data.scrollChangeId) {
          return "NudgeVisibleChange"
        }
      }

      if (oldItem.data is MixedFeedGenericItemsNudgeData &&
        newItem.data is MixedFeedGenericItemsNudgeData
      ) {
        if ((oldItem.data as MixedFeedGenericItemsNudgeData).scrollChangeId != (newItem.data as MixedFeedGenericItemsNudgeData).scrollChangeId) {
          return "NudgeVisibleChange"
        }
      }
    }

    if (oldItem is MixedFeedSinglePostNudgeData && newItem is MixedFeedSinglePostNudgeData) {
      getPayloadsForMixedFeedData(oldItem.item, newItem.item)?.let {
        return it
      }
    }

    if (oldItem is AdData && newItem is AdData) {
      if (oldItem.data is MixedFeedSinglePostNudgeData && newItem.data is MixedFeedSinglePostNudgeData) {
        getPayloadsForMixedFeedData(
          (oldItem.data as MixedFeedSinglePostNudgeData).item,
          (newItem.data as MixedFeedSinglePostNudgeData).item
        )?.let {
          return it
        }
      }
    }

    // A change in any of these four lead fields yields the same "ReactionPayload".
    if (oldItem is MixedFeedRequirementData && newItem is MixedFeedRequirementData) {
      if (oldItem.requirementItem.actionData.spLeadStatus != newItem.requirementItem.actionData.spLeadStatus) {
        return "ReactionPayload"
      }
      if (oldItem.requirementItem.actionData.stateInfo != newItem.requirementItem.actionData.stateInfo) {
        return "ReactionPayload"
      }
      if (oldItem.requirementItem.leadCallStatus != newItem.requirementItem.leadCallStatus) {
        return "ReactionPayload"
      }
      if (oldItem.requirementItem.leadUnlocked != newItem.requirementItem.leadUnlocked) {
        return "ReactionPayload"
      }
    }

    // When no rule matches, the result is an empty string, not null.
    return ""
  }
}

// Return null if there is no change in the MixedFeedData object while a string
// representing the payload would return if there is a change in the objects
private fun getPayloadsForMixedFeedData(
  oldItem: MixedFeedData,
  newItem: MixedFeedData
): String? {
  // The first differing field decides. A post whose like state and comment count both changed gets
  // only "ReactionPayload".
  return when {
    oldItem.isLiked != newItem.isLiked -> {
      "ReactionPayload"
    }

    oldItem.commentCount != newItem.commentCount -> {
      "CommentPayload"
    }

    oldItem.isSaved != newItem.isSaved -> {
      "SavePayload"
    }

    oldItem.creator != newItem.creator -> {
      "UserInfoUpdated"
    }

    oldItem.webLinkPreview != newItem.webLinkPreview -> {
      "WeblinkPreviewPayload"
    }

    // Unlike the checks above, this branch compares no field: any two video posts that reach it
    // get "InfoUpdated".
    oldItem.doesHaveVideo && newItem.doesHaveVideo -> {
      "InfoUpdated"
    }

    else -> {
      // Null lets getChangePayload fall through to its later checks.
      null
    }
  }
}
