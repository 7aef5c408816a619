/*
 * Returns the same fragment on every call, for use as a view-model owner.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import androidx.fragment.app.Fragment

internal class ViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
