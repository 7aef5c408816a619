/*
 * Single callback that reports the chosen post-creation option id together with its position.
 */
package com.almerel.android.ui.home.listener

interface CreatePostOptionListener {
    fun onPostCreationOptionSelected(optionId: Int, position: Int)
}
