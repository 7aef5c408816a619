/*
 * Lead kinds as integer codes two through six; zero and one are not used.
 */
package com.almerel.android.constants

/**
 * Lead Types
 */
class LeadTypes {
    companion object {
        const val CHAT = 2
        const val CALL = 3
        const val EMAIL = 4
        const val WA = 5
        const val MUTUAL_CONTACT = 6
    }
}
