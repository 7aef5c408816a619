/*
 * A credit balance state using the not_enough_credit string and error-styled attributes, with only
 * the credit count varying.
 */
package com.almerel.android.ui.requirements.data.ui

import com.almerel.android.R

class InsufficientCreditBalance(credit: Int) : CreditBalanceState(
        credit,
        R.string.not_enough_credit,
        com.almerel.android.dls.R.attr.fill_error_10,
        com.almerel.android.dls.R.attr.typography_error
)
