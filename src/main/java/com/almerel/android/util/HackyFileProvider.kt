/*
 * Declares a FileProvider subclass that adds no behaviour of its own.
 */
package com.almerel.android.util

import androidx.core.content.FileProvider

class HackyFileProvider : FileProvider()
