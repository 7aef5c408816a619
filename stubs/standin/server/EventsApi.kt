// Stand-in for the app's own server (which cannot be had): the analytics upload of
// events/sync/internal/network/SyncApis (POST v1/events, SyncReqBody). A batch retried with the
// same IDEMPOTENCY_KEY is taken once. Also the post-viewed reports (ApiServices.postsViewed).
package standin.server

import com.google.gson.JsonObject

fun Routes.eventsApi() {
    post("v1/events") { call ->
        val me = call.user()
        val body = call.bodyObject()
        val events = body.get("events")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw HttpError(400, "events expected")
        val batch = call.header("IDEMPOTENCY_KEY")
        if (batch == null || call.store.eventBatches.add(batch)) {
            events.filterIsInstance<JsonObject>().forEach {
                call.store.events += it.deepCopy().apply { put("user_id", me.id); put("user_properties", body.get("user_properties")) }
            }
        }
        ok()
    }

    // PostsViewed(post_ids) -> BaseResponse: each reported post counts one view more.
    put("v1/posts/viewed") { call ->
        call.user()
        val ids = call.bodyObject().get("post_ids")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString } ?: throw HttpError(400, "post_ids expected")
        call.store.posts.filter { it.id in ids }.forEach { it.data.put("view_count", (it.data.int("view_count") ?: 0) + 1) }
        ok()
    }
}
