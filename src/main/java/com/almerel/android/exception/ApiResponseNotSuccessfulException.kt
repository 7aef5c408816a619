/*
 * Shared singleton error raised when an API response is not successful.
 */
package com.almerel.android.exception

object ApiResponseNotSuccessfulException : IllegalStateException("API response isnt successful")
