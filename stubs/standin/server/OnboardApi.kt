// Stand-in for the app's own server (which cannot be had): the onboarding calls of ApiServices
// besides sign-in and the profile PUT: getFollowCategories (v1/user/tags), getFollowCategoriesV2
// (v2/tags), followCategories (PUT v1/user/tags), getTags (v1/tags), getServiceableLocations
// (v1/location/available), reverseGecodeLocation (v3/reverse_geocode), getProfileCompletionStage
// (v1/users/me/completion_stage) and deleteAccount (v1/user/delete_request).
package standin.server

import com.google.gson.JsonObject
import java.util.WeakHashMap
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** The onboarding area's data, one per Store (Store.onboard). */
class Onboard {
    /** A followable category; its children are the sub categories shown under it. */
    class Category(val id: String, val title: String, val section: String, val children: List<Category> = emptyList())

    /** A serviceable city of Store.locations: its province and where it is. */
    class City(val id: Int, val province: String, val lat: Double, val lon: Double, val pincode: String)

    // The server's reference tables. Tests may add to them.
    val categories = mutableListOf(
        Category("kitchen", "Kitchen", "Rooms", listOf(Category("modular_kitchen", "Modular kitchen", "Rooms"), Category("kitchen_tiles", "Kitchen tiles", "Rooms"))),
        Category("bedroom", "Bedroom", "Rooms", listOf(Category("wardrobes", "Wardrobes", "Rooms"), Category("false_ceiling", "False ceiling", "Rooms"))),
        Category("elevation", "Elevation", "House", listOf(Category("3d_elevation", "3D elevation", "House"), Category("compound_wall", "Compound wall", "House"))),
        Category("flooring", "Flooring", "Materials", listOf(Category("tiles", "Tiles", "Materials"), Category("granite", "Granite", "Materials"))),
    )
    val cities = mutableListOf(
        City(1, "Karnataka", 12.9716, 77.5946, "560001"),
        City(2, "Maharashtra", 19.0760, 72.8777, "400001"),
        City(3, "Delhi", 28.6139, 77.2090, "110001"),
    )

    val followed = mutableMapOf<String, MutableSet<String>>() // user id to followed category ids
    val deleteRequests = linkedSetOf<String>() // user ids that asked for their account to be deleted
}

private val onboardData = WeakHashMap<Store, Onboard>()

val Store.onboard: Onboard get() = synchronized(onboardData) { onboardData.getOrPut(this) { Onboard() } }

/** A place farther than this from every serviceable city is not served. */
private const val SERVICE_RADIUS_KM = 50.0

private fun Onboard.allCategories(): List<Onboard.Category> = categories.flatMap { listOf(it) + it.children }

private fun Store.followedBy(user: Store.User) = onboard.followed.getOrPut(user.id) { linkedSetOf() }

/** A category as CategoriesItemResponse reads it, with the user's follow state. */
private fun categoryJson(c: Onboard.Category, followed: Set<String>): JsonObject = obj(
    "id" to c.id, "title" to c.title, "image" to "", "logo" to "",
    "selected" to (c.id in followed),
    "tags" to c.children.map { categoryJson(it, followed) },
)

private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = 6371.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2) * sin(dLat / 2) +
        cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
    return r * 2 * atan2(sqrt(a), sqrt(1 - a))
}

/** How far a step is: [done] of [milestone] as ProfileCompletionStageResponse reads it. */
private fun stage(type: String, done: Int, milestone: Int) = obj(
    "type" to type, "milestone" to milestone, "milestone_completed" to minOf(done, milestone),
    "completion_percentage" to minOf(done, milestone) * 100 / milestone,
)

