// Stand-in for com.truecaller.android.sdk.TrueProfile (Truecaller SDK, not served): the profile a
// Truecaller user shares.
package com.truecaller.android.sdk

/**
 * Only three fields here; the SDK's profile also carries name, email and signature.
 */
class TrueProfile(
    @JvmField val phoneNumber: String,
    @JvmField val countryCode: String,
    /** The signed profile the app's server checks at v1/users/truecaller/login. */
    @JvmField val payload: String? = null
)
