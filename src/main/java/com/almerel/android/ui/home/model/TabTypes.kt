/*
 * A closed set of three singleton tab kinds. TabData uses Common as its default.
 */
package com.almerel.android.ui.home.model

sealed class TabTypes {

    object HashTag : TabTypes()

    object Rate : TabTypes()

    object Common : TabTypes()
}
