/*
 * Names each state a community screen can be in, from loading and errors to content and several
 * distinct empty cases.
 */
package com.almerel.android.ui.v2.community

sealed class ScreenState{
    object LoadingScreen :ScreenState()
    object ErrorScreen :ScreenState()
    object LocationChangeScreen :ScreenState()
    object ProgressScreen :ScreenState()
    object ContentLoaded :ScreenState()
    object EmptyScreen :ScreenState()
    object EmptyFilterScreen :ScreenState()
    object EmptyRequirementScreen :ScreenState()
    object NoInternetScreen :ScreenState()


}
