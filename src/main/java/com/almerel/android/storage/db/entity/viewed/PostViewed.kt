/*
 * Room table of post views, each row holding the post id, its type, view duration, aggregate type
 * and source.
 */
package com.almerel.android.storage.db.entity.viewed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign the next key on insert.
 */
@Entity
data class PostViewed(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "post_id") val postId: String,
    @ColumnInfo(name = "post_type") val postType: Int,
    @ColumnInfo(name = "duration") val duration: Long,
    @ColumnInfo(name = "aggregate_post_type") val aggregatePostType: String,
    @ColumnInfo(name = "source") val source: String
)
