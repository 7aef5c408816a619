// Stand-in for the app's own server (which cannot be had): the community, discover, search,
// category / hashtag page and product calls of ApiServices. Community: getCommunityTabs
// (v1/discussion/feed/tabs), the tab feeds (getCommunityPosts at each tab's url) and getDiscussions
// (v1/discussions/feed), createDiscussion (v1/discussions), createQuestion (v1/question),
// createAnswer (v1/answer), getAnswers (v1/questions/{id}/answers), getAnsweredPosts
// (v1/users/{id}/answered_posts) and deletePost. Discover:
// getDiscoverPosts (v2/discover/feed) and discover (v1/user/discover). Search (POST, @Url): search /
// searchPost / searchQnA on v2/posts/search and v1/qna/search (v2/requirement/search is RequirementsApi's,
// registered first), searchUsers and search on v4/user/search, searchProducts on v1/items/search, the recent-search tabs (what the
// viewer's last searches find). Pages: getCategoriesPageTabs
// (v1/tags/{id}), getHashtagPageTabs (v1/hashtags/{id}), followHashtags (PUT v1/user/hashtags), the
// explore grids their tabs point at (getExploreScreenPosts) and their product grids
// (getGenericProductList). Products: getProductsCategories (v1/items/categories),
// getProductMetaData, unSaveProduct, getProducts (v1/posts/{id}/products).
//
// Discussions, questions and answers land in Store.posts like any post (post types 1, 4 and 5 by
// the discussion_type tag; 7 for an answer, which keeps its question's id), so likes, comments and
// saves of PostsApi / FeedApi work on them. A question's comments_count is its number of answers.
// A product is a post whose content has is_product = true.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.WeakHashMap

/** The community area's data, one per Store (Store.community). */
class Community {
    /** The community tabs; each one's feed is served at its url (v1/community/tabs/{id}). */
    val tabs = mutableListOf(
        obj("id" to 0, "name" to "Discussions", "url" to "v1/community/tabs/0", "display_format" to "FULL_SCREEN"),
        obj("id" to 1, "name" to "Requirements", "url" to "v1/community/tabs/1", "display_format" to "FULL_SCREEN"),
        obj("id" to 2, "name" to "Q&A", "url" to "v1/community/tabs/2", "display_format" to "FULL_SCREEN"),
    )

    /**
     * Checked by v1/answer before anything else. deletePost leaves the key in place, so after the
     * answer is deleted the lookup finds no post and a fresh answer is made under the same key.
     */
    val answerKeys = mutableMapOf<String, String>() // IDEMPOTENCY_KEY to the answer's post id
    /**
     * Tags are kept without their # and in lower case, as v1/user/hashtags and the hashtag pages
     * normalise them, so "#Sofa" and "sofa" are one entry.
     */
    val hashtagFollows = mutableMapOf<String, MutableSet<String>>() // user id to followed hashtags
    /**
     * searchQuery removes a repeated query before adding it again, so each query appears once, at
     * the position of its latest search. The recent-search tabs read the last four.
     */
    val recentQueries = mutableMapOf<String, MutableList<String>>() // user id to the words searched, oldest first
    /**
     * One counter serves every prefix, so ids run q1, a2, d3 rather than per kind. It only grows,
     * so a deleted post's id is never handed out again by this counter.
     */
    var nextId = 1
}

/**
 * The map is keyed weakly by Store, so a Community is dropped along with its Store. WeakHashMap is
 * not thread-safe, so lookups go through a lock on the map.
 */
private val communityData = WeakHashMap<Store, Community>()

/**
 * The lock covers only finding or creating the Community; the lists and maps inside it are used
 * without it.
 */
val Store.community: Community get() = synchronized(communityData) { communityData.getOrPut(this) { Community() } }

private const val COMMUNITY_PAGE_SIZE = 10
/**
 * Posts with any other post_type (0, 2, 3, or none) are the ordinary posts that discover and post
 * search pick.
 */
private const val DISCUSSION = 1
private const val REQUIREMENT = 4
private const val QUESTION = 5
private const val ANSWER = 7
/**
 * \w stops at the first non-word character, so "#kitchen-ideas" yields "kitchen". Group 1 leaves
 * out the #.
 */
private val HASHTAG_WORD = Regex("#(\\w+)")

/**
 * A post with no post_type counts as 0, so it turns up in discover and post search.
 */
private fun Store.Post.type(): Int = data.int("post_type") ?: 0
private fun Store.Post.content(): JsonObject? = data.get("content") as? JsonObject
/**
 * Any primitive whose string form is "true" counts, so both the boolean true and the string "true"
 * mark a product. "1" or "yes" do not.
 */
private fun Store.Post.isProduct(): Boolean = content()?.get("is_product")?.let { it.isJsonPrimitive && it.asString == "true" } == true

/**
 * A scan of every post, which keeps the order of Store.posts; createCommunityPost appends, so
 * answers made here come oldest first.
 */
private fun Store.answersOf(questionId: String): List<Store.Post> =
    posts.filter { it.type() == ANSWER && it.data.str("question_id") == questionId }

