/*
 * Builds the application component, passing ApplicationModule the receiver cast to Application.
 * Any other Context throws ClassCastException.
 */
@file:JvmName("ApplicationComponentKt")

package com.almerel.android.di

import android.app.Application
import android.content.Context

fun Context.buildApplicationComponent(): ApplicationComponent {
  return DaggerApplicationComponent.builder()
    .applicationModule(ApplicationModule( this as Application))
    .build()
}
