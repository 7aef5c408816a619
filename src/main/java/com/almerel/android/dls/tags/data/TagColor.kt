/*
 * Tag text colours, picked by ordinal from the tagColor attribute.
 */
package com.almerel.android.dls.tags.data

enum class TagColor{DARK, LIGHT, PRIMARY}
