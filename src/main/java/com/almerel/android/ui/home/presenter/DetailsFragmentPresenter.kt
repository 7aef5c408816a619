/*
 * Turns a User into the list of profile details that a details view shows, and logs analytics for
 * edit and social-media clicks. The user comes from session storage by session id or, on refresh,
 * from the key-value store. Both paths go through the private getDetailsList, which sets user,
 * company and transformedData. Those fields are lateinit, so getUserObject and the list-based
 * getDetailsList throw if called before a user has been loaded.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.network.model.User
import com.almerel.android.network.transformers.ProfileDetailTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.ProfileDetail
import com.almerel.android.ui.home.mvp.DetailsMvp
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

class DetailsFragmentPresenter @Inject constructor(
        @Named("IO") private val ioContext: CoroutineContext,
        @Named("UI") private val uiContext: CoroutineContext,
        private val kvStorage: KVStorage,
        private val analyticsHelper: AnalyticsHelper,
        private val sessionStorage: SessionStorage
) : BaseCoroutinePresenter<DetailsMvp.View>(ioContext), DetailsMvp.Presenter {

    /**
     * Gets a new list on each load from a User; the list-based overload then clears and refills
     * this same instance.
     */
    lateinit var transformedData: MutableList<ProfileDetail>
        private set
    lateinit var company: String
    lateinit var user: User
    private var adId: String? = null

    override fun onAttachView(presenterView: DetailsMvp.View) {
        super.onAttachView(presenterView)
        presenterView.initViews()
    }

    override fun getDetailsList(sessionId: String, adId: String?) {
        val user = sessionStorage.getSessionData(sessionId, ProfileSessionData::class.java).user
        // Stored even when the session holds no user, so later social-media events still carry the
        // campaign id.
        this.adId = adId
        if (user != null) {
            getDetailsList(user, user.isSelfPost)
        }
    }

    private fun getDetailsList(user: User, isSelf: Boolean) {
        this.user = user
        // A missing company becomes an empty string.
        company = user.company ?: ""
        transformedData = ProfileDetailTransformer.getTransformedData(user, isSelf, isSelf).toMutableList()
        presenterView?.showDetails(transformedData, false)
        presenterView?.handleProgressView(false)
        // Profile-change tracking starts only when the user is marked as a self post.
        if (isSelf) {
            presenterView?.trackProfileChanges()
        }
    }

    override fun getDetailsList(list: ArrayList<ProfileDetail>) {
        // Needs an earlier load from a User, otherwise the lateinit list throws.
        transformedData.clear()
        transformedData.addAll(ProfileDetailTransformer.mapDetailList(list))
        presenterView?.handleProgressView(false)
        presenterView?.showDetails(transformedData, true)
    }

    override fun getUserObject() = user

    override fun onEditCLick() {
        analyticsHelper.logEvent("Edit profile")
    }

    override fun onSocialMediaClick(detailType: DetailType) {
        // Any detail type other than Instagram, Facebook or Youtube is logged as Instagram.
        val socialMedia = when (detailType) {
            DetailType.INSTAGRAM -> "Instagram"
            DetailType.FACEBOOK -> "Facebook"
            DetailType.YOUTUBE -> "Youtube"
            else -> "Instagram"
        }
        val data = mutableMapOf(Pair("Social Media", socialMedia))
        adId?.let {
            data["ad_campaign_id"] = it
        }
        analyticsHelper.logEvent("Click on social media profile links", data)
    }

    override fun refresh() {
        // Reloads the user saved under the user_profile key; if none is stored, the shown details
        // stay as they are.
        val user = kvStorage.getModel("user_profile", User::class.java)
        if (user != null) {
            getDetailsList(user, user.isSelfPost)
        }
    }
}