fun Routes.onboardApi() {
    get("v1/user/tags") { call ->
        val followed = call.store.followedBy(call.user())
        ok(obj("tags" to call.store.onboard.categories.map { categoryJson(it, followed) }))
    }

    get("v2/tags") { call ->
        val followed = call.store.followedBy(call.user())
        val sections = call.store.onboard.categories.groupBy { it.section }
        ok(obj("sections" to sections.map { (name, list) -> obj("name" to name, "tags" to list.map { categoryJson(it, followed) }) }))
    }

    put("v1/user/tags") { call ->
        val followed = call.store.followedBy(call.user())
        val body = call.bodyObject()
        val known = call.store.onboard.allCategories().map { it.id }.toSet()
        fun ids(key: String) = body.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        val follow = ids("tags")
        val unfollow = ids("delete_tags")
        (follow + unfollow).firstOrNull { it !in known }?.let { throw HttpError(400, "no category $it") }
        followed += follow
        followed -= unfollow.toSet()
        ok(message = "${followed.size} categories followed")
    }

    get("v1/tags") { call ->
        call.user()
        val text = call.query["text"].orEmpty().trim()
        val matches = call.store.onboard.allCategories().filter { text.isEmpty() || it.title.contains(text, ignoreCase = true) }
        ok(
            obj(
                "tags" to matches.map { c -> obj("id" to c.id, "title" to c.title, "suggested_tags" to c.children.map { obj("id" to it.id, "title" to it.title) }) },
                "is_sorted" to false,
            )
        )
    }

    get("v1/location/available") { call ->
        val me = call.user()
        with(call.store) {
            val areaCode = me.profile.int("area_code")
            val provinces = onboard.cities.groupBy { it.province }.map { (province, cities) ->
                obj("name" to province, "cities" to cities.mapNotNull { city ->
                    locations.firstOrNull { it.int("id") == city.id }?.let {
                        obj("id" to city.id, "name" to it.str("name"), "selected" to (city.id == areaCode))
                    }
                })
            }
            ok(obj("provinces" to provinces))
        }
    }

    // The nearest serviceable city within SERVICE_RADIUS_KM; farther places are not served.
    get("v3/reverse_geocode") { call ->
        val lat = call.query["lat"]?.toDoubleOrNull() ?: throw HttpError(400, "lat expected")
        val lon = call.query["long"]?.toDoubleOrNull() ?: throw HttpError(400, "long expected")
        with(call.store) {
            val nearest = onboard.cities.minByOrNull { distanceKm(lat, lon, it.lat, it.lon) }
                ?.takeIf { distanceKm(lat, lon, it.lat, it.lon) <= SERVICE_RADIUS_KM }
            val name = nearest?.let { city -> locations.firstOrNull { it.int("id") == city.id }?.str("name") }
            ok(
                obj(
                    "city" to name.orEmpty(), "province" to nearest?.province.orEmpty(), "area_code" to (nearest?.id ?: 0),
                    "pincode" to nearest?.pincode.orEmpty(), "locality" to name.orEmpty(),
                    "is_serviceable" to (nearest != null && name != null),
                )
            )
        }
    }

    // Worked out from what the user has: filled profile fields, posts, reviews and references.
    get("v1/users/me/completion_stage") { call ->
        val me = call.user()
        with(call.store) {
            val p = me.profile
            val basics = listOf("first_name", "last_name", "profile_picture", "about", "company", "experience")
            fun filled(key: String) = p.has(key) && p.get(key).let { v -> !v.isJsonNull && v.toString().trim('"').isNotBlank() }
            // The location counts as one field, set as a city (area_code) or as a place (area).
            val filled = basics.count { filled(it) } + (if (filled("area_code") || filled("area")) 1 else 0)
            val stages = listOf(
                stage("BASIC_INFO", filled, basics.size + 1),
                stage("DESIGN_POST", postCount(me), 5),
                stage("REVIEWS", profiles.reviews.count { it.first == me.id }, 3),
                stage("REFERENCES", profiles.references[me.id].orEmpty().size, 3),
            )
            ok(obj("completion_percentage" to stages.sumOf { it.int("completion_percentage") ?: 0 } / stages.size, "stages" to stages))
        }
    }

    post("v1/user/delete_request") { call ->
        val me = call.user()
        call.store.onboard.deleteRequests += me.id
        ok(message = "Your request to delete the account has been received")
    }
}
