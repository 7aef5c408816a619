// Stand-in for com.truecaller.android.sdk.TrueError (Truecaller SDK, not served): why a profile
// request failed.
package com.truecaller.android.sdk

class TrueError(val errorType: Int) {

    companion object {
        const val ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 1
    }
}
