/*
 * Records the user's decision from the permission sheet and publishes it as permissionState. Each
 * decision logs analytics events, and grants also update the storage permission properties. The
 * state moves from WAITING to ALLOWED or DENIED and stays there until reset is called.
 */
package com.almerel.android.ui.common.permission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.setStoragePermissionProperties
import javax.inject.Inject
import kotlinx.coroutines.launch

class PermissionReqViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val kvStorage: KVStorage
) : BaseViewModel(), IPermissionReqViewModel {

    /**
     * Starts as WAITING. Because sheets share this view model, reset must put it back there.
     */
    val permissionState: MutableLiveData<PermissionState> by lazy {
        MutableLiveData(PermissionState.WAITING)
    }

    override fun onAllowClicked(permissions: List<String>) {
        // These flags record whether the granted list held the image or the video gallery
        // permission. For example, a list holding only the image one passes true, false to
        // setStoragePermissionProperties.
        var imageGallery = false
        var videoGallery = false
        permissions.forEach {
            when (it) {
                getImageGalleryPermission() -> {
                    imageGallery = true
                }
                getVideoGalleryPermission() -> {
                    videoGallery = true
                }
            }
            // Logs one event for each permission in the list, including ones that are not storage
            // permissions.
            analyticsHelper.logEvent(
                "storage permission given",
                mapOf("name" to it),
            )
        }
        setStoragePermissionProperties(analyticsHelper, imageGallery, videoGallery)
        permissionState.value = PermissionState.ALLOWED
    }

    override fun onDenyClicked(permissions: List<String>) {
        // The denial event is logged only when a storage permission was requested. The state
        // becomes DENIED in every case.
        if (permissions.any { it == getImageGalleryPermission() || it == getVideoGalleryPermission() }) {
            analyticsHelper.logEvent(
                "storage permission denied"
            )
        }
        permissionState.value = PermissionState.DENIED
    }

    override fun onPermissionDialogShown(permissions: List<String>) {
        if (permissions.any { it == getImageGalleryPermission() || it == getVideoGalleryPermission() }) {
            viewModelScope.launch {
            }
        }
        // The prompt event is logged for every list, whether it holds a storage permission or not.
        analyticsHelper.logEvent(
            "storage permission prompt",
            "permissions" to permissions,
        )
    }

    fun reset() {
        permissionState.value = PermissionState.WAITING
    }

}
