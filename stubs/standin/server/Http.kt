// Stand-in for the app's own server (ApiServices / SyncApis), which cannot be had: the request and
// reply helpers and the route table that every *Api.kt file registers its routes in.
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.zip.GZIPInputStream

val gson = Gson()

/** Thrown by a handler to answer with this status and a JSON error body. */
class HttpError(val code: Int, message: String) : RuntimeException(message)

/** One request: its path parameters ({id} segments), query, headers and JSON body. */
private fun decodePairs(text: String): Map<String, String> =
    text.split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "")
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

class Call(private val ex: HttpExchange, val params: Map<String, String>, val store: Store) {
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    val query: Map<String, String> by lazy { decodePairs(ex.requestURI.rawQuery ?: "") }

    /** The body; the app gzips some bodies and says so in Content-Encoding. */
    val bytes: ByteArray by lazy {
        val stream = if (header("Content-Encoding") == "gzip") GZIPInputStream(ex.requestBody) else ex.requestBody
        stream.readBytes()
    }

    /** The body as text. */
    val text: String by lazy { bytes.toString(Charsets.UTF_8) }

    /** The body as JSON. */
    val body: JsonElement by lazy { if (text.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(text) }

    /** The body as a form (key=value&...). */
    val form: Map<String, String> by lazy { decodePairs(text) }

    fun bodyObject(): JsonObject = body as? JsonObject ?: throw HttpError(400, "a JSON object body is expected")

    /** The access key the app sends in the authorization header. */
    val accessKey: String? get() = header("authorization")

    /** The signed-in user of the access key; 401 when the key is unknown. */
    fun user(): Store.User = store.userForKey(accessKey) ?: throw HttpError(401, "unknown access key")
}

/** A Kotlin value as JSON: JsonElements as they are, lists as arrays, the rest through Gson. */
fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is Iterable<*> -> JsonArray().apply { v.forEach { add(toJson(it)) } }
    else -> gson.toJsonTree(v)
}

/** Sets the key, or removes it for null. */
fun JsonObject.put(key: String, v: Any?) {
    if (v == null || v is JsonNull) remove(key) else add(key, toJson(v))
}

/** A JSON object of the given pairs; null values are left out. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> put(k, v) } }

/** The app's BaseResponse shape: status, message, and the payload under "data". */
fun ok(data: Any? = null, message: String? = null) = obj("status" to "success", "message" to message, "data" to data)

fun failure(message: String?) = obj("status" to "failure", "message" to message)

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

fun JsonElement?.asIntOrNull(): Int? = (this as? JsonPrimitive)?.asString?.toDoubleOrNull()?.toInt()

fun JsonObject.int(key: String): Int? = get(key).asIntOrNull()

/** The first plain value of the object, for request models whose key name is not in the tree. */
fun JsonObject.firstString(): String? = entrySet().firstOrNull { it.value.isJsonPrimitive }?.value?.asString

/** The page of this list that the call's "page" query asks for (0-based; the first when none), [size] a page. */
fun <T> List<T>.page(call: Call, size: Int = 20): List<T> {
    val page = call.query["page"]?.toIntOrNull() ?: 0
    return drop(page * size).take(size)
}

/** A reply that is not JSON: a file's [bytes], served as [type]. */
class FileReply(val bytes: ByteArray, val type: String)

typealias Handler = (Call) -> Any // a JsonElement, or a FileReply

/** Method + path pattern ("v1/users/{id}") -> handler. A literal segment wins over an {id} one. */
class Routes {
    private class Route(val method: String, val parts: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun add(method: String, pattern: String, handler: Handler) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    fun get(pattern: String, handler: Handler) = add("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = add("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = add("PUT", pattern, handler)
    fun delete(pattern: String, handler: Handler) = add("DELETE", pattern, handler)

    fun match(method: String, path: String): Pair<Handler, Map<String, String>>? {
        val segments = path.trim('/').split('/')
        return routes.filter { it.method == method && it.parts.size == segments.size }.mapNotNull { route ->
            val params = mutableMapOf<String, String>()
            val fits = route.parts.indices.all { i ->
                val part = route.parts[i]
                if (part.startsWith("{")) { params[part.trim('{', '}')] = segments[i]; true } else part == segments[i]
            }
            if (fits) route to params else null
        }.minByOrNull { (route, _) -> route.parts.count { it.startsWith("{") } }?.let { (route, params) -> route.handler to params }
    }
}
