/*
 * The three kinds of professionals page: discover, search and system collection.
 */
package com.almerel.android.ui.home.v2.professional.data

enum class ProfessionalsPageType {
    DISCOVER,
    SEARCH,
    SYSTEM_COLLECTION
}
