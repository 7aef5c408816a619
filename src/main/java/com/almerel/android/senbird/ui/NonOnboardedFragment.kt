/*
 * Fragment that only inflates a fixed layout, reading no arguments and keeping no state.
 */
package com.almerel.android.senbird.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.almerel.android.R

class NonOnboardedFragment : Fragment() {

    companion object {

        /**
         * An empty Bundle is set so that arguments starts out non-null.
         */
        fun newInstance() = NonOnboardedFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Passing false for attachToRoot leaves attaching the view to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_non_onboarded, container, false)
    }

}
