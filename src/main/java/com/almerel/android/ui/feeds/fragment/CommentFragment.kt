package com.almerel.android.ui.feeds.fragment

/**
 * Request codes must stay distinct so each result is routed to the right handler.
 */
const val CAMERA_REQ_CODE = 1005
const val GALLERY_REQ_CODE = 1002
const val IMAGE_REQ_CODE = 1003
const val STORAGE_REQ_CODE = 1004

const val WHATSAPP_AUTHORITY = "com.whatsapp.provider.media"

const val suggestionsBucket = "user-suggestion"
