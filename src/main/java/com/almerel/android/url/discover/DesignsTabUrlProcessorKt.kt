/*
 * Defines the fixed designs path read by DesignsTabUrlProcessor's DeepLink annotation.
 */
package com.almerel.android.url.discover

internal const val DESIGNS_URL_PATH = "/designs"
