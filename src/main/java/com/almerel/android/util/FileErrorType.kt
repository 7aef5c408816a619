/*
 * Names which file limit was broken: size or resolution.
 */
package com.almerel.android.util

enum class FileErrorType {
    SIZE_LIMIT, RESOLUTION_LIMIT
}
