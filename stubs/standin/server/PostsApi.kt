// Stand-in for the app's own server (which cannot be had): the post calls of ApiServices. Media go
// up as on the real server: getPreSignedURL (v1/presigned_url/upload) hands out an upload URL on
// this server itself, the app PUTs the file to it, then createPost (v1/posts) names the uploaded
// file by its last path segment. Posts land in Store.posts as the feed item JSON
// (DynamicFeedDataItem) that FeedApi lists. Also: editCaption / addTagsToPost (PATCH
// v1/posts/{id}; a requirement's PATCH, editRequirement, is taken in as RequirementsApi does),
// getPost and getPostV2, the comments (getComments v3, getCommentReplies, postComment,
// deleteComment, commentReaction / deleteCommentReaction), the engagement lists
// (getLikesEngagement from FeedApi's likes, getSaveEngagement from the collections,
// getShareEngagement), getHashTagsSuggestion (from the captions posted) and getUserSuggestion
// (mentions: users by name).
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID
import java.util.WeakHashMap
import javax.imageio.ImageIO

/** The post area's data, one per Store (Store.postsArea). */
class PostsArea {
    /** A file the app may PUT to its upload URL; [size] is -1 until it arrived. */
    class Upload(val name: String, val url: String, val uploaderId: String, val contentType: String?) {
        var bytes: ByteArray? = null // the file that arrived, served back at [url]
        val size: Int get() = bytes?.size ?: -1
        var width: Int? = null // an image's size in pixels, read from the file that arrived
        var height: Int? = null
    }

    class Comment(
        val id: String,
        val postId: String,
        val userId: String,
        val parentId: String?,
        val content: JsonArray, // the request's content parts: type, text, link
        val createdAt: String,
    ) {
        val likes = linkedSetOf<String>() // user ids
        var deleted = false
    }

    val uploads = linkedMapOf<String, Upload>() // by file name
    val comments = mutableListOf<Comment>()
    val commentKeys = mutableMapOf<String, String>() // IDEMPOTENCY_KEY to comment id
    var nextId = 1
}

private val postsData = WeakHashMap<Store, PostsArea>()

/** The events sync's name for a share sheet action (EventNames.POST_SHARE_SHEET_CLICK), postId among its properties. */
private const val SHARE_EVENT = "user clicks on share sheet action"

val Store.postsArea: PostsArea get() = synchronized(postsData) { postsData.getOrPut(this) { PostsArea() } }

private const val PAGE_SIZE = 20
private val HASHTAG = Regex("#(\\w+)")

private fun Call.post(key: String = "postId"): Store.Post =
    store.posts.firstOrNull { it.id == params[key] } ?: throw HttpError(404, "no post ${params[key]}")

private fun Call.comment(): PostsArea.Comment =
    store.postsArea.comments.firstOrNull { it.id == params["comment_id"] && !it.deleted }
        ?: throw HttpError(404, "no comment ${params["comment_id"]}")

/** The upload that [link] names: by its file name (a new post) or by the URL it is served at (an edit). */
private fun Store.upload(link: String?): PostsArea.Upload? = postsArea.uploads[link] ?: postsArea.uploads.values.firstOrNull { it.url == link }

/** The URL a file uploaded under [name] is served at (the upload URL without its signature). */
private fun Store.mediaLink(link: String?): String? = link?.let { upload(it)?.url ?: it }

/** A media part of a post as FeedData reads it; the app names uploads by file name. */
private fun Store.feedMedia(part: JsonObject): JsonObject {
    val upload = upload(part.str("link"))
    val link = upload?.url ?: part.str("link")
    return obj(
        "type" to (part.int("type") ?: 0),
        "link" to link,
        "download_link" to link,
        "is_external_link" to part.get("is_external_link"),
        "thumbnail" to (part.str("thumbnail_link") ?: link.takeIf { part.int("type") == 0 })?.let { obj("image" to it) },
        "width" to upload?.width?.toString(), // FeedData's dimensions are strings; the feed sizes a post's pager by them
        "height" to upload?.height?.toString(),
    )
}

