/*
 * Bundles a mixed feed item with the message handler, coroutine configuration and source string
 * that this ShowOptions case carries.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.ui.common.actions.message.MessageHandler
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.util.coroutine.CoroutineConfig

class ShowMessageOption(
    val data: MixedFeedData,
    val messageHandler: MessageHandler,
    val coroutineConfig: CoroutineConfig,
    val source: String
) : ShowOptions()
