/*
 * Shows a screen where the user confirms spending credits on a requirement. It reads a
 * requirement, a credit cost and an origin flag from a parcelled Url in its arguments, passes them
 * to an activity-scoped view model, and then renders whatever that view model's LiveData streams
 * emit. Price options drive a small state machine: a loading state hides the prices and inflates a
 * shimmer asynchronously, and any later state removes that shimmer before showing prices, an
 * optional cross-sell card or a failure sheet. Taps, sheet actions and pause or resume are
 * forwarded to the view model, which answers through ctaState, options and navigateTo.
 */
package com.almerel.android.ui.requirements.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.CallClientScreenLayoutBinding
import com.almerel.android.databinding.PriceOptionsLoadingLayoutBinding
import com.almerel.android.databinding.ReqPricingCrossSellLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.util.getColor
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.model.navigation.GoBack
import com.almerel.android.ui.requirement.add.getConfirmSpendCreditsBottomSheet
import com.almerel.android.ui.requirements.component.RequirementDetailOptions
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.ui.CreditBalanceState
import com.almerel.android.ui.requirements.data.ui.Enabled
import com.almerel.android.ui.requirements.data.ui.PriceOption
import com.almerel.android.ui.requirements.data.ui.PriceOptionFailed
import com.almerel.android.ui.requirements.data.ui.PriceOptionLoading
import com.almerel.android.ui.requirements.data.ui.PriceOptions
import com.almerel.android.ui.requirements.data.ui.PriceOptionsData
import com.almerel.android.ui.requirements.viewmodel.CallClientViewModel
import com.almerel.android.url.getValue
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.onBackPress
import com.almerel.android.util.openChromeTab
import com.almerel.android.util.setTextOrHide
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.getSingleActionConfirmationSheet
import com.almerel.android.util.ui.showBottomSheet

/**
 * The binding is nullable and is always read with ?., so a callback that runs while it is null
 * leaves the UI untouched.
 */
