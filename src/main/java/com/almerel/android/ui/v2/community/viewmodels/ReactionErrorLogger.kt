/*
 * Singleton error callback that writes an exception's full stack trace to ConsoleLog at debug
 * level.
 */
package com.almerel.android.ui.v2.community.viewmodels

import android.util.Log
import com.almerel.android.tools.log.ConsoleLog

object ReactionErrorLogger : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        val err = Log.getStackTraceString(it)
        ConsoleLog.d("StackTraceString", err)
    }
}
