// Stand-in for the app's own server (which cannot be had): sign-in and session calls of ApiServices
// (getOtp, login, truecallerLogin, registerUser, refreshToken, logout, handleSessionCount).
// The access key is sent as the bare value of the "authorization" header.
package standin.server

import com.google.gson.JsonObject

fun Routes.sessionApi() {
    // MobileOtpRequest(mobile, countryCode) -> BaseResponse, which has no field for the code: it goes to stderr.
    post("v1/users/otp") { call ->
        val mobile = call.bodyObject().str("mobile")?.takeIf { Store.digits(it).isNotEmpty() }
            ?: throw HttpError(400, "mobile expected")
        System.err.println("[standin] OTP for $mobile is ${call.store.newOtp(mobile)}")
        ok(message = "OTP sent")
    }

    // LoginRequest(mobile, country_code, otp) -> LoginResponse: data { access_token, user_details }
    post("v1/users/login") { call ->
        val body = call.bodyObject()
        val (key, user) = call.store.login(
            body.str("mobile") ?: throw HttpError(400, "mobile expected"),
            body.str("otp") ?: throw HttpError(400, "otp expected"),
            body.str("country_code"),
        )
        ok(obj("access_token" to key, "user_details" to call.store.userJson(user, user)))
    }

    // The Truecaller sign-in service is not to be had here.
    post("v1/users/truecaller/login") { throw HttpError(403, "Truecaller sign-in is not available; sign in with OTP") }

    // RegisterUserRequest(country code name) -> RegisterUserResponse: a guest user (no mobile) with a session.
    post("v1/users/register") { call ->
        val user = call.store.newUser(null, (call.body as? JsonObject)?.firstString())
        val key = call.store.issueKey(Store.Session(user))
        ok(obj("access_token" to key, "user_details" to call.store.userJson(user, user)))
    }

    // RefreshTokenResponse: data { access_token }. The old key stays valid until logout, as calls
    // already sent with it may still be on their way.
    get("v1/users/token") { call ->
        val session = call.store.sessionFor(call.accessKey) ?: throw HttpError(401, "unknown access key")
        ok(obj("access_token" to call.store.issueKey(session)))
    }

    post("v1/users/logout") { call ->
        call.user()
        call.store.endSession(call.accessKey!!)
        ok(message = "logged out")
    }

    // SessionCountDetailResponse: data { count } (the optional user_event_trigger is left out)
    post("v1/user/sessions") { call ->
        val me = call.user()
        me.sessionCount++
        ok(obj("count" to me.sessionCount))
    }
}
