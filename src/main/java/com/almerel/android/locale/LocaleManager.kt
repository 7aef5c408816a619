/*
 * Contract for storing the chosen language, reading it or the system language, applying it to
 * resources, and giving a country code.
 */
package com.almerel.android.locale

import android.content.Context

interface LocaleManager {
    fun setLocale(newContext: Context)
    fun getLocale(): String?
    fun setNewLocale(newContext: Context, language: String)
    fun updateResources(newContext: Context, language: String?)
    fun getLanguagePref(): String?
    fun getSystemLanguagePref(): String
    fun setLanguagePref(localeKey: String)
    fun getCountryCodeName(): String
}
