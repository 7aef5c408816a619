/*
 * Holds two quality values and a minimum compression size, each defaulting to a constant declared
 * below.
 */
package com.almerel.android.util.upload.image

const val DEFAULT_COMPRESSION_SIZE = 5020L
const val DEFAULT_HIGH_QUALITY = 80
const val DEFAULT_MID_QUALITY = 75

data class CompressConfig(
    val highQualitySize: Int = DEFAULT_HIGH_QUALITY,
    val midQualitySize: Int = DEFAULT_MID_QUALITY,
    val minImageCompressionSize: Long = DEFAULT_COMPRESSION_SIZE
)
