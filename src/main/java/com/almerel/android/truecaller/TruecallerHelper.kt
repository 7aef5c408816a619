/*
 * Contract for a Truecaller login wrapper. build sets it up with a callback, isUsable gates
 * profile requests and result forwarding, and destroyInstance tears it down.
 */
package com.almerel.android.truecaller

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.truecaller.android.sdk.ITrueCallback

interface TruecallerHelper {
    fun build(context: Context, sdkCallback: ITrueCallback)
    fun isUsable(): Boolean
    fun getUserProfile(fragment: Fragment)
    fun onActivityResultObtained(
        activity: FragmentActivity,
        requestCode: Int,
        resultCode: Int, data: Intent?
    )

    fun destroyInstance()

}
