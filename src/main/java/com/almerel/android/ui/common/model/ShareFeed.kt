/*
 * Sealed root of the share types, so a when over a ShareFeed can be exhaustive.
 */
package com.almerel.android.ui.common.model

sealed class ShareFeed
