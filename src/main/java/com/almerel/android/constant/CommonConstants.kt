package com.almerel.android.constant

// common
const val URL = "url"
