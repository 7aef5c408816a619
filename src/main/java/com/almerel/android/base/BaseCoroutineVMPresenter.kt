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

    override val coroutineContext: CoroutineContext get() = baseContext + job

    /**
     * Cancel is final here: this class never replaces the job, so later launches do not run.
     */
    override fun onDetachView() {
        job.cancel()
        super.onDetachView()
    }
}
