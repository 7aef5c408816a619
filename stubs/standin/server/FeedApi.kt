// Stand-in for the app's own server (which cannot be had): the feed calls of ApiServices
// (getFeedTabs, the @Url feeds getMixedFeeds / getMixedFeedWithNextPageUrl / getDynamicFeeds served
// under this server's base, getFeeds, the similar posts of getMoreLikeThisPostsUrl, postReaction /
// deleteReaction / postAskPrice, followPost / unfollowPost, muteUserProfile / unmuteUserProfile,
// getNotificationBanner, viewNudge). A feed lists the posts in Store.posts (requirements excepted), newest
// first (an answer with its question as parent_post, as the feed cells read it), and the
// Professionals tab the users with a trade; likes, question follows and mutes are kept in a Feeds
// held per Store, so a like changes the count every viewer sees and a mute hides the muted user's
// posts from the muter. A professional's For you tab opens with a nudge of the requirements posted
// for their city; the nudges a user saw are kept in Feeds.nudgesViewed.
package standin.server

import com.google.gson.JsonObject
import java.util.WeakHashMap

/** The feed area's data, one per Store (Store.feeds). */
class Feeds {
    val likes = linkedSetOf<Pair<String, String>>() // user id to post id
    val priceAsks = linkedSetOf<Pair<String, String>>() // user id to post id
    val postFollows = linkedSetOf<Pair<String, String>>() // user id to post id
    val mutes = linkedSetOf<Pair<String, String>>() // muter id to muted user id

    /** The home tabs (v1/user/feed/tabs); each one's feed is served at its url. */
    val tabs = mutableListOf(
        obj("id" to 1, "name" to "For you", "url" to "v1/tabs/1", "display_format" to "MIXED_FEED"),
        obj("id" to 2, "name" to "Following", "url" to "v1/tabs/2", "display_format" to "MIXED_FEED"),
    )

    /** Banners of the notifications screen; nothing the app sends creates one, tests may add them. */
    val banners = mutableListOf<JsonObject>()

    /** The nudges users saw (viewNudge, PUT v1/nudges/{nudge_id}/viewed): user id to nudge id. */
    val nudgesViewed = linkedSetOf<Pair<String, String>>()
}

private val feedData = WeakHashMap<Store, Feeds>()

val Store.feeds: Feeds get() = synchronized(feedData) { feedData.getOrPut(this) { Feeds() } }

private const val FEED_PAGE_SIZE = 10

/** A stored post as a feed item (network/model/feeds/DynamicFeedDataItem) seen by [viewer]. */
fun Store.feedItemJson(post: Store.Post, viewer: Store.User?): JsonObject = post.data.deepCopy().apply {
    put("id", post.id)
    if (!has("post_type")) put("post_type", 0)
    users[post.userId]?.let { add("creator", userJson(it, viewer)) }
    put("likes_count", feeds.likes.count { it.second == post.id })
    put("is_liked", viewer != null && (viewer.id to post.id) in feeds.likes)
    put("follow_count", feeds.postFollows.count { it.second == post.id })
    put("is_followed", viewer != null && (viewer.id to post.id) in feeds.postFollows)
    put("is_saved", viewer != null && profiles.collections.any { it.ownerId == viewer.id && post.id in it.postIds })
    if (post.data.int("post_type") == ANSWER_TYPE) questionOf(post)?.let { add("parent_post", feedItemJson(it, viewer)) }
    // ask_price as the post names it, else whether it is a product (one posted without a rate may be asked its price).
    (get("content") as? JsonObject)?.let { if (!it.has("ask_price")) it.put("ask_price", it.str("is_product") == "true") }
}

private const val ANSWER_TYPE = 7

/** The question that an answer (post_type 7) answers, while it is stored. */
private fun Store.questionOf(post: Store.Post): Store.Post? = post.data.str("question_id")?.let { qid -> posts.firstOrNull { it.id == qid } }

