/*
 * The four screen contexts that handlePermission uses to pick a prompt.
 */
package com.almerel.android.ui.common.notifications

enum class PermissionEngagementType {
    FEED,
    PROFILE,
    REQUIREMENT,
    MESSAGE
}
