/*
 * Single shared null-pointer error raised when content data is empty.
 */
package com.almerel.android.exception

object ContentEmptyException : NullPointerException("Content Data cannot be empty")
