/*
 * Returns the exact fragment it was built with on every call.
 */
package com.almerel.android.ui.v2.community.fragment

import androidx.fragment.app.Fragment

private class ViewModelFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
