package com.almerel.android.ui.home.collections

/**
 * Private at top level, so only this file can read it.
 */
private const val COLLECTION_DEEPLINK = "collections"
