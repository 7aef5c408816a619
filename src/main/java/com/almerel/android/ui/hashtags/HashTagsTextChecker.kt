/*
 * Decides from the input text and cursor position whether to ask for mention or hashtag
 * suggestions, or to cancel them. The parsing is delegated to SocialValidator. targetStartIndex
 * and targetEndIndex read what SocialValidator kept from the latest check, so they are only
 * meaningful after check has run.
 */
package com.almerel.android.ui.hashtags

import com.almerel.android.util.SocialValidator

class HashTagsTextChecker(private val callback: Callback) {

    fun check(inputText: String?, inputCursorPosition: Int) {
        // Null or empty text cancels straight away, without calling the validator.
        if(inputText == null || inputText == "") {
            callback.cancelAutoComplete()
            return
        }

        // This call updates the validator's state, which the next two lines read.
        SocialValidator.checkForSuggestions(inputText, inputCursorPosition)
        val type = SocialValidator.getCurrentState()
        val query: String = SocialValidator.getMatchedQuery()

        // An empty query cancels, whatever state the validator reports.
        if(query == "") {
            callback.cancelAutoComplete()
            return
        }

        // Validator states: 1 = mention, 2 = hashtag, 3 = cancels suggestions
        when(type) {
            SocialValidator.STATE_MENTION -> {
                callback.onAutoCompleteSearchRequested(Type.MENTION, query)
            }
            SocialValidator.STATE_HASHTAG -> {
                callback.onAutoCompleteSearchRequested(Type.HASHTAG, query)
            }
            // Any state not listed here calls no callback, because the when has no else branch.
            SocialValidator.STATE_CANCEL -> {
                callback.cancelAutoComplete()
                return
            }
        }
    }

    fun targetStartIndex(): Int {
        return SocialValidator.getStartIndex()
    }

    fun targetEndIndex(): Int {
        return SocialValidator.getEndIndex()
    }

    enum class Type {
        MENTION,
        HASHTAG
    }

    interface Callback {
        fun onAutoCompleteSearchRequested(type: Type, query: String)
        fun cancelAutoComplete()
    }
}
