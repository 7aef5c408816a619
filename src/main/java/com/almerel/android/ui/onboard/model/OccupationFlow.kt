/*
 * Four fixed flow values, compared by identity and ordered as declared.
 */
package com.almerel.android.ui.onboard.model

enum class OccupationFlow{
    ONBOARD,EDIT,SELECT,CHANGE
}
