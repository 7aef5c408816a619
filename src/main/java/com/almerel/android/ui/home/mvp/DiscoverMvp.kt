/*
 * A minimal contract: the view only initialises, and the presenter handles tab clicks and back
 * presses.
 */
package com.almerel.android.ui.home.mvp

interface DiscoverMvp {

    interface View {

        fun initViews()

    }

    interface Presenter : com.almerel.android.base.Presenter<View> {

        fun onTabClicked(tabIndex: Int)

        fun onBackPressed()
    }

}
