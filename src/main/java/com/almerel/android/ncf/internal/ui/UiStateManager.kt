package com.almerel.android.ncf.internal.ui

import android.app.Application
import java.lang.ref.WeakReference

/**
 * The client's UI state tracker: NcfClientImpl.init hands it the application. Held weakly, like
 * the other UI references of this module.
 */
internal class UiStateManager {

    private var app: WeakReference<Application>? = null

    fun init(app: Application) {
        this.app = WeakReference(app)
    }
}
