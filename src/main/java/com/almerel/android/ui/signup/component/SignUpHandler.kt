/*
 * Persists one pending sign-up intent as an integer in key-value storage. setSignUpIntent writes
 * the intent's id, getSignupIntent maps the stored id back to an intent object, and
 * clearSignUpIntent writes 0, which reads as no intent.
 */
package com.almerel.android.ui.signup.component

import com.almerel.android.storage.keyvalue.KVStorage

private const val KEY_SIGNUP_INTENT = "signup_intent"

class SignUpHandler(private val kvStorage: KVStorage) {

    suspend fun setSignUpIntent(intent: SignUpIntent) {
        kvStorage.saveInt(KEY_SIGNUP_INTENT, intent.id)
    }

    suspend fun getSignupIntent(): SignUpIntent? {
        // A missing key yields 0, so null; any positive id other than MUTUAL_CONNECTION also
        // returns null.
        val signUpIntent = kvStorage.getInt(KEY_SIGNUP_INTENT, 0)
        return if (signUpIntent > 0) {
            when (signUpIntent) {
                SignUpIntentIds.MUTUAL_CONNECTION -> MutualConnectionIntent
                else -> null
            }
        } else {
            null
        }
    }

    suspend fun clearSignUpIntent() {
        kvStorage.saveInt(KEY_SIGNUP_INTENT, 0)
    }
}
