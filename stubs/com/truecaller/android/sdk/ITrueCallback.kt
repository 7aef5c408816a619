// Stand-in for com.truecaller.android.sdk.ITrueCallback (Truecaller SDK, not served): how the SDK
// reports the outcome of a profile request.
package com.truecaller.android.sdk

interface ITrueCallback {

    fun onSuccessProfileShared(trueProfile: TrueProfile)

    fun onFailureProfileShared(trueError: TrueError)

    fun onVerificationRequired(trueError: TrueError?)
}
