// Stand-in for the app's own server (which cannot be had): the profile and social-graph calls of
// ApiServices: getUserProfile (a visit by another user counts as a profile view), getFollowers /
// getFollowing, followUser / unfollowUser (Store.follows, so the counts in the User JSON follow; a
// follow leaves the followed user a notice in the notification centre's All tab),
// getUserPosts, getReviews, getProfileAnalytics (from the recorded views; shares in percent), the collections
// (createCollection, getCollectionsSaveSheet, getBookmarks, savePost, unSavePost, getCollectionTabs,
// getAllBookmarks / getCollectionPosts), inviteUsers, getExistingUsers and the client references
// (getSpReferences, postSpReferences), the client connects of a profile and markLead. Reviews are written on the web (AddReviewWebViewFragment);
// Store.addReview stands in for that form.
package standin.server

import com.google.gson.JsonObject
import java.time.Instant
import java.util.WeakHashMap

/** The profile area's data, one per Store (Store.profiles). */
class Profiles {
    class View(val userId: String, val viewerId: String, val at: Long)
    class Collection(val id: String, val ownerId: String, val name: String) {
        val postIds = linkedSetOf<String>()
    }

    val views = mutableListOf<View>()
    val collections = mutableListOf<Collection>()
    val collectionKeys = mutableMapOf<String, Collection>() // IDEMPOTENCY_KEY of a create
    val reviews = mutableListOf<Pair<String, JsonObject>>() // reviewed user id to the review JSON
    val invites = mutableListOf<Pair<String, String>>() // inviter id to phone
    val references = linkedMapOf<String, MutableList<JsonObject>>() // user id to {name, phone}
    val leads = mutableListOf<Triple<String, String, Int>>() // marking user id, marked user id, lead_type
    var nextId = 1
}

private val profileData = WeakHashMap<Store, Profiles>()

val Store.profiles: Profiles get() = synchronized(profileData) { profileData.getOrPut(this) { Profiles() } }

/** The most client references a service provider may add (manual_clients_limit). */
const val REFERENCE_LIMIT = 20
private const val DAY_MS = 24 * 60 * 60 * 1000L

/** Records a review of [userId] by [reviewer], as the web review form would; returns its id. */
fun Store.addReview(userId: String, reviewer: Store.User, rating: Int, description: String): Long = synchronized(this) {
    val id = (profiles.nextId++).toLong()
    val r = userJson(reviewer, null)
    profiles.reviews += userId to obj(
        "id" to id, "rating" to rating, "description" to description, "date_text" to "Today",
        "reviewer_is_navigable" to true,
        "reviewer" to obj(
            "id" to reviewer.id.toLongOrNull(), "name" to (r.str("name") ?: ""), "profession" to (r.str("profession") ?: ""),
            "area" to (r.str("area") ?: ""), "profile_picture" to r.str("profile_picture"),
        ),
        "media_links" to emptyList<Any>(),
    )
    id
}

private fun Store.followerIds(user: Store.User) = follows.filter { it.second == user.id }.map { it.first }

private fun Call.pathUser(key: String = "user_id"): Store.User =
    store.users[params[key]] ?: throw HttpError(404, "no user ${params[key]}")

private fun Store.collectionJson(c: Profiles.Collection) = obj(
    "id" to c.id, "name" to c.name, "creator_name" to (users[c.ownerId]?.let { userJson(it, null).str("name") } ?: ""),
    "thumbnails" to c.postIds.mapNotNull { id -> posts.firstOrNull { it.id == id }?.data?.str("thumbnail") },
    "total_count" to c.postIds.size,
)

/** Share of each key among [keys] in percent (the screen shows "value%"), as ViewDistribution reads it; [all] keys are listed even at 0. */
private fun distribution(title: String, keys: List<String?>, all: List<String> = emptyList()) = obj(
    "title" to title,
    "distribution" to (all + keys.filterNotNull()).distinct()
        .map { k -> obj("key" to k, "value" to keys.count { it == k } * 100.0 / keys.size.coerceAtLeast(1)) },
)

/** The viewer categories of the profile-views pie chart (it draws three): by profession, 13 home owner and 8 seller. */
private val VIEWER_CATEGORIES = listOf("Home Owner", "Professionals", "Sellers")

private fun viewerCategory(user: JsonObject) = when (user.int("profession_id")) {
    13 -> VIEWER_CATEGORIES[0]
    8 -> VIEWER_CATEGORIES[2]
    else -> VIEWER_CATEGORIES[1]
}

