/*
 * Drives a product detail screen that loads a product page into a web view, tracks whether the
 * product is saved, and reports analytics. init consumes one-shot session data, emits a load
 * request with headers on gotoUrl, logs a first-visit event once, and fetches product metadata on
 * the IO context to set the saved flag. Loading and error LiveData are merged into screenUIState,
 * where loading takes precedence over any error. Every id-based call reads the product id from
 * currentUrl through getId, so currentUrl must be set before them.
 */
package com.almerel.android.ui.product

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.save.SaveBottomSheetData
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.network.model.User
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.feed.ProductInfo
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.webview.WebViewLoadData
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.product.component.ProductAnalyticsHelper
import com.almerel.android.ui.product.data.ProductDetailsSessionData
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.url.UrlUtils
import com.almerel.android.util.userjourney.UserJourney
import com.almerel.android.webview.WebViewDataProvider
import com.almerel.android.webview.WebViewDataProviderImpl
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class ProductDetailsViewModel @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    @Named("IO") private val ioContext: CoroutineContext,
    private val networkMonitor: NetworkStateMonitor,
    private val userJourney: UserJourney,
) : BaseViewModel(),
    WebViewDataProvider by WebViewDataProviderImpl(kvStorage) {
    private val _gotoUrl: MutableLiveData<WebViewLoadData> = MutableLiveData()
    val gotoUrl: LiveData<WebViewLoadData> = _gotoUrl
    private var productAnalyticsHelper: ProductAnalyticsHelper? = null
    private val _savedState = MutableLiveData<Boolean?>()
    val savedState: LiveData<Boolean?> = _savedState
    /**
     * Saved flag written by the main-thread save handlers and by the metadata fetch on the IO
     * context; _savedState is posted after each change.
     */
    private var isSaved: Boolean = false
    /**
     * Source of the product id through getId; set by init when its url is non-null and by
     * setNewUrl.
     */
    private var currentUrl: String = ""
    private var productInfo: ProductInfo? = null

    val shareProduct = SingleLiveEvent<String?>()
    val saveProduct = SingleLiveEvent<SaveFlowData?>()
    val showProductSaved = SingleLiveEvent<SavedCollectionDetails?>()
    val navigateTo = SingleLiveEvent<NavigationTo>()

    private val _isLoading = MutableLiveData<Boolean>()
    private val _errorState = MutableLiveData<ScreenUIState?>()
    val screenUIState = MediatorLiveData<ScreenUIState>()

    init {
        // Setup mediator to handle UI state
        screenUIState.addSource(_isLoading) { isLoading ->
            screenUIState.value =
                if (isLoading) {
                    ScreenUIState.Loading
                } else {
                    _errorState.value ?: ScreenUIState.ContentLoaded
                }
        }
        screenUIState.addSource(_errorState) { error ->
            screenUIState.value =
                when {
                    _isLoading.value == true -> ScreenUIState.Loading
                    else -> error ?: ScreenUIState.ContentLoaded
                }
        }
    }

    fun init(
        url: String?,
        adId: String?,
    ) {
        // Loading is raised before the error is cleared, so a refresh shows Loading rather than
        // briefly showing content.
        _isLoading.value = true
        _errorState.value = null
        productAnalyticsHelper = ProductAnalyticsHelper(analyticsHelper, "product detail page", adId)
        val sessionData =
            sessionStorage.getSessionData(
                "product_details_session",
                ProductDetailsSessionData::class.java,
            )
        // Session data is consumed only when it carries productInfo and is cleared so a later open
        // does not reuse it; otherwise the previous productInfo is kept.
        if (sessionData.productInfo != null) {
            productInfo = sessionData.productInfo
            sessionStorage.clearSessionData("product_details_session")
        }

        // Falls back to "deeplink" when the session data names no source; the value goes into the
        // web view headers.
        val source = sessionData.source ?: "deeplink"
        setSourceInHeader(source)

        // getUrl and getHeaders come from the WebViewDataProvider delegate. When getUrl yields
        // null, init returns here and skips the first-visit log, the currentUrl update and the
        // metadata fetch.
        getUrl(url)?.let { url ->
            _gotoUrl.value = WebViewLoadData(url, getHeaders())
        } ?: return // no loadable url, stop loading
        logPdpFirstVisit(source)
        // Set before the fetch, which reads the product id from it on the IO context.
        url?.let { currentUrl = it }
        fetchProductMetaData()
    }

    private fun logPdpFirstVisit(source: String) {
        // The stored flag limits the first-visit event to once for as long as the key-value
        // storage keeps it; the product id may be null when no session data supplied productInfo.
        viewModelScope.launch(ioContext) {
            val isFirstVisitLogged = kvStorage.getBoolean("pdp_first_visit_logged")
            if (!isFirstVisitLogged) {
                productAnalyticsHelper?.logProductFirstVisit(productInfo?.id)
                kvStorage.saveBoolean("pdp_first_visit_logged", true)
            }
        }
    }

    fun onClickShare() {
        // The share event is emitted even without an id; only the analytics call is skipped when
        // getId is null.
        shareProduct.value = currentUrl
        productAnalyticsHelper?.onClickShare(getId() ?: return)
    }

    fun onClickBack() {
        productAnalyticsHelper?.onClickBack(getId() ?: return)
    }

    fun onClickSave() {
        // A saved product is unsaved directly through the API. A missing token or id ends the
        // coroutine silently, and on an exception the saved flag stays true.
        if (isSaved) {
            viewModelScope.launch {
                try {
                    apiServices.unSaveProduct(
                        token = kvStorage.getString("user_access_key") ?: return@launch,
                        productId = getId() ?: return@launch,
                    )
                    isSaved = false
                    _savedState.postValue(isSaved)
                } catch (e: Exception) {
                    L.trace("Unsave Product API")
                    L.nonFatal(e)
                }
            }
        } else {
            // An unsaved product starts the save flow through an event; without a stored user
            // profile or an analytics helper (set in init) nothing is emitted. The result comes
            // back through onSaveProduct.
            val user = kvStorage.getModel("user_profile", User::class.java) ?: return
            saveProduct.value =
                SaveFlowData(
                    networkInfo =
                        NetworkInfo(
                            apiServices = apiServices,
                            token = kvStorage.getString("user_access_key"),
                        ),
                    eventsDispatcher = productAnalyticsHelper ?: return,
                    saveBottomSheetData =
                        SaveBottomSheetData(
                            userId = user.id,
                            itemId = getId(), // product id
                            source = "product detail page",
                            adId = productAnalyticsHelper?.adId,
                        ),
                    user = user,
                )
        }
    }

    /**
     * Called when the save flow completes; marks the product saved locally without re-fetching
     * metadata.
     */
    fun onSaveProduct(savedData: SavedCollectionDetails) {
        showProductSaved.value = savedData
        isSaved = true
        _savedState.postValue(isSaved)
    }

    fun setNewUrl(url: String?) {
        // Re-fetches the saved state for the new page; loading and error state are left as they
        // are.
        currentUrl = url ?: ""
        fetchProductMetaData()
    }

    private fun getId(): String? =
        try {
            Uri.parse(currentUrl)?.lastPathSegment
        } catch (e: Exception) {
            null
        }

    fun onClickViewSaved(data: SavedCollectionDetails) {
        val user =
            kvStorage.getModel("user_profile", User::class.java)
                ?: return
        // Builds a collection deeplink for the stored user; without a profile nothing is emitted.
        navigateTo.value =
            GotoDeeplink(
                UrlUtils.getCollectionUrl(user.id, data, "4", "product detail page"),
            )
    }

    fun onScreenShotTaken() {
        productAnalyticsHelper?.onScreenshotTaken(productInfo?.id)
    }

    fun onScreenShotTooltipShown() {
        userJourney.onProductSaveTooltipShown()
        productAnalyticsHelper?.onScreenshotTooltipShown()
    }

    fun refresh() {
        // Re-runs the whole init with the current url and the stored adId, recreating the
        // analytics helper and fetching metadata again.
        init(currentUrl, productAnalyticsHelper?.adId)
    }

    fun onPageFinishedLoading() {
        // Clearing loading lets the mediator show either the recorded error or the content.
        _isLoading.value = false
    }

    fun onPageError() {
        // Online errors show Error and report a null reason; offline errors show NoInternet and
        // report "no internet".
        val reason =
            if (networkMonitor.isInternetConnected()) {
                _errorState.value = ScreenUIState.Error
                null
            } else {
                _errorState.value = ScreenUIState.NoInternet
                "no internet"
            }
        productAnalyticsHelper?.onFeedError(reason)
    }

    private fun fetchProductMetaData() {
        viewModelScope.launch(ioContext) {
            try {
                // Guest users skip the metadata call, so the saved flag keeps its current value.
                if (kvStorage.getModel("user_profile", User::class.java).isGuestUser()) {
                    return@launch
                }
                val response =
                    apiServices.getProductMetaData(
                        token = kvStorage.getString("user_access_key") ?: "",
                        productId = getId() ?: return@launch,
                    )
                // Response data that is absent leaves the saved flag untouched; postValue is used
                // because this runs on the IO context.
                response.data?.let { metaData ->
                    isSaved = metaData.isSaved
                    _savedState.postValue(isSaved)
                }
            } catch (e: Exception) {
                L.trace("Product Metadata API")
                L.nonFatal(e)
            }
        }
    }
}
