package com.almerel.android.storage.db.entity.events

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user property sent with every events sync batch. Keyed by name, so setting it again replaces
 * the old value.
 */
@Entity
data class UserProperty(
    @PrimaryKey val key: String,
    val value: String
)
