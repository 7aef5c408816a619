/*
 * Hosts the onboarding navigation graph and picks its first screen from an integer
 * "ONBOARD_INTENT_TYPE" extra plus the profile and signup data held by the view model. The Dagger
 * component is built when the activity is constructed; injectDependencies takes the view model
 * factory and the storage and remote-config helpers from it. setupNavigation reads the intent,
 * puts new LiveData objects into the view model, inflates the graph, sets its start destination
 * and arguments, and attaches the step observer. onNewIntent runs that setup again. Back presses
 * pass through a one-time exit warning, and openHome or the invite dialog leave for HomeActivity.
 */
package com.almerel.android.ui.onboard.activity

import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment
import com.almerel.android.ui.onboard.model.SignUpRequest
import app.shared.core.base.BaseActivity2
import app.shared.core.databinding.ActivityOnboardV2Binding
import app.shared.core.model.onboard.OnboardStep
import app.shared.core.model.onboard.UserType
import app.shared.core.config.FrcHelper
import app.shared.core.data.profile.UserProfile
import app.shared.core.storage.local.KeyValueStorage
import app.shared.core.ui.onboard.observer.OnboardStepObserver
import app.shared.core.ui.onboard.di.DaggerOnboardComponent
import app.shared.core.ui.onboard.di.OnboardComponent
import app.shared.core.ui.onboard.view.OnboardView
import app.shared.core.ui.onboard.viewmodel.OnboardViewModel
import app.shared.core.util.OnboardUtils
import app.shared.core.util.ViewUtils

class OnboardV2Activity : BaseActivity2<OnboardViewModel, ActivityOnboardV2Binding>(), OnboardView {

    /**
     * Built from the app-wide component as the activity is constructed, so it already exists when
     * injectDependencies casts it.
     */
    private val component: OnboardComponent = DaggerOnboardComponent.builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()

    private lateinit var kvStorage: KeyValueStorage
    private lateinit var frcHelper: FrcHelper

    private var navController: NavController? = null
    /**
     * True until the exit toast has been shown; after that the next blocked back press goes to the
     * default handling.
     */
    private var backPressWarned = true
    /**
     * Set to true by the type 5 branch and by resolveOnboardStage when it routes to location or
     * user type selection; nothing shown here resets it.
     */
    private var stageSkipped = false

    override fun getLayoutId(): Int = R.layout.activity_onboard_v2
    override fun onSetupFinished() {}

    override fun injectDependencies() {
        // The cast to the generated class is what gives access to applicationComponent.
        val daggerComponent = component as DaggerOnboardComponent
        daggerComponent.viewModelFactory().let { viewModelFactory = it }
        kvStorage = daggerComponent.applicationComponent.keyValueStorage()
        frcHelper = daggerComponent.applicationComponent.frcHelper()
    }

    override fun provideViewModel(): Lazy<OnboardViewModel> {
        // The factory lambda is read lazily, so viewModelFactory must be assigned before the view
        // model is first used.
        return viewModels { viewModelFactory }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setupNavigation reads the type from getIntent, so the new intent replaces the old one.
        setIntent(intent)
        setupNavigation()
    }

    override fun setupNavigation() {
        showLoader()
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.onboard_host_fragment) as NavHostFragment

        val navController = navHostFragment.navController
        this.navController = navController
        val intentType =
            intent.getIntExtra(
                "ONBOARD_INTENT_TYPE",
                DEFAULT_INTENT_TYPE,
            )
        // The extra is matched against enum ordinals, so an unmatched value such as 42 yields null
        // and the stage falls back to LOGIN.
        val screenToNavigate = OnboardStep.values()
            .firstOrNull { it.ordinal == intentType }
        // New LiveData objects replace the old ones instead of updating their values, so observers
        // attached to earlier objects see no later changes; the observer at the end is attached to
        // the new onboardStep.
        viewModel.stage = MutableLiveData(screenToNavigate ?: OnboardStep.LOGIN)
        viewModel.onboardStep = MutableLiveData(UserType.NEW_USER)
        // Values are read once here, and only types 5 and 6 use them.
        val profile = viewModel.profile.value
        val signUpRequest = viewModel.signUpRequest.value
        val graph = navController.navInflater
            .inflate(R.navigation.onboard_navigation)

        graph?.let {
            // The default type 0, and any unlisted value, start on language selection; for
            // example, 6 hands the choice to resolveOnboardStage.
            val startDestination = when (intentType) {
                3 -> R.id.selectLanguageFragment
                1 -> R.id.getStartedFragment
                7 -> R.id.onBoardOccupationFragment
                2 -> R.id.onBoardMobileNoEntryFragment
                6 -> resolveOnboardStage(profile, signUpRequest)
                4 -> R.id.homeOwnerHouseStageFragment

                5 -> {
                    // Profession 13, or a userType of 0 or 2, opens the house stage; anything
                    // else, including a null userType, goes to occupation.
                    if (profile?.professionId == 13 ||
                        viewModel.userType.value == 0 ||
                        viewModel.userType.value == 2
                    ) {
                        R.id.homeOwnerHouseStageFragment
                    } else {
                        stageSkipped = true
                        R.id.onBoardOccupationFragment
                    }
                }

                else -> R.id.selectLanguageFragment
            }
            it.setStartDestination(startDestination)
        }

