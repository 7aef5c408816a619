/*
 * A ShowOptions case with no fields, declared as an object so there is only one shared instance.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object CloseScreen : ShowOptions()
