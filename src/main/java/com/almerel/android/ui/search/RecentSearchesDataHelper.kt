/*
 * Keeps up to four recent search queries, newest first, in a list shared through the companion
 * object, and writes the whole list to key-value storage under one key. initRecentSearches loads
 * the stored array and is expected to run before the add and remove calls, which edit the
 * in-memory list and then save it.
 */
package com.almerel.android.ui.search

import com.almerel.android.storage.keyvalue.KVStorage

class RecentSearchesDataHelper {

    companion object {
        var recentSearches: MutableList<String> = mutableListOf()

    }

    fun initRecentSearches(kvStorage: KVStorage) {
        // Only the first four stored entries are loaded, and they replace whatever the shared list
        // held.
        with(kvStorage.getStringArray("recent_searches").take(4)) {
            recentSearches.apply {
                clear()
                addAll(this@with)
            }
        }
    }

    suspend fun addRecentSearch(kvStorage: KVStorage, query: String) {
        try {
            when {
                // For example, with [b, a, c, d], adding "a" moves it to the front as [a, b, c,
                // d]. Adding "e" gives [e, a, b, c, d], which the trim below cuts to [e, a, b, c].
                !recentSearches.contains(query) -> recentSearches.add(0, query)
                else -> {
                    val index = recentSearches.indexOf(query)
                    if (index == -1) return
                    else {

                        recentSearches.apply {
                            removeAt(index)
                            add(0, query)
                        }
                    }
                }
            }

            // take returns a new list, so the snapshot survives the clear below it.
            with(recentSearches.take(4)) {
                recentSearches.apply {
                    clear()
                    addAll(this@with)
                }
                kvStorage.saveModelList("recent_searches", recentSearches.toList())
            }
        } catch (e: Exception) {}
    }

    suspend fun removeRecentSearch(kvStorage: KVStorage, query: String) {
        try {
            // Matching uses the trimmed query, so it only finds entries that were stored without
            // surrounding spaces.
            if (recentSearches.contains(query.trim())) {
                recentSearches.remove(query.trim())
                kvStorage.saveModelList("recent_searches", recentSearches.toList())
            }
        } catch (e: Exception) {}
    }
}
