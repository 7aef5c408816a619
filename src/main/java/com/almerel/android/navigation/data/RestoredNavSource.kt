package com.almerel.android.navigation.data

/*
* Identifies a navigation source that was restored from persisted state.
*
* It has no live Android navigation object (such as an Activity or Fragment), so it is
* never matched as a popToNavSource target.
*/
internal class RestoredNavSource(id: Long) : NavSource() {
}
