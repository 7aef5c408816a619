/*
 * IO error whose message is the failed remote config fetch's stack trace text.
 */
package com.almerel.android.exception

import java.io.IOException

class RemoteConfigFetchFailedException(stackTrace : String?) : IOException(stackTrace)
