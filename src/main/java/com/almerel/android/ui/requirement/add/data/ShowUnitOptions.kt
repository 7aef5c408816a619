/*
 * Data-free singleton ShowOptions case; a single instance exists at runtime.
 */
package com.almerel.android.ui.requirement.add.data

object ShowUnitOptions: ShowOptions()
