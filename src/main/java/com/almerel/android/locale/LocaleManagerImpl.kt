/*
 * Keeps the chosen language code in key-value storage and applies it by setting the JVM default
 * locale and passing it to Lingver with the application context. Saving runs as a coroutine on the
 * injected CPU context, while applying happens at once on the caller's thread. System language and
 * country are read from the app context's configuration, taking the first locale on API 24 and
 * above.
 */
package com.almerel.android.locale

import android.annotation.TargetApi
import android.content.Context
import android.os.Build

import com.almerel.android.di.annotation.ApplicationContext
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.isApiLevelOrAbove
import com.yariksoffice.lingver.Lingver

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class LocaleManagerImpl @Inject constructor(
    private val kvStorage: KVStorage,
    @ApplicationContext private val context: Context,
    @Named("CPU") override val coroutineContext: CoroutineContext
) : CoroutineScope, LocaleManager {
    override fun setLocale(newContext: Context) {
        // If no language was ever saved, updateResources gets null and changes nothing.
        updateResources(newContext, getLanguagePref())
    }

    override fun getLocale(): String? = getLanguagePref()

    override fun setNewLocale(newContext: Context, language: String) {
        // The save is asynchronous, so a getLanguagePref call right after may still see the old
        // code; the locale is applied immediately from the argument.
        setLanguagePref(language)
        updateResources(newContext, language)
    }

    override fun getLanguagePref() = kvStorage.getStringOrNull(LANGUAGE_KEY)

    override fun getSystemLanguagePref(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getSystemLocale()
        } else {
            getLegacySystemLocale()
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun getSystemLocale(): String =
        context.resources.configuration.locales[0].language

    @Suppress("DEPRECATION")
    private fun getLegacySystemLocale(): String =
        context.resources.configuration.locale.language

    override fun setLanguagePref(localeKey: String) {
        launch(coroutineContext) {
            kvStorage.saveString(LANGUAGE_KEY, localeKey)
        }
    }

    override fun updateResources(newContext: Context, language: String?) {
        if (language == null) return

        // A bare code such as "ml" gives a locale with an empty country.
        val locale = Locale(language)
        Locale.setDefault(locale)

        Lingver.getInstance().setLocale(context, locale)
    }

    // In some cases, the country code can be NULL
    @Suppress("DEPRECATION")
    override fun getCountryCodeName(): String {
        val countryCode: String? = if (isApiLevelOrAbove(Build.VERSION_CODES.N)) {
            context.resources.configuration.locales[0].country
        } else {
            context.resources.configuration.locale.country
        }
        // Example: a locale of just "en" has an empty country, so this returns "IN".
        return if (countryCode.isNullOrBlank()) "IN" else countryCode
    }

    companion object {
        const val LANGUAGE_KEY = "language_key"
    }
}
