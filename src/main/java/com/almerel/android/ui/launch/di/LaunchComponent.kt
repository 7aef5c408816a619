/*
 * Declares the Dagger component for the launch scope, which takes shared bindings from
 * ApplicationComponent and adds the launch and base activity modules.
 */
package com.almerel.android.ui.launch.di

import com.almerel.android.di.ApplicationComponent
import com.almerel.android.di.BaseActivityModule
import com.almerel.android.ui.launch.SplashActivity
import dagger.Component

@LaunchScope
@Component(dependencies = [ ApplicationComponent::class ], modules = [ LaunchModule::class, BaseActivityModule::class ])
interface LaunchComponent {

    /**
     * Fills the injectable members of the given SplashActivity from this component's graph.
     */
    fun inject(splashActivity: SplashActivity)

}
