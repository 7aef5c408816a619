/*
 * Lists the five kinds of step that a ProfileCompletionStep can carry in its type field.
 */
package com.almerel.android.ui.profilecompletion.data

enum class ProfileCompletionType {
    BASIC_INFO,
    NEW_POSTS,
    NEW_REVIEWS,
    HIRES,
    REFERENCES
}
