/*
 * Pairs a design-system icon with a color resource to show a notification's state.
 */
package com.almerel.android.domain.model.notification

import androidx.annotation.ColorRes
import com.almerel.android.dls.assets.KoloIcon

data class NotificationStateIcon(
    val icon: KoloIcon,
    @ColorRes
    val color: Int
)
