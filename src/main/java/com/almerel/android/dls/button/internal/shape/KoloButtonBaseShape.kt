/*
 * Turns an enabled/inverted pair into one of four states. Each flag becomes a "0" or "1" digit,
 * with the inverted digit first, and the pair is matched against each state's code. The state is
 * fixed at construction, so shapes replace the object when the enabled state changes.
 */
package com.almerel.android.dls.button.internal.shape

internal open class KoloButtonBaseShape(enabled: Boolean, inverted: Boolean) {
    internal enum class ButtonState(val number: String) {
        NORMAL_DISABLED("00"),
        NORMAL_ENABLED("01"),
        INVERTED_DISABLED("10"),
        INVERTED_ENABLED("11")
    }

    internal val state = getButtonState(enabled, inverted)

    @JvmName("currentState") internal fun getState() = state

    private fun getButtonState(enabled: Boolean, inverted: Boolean): ButtonState {
        // Boolean.compareTo(false) is 1 for true and 0 for false. For example, inverted=true and
        // enabled=false give "10", which is INVERTED_DISABLED.
        return ButtonState.values().first { it.number == "${inverted.compareTo(false)}" +
                "${enabled.compareTo(false)}"
        }
    }
}
