/*
 * A sealed base for call-to-action states, carrying the button's StringData label.
 */
package com.almerel.android.ui.requirements.data.ui

import com.almerel.android.ui.common.model.string.StringData

sealed class CTAState(val text: StringData)
