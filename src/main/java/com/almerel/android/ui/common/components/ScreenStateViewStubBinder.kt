/*
 * Lazily inflates one error-layout ViewStub and wraps the inflated view in the binding class that
 * matches the stub id. It then shows or hides that view through its binding. The binding is
 * created on the first inflate call and kept until cleanup.
 */
package com.almerel.android.ui.common.components

import android.view.View
import android.view.ViewStub
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBinding
import com.almerel.android.R
import com.almerel.android.databinding.LayoutFeedGenericErrorBinding
import com.almerel.android.databinding.LayoutInvalidLinkErrorBinding
import com.almerel.android.databinding.LayoutNoInternetBinding
import com.almerel.android.databinding.LayoutTooManyRequestsErrorBinding
import com.almerel.android.dls.util.ext.makeGone
import com.almerel.android.dls.util.ext.makeVisible

/**
 * viewStubId picks the binding class; it is not read from the stub itself.
 */
class ScreenStateViewStubBinder<T : ViewBinding>(private val viewStub: ViewStub, @IdRes val viewStubId: Int) {
    /**
     * Stays null until inflate maps a known stub id, so makeGone and makeVisible do nothing before
     * then.
     */
    var binding: T? = null

    fun inflate(): T? {
        // Inflation runs only while no binding is held; repeated calls return the cached binding.
        if (binding == null) {
            val inflated = viewStub.inflate()
            binding =
                    when (viewStubId) {
                        R.id.layoutNoInternetErrorStub -> LayoutNoInternetBinding.bind(inflated)
                        R.id.layoutInvalidScreenStub -> LayoutInvalidLinkErrorBinding.bind(inflated)
                        R.id.layoutTooManyRequestsStub -> LayoutTooManyRequestsErrorBinding.bind(inflated)
                        R.id.layoutFeedGenericErrorStub -> LayoutFeedGenericErrorBinding.bind(inflated)
                        else -> null
                    }
                            as? T
        }
        return binding
    }

    fun cleanup() {
        // Only the reference is dropped; the inflated view stays in the hierarchy.
        binding = null
    }

    fun makeGone() {
        binding?.root?.makeGone()
    }

    fun makeVisible() {
        binding?.root?.makeVisible()
    }
}
