/*
 * Shows a blocking full-screen prompt picked by an integer argument; today that is only the
 * work-location screen, which offers profile editing, a support contact and, if a flag allows, a
 * skip. newInstance stores the enum ordinal in the arguments, and onCreateView reads it back,
 * reads the skip flag, inflates the layout and wires the buttons. Those two fields then steer back
 * handling and onDestroyView. Injection in onCreate must come before onCreateView uses the
 * helpers. The back callback is registered in onCreate and switched off in onDestroyView, which
 * also reports the nudge as hidden.
 */
package com.almerel.android.ui.common.nudge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.databinding.FragmentFullScreenNudgeWorkLocationSpBinding
import com.almerel.android.frc.FrcHelper
import com.almerel.android.ncf.NCFClient
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.navigation.GotoEditProfile
import com.almerel.android.ui.common.model.navigation.GotoSupportWA
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.userjourney.UserJourney
import javax.inject.Inject

class FullScreenNudgeFragment : Fragment() {

    @Inject
    lateinit var frcHelper: FrcHelper

    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    lateinit var ncfClient: NCFClient

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var  userJourney : UserJourney

    /**
     * Set from the flag in onCreateView; it decides whether back closes only this activity or the
     * whole affinity.
     */
    private var enableSkipButton = false
    /**
     * Overwritten in onCreateView from the arguments.
     */
    private var fullScreenNudgeType = FullScreenNudgeType.WORK_LOCATION_SP


    /**
     * Back on the work-location screen never returns to the screen below it. It either finishes
     * the activity, logged as a close, or calls finishAffinity, which also clears the activities
     * beneath it in the task affinity.
     */
    private fun handleBackPressed() {
        if (fullScreenNudgeType == FullScreenNudgeType.WORK_LOCATION_SP) {
            if (enableSkipButton) {
                analyticsHelper.logEvent("screen closed", "source" to "work location block screen")
                activity?.finish()
            } else {
                activity?.finishAffinity()
            }
        } else {
            // The callback must be off before re-dispatching, or the dispatcher would call this
            // handler again in an endless loop.
            backPressedCallback.isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.run {
            getActivityComponent()?.inject(this@FullScreenNudgeFragment)
        }
        // Added without a lifecycle owner, so it stays on the activity's dispatcher until
        // onDestroyView disables it.
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Missing arguments give 0, which is WORK_LOCATION_SP. Any int outside 0 until
        // values().size throws an index exception.
        fullScreenNudgeType = FullScreenNudgeType.values()[arguments?.getInt(ARG_NUDGE_TYPE) ?: 0]
        // The when has to cover every enum value, so each new type needs its own branch here.
        return when (fullScreenNudgeType) {
            FullScreenNudgeType.WORK_LOCATION_SP -> {
                enableSkipButton =
                    frcHelper.getBoolean("ENABLE_SP_WORK_LOCATION_NUDGE_SKIP_BUTTON")
                FragmentFullScreenNudgeWorkLocationSpBinding.inflate(
                    inflater,
                    container,
                    false
                ).apply {
                    getHelp.setOnClickListener {
                        analyticsHelper.logEvent(
                            "contact us clicked",
                            mapOf("type" to "work location help", "source" to "work location block screen")
                        )
                        (activity ?: return@setOnClickListener).handleNavigation(GotoSupportWA(""), null)
                    }
                    confirm.setOnClickListener {
                        // Navigation and finish happen only if a cached "user_profile" User
                        // exists. Otherwise the click does nothing and the screen stays.
                        kvStorage.getModel("user_profile", User::class.java)?.let {
                            (activity ?: return@setOnClickListener).handleNavigation(
                                GotoEditProfile(it),
                                null
                            )
                            analyticsHelper.logEvent(
                                "select location clicked",
                                "source" to "work location block screen"
                            )
                            // Finishing after navigating takes this blocking screen out of the
                            // back stack.
                            activity?.finish()
                        }
                    }
                    skipBtn.isVisible = enableSkipButton
                    skipBtn.setOnClickListener {
                        analyticsHelper.logEvent(
                            "screen closed",
                            "source" to "work location block screen"
                        )
                        activity?.finish()
                    }
                    analyticsHelper.logEvent("work location block screen shown")
                    // Runs each time the view is created, including recreation.
                    userJourney.saveWorkLocationNudgeShown()
                }.root
            }
        }
    }

    override fun onDestroyView() {
        // Keeps the callback from catching back presses once the view is gone.
        backPressedCallback.isEnabled = false
        if (fullScreenNudgeType == FullScreenNudgeType.WORK_LOCATION_SP) {
            ncfClient.onNudgeHidden("WORK_LOCATION_SP_FULLSCREEN")
        }
        super.onDestroyView()
    }

    companion object {

        private const val ARG_NUDGE_TYPE = "arg_nudge_type"

        /**
         * Expects the ordinal of a FullScreenNudgeType value.
         */
        fun newInstance(
            fullScreenNudgeType: Int,
        ): FullScreenNudgeFragment {
            return FullScreenNudgeFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_NUDGE_TYPE, fullScreenNudgeType)
                }
            }
        }
    }
}
