/*
 * Builds three bottom sheets for setting up a rate: a tips sheet, a rate-includes picker and a
 * price-type picker. Each factory inflates a view binding, wires click handlers on its views and
 * wraps the root in a DialogBottomSheet that the caller shows. Choices go back only through the
 * CreateWithPriceOptionsClickListener passed in, and the choice handlers here do not dismiss the
 * sheet. In the price-type sheet, tick views mark the selection by being visible or gone.
 */
package com.almerel.android.ui.common.bottomsheet

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.almerel.android.R
import com.almerel.android.databinding.LayoutCreateRateTipBinding
import com.almerel.android.databinding.PriceTypeOptionsBinding
import com.almerel.android.databinding.RateCardIncludesMaterialLayoutBinding
import com.almerel.android.domain.model.common.PriceType
import com.almerel.android.domain.model.common.PriceType.Custom
import com.almerel.android.domain.model.common.PriceType.PerSqrFt
import com.almerel.android.domain.model.common.PriceType.TotalCost
import com.almerel.android.domain.model.common.PriceType.Undefined
import com.almerel.android.domain.model.common.RateCardType
import com.almerel.android.domain.model.common.RateIncludes
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig.DialogBottomSheetConfig
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.showKeyboard

class CreateWithPriceOptions {
    companion object {
        fun getCreateRateTipsSheet(
            activity: Activity,
            rateCardType: RateCardType
        ): DialogBottomSheet {
            // Declared outside the binding scope so that both the close handler's lambda and the
            // final return can reach the sheet created inside it.
            var bottomSheetDialog: DialogBottomSheet
            with(LayoutCreateRateTipBinding.inflate(LayoutInflater.from(activity))) {
                bottomSheetDialog = DialogBottomSheet(
                    activity, root, DialogBottomSheetConfig()
                )

                // Any card type other than Product gets the service wording.
                if (rateCardType == RateCardType.Product)
                    tipsText1.setText(R.string.create_rate_tips1_subtitle1_product)
                else
                    tipsText1.setText(R.string.create_rate_tips1_subtitle1_service)

                tipsClose.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
            }
            return bottomSheetDialog
        }

        fun getRateIncludesSheet(
            activity: Activity,
            listener: CreateWithPriceOptionsClickListener,
        ): DialogBottomSheet {
            // The three rows map one-to-one to RateIncludes values and only report through the
            // listener, with no tick state.
            with(RateCardIncludesMaterialLayoutBinding.inflate(LayoutInflater.from(activity))) {
                rateIncludeLabour.setOnClickListener {
                    listener.onRateIncludesSelected(RateIncludes.Labour)
                }

                rateIncludeLabourMaterial.setOnClickListener {
                    listener.onRateIncludesSelected(RateIncludes.MaterialAndLabour)
                }

                rateIncludeNA.setOnClickListener {
                    listener.onRateIncludesSelected(RateIncludes.NotApplicable)
                }

                return DialogBottomSheet(activity,
                    root,
                    DialogBottomSheetConfig()
                )
            }
        }

        /**
         * options.first is a string resource id for the description, and options.second decides
         * whether the custom price row is shown. selectedPriceType sets the initial ticks, and
         * customText prefills the custom field.
         */
        fun getPriceTypeSelectionSheet(
            activity: Activity,
            listener: CreateWithPriceOptionsClickListener,
            selectedPriceType: PriceType,
            customText: String? = null,
            options: Pair<Int, Boolean>
        ): DialogBottomSheet {
            with(PriceTypeOptionsBinding.inflate(LayoutInflater.from(activity))) {
                // The text watcher and the submit handler both capture this variable, so a submit
                // sends the latest typed text rather than the initial value.
                var localCustomText: String? = customText

                // Ticks Custom, clears the other two ticks, shows the input group and keeps submit
                // disabled until the watcher sees non-blank text.
                fun handleCustomShow(openKeyboard: Boolean) {
                    customTextSubmitBtn.isEnabled = false
                    customTextSubmitBtn.isClickable = false
                    selectOptionItem(tickCustomPrice)
                    unSelectOptionItem(tickPerSqftPrice)
                    unSelectOptionItem(tickApproxPrice)
                    customGroup.makeVisible()

                    customRateTypeEditText.apply {
                        localCustomText?.let { setText(it) }
                        requestFocus()
                        if (openKeyboard) showKeyboard()

                        // For example, typing only spaces keeps submit disabled, while typing "12
                        // per unit" enables it and stores that text.
                        doAfterTextChanged {
                            localCustomText = it?.toString()
                            customTextSubmitBtn.isEnabled = localCustomText.isNotNullOrBlank()
                            customTextSubmitBtn.isClickable = localCustomText.isNotNullOrBlank()
                        }
                    }

                    customTextSubmitBtn.setOnClickListener {
                        // The button is enabled only after non-blank text has been typed.
                        listener.onPriceTypeSelected(Custom, localCustomText)
                    }
                }
                // Clears only the Custom tick and hides the input, so callers must set the other
                // ticks themselves.
                fun handleCustomHide() {
                    unSelectOptionItem(tickCustomPrice)
                    customGroup.makeGone()
                }

                // Sets the initial ticks. Undefined clears all of them, and Custom opens the input
                // with focus but without the keyboard.
                when (selectedPriceType) {
                    TotalCost -> {
                        selectOptionItem(tickApproxPrice)
                        unSelectOptionItem(tickPerSqftPrice)
                        unSelectOptionItem(tickCustomPrice)
                        handleCustomHide()
                    }
                    PerSqrFt -> {
                        selectOptionItem(tickPerSqftPrice)
                        unSelectOptionItem(tickApproxPrice)
                        unSelectOptionItem(tickCustomPrice)
                        handleCustomHide()
                    }
                    Custom -> {
                        handleCustomShow(false)
                    }
                    Undefined -> {
                        unSelectOptionItem(tickApproxPrice)
                        unSelectOptionItem(tickPerSqftPrice)
                        unSelectOptionItem(tickCustomPrice)
                        handleCustomHide()
                    }
                    else -> {}
                }

                // Only this sheet passes touchOutsideToDismiss = true.
                val dialogBottomSheet = DialogBottomSheet(
                    activity, root, DialogBottomSheetConfig(
                        touchOutsideToDismiss = true
                    )
                )

                // Runs after the initial when, so for a Custom start it repeats what
                // handleCustomShow already set.
                customTextSubmitBtn.isEnabled = false
                customTextSubmitBtn.isClickable = false
                // Per-sqft and approx taps report the choice at once but do not move the ticks.
                perSqftPrice.setOnClickListener {
                    handleCustomHide()
                    listener.onPriceTypeSelected(PerSqrFt)
                }

                // select approx price
                approxPrice.setOnClickListener {
                    handleCustomHide()
                    listener.onPriceTypeSelected(TotalCost)
                }

                // select custom price
                customPrice.setOnClickListener {
                    // Opens the input with the keyboard. The listener hears of Custom only when
                    // submit is tapped.
                    handleCustomShow(true)
                }

                close.setOnClickListener {
                    dialogBottomSheet.dismiss()
                }

                description.setText(options.first)
                // When hidden, the custom input can only appear through an initial Custom
                // selection.
                customPrice.isVisible = options.second

                return dialogBottomSheet
            }
        }

        /**
         * Selection is shown purely by visibility: a visible tick means chosen, and a gone tick
         * means not chosen.
         */
        private fun selectOptionItem(view: View) {
            view.makeVisible()
        }

        private fun unSelectOptionItem(view: View) {
            view.makeGone()
        }
    }
}
