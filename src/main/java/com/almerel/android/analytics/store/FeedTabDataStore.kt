/*
 * Holds one process-wide record of the current feed tab and its scroll state. setTabInfo starts a
 * record, and updateScrollData then changes it.
 */
package com.almerel.android.analytics.store

import com.almerel.android.analytics.data.TabScrollData

class FeedTabDataStore {
    private constructor() {
    }

    companion object {
        private var instance: FeedTabDataStore? = null
        /**
         * Creates the single instance on first call and returns that same instance afterwards.
         */
        fun getInstance(): FeedTabDataStore {
            if (instance == null) {
                instance = FeedTabDataStore()
            }
            return instance!!
        }
    }

    private var tabInfo : TabScrollData? = null
    /**
     * Starts the record fresh: position 0 and canScrollDown true.
     */
    fun setTabInfo(id : String) {
        tabInfo = TabScrollData(id, 0, true)
    }

    fun getTabInfo(): TabScrollData? {
        return tabInfo
    }

    fun updateScrollData(firstVisibleItemPosition: Int, canScrollDown: Boolean) {
        // Does nothing until setTabInfo has been called, because copy is skipped on a null record.
        tabInfo = tabInfo?.copy(firstVisibleItemPosition = firstVisibleItemPosition, canScrollDown = canScrollDown)
    }
}
