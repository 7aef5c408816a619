/*
 * Passes each nullable Boolean straight to the fragment's handlePhoneNumberWAlert and adds no
 * logic of its own.
 */
package com.almerel.android.ui.home.v2.create.fragment

internal class PhoneNumberWAlertObserver(private val receiver: CreatePostPreviewFragment): (Boolean?) -> Unit {
    override fun invoke(error: Boolean?) {
        receiver.handlePhoneNumberWAlert(error)
    }
}
