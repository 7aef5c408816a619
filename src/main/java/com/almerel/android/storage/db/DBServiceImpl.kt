/*
 * Implements DBService by opening the Room database named kolo_app_db once, when the instance is
 * created, and handing out its DAOs.
 */
package com.almerel.android.storage.db

import android.content.Context
import androidx.room.Room
import com.almerel.android.storage.db.dao.contact.ContactDao
import com.almerel.android.storage.db.dao.events.PropertiesDao
import com.almerel.android.storage.db.dao.viewed.PostViewedDao
import com.almerel.android.storage.db.dao.viewed.VideoViewedDao
import javax.inject.Inject

class DBServiceImpl @Inject constructor(context: Context) :
        DBService {

    private val db: KoloDatabase

    init {
        // With destructive fallback, a version bump that has no matching migration makes Room drop
        // and rebuild every table. Stored views, contacts and properties are then lost instead of
        // the app crashing.
        db = Room.databaseBuilder(context,
                KoloDatabase::class.java, DB_NAME).fallbackToDestructiveMigration().build()
    }

    override fun getPostViewedDao(): PostViewedDao {
        return db.postViewedDao()
    }

    override fun getVideoViewedDao(): VideoViewedDao {
        return db.videoViewDao()
    }

    override fun getContactDao(): ContactDao {
        return db.contactDao()
    }

    override fun getPropertiesDao(): PropertiesDao {
        return db.propertiesDao()
    }
}

private const val DB_NAME = "kolo_app_db"
