/*
 * Singleton ShowOptions case with no fields; one shared instance.
 */
package com.almerel.android.ui.requirement.add.data

object ResetBudgetTypeRange : ShowOptions()
