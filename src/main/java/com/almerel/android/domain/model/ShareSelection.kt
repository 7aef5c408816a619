/*
 * Lists the four actions a ShareItem's shareAction can take.
 */
package com.almerel.android.domain.model

enum class ShareSelection {
    COPY, DOWNLOAD, OPEN_APP, MORE
}
