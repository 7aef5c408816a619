/*
 * An immutable record whose statusId and title are required, while color, createdAt and remarks
 * may be null.
 */
package com.almerel.android.ui.requirements.data

data class SpLeadStatusHistory(
    val statusId:Int,
    val title:String,
    val color:String?,
    val createdAt:String?,
    val remarks:String?,
)
