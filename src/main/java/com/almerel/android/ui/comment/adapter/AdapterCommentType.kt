/*
 * Fixed view-type codes CommentsAdapter uses for loading, empty, unsupported and deleted rows.
 */
package com.almerel.android.ui.comment.adapter

class AdapterCommentType {
    companion object {
        const val TYPE_LOADING = 100
        const val TYPE_EMPTY = 101
        const val UNSUPPORTED_TYPE = 102
        const val TYPE_DELETED_COMMENT = 104
    }
}
