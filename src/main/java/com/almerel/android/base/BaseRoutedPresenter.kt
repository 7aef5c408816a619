/*
 * Adds a router reference to the basic presenter; onAttachRouter sets it and onDetachRouter clears
 * it to null.
 */
package com.almerel.android.base

abstract class BaseRoutedPresenter<Router, PV> : BasePresenter<PV>(), RoutedPresenter<Router, PV> {

    protected var router: Router? = null

    override fun onAttachRouter(router: Router) {
        this.router = router
    }

    override fun onDetachRouter() {
        this.router = null
    }
}
