/*
 * Supplies the locale manager from key-value storage, the application context and the CPU
 * dispatcher. The provider is unscoped, so each injection constructs a new LocaleManagerImpl
 * unless that class adds its own scope.
 */
package com.almerel.android.di

import android.content.Context

import com.almerel.android.di.annotation.ApplicationContext
import com.almerel.android.locale.LocaleManager
import com.almerel.android.locale.LocaleManagerImpl
import com.almerel.android.storage.keyvalue.KVStorage

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.coroutines.CoroutineContext

@Module
class LocaleManagerModule {
    @Provides
    fun providesLocaleManager(
        kvStorage: KVStorage,
        @ApplicationContext context: Context,
        @Named("CPU") coroutineContext: CoroutineContext
    ): LocaleManager =
        LocaleManagerImpl(kvStorage, context, coroutineContext)
}
