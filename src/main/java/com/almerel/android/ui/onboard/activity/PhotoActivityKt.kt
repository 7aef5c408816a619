package com.almerel.android.ui.onboard.activity

/**
 * These request codes must stay distinct so gallery and camera results can be told apart.
 */
private const val GALLERY_REQ_CODE = 1002
private const val CAMERA_REQ_CODE = 1003
private const val BACK_CAMERA = "back_camera"