fun Routes.profileApi() {
    get("v1/users/{user_id}") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val user = call.pathUser()
        if (viewer != null && viewer.id != user.id) call.store.profiles.views += Profiles.View(user.id, viewer.id, System.currentTimeMillis())
        val json = call.store.userJson(user, viewer)
        // ClientConnects: the user's client references, and those of them in the viewer's synced contacts.
        val clients = call.store.profiles.references[user.id].orEmpty()
        if (viewer != null && viewer.id != user.id && clients.isNotEmpty()) {
            val mutual = clients.mapNotNull { c ->
                val phone = Store.digits(c.str("phone").orEmpty()).takeLast(10)
                viewer.contacts.firstOrNull { it.takeLast(10) == phone }?.let { obj("name" to c.str("name"), "phone" to it, "image" to null) }
            }
            json.add("client_connects", obj("clients_exist" to true, "mutual_contacts" to mutual))
        }
        ok(json)
    }

    // markLead (LeadRequestBody): the viewer's lead on the user, e.g. 6 for a call to a mutual contact.
    post("v1/users/{user_id}/mark_lead") { call ->
        val me = call.user()
        val user = call.pathUser()
        val type = call.bodyObject().int("lead_type") ?: throw HttpError(400, "lead_type expected")
        call.store.profiles.leads += Triple(me.id, user.id, type)
        ok(message = "lead marked")
    }

    get("v1/users/{user_id}/follower_details") { call ->
        val me = call.store.userForKey(call.accessKey)
        val user = call.pathUser()
        with(call.store) { ok(obj("users" to followerIds(user).mapNotNull { users[it] }.page(call).map { userJson(it, me) })) }
    }

    get("v1/users/{user_id}/followee_details") { call ->
        val me = call.store.userForKey(call.accessKey)
        val user = call.pathUser()
        with(call.store) {
            ok(obj("users" to follows.filter { it.first == user.id }.mapNotNull { users[it.second] }.page(call).map { userJson(it, me) }))
        }
    }

    put("v1/users/follow/{user_id}") { call ->
        val me = call.user()
        val user = call.pathUser()
        if (me.id == user.id) throw HttpError(400, "you cannot follow yourself")
        call.store.follows += me.id to user.id
        val title = "${me.profile.str("first_name") ?: "Someone"} started following you"
        call.store.notifications += Store.Notification(user.id, ALL_TAB, obj(
            "id" to "n${call.store.notifications.size + 1}", "title" to title, "body" to title,
            "type" to "follow", "created_at" to Instant.now().toString(),
        ))
        ok(message = "following")
    }

    put("v1/users/unfollow/{followee_id}") { call ->
        val me = call.user()
        val user = call.pathUser("followee_id")
        call.store.follows -= me.id to user.id
        ok(message = "unfollowed")
    }

    get("v3/users/{user_id}/posts") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val user = call.pathUser()
        with(call.store) { ok(posts.filter { it.userId == user.id }.asReversed().page(call).map { postJson(it, viewer) }) }
    }

    get("v1/users/{user_id}/reviews") { call ->
        val user = call.pathUser()
        val reviews = call.store.profiles.reviews.filter { it.first == user.id }.map { it.second }.asReversed()
        ok(obj("total" to reviews.size, "reviews" to reviews.page(call)))
    }

    get("v1/user/analytics") { call ->
        val me = call.user()
        val days = call.query["duration_in_days"]?.toIntOrNull() ?: 7
        val now = System.currentTimeMillis()
        val mine = call.store.profiles.views.filter { it.userId == me.id }
        val current = mine.filter { it.at > now - days * DAY_MS }
        val previous = mine.filter { it.at <= now - days * DAY_MS && it.at > now - 2 * days * DAY_MS }
        val viewers = current.mapNotNull { call.store.users[it.viewerId]?.let { u -> call.store.userJson(u, null) } }
        ok(
            obj(
                "total_views" to current.size,
                "view_diff_since_last_duration" to current.size - previous.size,
                "category_view_distribution" to distribution("Category", viewers.map(::viewerCategory), VIEWER_CATEGORIES),
                "profession_view_distribution" to distribution("Profession", viewers.map { it.str("profession") }),
                "area_view_distribution" to distribution("Area", viewers.map { it.str("area") }),
            )
        )
    }

    post("v1/collection") { call ->
        val me = call.user()
        val name = call.bodyObject().str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "name expected")
        with(call.store.profiles) {
            val key = call.header("IDEMPOTENCY_KEY")
            val collection = key?.let { collectionKeys[it] }
                ?: Profiles.Collection((nextId++).toString(), me.id, name).also {
                    collections += it
                    if (key != null) collectionKeys[key] = it
                }
            ok(call.store.collectionJson(collection))
        }
    }

    get("v1/users/collections/list") { call ->
        val me = call.user()
        with(call.store) { ok(obj("collections" to profiles.collections.filter { it.ownerId == me.id }.page(call).map { collectionJson(it) })) }
    }

    get("v3/users/{user_id}/collections") { call ->
        val user = call.pathUser()
        with(call.store) { ok(obj("collections" to profiles.collections.filter { it.ownerId == user.id }.page(call).map { collectionJson(it) })) }
    }

    put("v2/collections/items") { call ->
        val me = call.user()
        val body = call.bodyObject()
        val collection = call.store.profiles.collections.firstOrNull { it.id == body.str("collection_id") && it.ownerId == me.id }
            ?: throw HttpError(404, "no such collection")
        val postId = body.str("post_id") ?: body.str("item_id") ?: throw HttpError(400, "post_id expected")
        collection.postIds += postId
        ok(message = "saved to ${collection.name}")
    }

    delete("v1/collections/posts/{postId}") { call ->
        val me = call.user()
        call.store.profiles.collections.filter { it.ownerId == me.id }.forEach { it.postIds -= call.params["postId"]!! }
        ok(message = "removed")
    }

    get("v1/users/{user_id}/collection/{collection_id}/tabs") { call ->
        val user = call.pathUser()
        val id = call.params["collection_id"]
        call.store.profiles.collections.firstOrNull { it.id == id && it.ownerId == user.id } ?: throw HttpError(404, "no such collection")
        ok(listOf(obj("id" to 0, "name" to "All", "url" to "v1/users/${user.id}/collections/$id", "display_format" to "EXPLORE_SCREEN")))
    }

    get("v1/users/{user_id}/collections/{bookmark_id}") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val user = call.pathUser()
        val id = call.params["bookmark_id"]
        with(call.store) {
            val collection = profiles.collections.firstOrNull { it.id == id && it.ownerId == user.id } ?: throw HttpError(404, "no such collection")
            val saved = collection.postIds.mapNotNull { postId -> posts.firstOrNull { it.id == postId } }
            ok(
                obj(
                    "posts" to saved.page(call).map { postJson(it, viewer) }, "deeplink" to "/users/${user.id}/collections/${collection.id}",
                    "name" to collection.name, "creator_name" to collectionJson(collection).str("creator_name"),
                )
            )
        }
    }

    post("v1/invite/users") { call ->
        val me = call.user()
        val phones = call.bodyObject().get("invite_list")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
            ?: throw HttpError(400, "invite_list expected")
        call.store.profiles.invites += phones.map { me.id to Store.digits(it) }
        ok(message = "${phones.size} invited")
    }

    post("v1/users/exist") { call ->
        val me = call.user()
        val phones = call.bodyObject().get("phone_numbers")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
            ?: throw HttpError(400, "phone_numbers expected")
        with(call.store) {
            val found = phones.mapNotNull { userByPhone(it) }.filter { it.id != me.id }.distinctBy { it.id }
            ok(
                obj("users" to found.map {
                    obj("id" to it.id.toLong(), "mobile" to it.mobile, "following" to ((me.id to it.id) in follows), "profile_picture" to it.profile.str("profile_picture"))
                })
            )
        }
    }

    get("v1/vendor_clients") { call ->
        val clients = call.store.profiles.references[call.user().id].orEmpty()
        ok(obj("clients" to clients, "manual_clients_allowed" to REFERENCE_LIMIT - clients.size, "manual_clients_limit" to REFERENCE_LIMIT))
    }

    post("v1/vendor_clients/bulk") { call ->
        val me = call.user()
        val added = call.bodyObject().get("client_details")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
            ?: throw HttpError(400, "client_details expected")
        val clients = call.store.profiles.references.getOrPut(me.id) { mutableListOf() }
        val fresh = added.filter { c -> clients.none { Store.digits(it.str("phone").orEmpty()) == Store.digits(c.str("phone").orEmpty()) } }
        if (clients.size + fresh.size > REFERENCE_LIMIT) throw HttpError(400, "at most $REFERENCE_LIMIT references")
        clients += fresh.map { obj("name" to it.str("name"), "phone" to it.str("phone")) }
        ok(message = "${fresh.size} references added")
    }
}
