/*
 * Shows LocationUpdateFragment inside an activity that fills in BaseActivity's hooks: a Dagger
 * component is built when the activity object is created, injectDependencies injects into it,
 * provideBinding hands over the lazily inflated layout, and setupViews puts the fragment into the
 * container.
 */
package com.almerel.android.ui.common.location

import androidx.core.os.bundleOf
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.base.BaseActivity
import com.almerel.android.base.ScreenContract
import com.almerel.android.databinding.LocationBinding
import com.almerel.android.event.screen.ScreenEvent
import com.almerel.android.ui.common.location.di.DaggerLocationUpdateComponent
import com.almerel.android.ui.common.location.di.LocationUpdateComponent
import com.almerel.android.utils.ViewUtils

class LocationUpdateActivity : BaseActivity(), ScreenContract {

    /**
     * EmployApp.applicationComponent is read when this activity object is constructed, so it has
     * to be available before the activity is instantiated.
     */
    private val component: LocationUpdateComponent = DaggerLocationUpdateComponent.builder()
            .applicationComponent(EmployApp.applicationComponent)
            .build()

    /**
     * NONE skips synchronization, so the binding is only meant to be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LocationBinding.inflate(layoutInflater) }

    override fun provideBinding() = binding

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setupViews() {
        val locationFragment = LocationUpdateFragment().apply {
            arguments = bundleOf("source" to "location update")
        }

        ViewUtils.replaceFragment(supportFragmentManager, R.id.container, locationFragment, false,
                false)
    }

    /**
     * Screen events are ignored by this activity.
     */
    override fun handleEvent(event: ScreenEvent, label: String) {}
}
