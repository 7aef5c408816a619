/*
 * A minimal contract: the view has only initView, and the presenter adds nothing to the base
 * Presenter.
 */
package com.almerel.android.ui.home.mvp

interface JobTypeFMvp {
    interface View {
        fun initView()
    }

    interface Presenter: com.almerel.android.base.Presenter<View>
}
