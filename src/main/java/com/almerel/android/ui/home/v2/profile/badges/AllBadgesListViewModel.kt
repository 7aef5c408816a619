/*
 * Turns the stored badge list into rows and reports user actions. init splits the badges into
 * unlocked and locked and puts a title row before each non-empty group. It publishes the rows
 * through badgeItems and logs the visit. onClickLearnMore logs the tap and posts a one-shot deep
 * link through navigateTo, which the screen forwards to navigation.
 */
package com.almerel.android.ui.home.v2.profile.badges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventNames
import com.almerel.android.analytics.EventPropertySourceValues
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.home.v2.profile.data.ProfileBadge
import com.almerel.android.ui.livedata.SingleLiveEvent
import javax.inject.Inject

/** A row of the all-badges list: a group title or a badge. */
sealed class AllBadgesListItem {
    class Title(val textResId: Int) : AllBadgesListItem()
    class Badge(val badge: ProfileBadge) : AllBadgesListItem()
}

/**
 * The badges the profile put in BadgeListStorage, the unlocked ones first, each group under its
 * title.
 */
class AllBadgesListViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel() {

    private val _badgeItems = MutableLiveData<List<AllBadgesListItem>>()
    val badgeItems: LiveData<List<AllBadgesListItem>> = _badgeItems
    /**
     * A SingleLiveEvent, so a navigation is delivered once and is not replayed when the screen's
     * view is recreated.
     */
    val navigateTo = SingleLiveEvent<NavigationTo>()

    fun init(source: String?) {
        val badges = BadgeListStorage.getInstance()?.badges.orEmpty()
        // Only generic badges can be locked; any other kind of ProfileBadge always lands in the
        // unlocked group. partition keeps the stored order inside each group: [A locked generic, B
        // unlocked generic, C other] gives unlocked [B, C] and locked [A].
        val (unlocked, locked) = badges.partition { it !is ProfileBadge.ProfileGenericBadge || it.isUnlocked }
        // With no stored badges both groups are empty and the list gets no rows, not even titles.
        _badgeItems.value = group(R.string.unlocked_badges, unlocked) + group(R.string.locked_badges, locked)
        // The count covers all stored badges, locked and unlocked together.
        analyticsHelper.logEvent(EventNames.ALL_BADGES_SCREEN_VISITED, mapOf("source" to source, "badges" to badges.size))
    }

    fun onClickLearnMore(badge: ProfileBadge) {
        analyticsHelper.logEvent(
            EventNames.BADGE_ACTION_CLICKED,
            mapOf("badge" to badge.title, "source" to EventPropertySourceValues.ALL_BADGES_SCREEN)
        )
        // A generic badge opens its own url. Any other badge falls back to the fixed
        // badge-information page, opened as a generic web view.
        navigateTo.value = GotoDeeplink(
            (badge as? ProfileBadge.ProfileGenericBadge)?.url
                ?: Url("https://app.example/badges/information", UrlType.GENERIC_WEB_VIEW_URL)
        )
    }

    /**
     * An empty group yields no rows, so a title never stands alone. Otherwise the result is the
     * title followed by one row per badge, in the given order.
     */
    private fun group(title: Int, badges: List<ProfileBadge>): List<AllBadgesListItem> =
        if (badges.isEmpty()) emptyList()
        else listOf(AllBadgesListItem.Title(title)) + badges.map { AllBadgesListItem.Badge(it) }
}
