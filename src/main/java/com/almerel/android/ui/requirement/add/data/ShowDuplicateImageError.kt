/*
 * Field-less singleton ShowOptions case; every use shares one instance.
 */
package com.almerel.android.ui.requirement.add.data

object ShowDuplicateImageError: ShowOptions()
