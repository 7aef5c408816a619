// Stand-in for the app's own server (which cannot be had): the requirement, lead and credit calls
// of ApiServices (postRequirement, getMyRequirements, getRequirementById, the leads
// status/validate/interest calls, redeemCredits, getContactsInPost, the hire flow, setPostLead and
// its history, the unlocked and hired lists; editRequirement is PostsApi's PATCH v1/posts/{id}).
// Requirements are kept in Store.posts (post_type 4); leads, unlocks, hires and lead feedback in a
// LeadBook held per Store. Interest and hiring leave a notification for the other side.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.WeakHashMap

/** Leads of a Store: who showed interest in which post, who unlocked it, who was hired. */
class LeadBook {
    class Lead(val id: String, val postId: String, val userId: String, val message: String?) {
        var unlocked = false
        val feedback = mutableListOf<JsonObject>()
    }

    val leads = mutableListOf<Lead>()
    val hires = mutableMapOf<String, String>() // post id to hired user id
    var nextId = 1
}

private val books = WeakHashMap<Store, LeadBook>()
val Store.leadBook: LeadBook get() = synchronized(books) { books.getOrPut(this) { LeadBook() } }

/** What one requirement costs to unlock, in credits. */
private const val UNLOCK_PRICE = 10

/** The statuses a professional can give a lead (v1/post_lead/{id}/feedback). */
private val leadStatuses = listOf(
    obj("status_id" to 1, "title" to "Called the client", "color" to "#1976D2"),
    obj("status_id" to 2, "title" to "Meeting fixed", "color" to "#388E3C"),
    obj("status_id" to 3, "title" to "Not interested", "color" to "#D32F2F"),
)

/** The status of an unlocked lead before the professional gave one (not one they can pick). */
private val newLeadStatus = obj("status_id" to 0, "title" to "New lead", "color" to "#757575")

private fun Store.requirement(id: String): Store.Post =
    posts.firstOrNull { it.id == id && it.data.int("post_type") == 4 } ?: throw HttpError(404, "no requirement $id")

/** The name the user gave (first and last), as the User JSON's name. */
private val Store.User.displayName: String?
    get() = listOfNotNull(profile.str("first_name"), profile.str("last_name")).joinToString(" ").ifBlank { null }

private fun Store.userJson(user: Store.User?, viewer: Store.User?): JsonObject = obj(
    "id" to user?.id,
    "name" to (user?.displayName ?: "User ${user?.id}"),
    "profile_picture" to user?.profile?.str("profile_picture"),
    "user_type" to user?.profile?.str("user_type"),
    "is_self" to (user != null && user.id == viewer?.id),
)

/** A stored requirement as the feed's post item, seen by viewer. */
private fun Store.requirementJson(post: Store.Post, viewer: Store.User?): JsonObject {
    val book = leadBook
    val mine = book.leads.firstOrNull { it.postId == post.id && it.userId == viewer?.id }
    return post.data.deepCopy().apply {
        add("creator", userJson(users[post.userId], viewer))
        put("interest_count", book.leads.count { it.postId == post.id })
        put("unlocked_interest_count", book.leads.count { it.postId == post.id && it.unlocked })
        put("lead_status", if (book.hires.containsKey(post.id)) "completed" else post.data.str("lead_status"))
        put("post_lead_id", mine?.id)
        put("unlocked", mine?.unlocked == true)
    }
}

private fun Store.spProfile(lead: LeadBook.Lead, viewer: Store.User?): JsonObject = obj(
    "post_id" to lead.postId,
    "user_id" to lead.userId,
    "created_at" to Instant.now().toString(),
    "hired_at" to if (leadBook.hires[lead.postId] == lead.userId) Instant.now().toString() else null,
    "profile_details" to userJson(users[lead.userId], viewer),
    "content" to obj("caption" to lead.message),
)

