/*
 * Common sealed parent for the upload form's item types, such as PreviewItem and
 * UploadImageSelectionItem.
 */
package com.almerel.android.ui.common.form.upload.model

sealed class UploadImageItem
