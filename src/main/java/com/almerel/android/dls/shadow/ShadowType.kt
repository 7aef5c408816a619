/*
 * Choices for KoloShadowLayout: shadow on all sides, or a drop shadow below.
 */
package com.almerel.android.dls.shadow

enum class ShadowType {
    SURROUND, DROP_SHADOW
}
