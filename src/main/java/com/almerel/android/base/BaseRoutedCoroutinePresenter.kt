/*
 * Routed presenter that acts as a coroutine scope over the base context plus a plain Job. The Job
 * is created on first use and cancelled after the view is detached.
 */
package com.almerel.android.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BaseRoutedCoroutinePresenter<Router, PV>(
    private val baseContext: CoroutineContext
) : BaseRoutedPresenter<Router, PV>(), CoroutineScope {

    protected val job: Job by lazy { Job() }

    override val coroutineContext: CoroutineContext get() = baseContext + job

    override fun onDetachView() {
        super.onDetachView()
        job.cancel()
    }
}