        // Starting on the house stage screen passes the submit flag
        val args = if (graph?.startDestinationId == R.id.homeOwnerHouseStageFragment) {
            bundleOf("submit_stage" to true)
        } else {
            null
        }
        // Passing args to setGraph hands them to the start destination.
        graph?.let { navController.setGraph(it, args) }

        viewModel.onboardStep.observe(this, OnboardStepObserver(this))
    }

    /**
     * The checks run in order and the first match wins; for example, a complete profile with
     * userType -1 goes to user type selection.
     */
    fun resolveOnboardStage(profile: UserProfile?, signUpRequest: SignUpRequest?): Int {
        return when {
            // Case 1: required signup fields are missing → go to Location
            !OnboardUtils.isProfileComplete(profile, signUpRequest) -> {
                stageSkipped = true
                R.id.locationFragment
            }

            // Case 2: signup data present but userType not yet assigned → go to UserTypeSelection
            viewModel.userType.value?.let { it > -1 } != true -> {
                stageSkipped = true
                R.id.selectUserTypeFragment
            }

            // Case 3: all mandatory data present and userType assigned
            // → check category (profession_id > 0 means category was chosen)
            else -> {
                // A profession id from either the profile or the signup request is enough.
                val professionId =
                    profile?.professionId
                        ?: 0
                val signUpProfId = signUpRequest?.profession_id ?: 0
                when {
                    // Case 3a: home owner
                    (professionId > 0 || signUpProfId > 0) &&
                        profile?.savedUserType == "ho" -> {

                        when {
                            // Case 3a-i: home owner details already saved
                            OnboardUtils.isHomeOwnerSaved(profile, kvStorage) -> R.id.homeOwnerHouseStageFragment

                            // Case 3a-ii: otherwise go to OccupationFragment
                            else -> R.id.onBoardOccupationFragment
                        }
                    }

                    // Case 3b: everyone else
                    else -> R.id.onBoardOccupationFragment
                }
            }
        }
    }

    override fun showLoader() {
        // If the binding or its loader layout is null, nothing is shown.
        binding?.layoutOnboard?.root?.let {
            ViewUtils.show(it)
        }
    }

    override fun hideLoader() {
        binding?.layoutOnboard?.root?.let {
            ViewUtils.hide(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 9001 only sets the view model flag and is not passed on to super.
        if (requestCode == 9001)
            viewModel.activityResult.value = true
        else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val frag = supportFragmentManager.findFragmentById(R.id.onboard_host_fragment) as NavHostFragment
        // On these stages a back press always takes the default handling.
        val canNavigateBack = listOf<OnboardStep>(
            OnboardStep.LANGUAGE,
            OnboardStep.STAGES,
            OnboardStep.PARTIAL_ONBOARD,
        ).contains(viewModel.stage.value)

        // Default handling runs when the host has back stack entries, the warning was already
        // shown, or the stage allows it.
        if (frag.childFragmentManager.backStackEntryCount > 0 || !backPressWarned || canNavigateBack) {
            super.onBackPressed()
        } else {
            val controller = this.navController
            val onGetStarted =
                controller
                    ?.currentBackStackEntry
                    ?.destination
                    ?.id == R.id.getStartedFragment
            // On the get-started screen the activity restarts with the default type, which starts
            // on language selection.
            if (onGetStarted) {
                val intent = Intent(this@OnboardV2Activity, OnboardV2Activity::class.java).apply {
                    putExtra("ONBOARD_INTENT_TYPE", DEFAULT_INTENT_TYPE)
                }
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.exit_warning),
                    Toast.LENGTH_SHORT,
                ).show()
                // The next back press that reaches this check goes to the default handling.
                backPressWarned = false
            }
        }
    }

    fun openHome(canDismissInvite: Boolean) {
        val intent = Intent(this, HomeActivity::class.java).apply {
            if (canDismissInvite) {
                // The task is cleared only when the invite may be dismissed, so back from home
                // does not return to onboarding.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                )
            }
        }
        startActivity(intent)
        finish()
    }

    fun isInviteUserToggleOn() =
        frcHelper.isEnabled("ONBOARDING_TOGGLE_INVITE_USER")

    fun showInviteUserFragment() {
        // Dismissing the invite dialog calls openHome(true), which clears the task.
        SPUserInviteFragment.newInstance(
            "onboarding",
            { openHome(true) },
            true,
        ).show(supportFragmentManager, SPUserInviteFragment.javaClass.simpleName)
    }

    companion object {
        private const val DEFAULT_INTENT_TYPE = 0
    }
}
