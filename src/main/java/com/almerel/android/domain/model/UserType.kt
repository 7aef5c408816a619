package com.almerel.android.domain.model

/**
 * Enum for user type
 */
enum class UserType {
    HOME_OWNER,
    SERVICE_PROVIDER,
    SELLER_SUPPLIER
}
