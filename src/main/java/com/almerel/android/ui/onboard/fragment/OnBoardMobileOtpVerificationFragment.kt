/*
 * Runs the mobile OTP verification step of onboarding. Typed input and codes taken from SMS go
 * into OtpVerificationViewModel, and its LiveData fields drive the Continue button, error
 * messages, the resend countdown and the progress display. SMS codes arrive through the SMS User
 * Consent flow: a receiver registered in onCreate gets SMS_RETRIEVED_ACTION and launches the
 * consent intent, then onActivityResult reads the message and submits its digits. As a
 * LoginCallback, the fragment passes the results of the verify flow back to the view model, the
 * activity listener or the refresh-token handler. The receiver registered in onCreate is
 * unregistered in onDestroy, so the two stay paired.
 */
package com.almerel.android.ui.onboard.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentOnBoardMobileOtpVerifyBinding
import com.almerel.android.network.model.User
import com.almerel.android.network.token.RefreshTokenHandler
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.onboard.LoginCallback
import com.almerel.android.ui.onboard.listener.OnBoardActivityListener
import com.almerel.android.ui.onboard.model.SignUpRequest
import com.almerel.android.ui.onboard.viewmodel.OtpVerificationViewModel
import com.almerel.android.util.afterTextChanged
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

import com.almerel.android.util.ui.getTooManyRequestsErrorBottomSheet

