/*
 * Singleton ShowOptions case with no data, matched by type in when.
 */
package com.almerel.android.ui.requirement.add.data

object ShowNoInternetError : ShowOptions()
