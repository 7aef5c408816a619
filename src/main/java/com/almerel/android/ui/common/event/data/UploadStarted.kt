/*
 * UploadData case carrying a path string; it is a plain class, so there is no value equality.
 */
package com.almerel.android.ui.common.event.data

class UploadStarted(val path: String) : UploadData()
