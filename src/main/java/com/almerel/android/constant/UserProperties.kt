/*
 * Collects the string keys under which user properties are recorded, as const values in a
 * companion object. The key strings mix camelCase and snake_case, so a new or edited key must
 * match the exact spelling that readers of the property expect, not the constant's name.
 */
package com.almerel.android.constant

/**
 * All the constants for user properties key
 */
class UserProperties {
    companion object {
        // properties
        const val PROP_ONBOARDED = "onboarded"
        const val PROP_VERIFIED = "verified"
        const val PROP_USER_ID = "userId"
        const val PROP_APP_FLAVOUR = "appFlavour"
        const val PROP_MOBILE = "mobile"
        /**
         * The constant is named for language, but the key it yields is language_group.
         */
        const val PROP_LANGUAGE = "language_group"
        const val PROP_STORAGE_PERMISSION_IMAGE = "storage_permission_image"
        const val PROP_STORAGE_PERMISSION_VIDEO = "storage_permission_video"
        const val PROP_STORAGE_PERMISSION = "storage_permission"
        const val PROP_FIRST_NAME = "first_name"
        const val PROP_WORK_LOCATION_NAME = "workLocationName"
        const val PROP_WORK_LOCATION_CODE = "workLocationCode"
        const val PROP_WORK_LOCATION_DONE = "workLocationDone"
        const val PROP_CONTENT_LOCATION = "content_location"
        const val PROP_LAST_NAME = "last_name"
        const val PROP_AREA_CODE = "areaCode"
        const val PROP_PROFESSION_ID = "professionId"
        const val PROP_PROFESSION = "profession"
        /**
         * EXPERIMENTS and ABT_EXPERIMENTS are two separate keys, so values written under one are
         * not found under the other.
         */
        const val EXPERIMENTS = "experiments"
        const val ABT_EXPERIMENTS = "abt_experiments"
        const val CONTACT_ACCESS = "contactAccess"
        const val PROP_AREA = "area"
        const val CATEGORY_NAME = "category_name"
        const val AD_SOURCE = "ad_source"
        const val AD_NAME = "ad_name"
        const val EMAIL = "email"
        const val DATA_SAVER_MODE = "dataSaverMode"
        const val PARTNER_PACKAGE_NAME = "partner_package_name"
        /**
         * PROP_PHONE and PROP_MOBILE are distinct keys, phone and mobile, and are not
         * interchangeable.
         */
        const val PROP_PHONE = "phone"
        const val CREDIT_BALANCE = "credit_balance"
    }
}
