package com.almerel.android.ui.home.activity

/**
 * The two request codes must stay distinct so returned results can be told apart.
 */
const val NON_CLOSEABLE_REQUEST_CODE = 7002

const val CLOSEABLE_REQUEST_CODE = 7001
