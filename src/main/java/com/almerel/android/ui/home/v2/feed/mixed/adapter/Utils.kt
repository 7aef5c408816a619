/*
 * Helpers that bind a mixed feed post's web links: one shows or hides a link-preview card, the
 * other colours the link ranges inside the post text and hands it to a truncating text view. Both
 * report taps through InteractionListener.onClickWebLink with the tapped link and the adapter
 * position they were given. The extension functions at the end only forward to these, with their
 * receiver passed as the first argument.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.almerel.android.databinding.LayoutWeblinkPreviewBinding
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.ui.common.model.feed.WebLinkInfo
import com.almerel.android.ui.common.model.feed.WebLinkPreviewData
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.util.ClickableSpanImpl
import com.almerel.android.util.handleBoldTypography
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.setTextOrHide

/**
 * Show the link preview if one is available and the post has no media; clicking it opens the first web link.
 */
fun showWebLinkPreview(
    linkPreviewLayout: LayoutWeblinkPreviewBinding,
    interactionListener: InteractionListener,
    preview: WebLinkPreviewData?,
    webLinks: List<WebLinkInfo>,
    position: Int,
    isMediaPresent: Boolean
) {
    // Media takes precedence: a post with media never shows the preview card, even when preview
    // data exists.
    if (preview == null || isMediaPresent) {
        linkPreviewLayout.root.makeGone()
    } else {
        linkPreviewLayout.root.makeVisible()
        linkPreviewLayout.linkPreviewTitle.text = preview.title
        linkPreviewLayout.linkPreviewName.setTextOrHide(preview.site)
        linkPreviewLayout.linkPreviewImage.loadImageUrl(preview.image)

        linkPreviewLayout.root.setOnClickListener {
            // The list is read when the card is tapped, not when it is bound, and the card always
            // opens its first entry, whichever link the preview data describes.
            interactionListener.onClickWebLink(webLinks.first().link, position)
        }
    }
}

/**
 * Show the content text, if it is contains link show the link in a different color and make
 * it clickable.
 */
fun showDiscussionText(
    discussionTextView: TruncatingTextView,
    interactionListener: InteractionListener,
    title: CharSequence,
    webLinkInfo: List<WebLinkInfo>,
    position: Int
) {
    var finalText: CharSequence = title

    // With no links, the title is passed on unchanged and no spans are built.
    if (webLinkInfo.isNotEmpty()) {
        val spannableText = SpannableString(finalText)
        webLinkInfo.forEach {
            // Each link gets a colour span and a click span over the same range, from
            // position.first up to position.second (end excluded), so (10, 25) marks characters 10
            // to 24. Both ends must lie within the title's length, or setSpan throws an
            // IndexOutOfBoundsException.
            spannableText.setSpan(
                ForegroundColorSpan(
                    KoloThemeManager.getInstance()
                        .getColor(
                            discussionTextView.context,
                            com.almerel.android.dls.R.attr.typography_primary
                        )
                ),
                it.position.first.toInt(),
                it.position.second.toInt(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The lambda captures this WebLinkInfo, so each range opens its own link while all of
            // them report the same adapter position.
            spannableText.setSpan(
                ClickableSpanImpl {
                    interactionListener.onClickWebLink(it.link, position)
                },
                it.position.first.toInt(),
                it.position.second.toInt(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        finalText = spannableText
    }

    // Bold typography is applied after the link spans are added, so it receives the spanned text
    // rather than the plain title.
    discussionTextView.setTextResizable(
        handleBoldTypography(
            discussionTextView.context,
            finalText,
            KoloTypography.TITLE_SMALL_BOLD
        )
    )
}

// The same functions called the other way round: as extensions on their first parameter.
@JvmName("showWebLinkPreviewOf")
fun LayoutWeblinkPreviewBinding.showWebLinkPreview(
    interactionListener: InteractionListener,
    preview: WebLinkPreviewData?,
    webLinks: List<WebLinkInfo>,
    position: Int,
    isMediaPresent: Boolean
) = showWebLinkPreview(this, interactionListener, preview, webLinks, position, isMediaPresent)

/**
 * A JvmName is needed because an extension compiles with its receiver as the first parameter,
 * which would give it the same JVM signature as the top-level function it wraps.
 */
@JvmName("showDiscussionTextOf")
fun TruncatingTextView.showDiscussionText(
    interactionListener: InteractionListener,
    title: CharSequence,
    webLinkInfo: List<WebLinkInfo>,
    position: Int
) = showDiscussionText(this, interactionListener, title, webLinkInfo, position)
