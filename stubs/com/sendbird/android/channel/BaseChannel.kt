// Stand-in for com.sendbird.android.channel.BaseChannel (Sendbird Chat SDK v4, not served): a
// channel of the in-memory chat, known by its url.
package com.sendbird.android.channel

abstract class BaseChannel internal constructor(val url: String)
