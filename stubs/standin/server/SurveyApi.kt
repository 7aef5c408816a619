// Stand-in for the Ixlatro survey host (com.ixlatro.androidSDK networking/ApiEndpoints,
// https://api.survey-host.example/api/v1/...), which cannot be had. Point the SDK at it with the
// system property ixlatro.api.base_url = StandInServer.baseUrl. The SDK sends form bodies
// (key=value&) and, once POST api/v1/user gave it an auth_token, that token as the bare
// Authorization header. A survey exists only once stored (Store.addSurvey, as the survey dashboard
// would); users, triggers, trigger events, app opens, answers and shown / completed / dismissed
// surveys are recorded from the calls.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.WeakHashMap

/** The survey host's data, one per Store (Store.surveyHost). */
class SurveyHost {
    class User(val accessId: String, val uniqueUserId: String, val authToken: String) {
        val attributes = JsonObject() // name, email, set attributes and user properties
        var appOpens = 0
        val shown = linkedSetOf<String>() // survey ids
        val completed = linkedSetOf<String>()
        val dismissed = linkedSetOf<String>()
        val answers = mutableListOf<Map<String, String>>()
    }

    class Trigger(val name: String, val platform: String) {
        val properties = linkedSetOf<String>() // property names seen with the trigger's events
    }

    class Survey(val trigger: String, val platform: String, val survey: JsonObject, val questions: JsonArray) {
        val id: String get() = survey.str("survey_id")!!
    }

    val users = linkedMapOf<String, User>() // by auth token
    val triggers = linkedMapOf<String, Trigger>() // by name
    val surveys = mutableListOf<Survey>()
    val events = mutableListOf<JsonObject>() // trigger events: user, trigger, properties
}

private val hosts = WeakHashMap<Store, SurveyHost>()

val Store.surveyHost: SurveyHost get() = synchronized(hosts) { hosts.getOrPut(this) { SurveyHost() } }

/**
 * Stores a survey shown on [trigger] (its survey JSON as the SDK's Survey model reads it, and its
 * questions as Datum). survey_id and group_id are given when the JSON has none. Returns survey_id.
 */
fun Store.addSurvey(trigger: String, survey: JsonObject, questions: JsonArray, platform: String = "android"): String =
    synchronized(this) {
        val copy = survey.deepCopy()
        if (copy.str("survey_id") == null) copy.put("survey_id", UUID.randomUUID().toString())
        if (copy.str("group_id") == null) copy.put("group_id", UUID.randomUUID().toString())
        surveyHost.triggers.getOrPut(trigger) { SurveyHost.Trigger(trigger, platform) }
        surveyHost.surveys += SurveyHost.Survey(trigger, platform, copy, questions.deepCopy())
        copy.str("survey_id")!!
    }

private fun Call.surveyUser(): SurveyHost.User =
    store.surveyHost.users[header("Authorization")] ?: throw HttpError(401, "unknown auth token")

private fun Map<String, String>.need(key: String): String = this[key]?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "$key expected")

private fun SurveyHost.survey(id: String): SurveyHost.Survey = surveys.firstOrNull { it.id == id } ?: throw HttpError(404, "no survey $id")

