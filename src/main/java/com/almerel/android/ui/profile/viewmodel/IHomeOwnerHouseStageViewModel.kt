/*
 * Declares what a stage screen's view model supplies: stage and requirement lists as recycler
 * items, and the handlers that react to selection, navigation and settings loading.
 */
package com.almerel.android.ui.profile.viewmodel

import com.almerel.android.ui.common.recyclerView.RecyclerItem

interface IHomeOwnerHouseStageViewModel {

    fun getStages(): MutableList<RecyclerItem>

    fun getRequirements(): MutableList<RecyclerItem>

    fun initRequirements()

    fun onRequirementSelected(pos: Int, isChecked: Boolean)

    fun onStageClicked(pos: Int)

    fun onSkipClicked()

    fun onDoneClick()

    fun fetchSettings()

    fun onStagePageOpen()
}
