/*
 * Defines the fixed all-collections path read by AllCollectionsUrlProcessor's DeepLink annotation.
 */
package com.almerel.android.url.collections

internal const val ALL_COLLECTIONS = "/user/allcollections"
