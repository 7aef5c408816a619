/*
 * Binds a social-media profile entry to a row view that either edits or shows three links
 * (Facebook, Instagram, YouTube). Each bind stores the item in a field, and rebuilds the row and
 * its listeners only when the mode differs from the inherited previousMode. In edit mode, text
 * watchers copy typed text back into the bound SocialMedia object. In other modes, each button
 * shows only when its link is non-blank, and a tap reports the section to the click listener and
 * then asks Utils to open the link.
 */
package com.almerel.android.ui.home.adapter.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.almerel.android.R
import com.almerel.android.ui.customeviews.DetailsSocialMediaItemView
import com.almerel.android.ui.customeviews.Mode
import com.almerel.android.ui.customeviews.ProfileDetailClickListener
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.ProfileDetail
import com.almerel.android.ui.home.adapter.model.SocialMedia
import com.almerel.android.ui.home.utility.Utils

class SocialMediaViewHolder(
    private val socialMediaView: DetailsSocialMediaItemView,
    private val clickListener: ProfileDetailClickListener
) : ProfileDetailBaseViewHolder(socialMediaView) {

    /**
     * Reassigned on every bind, and the watchers and click handlers read it when they fire rather
     * than capturing an item. A recycled holder therefore always acts on the item it was last
     * bound to.
     */
    lateinit var socialMedia: SocialMedia

    override fun bind(item: ProfileDetail, mode: Mode) {
        super.bind(item, mode)

        if (item !is SocialMedia) return

        socialMedia = item

        // Rebuilding and re-attaching listeners is skipped while the mode stays the same, so
        // repeated binds in one mode only refresh the data.
        if (mode != previousMode) {
            previousMode = mode
            socialMediaView.refreshViews(mode)
            setListeners(mode)
        }

        // Edit mode always shows the row so empty fields can be filled in; otherwise the row is
        // shown only when _value is non-null and non-empty.
        socialMediaView.handleVisibility(mode == Mode.EDIT_MODE || !socialMedia._value.isNullOrEmpty(), socialMediaView)

        when (mode) {
            Mode.EDIT_MODE -> {
                // removePrefix strips at most one leading newline, so "\nfb.com/x" becomes
                // "fb.com/x" but "\n\nx" becomes "\nx". Once the edit-mode watchers are attached,
                // setText fires them, so the stripped text is written back into the model field.
                socialMediaView.facebookEditText.setText(socialMedia.facebook?.removePrefix("\n"))
                socialMediaView.instaEditText.setText(socialMedia.instagram?.removePrefix("\n"))
                socialMediaView.youtubeEditText.setText(socialMedia.youtube?.removePrefix("\n"))
            }
            else -> {
                // isNullOrBlank hides the button for null, "" and whitespace-only links such as "
                // ".
                socialMediaView.facebookButton.visibility =
                    if (socialMedia.facebook.isNullOrBlank()) View.GONE else View.VISIBLE
                socialMediaView.instaButton.visibility =
                    if (socialMedia.instagram.isNullOrBlank()) View.GONE else View.VISIBLE

                socialMediaView.youtubeButton.visibility =
                    if (socialMedia.youtube.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }

    }

    /**
     * Edit mode attaches text watchers and any other mode attaches click handlers. Since it runs
     * only on a mode change, the handlers for one mode are attached once per switch into that
     * mode.
     */
    private fun setListeners(mode: Mode) {
        if (mode == Mode.EDIT_MODE) {

            socialMediaView.facebookEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // An empty field gets its hint back; any text clears the hint and is stored in the
                // model as typed, including an empty string.
                override fun afterTextChanged(s: Editable?) {
                    val facebookLink = s.toString()
                    socialMediaView.facebookEditText.hint =
                        if (facebookLink.isNotEmpty()) "" else socialMediaView.context.getString(R.string.facebook_hint)
                    socialMedia.facebook = facebookLink
                }
            })
            socialMediaView.instaEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val instaLink = s.toString()
                    socialMediaView.instaEditText.hint =
                        if (instaLink.isNotEmpty()) "" else socialMediaView.context.getString(R.string.instagram_hint)
                    socialMedia.instagram = instaLink
                }
            })
            socialMediaView.youtubeEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val youtubeLink = s.toString()
                    socialMediaView.youtubeEditText.hint =
                        if (youtubeLink.isNotEmpty()) "" else socialMediaView.context.getString(R.string.youtube_hint)
                    socialMedia.youtube = youtubeLink
                }
            })
        } else {
            // A blank link or one rejected by Utils.isLinkValid does nothing, so the listener is
            // not notified either.
            socialMediaView.facebookButton.setOnClickListener {
                val link = socialMedia.facebook

                if (!link.isNullOrBlank() && Utils.isLinkValid(link, "facebook.com")) {
                    clickListener.onSectionClicked(DetailType.FACEBOOK)
                    // The property is read again here, and the elvis operator only satisfies its
                    // nullable type; the guard above has already ruled out null.
                    Utils.openFacebookPage(socialMedia.facebook ?: "", socialMediaView.context)
                }
            }

            socialMediaView.instaButton.setOnClickListener {
                val link = socialMedia.instagram

                if (!link.isNullOrBlank() && Utils.isLinkValid(link, "instagram.com")) {
                    clickListener.onSectionClicked(DetailType.INSTAGRAM)
                    Utils.openInstagram(
                        socialMediaView.context,
                        socialMedia.instagram ?: ""
                    )
                }
            }

            socialMediaView.youtubeButton.setOnClickListener {
                val link = socialMedia.youtube

                if (!link.isNullOrBlank() && Utils.isLinkValid(link, "youtube.com")) {
                    clickListener.onSectionClicked(DetailType.YOUTUBE)
                    Utils.openYoutube(
                        socialMediaView.context,
                        socialMedia.youtube ?: ""
                    )
                }
            }
        }
    }
}
