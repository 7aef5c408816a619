/*
 * Returns the same captured fragment on every call and never creates a new one.
 */
package com.almerel.android.ui.home.v2.profile

import androidx.fragment.app.Fragment

class FragmentLambda(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
