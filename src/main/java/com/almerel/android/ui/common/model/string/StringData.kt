/*
 * Text built on demand from a Context, so implementations can resolve Android resources.
 */
package com.almerel.android.ui.common.model.string

import android.content.Context

interface StringData {
    fun toString(context: Context): String
}
