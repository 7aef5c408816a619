/*
 * Room access to the user and device property tables, with insert, read-all and delete-all for
 * each table.
 */
package com.almerel.android.storage.db.dao.events

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.almerel.android.storage.db.entity.events.DeviceProperty
import com.almerel.android.storage.db.entity.events.UserProperty

@Dao
interface PropertiesDao {
    /**
     * REPLACE overwrites a stored row that conflicts with an incoming one instead of failing, so
     * adding a property again updates it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUserProperties(vararg properties: UserProperty)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDeviceProperties(vararg properties: DeviceProperty)

    @Query("SELECT * FROM userproperty")
    fun getUserProperties(): List<UserProperty>

    @Query("SELECT * FROM deviceproperty")
    fun getDeviceProperties(): List<DeviceProperty>

    @Query("DELETE FROM userproperty")
    fun deleteUserProperties()

    @Query("DELETE FROM deviceproperty")
    fun deleteDeviceProperties()
}
