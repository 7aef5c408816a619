/*
 * A CTAState subclass that adds nothing beyond the label passed to its parent.
 */
package com.almerel.android.ui.requirements.data.ui

import com.almerel.android.ui.common.model.string.StringData

class Disabled(text: StringData) : CTAState(text)
