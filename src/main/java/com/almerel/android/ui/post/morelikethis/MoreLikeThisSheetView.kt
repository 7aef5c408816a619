/*
 * Inflates a bottom sheet, cycles helper texts in an animated text view and hosts an explore feed
 * for one post. getBottomSheetView must run first: every other method acts through the binding it
 * creates and does nothing while that is null. handleFirstHeader and showSecondHeader swap the two
 * headers and start or stop the text rotation. showData adds the feed once, and
 * startBottomSheetAnimation shows example images until a slide animation swaps the feed back in.
 */
package com.almerel.android.ui.post.morelikethis

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.almerel.android.R
import com.almerel.android.api.ApiServices
import com.almerel.android.databinding.MoreLikeThisBottomSheetLayoutBinding
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getColorWithAlpha
import com.almerel.android.ui.common.explore.ExploreScreenFragment
import com.almerel.android.ui.home.animation.bottomSheetViewUpDown
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.replaceAt
import com.almerel.android.util.extensions.showFragment
import kotlin.math.abs

class MoreLikeThisSheetView(private val onClickListener: (Boolean) -> Unit) {
    /**
     * Filled from the helper string array; entry 0 is then replaced by its styled copy.
     */
    private var helperList = mutableListOf<CharSequence>()
    private var binding: MoreLikeThisBottomSheetLayoutBinding? = null
    private var timer: CountDownTimer? = null
    private var sheetAnimationTimer: CountDownTimer? = null
    private var currentIndex = 0
    private var isDataLoaded = false

    fun getBottomSheetView(fragment: Fragment): View? {
        binding = MoreLikeThisBottomSheetLayoutBinding.inflate(LayoutInflater.from(fragment.context))
        binding?.let { binding ->
            helperList.addAll(
                binding.root.context.resources.getStringArray(R.array.more_like_this_helper_text)
            )

            // Needs the string array to have at least one entry. The span colors the second half:
            // a 10-character text is colored from 5 to 10, and an 11-character text from 5 to 11.
            with(helperList[0]) {
                SpannableString(this).also {
                    it.setSpan(
                        ForegroundColorSpan(
                            getColor(binding.root.context, com.almerel.android.dls.R.attr.typography_primary)
                        ),
                        this.length / 2,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    helperList.replaceAt(0, it)
                    binding.animatedTV.setCurrentText(it)
                }
            }

            binding.close.setBackgroundColor(
                getColorWithAlpha(binding.root.context,
                    colorAttr = com.almerel.android.dls.R.attr.fill_bg_primary,
                    alpha = 178  // 70% of 255
                )
            )
        }

        // Ticks are ignored. onFinish shows the next text and restarts the timer, so the text
        // changes every 4 seconds until it is cancelled.
        timer = object : CountDownTimer(4000L, 500L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Wraps to the start: with 3 entries the index runs 0, 1, 2, 0.
                currentIndex = if ((currentIndex + 1) < helperList.size) currentIndex + 1 else 0
                binding?.animatedTV?.setText(
                    helperList[currentIndex]
                )
                timer?.start()
            }

        }

        binding?.firstHeader?.setOnClickListener { onClickListener(true) }
        binding?.collapseSheetBtn?.setOnClickListener { onClickListener(false) }
        // Expands the app bar before reporting false, so the sheet is not left collapsed.
        binding?.close?.setOnClickListener {
            binding?.appBar?.setExpanded(true)
            (onClickListener(false))
        }
        // The close button shows only when fully collapsed, for example offset -300 with a scroll
        // range of 300.
        binding?.appBar?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                binding?.close?.makeVisible()
                binding?.close?.bringToFront()
            } else {
                binding?.close?.makeGone()
            }
        }
        return binding?.root
    }

    fun handleFirstHeader() {
        binding?.apply {
            appBar.setExpanded(true)
            secondHeader.makeGone()
            firstHeader.makeVisible()
        }
        timer?.start()
    }

    fun showSecondHeader() {
        binding?.apply {
            firstHeader.makeGone()
            secondHeader.makeVisible()
        }
        timer?.cancel()
    }

    private fun handleViewsForAnimation(isTrue: Boolean) {
        binding?.apply {
            if (isTrue) {
                moreLikeThisFrag.makeGone()
                exampleImagesContainer.makeVisible()
            } else {
                exampleImagesContainer.makeGone()
                moreLikeThisFrag.makeVisible()
            }
        }

    }

    fun showData(
        fragmentManager: FragmentManager,
        userId: String,
        postId: String,
        onScrollingChildChange: (Int) -> Unit
    ) {
        // Adds the feed only once per instance. Later calls return early and skip
        // onScrollingChildChange.
        if (isDataLoaded) {
            return
        }

        binding?.moreLikeThisFrag?.makeVisible()
        fragmentManager.showFragment(
            R.id.more_like_this_frag,
            ExploreScreenFragment.newInstance(
                userId = userId,
                typeUrl = ApiServices.getMoreLikeThisPostsUrl(postId, ""),
                source = "more_like_this_snippet",
                id = postId,
                dataType = "category_page"
            ),
            false,
            false
        )
        // Passes the list's view id so the caller can follow that scrolling child.
        onScrollingChildChange(R.id.itemsRv)
        isDataLoaded = true
    }

    /**
     * A null isFirst takes the else branch, like false.
     */
    fun startBottomSheetAnimation(isFirst: Boolean?, view: View) {
        if (isFirst == true) {
            handleViewsForAnimation(true)
            // Shows the example images for 1.2 seconds, then runs the slide animation, whose end
            // callback brings the feed back.
            sheetAnimationTimer = object : CountDownTimer(1200, 500L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    bottomSheetViewUpDown(view) {
                        handleViewsForAnimation(false)
                    }
                }

            }
            sheetAnimationTimer?.start()
        } else {
            // Cancels a pending animation so its callback cannot swap the views after this reset.
            sheetAnimationTimer?.cancel()
            handleViewsForAnimation(false)
        }
    }

    /**
     * Stops both timers. The helper timer restarts itself, so it keeps running until this is
     * called or showSecondHeader cancels it.
     */
    fun cancelTimers() {
        timer?.cancel()
        sheetAnimationTimer?.cancel()
    }

}
