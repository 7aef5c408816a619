/*
 * Plain holder for an id, title, deeplink and image string, all nullable.
 */
package com.almerel.android.ui.home.model

data class GenericItem(
    val id: String?,
    val title: String?,
    val deeplink: String?,
    val img: String?
)
