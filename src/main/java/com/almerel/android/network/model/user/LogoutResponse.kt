/*
 * Adds nothing to BaseResponse and is open for subclassing.
 */
package com.almerel.android.network.model.user

import com.almerel.android.network.model.BaseResponse

open class LogoutResponse : BaseResponse()
