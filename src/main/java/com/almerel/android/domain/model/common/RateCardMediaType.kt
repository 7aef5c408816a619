/*
 * Kinds of media a rate card can hold: image, video or text.
 */
package com.almerel.android.domain.model.common

enum class RateCardMediaType {
    Image,
    Video,
    Text
}
