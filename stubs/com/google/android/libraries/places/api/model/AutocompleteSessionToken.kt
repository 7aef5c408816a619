// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Google
// Places SDK 2.x/3.x API; the served 6.x no longer fits the code): groups a search and the fetch
// that follows it into one session.
package com.google.android.libraries.places.api.model

import java.util.UUID

class AutocompleteSessionToken private constructor(private val id: String) {

    override fun equals(other: Any?) = other is AutocompleteSessionToken && other.id == id

    override fun hashCode() = id.hashCode()

    override fun toString() = id

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}
