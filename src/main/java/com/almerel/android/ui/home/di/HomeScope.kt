/*
 * Dagger scope annotation limiting scoped bindings to one instance per component.
 */
package com.almerel.android.ui.home.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeScope
