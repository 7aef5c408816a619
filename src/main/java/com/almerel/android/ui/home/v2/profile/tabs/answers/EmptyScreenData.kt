/*
 * Holds string resource ids and an optional user name for an empty screen.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

data class EmptyScreenData(
    val titleStringId: Int,
    val descStringId: Int,
    val userName: String?,
    val buttonStringId: Int
)
