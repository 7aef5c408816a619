/*
 * StringData that formats a string resource, spreading the stored vararg values into getString as
 * its format arguments.
 */
package com.almerel.android.ui.common.model.string

import android.content.Context
import androidx.annotation.StringRes

class StringResWithArgsData(@StringRes private val stringRes: Int, vararg val args: Any?) :
    StringData {
    override fun toString(context: Context): String {
        return context.getString(stringRes, *args)
    }
}
