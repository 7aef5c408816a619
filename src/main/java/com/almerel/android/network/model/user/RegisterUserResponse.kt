/*
 * BaseResponse wrapper whose data property maps to the JSON "data" key by name.
 */
package com.almerel.android.network.model.user

import com.almerel.android.network.model.BaseResponse

data class RegisterUserResponse(
    val data: RegisterResponse
): BaseResponse()
