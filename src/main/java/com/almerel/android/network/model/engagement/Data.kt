/*
 * Wraps the list of users carried in an engagement response payload.
 */
package com.almerel.android.network.model.engagement

import com.almerel.android.network.model.User

data class Data(val users: List<User>)
