/*
 * ViewModel-based presenter whose presenterView is set on attach and set to null on detach, in the
 * same way as BasePresenter.
 */
package com.almerel.android.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseVMPresenter<PV>(application: Application) : AndroidViewModel(application), Presenter<PV> {

    @JvmField
    var presenterView: PV? = null

    override fun onAttachView(presenterView: PV) {
        this.presenterView = presenterView
    }

    override fun onDetachView() {
        this.presenterView = null
    }
}
