/*
 * Room access to recorded post views: bulk insert, read every row, and delete all rows.
 */
package com.almerel.android.storage.db.dao.viewed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.almerel.android.storage.db.entity.viewed.PostViewed

@Dao
interface PostViewedDao {
    /**
     * No conflict strategy is given, so Room's default ABORT applies.
     */
    @Insert
    fun insertAll(vararg postViewed: PostViewed)

    @Query("SELECT * FROM postviewed")
    fun getAll(): List<PostViewed>

    @Query("DELETE FROM postviewed")
    fun clear()
}
