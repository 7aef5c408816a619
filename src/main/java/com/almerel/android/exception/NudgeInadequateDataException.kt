/*
 * IO error for a nudge lacking data, built from a message and type.
 */
package com.almerel.android.exception

import java.io.IOException

class NudgeInadequateDataException(msg : String, type : String?) : IOException("Inadequate data for nudge :: $msg $type")
