// Stand-in for com.sendbird.android.exception.SendbirdException (Sendbird Chat SDK v4, not served):
// the error every handler of the in-memory chat reports, with its numeric code.
package com.sendbird.android.exception

class SendbirdException(message: String, val code: Int) : Exception(message)
