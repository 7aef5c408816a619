/*
 * Names three image states, empty, uploading and uploaded, held by ContentImage.
 */
package com.almerel.android.ui.v2.community.model

enum class ContentImageState {
    EMPTY,
    UPLOADING,
    UPLOADED
}
