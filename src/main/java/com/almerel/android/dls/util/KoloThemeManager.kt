package com.almerel.android.dls.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import java.lang.ref.WeakReference

/**
 * Manages retrieving theme attributes and caching the result to reduce
 * constantly performing lookup for calculating attributes again.
 */
class KoloThemeManager private constructor() {
    /**
     * The dimension cache is keyed only by attribute id, not by theme or density, so a later
     * context with another theme still gets the first cached value.
     */
    private val dimensionMap = HashMap<Int, Float>()
    private val colorMap = HashMap<Int, Int>()
    private var colorTheme: WeakReference<Resources.Theme>? = null
    private var colorUiMode = 0

    @Dimension
    fun getDimension(context: Context, @AttrRes dimensionAttr: Int): Float {
        return dimensionMap.getOrPut(dimensionAttr) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(dimensionAttr, outValue, true)
            outValue.getDimension(context.resources.displayMetrics)
        }
    }

    @ColorInt
    fun getColor(context: Context, @AttrRes colorAttr: Int): Int {
        val theme = context.theme
        val uiMode = context.resources.configuration.uiMode
        if (colorTheme?.get() !== theme || colorUiMode != uiMode) {
            colorMap.clear()
            colorTheme = WeakReference(theme)
            colorUiMode = uiMode
        }
        return colorMap.getOrPut(colorAttr) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(colorAttr, outValue, true)
            // If the attribute does not resolve, data stays 0 and that 0 is cached.
            outValue.data
        }
    }

    companion object {
        private lateinit var sInstance: KoloThemeManager

        val instance: KoloThemeManager @JvmName("instance") get() = getInstance()

        /**
         * No locking: concurrent first calls may each create an instance, and the HashMaps are
         * unsynchronized.
         */
        fun getInstance(): KoloThemeManager {
            if (!::sInstance.isInitialized) {
                sInstance = KoloThemeManager()
            }

            return sInstance
        }
    }
}
