/*
 * Deletes mention tokens like {{ 42 }} from text; null stays null.
 */
package com.almerel.android.util

const val REGEX_USER_MENTION = "\\{\\{\\s?\\d+\\s?\\}\\}"
fun String?.removeUserMentions(): String? {
    return if (this != null) Regex(REGEX_USER_MENTION).replace(this, "") else null
}
