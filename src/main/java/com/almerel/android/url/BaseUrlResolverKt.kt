/*
 * Regex patterns and path fragments BaseUrlResolver uses to classify links.
 */
@file:JvmName("BaseUrlResolverKt")

package com.almerel.android.url

/**
 * Each pattern must match the whole URL, and the .* at both ends lets the fragment appear
 * anywhere; CHECKOUT therefore also matches every review URL.
 */
internal const val CHECKOUT = "^.*/checkout.*$"
const val CHECKOUT_REVIEW = "^.*/checkout/review.*$"
internal const val CHECKOUT_ORDER_DETAILS = "^.*/account/order-details.*$"
/**
 * The capture group holds one path segment between payments and callback.
 */
internal const val PAYMENT_CALLBACK = "^.*v1/payments/([^/]+)/callback/.*$"
internal const val PAYMENT_FAILURE_CALLBACK= "^.*v1/orders/([^/]+)/pay_cancel_callback.*$"
internal const val PROFESSIONALS_PATH_PREFIX = "/professionals"
internal const val PRODUCTS_PATH_PREFIX = "/products"
internal const val QnA_PATH_PREFIX = "/qna"
internal const val REQ_PATH_PREFIX = "/requirements"
internal const val INTERESTS_PATH_PREFIX = "/interested_requirements"
internal const val PROJECTS_PATH_PREFIX = "/projects"