/** The post as FeedApi lists it, with its comment count, seen by [viewer]. */
fun Store.postJson(post: Store.Post, viewer: Store.User?): JsonObject = feedItemJson(post, viewer).apply {
    put("comments_count", postsArea.comments.count { it.postId == post.id && !it.deleted })
}

/** A comment as PostComment reads it. Replies are fetched on their own (getCommentReplies). */
private fun Store.commentJson(c: PostsArea.Comment, viewer: Store.User?): JsonObject {
    val author = users[c.userId]
    val text = c.content.mapNotNull { (it as? JsonObject)?.str("text") }.joinToString(" ")
    // Mentions travel as {{user id}} in the text.
    val mentioned = Regex("\\{\\{\\s?(\\d+)\\s?\\}\\}").findAll(text).mapNotNull { users[it.groupValues[1]] }.distinct()
        .map { u -> userJson(u, null).let { obj("id" to u.id, "first_name" to it.str("first_name"), "last_name" to it.str("last_name")) } }
        .toList()
    return obj(
        "id" to c.id,
        "post_id" to c.postId,
        "content" to obj("data" to c.content.map { part ->
            (part as JsonObject).deepCopy().apply { put("link", mediaLink(str("link"))) }
        }),
        "user" to author?.let { userJson(it, viewer) },
        "mentioned_users" to mentioned,
        "created_at" to c.createdAt,
        "is_deleteable" to (viewer != null && (viewer.id == c.userId || posts.firstOrNull { it.id == c.postId }?.userId == viewer.id)),
        "is_liked" to (viewer != null && viewer.id in c.likes),
        "likes_count" to c.likes.size,
        "reply_count" to postsArea.comments.count { it.parentId == c.id && !it.deleted },
        "is_deleted" to c.deleted,
    )
}

/** Folds a PostData or EditPostRequestBody "content" into the stored post content. */
private fun Store.applyContent(content: JsonObject, from: JsonObject) {
    for ((key, value) in from.entrySet()) when (key) {
        "data" -> if (value.isJsonArray) content.put("data", value.asJsonArray.mapNotNull { (it as? JsonObject)?.let(::feedMedia) })
        "caption", "rate", "location", "is_product", "ask_price" -> content.put(key, value)
    }
}

