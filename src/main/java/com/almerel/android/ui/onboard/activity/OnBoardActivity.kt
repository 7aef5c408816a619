/*
 * Hosts the onboarding steps in a single container, swapping fragments into it as OnBoardPresenter
 * calls back through OnBoardContract and OnBoardView. setupViews gives the presenter the pending
 * sign-up request and the completion flag from the launch intent before attaching this view.
 * Successful or retried sign-ups store the updated request in the presenter and move to the verify
 * fragment, while an error reopens the stage form. The home navigation methods start HomeActivity
 * and finish this activity. A retry control and two progress views cover loading and failure.
 */
package com.almerel.android.ui.onboard.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.onboard.model.SignUpRequest
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_on_board.*
import shared.app.core.base.BaseActivity
import shared.app.core.ui.onboard.di.DaggerOnBoardingComponent
import shared.app.core.ui.onboard.di.OnBoardingComponent
import shared.app.core.ui.onboard.fragment.CompleteFragment
import shared.app.core.ui.onboard.fragment.LoginFragment
import shared.app.core.ui.onboard.fragment.OnBoardingFragment
import shared.app.core.ui.onboard.fragment.SignUpFragment
import shared.app.core.ui.onboard.fragment.SignUpStageFragment
import shared.app.core.ui.onboard.fragment.TermsFragment
import shared.app.core.ui.onboard.fragment.VerifyFragment
import shared.app.core.ui.onboard.fragment.WelcomeFragment
import shared.app.core.ui.onboard.presenter.OnBoardContract
import shared.app.core.ui.onboard.presenter.OnBoardPresenter
import shared.app.core.ui.onboard.view.OnBoardView
import shared.app.core.ui.profile.fragment.ProfileEditFragment
import shared.app.core.ui.profile.fragment.StageFragment
import shared.common.android.extensions.FragmentUtils

class OnBoardActivity : BaseActivity(), OnBoardContract, OnBoardView {

    private val component: OnBoardingComponent =
        DaggerOnBoardingComponent.builder().appComponent(EmployApp.appComponent).build()

    /**
     * Filled by component.inject in injectDependencies; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: OnBoardPresenter

    /**
     * Copied from the "complete" launch extra, which defaults to false, and passed on to the
     * presenter.
     */
    private var isComplete: Boolean = false

    override val layoutId: Int?
        get() = R.layout.activity_on_board

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setupViews() {
        // The "LANGUAGE" extra is applied only when the launch carries a pending request. Without
        // one, a null request is still passed to the presenter.
        val pendingSignUp = intent.getParcelableExtra<SignUpRequest>("PENDING_SIGN_UP")
        pendingSignUp?.let {
            it.language = intent.getStringExtra("LANGUAGE")
        }
        presenter.setSignUpRequest(pendingSignUp)
        isComplete = intent.getBooleanExtra("complete", false)
        presenter.setComplete(isComplete)
        // Attached after the request and flag are set, so both are in place before the presenter
        // has the view.
        presenter.attachView(this)
        // The expired-session extra only shows a short notice over the container and does not
        // change which stage is shown.
        if (intent.getBooleanExtra("intent_expired_flag", false)) {
            Snackbar.make(container, R.string.session_expired, Snackbar.LENGTH_SHORT).show()
        }

        // Retry hides the retry text and shows the progress bar; showErrorState reverses both.
        tv_retry.setOnClickListener { v ->
            presenter.retry()
            FragmentUtils.gone(v)
            FragmentUtils.show(progressBar)
        }
    }

    override fun navigateToHomeAfterLogin() {
        startActivity(Intent(this@OnBoardActivity, HomeActivity::class.java))
        finish()
    }

    override fun navigateToHomeFromCompletion() {
        startActivity(Intent(this@OnBoardActivity, HomeActivity::class.java))
        finish()
    }

    override fun showRefreshLayout() {
        FragmentUtils.gone(refresh_layout)
    }

    override fun showTermsStage() {
        FragmentUtils.showFragment(supportFragmentManager, com.sendbird.uikit.R.id.container, TermsFragment(), true)
    }

    override fun showCompleteStage() {
        FragmentUtils.showFragment(supportFragmentManager, com.sendbird.uikit.R.id.container, WelcomeFragment(), true)
    }

    override fun showWelcomeStage() {
        showLoginFlow(false)
    }

    override fun showVerifyStage() {
        FragmentUtils.showFragment(supportFragmentManager, com.sendbird.uikit.R.id.container, CompleteFragment(), true)
    }

