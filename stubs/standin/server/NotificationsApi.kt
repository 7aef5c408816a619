// Stand-in for the app's own server (which cannot be had): notification calls of ApiServices
// (registerToken, getUnreadNotificationCount). Notifications are kept in Store.notifications.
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
}
