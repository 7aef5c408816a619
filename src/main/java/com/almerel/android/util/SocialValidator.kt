/*
 * A single shared object: every caller writes and reads the same four fields, so a check from one
 * text field replaces the result that another field was reading.
 */
package com.almerel.android.util

/**
 * Finds the mention or hashtag being typed at the cursor. checkForSuggestions records the result,
 * which the getters then read, so they describe the most recent check only.
 */
object SocialValidator {

    const val STATE_NONE = 0
    const val STATE_MENTION = 1
    const val STATE_HASHTAG = 2
    const val STATE_CANCEL = 3

    private var currentState = STATE_NONE
    private var matchedQuery = ""
    private var startIndex = 0
    private var endIndex = 0

    /**
     * The word that ends at [cursorPosition] decides the state: "@name" is a mention, "#tag" a
     * hashtag (the query is the text after the symbol, and the start index points at the symbol),
     * and any other word cancels suggestions.
     */
    fun checkForSuggestions(text: String, cursorPosition: Int) {
        val end = cursorPosition.coerceIn(0, text.length)
        var start = end
        // Example: text "hi @ann" with cursor 7 walks back to index 3, giving the word "@ann",
        // STATE_MENTION, query "ann", start 3 and end 7. Only characters before the cursor count,
        // and a cursor outside the text is clamped first.
        while (start > 0 && !text[start - 1].isWhitespace()) start--
        val word = text.substring(start, end)
        startIndex = start
        endIndex = end
        when {
            word.startsWith("@") -> {
                currentState = STATE_MENTION
                matchedQuery = word.substring(1)
            }
            word.startsWith("#") -> {
                currentState = STATE_HASHTAG
                matchedQuery = word.substring(1)
            }
            else -> {
                // An empty word (cursor at 0 or just after whitespace) gives STATE_NONE and an
                // empty query; a lone "@" is still a mention, with an empty query.
                currentState = if (word.isEmpty()) STATE_NONE else STATE_CANCEL
                matchedQuery = word
            }
        }
    }

    fun getCurrentState(): Int = currentState

    fun getMatchedQuery(): String = matchedQuery

    fun getStartIndex(): Int = startIndex

    fun getEndIndex(): Int = endIndex
}
