/*
 * Binds the base activity presenter so views can inject it through its Presenter interface.
 */
package com.almerel.android.di

import com.almerel.android.base.mvp.BaseActivityMvp
import com.almerel.android.base.mvp.BaseActivityPresenter

import dagger.Binds
import dagger.Module

@Module
interface BaseActivityModule {
    @Binds
    fun bindsBaseActivityPresenter(basePresenter: BaseActivityPresenter): BaseActivityMvp.Presenter
}
