package com.almerel.android.ui.home.presenter

private const val TAG = "PostPhotoEntryFragmentP"
/**
 * Request codes must differ so permission results can be told apart.
 */
private const val CAMERA_PERMISSION_REQ_CODE = 1010
private const val STORAGE_PERMISSION_REQ_CODE = 1011