/** All the words a search or a tag page may find the post by. */
private fun Store.Post.searchText(): String {
    // Searches test the whole joined string with contains, so a query can match across two fields.
    // Caption "Modern #Kitchen" with category "12" gives "modern #kitchen kitchen 12", which
    // "kitchen 12" matches. A blank query matches every post.
    val c = content()
    val parts = (c?.get("data") as? JsonArray).orEmpty().mapNotNull { (it as? JsonObject)?.str("text") }
    return (listOfNotNull(c?.str("caption"), data.str("title"), data.str("description")) + parts + hashtags() + categoryIds())
        .joinToString(" ").lowercase()
}

/** Hashtags of the post: the words after # in its caption or text, and the ugt tags it was sent with. */
private fun Store.Post.hashtags(): Set<String> {
    // Text from the caption and from each part, plus the ugt strings stored under hashtags, which
    // may arrive with or without #. Caption "New #Sofa" with hashtags ["#sofa", "Decor"] gives
    // {"sofa", "decor"}.
    val c = content()
    val text = listOfNotNull(c?.str("caption")) + (c?.get("data") as? JsonArray).orEmpty().mapNotNull { (it as? JsonObject)?.str("text") }
    val words = text.flatMap { t -> HASHTAG_WORD.findAll(t).map { it.groupValues[1] }.toList() }
    val ugt = (data.get("hashtags") as? JsonArray).orEmpty().mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }
    return (words + ugt).map { it.removePrefix("#").lowercase() }.toSet()
}

/** Category ids the post is tagged with (tags [{id}] of addTagsToPost, or the tags sent on create). */
private fun Store.Post.categoryIds(): Set<String> {
    // Community posts store their tags both ways, with tags built from client_tags.tags, so the
    // set removes the duplicates.
    val tags = (data.get("tags") as? JsonArray).orEmpty().mapNotNull { (it as? JsonObject)?.str("id") }
    val sent = ((data.get("client_tags") as? JsonObject)?.get("tags") as? JsonArray).orEmpty()
        .mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }
    return (tags + sent).toSet()
}

/**
 * A missing or non-array element becomes an empty list, so callers can map it without null checks.
 */
private fun JsonArray?.orEmpty(): List<com.google.gson.JsonElement> = this?.toList() ?: emptyList()

/**
 * The post as the feeds read it (DynamicFeedDataItem, feeds.Content, PostV2), seen by [viewer]:
 * PostsApi's JSON (creator, likes, comments, saves) with the follows of FeedApi, and for a question
 * its answers counted as comments_count. An answer carries its question as parent_post.
 */
fun Store.communityItemJson(post: Store.Post, viewer: Store.User?, withParent: Boolean = true): JsonObject =
    postJson(post, viewer).apply {
        // The defaults apply only where postJson left a field out. Because created_at defaults to
        // the current time, a post without one shows a different time on each read.
        if (!has("post_type")) put("post_type", 0)
        if (!has("bg_color")) put("bg_color", "#FFFFFF")
        if (!has("visibility")) put("visibility", 0)
        if (!has("view_count")) put("view_count", 0)
        if (!has("item_type")) put("item_type", "post")
        if (!has("created_at")) put("created_at", Instant.now().toString())
        if (get("content") !is JsonObject) put("content", obj("caption" to null, "data" to emptyList<Any>()))
        // The follow count and is_followed come from the (user id, post id) pairs in
        // feeds.postFollows. A null viewer is never shown as following.
        put("follow_count", feeds.postFollows.count { it.second == post.id })
        put("is_followed", viewer != null && (viewer.id to post.id) in feeds.postFollows)
        // This overwrites whatever comments_count postJson gave a question: a question's count is
        // its live number of answers.
        if (post.type() == QUESTION) put("comments_count", answersOf(post.id).size)
        // This replaces the small parent_post stored at creation with the full question as the
        // viewer sees it. withParent = false stops the nesting at one level. If the question is
        // gone, nothing is put.
        if (withParent && post.type() == ANSWER) {
            post.data.str("question_id")?.let { qid -> posts.firstOrNull { it.id == qid } }
                ?.let { put("parent_post", communityItemJson(it, viewer, withParent = false)) }
        }
    }

/**
 * The post as feeds.Post reads it (getPost, discover): the item under "content", with the user,
 * title, deeplink, shareMessage and postType beside it.
 */
fun Store.postResponseJson(post: Store.Post, viewer: Store.User?): JsonObject {
    // Built from the full item, so an answer's content here carries its parent_post as well.
    val item = communityItemJson(post, viewer)
    return obj(
        "user" to item.get("creator"),
        "content" to item,
        "title" to item.str("title"),
        "subtitle" to item.str("subtitle"),
        "deeplink" to item.str("deeplink"),
        "shareMessage" to item.str("share_message"),
        "postType" to post.type(),
    )
}

