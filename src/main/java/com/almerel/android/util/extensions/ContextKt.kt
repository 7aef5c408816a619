/*
 * Context helpers: one unwraps ContextWrapper layers to find a LifecycleOwner, and the other
 * switches the process default locale and the context's resource configuration to a given
 * language.
 */
package com.almerel.android.util.extensions

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

fun Context.lifecycleOwner(): LifecycleOwner? {
    var curContext = this
    var maxDepth = 20
    // At most 20 layers are unwrapped; a context that is neither a LifecycleOwner nor a
    // ContextWrapper makes the cast throw instead of returning null.
    while (maxDepth-- > 0 && curContext !is LifecycleOwner) {
        curContext = (curContext as ContextWrapper).baseContext
    }
    return if (curContext is LifecycleOwner) {
        curContext
    } else {
        null
    }
}

fun updateResource(context: Context, language: String) {
    Locale.setDefault(Locale(language))
    val resources = context.resources
    // Works on a copy of the current configuration, so only the locale changes when it is applied.
    val configuration = Configuration(resources.getConfiguration())
    configuration.setLocale(Locale(language))
    resources.updateConfiguration(configuration, resources.getDisplayMetrics())
}
