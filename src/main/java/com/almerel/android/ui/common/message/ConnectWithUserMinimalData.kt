/*
 * Carries a connection by sender and receiver ids plus receiver names rather than User objects;
 * initialMessage may be null.
 */
package com.almerel.android.ui.common.message

import com.almerel.android.senbird.domain.model.PreviewMessage

data class ConnectWithUserMinimalData(
    val senderId: String,
    val receiverId: String,
    val receiverName: String,
    val receiverFullName: String,
    val initialMessage: PreviewMessage?
)
