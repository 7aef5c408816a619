/*
 * Shows a screen where the user picks one of two options for a requirement, compares the credits
 * it needs with their balance, and continues through a confirmation bottom sheet. newInstance
 * packs a RequirementCreditsData parcel, initViews hands it to the view model and wires the
 * controls, and initObservers reacts to three LiveData streams: credit numbers, navigation targets
 * and one-off options (error, spend sheet, support contact, close). The fragment keeps the two
 * radio buttons mutually exclusive itself, and each checked change is forwarded to the view model.
 * The close-event subscription made in initViews is released in onDestroy.
 */
package com.almerel.android.ui.requirements.fragment

import android.content.ActivityNotFoundException
import android.os.Bundle
import androidx.fragment.app.viewModels
import cafe.adriel.broker.GlobalBroker
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentConfirmInterestOrUseCreditsBinding
import com.almerel.android.dls.util.getColor
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.event.ClosePreviousScreenEvent
import com.almerel.android.ui.requirement.add.getConfirmSpendCreditsBottomSheet
import com.almerel.android.ui.requirements.component.RequirementDetailOptions
import com.almerel.android.ui.requirements.data.RequirementCreditsData
import com.almerel.android.ui.requirements.viewmodel.ConfirmInterestOrUseCreditsViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openChromeTab
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.showBottomSheet

