/*
 * Qualifier annotation, kept at runtime, that tells apart injected bindings of the same type.
 */
package com.almerel.android.di.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
