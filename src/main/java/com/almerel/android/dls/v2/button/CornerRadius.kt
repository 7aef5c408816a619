/*
 * Corner styles; the XML attribute is read as an index into this order.
 */
package com.almerel.android.dls.v2.button

enum class CornerRadius {
    ROUND,
    NORMAL,
}
