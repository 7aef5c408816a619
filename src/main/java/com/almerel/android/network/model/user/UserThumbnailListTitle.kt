/*
 * Marker annotation for expressions that is kept only in source and dropped at compile time.
 */
package com.almerel.android.network.model.user

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.EXPRESSION)
annotation class UserThumbnailListTitle
