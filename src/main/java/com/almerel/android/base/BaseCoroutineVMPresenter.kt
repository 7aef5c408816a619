/*
 * ViewModel-backed counterpart of the coroutine presenter, where launches in this scope run under
 * the supplied base context plus a SupervisorJob.
 */
package com.almerel.android.base

import android.app.Application
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class BaseCoroutineVMPresenter<PV>(
    private val baseContext: CoroutineContext,
    application: Application
) : BaseVMPresenter<PV>(application), CoroutineScope {

    protected var job: Job = SupervisorJob()

    /**
     * The context is read on each access, so coroutines launched after a detach pick up the
     * replacement job.
     */
    override val coroutineContext: CoroutineContext get() = baseContext + job

    /**
     * Cancels running work on detach and replaces the job, so later launches run.
     */
    override fun onDetachView() {
        job.cancel()
        job = SupervisorJob()
        super.onDetachView()
    }
}
