/*
 * What a rate covers: material and labour, labour only, or not applicable.
 */
package com.almerel.android.domain.model.common

enum class RateIncludes {
    MaterialAndLabour,
    Labour,
    NotApplicable
}
