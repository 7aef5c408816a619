/*
 * Lists three notification kinds: notifications, messages, and empty messages.
 */
package com.almerel.android.ui.home.adapter

enum class NotificationType {
    NOTIFICATION,
    MESSAGES,
    EMPTY_MESSAGES
}
