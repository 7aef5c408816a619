/*
 * Declares the Dagger scope annotation that scopes LaunchModule bindings to one LaunchComponent.
 */
package com.almerel.android.ui.launch.di

import javax.inject.Scope

/**
 * Retention with no argument keeps the annotation at runtime.
 */
@Scope
@Retention
annotation class LaunchScope
