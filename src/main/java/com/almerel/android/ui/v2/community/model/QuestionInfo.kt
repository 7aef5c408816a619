/*
 * Gathers one question's data into a single value: its text, follow status and count, creator,
 * media, tags and web links.
 */
package com.almerel.android.ui.v2.community.model

import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.common.model.feed.MediaContent
import com.almerel.android.ui.common.model.feed.WebLinkInfo
import com.almerel.android.ui.common.model.feed.WebLinkPreviewData

/**
 * Only deeplink, shareMessage and webLinkPreview may be null; the lists may be empty, and equality
 * compares every property.
 */
data class QuestionInfo(
    val questionId: String,
    val question: String,
    val followState: FollowState,
    val followCount: Int,
    val deeplink: String?,
    val shareMessage: String?,
    val creator: Creator,
    val answersHeader: String,
    val doesHaveVideo: Boolean,
    val mediaList: List<MediaContent>,
    val tags: List<PostTag>,
    val webLinkPreview: WebLinkPreviewData?,
    val webLinks: List<WebLinkInfo>,
)
