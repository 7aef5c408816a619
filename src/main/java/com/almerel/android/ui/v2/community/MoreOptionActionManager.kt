/*
 * Implements the post more-options actions, acting as its own coroutine scope on the supplied
 * ioContext. Mute, unmute and delete each launch a coroutine that reads the stored access key and
 * calls the matching API. Any exception is passed to onException instead of escaping. Report makes
 * no request and only logs an analytics event.
 */
package com.almerel.android.ui.v2.community

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoreOptionActionManager(
    val ioContext: CoroutineContext,
    val apiServices: ApiServices,
    val analyticsHelper: AnalyticsHelper,
    val kvStorage: KVStorage,
) : MoreOptionAction, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = ioContext

    override fun reportClicked(postId: String) {
        analyticsHelper.logEvent(
            "user clicks on report",
            mutableMapOf<String, Any?>("postId" to postId)
        )
    }

    override fun muteClicked(user: User,source:String, onException: (Exception) -> Unit) {
        launch {
            try{
                // A missing key is sent as an empty string rather than skipping the request.
                val accessKey = kvStorage.getString("user_access_key") ?: ""
                apiServices.muteUserProfile(accessKey,user.id)
            }catch (ex:Exception){
                // This runs inside the launched coroutine, so the callback is invoked in
                // ioContext, not on the caller's thread.
                onException.invoke(ex)
            }
        }
        // Logged right after launch without waiting for the request, so the event is recorded even
        // when the mute call fails.
        analyticsHelper.logEvent(
            "hide post from user",
            mapOf("user_id" to user.id,"source" to source)
        )
    }

    override fun unMuteClicked(user: User, source:String,onException: (Exception) -> Unit) {
        launch {
            try{
                val accessKey = kvStorage.getString("user_access_key") ?: ""
                apiServices.unmuteUserProfile(accessKey,user.id)
            }catch (ex:Exception){
                onException.invoke(ex)
            }
        }
        analyticsHelper.logEvent(
            "start showing post from user",
            mapOf("user_id" to user.id,"source" to source)
        )
    }

    /**
     * Unlike mute and unmute, deletion logs no analytics event.
     */
    override fun deleteClicked(id: String,source:String, onException: (Exception) -> Unit) {
        launch {
            try{
                val accessKey = kvStorage.getString("user_access_key") ?: ""
                apiServices.deletePost(accessKey, id)
            }catch (ex:Exception){
                onException.invoke(ex)
            }
        }
    }
}
