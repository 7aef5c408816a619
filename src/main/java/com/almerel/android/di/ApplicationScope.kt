/*
 * Marks bindings that live once per component annotated with this scope.
 */
package com.almerel.android.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
