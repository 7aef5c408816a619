/*
 * IO error for a nudge whose type is not supported.
 */
package com.almerel.android.exception

import java.io.IOException

class NudgeNotSupportedException(type : String?) : IOException("Nudge is not supported -> $type")
