/*
 * Declares no members of its own, so implementers only satisfy what BaseActivityListener declares.
 */
package com.almerel.android.ui.home.listener

import com.almerel.android.base.BaseActivityListener

interface UserThumbnailListListener : BaseActivityListener {
}
