/*
 * Parcelable value carrying a message text, optional linked content and link, and two display
 * flags that both default to false.
 */
package com.almerel.android.senbird.domain.model

import android.os.Parcelable

import com.almerel.android.network.model.feeds.ContentData

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewMessage(
    val content: ContentData?,
    val message: String,
    val messageLink: String?,
    val showPreview: Boolean = false,
    val showCountDown: Boolean = false,
) : Parcelable
