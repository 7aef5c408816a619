/*
 * Runs the login screen, which offers three ways in: a typed number with a country code, the
 * Truecaller SDK, or a guest button. The fragment mostly forwards clicks and text to
 * MobileNoEntryViewModel and mirrors its LiveData in the views, and it moves to the OTP screen
 * when otpGenerated turns true. The Truecaller path runs through two sets of callbacks.
 * ITrueCallback receives the shared profile, which goes to viewModel.login with this fragment as
 * the LoginCallback, and the LoginCallback methods then report progress, errors and the next step.
 * trueCaller is built in onCreate, is given activity results in onActivityResult, and is released
 * in onDestroy.
 */
package com.almerel.android.ui.onboard.fragment

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentLoginEntryBinding
import com.almerel.android.network.model.User
import com.almerel.android.network.token.RefreshTokenHandler
import com.almerel.android.truecaller.TruecallerHelper
import com.almerel.android.ui.onboard.LoginCallback
import com.almerel.android.ui.onboard.adapter.model.CountryCodeItem
import com.almerel.android.ui.onboard.listener.CountryCodeListener
import com.almerel.android.ui.onboard.listener.OnBoardActivityListener
import com.almerel.android.ui.onboard.viewmodel.MobileNoEntryViewModel
import com.almerel.android.util.afterTextChanged
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.safeNavigate
import com.almerel.android.util.showAllowingStateLoss
import com.almerel.android.util.ui.getTooManyRequestsErrorBottomSheet
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import javax.inject.Inject

/**
 * Login by mobile number: the user picks a country code, types the number and asks for an OTP,
 * or signs in with Truecaller where it is usable, or (from the splash) goes on as a guest.
 * The arguments are those of OnBoardMobileNoEntryFragmentArgs.
 */
