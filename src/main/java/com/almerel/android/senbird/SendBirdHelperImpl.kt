package com.almerel.android.senbird

/**
 * This log tag is private to this file.
 */
private const val TAG = "SendBirdHelper"
