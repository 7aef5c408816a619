/*
 * Defines URL strings and path fragments. Several are built at compile time by templating the base
 * site constant, and some carry %s placeholders to be filled by String.format.
 */
package com.almerel.android.constants

const val KOLO_WEBSITE_URL = "https://homeapp.example"
const val KOLO_INTEGRATION_WEBSITE_URL = "https://integration.homeapp.example"
const val USER_ID_PROFILE_URL = "$KOLO_WEBSITE_URL/users/%s"
const val CREATE_REQUIREMENT_URL = "$KOLO_WEBSITE_URL/requirements/new"
const val BADGE_INFO_URL = "$KOLO_WEBSITE_URL/badges/information"
const val URL_WHASTAPP_FORMAT = "https://wa.me/"
const val PRO = "pro"
const val REVIEW = "review"
const val REVIEW_USER_FALLBACK_URL = "$KOLO_WEBSITE_URL/pro/%s/review"
/**
 * %s sits right after the host with no slash, so the argument must begin with one: "/abc" gives
 * the host followed by "/abc/review".
 */
const val REVIEW_USER_URL = "$KOLO_WEBSITE_URL%s/review"
const val KEY_ANNOTATION = "annotation"
