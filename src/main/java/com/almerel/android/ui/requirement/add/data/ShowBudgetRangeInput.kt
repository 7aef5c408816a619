/*
 * Budget input case holding a range string, typed as total_budget_range.
 */
package com.almerel.android.ui.requirement.add.data

import com.almerel.android.R

class ShowBudgetRangeInput(val range: String): ShowBudgetInput(R.string.total_budget_range)
