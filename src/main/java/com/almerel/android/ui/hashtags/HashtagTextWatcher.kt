/*
 * Tracks whether the user is typing inside a hashtag and passes that flag, with the text, to
 * format on each change. beforeTextChanged checks the character about to be replaced.
 * onTextChanged calls format with the flag as it stood before this edit, then updates the flag
 * from the last inserted character.
 */
package com.almerel.android.ui.hashtags

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class HashtagTextWatcher(
    private val view: View,
    val format: (text: CharSequence, hashtagEditing: Boolean) -> Unit
) : TextWatcher {
    private var hashtagEditing = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // This only runs when characters are being replaced or removed and the edit does not start
        // at index 0.
        if (count > 0 && start > 0) {
            val c = s[start]
            if (c == '#') {
                hashtagEditing = true
            } else if (!Character.isLetterOrDigit(c)) {
                hashtagEditing = false
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isEmpty()) return

        format(s, hashtagEditing)

        if (start < s.length) {
            // This is the last inserted character. For example, typing '#' at position 5 gives
            // start 5 and count 1, so index is 5. A pure deletion (count 0) checks the character
            // before start. If start is 0, index is -1 and the method returns.
            val index = start + count - 1
            if (index < 0) {
                return
            }
            if (s[index] == '#') {
                hashtagEditing = true
            } else {
                if (!Character.isLetterOrDigit(s[index])) {
                    hashtagEditing = false
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
