/*
 * Shows a screen that asks the user to update the app. When it opens it logs an analytics event.
 * One button runs the back action and the other opens this app's store page. A Dagger component is
 * built from the application component when the activity is constructed, and injectThis uses it to
 * fill analyticsHelper. onAfterCreate reads that field, so injectThis must run before
 * onAfterCreate.
 */
package com.almerel.android.ui.forceUpdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.DeeplinkBaseActivity
import com.almerel.android.databinding.ForceUpdateLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.util.getSnackbarCenterText

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class ForceUpdateActivity : DeeplinkBaseActivity(), BaseActivityListener, ActivityComponentProvider {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * This runs as a field initializer, so EmployApp.applicationComponent must already be set when
     * the activity is instantiated.
     */
    private val component: ActivityComponent = DaggerActivityComponent.builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()
    override fun getActivityComponent(): ActivityComponent = component

    /**
     * The lazy has no locking, so the binding must only be first read on a single thread.
     */
    override val binding: ForceUpdateLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        ForceUpdateLayoutBinding.inflate(layoutInflater)
    }

    override fun onAfterCreate() {
        analyticsHelper.logEvent("force app update screen shown")
        binding.btnCloseApp.setOnClickListener {
            onBackPressed()
        }
        binding.btnUpdateNow.setOnClickListener {
            // The store URL is built from this app's own packageName, so the same code opens the
            // right listing for any build variant.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                    )
                )
            } catch (ex: ActivityNotFoundException) {
                // If no installed app can open the https link, startActivity throws, and the error
                // is shown in a snackbar on the tapped button instead of crashing.
                it.getSnackbarCenterText(R.string.error_generic_title, -1).show()
            }
        }
    }

    override fun injectThis() {
        component.inject(this)
    }

    /**
     * Any deep link that arrives while this screen is showing is ignored.
     */
    override fun handleDeeplink(url: Url, source: String?) {
    }
}
