/*
 * Passes the show flag, true or false, to handleLoader unchanged.
 */
package com.almerel.android.ui.home.v2.profile

internal class LoaderObserver(private val fragment: ProfileFragment) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        fragment.handleLoader(show)
    }
}
