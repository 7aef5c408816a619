/*
 * Gson maps one rate card from JSON into this class, with its rates, creator, optional content,
 * like and save flags, and like, comment and view counters.
 */
package com.almerel.android.network.model.ratecard

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.User
import com.almerel.android.network.model.common.Rate

/**
 * Only description, content, postId, shareMessage and isWithMaterials are nullable, so code that
 * reads them must handle null. Several property names differ from their JSON keys, so renaming a
 * property leaves parsing unchanged, while editing a SerializedName string changes which key is
 * read.
 */
data class RateCardResponse(

    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("rates")
    val rates: List<Rate>,
    @SerializedName("type")
    val type: String,
    @SerializedName("creator")
    val creator: User,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("content")
    val content: RateCardContent?,
    @SerializedName("is_liked")
    val isLiked: Boolean,
    @SerializedName("is_saved")
    val isSaved: Boolean,
    @SerializedName("likes_count")
    val likeCount: Int,
    @SerializedName("comments_count")
    val commentCount: Int,
    @SerializedName("view_count")
    val viewCount: Int,
    @SerializedName("post_id")
    val postId: String?,
    @SerializedName("share_message")
    val shareMessage: String?,
    @SerializedName("active")
    val isActive: Boolean,
    @SerializedName("with_materials")
    val isWithMaterials: Boolean?,

    )
