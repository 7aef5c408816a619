/*
 * Keeps the data-save-mode flag in memory, read once from KVStorage at construction, and persists
 * each toggle in the background on the injected IO context. Reads come from memory, so they show a
 * toggle at once, before the write finishes.
 */
package com.almerel.android.ui.common.configurations

import com.almerel.android.device.log.DeviceLog
import com.almerel.android.storage.keyvalue.KVStorage
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Settings @Inject constructor(
    private val kvStorage: KVStorage,
    @Named("IO") override val coroutineContext: CoroutineContext
) : CoroutineScope {

    private var dataSaveMode: Boolean = false

    init {
        this.dataSaveMode = kvStorage.getBoolean(DATA_SAVE_MODE)
        DeviceLog.d("TestDataSaverMode", "data save mode $dataSaveMode")
    }

    fun getDataSaveMode(): Boolean {
        return dataSaveMode
    }

    fun toggleDataSaveMode() {
        val newDataSaveMode = dataSaveMode.not()
        DeviceLog.d("TestDataSaverMode", "data save mode changed to $newDataSaveMode")
        this.dataSaveMode = newDataSaveMode
        // The caller does not wait for this save; it runs in this class's own scope.
        launch {
            kvStorage.saveBoolean(key = DATA_SAVE_MODE, value = newDataSaveMode)
        }
    }

    companion object {
        private const val DATA_SAVE_MODE = "data_save_mode_video"
    }
}
