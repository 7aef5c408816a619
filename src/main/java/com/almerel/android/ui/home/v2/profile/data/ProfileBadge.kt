/*
 * Models profile badges as a sealed hierarchy whose two subtypes narrow title and link to
 * non-null. Callers use hasActionData and hasExpandableData to decide what a badge can show.
 */
package com.almerel.android.ui.home.v2.profile.data

import com.almerel.android.deeplink.handler.Url

sealed class ProfileBadge(
    open val title: String?,
    open val description: String?,
    open val actionText: String?,
    open val link: String?
) {

    data class ProfileTabBadge(
        override val title: String,
        override val description: String?,
        override val actionText: String?,
        override val link: String,
        val action: ProfileAction
    ) : ProfileBadge(
        title,
        description,
        actionText,
        link
    )

    data class ProfileGenericBadge(
        override val title: String,
        override val description: String?,
        override val actionText: String?,
        override val link: String,
        val url: Url?,
        val isUnlocked: Boolean = true
    ) : ProfileBadge(
        title,
        description,
        actionText,
        link
    ) {
        /**
         * This is stricter than the base check: a badge with actionText but a null url reports no
         * action.
         */
        override fun hasActionData(): Boolean {
            return (actionText != null && url != null)
        }
    }

    open fun hasActionData(): Boolean {
        return (actionText != null)
    }

    open fun hasExpandableData(): Boolean {
        return (description != null)
    }

    /**
     * It is declared outside any constructor, so data-class equals, hashCode and copy ignore it,
     * and a copy starts unselected.
     */
    var selected: Boolean = false

}
