/*
 * Presenter lifecycle: onAttachView receives the view, onDetachView lets it go.
 */
package com.almerel.android.image_edit_tool

interface Presenter<PV> {
    fun onAttachView(presenterView: PV)
    fun onDetachView()
}
