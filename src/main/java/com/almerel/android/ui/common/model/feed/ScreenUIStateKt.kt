/*
 * True only for Error, InvalidPage, NoInternet and TooManyAttemptsError; Java callers reach it
 * through ScreenUIStateKt.
 */
@file:JvmName("ScreenUIStateKt")

package com.almerel.android.ui.common.model.feed

fun ScreenUIState.isErrorState() =
    this is ScreenUIState.Error ||
            this is ScreenUIState.InvalidPage ||
            this is ScreenUIState.NoInternet ||
            this is ScreenUIState.TooManyAttemptsError
