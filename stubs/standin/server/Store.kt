// Stand-in for the app's own server (which cannot be had): the in-memory data that the calls fill.
// The server locks the Store around each call. Everything a reply says is worked out from here.
package standin.server

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.UUID

class Store {
    /** A user; [profile] holds what the user set, under the keys of the app's User JSON. */
    class User(val id: String, var mobile: String?, var countryCode: String?) {
        val profile = JsonObject()
        var credits = 0
        var sessionCount = 0
        val contacts = linkedSetOf<String>()
        val pushTokens = linkedSetOf<String>()
    }

    /** One sign-in (or guest registration); refreshing adds keys to it, logout ends it. */
    class Session(val user: User)

    class Post(val id: String, val userId: String, val data: JsonObject)
    class Notification(val userId: String, val tabId: Int, val data: JsonObject, var read: Boolean = false)

    val users = linkedMapOf<String, User>()
    val keys = mutableMapOf<String, Session>()
    val otps = mutableMapOf<String, String>()
    val follows = linkedSetOf<Pair<String, String>>() // follower id to followed id
    val posts = mutableListOf<Post>()
    val notifications = mutableListOf<Notification>()
    val events = mutableListOf<JsonObject>()
    val eventBatches = mutableSetOf<String>() // IDEMPOTENCY_KEYs already taken

    // The server's reference tables behind v1/user/onboard/settings (13 and 8 are the ids the app
    // treats as home owner and seller/supplier). Tests may add to them.
    val occupations = mutableListOf(
        occupation(13, "Home Owner"), occupation(8, "Seller / Supplier", "Tiles", "Sanitaryware", "Paints"),
        occupation(1, "Architect", "House plans", "3D elevation"),
        occupation(2, "Interior Designer", "Modular kitchen", "Wardrobes", "False ceiling"),
        occupation(3, "Contractor", "Civil work", "Renovation"),
    )
    val locations = mutableListOf(obj("id" to 1, "name" to "Bengaluru"), obj("id" to 2, "name" to "Mumbai"), obj("id" to 3, "name" to "Delhi"))
    val stages = mutableListOf(obj("id" to 1, "name" to "Planning"), obj("id" to 2, "name" to "Under construction"), obj("id" to 3, "name" to "Interiors"), obj("id" to 4, "name" to "Renovation"))
    val intents = mutableListOf(obj("id" to 1, "name" to "Design ideas"), obj("id" to 2, "name" to "Hire professionals"), obj("id" to 3, "name" to "Buy products"))
    var showShopInNav = true

    private val random = SecureRandom()
    private var nextId = 1

    private fun occupation(id: Int, name: String, vararg services: String) =
        obj("id" to id, "profession" to name, "image_url" to "", "company" to emptyList<String>(), "services" to services.toList())

    fun newUser(mobile: String?, countryCode: String?): User =
        User((nextId++).toString(), mobile, countryCode).also { users[it.id] = it }

    fun sessionFor(key: String?): Session? = key?.let { keys[it] }

    fun userForKey(key: String?): User? = sessionFor(key)?.user

    fun userByPhone(phone: String): User? = users.values.firstOrNull { it.mobile != null && digits(it.mobile!!) == digits(phone) }

    /** Issues a new access key (a random UUID) for the session. */
    fun issueKey(session: Session): String = UUID.randomUUID().toString().also { keys[it] = session }

    fun endSession(key: String) {
        val session = keys[key] ?: return
        keys.values.removeAll { it === session }
    }

    /** Makes a one-time code for the phone; it is valid until used or replaced. */
    fun newOtp(phone: String): String = "%04d".format(random.nextInt(10000)).also { otps[digits(phone)] = it }

    /** Checks phone + code, creates the user if new, and starts a session: (access key, user). */
    fun login(phone: String, otp: String, countryCode: String?): Pair<String, User> {
        if (otps[digits(phone)] != otp) throw HttpError(400, "wrong or expired OTP")
        otps.remove(digits(phone))
        val user = userByPhone(phone) ?: newUser(phone, countryCode)
        return issueKey(Session(user)) to user
    }

    /** For tests: signs a phone in through the same code paths (OTP, then login). */
    fun signIn(phone: String, countryCode: String = "IN"): SignedIn = synchronized(this) {
        login(phone, newOtp(phone), countryCode).let { (key, user) -> SignedIn(key, user.id) }
    }

    data class SignedIn(val accessKey: String, val userId: String)

    fun followers(user: User) = follows.count { it.second == user.id }
    fun following(user: User) = follows.count { it.first == user.id }
    fun postCount(user: User) = posts.count { it.userId == user.id }

    companion object {
        fun digits(phone: String) = phone.filter { it.isDigit() }
    }
}
