/*
 * Field-less singleton ShowOptions case, matched by type or identity in when.
 */
package com.almerel.android.ui.requirement.add.data

object ShowPostRequirementFailed: ShowOptions()
