/*
 * The closed set of outcomes that MessageHandler's messaging check can return.
 */
package com.almerel.android.ui.common.actions.message

sealed class MessagingError