class OnBoardMobileNoEntryFragment :
    KoloBaseFragment<MobileNoEntryViewModel, OnBoardActivityListener, FragmentLoginEntryBinding>(),
    LoginCallback, CountryCodeListener, ITrueCallback {

    /**
     * lateinit and first used in onCreate, so it has to be injected before then.
     */
    @Inject
    lateinit var trueCaller: TruecallerHelper

    /**
     * The profile Truecaller shared, kept so the sign-up data saved after login is the Truecaller
     * one (saved without asking for an OTP).
     */
    private var trueProfile: TrueProfile? = null

    override fun getLayoutId(): Int = R.layout.fragment_login_entry

    override fun initViewModel(): Lazy<MobileNoEntryViewModel> =
        viewModels { viewModelFactory }

    override fun initDagger() {
        activity?.let { getActivityComponent(it) }?.inject(this)
    }

    /**
     * Runs once per fragment instance, not once per view, so the screen-shown event and the
     * Truecaller setup are not repeated when the view is created again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navArgs = OnBoardMobileNoEntryFragmentArgs.fromBundle(arguments ?: Bundle())
        viewModel.logLoginScreenShown(navArgs.source)
        viewModel.updateGuestUserBtnState(navArgs.enableGuestUserFlow)
        // Built before isUsable is read, with this fragment as the ITrueCallback that later
        // receives the profile or the error.
        trueCaller.build(requireContext(), this)
        viewModel.updateTrueCallerUsable(trueCaller.isUsable())
    }

    override fun initViews(binding: FragmentLoginEntryBinding) {
        // The arguments are parsed again here, because onCreate's copy was a local variable.
        val navArgs = OnBoardMobileNoEntryFragmentArgs.fromBundle(arguments ?: Bundle())
        binding.backBtn.isVisible = navArgs.enableBackButton
        binding.backBtn.setOnClickListener {
            viewModel.onClickBack()
            // Reports the click to the view model before the activity handles the back press.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        with(binding.mobileNumberInput) {
            countryCodeText.setOnClickListener { viewModel.onCountryCodeClicked() }
            // Every change, including the empty text set by clearBtn, shows or hides the clear
            // button and is passed to the view model.
            editTextMobile.afterTextChanged {
                clearBtn.isVisible = it.isNotEmpty()
                viewModel.onMobileNumberChanged(it)
            }
            clearBtn.setOnClickListener { editTextMobile.setText("") }
        }
        binding.continueBtn.setOnClickListener {
            // hideKeyboard is given the clicked button as its view.
            hideKeyboard(it)
            // Saves the sign-up data and asks the server for an OTP to this number.
            viewModel.saveSignUpData()
        }
        binding.loginWithTruecaller.setOnClickListener {
            viewModel.onClickTrueCallerLogin()
            // Opens the Truecaller profile request, whose answer comes to onSuccessProfileShared
            // or onFailureProfileShared.
            trueCaller.getUserProfile(this)
        }
        binding.continueAsGuestBtn.setOnClickListener { viewModel.onGuestUserFlow() }
    }

    override fun initObservers() {
        viewModel.countryCode.observe(viewLifecycleOwner) {
            // A null country code leaves the text empty.
            binding?.mobileNumberInput?.countryCodeText?.text = it?.phoneCode
        }

        viewModel.enableNext.observe(viewLifecycleOwner) {
            // Null counts as false, so the button stays disabled until the view model publishes
            // true.
            binding?.continueBtn?.isEnabled = it == true
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            // The progress indicator belongs to the activity, not to this layout.
            if (it == true) activityListener.showProgress() else activityListener.hideProgress()
        }

        viewModel.otpGenerated.observe(viewLifecycleOwner) {
            if (it == true) {
                // Cleared before navigating, so that a stored true does not open the OTP screen
                // again when the view is created again.
                viewModel.clearOtpStatus()
                // Only from this screen: the navigator's own move to the OTP screen is then dropped
                // by the same check, so the OTP screen is opened once.
                val directions = OnBoardMobileNoEntryFragmentDirections
                    .actionOnBoardMobileNoEntryFragmentToOnBoardMobileOtpVerificationFragment()
                findNavController().safeNavigate(
                    R.id.onBoardMobileNoEntryFragment,
                    directions.actionId,
                    directions.arguments
                )
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            view?.let { getSnackbarCenterText(it, message, Snackbar.LENGTH_LONG).show() }
        }

        viewModel.showGuestButton.observe(viewLifecycleOwner) {
            binding?.continueAsGuestBtn?.isVisible = it == true
        }

        // First: whether to prompt for Truecaller at once; second: whether its button is shown.
        viewModel.trueCallerUsable.observe(viewLifecycleOwner) { (prompt, usable) ->
            binding?.loginWithTruecaller?.isVisible = usable
            if (prompt) {
                viewModel.onTrueCallerPrompted()
                trueCaller.getUserProfile(this)
            }
        }

        viewModel.showCountryCodeSelection.observe(viewLifecycleOwner) {
            if (it == true) {
                // Each true value opens a new sheet, which gets the view model's current country
                // codes and this fragment as its CountryCodeListener.
                OnboardCountryCodeBottomSheet.newInstance(viewModel.countryCodes, this)
                    .showAllowingStateLoss(childFragmentManager, COUNTRY_CODE_SHEET_TAG)
            }
        }

        // Uses handleTooManyRequestsError, the same method the LoginCallback path calls.
        viewModel.showTooManyRequestsError.observe(viewLifecycleOwner, this::handleTooManyRequestsError)
    }

    override fun onCountryCodeSelected(countryCodeItem: CountryCodeItem) {
        viewModel.onSelectCountryCode(countryCodeItem)
    }

    //region Truecaller
    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        // Stored before login starts, because saveSignUpData reads it later when the login
        // callback arrives.
        this.trueProfile = trueProfile
        // A null payload is sent as an empty string.
        viewModel.login(trueProfile.phoneNumber, trueProfile.payload.orEmpty(), trueProfile.countryCode, this)
    }

    override fun onFailureProfileShared(trueError: TrueError) {
        viewModel.handleTrueCallerError(trueError.errorType)
    }

    override fun onVerificationRequired(trueError: TrueError?) {
        // Only a shared profile signs in; otherwise the number is typed and verified by OTP.
    }

    /**
     * Every activity result that reaches this fragment is passed on to the Truecaller helper,
     * together with the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        trueCaller.onActivityResultObtained(requireActivity(), requestCode, resultCode, data)
    }
    //endregion

    //region LoginCallback (Truecaller login)
    override fun initSendBirdSdk(user: User?) {
    }

    override fun showError(ex: Exception) {
        // Progress is cleared on each LoginCallback outcome that ends the request here: showError,
        // gotoNextScreen and showTooManyRequestsError.
        viewModel.progress.value = false
        // The exception itself is not shown, and the user sees a general message instead.
        view?.let { getSnackbarCenterText(it, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show() }
    }

    override fun gotoNextScreen() {
        viewModel.progress.value = false
        viewModel.onTrueCallerLoginComplete()
    }

    override fun saveSignUpData(user: User?) {
        // trueProfile is null when no profile was shared, and it is passed on as null.
        viewModel.saveSignUpData(user, trueProfile)
    }

    override fun registerPushNotification() {
        viewModel.handleTokenRegister()
    }

    override fun checkAndRunRefreshWorker() {
        // When getInstance returns null, no refresh worker is started.
        RefreshTokenHandler.getInstance()?.runRefreshWorker(requireContext())
    }

    override fun showTooManyRequestsError() {
        viewModel.progress.value = false
        view?.let { hideKeyboard(it) }
        // Passes true, so the sheet is always shown on this path.
        handleTooManyRequestsError(true)
    }

    override fun showNoInternetError() {
        view?.let { getSnackbarCenterText(it, R.string.unable_to_connect_to_internet, Snackbar.LENGTH_LONG).show() }
    }
    //endregion

    /**
     * Only true shows the bottom sheet, and only while the fragment has an activity.
     */
    internal fun handleTooManyRequestsError(isIt: Boolean?) {
        if (isIt == true) {
            // The sheet is attached to the activity's root view, found by getRootView, rather than
            // to this fragment's view.
            activity?.let { getRootView(it) }?.let { view ->
                getTooManyRequestsErrorBottomSheet(view, null).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy rather than onDestroyView, to match the build in onCreate.
        trueCaller.destroyInstance()
    }

    companion object {
        private const val COUNTRY_CODE_SHEET_TAG = "country_code_sheet"
    }
}
