/*
 * Shares one process-wide MutableLiveData of Int, refreshNotification, which any code can set and
 * observe.
 */
package com.almerel.android.ui.home.presenter

import androidx.lifecycle.MutableLiveData

object NotificationLiveData {
    val refreshNotification = MutableLiveData<Int>()
}
