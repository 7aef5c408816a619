/*
 * Dagger bindings that make requests for SendBirdHelper resolve to SendBirdHelperImpl.
 */
package com.almerel.android.senbird.di

import com.almerel.android.di.ApplicationScope
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.SendBirdHelperImpl

import dagger.Binds
import dagger.Module

@Module
interface ChatModule {
    /**
     * The scope annotation keeps one shared instance per scoped component.
     */
    @ApplicationScope
    @Binds
    fun bindChatModule(sendBirdHelperImpl: SendBirdHelperImpl): SendBirdHelper
}
