/*
 * Top-level string constants for item types, sub-types, media types, the mixed feed type and a
 * hashtag URL pattern, all compared by exact text.
 */
package com.almerel.android.ui.home.v2.feed.itemviewed.data

// Item types
const val ITEM_TYPE_POST = "Post"
const val ITEM_TYPE_USER = "User"
const val ITEM_TYPE_AD = "Ad"
const val ITEM_TYPE_NUDGE = "Nudge"
/**
 * This value is lowercase, unlike the other item types.
 */
const val ITEM_TYPE_PROJECT = "project"
// Item sub types
const val ITEM_SUB_TYPE_DESIGN = "Design"
const val ITEM_SUB_TYPE_REQUIREMENT = "Requirement"
const val ITEM_SUB_TYPE_DISCUSSION = "Discussion"
// Media types
const val MEDIA_TYPE_IMAGE = "Image"
const val MEDIA_TYPE_VIDEO = "Video"
const val MEDIA_TYPE_MULTI_IMAGE = "Multi-image"
const val MEDIA_TYPE_TEXT = "Text"
const val FEED_TYPE_MIXED_FEED = "Mix Feed"
/**
 * Matches any whole string containing "/hashtags", for example "app/hashtags/design".
 */
const val HASHTAG_REGEX = "^.*/hashtags.*$"
