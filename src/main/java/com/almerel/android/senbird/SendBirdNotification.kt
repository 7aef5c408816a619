/*
 * Pairs a chat notification's channel with its sender.
 */
package com.almerel.android.senbird

data class SendBirdNotification(
    val channel: Channel,
    val sender: Sender
)
