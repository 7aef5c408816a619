/*
 * Integer codes stored in CommentBase.type, which tell loading, empty, deleted, image, text and
 * unsupported comments apart.
 */
package com.almerel.android.network.model.comments

class CommentType {
    companion object {
        const val TYPE_LOADING = 10
        const val TYPE_EMPTY = 11
        const val TYPE_DELETED_COMMENT = 14
        const val TYPE_IMAGE = 0
        const val TYPE_TEXT = 2
        const val UNSUPPORTED_TYPE = 404
    }
}
