/*
 * Display name plus Int type; data class equality compares both fields.
 */
package com.almerel.android.ui.requirement.add.data

data class UnitPriceTypeData(val name: String, val type: Int)
