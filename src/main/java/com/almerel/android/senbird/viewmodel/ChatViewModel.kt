/*
 * Backs a one-to-one chat screen with Sendbird. fetchChannel loads the channel, finds the other
 * member relative to the stored logged-in profile, records whether that member is blocked, and may
 * send an initial preview message. handleBlockUser flips the block state through the repository,
 * using isUserBlocked as the current state and the loading flag to reject overlapping requests.
 * Link taps resolve to in-app deeplinks or fall back to external URLs, exposed through LiveData
 * for the screen to observe.
 */
package com.almerel.android.senbird.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.Resource
import com.almerel.android.network.model.User
import com.almerel.android.senbird.SendBirdRepository
import com.almerel.android.senbird.SendBirdUtils
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.isNotNullOrBlank
import com.sendbird.android.user.Member
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel
@Inject
constructor(
    private val sendBirdRepository: SendBirdRepository,
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val repo: SendBirdRepository,
    private val urlResolver: UrlResolver,
    private val kvStorage: KVStorage
) : BaseViewModel(), IChatViewModel {

  // Filled in by fetchChannel from the channel members; handleBlockUser does nothing while it is
  // null or empty, and unBlockClicked does nothing while it is null.
  var otherUserId: String? = null
  var otherUserName = MutableLiveData<String?>()
  val message = MutableLiveData<String?>(null)
  val openAppDeeplink = MutableLiveData<Url?>()
  val openExternalDeeplink = MutableLiveData<String?>()
  val profileUrl = MutableLiveData<String?>()
  val isUserBlocked = MutableLiveData<Boolean>()
  val unblockUserClicked = MutableLiveData<Boolean?>()
  // Seeded once at construction from the profile stored under "user_profile"; it stays null if
  // nothing is stored.
  val user =
      MutableLiveData<User?>(
          kvStorage.getModel("user_profile", User::class.java))

  var loading = false

  // Returns true only for a non-null message with showPreview off and text that is not null or
  // blank, so preview-only messages are never sent.
  fun validateMessage(initialMessage: PreviewMessage?): Boolean {

    return when {
      initialMessage == null || initialMessage.showPreview -> {
        false
      }
      !initialMessage.message.isNotNullOrBlank() -> {
        false
      }
      else -> {
        true
      }
    }
  }

  // Only a message resolving to a user profile link gets a share text; an unresolvable or other
  // link yields null.
  override fun getLinkDescription(): Int? {
    return when (urlResolver.process(message.value)?.type) {
      UrlType.USER_PROFILE -> {
        R.string.share_user_text
      }
      else -> null
    }
  }

  // Recognized URLs go to openAppDeeplink; anything the resolver returns null for is passed on raw
  // as an external link.
  override fun handleLinkClick(url: String) {
    val deeplink = urlResolver.process(url)
    if (deeplink != null) {
      openAppDeeplink.value = deeplink
    } else {
      openExternalDeeplink.value = url
    }
  }

  // The loading guard stops a second tap from sending a duplicate request before the first
  // finishes.
  override fun handleBlockUser() {
    if (this.isLoading().value == true) return
    if (otherUserId.isNullOrEmpty()) return
    this.isLoading().value = true
    if (this.isUserBlocked.value == true) {
      // unblock
      otherUserId?.let { userID ->
        viewModelScope.launch(ioContext) {
          val response = repo.unBlockUser(userID)
          // Results switch back to uiContext because LiveData's value setter must run on the main
          // thread.
          withContext(uiContext) {
            this@ChatViewModel.isLoading().value = false
            // update data value
            if (response.status == Resource.Status.SUCCESS) {
              this@ChatViewModel.isUserBlocked.value = false
            } else {
              // show error message
              this@ChatViewModel.error.value = R.string.error_generic_message
            }
          }
        }
      }
    } else {
      // block
      otherUserId?.let { userId ->
        viewModelScope.launch(ioContext) {
          val response = repo.blockUser(userId)
          withContext(uiContext) {
            this@ChatViewModel.isLoading().value = false
            if (response.status == Resource.Status.SUCCESS) {
              this@ChatViewModel.isUserBlocked.value = true
            } else {
              // show error message
              this@ChatViewModel.error.value = R.string.error_generic_message
            }
          }
        }
      }
    }
  }

  // Emits true only when the user is currently blocked; an unknown block state emits false.
  override fun unBlockClicked() {
    if (otherUserId != null) {
      unblockUserClicked.value = this.isUserBlocked.value == true
    }
  }

  override fun getOtherUserName(members: List<Member>): String {
    return otherUserId?.let { SendBirdUtils.getUserName(members, it) } ?: ""
  }

  override fun fetchChannel(channelUrl: String?, initialMessage: PreviewMessage?) {

    // First load: the other user is still unknown, so the channel is fetched to resolve them, even
    // when there is no message to send.
    if (otherUserId.isNullOrEmpty() && !channelUrl.isNullOrEmpty()) {
      sendBirdRepository.getChannel(channelUrl) { channel ->
        val loggedInUserId = kvStorage.getModel("user_profile", User::class.java)?.id

        if (loggedInUserId != null && loggedInUserId.isNotEmpty() && channel != null) {
          this.otherUserId = SendBirdUtils.getOtherUserId(channel.members, loggedInUserId)

          // With no other member found, the block state defaults to false rather than querying
          // with an empty id.
          this.isUserBlocked.value =
              if (this.otherUserId.isNullOrEmpty()) false
              else SendBirdUtils.isUserBlocked(channel, otherUserId!!)

          if (validateMessage(initialMessage)) {
            sendBirdRepository.sendMessage(channel, initialMessage)
          }
          getOtherUserName(channel.members)
        }
      }
      return
    }
    // The other user is already known, or no URL was given; the channel is fetched only when a
    // valid message must be sent and a URL exists.
    if (validateMessage(initialMessage)) {
      if (!channelUrl.isNullOrEmpty()) {
        sendBirdRepository.getChannel(channelUrl) { channel ->
          val loggedInUserId = kvStorage.getModel("user_profile", User::class.java)?.id

          if (loggedInUserId != null && loggedInUserId.isNotEmpty() && channel != null) {
            otherUserId = SendBirdUtils.getOtherUserId(channel.members, loggedInUserId)

            this.isUserBlocked.value =
                if (this.otherUserId.isNullOrEmpty()) false
                else SendBirdUtils.isUserBlocked(channel, otherUserId!!)
            sendBirdRepository.sendMessage(channel, initialMessage)
            getOtherUserName(channel.members)
          }
        }
      }
    }
  }
}
