/*
 * Root type for community headers; its subclasses must share this package and module.
 */
package com.almerel.android.ui.v2.community.model

sealed class CommunityHeader
