/*
 * Declares a class-level annotation, kept at runtime so reflection can read it, pairing a path
 * with a UrlType.
 */
package com.almerel.android.deeplink.annotation

import com.almerel.android.deeplink.url.UrlType

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DeepLink(
    val path: String,
    val type: UrlType,
    val queryParamArrayNames: Array<String> = []
)
