/*
 * Signals a network failure as an IOException with a required message.
 */
package com.almerel.android.ui.video

import java.io.IOException

class PlayerNetworkException(override val message: String) : IOException(message)
