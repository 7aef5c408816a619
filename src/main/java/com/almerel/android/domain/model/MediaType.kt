/*
 * Kinds of media an item can be: image or video.
 */
package com.almerel.android.domain.model

enum class MediaType {
    IMAGE,
    VIDEO
}
