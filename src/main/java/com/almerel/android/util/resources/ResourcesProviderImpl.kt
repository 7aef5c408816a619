/*
 * Implements ResourcesProvider by passing each lookup to the injected application context.
 */
package com.almerel.android.util.resources

import android.content.Context
import androidx.annotation.StringRes
import com.almerel.android.di.annotation.ApplicationContext
import javax.inject.Inject

/**
 * Reads strings through the application context, so the app's current locale applies.
 */
class ResourcesProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ResourcesProvider {

    override fun getString(@StringRes resId: Int): String = context.getString(resId)

    /**
     * The spread operator passes formatArgs on as the varargs of Context.getString, which formats
     * the resource with them.
     */
    override fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
        context.getString(resId, *formatArgs)
}
