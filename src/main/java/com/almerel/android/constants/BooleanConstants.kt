/*
 * String forms of true and false, for comparing flags stored as text.
 */
package com.almerel.android.constants

class BooleanConstants {
    companion object {
        const val TRUE = "true"
        const val FALSE = "false"
    }
}
