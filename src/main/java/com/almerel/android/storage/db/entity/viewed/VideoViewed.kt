/*
 * Room table of video plays, pairing a post id with the total length and the played length.
 */
package com.almerel.android.storage.db.entity.viewed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 is replaced by a generated key on insert.
 */
@Entity
data class VideoViewed(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "post_id") val postId: String,
    @ColumnInfo(name = "total_duration") val totalDuration: Long,
    @ColumnInfo(name = "played_duration") val playedDuration: Long
)
