/*
 * Maps one notification from JSON, keeping every text field, including created_at, as a nullable
 * string.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "viewed" fills the read property; button defaults to null.
 */
data class Notification(
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("viewed")
    val read: Boolean,
    @SerializedName("type")
    val type: String?,
    @SerializedName("image_url")
    val image: String?,
    @SerializedName("right_image_url")
    val imageRight: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("button")
    val button: NotificationButtonData? = null,
)
