/*
 * Exposes an ActivityComponent to callers, and the result may be null.
 */
package com.almerel.android.base

import com.almerel.android.ui.home.di.ActivityComponent

interface ActivityComponentProvider {
    fun getActivityComponent(): ActivityComponent?
}
