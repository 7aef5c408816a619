/*
 * ShowOptions value holding one @StringRes id, so lint checks that callers pass a string resource.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import androidx.annotation.StringRes

class ShowMessage(@StringRes val messageResId: Int) : ShowOptions()
