/*
 * Sealed base; each subclass fixes budgetType to a string resource id.
 */
package com.almerel.android.ui.requirement.add.data

sealed class ShowBudgetInput(val budgetType: Int) {

}
