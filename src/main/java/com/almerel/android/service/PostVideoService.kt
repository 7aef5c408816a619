package com.almerel.android.service

/**
 * Private to this file, so other files may declare their own TAG.
 */
private const val TAG = "POST_SERVICE_VIDEO"