class ConfirmInterestOrUseCreditsFragment :
    KoloBaseFragment<ConfirmInterestOrUseCreditsViewModel, BaseActivityListener, FragmentConfirmInterestOrUseCreditsBinding>(), GlobalBroker.Publisher {

    override fun getLayoutId(): Int = R.layout.fragment_confirm_interest_or_use_credits

    /**
     * Colour for a balance below the requirement, resolved on first need and then reused; it stays
     * null while no context is attached.
     */
    private var errorColor: Int? = null

    /**
     * Colour for a sufficient balance, cached the same lazy way as errorColor.
     */
    private var enableColor: Int? = null


    companion object {

        /**
         * The key must match the one initViews reads, otherwise initViews returns early and no
         * listener is set.
         */
        fun newInstance(data: RequirementCreditsData): ConfirmInterestOrUseCreditsFragment {
            val fragment = ConfirmInterestOrUseCreditsFragment()
            val bundle = Bundle()
            bundle.putParcelable("req_credits_data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fills injected members such as viewModelFactory from the host activity's component; with no
     * activity or component nothing is injected.
     */
    override fun initDagger() {
        activity?.let {
            val component = getActivityComponent(it)
            component?.inject(this)
        }
    }

    // Closes this screen when a close-previous-screen event is published
    private val closeScreenSubscriber = object : Subscriber<Boolean> {
        override fun onPublish(message: Boolean) {
            if (message) {
                activity?.let {
                    it.onBackPressed()
                }
            }
        }
    }

    /**
     * Pairs with the subscribe at the end of initViews, so the subscriber is dropped when the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ClosePreviousScreenEvent.getInstance().unsubscribe(closeScreenSubscriber)
    }

    override fun onResume() {
        super.onResume()
        // Only a fragment that is actually shown counts as becoming visible, so a resumed but
        // hidden instance does not notify the view model.
        if (isVisible) {
            viewModel.onBecomeVisible()
        }
    }

    override fun initViews(binding: FragmentConfirmInterestOrUseCreditsBinding) {
        // Without the parcel the view model is never initialised and the method returns before any
        // listener is set or the close event is subscribed.
        arguments?.getParcelable<RequirementCreditsData>("req_credits_data")?.let {
            viewModel.init(it)
        } ?: return

        binding.toolbar.setNavigationOnClickListener {
            viewModel.trackBackClick()
            activity?.onBackPressed()
        }
        val firstRadioBtn = binding.firstRadioBtn
        // Programmatic changes from selectFirstOption and selectSecondOption also reach this
        // listener, so switching options reports the old choice unchecked and the new one checked.
        firstRadioBtn.setOnCheckedChangeListener { btn, isChecked ->
            viewModel.onSelectOption(isChecked, "get client contact")
        }
        // Set after the listener is attached so the default first option is reported to the view
        // model at startup.
        firstRadioBtn.isChecked = true
        firstRadioBtn.setOnClickListener {
            selectFirstOption()
        }
        val secondRadioBtn = binding.secondRadioBtn
        secondRadioBtn.setOnCheckedChangeListener { btn, isChecked ->
            viewModel.onSelectOption(isChecked, "no client contact")
        }
        // This is already the default state, so the listener normally does not fire here.
        secondRadioBtn.isChecked = false
        secondRadioBtn.setOnClickListener {
            selectSecondOption()
        }
        // The whole option rows behave like tapping their radio buttons.
        binding.firstOption.setOnClickListener {
            selectFirstOption()
        }
        binding.secondOption.setOnClickListener {
            selectSecondOption()
        }
        binding.continueBtn.setOnClickListener {
            viewModel.onClickContinue()
        }
        binding.aboutCreditsBtn.setOnClickListener {
            viewModel.onCreditInfoClicked()
        }

        ClosePreviousScreenEvent.getInstance().subscribe(closeScreenSubscriber)
    }

    /**
     * Clears the other button before checking this one, so the view model sees the deselection
     * before the selection.
     */
    private fun selectFirstOption() {
        binding?.let {
            it.secondRadioBtn.isChecked = false
            it.firstRadioBtn.isChecked = true
            it.creditsContainer.makeVisible()
        }
    }

    private fun selectSecondOption() {
        binding?.let {
            it.firstRadioBtn.isChecked = false
            it.secondRadioBtn.isChecked = true
            it.creditsContainer.makeGone()
            // The hint is also hidden here; choosing the first option again does not bring it back
            // until the next creditsDetails update.
            it.lowBalanceHint.makeGone()
        }
    }

    override fun initViewModel(): Lazy<ConfirmInterestOrUseCreditsViewModel> {
        return viewModels { viewModelFactory }
    }


    override fun initObservers() {
        // Observing with the fragment as owner keeps these observers active until the fragment
        // itself is destroyed.
        viewModel.creditsDetails.observe(this) {
            showCreditsDetails(it)
        }
        viewModel.navigationTo.observe(this) {
            activity?.let { activity ->
                activity.handleNavigation(it, activityListener)
            }
        }
        viewModel.options.observe(this) {
            handleOptions(it)
        }
    }

    /**
     * first is credits needed and second the balance; for example needed 5 and balance 3 gives 3 <
     * 5, so the low-balance views show and the balance turns to the error colour, while equal
     * values count as enough.
     */
    private fun showCreditsDetails(details: Pair<Int, Int>?) {
        details ?: return
        val creditsNeeded = details.first
        val creditsBalance = details.second
        binding?.creditsNeededValue?.text = creditsNeeded.toString()
        binding?.creditsBalanceValue?.text = creditsBalance.toString()
        handleNotEnoughCredits(creditsBalance < creditsNeeded)
    }

    private fun handleNotEnoughCredits(notEnough: Boolean?) {
        binding?.let {
            if (notEnough == true) {
                it.lowBalanceHint.makeVisible()
                it.lowCreditsBalance.makeVisible()
                if (errorColor == null)
                    errorColor = context?.let { context -> getColor(context, com.almerel.android.dls.R.attr.typography_error) }
                // If the colour could not be resolved, the method exits and the text colour is
                // left unchanged.
                it.creditsBalanceValue.setTextColor(errorColor ?: return)
            } else {
                it.lowBalanceHint.makeGone()
                it.lowCreditsBalance.makeGone()
                if (enableColor == null)
                    enableColor = context?.let { context -> getColor(context, com.almerel.android.dls.R.attr.typography_tertiary) }
                enableColor?.let { color ->
                    it.creditsBalanceValue.setTextColor(color)
                }
            }
        }
    }

    /**
     * Option types not matched here fall through to the empty else branch and are ignored.
     */
    private fun handleOptions(options: RequirementDetailOptions) {
        when (options) {
            is RequirementDetailOptions.ShowErrorMessage -> {
                this.showSnackBar(options.message)
            }
            is RequirementDetailOptions.ShowConfirmSpendCreditsSheet -> {
                showConfirmSpendCreditsScreen(options)
            }
            is RequirementDetailOptions.ContactSupport -> {
                handleContactSupport(options.message)
            }
            RequirementDetailOptions.CloseFlow -> {
                activity?.onBackPressed()
            }
            else -> {}
        }
    }

    private fun showConfirmSpendCreditsScreen(data: RequirementDetailOptions.ShowConfirmSpendCreditsSheet) {
        // Kept in a var so the confirm callback can dismiss the very sheet it belongs to and the
        // close callback can drop the reference.
        var bottomSheet: BottomSheet? = null
        activity?.let { act ->
            getRootView(act)?.let {
                // If the context is gone, the inner return leaves showConfirmSpendCreditsScreen,
                // so no sheet is built or shown.
                bottomSheet = getConfirmSpendCreditsBottomSheet(it,
                    data.title.toString(context ?: return),
                    data.btnText.toString(context ?: return),
                    { _ ->
                        bottomSheet?.dismiss()
                        // The sheet is dismissed first, so it is already gone when the view model
                        // handles the confirmation.
                        viewModel.handleConfirmSpendCreditsClick()
                    },
                    { checked ->
                        viewModel.logCheckBoxClicked(checked)
                    },
                    {
                        openChromeTab("https://terms.example/terms-conditions", "requirement detail", requireActivity(), 10001)
                    },
                    {
                        // After the sheet closes, a later confirm callback finds null and has
                        // nothing to dismiss.
                        bottomSheet = null
                        viewModel.trackCallPurchaseSheetClose()
                    })
                bottomSheet?.let { sheet ->
                    activity?.showBottomSheet(sheet)
                }
            }
        }
    }

    private fun handleContactSupport(message: String) {
        try {
            // If no installed app can handle this intent, startActivity throws
            // ActivityNotFoundException and the catch shows a snackbar instead.
            val intent = getWhatsAppIntent("910000000000", message)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val message = getString(R.string.please_install_whatsapp_to_contact_us)
            this.showSnackBar(message)
        }

    }

}
