/*
 * Groups the Int values for one ProfileCompletionType's card, with separate description and action
 * entries for each progress stage.
 */
package com.almerel.android.ui.profilecompletion.data

data class ProfileCompletionAssetData(
    val icon: Int,
    val title: Int,
    val descInitial: Int,
    val descPartial1: Int,
    val descPartial2: Int,
    val descComplete: Int,
    val action: Int,
    val actionComplete: Int,
    val bgColor: Int,
    val type: ProfileCompletionType
)