    /**
     * The request reaches SignUpFragment as the "signup_data" parcelable argument.
     */
    override fun showSignUp(signUpRequest: SignUpRequest) {
        FragmentUtils.showFragment(
            supportFragmentManager,
            com.sendbird.uikit.R.id.container,
            SignUpFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("signup_data", signUpRequest)
                }
            },
            false,
            true
        )
    }

    override fun showSignUpStage(
        signUpRequest: SignUpRequest,
        isEditProfile: Boolean
    ) {
        // Both branches build the same fragment; they differ only in the edit flag and in the
        // extra boolean passed to showFragment.
        if (isEditProfile) {
            FragmentUtils.showFragment(
                supportFragmentManager,
                com.sendbird.uikit.R.id.container,
                SignUpStageFragment.getInstance(signUpRequest, true, null),
                false,
                true
            )
        } else {
            FragmentUtils.showFragment(
                supportFragmentManager,
                com.sendbird.uikit.R.id.container,
                SignUpStageFragment.getInstance(signUpRequest, false, null),
                true
            )
        }
    }

    override fun showProfileEdit(signUpRequest: SignUpRequest, isEditProfile: Boolean) {
        // In edit mode no new fragment is added. Instead, the existing ProfileEditFragment, looked
        // up by its simple class name as the tag, receives the chosen profession and location.
        if (isEditProfile) {
            supportFragmentManager.run {
                Y()
                // If no fragment is found, or it has another type, this yields null and the safe
                // calls below do nothing.
                val pefrag = findFragmentByTag(ProfileEditFragment::class.java.simpleName) as? ProfileEditFragment
                pefrag?.chipProfession(pefrag.svm.findProfession(signUpRequest.profession_id))
                // selectedLocation must be a valid index into a non-empty locations list, or the
                // lookup throws; an empty list skips indexing. For example, with two locations and
                // selectedLocation 1, the second location's name is shown.
                val location = if (signUpRequest.locations.isNotEmpty()) {
                    signUpRequest.locations[signUpRequest.selectedLocation].name
                } else {
                    ""
                }
                pefrag?.tvLocation(location)
            }
        } else {
            FragmentUtils.showFragment(
                supportFragmentManager,
                com.sendbird.uikit.R.id.container,
                ProfileEditFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("signup_data", signUpRequest)
                    }
                },
                true
            )
        }
    }

    override fun showFragmentForSignUp(
        signUpRequest: SignUpRequest,
        isEditProfile: Boolean
    ) {
        if (isEditProfile) {
            FragmentUtils.showFragment(
                supportFragmentManager,
                com.sendbird.uikit.R.id.container,
                VerifyFragment.getInstance(signUpRequest, true, null),
                false,
                true
            )
        } else {
            FragmentUtils.showFragment(
                supportFragmentManager,
                com.sendbird.uikit.R.id.container,
                VerifyFragment.getInstance(signUpRequest, false, null)
            )
        }
    }

    /**
     * Stores the returned request in the presenter first, then shows VerifyFragment in non-edit
     * mode.
     */
    override fun onSignUpSuccess(signUpRequest: SignUpRequest) {
        presenter.setSignUpRequest(signUpRequest)
        showFragmentForSignUp(signUpRequest, false)
    }

    /**
     * Unlike success and retry, an error leaves the presenter's request unchanged and only reopens
     * the stage form with the failed request.
     */
    override fun onSignUpError(singupRequest: SignUpRequest) {
        showSignUpStage(singupRequest, false)
    }

    /**
     * Takes the same two steps as onSignUpSuccess.
     */
    override fun onSignUpRetry(signUpRequest: SignUpRequest) {
        presenter.setSignUpRequest(signUpRequest)
        showFragmentForSignUp(signUpRequest, false)
    }

    /**
     * Returns the activity's current intent, so callers see the same launch extras that setupViews
     * reads.
     */
    override fun getLaunchIntent(): Intent {
        return intent
    }

    /**
     * Shows the retry controls and hides the spinner, undoing the retry click handler.
     */
    override fun showErrorState() {
        FragmentUtils.show(refresh_layout)
        FragmentUtils.show(tv_retry)
        FragmentUtils.gone(progressBar)
    }

    override fun navigateToHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun showLoginStage() {
        FragmentUtils.showFragment(supportFragmentManager, com.sendbird.uikit.R.id.container, OnBoardingFragment(), true)
    }

    /**
     * Toggles progress_container, which is separate from the progressBar used by retry and
     * showErrorState.
     */
    override fun showProgress() {
        FragmentUtils.show(progress_container)
    }

    override fun hideProgress() {
        FragmentUtils.hide(progress_container)
    }

    override fun showSubmitStage(submitStage: Boolean, signUpRequest: SignUpRequest?) {
        FragmentUtils.showFragment(
            supportFragmentManager,
            com.sendbird.uikit.R.id.container,
            StageFragment.newInstance(submitStage, signUpRequest),
            true,
            true
        )
    }

    override fun showToast(stringId: Int) {
        Toast.makeText(this, getString(stringId), Toast.LENGTH_SHORT).show()
    }

    /**
     * Also used by showWelcomeStage, which passes false; the flag reaches LoginFragment as the
     * "is_signup_flow" argument.
     */
    override fun showLoginFlow(isSignUpFlow: Boolean) {
        FragmentUtils.showFragment(
            supportFragmentManager,
            com.sendbird.uikit.R.id.container,
            LoginFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_signup_flow", isSignUpFlow)
                }
            },
            true
        )
    }
}
