package com.almerel.android.ui.home.v2.feed.component

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.almerel.android.ui.common.adapter.FeedAsyncUiCell
import com.almerel.android.util.isAlive

/**
 * This class stores ui cells which use recycler views so that they can be reused
 */
@Suppress("TooGenericExceptionCaught")
class RecyclerViewStorage private constructor() {

    // stored cells for each cell type and screen
    private val storageMap: MutableMap<String, List<FeedAsyncUiCell<*>>> =
        mutableMapOf()

    /**
     * add recyclerView cell to storage
     *
     * @param uiCell cell to store
     * @param screenSuffix suffix for storage's key, just the screen name
     */
    @Synchronized
    fun addUiCell(uiCell: FeedAsyncUiCell<*>, screenSuffix: String?) {
        // The key is the class simple name plus the screen suffix. A null suffix equals an empty
        // one. For example, Cell and Home give CellHome.
        val cacheKey = "${uiCell.javaClass.simpleName}${screenSuffix ?: ""}"
        if (storageMap.containsKey(cacheKey)) {
            // New cells go to the end, so the oldest stored cell is handed out first.
            storageMap[cacheKey] =
                (storageMap[cacheKey] ?: listOf()).toMutableList().plus(uiCell)
        } else {
            storageMap[cacheKey] = listOf(uiCell)
        }
    }

    /**
     * get cached recycler view cell for type
     *
     * @param screenSuffix suffix for storage's key, just the screen name
     * @return if there is a cell of this type with a live context, return it from cache, otherwise null
     */
    @Synchronized
    fun <T> getUiCell(clazz: Class<*>, screenSuffix: String?): T? {
        val cacheKey = "${clazz.simpleName}${screenSuffix ?: ""}"
        if (storageMap.containsKey(cacheKey)) {
            val cells = storageMap[cacheKey] ?: return null
            if (cells.isEmpty()) {
                return null
            }
            // The cell leaves storage even when its context turns out dead. The next stored cell
            // is not tried in that case.
            val viewHolder = cells[0]
            if (cells.size == 1) {
                storageMap.remove(cacheKey)
            } else {
                storageMap[cacheKey] = cells.subList(1, cells.size)
            }
            // A dead context, or an exception while checking it, yields null.
            return try {
                if (isAlive(viewHolder.context)) {
                    viewHolder as? T
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    fun destroy() {
        storageMap.clear()
    }

    /**
     * Adds a lifecycle callback on every call. When an activity is destroyed, it drops cells whose
     * context is that activity and removes keys left with no cells.
     */
    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Iterates a snapshot because entries are removed and re-added inside the loop.
                storageMap.toList().forEach { (key, value) ->
                    val newValues =
                        value.filter { u -> u.context != activity }
                    storageMap.remove(key)
                    if (newValues.isNotEmpty()) {
                        storageMap[key] = newValues
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Created lazily. Companion destroy() clears it and drops it, so the next getInstance()
         * builds a fresh one.
         */
        private var instance: RecyclerViewStorage? = null
        fun getInstance(): RecyclerViewStorage {
            return if (instance == null) {
                instance = RecyclerViewStorage()
                instance!!
            } else {
                instance!!
            }
        }

        fun destroy() {
            instance?.destroy()
            instance = null
        }
    }
}
