/*
 * Data holder for a preview title, where image and site default to null.
 */
package com.almerel.android.ui.common.model.feed

data class WebLinkPreviewData(val title: String, val image: String? = null, val site: String? = null)
