/*
 * Provides the screen lifecycle observer under a named qualifier. The provider has no scope, so
 * each injection point gets a new ScreenLifeCycleObserverImpl.
 */
package com.almerel.android.di

import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserverImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named

const val SCREEN_LEVEL_LIFE_CYCLE_OBSERVER = "SCREEN_LEVEL_LIFE_CYCLE_OBSERVER"

@Module
class ObserverModule {
    @Provides
    @Named(SCREEN_LEVEL_LIFE_CYCLE_OBSERVER)
    fun providesScreenLifecycleObserver(): ScreenLifeCycleObserver {
        return ScreenLifeCycleObserverImpl()
    }
}
