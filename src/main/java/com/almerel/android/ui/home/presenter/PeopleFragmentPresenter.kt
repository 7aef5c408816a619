package com.almerel.android.ui.home.presenter

/**
 * File-private, so visible only within this file.
 */
private const val BATCH_SIZE = 100
