/*
 * Sealed root of the upload cases, so a when over it can be exhaustive.
 */
package com.almerel.android.ui.common.event.data

sealed class UploadData
