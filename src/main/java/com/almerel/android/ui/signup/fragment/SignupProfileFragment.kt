/*
 * Shows a signup prompt screen that passes each tap to its view model and reacts to three LiveData
 * streams the view model emits. Clicks on signup, contact, FAQ, legal links and the more-options
 * button are wired in initViews, and initObservers routes settings options, profile actions and
 * navigation targets back into UI work. The settings sheet returns the chosen option to the view
 * model through onSelectProfileOption, so a choice travels from the view to the view model and
 * comes back here on the action stream. Observers use the fragment itself as their lifecycle
 * owner.
 */
package com.almerel.android.ui.signup.fragment

import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentSignupProfileBinding
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.v2.profile.component.ui.getSettingsBottomSheet
import com.almerel.android.ui.home.v2.profile.data.ContactUsReason
import com.almerel.android.ui.home.v2.profile.data.ProfileAction
import com.almerel.android.ui.home.v2.profile.data.ShowProfileOptions
import com.almerel.android.ui.navigation.onboard.OnboardNavigation
import com.almerel.android.ui.signup.viewmodel.SignupProfileViewModel
import com.almerel.android.ui.video.compressStats.ui.VideoStatsActivity
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.openChromeTab
import com.almerel.android.util.shareContent
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet

class SignupProfileFragment : KoloBaseFragment<SignupProfileViewModel, HomeActivityListener, FragmentSignupProfileBinding>() {


    companion object {
        fun newInstance() = SignupProfileFragment()
    }

    override fun getLayoutId() = layoutId

    private val layoutId = R.layout.fragment_signup_profile

    /**
     * viewModels returns a lazy delegate, so the factory lambda reads viewModelFactory only when
     * viewModel is first used.
     */
    override fun initViewModel() = viewModels<SignupProfileViewModel> { viewModelFactory }

    override fun initDagger() {
        // When the fragment is not attached, activity is null and injection is skipped without an
        // error.
        activity?.getActivityComponent()?.inject(this)
    }


    override fun initViews(binding: FragmentSignupProfileBinding) {

        binding.btnSignup.setOnClickListener {
            OnboardNavigation.startSignupFlow(requireActivity(), true)
        }

        binding.contactUs.setOnClickListener {
            viewModel.onClickContactUs(ContactUsReason.UNSPECIFIED)
        }


        // The FAQ items only log an event tagged with their position.
        binding.faq1.setCustomClickListener {
            viewModel.logFaqEvent("1")
        }

        binding.faq2.setCustomClickListener {
            viewModel.logFaqEvent("2")
        }

        binding.faq3.setCustomClickListener {
            viewModel.logFaqEvent("3")
        }

        // 10001 is the request code passed along with the chrome tab
        binding.tnc.setOnClickListener{
            openChromeTab("https://app.example/terms/terms","signup profile",requireActivity(),10001)

        }

        binding.privacyPolicy.setOnClickListener{
            openChromeTab("https://app.example/privacy-policy","signup profile",requireActivity(),10001)
        }


        // Settings open indirectly: the view model posts a SettingsOption on showOptions, and
        // handleOptions turns it into a bottom sheet.
        binding.optionsMore.setOnClickListener {
            viewModel.onClickSettings()

        }

    }

    override fun initObservers() {
        viewModel.showOptions.observe(this) { handleOptions(it) }
        viewModel.profileAction.observe(this) {
            handleAction(it)
        }
        viewModel.navigateTo.observe(this) {
            handleNavigateTo(it)
        }

    }

    private fun handleOptions(option: ShowProfileOptions) {
        // Only SettingsOption produces UI here, and every other ShowProfileOptions value is
        // ignored.
        when (option) {
            is ShowProfileOptions.SettingsOption -> showSettings(option)
            else -> {}
        }
    }

    private fun handleAction(action: ProfileAction) {
        // Actions that are not listed fall through to else and do nothing on this screen.
        when (action) {
            ProfileAction.ChangeLanguage -> activityListener.goToLanguageActivity()

            is ProfileAction.InviteFriends -> inviteFriends(action.name)

            is ProfileAction.ContactUs -> openWhatsApp(action)

            is ProfileAction.VideoStats -> startActivity(
                Intent(
                    requireActivity(),
                    VideoStatsActivity::class.java
                )
            )

            else -> {}

        }


    }

    private fun handleNavigateTo(navigationTo: NavigationTo) {
        handleNavigation(requireActivity(), navigationTo, activityListener)

    }


    private fun showSettings(option: ShowProfileOptions.SettingsOption) {
        // The sheet is attached to the activity's root content view, and nothing is shown if the
        // fragment has no activity.
        activity?.findViewById<ViewGroup>(android.R.id.content)?.let { view ->
            val settingsBottomSheet = view.getSettingsBottomSheet(
                option.options,
                viewModel::onSelectProfileOption
            )
            settingsBottomSheet.show()
            // Installs the BottomSheetBackHandling window callback on the activity for the sheet
            // that was just shown.
            BottomSheetBackHandling().setWindowCallback(requireActivity(), settingsBottomSheet)
        }


    }

    private fun inviteFriends(name: String) {
        // The localized invite text, with the name filled in, is followed directly by the store
        // listing link ending in this app's package name.
        val inviteMessage =
            getString(R.string.invite_friends_message, name) + "https://play.google.com/store/apps/details?id=" + this.activity?.packageName
        shareContent(requireActivity(), inviteMessage)
    }

    private fun openWhatsApp(contactUs: ProfileAction.ContactUs) {

        // BLOCK and REPORT append the user link after a space to their localized text, and
        // GET_CREDITS uses fixed text. UNSPECIFIED, which the contact-us button sends, opens the
        // chat with an empty message.
        val contactUsMessage = when (contactUs.reason) {
            ContactUsReason.BLOCK -> "${getString(R.string.block_message)} ${contactUs.userLink}"
            ContactUsReason.REPORT -> "${getString(R.string.report_message)} ${contactUs.userLink}"
            ContactUsReason.GET_CREDITS -> getString(R.string.get_credits_whatsapp_message)
            ContactUsReason.UNSPECIFIED -> ""
        }

        // Any exception from starting the intent, such as no app being able to handle it, falls
        // back to a bottom sheet shown on the activity's root view.
        try {
            startActivity(getWhatsAppIntent(contactUs.number, contactUsMessage))
        } catch (e: Exception) {
            activity?.findViewById<ViewGroup>(android.R.id.content)
                ?.let { getWhatsAppNotInstalledBottomSheet(it) }
                ?.show()
        }
    }


}
