/*
 * Lists the three display states of the minimum-character indicator.
 */
package com.almerel.android.ui.customeviews.widget

enum class MinCharViewState { ACTIVE, ERROR, INACTIVE }
