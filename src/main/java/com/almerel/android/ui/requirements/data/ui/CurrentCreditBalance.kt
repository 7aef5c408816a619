/*
 * A credit balance state whose status string and colour attributes are fixed, so only the credit
 * count varies per instance.
 */
package com.almerel.android.ui.requirements.data.ui

import com.almerel.android.R

class CurrentCreditBalance(credit: Int) : CreditBalanceState(
        credit,
        R.string.your_credits_balance,
        com.almerel.android.dls.R.attr.fill_inactive_primary,
        com.almerel.android.dls.R.attr.typography_caption
)
