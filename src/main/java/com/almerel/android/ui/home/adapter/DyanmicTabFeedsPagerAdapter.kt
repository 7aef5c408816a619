package com.almerel.android.ui.home.adapter

/**
 * File-private, so nothing outside this file can read this key.
 */
private const val KEY_USER_ID_CACHE = "userIdCache"
