/*
 * ShowOptions case carrying a start price and an end price as strings.
 */
package com.almerel.android.ui.requirement.add.data

class ShowAddBudgetRange(val startPrice: String, val endPrice: String) : ShowOptions()
