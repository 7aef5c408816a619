/*
 * Shows the profile views screen and logs an analytics event when it opens. The activity component
 * is built from the application component when the object is constructed. getActivityComponent
 * hands that component out, and injectThis uses it to fill analyticsHelper. onAfterCreate then
 * reads analyticsHelper and places ProfileViewsFragment in R.id.container.
 */
package com.almerel.android.ui.home.activity

import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.DeeplinkBaseActivity
import com.almerel.android.databinding.ActivityGenericLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.home.fragment.ProfileViewsFragment
import com.almerel.android.util.extensions.showFragment
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.collections.mapOf

class ProfileViewsActivity : DeeplinkBaseActivity(), BaseActivityListener, ActivityComponentProvider {

    override val binding: ActivityGenericLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGenericLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Assigned once per activity instance in the init block, so every caller of
     * getActivityComponent gets the same component.
     */
    private val component: ActivityComponent

    init {
        component = DaggerActivityComponent
            .builder()
            .applicationComponent(EmployApp.applicationComponent)
            .build()
    }

    override fun getActivityComponent(): ActivityComponent {
        return component
    }
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * The user_id and from extras are passed into the event unchanged, so a missing extra is
     * logged as a null value.
     */
    override fun onAfterCreate() {
        analyticsHelper.logEvent(
            "profile views clicked",
            mapOf(
                "userId" to intent.getStringExtra("user_id"),
                "source" to intent.getStringExtra("from")
            )
        )
        supportFragmentManager.showFragment(
            R.id.container,
            ProfileViewsFragment.newInstance(),
            false,
            false
        )
    }

    /**
     * analyticsHelper is lateinit, so this injection has to run before onAfterCreate reads it, or
     * that read throws.
     */
    override fun injectThis() {
        component.inject(this)
    }

    override fun handleDeeplink(url: Url, source: String?) {

    }
}
