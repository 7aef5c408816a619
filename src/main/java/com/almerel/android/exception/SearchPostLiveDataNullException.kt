/*
 * Single shared illegal-state error raised when search LiveData is null.
 */
package com.almerel.android.exception

object SearchPostLiveDataNullException :
    IllegalStateException("Search LiveData cannot be null")
