/*
 * IO error for a numeric post type that is no longer supported.
 */
package com.almerel.android.exception

import java.io.IOException

class PostTypeNotSupportedException(
    type: Int?
) : IOException("This post type is not supported anymore :: $type")
