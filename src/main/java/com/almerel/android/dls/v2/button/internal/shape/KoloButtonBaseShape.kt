/*
 * Turns an enabled flag into a ButtonState by building a two-character code and matching it
 * against each enum entry's number.
 */
package com.almerel.android.dls.v2.button.internal.shape

import java.util.NoSuchElementException

internal open class KoloButtonBaseShape(enabled: Boolean) {

  // 第二位はアクティブ状態を表す
  internal val state: ButtonState = enabled.getButtonState()

  private fun Boolean.getButtonState(): ButtonState {
    ButtonState.values().forEach {
      // true.compareTo(false) is 1, giving "01" (NORMAL_ENABLED); false gives "00".
      if (it.number == "0${this.compareTo(false)}") {
        return it
      }
    }
    throw NoSuchElementException("Array contains no element matching the predicate.")
  }

  enum class ButtonState(val number: String) {
    NORMAL_DISABLED("00"),
    NORMAL_ENABLED("01"),
  }
}
