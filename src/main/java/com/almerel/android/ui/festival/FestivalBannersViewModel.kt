/*
 * Supplies the festival banner screen with its banner set, the stored user profile and the current
 * page index. getShareMessage combines all three into a personalised share text.
 */
package com.almerel.android.ui.festival

import androidx.lifecycle.MutableLiveData
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.banners.festival.FestivalBanners
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.util.name
import javax.inject.Inject

class FestivalBannersViewModel @Inject constructor(
    frcHelper: FrcHelper,
    kvStorage: KVStorage
) : BaseViewModel() {
    /**
     * Read from FrcHelper under "FESTIVAL_BANNERS" only on first access.
     */
    val festivalBanners: MutableLiveData<FestivalBanners> by lazy {
        MutableLiveData(
            frcHelper.getModel(
                "FESTIVAL_BANNERS",
                FestivalBanners::class.java
            )
        )
    }

    /**
     * The stored "user_profile" is loaded on first access.
     */
    val user: MutableLiveData<User> by lazy {
        MutableLiveData(
            kvStorage.getModel("user_profile", User::class.java)
        )
    }

    /**
     * Starts at the first banner.
     */
    val currentPosition: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * With position 1, a message of "Happy Diwali <name>" and a user whose name() is "Sam", this
     * returns "Happy Diwali Sam". A missing user name removes the tag. A null position, banner set
     * or message gives "".
     */
    fun getShareMessage(): String = currentPosition.value?.let {
        val shareMessage = festivalBanners.value?.banners?.get(it)?.shareMessage
        shareMessage?.replace(REPLACE_NAME_TAG, user.value?.name() ?: "")
    } ?: ""

    companion object {
        const val REPLACE_NAME_TAG = "<name>"
    }

}
