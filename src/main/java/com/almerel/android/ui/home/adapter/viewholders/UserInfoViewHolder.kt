/*
 * Binds one single-value profile detail, such as email, address or pincode, to a row that is
 * either an editable field or a read-only label. Each bind stores the item, rebuilds the row and
 * its text watcher only when the mode differs from previousMode, and sets visibility and text. In
 * edit mode, the watcher writes typed text into the detail's value, and setTextType then sets the
 * keyboard type and enabled state from the detail's type.
 */
package com.almerel.android.ui.home.adapter.viewholders

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import com.almerel.android.R
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.customeviews.DetailsSingleItemView
import com.almerel.android.ui.customeviews.Mode
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.ProfileDetail

class UserInfoViewHolder(
    private val userInfoView: DetailsSingleItemView
) : ProfileDetailBaseViewHolder(userInfoView) {

    /**
     * Read by the watcher and by getHint when they run, so both always refer to the most recently
     * bound detail.
     */
    lateinit var profileDetail: ProfileDetail

    override fun bind(item: ProfileDetail, mode: Mode) {
        super.bind(item, mode)

        profileDetail = item

        if (mode != previousMode) {
            previousMode = mode
            userInfoView.refreshViews(mode)
            setListeners(mode)
        }

        // In view mode, a null, empty or whitespace-only value hides the row.
        userInfoView.handleVisibility(
            if (mode == Mode.EDIT_MODE) true else { !profileDetail.value.isNullOrBlank() },
            userInfoView
        )

        when (mode) {
            Mode.EDIT_MODE -> {
                userInfoView.detailsItemEditText.setText(profileDetail.value)
                // Limits a pincode to 6 characters before setTextType runs below.
                if (profileDetail.type == DetailType.PINCODE) {
                    userInfoView.addInputFilters(arrayOf(InputFilter.LengthFilter(6)))
                    userInfoView.setInputType(InputType.TYPE_NULL)
                }
            }
            else -> {

                ConsoleLog.d("User info", " ${profileDetail.type} ${profileDetail.value}")

                userInfoView.detailsItemTextView.setText(
                    profileDetail.value
                )
            }
        }

        // Runs after the edit block, so its inputType assignment on the edit text is applied last.
        if (mode == Mode.EDIT_MODE) {
            setTextType(item)
        }

    }

    /**
     * The else branch covers PINCODE and every type not listed, including MOBILE, so each of those
     * gets the pincode hint.
     */
    private fun getHint(): String {
        return when (profileDetail.type) {
            DetailType.LANGUAGES -> userInfoView.context.getString(R.string.lang_hint)
            DetailType.EMAIL -> userInfoView.context.getString(R.string.email_hint)
            DetailType.ADDRESS -> userInfoView.context.getString(R.string.address_hint)
            DetailType.COMPANY -> userInfoView.context.getString(R.string.company)
            else -> userInfoView.context.getString(R.string.pincode_hint)
        }
    }

    private fun setListeners(mode: Mode) {
        if (mode == Mode.EDIT_MODE) {
            userInfoView.detailsItemEditText.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // A null Editable stores null, and an empty one stores an empty string. Either
                // case brings the type-specific hint back.
                override fun afterTextChanged(s: Editable?) {
                    profileDetail.value = s?.toString()
                    userInfoView.detailsItemEditText.hint =
                        if (profileDetail.value.isNullOrEmpty()) getHint() else ""

                }
            })
        }
    }


    /**
     * Types not matched, such as SocialMedia-like types, keep whatever inputType the reused edit
     * text had from its previous bind.
     */
    private fun setTextType(item: ProfileDetail) {

        // Re-enabled on every bind so that a holder disabled for MOBILE becomes editable again
        // when it is reused for another type.
        userInfoView.detailsItemEditText.isEnabled = true

        when (item.type) {
            DetailType.LANGUAGES, DetailType.ADDRESS, DetailType.COMPANY -> {
                userInfoView.detailsItemEditText.inputType = InputType.TYPE_CLASS_TEXT
            }
            DetailType.EMAIL -> {
                userInfoView.detailsItemEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            DetailType.PINCODE -> {
                userInfoView.detailsItemEditText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            // The mobile number is shown but cannot be edited or receive keyboard input.
            DetailType.MOBILE -> {
                userInfoView.detailsItemEditText.isEnabled = false
                userInfoView.detailsItemEditText.inputType = InputType.TYPE_NULL
            }
            else -> {}
        }
    }

}
