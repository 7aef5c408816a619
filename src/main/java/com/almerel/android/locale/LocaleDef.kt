/*
 * Language codes for English, Hindi and Malayalam, collected into a supported-locale list.
 */
package com.almerel.android.locale

import kotlin.annotation.AnnotationRetention

const val ENGLISH = "en"
const val HINDI = "hi"
const val MALAYALAM = "ml"

@Retention(AnnotationRetention.SOURCE)
annotation class LocaleDef {
    companion object {
        /**
         * Declared as a var, so the list can be reassigned at runtime.
         */
        var SUPPORTED_LOCALES = listOf(ENGLISH, HINDI, MALAYALAM)
    }
}
