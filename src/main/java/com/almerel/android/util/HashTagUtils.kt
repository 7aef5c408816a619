/*
 * Scans text for hashtags. getHashTags jumps from one '#' to the next and hands each candidate to
 * findHashTag, which works out where the tag ends. The scan then resumes from that end offset. A
 * tag runs from its '#' up to the next '#', space or newline, whichever comes first, or to the end
 * of the text. The private indexOfFirst does each character search.
 */
package com.almerel.android.util

import com.almerel.android.ui.common.model.feed.HashTagInfo

private const val CHAR_HASH = '#'
private const val CHAR_NEWLINE = '\n'
private const val CHAR_SPACE = ' '

fun getHashTags(text: String): List<HashTagInfo> {
    val charSequence: CharSequence = text
    var nextHashTagStartPosition = charSequence.indexOf(CHAR_HASH)

    val hashTagList = mutableListOf<HashTagInfo>()
    while (
        nextHashTagStartPosition != -1 &&
        nextHashTagStartPosition < text.length
    ) {

        // Only a '#' with at least one character after it can start a hashtag
        if (nextHashTagStartPosition < charSequence.lastIndex) {
            val nextCharacterAfterHash = text[nextHashTagStartPosition + 1]

            val hashTagInfo: HashTagInfo? = when {
                // A '#' followed directly by a space is skipped without calling findHashTag.
                nextCharacterAfterHash == CHAR_SPACE -> null 
                else -> {
                    findHashTag(charSequence, nextHashTagStartPosition)
                }
            }

            // If no hashtag is found then try searching for the next one
            if (hashTagInfo == null) {
                nextHashTagStartPosition = charSequence.indexOf(CHAR_HASH, (nextHashTagStartPosition + 1))
                continue
            }

            // Continue searching after the end of the found hashtag
            hashTagList.add(hashTagInfo)
            // For "#a #b" the first tag spans 0 to 2, so the next search starts at index 2 and
            // finds the '#' at 3.
            nextHashTagStartPosition = charSequence.indexOf(CHAR_HASH, hashTagInfo.position.second)
        } else {
            // A '#' in the last position cannot start a tag, and jumping to text.length ends the
            // loop.
            nextHashTagStartPosition = text.length
        }
    }
    return hashTagList
}

fun findHashTag(text: CharSequence, startIndex: Int): HashTagInfo? {
    val indexAfterNextHash = text.indexOfFirst(arrayOf('#'), startPosition = startIndex + 1, searchForward = true)

    // when (-1) takes the first branch when the search found no later '#'.
    val endIndex = when (-1) {
        indexAfterNextHash -> {
            val indexOfNextSpace = text.indexOfFirst(arrayOf(CHAR_SPACE, CHAR_NEWLINE), startPosition = startIndex + 1, searchForward = true)
            if (-1 == indexOfNextSpace) {
                text.length
            } else {
                indexOfNextSpace
            }
        }
        else -> {
            val indexOfNextSpace = text.indexOfFirst(arrayOf(CHAR_SPACE, CHAR_NEWLINE), startPosition = startIndex + 1, searchForward = true)
            // The space search starts at startIndex + 1, so any hit is above zero and the check
            // only rules out -1.
            if (indexOfNextSpace > 0) minOf(indexAfterNextHash, indexOfNextSpace) else indexAfterNextHash
        }
    }

    // The text starts with '#', so trim can only drop trailing whitespace such as a tab or
    // carriage return. The position pair uses the trimmed length as an exclusive end.
    val hashTagString = text.subSequence(startIndex, endIndex).toString().trim()

    // A bare '#' is rejected. In "##a" the first '#' ends at index 1 and gives null, and the scan
    // then finds "#a" at 1.
    if (hashTagString.length > 1) {
        return HashTagInfo(
            hashtag = hashTagString,
            position = startIndex to (startIndex + hashTagString.length)
        )
    }
    return null
}

/**
 * Returns the first index, stepping from startPosition in the chosen direction, whose character is
 * in chars, or -1 if none. startPosition must lie inside the text or equal the end value.
 */
private fun CharSequence.indexOfFirst(chars: Array<Char>, startPosition: Int, searchForward: Boolean): Int {
    val end = if (searchForward) this.length else -1
    val step = if (searchForward) 1 else -1

    var i = startPosition
    while (i != end) {
        if (chars.contains(this[i])) {
            return i
        }
        i += step
    }

    return -1
}
