/*
 * One ReferenceUiData variant, holding remainingText as StringData rather than plain text.
 */
package com.almerel.android.ui.reference.data

import com.almerel.android.ui.common.model.string.StringData

class AddReference(val remainingText: StringData) : ReferenceUiData()
