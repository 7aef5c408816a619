/*
 * ShowOptions case carrying an optional selected type as a nullable Int.
 */
package com.almerel.android.ui.requirement.add.data

class ShowBudgetTypeSelection(val selectedType: Int?): ShowOptions()
