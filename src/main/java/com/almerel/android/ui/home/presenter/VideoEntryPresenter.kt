package com.almerel.android.ui.home.presenter

/**
 * Distinct codes let the permission results be told apart.
 */
private const val CAMERA_PERMISSION_REQ_CODE = 1010

private const val STORAGE_PERMISSION_REQ_CODE = 1011

private const val AUDIO_PERMISSION_REQ_CODE = 1012
