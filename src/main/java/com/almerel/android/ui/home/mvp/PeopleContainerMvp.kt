/*
 * A contract whose presenter and view declare the same pair of calls, one for showing the
 * professionals page and one for closing it.
 */
package com.almerel.android.ui.home.mvp

interface PeopleContainerMvp {
    interface View {
        fun initView()
        fun showProfessionals()
        fun closeProfessionalsPage()
    }

    interface Presenter: com.almerel.android.base.Presenter<View> {
        fun showProfessionals()
        fun closeProfessionalsPage()
    }
}
