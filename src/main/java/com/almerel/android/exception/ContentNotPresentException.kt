/*
 * Null-pointer error with no message, signalling content that is absent.
 */
package com.almerel.android.exception

class ContentNotPresentException(
) : NullPointerException()