/** The posts a feed lists for [viewer]: no requirements, no answers to a gone question, nothing by a user the viewer muted. */
private fun Store.feedPosts(viewer: Store.User?, filter: (Store.Post) -> Boolean = { true }): List<Store.Post> =
    posts.filter { it.data.int("post_type") != 4 && (it.data.int("post_type") != ANSWER_TYPE || questionOf(it) != null) && filter(it) }
        .filterNot { viewer != null && (viewer.id to it.userId) in feeds.mutes }
        .asReversed()

/** One page of [list] (query page, default 0) less the excluded_ids (ids the app already shows), and the next page's url. */
private fun Store.feedPage(call: Call, path: String, list: List<Store.Post>, viewer: Store.User?): JsonObject =
    itemsPage(call, path, list.map { feedItemJson(it, viewer) })

private fun itemsPage(call: Call, path: String, list: List<JsonObject>): JsonObject {
    val page = call.query["page"]?.toIntOrNull() ?: 0
    val excluded = call.query["excluded_ids"].orEmpty().split(',').filter { it.isNotBlank() }.toSet()
    val more = list.size > (page + 1) * FEED_PAGE_SIZE
    return obj(
        "items" to list.drop(page * FEED_PAGE_SIZE).take(FEED_PAGE_SIZE).filter { it.str("id") !in excluded },
        "next_page_url" to if (more) "$path?page=${page + 1}" else null,
        "total_count" to list.size,
    )
}

/** Home owners are occupation 13 (the app treats the rest as service providers). */
private const val HOME_OWNER = 13

/**
 * The For you tab's nudge for a professional (HORIZONTAL_SCROLL, read by getRequirementsNudgeData): the requirements
 * others posted for the professional's city (content.location), newest first; null for a home owner or when none.
 */
private fun Store.requirementsNudge(me: Store.User): JsonObject? {
    if ((me.profile.int("profession_id") ?: HOME_OWNER) == HOME_OWNER) return null
    val city = locations.firstOrNull { it.int("id") == me.profile.int("area_code") }?.str("name") ?: me.profile.str("area") ?: return null
    val wanted = posts.filter { it.data.int("post_type") == 4 && it.userId != me.id && (it.data.get("content") as? JsonObject)?.str("location") == city }
    if (wanted.isEmpty()) return null
    return obj("id" to "requirements_$city", "item_type" to "nudge", "type" to "HORIZONTAL_SCROLL", "horizontal_scroll_content" to obj(
        "title" to "Requirements in $city", "total_count" to wanted.size, "posts" to wanted.asReversed().take(5).map { communityItemJson(it, me) },
    ))
}

private fun Call.pathPost(): Store.Post =
    store.posts.firstOrNull { it.id == params["postId"] } ?: throw HttpError(404, "no post ${params["postId"]}")

