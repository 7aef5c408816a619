/*
 * Holds the attached view in presenterView between onAttachView and onDetachView, and
 * presenterView is null at other times.
 */
package com.almerel.android.base

abstract class BasePresenter<PV> : Presenter<PV> {

    @JvmField
    var presenterView: PV? = null

    override fun onAttachView(presenterView: PV) {
        this.presenterView = presenterView
    }

    override fun onDetachView() {
        this.presenterView = null
    }
}
