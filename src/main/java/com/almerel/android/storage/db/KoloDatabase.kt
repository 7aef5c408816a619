/*
 * Declares the Room schema: five entity tables plus the abstract DAO getters that Room generates
 * code for. DBServiceImpl builds the instance.
 */
package com.almerel.android.storage.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.almerel.android.storage.db.dao.contact.ContactDao
import com.almerel.android.storage.db.dao.events.PropertiesDao
import com.almerel.android.storage.db.dao.viewed.PostViewedDao
import com.almerel.android.storage.db.dao.viewed.VideoViewedDao
import com.almerel.android.storage.db.entity.contact.ContactItem
import com.almerel.android.storage.db.entity.events.DeviceProperty
import com.almerel.android.storage.db.entity.events.UserProperty
import com.almerel.android.storage.db.entity.viewed.PostViewed
import com.almerel.android.storage.db.entity.viewed.VideoViewed

@Database(entities = [PostViewed::class, VideoViewed::class, ContactItem::class, UserProperty::class, DeviceProperty::class], version = DB_VERSION)
abstract class KoloDatabase : RoomDatabase() {
    abstract fun postViewedDao(): PostViewedDao
    abstract fun videoViewDao(): VideoViewedDao

    abstract fun contactDao(): ContactDao

    abstract fun propertiesDao(): PropertiesDao
}

/**
 * Change this whenever an entity changes. The builder in DBServiceImpl is given no migrations, so
 * moving from 3 to 4 wipes the existing tables.
 */
private const val DB_VERSION = 3
