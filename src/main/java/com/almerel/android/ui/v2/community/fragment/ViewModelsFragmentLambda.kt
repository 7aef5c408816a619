/*
 * Producer that always returns the fragment it was built with.
 */
package com.almerel.android.ui.v2.community.fragment

import androidx.fragment.app.Fragment

private class ViewModelsFragmentLambda(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
