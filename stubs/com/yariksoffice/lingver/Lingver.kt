// Stand-in for com.yariksoffice.lingver.Lingver (JitPack-only library, not served): sets the app's
// locale. setLocale makes the locale the JVM default, writes it into the resources configuration
// of the given context and of the application, and saves it; init applies the saved locale again.
package com.yariksoffice.lingver

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class Lingver private constructor(private val application: Application) {

    private val preferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The locale last set; the saved one (or the default locale) until setLocale is called. */
    var locale: Locale = preferences.getString(KEY_LANGUAGE_TAG, null)
        ?.let { Locale.forLanguageTag(it) }
        ?: Locale.getDefault()
        private set

    fun setLocale(context: Context, language: String, country: String = "", variant: String = "") {
        setLocale(context, Locale(language, country, variant))
    }

    fun setLocale(context: Context, locale: Locale) {
        this.locale = locale
        preferences.edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply()
        apply(context, locale)
        if (context !== application) apply(application, locale)
    }

    @Suppress("DEPRECATION")
    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locales = LocaleList(locale)
            LocaleList.setDefault(locales)
            configuration.setLocales(locales)
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private const val PREFERENCES_NAME = "lingver"
        private const val KEY_LANGUAGE_TAG = "language_tag"

        @Volatile
        private var instance: Lingver? = null

        @JvmStatic
        fun init(application: Application): Lingver = synchronized(this) {
            Lingver(application).also {
                instance = it
                it.apply(application, it.locale)
            }
        }

        @JvmStatic
        fun getInstance(): Lingver =
            instance ?: throw IllegalStateException("Lingver.init(Application) has not been called")
    }
}
