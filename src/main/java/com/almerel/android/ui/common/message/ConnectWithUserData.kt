/*
 * Bundles full sender and receiver User objects with an initial PreviewMessage, which may be null.
 */
package com.almerel.android.ui.common.message

import com.almerel.android.network.model.User
import com.almerel.android.senbird.domain.model.PreviewMessage

data class ConnectWithUserData(
    val sender: User,
    val receiver: User,
    val initialMessage: PreviewMessage?
)
