package com.almerel.android.ui.requirements.viewmodel

/**
 * Kept private to this file, so nothing outside it can reference this link.
 */
private const val UNLOCK_DEEPLINK =
    "https://app.example/requirements/unlock/contacts"
