/*
 * Kinds of profile detail; Address, Company, Email and Languages each default to their own.
 */
package com.almerel.android.ui.home.adapter.model

enum class DetailType {
    COMPANY, SERVICES, LANGUAGES, ADDRESS, PINCODE, MOBILE, EMAIL, SOCIAL_MEDIA, EDIT_TYPE, INSTAGRAM, FACEBOOK, YOUTUBE
}
