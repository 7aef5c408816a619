/*
 * Payload-free singleton UploadData case; unlike UploadStarted it carries no path.
 */
package com.almerel.android.ui.common.event.data

object UploadFailed : UploadData()
