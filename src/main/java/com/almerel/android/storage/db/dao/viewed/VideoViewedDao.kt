/*
 * Room access to recorded video plays: bulk insert, read every row, and delete all rows.
 */
package com.almerel.android.storage.db.dao.viewed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.almerel.android.storage.db.entity.viewed.VideoViewed

@Dao
interface VideoViewedDao {
    /**
     * No conflict strategy is given, so Room's default ABORT applies.
     */
    @Insert
    fun insertAll(vararg videoViewed: VideoViewed)

    @Query("SELECT * FROM videoviewed")
    fun getAll(): List<VideoViewed>

    @Query("DELETE FROM videoviewed")
    fun clear()
}
