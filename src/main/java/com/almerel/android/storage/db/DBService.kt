/*
 * Gives access to four DAOs, for viewed posts, viewed videos, contacts and event properties;
 * DBServiceImpl backs each getter with KoloDatabase.
 */
package com.almerel.android.storage.db

import com.almerel.android.storage.db.dao.contact.ContactDao
import com.almerel.android.storage.db.dao.events.PropertiesDao
import com.almerel.android.storage.db.dao.viewed.PostViewedDao
import com.almerel.android.storage.db.dao.viewed.VideoViewedDao

interface DBService {
    fun getPostViewedDao(): PostViewedDao

    fun getVideoViewedDao(): VideoViewedDao

    fun getContactDao(): ContactDao

    fun getPropertiesDao(): PropertiesDao
}
