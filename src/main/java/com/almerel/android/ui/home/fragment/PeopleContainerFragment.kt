/*
 * Hosts the people screen in a child container. On view setup it shows PeopleFragment. The
 * presenter can swap in ProfessionalsFragment in the FILTER flow, and closing the professionals
 * page empties the child back stack. Screen enter, exit and hidden changes reported by the host go
 * straight to the base fragment's lifecycle handler.
 */
package com.almerel.android.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.almerel.android.R
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentPeopleContainerBinding
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.mvp.PeopleContainerMvp
import com.almerel.android.util.activityComponent
import com.almerel.android.util.extensions.showFragment

class PeopleContainerFragment : BaseFragment<PeopleContainerMvp.View, PeopleContainerMvp.Presenter, HomeActivityListener, FragmentPeopleContainerBinding>(),
    PeopleContainerMvp.View,
    ScreenLifeCycle {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPeopleContainerBinding {
        return FragmentPeopleContainerBinding.inflate(inflater, container, false)
    }

    override fun initDagger() {
        activity?.activityComponent?.inject(this)
    }

    override fun initView() {
        childFragmentManager.showFragment(R.id.container, PeopleFragment.newInstance(true), false, false)
    }

    override fun showProfessionals() {
        // Opened without a URL. The ProfessionalsFragment shown here later reaches back to this
        // fragment's presenter through parentFragment when it wants to close.
        childFragmentManager.showFragment(R.id.container, ProfessionalsFragment.newInstance(ProfessionalFlow.FILTER, url = null), false, true)
    }

    override fun closeProfessionalsPage() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the child back stack, not
        // only the top one. This clears all professionals pages pushed onto it.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        fun newInstance() = PeopleContainerFragment().apply {
            arguments = Bundle().apply {
                // Only the screen name is passed; PeopleContainerFragment reads no other
                // arguments.
                putString("BUNDLE_SCREEN_NAME", "Professionals")
            }
        }
    }

    override fun onScreenEntered() {
        fragmentLifeCycleHandler.onResume()
    }

    override fun onScreenExited() {
        fragmentLifeCycleHandler.onPause()
    }

    override fun onScreenHiddenChanged(hidden: Boolean) {
        fragmentLifeCycleHandler.onHiddenChanged(hidden)
    }
}
