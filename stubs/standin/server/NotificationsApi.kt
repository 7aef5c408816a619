// Stand-in for the app's own server (which cannot be had): notification calls of ApiServices
// (registerToken, getUnreadNotificationCount, getNotificationsListTabs, getNotifications /
// getNotificationsList, markViewedNotifications). Notifications are kept in Store.notifications;
// the app's own calls leave them (RequirementsApi: interest shown, hired).
package standin.server

fun Routes.notificationsApi() {
    // FcmTokenRegRequest(token) -> BaseResponse; the app sends "" when it only re-registers.
    post("v1/notification/token") { call ->
        val me = call.user()
        call.bodyObject().firstString()?.takeIf { it.isNotBlank() }?.let { me.pushTokens += it }
        ok(message = "token registered")
    }

    // UnreadNotificationCountResponse: data { count, tab_unread_counts [{ tab_id, count }] }
    get("v1/notifications/unread") { call ->
        val me = call.user()
        val unread = call.store.notifications.filter { it.userId == me.id && !it.read }
        val perTab = unread.groupingBy { it.tabId }.eachCount().map { (tab, n) -> obj("tab_id" to tab, "count" to n) }
        ok(obj("count" to unread.size, "tab_unread_counts" to perTab))
    }

    // DynamicFeedTabResponse: the notification centre's tabs; each tab lists its notifications.
    get("v1/notifications/tabs") { _ ->
        ok(notificationTabs.map { (id, name) ->
            obj("id" to id, "name" to name, "url" to "v1/notifications?tab_id=$id", "display_format" to "list")
        })
    }

    // NotificationResponse data { notifications }: the caller's, newest first, 20 a page; tab_id
    // (absent: all tabs) picks one tab.
    get("v1/notifications") { call ->
        val me = call.user()
        val tab = call.query["tab_id"]?.toIntOrNull()
        val page = call.query["page"]?.toIntOrNull() ?: 0
        val mine = call.store.notifications.filter { it.userId == me.id && (tab == null || tab == ALL_TAB || it.tabId == tab) }.reversed()
        ok(obj("notifications" to mine.drop(page * 20).take(20).map { n -> n.data.deepCopy().apply { put("viewed", n.read) } }))
    }

    // ToBeMarkedNotificationList { notification_ids } -> BaseResponse.
    put("v1/notifications/view") { call ->
        val me = call.user()
        val ids = call.bodyObject().getAsJsonArray("notification_ids")?.map { it.asString }?.toSet().orEmpty()
        call.store.notifications.filter { it.userId == me.id && it.data.str("id") in ids }.forEach { it.read = true }
        ok(message = "marked viewed")
    }
}

const val ALL_TAB = 1
const val REQUIREMENTS_TAB = 2

/** The tabs of the notification centre (id to name). */
private val notificationTabs = listOf(ALL_TAB to "All", REQUIREMENTS_TAB to "Requirements")
