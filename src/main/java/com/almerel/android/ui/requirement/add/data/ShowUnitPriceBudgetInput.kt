/*
 * Budget input case with price and unit strings, typed as expected_unit_rate.
 */
package com.almerel.android.ui.requirement.add.data

import com.almerel.android.R

class ShowUnitPriceBudgetInput(val price: String, val unit: String): ShowBudgetInput(R.string.expected_unit_rate)