fun Routes.surveyApi() {
    // createUser: the app's user id + the SDK access id -> data { auth_token }; the same user gets
    // the same token again. getUser posts no body and gets its own token back.
    post("api/v1/user") { call ->
        val host = call.store.surveyHost
        val form = call.form
        val user = if (form.isEmpty()) call.surveyUser() else {
            val accessId = form.need("access_id")
            val userId = form.need("unique_user_id")
            host.users.values.firstOrNull { it.accessId == accessId && it.uniqueUserId == userId }
                ?: SurveyHost.User(accessId, userId, UUID.randomUUID().toString()).also { host.users[it.authToken] = it }
        }
        ok(obj("auth_token" to user.authToken))
    }

    post("api/v1/user/app-open") { call -> call.surveyUser().appOpens++; ok() }

    put("api/v1/user/name") { call ->
        call.surveyUser().attributes.put("name", call.form.need("user_name"))
        ok()
    }

    put("api/v1/user/email") { call ->
        call.surveyUser().attributes.put("email", call.form.need("user_email"))
        ok()
    }

    put("api/v1/user/attribute") { call ->
        val user = call.surveyUser()
        val form = call.form
        user.attributes.put(form.need("filter"), form.need("filter_value"))
        ok()
    }

    put("api/v1/user/attributes") { call ->
        val user = call.surveyUser()
        val properties = JsonParser.parseString(call.form.need("properties")) as? JsonObject ?: throw HttpError(400, "properties expected")
        properties.entrySet().forEach { (k, v) -> user.attributes.put(k, v) }
        ok()
    }

    // data { triggers: the ones with a survey for the platform, all_triggers: every known one,
    // trigger_with_events: each with the property names its events carried }
    get("api/v1/user/triggers") { call ->
        call.surveyUser()
        val host = call.store.surveyHost
        val platform = call.query["platform"] ?: "android"
        val known = host.triggers.values.filter { it.platform == platform }
        ok(
            obj(
                "triggers" to known.map { it.name }.filter { name -> host.surveys.any { it.trigger == name && it.platform == platform } },
                "all_triggers" to known.map { it.name },
                "trigger_with_events" to known.map { t ->
                    obj("trigger_name" to t.name, "properties" to t.properties.map { obj("property_name" to it) })
                },
            )
        )
    }

    // createTrigger: an event the host did not know yet becomes a trigger.
    post("api/v1/user/triggers") { call ->
        val user = call.surveyUser()
        val form = call.form
        val name = form.need("trigger")
        call.store.surveyHost.triggers.getOrPut(name) { SurveyHost.Trigger(name, form["platform"] ?: "android") }
        call.store.surveyHost.events += obj("auth_token" to user.authToken, "trigger" to name)
        ok()
    }

    // triggerEvent: records the event, then answers data { survey, questions } with a stored survey
    // of the trigger that this user has neither completed nor dismissed; no data when there is none.
    get("api/v1/survey/user/{trigger}") { call ->
        val user = call.surveyUser()
        val host = call.store.surveyHost
        val name = call.params.getValue("trigger")
        val platform = call.query["platform"] ?: "android"
        val properties = call.query["properties"]?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) as? JsonObject } ?: JsonObject()
        host.triggers.getOrPut(name) { SurveyHost.Trigger(name, platform) }.properties += properties.keySet()
        host.events += obj("auth_token" to user.authToken, "trigger" to name, "properties" to properties)
        val survey = host.surveys.firstOrNull {
            it.trigger == name && it.platform == platform && it.id !in user.completed && it.id !in user.dismissed
        } ?: return@get ok()
        ok(obj("survey" to survey.survey, "questions" to survey.questions))
    }

    // submitSurveyResponse: one answer (responses: the picked options as JSON, survey_input: text)
    // -> data { recorded, valid_response: whether the answer holds anything }
    post("api/v1/survey/user") { call ->
        val user = call.surveyUser()
        val form = call.form
        call.store.surveyHost.survey(form.need("survey_id"))
        user.answers += form
        val picked = form["responses"]?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
        val valid = (picked is JsonArray && picked.size() > 0) || !form["survey_input"].isNullOrBlank()
        ok(obj("recorded" to true, "valid_response" to valid))
    }

    post("api/v1/survey/user/shown") { call -> surveyState(call) { it.shown } }
    post("api/v1/survey/user/mark-complete") { call -> surveyState(call) { it.completed } }
    post("api/v1/survey/user/dismiss") { call -> surveyState(call) { it.dismissed } }
}

/** Adds the form's survey_id (of a stored survey) to one of the user's survey sets. */
private fun surveyState(call: Call, set: (SurveyHost.User) -> MutableSet<String>): JsonObject {
    val user = call.surveyUser()
    val id = call.form.need("survey_id")
    call.store.surveyHost.survey(id)
    set(user) += id
    return ok()
}