/** A product post as network/model/product/Product reads it. */
private fun Store.productJson(post: Store.Post): JsonObject {
    // Images come from each part's thumbnail.image or, for a type 0 part, its own link, with the
    // thumbnail winning. Parts [{type 0, link u1}, {type 1, thumbnail {image t2}}] give ["u1",
    // "t2"].
    val c = post.content()
    val media = (c?.get("data") as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
    val images = media.mapNotNull { (it.get("thumbnail") as? JsonObject)?.str("image") ?: it.str("link").takeIf { _ -> it.int("type") == 0 } }
    // Only a price that reads as an integer is used. A rate.price of 1200 becomes "₹1200"; a
    // missing or non-integer price gives "".
    val price = (c?.get("rate") as? JsonObject)?.get("price")?.asIntOrNull()
    return obj(
        "id" to post.id,
        "title" to (c?.str("caption")?.takeIf { it.isNotBlank() } ?: "Product"),
        "imgs" to images,
        "f_price" to (price?.let { "₹$it" } ?: ""),
        "link" to "https://koloapp.in/dp/${post.id}", // the app opens product details for dp/{id}
    )
}

/** Page [page] (0-based) of [list], and whether more follow. */
private fun <T> pageOf(list: List<T>, page: Int): Pair<List<T>, Boolean> =
    list.drop(page * COMMUNITY_PAGE_SIZE).take(COMMUNITY_PAGE_SIZE) to (list.size > (page + 1) * COMMUNITY_PAGE_SIZE)

/**
 * A missing or non-numeric page reads as 0. With 25 posts, page 1 is posts 10 to 19 and more is
 * true (25 > 20); page 2 is posts 20 to 24 and more is false (25 > 30 fails).
 */
private fun Call.page(): Int = query["page"]?.toIntOrNull() ?: 0

/** The search words: the q query, except the unreplaced "queryParam" placeholder some callers send. */
private fun Call.searchQuery(): String = query["q"].orEmpty().takeIf { it != "queryParam" }.orEmpty().trim().lowercase().also { q ->
    val user = store.userForKey(accessKey) ?: return@also
    // Only a known caller's non-blank query is recorded. It is recorded on every page request,
    // since the same query just moves to the end again. Because this runs inside searchQuery,
    // v1/projects/search records queries too.
    if (q.isNotBlank()) store.community.recentQueries.getOrPut(user.id) { mutableListOf() }.run { remove(q); add(q) }
}

/**
 * The link carries the q the caller sent, URL-encoded but not lowercased, and drops any other
 * query parameter. q "modular kitchen" on page 0 of v2/posts/search gives
 * "v2/posts/search?q=modular+kitchen&page=1".
 */
private fun nextUrl(path: String, call: Call, more: Boolean): String? {
    if (!more) return null
    val q = call.query["q"]?.let { "q=${java.net.URLEncoder.encode(it, "UTF-8")}&" }.orEmpty()
    return "$path?${q}page=${call.page() + 1}"
}

/** Newest first, nothing by a user the viewer muted. */
private fun Store.visible(viewer: Store.User?, filter: (Store.Post) -> Boolean): List<Store.Post> =
    posts.filter(filter).filterNot { viewer != null && (viewer.id to it.userId) in feeds.mutes }.asReversed()

/** The posts a community tab lists: 0 discussions, 1 requirements, 2 questions. */
private fun Store.tabPosts(tabId: Int, viewer: Store.User?): List<Store.Post> = when (tabId) {
    // visible returns the matches newest first, reversing the order of Store.posts, and drops the
    // authors the viewer muted. Any tab id other than 1 or 2 lists discussions.
    1 -> visible(viewer) { it.type() == REQUIREMENT }
    2 -> visible(viewer) { it.type() == QUESTION }
    else -> visible(viewer) { it.type() == DISCUSSION }
}

/** The FeedsResponse data for one page of [list]. */
private fun Store.feedsData(call: Call, path: String, list: List<Store.Post>, viewer: Store.User?): JsonObject {
    // total_count is the length of the whole list, not of the page.
    val (items, more) = pageOf(list, call.page())
    return obj(
        "items" to items.map { communityItemJson(it, viewer) },
        "next_page_url" to nextUrl(path, call, more),
        "total_count" to list.size,
    )
}

/** A search reply read both as SearchPostResponse (posts) and DynamicFeedsResponse (items). */
private fun Store.searchData(call: Call, path: String, list: List<Store.Post>, viewer: Store.User?): JsonObject {
    // The same page goes under both "posts" and "items", so either reply class finds it.
    val (page, more) = pageOf(list, call.page())
    val items = page.map { communityItemJson(it, viewer) }
    return obj("posts" to items, "items" to items, "next_page_url" to nextUrl(path, call, more), "total_count" to list.size)
}

/** The request parts (PostTextData / PostImageData / PostVideoData) as FeedData, uploads resolved. */
private fun Store.contentParts(content: JsonObject?): List<JsonObject> =
    (content?.get("data") as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }.map { part ->
        val link = part.str("link")?.let { postsArea.uploads[it]?.url ?: it }
        // A link that names a stored upload becomes that upload's url, and any other link is kept
        // as sent. It doubles as download_link. The thumbnail is thumbnail_link, or, for a type 0
        // part, the link itself, or else null.
        obj(
            "type" to (part.int("type") ?: 0),
            "text" to part.str("text"),
            "link" to link,
            "download_link" to link,
            "is_external_link" to part.get("is_external_link"),
            "thumbnail" to (part.str("thumbnail_link") ?: link.takeIf { part.int("type") == 0 })?.let { obj("image" to it) },
        )
    }

/** Stores a discussion, question or answer from a PostData body and answers as post.PostResponse. */
private fun Store.createCommunityPost(me: Store.User, body: JsonObject, postType: Int, questionId: String? = null): JsonObject {
    val sent = body.get("content") as? JsonObject
    val parts = contentParts(sent)
    val caption = sent?.str("caption")
    // The caption counts only when it is not blank; otherwise the first part that has text stands
    // in for it, both as title and as description.
    val text = caption?.takeIf { it.isNotBlank() } ?: parts.firstNotNullOfOrNull { it.str("text") }
    // A post is refused only when it has neither text nor any linked part, so a post that is a
    // single upload with no words passes.
    if (text.isNullOrBlank() && parts.none { it.str("link") != null }) throw HttpError(400, "an empty post")
    val prefix = when (postType) { QUESTION -> "q"; ANSWER -> "a"; REQUIREMENT -> "r"; else -> "d" }
    var id: String
    // The loop skips ids already in Store.posts, such as a seeded "d1", so the new id is unique
    // among the current posts. The counter still advances past each skipped id.
    do { id = "$prefix${community.nextId++}" } while (posts.any { it.id == id })
    // The body's tags object holds discussion_type, the category tags and the ugt hashtags. The
    // whole object is also kept as client_tags, which categoryIds reads.
    val tags = body.get("tags") as? JsonObject
    val content = obj("caption" to caption, "data" to parts)
    // An answer's deeplink names its question (questionId ?: id), so opening an answer opens the
    // question page.
    val path = when (postType) { QUESTION, ANSWER -> "questions"; REQUIREMENT -> "requirements"; else -> "discussions" }
    val data = obj(
        "item_type" to if (postType == REQUIREMENT) "requirement" else "post",
        "post_type" to postType,
        "created_at" to Instant.now().toString(),
        "bg_color" to (body.str("bg_color") ?: "#FFFFFF"),
        "visibility" to (body.int("visibility") ?: 0),
        "content" to content,
        "view_count" to 0,
        "title" to text,
        "description" to text,
        "deeplink" to "https://koloapp.in/$path/${questionId ?: id}",
        "share_message" to text,
        "discussion_type" to tags?.int("discussion_type"),
        "question_id" to questionId,
        // An answer in a feed shows its question (DynamicFeedDataItem.parent_post).
        "parent_post" to questionId?.let { q -> posts.firstOrNull { it.id == q } }?.let { obj("id" to it.id, "post_type" to QUESTION, "title" to it.data.str("title"), "content" to it.content()) },
        "tags" to (tags?.get("tags") as? JsonArray).orEmpty().mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }
            .map { obj("id" to it, "title" to it, "name" to it) },
        "hashtags" to (tags?.get("ugt") as? JsonArray),
        "client_tags" to tags,
        "location_data" to body.get("location"),
    )
    // The post is appended, so it is the newest; the feeds show it first because visible reverses
    // the list.
    posts += Store.Post(id, me.id, data)
    // v1/answer reads the new id back from this reply's data object, so that object must keep its
    // id.
    return ok(obj("id" to id, "post_type" to postType, "content" to content, "bg_color" to data.str("bg_color")), "posted")
}

