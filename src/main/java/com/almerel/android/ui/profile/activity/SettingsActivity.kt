/*
 * Shows a settings screen in one of two layouts, chosen by an int mode in the launching intent:
 * the full settings list, or a single data saver switch. The Dagger component is built from the
 * application component when the activity is constructed, and injectThis fills the injected fields
 * from it. onAfterCreate reads the toolbar title and the mode from intent extras, then
 * handleSettingsMode picks the layout, wires its listeners and logs a visit event.
 */
package com.almerel.android.ui.profile.activity

import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.BaseActivity
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.databinding.ActivitySettingsBinding
import com.almerel.android.ui.common.configurations.Settings
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.ui.profile.data.SettingsMode
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class SettingsActivity : BaseActivity(), BaseActivityListener,
    ActivityComponentProvider {

    companion object {
        const val SETTINGS_TITLE = "_settings_title"
        /**
         * The mode extra carries a SettingsMode ordinal as an Int, not the enum itself.
         */
        const val SETTINGS_MODE = "_settings_mode"
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var settings: Settings

    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    private val component: ActivityComponent = DaggerActivityComponent.builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()

    override fun getActivityComponent(): ActivityComponent = component

    override fun onAfterCreate() {
        val title = intent.getStringExtra(SETTINGS_TITLE)
        binding.toolbar.apply {
            this.title = title
            setNavigationOnClickListener { onBackPressed() }
        }
        // When the mode extra is missing, ALL's ordinal is used, which leads to the full list.
        handleSettingsMode(intent.getIntExtra(SETTINGS_MODE, SettingsMode.ALL.ordinal))
    }

    private fun handleSettingsMode(settingsMode: Int) {
        // Only the exact DATA_SAVER_MODE ordinal selects the switch layout; any other value,
        // including unknown ones, falls through to the full list.
        if (settingsMode == SettingsMode.DATA_SAVER_MODE.ordinal) {
            binding.allSettings.makeGone()
            binding.dataSaverModeSettings.makeVisible()
            binding.switchDataSaver.apply {
                // The switch state is set before the listener is attached, so this initial
                // assignment does not trigger logging or a toggle.
                isChecked = settings.getDataSaveMode()
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked != settings.getDataSaveMode()) {
                        settings.toggleDataSaveMode()
                    }
                    // The event and the user property both read the stored value after any toggle,
                    // not the raw switch state.
                    analyticsHelper.logEvent(
                        "data saver mode toggled",
                        "state" to if (settings.getDataSaveMode()) "enabled" else "disabled"
                    )
                    analyticsHelper.setUserProperty(
                        "dataSaverMode",
                        settings.getDataSaveMode()
                    )
                }
            }
            analyticsHelper.logEvent(
                "data saver screen visited",
                "state" to if (settings.getDataSaveMode()) "enabled" else "disabled"
            )
        } else {
            binding.allSettings.makeVisible()
            binding.dataSaverModeSettings.makeGone()
            // The data saver row asks ProfileNavigation to open settings with the data saver title
            // and DATA_SAVER_MODE, which this class renders as the switch layout.
            binding.dataSaverMode.setOnClickListener {
                ProfileNavigation.showSettings(
                    this,
                    getString(R.string.data_saver_mode),
                    SettingsMode.DATA_SAVER_MODE
                )
            }
            analyticsHelper.logEvent("settings screen visited")
        }
    }

    override fun injectThis() {
        component.inject(this)
    }
}
