// Stand-in for com.truecaller.android.sdk.TruecallerSdkScope (Truecaller SDK, not served): the
// sign-in settings the app builds. The values are kept; the stand-in SDK shows no UI.
package com.truecaller.android.sdk

import android.content.Context

class TruecallerSdkScope private constructor(builder: Builder) {

    val context: Context = builder.context
    val callback: ITrueCallback = builder.callback
    val consentMode: Int = builder.consentMode
    val buttonColor: Int = builder.buttonColor
    val buttonTextColor: Int = builder.buttonTextColor
    val loginTextPrefix: Int = builder.loginTextPrefix
    val loginTextSuffix: Int = builder.loginTextSuffix
    val ctaTextPrefix: Int = builder.ctaTextPrefix
    val buttonShapeOptions: Int = builder.buttonShapeOptions
    val termsOfServiceUrl: String? = builder.termsOfServiceUrl
    val footerType: Int = builder.footerType
    val consentTitleOption: Int = builder.consentTitleOption
    val sdkOptions: Int = builder.sdkOptions

    class Builder(internal val context: Context, internal val callback: ITrueCallback) {
        internal var consentMode = 0
        internal var buttonColor = 0
        internal var buttonTextColor = 0
        internal var loginTextPrefix = 0
        internal var loginTextSuffix = 0
        internal var ctaTextPrefix = 0
        internal var buttonShapeOptions = 0
        internal var termsOfServiceUrl: String? = null
        internal var footerType = 0
        internal var consentTitleOption = 0
        internal var sdkOptions = 0

        fun consentMode(mode: Int) = apply { consentMode = mode }
        fun buttonColor(color: Int) = apply { buttonColor = color }
        fun buttonTextColor(color: Int) = apply { buttonTextColor = color }
        fun loginTextPrefix(prefix: Int) = apply { loginTextPrefix = prefix }
        fun loginTextSuffix(suffix: Int) = apply { loginTextSuffix = suffix }
        fun ctaTextPrefix(prefix: Int) = apply { ctaTextPrefix = prefix }
        fun buttonShapeOptions(options: Int) = apply { buttonShapeOptions = options }
        fun termsOfServiceUrl(url: String) = apply { termsOfServiceUrl = url }
        fun footerType(type: Int) = apply { footerType = type }
        fun consentTitleOption(option: Int) = apply { consentTitleOption = option }
        fun sdkOptions(options: Int) = apply { sdkOptions = options }

        fun build() = TruecallerSdkScope(this)
    }
}
