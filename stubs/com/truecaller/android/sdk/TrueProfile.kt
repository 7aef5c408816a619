// Stand-in for com.truecaller.android.sdk.TrueProfile (Truecaller SDK, not served): the profile a
// Truecaller user shares.
package com.truecaller.android.sdk

class TrueProfile(
    @JvmField val phoneNumber: String,
    @JvmField val countryCode: String
)
