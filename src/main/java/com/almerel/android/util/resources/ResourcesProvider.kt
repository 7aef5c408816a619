/*
 * Abstracts string lookup by resource id, either plain or with format arguments.
 */
package com.almerel.android.util.resources

import androidx.annotation.StringRes

interface ResourcesProvider {

    fun getString(@StringRes resId: Int): String

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
}
