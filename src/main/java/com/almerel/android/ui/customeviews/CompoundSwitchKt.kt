/*
 * Holds the message CompoundSwitch throws when its arrays differ in length.
 */
@file:JvmName("CompoundSwitchKt")

package com.almerel.android.ui.customeviews

const val INVALID_ATTRIBUTES_ERROR = "invalid attribute size"
