/*
 * Sealed root type; every subclass must sit in this package and module.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

sealed class AnswersNavigationTo {}
