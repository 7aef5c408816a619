/*
 * UploadData case as a plain class, so separate instances are never equal.
 */
package com.almerel.android.ui.common.event.data

class UploadCompleted : UploadData()
