/*
 * Tag border styles, picked by ordinal from the borderType attribute.
 */
package com.almerel.android.dls.tags.data

enum class BorderType {
    NONE,
    TINY,
    SMALL
}
