// Stand-in for the app's own server (which cannot be had): the analytics upload of
// events/sync/internal/network/SyncApis (POST v1/events, SyncReqBody). A batch retried with the
// same IDEMPOTENCY_KEY is taken once.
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
}
