/*
 * Formats one string resource using another resolved resource as its only argument; the inner
 * lookup runs first.
 */
package com.almerel.android.ui.common.model.string

import android.content.Context
import androidx.annotation.StringRes

class StringResWithStringResArgData(@StringRes private val stringRes: Int, @StringRes private val arg: Int) : StringData {
    override fun toString(context: Context): String {
        return context.getString(stringRes, context.getString(arg))
    }
}