fun Routes.feedApi() {
    get("v1/user/feed/tabs") { call -> call.user(); ok(call.store.feeds.tabs) }

    // The tab feeds: tab 1 lists every post (after a professional's requirements nudge), tab 2 the viewer's own and
    // those of whom they follow.
    get("v1/tabs/{tab_id}") { call ->
        val me = call.user()
        val tab = call.store.feeds.tabs.firstOrNull { it.str("id") == call.params["tab_id"] }
            ?: throw HttpError(404, "no tab ${call.params["tab_id"]}")
        with(call.store) {
            val list = if (tab.int("id") == 2) feedPosts(me) { it.userId == me.id || (me.id to it.userId) in follows } else feedPosts(me)
            val nudges = if (tab.int("id") == 1) listOfNotNull(requirementsNudge(me)) else emptyList()
            ok(itemsPage(call, "v1/tabs/${tab.str("id")}", nudges + list.map { feedItemJson(it, me) }))
        }
    }

    // viewNudge: the viewer saw the nudge.
    put("v1/nudges/{nudge_id}/viewed") { call -> val me = call.user(); call.store.feeds.nudgesViewed += me.id to call.params.getValue("nudge_id"); ok(message = "viewed") }

    // The Designs and Shop bottom tabs; the shop lists the posts marked as products.
    get("v1/designs/feed") { call -> val me = call.user(); with(call.store) { ok(feedPage(call, "v1/designs/feed", feedPosts(me), me)) } }
    get("v1/shop/feed") { call ->
        val me = call.user()
        with(call.store) {
            val products = feedPosts(me) { (it.data.get("content") as? JsonObject)?.get("is_product")?.asString == "true" }
            ok(feedPage(call, "v1/shop/feed", products, me))
        }
    }

    // The Professionals tab: every other user who has a trade (not a home owner), as "user" items.
    get("v1/professionals/feed") { call ->
        val me = call.user()
        with(call.store) {
            val pros = users.values.filter { it.id != me.id && (it.profile.int("profession_id") ?: HOME_OWNER) != HOME_OWNER }
                .filterNot { (me.id to it.id) in feeds.mutes }.reversed()
            ok(itemsPage(call, "v1/professionals/feed", pros.map { user ->
                obj("id" to user.id, "item_type" to "user", "u" to userJson(user, me).apply {
                    if (!has("created_at")) put("created_at", "")
                })
            }))
        }
    }

    // More like this (getMoreLikeThisPostsUrl, read by getCollectionPosts as a collection's page): the other posts
    // of the feed, the same creator's first.
    get("v2/posts/{postId}/similar") { call ->
        val me = call.user()
        val post = call.pathPost()
        with(call.store) {
            val others = feedPosts(me) { it.id != post.id }.sortedByDescending { it.userId == post.userId }
            val page = call.query["page"]?.toIntOrNull() ?: 0
            ok(obj(
                "posts" to others.drop(page * FEED_PAGE_SIZE).take(FEED_PAGE_SIZE).map { postJson(it, me) },
                "deeplink" to "v2/posts/${post.id}/similar", "name" to "More like this", "creator_name" to "",
            ))
        }
    }

    // getFeeds (content_type is not told apart: every post is a design)
    get("v3/user/feed") { call -> val me = call.user(); with(call.store) { ok(feedPage(call, "v3/user/feed", feedPosts(me), me)) } }

    // postReaction likes; postAskPrice is the same call with reaction_type 100.
    post("v1/posts/{postId}/reactions") { call ->
        val me = call.user()
        val post = call.pathPost()
        if (call.query["reaction_type"] == "100") {
            call.store.feeds.priceAsks += me.id to post.id
            ok(message = "price asked")
        } else {
            call.store.feeds.likes += me.id to post.id
            ok(obj("likes_count" to call.store.feeds.likes.count { it.second == post.id }), "liked")
        }
    }

    delete("v1/posts/{postId}/reactions") { call ->
        val me = call.user()
        val post = call.pathPost()
        call.store.feeds.likes -= me.id to post.id
        ok(obj("likes_count" to call.store.feeds.likes.count { it.second == post.id }), "unliked")
    }

    post("v1/posts/{postId}/follow") { call -> val me = call.user(); call.store.feeds.postFollows += me.id to call.pathPost().id; ok(message = "following") }
    post("v1/posts/{postId}/unfollow") { call -> val me = call.user(); call.store.feeds.postFollows -= me.id to call.pathPost().id; ok(message = "unfollowed") }

    put("v1/users/{user_id}/mute") { call ->
        val me = call.user()
        val user = call.store.users[call.params["user_id"]] ?: throw HttpError(404, "no user ${call.params["user_id"]}")
        if (me.id == user.id) throw HttpError(400, "you cannot mute yourself")
        call.store.feeds.mutes += me.id to user.id
        ok(message = "muted")
    }

    put("v1/users/{user_id}/unmute") { call ->
        val me = call.user()
        call.store.feeds.mutes -= me.id to (call.params["user_id"] ?: "")
        ok(message = "unmuted")
    }

    get("v1/notification/banners") { call -> call.user(); ok(obj("banners" to call.store.feeds.banners)) }
}
