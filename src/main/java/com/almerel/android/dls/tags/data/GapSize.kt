/*
 * Gap sizes between tags. MEDIUM picks the wider divider drawable.
 */
package com.almerel.android.dls.tags.data

enum class GapSize {MEDIUM, SMALL}
