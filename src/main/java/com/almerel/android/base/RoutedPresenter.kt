/*
 * Adds a router attach and detach pair, managed separately from the view pair.
 */
package com.almerel.android.base

/**
 * A presenter that also drives navigation through a router, attached apart from its view.
 */
interface RoutedPresenter<Router, PV> : Presenter<PV> {
    fun onAttachRouter(router: Router)

    fun onDetachRouter()
}
