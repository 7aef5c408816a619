/*
 * Null-pointer error with a fixed message, signalling missing user data.
 */
package com.almerel.android.exception

class UserDataNotPresentException(
) : NullPointerException("User object cannot be null")
