/*
 * IO error for a display format that is no longer supported.
 */
package com.almerel.android.exception

import java.io.IOException

class UnSupportedDisplayFormatException(
    type: String?
) : IOException("This display format is not supported anymore :: $type")
