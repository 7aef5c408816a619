/*
 * Single callback that delivers the chosen PostTextBackground.
 */
package com.almerel.android.ui.home.listener

import com.almerel.android.network.model.post.PostTextBackground

interface IColorSectionListener {
    fun onColorSelected(postTextBackground: PostTextBackground)
}
