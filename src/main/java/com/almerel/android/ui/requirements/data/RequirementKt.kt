/*
 * Builds the older ContentData shape from a Requirement's title and mapped media, or gives null
 * when there is no media.
 */
@file:JvmName("RequirementKt")

package com.almerel.android.ui.requirements.data

import com.almerel.android.domain.dto.media.toFeedData
import com.almerel.android.network.model.feeds.ContentData

fun Requirement.getLegacyContentData(): ContentData? {
    return if (media.isEmpty()) null else {
        ContentData(
            title,
            media.map { it.toFeedData() }
        )
    }
}
