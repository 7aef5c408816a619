/*
 * Budget input case with no data, typed as i_dont_know_budget; each instance is distinct.
 */
package com.almerel.android.ui.requirement.add.data

import com.almerel.android.R

class ShowUnknownBudgetInput: ShowBudgetInput(R.string.i_dont_know_budget)
