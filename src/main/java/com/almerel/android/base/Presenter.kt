/*
 * BaseFragment calls onAttachView in onViewCreated and onDetachView in onDestroyView.
 */
package com.almerel.android.base

/**
 * A presenter holds its view only between onAttachView and onDetachView.
 */
interface Presenter<PV> {
    fun onAttachView(presenterView: PV)

    fun onDetachView()
}