fun Routes.postsApi() {
    get("v1/presigned_url/upload") { call ->
        val me = call.user()
        val type = call.header("x-amz-meta-content-type") ?: call.query["content_type"]
        val ext = type?.substringAfter('/', "")?.substringBefore(';')?.takeIf { it.isNotBlank() } ?: "bin"
        val name = "${UUID.randomUUID()}.$ext"
        val url = "http://${call.header("Host") ?: "127.0.0.1"}${StandInServer.BASE_PATH}uploads/$name"
        call.store.postsArea.uploads[name] = PostsArea.Upload(name, url, me.id, type)
        ok(obj("presigned_url" to "$url?signature=${UUID.randomUUID()}"))
    }

    // The PUT of a file to its upload URL (the app sends no access key here, as to S3).
    put("uploads/{name}") { call ->
        val upload = call.store.postsArea.uploads[call.params["name"]] ?: throw HttpError(403, "no such upload URL")
        upload.bytes = call.bytes
        ImageIO.read(call.bytes.inputStream())?.let { upload.width = it.width; upload.height = it.height }
        ok()
    }

    get("uploads/{name}") { call ->
        val upload = call.store.postsArea.uploads[call.params["name"]]?.takeIf { it.bytes != null } ?: throw HttpError(404, "no file ${call.params["name"]}")
        FileReply(upload.bytes!!, upload.contentType ?: "application/octet-stream")
    }

    post("v1/posts") { call ->
        val me = call.user()
        val body = call.bodyObject()
        with(call.store) {
            val content = obj("caption" to null, "data" to emptyList<Any>())
            (body.get("content") as? JsonObject)?.let { applyContent(content, it) }
            val id = "p${postsArea.nextId++}"
            val media = content.getAsJsonArray("data")
            val data = obj(
                "item_type" to "post",
                "post_type" to (body.int("type") ?: 0),
                "created_at" to Instant.now().toString(),
                "bg_color" to (body.str("bg_color") ?: "#FFFFFF"),
                "visibility" to (body.int("visibility") ?: 0),
                "content" to content,
                "view_count" to 0,
                "deeplink" to "https://koloapp.in/posts/$id",
                "share_message" to content.str("caption"),
                "thumbnail" to (media.firstOrNull() as? JsonObject)?.let { (it.get("thumbnail") as? JsonObject)?.str("image") ?: it.str("link") },
                "tags" to emptyList<Any>(),
                "client_tags" to body.get("tags"),
                "location_data" to body.get("location"),
            )
            posts += Store.Post(id, me.id, data)
            ok(obj("id" to id, "post_type" to data.int("post_type"), "content" to content, "bg_color" to data.str("bg_color")))
        }
    }

    // editCaption (content, location, tags) and addTagsToPost (tags.categories) share this path.
    add("PATCH", "v1/posts/{postId}") { call ->
        val me = call.user()
        val post = call.post()
        if (post.userId != me.id) throw HttpError(403, "not your post")
        val body = call.bodyObject()
        if (post.data.int("post_type") == 4) {
            // editRequirement: the same path; taken in as RequirementsApi keeps requirements.
            for ((k, v) in body.entrySet()) post.data.add(k, v)
            return@add ok(message = "requirement updated")
        }
        with(call.store) {
            (body.get("content") as? JsonObject)?.let { applyContent(post.data.getAsJsonObject("content"), it) }
            post.data.getAsJsonObject("content").str("caption")?.let { post.data.put("share_message", it) }
            body.get("location")?.let { post.data.put("location_data", it) }
            (body.get("tags") as? JsonObject)?.let { tags ->
                tags.get("categories")?.takeIf { it.isJsonArray }?.let { cats ->
                    post.data.put("tags", cats.asJsonArray.map { obj("id" to it.asString, "name" to it.asString) })
                }
                if (tags.has("client_details")) post.data.put("client_tags", tags)
            }
        }
        ok("post updated")
    }

    get("v2/posts/{postId}") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        ok(obj("items" to listOf(call.store.postJson(call.post(), viewer))))
    }

    // getPost; getShareEngagement reads "users" from the same call. Shares happen in other apps:
    // the server learns of one from the events sync, a share sheet action on the post by its user.
    get("v1/posts/{postId}") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        val post = call.post()
        with(call.store) {
            val sharers = events.filter { it.str("name") == SHARE_EVENT && (it.get("properties") as? JsonObject)?.str("postId") == post.id }
                .mapNotNull { it.str("user_id") }.distinct().mapNotNull { users[it] }
            // feeds.PostResponse reads the item under "content" (CommunityApi.kt); EngagementResponse reads "users".
            ok(postResponseJson(post, viewer).apply { put("users", sharers.page(call).map { userJson(it, viewer) }) })
        }
    }

    get("v1/posts/{postId}/reactions") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        with(call.store) {
            val id = call.post().id
            val likers = feeds.likes.filter { it.second == id }.mapNotNull { users[it.first] }
            ok(obj("users" to likers.page(call).map { userJson(it, viewer) }))
        }
    }

    get("v1/posts/{postId}/collections") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        with(call.store) {
            val id = call.post().id
            val savers = profiles.collections.filter { id in it.postIds }.map { it.ownerId }.distinct().mapNotNull { users[it] }
            ok(obj("users" to savers.page(call).map { userJson(it, viewer) }))
        }
    }

    get("v3/posts/{postId}/comments") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        with(call.store) {
            val id = call.post().id
            // Newest first; a deleted comment stays while it has replies, shown as deleted.
            val top = postsArea.comments.filter { it.postId == id && it.parentId == null }
                .filter { !it.deleted || postsArea.comments.any { r -> r.parentId == it.id && !r.deleted } }
                .asReversed()
            ok(obj("comments" to top.page(call).map { commentJson(it, viewer) }))
        }
    }

    get("v1/comments/{comment_id}/replies") { call ->
        val viewer = call.store.userForKey(call.accessKey)
        with(call.store) {
            val parent = call.comment()
            val replies = postsArea.comments.filter { it.parentId == parent.id && !it.deleted }.asReversed()
            ok(obj("comments" to replies.page(call).map { commentJson(it, viewer) }))
        }
    }

    post("v1/comments") { call ->
        val me = call.user()
        val body = call.bodyObject()
        with(call.store) {
            // A retried request (same IDEMPOTENCY_KEY) gets the comment it already made.
            call.header("IDEMPOTENCY_KEY")?.let { key ->
                postsArea.commentKeys[key]?.let { id -> postsArea.comments.first { it.id == id } }
            }?.let { return@post ok(commentJson(it, me)) }
            val postId = body.str("post_id") ?: throw HttpError(400, "post_id expected")
            if (posts.none { it.id == postId }) throw HttpError(404, "no post $postId")
            val parts = ((body.get("content") as? JsonObject)?.get("data") as? JsonArray)
                ?.filter { it.isJsonObject && ((it as JsonObject).str("text")?.isNotBlank() == true || it.str("link") != null) }
                ?: emptyList()
            if (parts.isEmpty()) throw HttpError(400, "an empty comment")
            val parentId = body.str("parent_comment_id")?.also { pid ->
                if (postsArea.comments.none { it.id == pid && !it.deleted }) throw HttpError(404, "no comment $pid")
            }
            val comment = PostsArea.Comment(
                "c${postsArea.nextId++}", postId, me.id, parentId,
                JsonArray().apply { parts.forEach { add(it) } }, Instant.now().toString(),
            )
            postsArea.comments += comment
            call.header("IDEMPOTENCY_KEY")?.let { postsArea.commentKeys[it] = comment.id }
            ok(commentJson(comment, me))
        }
    }

    delete("v1/comments/{comment_id}") { call ->
        val me = call.user()
        val comment = call.comment()
        val postOwner = call.store.posts.firstOrNull { it.id == comment.postId }?.userId
        if (comment.userId != me.id && postOwner != me.id) throw HttpError(403, "not your comment")
        comment.deleted = true
        ok()
    }

    post("v1/comments/{comment_id}/reactions") { call ->
        call.comment().likes += call.user().id
        ok()
    }

    delete("v1/comments/{comment_id}/reactions") { call ->
        call.comment().likes -= call.user().id
        ok()
    }

    // Hashtags used in the posted captions that start with the query, most used first.
    get("v1/hashtag/suggestions") { call ->
        call.user()
        val q = call.query["q"].orEmpty().removePrefix("#").lowercase()
        val used = call.store.posts.flatMap { p ->
            HASHTAG.findAll(p.data.getAsJsonObject("content")?.str("caption").orEmpty()).map { it.groupValues[1] }.toList()
        }
        ok(used.filter { it.lowercase().startsWith(q) }.groupingBy { it }.eachCount().entries
            .sortedByDescending { it.value }.map { it.key }.take(PAGE_SIZE))
    }

    // Mention suggestions: users whose name starts with the query (UserSuggestionData).
    get("v1/auto_complete/search") { call ->
        val me = call.user()
        val q = call.query["q"].orEmpty().trim().lowercase()
        with(call.store) {
            val found = users.values.filter { it.id != me.id }.map { it to userJson(it, me) }
                .filter { (_, j) -> j.str("name")?.lowercase()?.split(' ')?.any { part -> part.startsWith(q) } == true }
                .take(PAGE_SIZE)
            ok(found.map { (u, j) ->
                obj(
                    "id" to u.id.toIntOrNull(), "name" to j.str("name"), "area" to (j.str("area") ?: ""),
                    "profession" to (j.str("profession") ?: ""), "profile_picture" to (j.str("profile_picture") ?: ""),
                )
            })
        }
    }
}
