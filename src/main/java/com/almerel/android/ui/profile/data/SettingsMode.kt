/*
 * Lists two settings modes, ALL and DATA_SAVER_MODE, with no behaviour attached.
 */
package com.almerel.android.ui.profile.data

enum class SettingsMode {
    ALL,
    DATA_SAVER_MODE,
}
