/*
 * Holds the switches a web view component is built with: which URL types it overrides, plus flags
 * for event tracking, cookies, file and location access, permission prompts, exit-parameter
 * handling, external app intents, the JavaScript interface and zoom. Each companion create
 * overload forwards to the primary constructor, so every route ends in the same immutable data
 * class with generated equality and copy. Overloads that do not take enableZoom leave it false,
 * and the overload without a list starts with no override URL types.
 */
package com.almerel.android.webview

import com.almerel.android.deeplink.url.UrlType

/**
 * Every flag has a default, so only overrideUrlTypes must be given; most flags default to true,
 * while handleExitParam, openExternalAppIntents and enableZoom default to false.
 */
data class WebViewComponentConfig(
        val overrideUrlTypes: List<UrlType>,
        val shouldTrackFbEvents: Boolean = true,
        val shouldTrackGenericEvents: Boolean = true,
        val enableCookies: Boolean = true,
        val allowFileAccess: Boolean = true,
        val allowLocationAccess: Boolean = true,
        val allowPermissionPrompt: Boolean = true,
        val handleExitParam: Boolean = false,
        val openExternalAppIntents: Boolean = false,
        val enableJsInterface: Boolean = true,
        val enableZoom: Boolean = false
) {
    companion object {
        fun create(urlType: UrlType): WebViewComponentConfig {
            // Wraps the single type in a one-element list, and every flag takes its default.
            return WebViewComponentConfig(listOf(urlType))
        }

        fun create(overrideUrlTypes: List<UrlType>): WebViewComponentConfig {
            return WebViewComponentConfig(overrideUrlTypes)
        }

        /**
         * Takes no URL types, so the result always has an empty overrideUrlTypes list, and
         * enableZoom, absent here, stays false.
         */
        fun create(
                shouldTrackFbEvents: Boolean = true,
                shouldTrackGenericEvents: Boolean = true,
                enableCookies: Boolean = true,
                allowFileAccess: Boolean = true,
                allowLocationAccess: Boolean = true,
                allowPermissionPrompt: Boolean = true,
                handleExitParam: Boolean = false,
                openExternalAppIntents: Boolean = false,
                enableJsInterface: Boolean = true
        ): WebViewComponentConfig {
            return WebViewComponentConfig(
                    emptyList(),
                    shouldTrackFbEvents,
                    shouldTrackGenericEvents,
                    enableCookies,
                    allowFileAccess,
                    allowLocationAccess,
                    allowPermissionPrompt,
                    handleExitParam,
                    openExternalAppIntents,
                    enableJsInterface
            )
        }

        /**
         * Only this overload exposes enableZoom. It differs from the overload below in that
         * parameter and in the name of its first parameter, so a call that names urlTypes or
         * passes enableZoom resolves here.
         */
        fun create(
                urlTypes: List<UrlType>,
                shouldTrackFbEvents: Boolean = true,
                shouldTrackGenericEvents: Boolean = true,
                enableCookies: Boolean = true,
                allowFileAccess: Boolean = true,
                allowLocationAccess: Boolean = true,
                allowPermissionPrompt: Boolean = true,
                handleExitParam: Boolean = false,
                openExternalAppIntents: Boolean = false,
                enableJsInterface: Boolean = true,
                enableZoom: Boolean = false
        ): WebViewComponentConfig {
            return WebViewComponentConfig(
                    urlTypes,
                    shouldTrackFbEvents,
                    shouldTrackGenericEvents,
                    enableCookies,
                    allowFileAccess,
                    allowLocationAccess,
                    allowPermissionPrompt,
                    handleExitParam,
                    openExternalAppIntents,
                    enableJsInterface,
                    enableZoom
            )
        }

        fun create(
                overrideUrlTypes: List<UrlType>,
                shouldTrackFbEvents: Boolean = true,
                shouldTrackGenericEvents: Boolean = true,
                enableCookies: Boolean = true,
                allowFileAccess: Boolean = true,
                allowLocationAccess: Boolean = true,
                allowPermissionPrompt: Boolean = true,
                handleExitParam: Boolean = false,
                openExternalAppIntents: Boolean = false,
                enableJsInterface: Boolean = true
        ): WebViewComponentConfig {
            // Forwards positionally without enableZoom, so the constructor default of false
            // applies.
            return WebViewComponentConfig(
                    overrideUrlTypes,
                    shouldTrackFbEvents,
                    shouldTrackGenericEvents,
                    enableCookies,
                    allowFileAccess,
                    allowLocationAccess,
                    allowPermissionPrompt,
                    handleExitParam,
                    openExternalAppIntents,
                    enableJsInterface
            )
        }
    }
}
