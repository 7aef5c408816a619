/*
 * Null-pointer error carrying the nudge ID whose content media is empty.
 */
package com.almerel.android.exception

class ContentNudgeMediaNotPresentException(val nudgeId : String) :
    NullPointerException("Content nudge media cannot be empty $nudgeId")
