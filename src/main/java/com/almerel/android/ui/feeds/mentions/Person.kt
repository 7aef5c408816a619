/*
 * A Parcelable mention candidate for the Spyglass mentions library. It supplies the display text
 * for each mode, the suggestion id and label, and the token used in sent text.
 */
package com.almerel.android.ui.feeds.mentions

import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode
import kotlinx.parcelize.Parcelize

/**
 * A user offered for an @mention in a comment box. The box shows the full name; the text sent to
 * the server carries [internalText], the "{{id}}" token that util/MentionUtils matches.
 */
@Parcelize
class Person(
    val id: Int,
    val firstName: String,
    val lastName: String,
    private val profile: String,
    private val college: String,
    private val tag: String
) : Mentionable {

    val profilePicUrl: String
        get() = profile

    /**
     * This returns the college value passed in, and location likewise returns tag, not a separate
     * field.
     */
    val profession: String
        get() = college

    val location: String
        get() = tag

    val internalText: String
        get() = "{{$id}}"

    override fun getTextForDisplayMode(mode: MentionDisplayMode): String =
        when (mode) {
            // trim drops the gap when a name part is empty: "Ana" with "" gives "Ana", not "Ana ".
            MentionDisplayMode.FULL -> "$firstName $lastName".trim()
            MentionDisplayMode.PARTIAL -> firstName
            MentionDisplayMode.NONE -> ""
        }

    /**
     * FULL_DELETE makes a deletion that reaches the mention remove the whole mention.
     */
    override fun getDeleteStyle(): MentionDeleteStyle = MentionDeleteStyle.FULL_DELETE

    /**
     * The numeric user id keys the suggestion.
     */
    override fun getSuggestibleId(): Int = id

    override fun getSuggestiblePrimaryText(): String = "$firstName $lastName".trim()
}
