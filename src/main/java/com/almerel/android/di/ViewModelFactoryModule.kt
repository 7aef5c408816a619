/*
 * Binds ViewModelFactory to ViewModelProvider.Factory, so anything that asks for the framework
 * interface gets the app's factory.
 */
package com.almerel.android.di

import androidx.lifecycle.ViewModelProvider
import com.almerel.android.base.viewmodel.ViewModelFactory
import dagger.Binds
import dagger.Module

@Module
interface ViewModelFactoryModule {
    @Binds
    fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
