/*
 * StringData that resolves a string resource and appends a raw suffix, adding no separator.
 */
package com.almerel.android.ui.common.model.string

import android.content.Context
import androidx.annotation.StringRes

class AppendStringData(@StringRes private val stringRes: Int, val append: String) : StringData {
    override fun toString(context: Context): String {
        return context.getString(stringRes) + append
    }
}
