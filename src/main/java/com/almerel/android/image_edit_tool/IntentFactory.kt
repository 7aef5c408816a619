/*
 * Builders whose createIntent starts a screen; Type picks which builder the factory returns.
 */
package com.almerel.android.image_edit_tool

interface IntentFactory {
    fun createIntent()

    enum class Type {
        Crop,
        Preview,
        Profile
    }
}
