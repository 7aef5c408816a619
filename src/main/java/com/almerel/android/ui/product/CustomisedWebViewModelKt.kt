/*
 * Path fragments matched against page URLs; the projects path selects the projects share message.
 */
package com.almerel.android.ui.product

internal const val PROJECTS_CATEGORIES_URL_PATH_FORMAT = "/categories"
internal const val PROJECTS_URL_PATH_FORMAT = "/projects/"
