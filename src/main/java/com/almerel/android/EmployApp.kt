package com.almerel.android

/**
 * This is private to the file, so other files cannot use this tag.
 */
private const val TAG = "EmployApp"
