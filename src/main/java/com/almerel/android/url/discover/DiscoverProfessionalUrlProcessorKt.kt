/*
 * Defines the fixed discover professionals path read by DiscoverProfessionalUrlProcessor's
 * annotation.
 */
package com.almerel.android.url.discover

internal const val DISCOVER_PRO_URL_PATH = "/discover/professionals"
