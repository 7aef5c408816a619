package com.almerel.android.ui.common.contacts

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.almerel.android.EmployApp
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.config.AppConfig
import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.contacts.data.ContactSyncResult
import com.almerel.android.ui.common.contacts.data.SyncAbortedTooSoon
import com.almerel.android.ui.common.permission.hasContactPermission
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Sends the user's phone contacts to the server (v1/contacts) so mutual contacts can be shown.
 * With contact permission the device's contacts are read; without it only the copy cached in the
 * DB is sent. The result reaches [onComplete] on the main thread. Create it and call [sync] on the
 * main thread, and [destroy] it when done.
 */
class ContactSyncHelper(
    private val context: Context,
    private val onComplete: (ContactSyncResult) -> Unit,
) {

    companion object {
        private val MIN_SYNC_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(24)

        /**
         * Time of the last sync that reached the server in this process, 0 before that.
         */
        @Volatile
        private var lastSynced = 0L

        fun setLastSynced(time: Long) {
            lastSynced = time
        }
    }

    @Inject
    lateinit var apiService: ApiServices

    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    lateinit var dbService: DBService

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    @field:Named("IO")
    lateinit var ioContext: CoroutineContext

    private val mainHandler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob())
    private var presenter: ContactsSyncHelperPresenter? = null

    private val fetchContactsObserver = Observer<Boolean> { fetch ->
        if (fetch == true) {
            scope.launch(ioContext) {
                val contacts = IndianContactsFetcher().fetchContacts(context.applicationContext)
                presenter?.onFetchContacts(contacts)
            }
        }
    }

    init {
        EmployApp.applicationComponent.inject(this)
    }

    fun sync() {
        if (System.currentTimeMillis() - lastSynced < MIN_SYNC_INTERVAL_MILLIS) {
            onComplete(SyncAbortedTooSoon)
            return
        }
        // A sync started earlier by this helper is still running.
        if (presenter != null) return
        val hasPermission = hasContactPermission(context)
        AppConfig.isContactPermissionGiven = hasPermission
        val syncPresenter = ContactsSyncHelperPresenter(apiService, kvStorage, dbService, analyticsHelper) { result ->
            mainHandler.post { onComplete(result) }
        }
        presenter = syncPresenter
        syncPresenter.fetchContacts.observeForever(fetchContactsObserver)
        scope.launch(ioContext) {
            syncPresenter.init(hasPermission)
        }
    }

    fun destroy() {
        presenter?.fetchContacts?.removeObserver(fetchContactsObserver)
        scope.cancel()
        mainHandler.removeCallbacksAndMessages(null)
    }
}
