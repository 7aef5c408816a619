/*
 * Room access to contacts: read all, find one by phone number, and bulk insert, where a row with
 * an existing number is skipped.
 */
package com.almerel.android.storage.db.dao.contact

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.almerel.android.storage.db.entity.contact.ContactItem

@Dao
interface ContactDao {
    @Query("SELECT * FROM contactitem")
    fun getContacts(): List<ContactItem>

    /**
     * Returns null when no row matches; number is the primary key, so at most one row can match.
     */
    @Query("SELECT * FROM contactitem WHERE number=:phone")
    fun getContact(phone: String): ContactItem?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveContacts(vararg contacts: ContactItem)
}
