/*
 * Single shared null-pointer error raised when an answer post's question is null.
 */
package com.almerel.android.exception

object QuestionDataNotPresentException : NullPointerException("Answer post question cannot be null")
