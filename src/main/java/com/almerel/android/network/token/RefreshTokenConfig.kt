/*
 * Holds the delay, amount plus unit, for the next token refresh.
 */
package com.almerel.android.network.token

import java.util.concurrent.TimeUnit

data class RefreshTokenConfig(val interval: Long, val unit: TimeUnit)
