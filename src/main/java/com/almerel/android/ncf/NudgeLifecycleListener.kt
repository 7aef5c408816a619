/*
 * A nudge component calls this to report a dismissal, and NcfClientImpl then records the nudge as
 * dismissed.
 */
package com.almerel.android.ncf

interface NudgeLifecycleListener {

    fun onDismiss()

}
