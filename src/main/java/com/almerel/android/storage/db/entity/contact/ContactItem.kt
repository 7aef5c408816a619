/*
 * Room entity for a stored contact, keyed by its phone number, with an optional image.
 */
package com.almerel.android.storage.db.entity.contact

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ContactItem(
    @PrimaryKey(autoGenerate = false)
    val number: String,
    val name: String,
    val image: String?
)
