/*
 * Sealed root of these screen events; subclasses must share its package and module.
 */
package com.almerel.android.ui.requirement.add.data

sealed class ShowOptions {

}
