/*
 * Passes requests to show or close the professionals page straight to the attached view and has
 * the view build its UI on attach. It keeps no state of its own.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.ui.home.mvp.PeopleContainerMvp
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

class PeopleContainerPresenter @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext
) : BaseCoroutinePresenter<PeopleContainerMvp.View>(ioContext),
    PeopleContainerMvp.Presenter {
    override fun showProfessionals() {
        presenterView?.showProfessionals()
    }

    override fun closeProfessionalsPage() {
        presenterView?.closeProfessionalsPage()
    }

    override fun onAttachView(presenterView: PeopleContainerMvp.View) {
        super.onAttachView(presenterView)
        // This runs after super.onAttachView, so the view is already set when it initialises.
        presenterView.initView()
    }
}
