/*
 * Binds the launch presenter and the ad user property processor interfaces to their concrete
 * classes. Dagger builds them through their own injectable constructors.
 */
package com.almerel.android.ui.launch.di

import com.almerel.android.analytics.ad.AdUserPropertyProcessor
import com.almerel.android.analytics.ad.AdUserPropertyProcessorImpl
import com.almerel.android.ui.launch.LaunchScreenMvp
import com.almerel.android.ui.launch.LaunchScreenPresenter
import dagger.Binds
import dagger.Module

@Module
interface LaunchModule {

    /**
     * Under LaunchScope, one presenter is created per LaunchComponent instance and shared by every
     * injection from that component.
     */
    @LaunchScope
    @Binds
    fun bindLaunchScreenPresenter(launchScreenPresenter: LaunchScreenPresenter): LaunchScreenMvp.Presenter

    /**
     * Also scoped, so this component hands out a single processor instance.
     */
    @LaunchScope
    @Binds
    fun bindAdUserPropertyProcessor(adUserPropertyProcessorImpl: AdUserPropertyProcessorImpl): AdUserPropertyProcessor

}
