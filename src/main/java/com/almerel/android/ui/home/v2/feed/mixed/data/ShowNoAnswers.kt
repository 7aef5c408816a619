/*
 * UiState singleton with no fields, so all uses share one instance.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object ShowNoAnswers : UiState()
