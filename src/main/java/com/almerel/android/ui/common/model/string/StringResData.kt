/*
 * StringData that resolves one string resource id through the Context; an unknown id makes
 * getString throw.
 */
package com.almerel.android.ui.common.model.string

import android.content.Context
import androidx.annotation.StringRes

class StringResData(@StringRes private val stringResId: Int) : StringData {
    override fun toString(context: Context): String = context.getString(stringResId)
}
