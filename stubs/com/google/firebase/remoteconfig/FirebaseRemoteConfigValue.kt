// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config, not
// served): one value and where it came from (FirebaseRemoteConfig.VALUE_SOURCE_*).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(
    private val value: String,
    val source: Int
) {

    fun asString(): String = value

    /** A static value is false; otherwise the text must read as a boolean. */
    fun asBoolean(): Boolean {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return false
        return asBooleanOrNull()
            ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }

    internal fun asBooleanOrNull(): Boolean? = when (value.trim().lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        "0", "false", "f", "no", "n", "off", "" -> false
        else -> null
    }
}
