/*
 * Quality bounds and unit divisors used by the image uploader.
 */
package com.almerel.android.util.upload.image

const val MIN_IMAGE_QUALITY = 0

const val MAX_IMAGE_QUALITY = 100

const val NANO_SEC_TO_SEC = 1000000

const val B_TO_KB = 1024