/** A category page's title from the onboarding categories or their children; null if unknown. */
private fun Store.categoryTitle(id: String): String? =
    onboard.categories.flatMap { listOf(it) + it.children }.firstOrNull { it.id == id }?.title

/**
 * A blank query matches everyone. Otherwise the query, which searchQuery has already lowercased,
 * must be a substring of the name, profession, area or company in the user's public JSON (seen
 * with no viewer).
 */
private fun Store.userMatches(user: Store.User, q: String): Boolean {
    if (q.isBlank()) return true
    val j = userJson(user, null)
    return listOfNotNull(j.str("name"), j.str("profession"), j.str("area"), j.str("company")).any { it.lowercase().contains(q) }
}

/**
 * A missing path parameter matches no post, so the caller gets null and the route answers 404.
 */
private fun Call.pathPostOrNull(key: String = "postId"): Store.Post? = store.posts.firstOrNull { it.id == params[key] }

/**
 * Routes that read the viewer with userForKey also run with a null viewer: nothing is muted for it
 * and it follows nothing.
 */
fun Routes.communityApi() {
    // ---- Community ----
    get("v1/discussion/feed/tabs") { call -> call.user(); ok(call.store.community.tabs) }

    get("v1/community/tabs/{tab_id}") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        // The path id is compared as a string with each tab's id, so only 0, 1 and 2 find a tab.
        val tab = call.store.community.tabs.firstOrNull { it.str("id") == call.params["tab_id"] }
            ?: throw HttpError(404, "no community tab ${call.params["tab_id"]}")
        // The next page link points back at the tab's own url.
        with(call.store) { ok(feedsData(call, "v1/community/tabs/${tab.str("id")}", tabPosts(tab.int("id") ?: 0, viewer), viewer)) }
    }

    // The legacy discussions feed: discussions and questions together.
    get("v1/discussions/feed") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        // Both kinds are mixed in one list, newest first. Requirements and answers stay out of it.
        with(call.store) { ok(feedsData(call, "v1/discussions/feed", visible(viewer) { it.type() == DISCUSSION || it.type() == QUESTION }, viewer)) }
    }

    // tags.discussion_type picks the kind: 1 a requirement discussion, 2 a question, else a discussion.
    post("v1/discussions") { call ->
        val me = call.user()
        val body = call.bodyObject()
        // The stored discussion_type is the raw tag, so a requirement sent with 1 is stored as
        // post type 4 while keeping discussion_type 1.
        val type = when ((body.get("tags") as? JsonObject)?.int("discussion_type")) { 1 -> REQUIREMENT; 2 -> QUESTION; else -> DISCUSSION }
        call.store.createCommunityPost(me, body, type)
    }

    // This route does not read discussion_type: whatever the tags say, the post is stored as a
    // question.
    post("v1/question") { call -> val me = call.user(); call.store.createCommunityPost(me, call.bodyObject(), QUESTION) }

    // post_id names the question; a repeat with the same IDEMPOTENCY_KEY gets the answer it made.
    post("v1/answer") { call ->
        val me = call.user()
        val body = call.bodyObject()
        with(call.store) {
            // The key is looked up before the body is checked, so a repeat returns the first
            // answer even if it names another question.
            call.header("IDEMPOTENCY_KEY")?.let { community.answerKeys[it] }?.let { id -> posts.firstOrNull { it.id == id } }?.let { a ->
                return@post ok(obj("id" to a.id, "post_type" to ANSWER, "content" to a.content(), "bg_color" to a.data.str("bg_color")), "posted")
            }
            val qid = body.str("post_id") ?: throw HttpError(400, "post_id expected")
            val question = posts.firstOrNull { it.id == qid } ?: throw HttpError(404, "no post $qid")
            if (question.type() != QUESTION) throw HttpError(400, "post $qid is not a question")
            // The key is stored only after the answer is made, so a request that fails on
            // validation leaves no key behind and can be retried.
            val reply = createCommunityPost(me, body, ANSWER, qid)
            // createCommunityPost always puts a data object with an id into its reply, so the !!
            // holds for replies made there.
            val id = (reply.get("data") as JsonObject).str("id")!!
            call.header("IDEMPOTENCY_KEY")?.let { community.answerKeys[it] = id }
            reply
        }
    }

    // QnAAnswersResponse: oldest first, top_answer_id (when one of them) put first.
    get("v1/questions/{postId}/answers") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val question = call.pathPostOrNull() ?: throw HttpError(404, "no post ${call.params["postId"]}")
        with(call.store) {
            // Answers by authors the viewer muted are left out of the list and of total_count.
            val all = answersOf(question.id).filterNot { viewer != null && (viewer.id to it.userId) in feeds.mutes }
            val top = call.query["top_answer_id"]?.takeIf { it.isNotBlank() }
            // The top answer moves to the front and the rest keep their order. Answers a1, a2, a3
            // with top a3 give a3, a1, a2. A blank or unknown id leaves the order as it is.
            val ordered = all.filter { it.id == top } + all.filter { it.id != top }
            val (items, more) = pageOf(ordered, call.page())
            ok(obj(
                "posts" to items.map { communityItemJson(it, viewer) },
                "next_page_url" to if (more) "v1/questions/${question.id}/answers?page=${call.page() + 1}" else null,
                "total_count" to ordered.size,
            ))
        }
    }

    // AnsweredPostResponse (a profile's Answers tab): the user's answers, newest first, each with its question.
    get("v1/users/{user_id}/answered_posts") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        with(call.store) {
            // Newest first. An answer whose question no longer exists is dropped, and total counts
            // only the answers that remain.
            val answered = posts.filter { it.type() == ANSWER && it.userId == call.params["user_id"] }.reversed()
                .mapNotNull { a -> posts.firstOrNull { it.id == a.data.str("question_id") }?.let { q -> a to q } }
            // The more flag is ignored, so the reply carries no link to a next page.
            val (items, _) = pageOf(answered, call.page())
            ok(obj("total" to answered.size, "answers" to items.map { (a, q) ->
                val answer = communityItemJson(a, viewer, withParent = false).apply {
                    add("user", get("creator"))
                    put("post_id", q.id)
                    put("is_deleteable", a.userId == viewer?.id)
                    put("reply_count", get("comments_count"))
                }
                obj("question" to communityItemJson(q, viewer, withParent = false), "answer" to answer)
            }))
        }
    }

    // deletePost: the owner only; a question goes with its answers.
    delete("v1/posts/{postId}") { call ->
        val me = call.user()
        val post = call.pathPostOrNull() ?: throw HttpError(404, "no post ${call.params["postId"]}")
        if (post.userId != me.id) throw HttpError(403, "not your post")
        with(call.store) {
            // Deleting a question also removes every answer to it, whoever wrote them. Deleting an
            // answer leaves its question alone.
            val gone = setOf(post.id) + answersOf(post.id).map { it.id }
            posts.removeAll { it.id in gone }
        }
        ok(message = "post deleted")
    }

    // ---- Discover ----
    // DiscoverPostRequest(page, filters [{key: category, value}], seed) -> DiscoverPostResponse.
    post("v2/discover/feed") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        // The page comes from the body, not the query, and a missing or non-object body reads as
        // page 0 with no filters.
        val body = call.body as? JsonObject ?: JsonObject()
        val page = body.int("page") ?: 0
        // Only filters keyed "category" count. With none, no category test is applied.
        val categories = (body.get("filters") as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
            .filter { it.str("key") == "category" }.mapNotNull { it.str("value") }.toSet()
        with(call.store) {
            // Only post types 0, 2 and 3 appear, so discussions, requirements, questions and
            // answers stay out of discover. The reply has no next page link, and the seed is
            // echoed back or defaults to "standin".
            val list = visible(viewer) { it.type() in setOf(0, 2, 3) && (categories.isEmpty() || it.categoryIds().any { c -> c in categories }) }
            val (items, _) = pageOf(list, page)
            ok(obj(
                "posts" to items.map { postResponseJson(it, viewer) },
                "filters" to onboard.categories.map { obj("key" to "category", "text" to it.title, "value" to it.id) },
                "total_count" to list.size,
                "seed" to (body.str("seed") ?: "standin"),
            ))
        }
    }

    // DiscoverResponse: people to follow, all of them first, then one section per profession.
    get("v1/user/discover") { call ->
        val me = call.user()
        with(call.store) {
            // Only users whose public JSON has a name are listed, with the most followed first.
            val others = users.values.filter { it.id != me.id && userJson(it, me).str("name") != null }.sortedByDescending { followers(it) }
            // groupBy keeps the order in which each profession is first met, so sections follow
            // the follower ranking. Users with no profession appear only in the first section.
            val byProfession = others.groupBy { userJson(it, me).str("profession") }.filterKeys { it != null }
            val sections = listOf(obj("title" to "People on Kolo", "users" to others.map { userJson(it, me) }, "key" to "all", "value" to "")) +
                byProfession.map { (profession, list) -> obj("title" to profession, "users" to list.map { userJson(it, me) }, "key" to "profession", "value" to profession) }
            // Sections with no users are left out, including the "all" one when nobody else has a
            // name.
            ok(obj("sections" to sections.filter { (it.get("users") as JsonArray).size() > 0 }, "filters" to obj("category" to emptyList<Any>())))
        }
    }

    // ---- Global search: POST @Url with q and page, body FilterRequest ----
    post("v2/posts/search") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val q = call.searchQuery()
        // Types 0 to 3 are searched, discussions included; requirements, questions and answers are
        // not.
        with(call.store) { ok(searchData(call, "v2/posts/search", visible(viewer) { it.type() in setOf(0, 1, 2, 3) && it.searchText().contains(q) }, viewer)) }
    }

    post("v1/qna/search") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val q = call.searchQuery()
        with(call.store) { ok(searchData(call, "v1/qna/search", visible(viewer) { it.type() == QUESTION && it.searchText().contains(q) }, viewer)) }
    }

    // searchUsers reads user_response; search (the professionals feed) reads items of item_type user.
    post("v4/user/search") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val q = call.searchQuery()
        // A feed's location filter (the X_AREA_CODE header) and its profession filter (offered back under "filters").
        val area = call.header("X_AREA_CODE")?.toIntOrNull()?.takeIf { it > 0 }
        // The professions come from the value array of the first filter keyed "profession".
        // Without one, every profession passes.
        val professions = ((call.body as? JsonObject)?.get("filters") as? JsonArray)?.mapNotNull { it as? JsonObject }
            ?.firstOrNull { it.str("key") == "profession" }?.getAsJsonArray("value")?.map { it.asString }.orEmpty()
        with(call.store) {
            val found = users.values.filter { it.id != viewer?.id && userJson(it, viewer).str("name") != null && userMatches(it, q) }
                .filter { (area == null || it.profile.int("area_code") == area) && (professions.isEmpty() || it.profile.str("profession_id") in professions) }
            val (page, more) = pageOf(found, call.page())
            val next = nextUrl("v4/user/search", call, more)
            // The same profiles feed both reply shapes. Each item gets a deep copy, so putting
            // created_at on it leaves user_response untouched.
            val profiles = page.map { userJson(it, viewer) }
            ok(obj(
                "user_response" to obj("user_minimal_profiles" to profiles, "next_page_url" to next, "sorters" to emptyList<Any>()),
                "items" to page.zip(profiles).map { (u, j) ->
                    obj("id" to u.id, "item_type" to "user", "u" to j.deepCopy().apply { put("created_at", Instant.now().toString()) })
                },
                "next_page_url" to next,
                "total_count" to found.size,
                "filters" to obj("category" to listOf(obj("key" to "profession", "name" to "Profession", "selection_type" to "multi",
                    "sub_categories" to occupations.filter { it.int("id") != 13 }.map { obj("name" to it.str("profession"), "value" to it.str("id")) }))),
            ))
        }
    }

    post("v1/items/search") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val q = call.searchQuery()
        with(call.store) {
            // Products from muted users are hidden, and a blank query lists every product, newest
            // first.
            val list = visible(viewer) { it.isProduct() && it.searchText().contains(q) }
            val (page, more) = pageOf(list, call.page())
            ok(obj("items" to page.map { productJson(it) }, "next_page_url" to nextUrl("v1/items/search", call, more), "total_count" to list.size))
        }
    }

    // The zero-search screen of a search channel (5000 all, 5001 designs, 5002 professionals, 5003 products): a
    // feed of what the viewer's last searches find, newest search first, without the excluded_ids.
    get("v1/recent/search/tabs/{tab_id}") { call ->
        val me = call.user()
        with(call.store) {
            // The last four searches, newest first: the searches sofa, tile, lamp, bed, door give
            // door, bed, lamp, tile.
            val queries = community.recentQueries[me.id].orEmpty().takeLast(4).asReversed()
            // Tab 5002 lists users; any other id lists posts, where 5003 keeps only products.
            // distinct keeps the first time an entry appears, so results of a newer search come
            // first.
            val items = if (call.params["tab_id"] == "5002") {
                queries.flatMap { q -> users.values.filter { it.id != me.id && userJson(it, me).str("name") != null && userMatches(it, q) } }.distinct()
                    .map { u -> obj("id" to u.id, "item_type" to "user", "u" to userJson(u, me).apply { put("created_at", Instant.now().toString()) }) }
            } else {
                val products = call.params["tab_id"] == "5003"
                queries.flatMap { q -> visible(me) { it.type() in setOf(0, 2, 3) && (!products || it.isProduct()) && it.searchText().contains(q) } }
                    .distinct().map { communityItemJson(it, me) }
            }
            // excluded_ids is a comma list; blank entries are skipped.
            val excluded = call.query["excluded_ids"].orEmpty().split(',').filter { it.isNotBlank() }.toSet()
            // total_count is counted before the excluded ids are removed.
            val (page, more) = pageOf(items.filter { it.str("id") !in excluded }, call.page())
            ok(obj("items" to page, "next_page_url" to nextUrl("v1/recent/search/tabs/${call.params["tab_id"]}", call, more), "total_count" to items.size))
        }
    }

    // No call of the app makes a project, so the store holds none for the Projects tab to find.
    post("v1/projects/search") { call -> call.searchQuery(); ok(obj("items" to emptyList<Any>(), "next_page_url" to null, "total_count" to 0)) }

    // ---- Category and hashtag pages, explore grids ----
    get("v1/tags/{tag_id}") { call ->
        val me = call.store.userForKey(call.accessKey)
        // A category page exists only for an id among the onboarding categories or their children;
        // any other id gets 404.
        val id = call.params.getValue("tag_id")
        with(call.store) {
            val title = categoryTitle(id) ?: throw HttpError(404, "no category $id")
            ok(obj(
                "id" to id, "title" to title, "image" to "", "logo" to "",
                "deeplink" to "https://koloapp.in/tags/$id",
                "no_of_followers" to onboard.followed.values.count { id in it },
                "no_of_posts" to posts.count { id in it.categoryIds() },
                "is_following" to (me != null && onboard.followed[me.id].orEmpty().contains(id)),
                "tabs" to listOf(
                    obj("id" to 1, "name" to "Designs", "url" to "v1/tags/$id/posts", "display_format" to "EXPLORE_SCREEN"),
                    obj("id" to 2, "name" to "Products", "url" to "v1/tags/$id/products", "display_format" to "PRODUCT_GRID_SCREEN"),
                ),
            ))
        }
    }

    get("v1/hashtags/{tag_id}") { call ->
        val me = call.store.userForKey(call.accessKey)
        // The tag is normalised as v1/user/hashtags stores it. Any tag gets a page, even one no
        // post uses.
        val tag = call.params.getValue("tag_id").removePrefix("#").lowercase()
        with(call.store) {
            ok(obj(
                "id" to tag, "title" to "#$tag", "image" to "", "logo" to "",
                "deeplink" to "https://koloapp.in/hashtags/$tag",
                "no_of_followers" to community.hashtagFollows.values.count { tag in it },
                "no_of_posts" to posts.count { tag in it.hashtags() },
                "is_following" to (me != null && community.hashtagFollows[me.id].orEmpty().contains(tag)),
                "tabs" to listOf(obj("id" to 1, "name" to "Posts", "url" to "v1/hashtags/$tag/posts", "display_format" to "EXPLORE_SCREEN")),
            ))
        }
    }

    // CategoriesTagsIdsList: tags to follow, delete_tags to stop following.
    put("v1/user/hashtags") { call ->
        val me = call.user()
        val body = call.bodyObject()
        fun list(key: String) = (body.get(key) as? JsonArray).orEmpty().mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString?.removePrefix("#")?.lowercase() }
        // The set is created on first use, and insertion order keeps the follow order.
        val mine = call.store.community.hashtagFollows.getOrPut(me.id) { linkedSetOf() }
        // Tags are added before the delete list is applied, so a tag in both lists ends up not
        // followed.
        mine += list("tags")
        mine -= list("delete_tags").toSet()
        ok(message = "hashtags updated")
    }

    // getExploreScreenPosts (ExploreFeed) of a category or hashtag page.
    get("v1/tags/{tag_id}/posts") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val id = call.params.getValue("tag_id")
        with(call.store) {
            // A category's explore grid shows discussions, questions and ordinary posts, but no
            // requirements or answers. Only the first page's worth of posts per page is returned,
            // with no next link; the seed echoes X_DISCOVERY_SEED.
            val (items, _) = pageOf(visible(viewer) { it.type() != REQUIREMENT && it.type() != ANSWER && id in it.categoryIds() }, call.page())
            ok(obj("posts" to items.map { communityItemJson(it, viewer) }, "name" to categoryTitle(id), "deeplink" to "https://koloapp.in/tags/$id", "seed" to (call.header("X_DISCOVERY_SEED") ?: "standin")))
        }
    }

    get("v1/hashtags/{tag_id}/posts") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val tag = call.params.getValue("tag_id").removePrefix("#").lowercase()
        with(call.store) {
            // Unlike the category grid, a hashtag grid also shows answers; only requirements are
            // left out.
            val (items, _) = pageOf(visible(viewer) { it.type() != REQUIREMENT && tag in it.hashtags() }, call.page())
            ok(obj("posts" to items.map { communityItemJson(it, viewer) }, "name" to "#$tag", "deeplink" to "https://koloapp.in/hashtags/$tag", "seed" to (call.header("X_DISCOVERY_SEED") ?: "standin")))
        }
    }

    // ---- Products ----
    get("v1/tags/{tag_id}/products") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val id = call.params.getValue("tag_id")
        with(call.store) {
            // Only products tagged with this exact category id are listed; products under its
            // child categories are not.
            val list = visible(viewer) { it.isProduct() && id in it.categoryIds() }
            val (page, more) = pageOf(list, call.page())
            ok(obj("items" to page.map { productJson(it) }, "next_page_url" to nextUrl("v1/tags/$id/products", call, more), "total_count" to list.size))
        }
    }

    // The categories that hold products (in them or a sub category), with their products' images as icons.
    get("v1/items/categories") { call ->
        call.user()
        with(call.store) {
            // A category is listed when it or one of its children holds a product. Its icons are
            // all the images of those products, repeats included.
            val products = posts.filter { it.isProduct() }
            ok(obj("categories" to onboard.categories.mapNotNull { c ->
                val ids = setOf(c.id) + c.children.map { it.id }
                val icons = products.filter { p -> p.categoryIds().any { it in ids } }
                    .flatMap { (productJson(it).get("imgs") as JsonArray).map { i -> i.asString } }
                // A category whose products have no images is left out as if it held none.
                if (icons.isEmpty()) null
                else obj("id" to c.id, "name" to c.title, "icons" to icons,
                    "subcategories" to c.children.map { obj("id" to it.id, "name" to it.title, "deeplink" to "https://koloapp.in/tags/${it.id}") })
            }))
        }
    }

    get("v1/users/items/{productId}/metadata") { call ->
        val me = call.user()
        val id = call.params.getValue("productId")
        // The product counts as saved when any of the caller's collections holds its id.
        ok(obj("is_saved" to call.store.profiles.collections.any { it.ownerId == me.id && id in it.postIds }))
    }

    // unSaveProduct: the product leaves each of the viewer's collections.
    delete("v2/collections/items/{productId}") { call ->
        val me = call.user()
        // The id is removed from each of the caller's collections. The reply is the same when it
        // was in none of them.
        call.store.profiles.collections.filter { it.ownerId == me.id }.forEach { it.postIds -= call.params.getValue("productId") }
        ok(message = "removed")
    }

    // The products shown with a post: the post itself when it is one, else the poster's products.
    get("v1/posts/{postId}/products") { call ->
        val post = call.pathPostOrNull() ?: throw HttpError(404, "no post ${call.params["postId"]}")
        with(call.store) {
            // For a product, the list is just that post. Otherwise it is the poster's products,
            // newest first, and may be empty.
            val list = if (post.isProduct()) listOf(post) else posts.filter { it.isProduct() && it.userId == post.userId }.asReversed()
            ok(list.map { productJson(it) })
        }
    }
}
