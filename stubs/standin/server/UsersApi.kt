// Stand-in for the app's own server (which cannot be had): the profile calls of ApiServices
// (getMyProfile, setUserOnboardingDetails / updateProfileDetails, getOccupationList, getCredits,
// syncContacts), and the User JSON (network/model/User) that other areas reuse.
package standin.server

import com.google.gson.JsonObject

/** PUT v1/users/me keys that the User JSON carries under the same name and type. */
private val PLAIN_KEYS = setOf(
    "about", "address", "email", "job_type", "languages", "pincode", "services", "social_media_links", "first_name",
    "last_name", "experience", "profile_picture", "profile_url", "privacy_settings", "profession_id", "area_code",
    "user_type", "language", "cover_image", "whatsapp_link", "province", "status",
)

/** The user as network/model/User reads it, seen by [viewer]. */
fun Store.userJson(user: Store.User, viewer: Store.User?): JsonObject = user.profile.deepCopy().apply {
    val name = listOfNotNull(str("first_name"), str("last_name")).joinToString(" ").trim()
    put("id", user.id)
    put("mobile", user.mobile)
    put("name", name.ifBlank { null })
    put("onboarded", user.mobile != null && name.isNotBlank() && ((int("profession_id") ?: 0) > 0 || has("user_type")))
    put("profession", occupations.firstOrNull { it.int("id") == int("profession_id") }?.str("profession"))
    put("area", locations.firstOrNull { it.int("id") == int("area_code") }?.str("name") ?: str("area"))
    put("post_count", postCount(user))
    put("followers", followers(user))
    put("following", following(user))
    put("stats", obj("hires" to leadBook.hires.values.count { it == user.id }))
    put("is_self", viewer?.id == user.id)
    put("is_followed", viewer != null && (viewer.id to user.id) in follows)
    put("chat_enabled", user.mobile != null)
}

/** Takes the fields of an onboarding or profile PUT into the user's profile. */
fun Store.applyProfile(user: Store.User, body: JsonObject) {
    val p = user.profile
    for ((key, value) in body.entrySet()) when (key) {
        in PLAIN_KEYS -> p.put(key, value)
        "organization" -> p.put("company", value)
        "location" -> (value as? JsonObject)?.let {
            p.put("location", obj("lat" to it.str("lat"), "lon" to it.str("lon")))
            p.put("area", it.str("name"))
        }
        "stage" -> stages.firstOrNull { it.int("id") == value.asIntOrNull() }?.let {
            p.put("user_stage", it)
            p.put("user_stage_updated", true)
        }
        "intent" -> if (value.isJsonArray) {
            val ids = value.asJsonArray.map { it.asIntOrNull() }
            p.put("user_intents", intents.filter { it.int("id") in ids })
        }
        "is_work_location_updated" ->
            p.put("tags", ((p.get("tags") as? JsonObject) ?: JsonObject()).apply { put(key, value) })
    }
}

fun Routes.usersApi() {
    get("v1/users/me") { call -> val me = call.user(); ok(call.store.userJson(me, me)) }

    // setUserOnboardingDetails (a map) and both updateProfileDetails bodies
    put("v1/users/me") { call ->
        val me = call.user()
        call.store.applyProfile(me, call.bodyObject())
        ok(call.store.userJson(me, me))
    }

    get("v1/user/onboard/settings") { call ->
        call.user()
        with(call.store) {
            ok(
                obj(
                    "occupation_list" to occupations,
                    "location_list" to locations,
                    "user_intent" to obj("title" to "What are you looking for?", "user_intents" to intents),
                    "stage" to obj("title" to "Which stage is your house at?", "user_stages" to stages),
                    "is_show_shop_in_nav" to showShopInNav,
                )
            )
        }
    }

    get("v1/credits") { call -> ok(obj("credits" to call.user().credits)) }

    post("v1/contacts") { call ->
        val me = call.user()
        val numbers = call.bodyObject().get("contacts")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString } ?: throw HttpError(400, "contacts expected")
        me.contacts += numbers.map { Store.digits(it) }.filter { it.isNotEmpty() }
        ok(message = "${numbers.size} contacts synced")
    }
}
