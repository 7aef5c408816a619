/*
 * Single shared IO error with no message, signalling an invalid page.
 */
package com.almerel.android.exception

import java.io.IOException

object InvalidPageException : IOException()
