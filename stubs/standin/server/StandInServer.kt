// Stand-in for the app's own server (ApiServices / SyncApis), which cannot be had. It listens on the
// loopback address and answers from an in-memory Store that the calls themselves fill. Point the
// app at it with the system property kolo.api.base_url = baseUrl (read in di/NetworkModule).
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInServer(val store: Store = Store()) {
    /** Each API area registers its routes here; add an area by adding its file and one line. */
    val routes = Routes().apply {
        sessionApi()
        usersApi()
        notificationsApi()
        postsApi() // before requirementsApi: its PATCH v1/posts/{postId} takes requirements too
        requirementsApi()
        eventsApi()
        surveyApi()
        profileApi()
        onboardApi()
        feedApi()
        communityApi()
        sendbirdApi()
    }

    /**
     * Web pages that a test puts here by path ("/shop/teak"), served as text/html at that path, whichever host the
     * request names (the server also answers requests sent to it as an HTTP proxy, as for the sites the app links to).
     */
    val pages = ConcurrentHashMap<String, String>()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val baseUrl: String
        get() {
            val address = checkNotNull(server) { "not started" }.address
            val host = address.address.hostAddress.let { if (':' in it) "[$it]" else it }
            return "http://$host:${address.port}$BASE_PATH"
        }

    /** Binds the loopback address on [port] (0: a free one) and starts serving. */
    fun start(port: Int = 0): StandInServer {
        val pool = Executors.newCachedThreadPool { Thread(it, "standin-server").apply { isDaemon = true } }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { handle(it) }
            setExecutor(pool)
            start()
        }
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        pages[path]?.let { return send(ex, 200, it.toByteArray(), "text/html; charset=utf-8") }
        val (code, reply) = try {
            val (handler, params) = path.takeIf { it.startsWith(BASE_PATH) }
                ?.let { routes.match(ex.requestMethod, it.removePrefix(BASE_PATH)) }
                ?: throw HttpError(404, "no route for ${ex.requestMethod} $path")
            200 to synchronized(store) { handler(Call(ex, params, store)) }
        } catch (e: HttpError) {
            e.code to failure(e.message)
        } catch (e: JsonParseException) {
            400 to failure("bad JSON: ${e.message}")
        } catch (e: Exception) {
            e.printStackTrace()
            500 to failure(e.toString())
        }
        if (reply is FileReply) send(ex, code, reply.bytes, reply.type)
        else send(ex, code, gson.toJson(reply as JsonElement).toByteArray(), "application/json; charset=utf-8")
    }

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        System.err.println("[standin] ${ex.requestMethod} ${ex.requestURI} -> $code")
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val BASE_PATH = "/konnect/"
    }
}
