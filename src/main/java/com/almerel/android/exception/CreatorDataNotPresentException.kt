/*
 * Single shared null-pointer error raised when creator data is missing.
 */
package com.almerel.android.exception

object CreatorDataNotPresentException : NullPointerException("User object cannot be null")