class OnBoardMobileOtpVerificationFragment :
    KoloBaseFragment<OtpVerificationViewModel, OnBoardActivityListener, FragmentOnBoardMobileOtpVerifyBinding>(),
    LoginCallback {

    /**
     * Holds the countdown that startTimer creates each time the view model's timer emits true;
     * onDestroyView cancels it.
     */
    private var timer: CountDownTimer? = null
    private var runnable: Runnable? = null

    override fun getLayoutId(): Int = R.layout.fragment_on_board_mobile_otp_verify
    override fun initViewModel(): Lazy<OtpVerificationViewModel> =
        viewModels { viewModelFactory }


    override fun showNoInternetError() {
        view?.let { getSnackbarCenterText(it, R.string.unable_to_connect_to_internet, Snackbar.LENGTH_LONG).show() }
    }

    override fun showError(ex: Exception) {
        viewModel.showOtpError(ex)
    }

    /**
     * Clearing isLoading makes the isLoading observer call hideProgress before the bottom sheet is
     * shown directly with true.
     */
    override fun showTooManyRequestsError() {
        viewModel.isLoading.value = false
        hideKeyboard()
        handleTooManyRequestsError(true)
    }

    override fun gotoNextScreen() {
        viewModel.onLoginComplete()
    }

    override fun registerPushNotification() {
        viewModel.handleTokenRegister()
    }

    override fun saveSignUpData(user: User?) {
        viewModel.saveSignUpData(user)
    }

    override fun initSendBirdSdk(user: User?) {
    }

    /**
     * Clears loading, then runs the refresh worker only if RefreshTokenHandler returns an
     * instance; a null instance skips the call.
     */
    override fun checkAndRunRefreshWorker() {
        viewModel.isLoading.value = false
        RefreshTokenHandler.getInstance()?.runRefreshWorker(requireContext())
    }

    /**
     * Injection happens only when the fragment has an activity; otherwise the ?. chain skips it.
     */
    override fun initDagger() {
        activity?.let { getActivityComponent(it) }?.inject(this)
    }

    override fun initViews(binding: FragmentOnBoardMobileOtpVerifyBinding) {
        // viewModel.init() runs before any listener is attached, so listener callbacks only fire
        // after the view model is set up.
        viewModel.init()
        binding.buttonContinue.setOnClickListener {
            // Passes this fragment as the LoginCallback, so verification results come back through
            // the overrides above.
            viewModel.otpVerify(this)
        }
        binding.editTextMobileOTP.afterTextChanged {
            viewModel.onOtpChanged(it)
        }
        binding.buttonChange.setOnClickListener {
            viewModel.onChangeMobileClicked()
        }
        binding.buttonResendOtp.setOnClickListener {
            viewModel.resendOtp()
        }
        binding.userSupport.root.setOnClickListener {
            viewModel.onSupportClicked()
        }
    }

    override fun initObservers() {
        viewModel.otp.observe(this, Observer {
            // Enables Continue only for exactly four characters: "123" and "12345" keep it
            // disabled, and "1234" enables it. A null value also keeps it disabled.
            binding?.buttonContinue?.isEnabled = it != null && it.length == 4
        })

        viewModel.storedMobileNumber.observe(this, Observer {
            binding?.textPhoneNo?.text = it
        })

        viewModel.isLoading.observe(this, Observer {
            if (it) {
                activityListener.showProgress()
            } else {
                activityListener.hideProgress()
            }
        })

        viewModel.error.observe(this, Observer {
            // -1 shows the no-internet snackbar and 0 shows the generic server-error snackbar; any
            // other code does nothing.
            when (it) {
                -1 -> {
                    showNoInternetError()
                }
                0 -> showOtpServerError()
            }
        })

        // true swaps the resend button for the countdown text and starts a new 30-second timer;
        // false swaps them back.
        viewModel.timer.observe(this, Observer{
            if(it){
                binding?.buttonResendOtp?.let { button ->  makeGone(button) }
                binding?.countDownTimer?.let { text -> makeVisible(text)}
                startTimer()
            } else {
                binding?.buttonResendOtp?.let { button ->  makeVisible(button) }
                binding?.countDownTimer?.let { text -> makeGone(text)}
            }
        })

        viewModel.resendOtp.observe(this, Observer{
            if(it){
                binding?.buttonResendOtp?.let { button ->  makeVisible(button) }

            } else{
                binding?.buttonResendOtp?.let { button ->  makeGone(button) }

            }
        })

        viewModel.invalidOtp.observe(this, Observer {
            if (it) {
                binding?.editTextMobileOTP?.error =
                    getString(R.string.invalid_otp)
            } else {
                binding?.editTextMobileOTP?.error = null
            }
        })

        // Only true changes anything, by making the root visible; false leaves the current
        // visibility unchanged.
        viewModel.otpEntry.observe(this, Observer{
            if(it){
                binding?.root?.let { root ->
                    makeVisible(root)
                }
            }
        })

        viewModel.supportClicked.observe(this, Observer {
            if (it == true) {
                // If no activity can handle the intent from getWhatsAppIntent, the exception is
                // caught and a snackbar asks the user to install the app.
                try {
                    startActivity(getWhatsAppIntent("915550100100"))
                }catch (e: Exception){
                    getSnackbarCenterText(requireView(),R.string.please_install_whatsapp_to_contact_us, Snackbar.LENGTH_LONG).show()
                }
            }
        })

        // handleTooManyRequestsError takes a nullable Boolean, so it can serve directly as the
        // observer here.
        viewModel.showTooManyRequestsError.observe(this, this::handleTooManyRequestsError)
    }

    private fun showOtpServerError() {
        view?.let { getSnackbarCenterText(it, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show() }
    }

    private fun startTimer() {
        // Starts only while the fragment is attached, because onTick reads string resources
        // through the binding.
        if (context != null && isAdded) {
            // Runs for 30000 ms with a tick every 1000 ms. Each tick shows whole seconds left, so
            // 29400 ms shows 29. onFinish hands control back to the view model.
            timer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding?.countDownTimer?.text =
                        binding?.countDownTimer?.resources?.getString(
                            R.string._30_seconds,
                            (millisUntilFinished / 1000).toInt()
                        )
                }

                override fun onFinish() {
                    viewModel.onFinishTimer()
                }
            }
            timer?.start()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(smsVerificationReceiver)
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        view?.removeCallbacks(runnable)
    }


    internal fun handleTooManyRequestsError(isIt: Boolean?) {
        // null and false do nothing; true shows the bottom sheet on the activity's root view,
        // provided there is an activity.
        if (isIt == true) {
            activity?.let {
                getRootView(it)
            }?.let { view ->
                getTooManyRequestsErrorBottomSheet(view, null).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered before startSmsUserConsent(null) so the retrieved broadcast
        // can be caught; the null sender lets a message from any number qualify.
        registerSMSRetriever()
        context?.let { SmsRetriever.getClient(it).startSmsUserConsent(null) }
    }

    private fun registerSMSRetriever() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        activity?.let {
            // SEND_PERMISSION limits which senders can deliver this exported broadcast to the
            // receiver.
            ContextCompat.registerReceiver(
                it,
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SEND_SMS_REQUEST is the request code the receiver uses when it launches the consent
        // intent. RESULT_OK with data means the user allowed access, and the message text is in
        // EXTRA_SMS_MESSAGE.
        if (requestCode == SEND_SMS_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let { parseAndApplyOneTimeCode(it) }
            } else {
                ConsoleLog.i(Companion.tag, "Sms Consent denied")
            }
        }
    }

    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                // Only SUCCESS and TIMEOUT are handled; any other status code is ignored.
                when ((extras?.get(SmsRetriever.EXTRA_STATUS) as Status).statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // On SUCCESS the extras carry a consent intent. Launching it for a result
                        // shows the consent prompt, and its answer arrives in onActivityResult.
                        val messageIntent =
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            startActivityForResult(messageIntent, SEND_SMS_REQUEST)
                        } catch (e: ActivityNotFoundException) {
                            ConsoleLog.e(Companion.tag, "Activity not found ${e.stackTrace}")
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> ConsoleLog.e(Companion.tag, "Sms timeout, too long to receive sms")
                }
            }
        }
    }

    /**
     * Public wrapper that hands the current activity, which may be null, to the util hideKeyboard.
     */
    fun hideKeyboard() {
        hideKeyboard(activity)
    }

    // Only SMS mentioning "kolo" are used; all non-digits are stripped to get the code
    private fun parseAndApplyOneTimeCode(messageBody: String?) {
        messageBody?.let {
            if (it.contains("kolo", true)) {
                // Removes every non-digit character, so "Your kolo code is 4821" gives "4821".
                // Separate digit groups are joined, so "kolo 4821 valid 10" gives "482110".
                val regex = Regex(pattern = "[^0-9]")
                val formattedOTP = regex.replace(it, "")
                // Updates the view model's OTP first, which the otp observer reflects in the
                // Continue button state.
                viewModel.onOtpChanged(formattedOTP)
                // Verification is requested at once, without waiting for the Continue button.
                viewModel.otpVerify(this)
            }
        }
    }

    companion object {
        /**
         * Log tag used by the SMS consent and receiver messages.
         */
        const val tag: String = "OtpVerificationFrag"
        private const val SEND_SMS_REQUEST = 202

        /**
         * Stores the SignUpRequest in the arguments under "signup_data", the key any reader of
         * these arguments must use.
         */
        fun newInstance(signUpRequest: SignUpRequest): OnBoardMobileOtpVerificationFragment {
            val fragment = OnBoardMobileOtpVerificationFragment()
            val bundle = Bundle()
            bundle.putParcelable("signup_data", signUpRequest)
            fragment.arguments = bundle
            return fragment
        }
    }

}
