/*
 * StringData that returns its stored string unchanged and ignores the Context.
 */
package com.almerel.android.ui.common.model.string

import android.content.Context

class AlreadyStringData(private val string: String) : StringData {
    override fun toString(context: Context): String = string
}
