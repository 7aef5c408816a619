package com.almerel.android.network.model

/**
 * The values BaseResponse.status is compared against.
 */
enum class Status(val status: String) {
    SUCCESS("success")
}