/** Leaves a notification for userId in the requirements tab (see NotificationsApi). */
private fun Store.notifyUser(userId: String, title: String, deeplink: String, type: String) = synchronized(this) {
    notifications += Store.Notification(userId, REQUIREMENTS_TAB, obj(
        "id" to "n${notifications.size + 1}",
        "title" to title,
        "body" to title,
        "deeplink" to deeplink,
        "type" to type,
        "created_at" to Instant.now().toString(),
    ))
}

fun Routes.requirementsApi() {
    // Requirement(type, location, content) -> BaseResponse; the post is listed as the poster's.
    post("v1/requirements") { call ->
        val me = call.user()
        val body = call.bodyObject()
        val content = body.getAsJsonObject("content") ?: JsonObject()
        synchronized(call.store) {
            val id = "req${call.store.posts.size + 1}"
            val data = obj(
                "id" to id,
                "post_type" to 4,
                "item_type" to "requirement",
                "created_at" to Instant.now().toString(),
                "deeplink" to "https://koloapp.in/requirements/$id",
                "share_message" to content.str("caption"),
                "title" to (content.str("title") ?: content.str("caption")),
                "description" to content.str("caption"),
            )
            data.add("content", content.deepCopy().apply { if (!has("data")) add("data", JsonArray()) })
            body.get("location")?.let { data.add("location", it) }
            body.get("type")?.let { data.add("type", it) }
            call.store.posts += Store.Post(id, me.id, data)
            ok(obj("id" to id), "requirement posted")
        }
    }

    // page -> RequirementsResponse data { posts, total_count }: the caller's own requirements.
    get("v1/requirements/me") { call ->
        val me = call.user()
        call.store.postsPage(call, call.store.posts.filter { it.userId == me.id && it.data.int("post_type") == 4 }.reversed(), me)
    }

    // DynamicFeedsResponse data { items: [the requirement] }.
    get("v1/requirements/{postId}") { call ->
        val me = call.store.userForKey(call.accessKey)
        ok(obj("items" to listOf(call.store.requirementJson(call.store.requirement(call.params.getValue("postId")), me))))
    }

    // LeadsStatusResponse: the caller's interest and unlock state, and the unlock price.
    get("v1/posts/{postId}/leads/status") { call ->
        val me = call.user()
        val post = call.store.requirement(call.params.getValue("postId"))
        val lead = call.store.leadBook.leads.firstOrNull { it.postId == post.id && it.userId == me.id }
        val client = call.store.users[post.userId]
        ok(obj(
            "interest_shown" to (lead != null),
            "lead_unlocked" to (lead?.unlocked == true),
            "lead_data" to if (lead?.unlocked == true) obj("name" to client?.displayName, "phone" to client?.mobile) else null,
            "status" to (lead?.feedback?.lastOrNull() ?: newLeadStatus.takeIf { lead?.unlocked == true }),
            "regular_price" to UNLOCK_PRICE,
            "credit_expense" to UNLOCK_PRICE,
        ))
    }

    // Interest (share) is always allowed once; unlocking needs UNLOCK_PRICE credits.
    get("v2/posts/{postId}/leads/{lead_type}/validate") { call ->
        val me = call.user()
        val post = call.store.requirement(call.params.getValue("postId"))
        when {
            post.userId == me.id -> failure("this is your own requirement")
            call.params["lead_type"] == "unlock" && me.credits < UNLOCK_PRICE -> failure("not enough credits")
            else -> ok()
        }
    }

    // CreateInterestRequest -> BaseResponse: the caller becomes an interested professional.
    post("v1/posts/{postId}/leads") { call ->
        val me = call.user()
        val post = call.store.requirement(call.params.getValue("postId"))
        val book = call.store.leadBook
        synchronized(book) {
            if (book.leads.none { it.postId == post.id && it.userId == me.id }) {
                val message = (call.body as? JsonObject)?.getAsJsonObject("content")?.str("caption") // CreateInterestRequest
                book.leads += LeadBook.Lead("lead${book.nextId++}", post.id, me.id, message)
                call.store.notifyUser(post.userId, "${me.displayName ?: "A professional"} is interested in your requirement",
                    post.data.str("deeplink").orEmpty(), "17")
            }
        }
        ok(message = "interest shared")
    }

    delete("v1/leads/{lead_id}") { call ->
        val me = call.user()
        call.store.leadBook.leads.removeAll { it.id == call.params["lead_id"] && it.userId == me.id }
        ok()
    }

    // Spends UNLOCK_PRICE credits on the client's contact; the lead is created if needed.
    post("v1/posts/{postId}/credits/redeem") { call ->
        val me = call.user()
        val post = call.store.requirement(call.params.getValue("postId"))
        val book = call.store.leadBook
        synchronized(book) {
            val lead = book.leads.firstOrNull { it.postId == post.id && it.userId == me.id }
                ?: LeadBook.Lead("lead${book.nextId++}", post.id, me.id, null).also { book.leads += it }
            if (!lead.unlocked) {
                if (me.credits < UNLOCK_PRICE) throw HttpError(402, "not enough credits")
                me.credits -= UNLOCK_PRICE
                lead.unlocked = true
            }
        }
        ok(obj("credits" to me.credits), "client unlocked")
    }

    // ClientContactResponse: the poster's contact, for a professional who unlocked it.
    get("v1/posts/{postId}/client_details") { call ->
        val me = call.user()
        val post = call.store.requirement(call.params.getValue("postId"))
        val unlocked = call.store.leadBook.leads.any { it.postId == post.id && it.userId == me.id && it.unlocked }
        if (!unlocked) throw HttpError(403, "locked")
        val client = call.store.users.getValue(post.userId)
        ok(obj("name" to client.displayName, "phone" to client.mobile, "have_clients" to false))
    }

    // The poster hires one of the interested professionals.
    post("v1/posts/{postId}/leads/{user_id}/hire") { call ->
        val me = call.user()
        val post = call.store.requirement(call.params.getValue("postId"))
        if (post.userId != me.id) throw HttpError(403, "not your requirement")
        val hired = call.params.getValue("user_id")
        call.store.leadBook.hires[post.id] = hired
        call.store.notifyUser(hired, "You were hired for a requirement", post.data.str("deeplink").orEmpty(), "17")
        ok(message = "hired")
    }

    // LeadsResponse data { hired_lead, post_leads }.
    get("v1/posts/{postId}/hires") { call ->
        val me = call.store.userForKey(call.accessKey)
        val post = call.store.requirement(call.params.getValue("postId"))
        val hired = call.store.leadBook.hires[post.id]
        val lead = call.store.leadBook.leads.firstOrNull { it.postId == post.id && it.userId == hired }
        ok(obj("hired_lead" to lead?.let { call.store.spProfile(it, me) }, "post_leads" to emptyList<Any>()))
    }

    // The interested professionals of a requirement (searched by url, filters in the body).
    post("v2/posts/{postId}/interests/search") { call ->
        val me = call.store.userForKey(call.accessKey)
        val post = call.store.requirement(call.params.getValue("postId"))
        val leads = call.store.leadBook.leads.filter { it.postId == post.id }.map { call.store.spProfile(it, me) }
        ok(obj("post_leads" to leads, "hired_lead" to null, "next_page_url" to null))
    }

    get("v1/posts/{postId}/review_enabled") { call ->
        val post = call.store.requirement(call.params.getValue("postId"))
        ok(obj("review_enabled" to call.store.leadBook.hires.containsKey(post.id)))
    }

    // RequirementLeadStatusBody(status, remarks) -> BaseResponse; {postId} is the lead id.
    post("v1/post_lead/{postId}/feedback") { call ->
        val me = call.user()
        val lead = call.store.leadBook.leads.firstOrNull { it.id == call.params["postId"] && it.userId == me.id }
            ?: throw HttpError(404, "no such lead")
        val body = call.bodyObject()
        val status = leadStatuses.firstOrNull { it.int("status_id") == body.int("status") } ?: throw HttpError(400, "unknown status")
        lead.feedback += status.deepCopy().apply { // the history's StatusFeedbackData reads status and remarks
            put("status", body.int("status"))
            put("remarks", body.str("remarks"))
            put("created_at", Instant.now().toString())
        }
        ok(message = "status saved")
    }

    // RequirementLeadStatusResponse data { feedback (newest first), valid_statuses }.
    get("v1/post_lead/{postId}/status/history") { call ->
        val me = call.user()
        val lead = call.store.leadBook.leads.firstOrNull { it.id == call.params["postId"] && it.userId == me.id }
        ok(obj("feedback" to lead?.feedback.orEmpty().reversed(), "valid_statuses" to leadStatuses))
    }

    // The requirements whose client the caller unlocked.
    get("v2/requirements/leads/unlocked") { call ->
        val me = call.user()
        val ids = call.store.leadBook.leads.filter { it.userId == me.id && it.unlocked }.map { it.postId }.toSet()
        val items = call.store.posts.filter { it.id in ids }.map { call.store.requirementJson(it, me) }
        ok(obj("posts" to items, "total_count" to items.size))
    }

    // Manage leads (the MANAGE_LEADS_TABS_CONFIG tabs, by url with filters in the body): the unlocked and the
    // hired tabs; the new and engaged tabs are the board and the interests searches below.
    post("v2/requirements/leads/unlocked") { call ->
        val me = call.user()
        val ids = call.store.leadBook.leads.filter { it.userId == me.id && it.unlocked }.map { it.postId }.toSet()
        call.store.requirementPage(call, "v2/requirements/leads/unlocked", call.store.posts.filter { it.id in ids }.reversed(), me)
    }
    post("v2/requirements/leads/hired") { call ->
        val me = call.user()
        val ids = call.store.leadBook.hires.filterValues { it == me.id }.keys
        call.store.requirementPage(call, "v2/requirements/leads/hired", call.store.posts.filter { it.id in ids }.reversed(), me)
    }

    // The requirements the user was hired for, 10 a page.
    get("v2/users/{user_id}/hires") { call ->
        val me = call.store.userForKey(call.accessKey)
        val ids = call.store.leadBook.hires.filterValues { it == call.params["user_id"] }.keys
        call.store.postsPage(call, call.store.posts.filter { it.id in ids }, me)
    }

    // The requirements board: open requirements (newest first) whose text holds q, 10 a page.
    post("v2/requirement/search") { call ->
        val me = call.store.userForKey(call.accessKey)
        val q = call.query["q"].orEmpty().lowercase()
        val open = call.store.posts.filter {
            it.data.int("post_type") == 4 && it.data.str("lead_status") != "closed" &&
                (q.isBlank() || (it.data.str("title").orEmpty() + " " + it.data.str("description").orEmpty()).lowercase().contains(q))
        }.reversed()
        call.store.requirementPage(call, "v2/requirement/search", open, me)
    }

    // The requirements the caller showed interest in.
    post("v2/interests/search/requirements") { call ->
        val me = call.user()
        val ids = call.store.leadBook.leads.filter { it.userId == me.id }.map { it.postId }.toSet()
        call.store.requirementPage(call, "v2/interests/search/requirements", call.store.posts.filter { it.id in ids }.reversed(), me)
    }
}

/** RequirementsResponse data { posts, total_count }: one page of [list], 10 a page. */
private fun Store.postsPage(call: Call, list: List<Store.Post>, viewer: Store.User?): JsonObject {
    return ok(obj("posts" to list.page(call, 10).map { requirementJson(it, viewer) }, "total_count" to list.size))
}

/** SearchPostResponse data: one page of requirements, with the next page's url while more remain. */
private fun Store.requirementPage(call: Call, path: String, list: List<Store.Post>, viewer: Store.User?): JsonObject {
    val page = call.query["page"]?.toIntOrNull() ?: 0
    val items = list.drop(page * 10).take(10).map { requirementJson(it, viewer) }
    val next = if ((page + 1) * 10 < list.size) "$path?page=${page + 1}" else null
    return ok(obj("posts" to items, "filters" to null, "sorters" to emptyList<Any>(), "next_page_url" to next, "total_count" to list.size))
}
