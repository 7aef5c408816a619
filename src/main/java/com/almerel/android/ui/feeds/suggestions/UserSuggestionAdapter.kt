/*
 * Shows mention suggestions as rows that each display a person's avatar, full name and a
 * profession/location line, and reports a tapped person through the onClick callback.
 * onCreateViewHolder inflates one row layout per holder. onBindViewHolder fills it from the
 * suggestion at that position.
 */
package com.almerel.android.ui.feeds.suggestions

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.ui.feeds.mentions.Person
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible

class UserSuggestionAdapter(
    userSuggestions: List<Suggestible>,
    private val onClick: (Person) -> Unit
) : RecyclerView.Adapter<UserSuggestionViewHolder>() {

    /**
     * Set once from the constructor argument; getItemCount reads its size.
     */
    private var suggestions: List<Suggestible> = userSuggestions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSuggestionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_suggestion_item, parent, false)
        return UserSuggestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserSuggestionViewHolder, position: Int) {

        val suggestible = suggestions[position]
        // Only Person entries are bound; any other Suggestible returns early and leaves the
        // holder's views as they were.
        if (suggestible !is Person) return
        suggestible.apply {
            holder.showUserProfile(firstName, profilePicUrl)
            holder.name.text = "${this.firstName} ${this.lastName}"
            // Joins the two fields with a bullet, so "Designer" and "Paris" give "Designer •
            // Paris".
            val sub = SpannableString("$profession \u2022 $location")
            holder.subtext.text = sub
            // The listener captures this row's Person, so a tap passes that exact object to
            // onClick.
            holder.suggestionContainer.setOnClickListener {
                onClick(suggestible)
            }
        }
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

}
