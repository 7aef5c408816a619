/*
 * Applies the language stored under language_key to a context through the locale manager, the same
 * steps BaseActivityPresenter.setUpLocale takes.
 */
package com.almerel.android.base.viewmodel

import android.content.Context
import com.almerel.android.locale.LocaleManager
import com.almerel.android.storage.keyvalue.KVStorage
import javax.inject.Inject

class LocaleRepository @Inject constructor(
    private val localeManager: LocaleManager,
    private val kvStorage: KVStorage
) {
    /**
     * Does nothing when the context or the stored language is null.
     */
    fun setUpLocale(context: Context?) {
        val currentLanguage = kvStorage.getString("language_key")
        context?.let { ctx ->
            currentLanguage?.let {
                localeManager.setNewLocale(ctx, it)
            }
        }
    }
}
