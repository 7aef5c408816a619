package com.almerel.android.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates a view model factory
 *
 * @param viewModelsMap the map of model classes to the provider
 */
class ViewModelFactory @Inject constructor(
    private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * @param modelClass the class of the view model
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins; otherwise the first entry whose key is a subtype of modelClass, in
        // map iteration order, is used.
        val creator = viewModelsMap[modelClass]
            ?: viewModelsMap
                .entries
                .firstOrNull {
                    modelClass.isAssignableFrom(it.key)
                }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")

        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            // Any provider failure is rethrown wrapped, keeping the original as its cause.
            throw RuntimeException(e)
        }
    }
}
