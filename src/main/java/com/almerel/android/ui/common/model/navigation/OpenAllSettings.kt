/*
 * Navigation request that carries a title string and a SettingsMode for the settings screen.
 */
package com.almerel.android.ui.common.model.navigation

import com.almerel.android.ui.profile.data.SettingsMode

class OpenAllSettings(val title: String, val settingsMode: SettingsMode): NavigationTo()
