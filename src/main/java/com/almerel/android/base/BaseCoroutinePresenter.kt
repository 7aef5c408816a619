/*
 * Presenter that is also a coroutine scope, whose context joins a supplied base context with a
 * SupervisorJob so that one failing child does not cancel its siblings. Detaching cancels the job.
 */
package com.almerel.android.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

abstract class BaseCoroutinePresenter<PV>(
    private val baseContext: CoroutineContext
) : BasePresenter<PV>(), CoroutineScope {

    protected var job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext get() = baseContext + job

    protected fun cancelChildren() {
        job.cancelChildren()
    }

    override fun onAttachView(presenterView: PV) {
        // A cancelled job rejects new children, so attaching again swaps in a fresh one.
        if (job.isCancelled) {
            job = SupervisorJob()
        }
        super.onAttachView(presenterView)
    }

    override fun onDetachView() {
        job.cancel()
        super.onDetachView()
    }
}