class CallClientFragment :
    KoloBaseFragment<CallClientViewModel, BaseActivityListener, CallClientScreenLayoutBinding>() {

    override fun getLayoutId() = R.layout.call_client_screen_layout

    /**
     * Binding of the attached shimmer view. It is set only inside the inflate callback, after the
     * view has been added, and it is cleared by hidePriceOptionLoading.
     */
    private var loadingBinding: PriceOptionsLoadingLayoutBinding? = null

    /**
     * Set as soon as loading is requested, before the async inflate finishes. The inflate callback
     * checks it, so a shimmer that finishes inflating after data has arrived is not attached.
     */
    private var isPriceLoadingShown = false

    /**
     * Injects through the host activity's component. With no activity, or no component, nothing is
     * injected.
     */
    override fun initDagger() {
        activity?.let {
            it.getActivityComponent()?.inject(this)
        }
    }

    /**
     * Returns without calling viewModel.init when the arguments, the bundle_url Url or its
     * requirement is missing. The button and back listeners are set inside the same block, so in
     * that case they are never wired either.
     */
    override fun initViews(binding: CallClientScreenLayoutBinding) {
        arguments?.let {
            val bundleUrl = it.getParcelable("bundle_url") as Url?
            bundleUrl?.let { url ->
                val requirement = url.getValue("requirement") as Requirement? ?: return
                // Only the requirement is mandatory: a missing credit_expense becomes 0 and a
                // missing is_from_req_details becomes false.
                val creditExpense = url.getValue("credit_expense") as Int? ?: 0
                val isFromRequirementDetail = url.getValue("is_from_req_details") as Boolean? ?: false
                viewModel.init(requirement, creditExpense,isFromRequirementDetail)
                // The tap is only forwarded; what it does depends on the ctaState that the view
                // model has published.
                binding.bottomBtn.setOnClickListener { viewModel.onClickButton() }
                binding.back.setOnClickListener {
                    activity?.let {
                        onBackPress(it)
                    }
                }
            }
        }
    }

    override fun initObservers() {
        // A null requirement is skipped, so the card keeps its previous content instead of being
        // cleared.
        viewModel.requirement.observe(this) {
            binding?.requirementCard?.bindData(it ?: return@observe, true)
        }

        viewModel.ctaState.observe(this) { btnState ->
            binding?.bottomBtn?.apply {
                // Only Enabled makes the button clickable. Every other state still sets the label
                // but disables the button.
                isEnabled = btnState is Enabled
                text = btnState.text.toString(context)
            }
        }

        viewModel.pricingOptions.observe(this) {
            handlePriceOptions(it)
        }

        viewModel.creditBalanceState.observe(this) {
            handleCreditState(it)
        }

        viewModel.options.observe(this) {
            handleOptions(it)
        }

        // With no attached activity, the navigation event is dropped.
        viewModel.navigateTo.observe(this) {
            activity?.let { host ->
                host.handleNavigation(it, getActivityListener())
            }
        }
    }

    @VisibleForTesting
    internal fun handlePriceOptions(options: PriceOptions) {
        // Loading is handled first. Every other state, unknown ones included, removes the shimmer
        // before rendering, so it never stays above the data or behind the failure sheet.
        when (options) {
            is PriceOptionLoading -> showPriceOptionsLoading()
            else -> {
                hidePriceOptionLoading()
                when (options) {
                    is PriceOptionsData -> {
                        showPriceOptions(options)
                        // Without a cross-sell option, the container is emptied so that a card
                        // from an earlier emission does not linger.
                        if (options.crossSell != null) {
                            showCrossSell(options.crossSell)
                        } else {
                            binding?.crossSellContainer?.removeAllViews()
                        }
                    }
                    is PriceOptionFailed -> {
                        showFailureBottomsheet()
                    }
                    else -> {}
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleCreditState(creditBalanceState: CreditBalanceState) {
        binding?.apply {
            creditsContainer.makeVisible()
            credits.text = creditBalanceState.credit.toString()
            creditsContainer.setBackgroundColor(getColor(requireContext(),creditBalanceState.background))
            creditsText.setText(creditBalanceState.creditStatus)
            creditsText.setTextColor(getColor(requireContext(),creditBalanceState.textColor))
        }
    }

    private fun showPriceOptions(options: PriceOptionsData) {
        binding?.apply {
            // With no context, return@apply leaves the whole block, so the stroke price and the
            // credit expense text are skipped as well.
            priceOptionTitle.text = options.price.title.toString(context ?: return@apply)
            setStrokedPrice(strokePrice, options.price.strokePrice)
            creditExpense.text = options.price.price.toString()
        }
    }

    @VisibleForTesting
    internal fun handleOptions(options: RequirementDetailOptions) {
        when (options) {
            is RequirementDetailOptions.ShowConfirmSpendCreditsSheet -> showConfirmSpendCreditsScreen(options)
            is RequirementDetailOptions.ShowErrorMessage -> this.showSnackBar(options.message)
            else -> {}
        }
    }

    private fun showConfirmSpendCreditsScreen(data: RequirementDetailOptions.ShowConfirmSpendCreditsSheet) {
        // The listeners below capture this variable. The dismiss listener nulls it, so a later tap
        // finds null and does not dismiss again.
        var bottomSheet: BottomSheet? = null
        val dismissListener = {
            bottomSheet = null
            viewModel.logCallPurchaseSheetClose()
        }
        // Nothing is shown when there is no activity, root view or context. In that case
        // return@let exits the container lambda before bottomSheet is assigned.
        activity?.let { host ->
            host.getRootView()?.let { container ->
                bottomSheet = getConfirmSpendCreditsBottomSheet(
                        container = container,
                        title = data.title.toString(context ?: return@let),
                        btnText = data.btnText.toString(context ?: return@let),
                        actionListener = {
                            bottomSheet?.apply {
                                // The dismiss listener is unregistered before dismissing, so
                                // confirming with the button does not also log a sheet close.
                                unregisterDismissLister(dismissListener)
                                dismiss()
                            }
                            viewModel.onClickUnlockContact()

                        },
                        checkBoxListener = {
                            viewModel.logCheckBoxClicked(it)
                        },
                        tNCListener = {
                            openChromeTab(
                                    "https://terms.example/terms-conditions",
                                    "requirement detail",
                                    requireActivity(),
                                    10001
                            )
                        },
                        dismissListener = dismissListener
                )

                // The sheet is shown only if it was actually built.
                bottomSheet?.let {
                    host.showBottomSheet(it)
                }
            }
        }

    }

    private fun showPriceOptionsLoading() {
        // Returns early only when a shimmer is already bound.
        if (loadingBinding != null)
            return
        isPriceLoadingShown = true
        binding?.apply {
            // Prices and cross-sell stay hidden while loading. hidePriceOptionLoading restores
            // priceGroup, and showCrossSell restores the cross-sell container.
            priceGroup.makeGone()
            crossSellContainer.makeGone()
        }
        // AsyncLayoutInflater inflates off the main thread and uses loadingContainer only for
        // layout params. The callback runs on the main thread and must add the view itself.
        context?.let { ctx ->
            AsyncLayoutInflater(ctx).inflate(
                R.layout.price_options_loading_layout,
                binding?.loadingContainer
            ) { view: View, i: Int, viewGroup: ViewGroup? ->
                if (isPriceLoadingShown) {
                    // Binding and adding happen together, so loadingBinding is non-null exactly
                    // when a shimmer is on screen.
                    loadingBinding =
                        PriceOptionsLoadingLayoutBinding.bind(view)
                    binding?.loadingContainer?.addView(view)
                }
            }
        }
    }

    private fun hidePriceOptionLoading() {
        // This is a no-op unless a loading state is shown or pending. priceGroup is made visible
        // again only here, after showPriceOptionsLoading hid it.
        if (loadingBinding == null && !isPriceLoadingShown)
            return
        // Clearing the flag first also cancels a pending inflate: its callback sees false and
        // discards the view.
        isPriceLoadingShown = false
        binding?.priceGroup?.makeVisible()
        // The shimmer is stopped before its view is detached, and the view is removed only if it
        // still has a parent.
        loadingBinding?.pricingOptionsLoading?.stopShimmer()
        (loadingBinding?.pricingOptionsLoading?.parent)?.let {
                binding?.loadingContainer?.removeView(loadingBinding?.pricingOptionsLoading)
            }
        // Reset so that the next loading emission inflates a fresh shimmer.
        loadingBinding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the view model is told on every pause and resume whether the
        // screen is in the foreground.
        viewModel.onVisibilityChanged(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onVisibilityChanged(true)
    }

    private fun showCrossSell(option: PriceOption) {
        binding?.crossSellContainer?.makeVisible()
        // Old content is cleared first, so repeated data emissions replace the card instead of
        // stacking copies. The new card arrives asynchronously.
        binding?.crossSellContainer?.removeAllViews()
        context?.let { ctx ->
            AsyncLayoutInflater(ctx).inflate(
                R.layout.req_pricing_cross_sell_layout,
                binding?.crossSellContainer
            ) { v: View, i: Int, viewGroup: ViewGroup? ->
                (binding?.crossSellContainer).also { it?.addView(v) }
                val crossSellBinding =
                    ReqPricingCrossSellLayoutBinding.bind(v)

                crossSellBinding.apply {
                    // The card's own context is used here, so the strings resolve even though the
                    // outer binding may be null by then.
                    crossSellTitle.text = option.title.toString(v.context)
                    creditExpense.text = option.price.toString()
                    val strokePrice = option.strokePrice
                    setStrokedPrice(this.strokePrice, strokePrice)
                    // For example, a discount of 20 is passed into the percentage_off string,
                    // while a null discount makes setTextOrHide hide the label.
                    val discountPerc =
                        if (option.discount != null) getString(
                            R.string.percentage_off,
                            option.discount
                        ) else null
                    this.discountPerc.setTextOrHide(discountPerc)
                    // The description is parsed as HTML in compact mode, and a null description
                    // hides its view.
                    val desc = if (option.description != null)
                        HtmlCompat.fromHtml(
                            option.description,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    else null
                    crossSellDesc.setTextOrHide(desc)
                    crossSellCta.text = option.buttonText.toString(v.context)
                    crossSellCta.setOnClickListener {
                        viewModel.onClickCrossSellCTA()
                    }
                    // The card's button and the whole container trigger the same cross-sell
                    // action.
                    binding?.crossSellContainer?.setOnClickListener {
                        viewModel.onClickCrossSellCTA()
                    }
                }
            }
        }
    }

    /**
     * For example, 499 is shown as the text 499 with strike-through, and null hides the view.
     */
    private fun setStrokedPrice(strokeView: TextView, strokePrice: Int?) {
        strokePrice?.let {
            setStrokeText(strokeView, it.toString())
        } ?: setStrokeText(strokeView, null)
    }

    private fun setStrokeText(strokeView: TextView, strokeText: String?) {
        strokeText?.apply {
            strokeView.text = this
            strokeView.makeVisible()
            // The strike-through flag is OR-ed into the existing paint flags, and hiding the view
            // does not clear it.
            strokeView.paintFlags = strokeView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } ?: run {
            strokeView.makeGone()
        }
    }

    /**
     * Shown when price options fail. Its single button sends GoBack through the host activity.
     */
    private fun showFailureBottomsheet() {
        activity?.let {
            val bottomSheet = it.getRootView()?.getSingleActionConfirmationSheet(
                titleStringId = R.string.something_went_wrong,
                bodyStringId = R.string.something_wrong_on_our_side,
                btnStringId = R.string.okay,
                onClick = { _ ->
                    activity?.let { hostActivity ->
                        hostActivity.handleNavigation(GoBack, getActivityListener())
                    }
                }
            )
            // The activity is looked up again here, and the sheet is shown only if the root view
            // produced one.
            bottomSheet?.let { sheet ->
                activity?.let { hostActivity ->
                    hostActivity.showBottomSheet(sheet)
                }
            }
        }
    }

    override fun initViewModel(): Lazy<CallClientViewModel> {
        // Scoping the view model to the activity shares one instance with the activity's other
        // fragments and lets it outlive this fragment.
        return activityViewModels { viewModelFactory }
    }

    companion object {
        /**
         * Stores the Url under bundle_url, the key that initViews reads back.
         */
        fun newInstance(url: Url): CallClientFragment {
            return CallClientFragment().also {
                it.arguments = Bundle().also { args ->
                    args.putParcelable("bundle_url", url)
                }
            }
        }
    }
}
