/*
 * Sealed error cases for when-based handling: six field-less objects, plus classes that carry
 * resource ids or a nullable user type.
 */
package com.almerel.android.ui.common.model.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ErrorMessage {
    object NoInternetError : ErrorMessage()
    object SomethingWentWrong : ErrorMessage()
    object ChatFailed : ErrorMessage()
    object RateUploadFailure : ErrorMessage()
    class ServerError(@StringRes val title: Int, @StringRes val desc: Int, @DrawableRes val image: Int) : ErrorMessage()
    class ShowCompleteOnboardError(val userType: String?) : ErrorMessage()
    /**
     * This has no fields but is a class, so separate instances are never equal, unlike the object
     * cases.
     */
    class ShowCompleteSignup : ErrorMessage()
    object ShowVerifyError : ErrorMessage()
    object WhatsAppNotInstalled : ErrorMessage()
}
