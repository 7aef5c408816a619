/*
 * Single shared illegal-state error raised when DiscoverPost LiveData is null.
 */
package com.almerel.android.exception

object DiscoverPostLiveDataNullException :
    IllegalStateException("DiscoverPost LiveData cannot be null")
