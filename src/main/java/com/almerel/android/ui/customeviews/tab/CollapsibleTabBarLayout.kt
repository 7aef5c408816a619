/*
 * A horizontally scrolling tab row whose height shrinks and grows with scroll deltas, with an
 * animated underline indicator and an optional view that slides in at the right edge. Tabs go into
 * a linear row inside a horizontal scroll view, which draws the indicator from the rectangle
 * passed to setRect. onMeasure measures that row once a tab is added, records the full height and
 * the collapsed height, then re-runs selection. Selection builds one AnimatorSet that moves the
 * indicator, scrolls the row and slides collapsedView; runAnimator cancels the earlier set.
 * onScroll moves only the bottom edge between the two heights and reports the resulting State.
 */
package com.almerel.android.ui.customeviews.tab

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import com.almerel.android.R
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.ext.safeCancel
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.customeviews.common.behavior.ScrollBehavior
import com.almerel.android.ui.customeviews.container.CustomHorizontalScrollView
import com.almerel.android.ui.customeviews.container.CustomLinearLayout
import com.almerel.android.util.dpToPx
import com.almerel.android.util.isNotEmpty

import kotlin.math.max
import kotlin.math.min

class CollapsibleTabBarLayout
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null) :
  ViewGroup(context, attributeSet), ScrollBehavior {
  // setWillNotDraw(false) is needed because a ViewGroup skips its own onDraw by default, and the
  // scroll view draws the indicator itself.
  private val scrollView =
    CustomHorizontalScrollView(context).apply {
      isHorizontalScrollBarEnabled = false
      setWillNotDraw(false)
    }
  private val tabs = mutableListOf<CollapsibleTabView>()
  private var selectedTab = 0
  private val tabSelectionBarHeight = dpToPx(2f, context.resources)
  // Indicator edges in row (scroll content) coordinates, taken from tab.left; the Y is recomputed
  // from the scroll view's bottom on each layout and animation frame.
  private var tabSelectionBarX1 = 0f
  private var tabSelectionBarX2 = 0f
  private var tabSelectionBarY1 = 0f

  private var animator: Animator? = null

  // Stays 0 until the first full measure, so minHeight and showGradient see 0 before that.
  private var collapsedHeight: Int = 0

  // Set by addTab to force onMeasure to measure the tab row again.
  private var dirty = false

  // Read only by the next updateTabSelection, so toggling it moves nothing until a tab is
  // selected.
  private var showCollapsedView = false
  var collapsedView: View? = null
    set(value) {
      // The view set before is taken out first, so setting the same view again does not add it twice.
      field?.let { removeView(it) }
      field = value
      measure()
    }
  var listener: TabSelectionListener? = null
  var stateChangeListener: StateChangeListener? = null
  var state: State = State.EXPANDED
    private set
  var showIcons: Boolean = true

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
  private val linearLayout = CustomLinearLayout(context)

  init {
    scrollView.addView(linearLayout)
    addView(scrollView)
    attributeSet?.let { initAttrs(it) }
  }

  fun setStyleParams(
    indicatorColor: Int,
    inactiveTextColor: Int,
    activeTextColor: Int,
    inactiveTextFont: KoloTypography,
    activeTextFont: KoloTypography
  ) {
    // Colours are applied once to the tabs present now, chosen by each tab's current isSelected;
    // nothing is stored for tabs added or selected later.
    scrollView.setIndicatorColor(indicatorColor)
    tabs.forEach {
      if (it.isSelected) it.setTextColor(activeTextColor, activeTextFont)
      else it.setTextColor(inactiveTextColor, inactiveTextFont)
    }
  }

  fun addTab(tab: CollapsibleTabView) {
    tabs.add(tab)
    linearLayout.addView(tab)
    val position = tabs.lastIndex
    // The index is captured when the tab is added; it stays valid because tabs are only ever
    // appended.
    tab.setOnClickListener { onSelectTab(position) }
    dirty = true
    requestLayout()
  }

  fun setInverted(inverted: Boolean) {
    tabs.forEach { it.setInvertedColor(inverted) }
  }

  fun showGradient(startColor: Int) {
    // Vertical fade from startColor at the top to fully transparent at collapsedHeight, held at
    // that colour below; it uses the collapsedHeight known at call time.
    paint.shader =
      LinearGradient(
        0f, 0f, 0f, collapsedHeight.toFloat(), startColor, 0, Shader.TileMode.CLAMP)
    invalidate()
  }

  fun hideGradient() {
    paint.shader = null
    invalidate()
  }

  fun selectTab(index: Int) {
    // Unlike a click, this path animates the indicator, scroll and collapsed view, but calls no
    // listener.
    updateTabSelection(index)
  }

  fun showCollapsedView() {
    showCollapsedView = true
  }

  fun hideCollapsedView() {
    showCollapsedView = false
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Reads as dirty || (no height yet && tabs exist); both cases need at least one tab, which
    // keeps maxOf below from throwing on an empty list.
    if (dirty || scrollView.measuredHeight == 0 && tabs.isNotEmpty()) {
      dirty = false
      scrollView.measure(widthMeasureSpec, heightMeasureSpec)
      // Full height is the row plus the bar, e.g. a 48 px row and a 2 dp bar at density 2 give 52
      // px.
      setMeasuredDimension(
        MeasureSpec.getSize(widthMeasureSpec),
        scrollView.measuredHeight + tabSelectionBarHeight.toInt())
      collapsedHeight = tabs.maxOf { it.collapsedHeight } + tabSelectionBarHeight.toInt()
      updateTabSelection(selectedTab)
      ConsoleLog.d(TAG, "onMeasure, h = ${scrollView.measuredHeight}")
      return
    }
    // Keeping the earlier size stops onScroll's shrunk bounds from resetting measuredHeight, which
    // onScroll uses as the expanded limit.
    if (measuredHeight > 0 && measuredWidth > 0) {
      setMeasuredDimension(measuredWidth, measuredHeight)
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    // onScroll changes the bounds, so children are re-laid out on each resize or when the tab row
    // asks for layout (a tab added), and skipped otherwise.
    if (!changed && !linearLayout.isLayoutRequested) return
    ConsoleLog.d(TAG, "onLayout, h = $height, top = $t")
    // The scroll view follows the current, possibly collapsed, height, while the tab row leaves
    // room for the bar.
    scrollView.layout(0, 0, r - l, height)
    linearLayout.layout(
      0, 0, linearLayout.measuredWidth, scrollView.height - tabSelectionBarHeight.toInt())
    updateTabSelectionBarYPos()
  }

  override fun dispatchDraw(canvas: Canvas) {
    // Fills the whole view with white or the gradient before children draw, so it acts as the
    // background.
    canvas.drawPaint(paint)
    super.dispatchDraw(canvas)
  }

  override fun onDetachedFromWindow() {
    animator?.let { it.safeCancel() }
    super.onDetachedFromWindow()
  }

  // Resizes the bar between collapsedHeight and measuredHeight and returns the consumed scroll.
  override fun onScroll(dy: Int): Int {
    // With icons hidden and the bar collapsed, a negative dy (a request to grow) is refused and
    // reports nothing consumed.
    if (!showIcons && State.COLLAPSED == state && dy < 0) {
      return 0
    }
    // Example: top 0, bottom 100, collapsedHeight 40. dy 30 gives bottom 70 and consumes 30; dy 80
    // gives height 20, clamped to 40, consuming 60. Listeners fire on every call that hits a
    // limit, even if the state was already set.
    var newBottom = bottom - dy
    val newHeight = newBottom - top
    if (newHeight <= collapsedHeight) {
      newBottom = top + collapsedHeight
      state = State.COLLAPSED
      stateChangeListener?.onTabCollapsed()
    } else if (newHeight > measuredHeight) {
      newBottom = top + measuredHeight
      state = State.EXPANDED
      stateChangeListener?.onTabExpanded()
    }
    val consumed = bottom - newBottom
    // Setting bounds directly triggers onLayout with changed true, which re-lays out the children
    // at the new height.
    layout(left, top, right, newBottom)
    return consumed
  }

  override fun minHeight() = collapsedHeight

  private fun updateTabSelection(tabIndex: Int, onFinish: () -> Unit = {}) {
    val animators = mutableListOf<Animator>()
    // tab.left is relative to the row, so these positions are in scrolled content coordinates,
    // matching scrollView.scrollX.
    val newTabX1 = tabs[tabIndex].left.toFloat()
    val newTabX2 = newTabX1 + tabs[tabIndex].measuredWidth
    animators.add(getTabIndicatorAnimator(newTabX1, newTabX2))
    val collapsedViewWidth = collapsedView?.measuredWidth ?: 0
    val scrollAnimator = checkIfNeedToBeScrolled(newTabX1, newTabX2, collapsedViewWidth)
    tabs[selectedTab].isSelected = false
    tabs[tabIndex].isSelected = true
    selectedTab = tabIndex
    scrollAnimator?.let { animators.add(it) }
    // The collapsed view slides for as long as the scroll does, or 100 ms when no scroll is
    // needed, so both end together.
    val animDuration = scrollAnimator?.duration ?: 100L
    if (showCollapsedView && (collapsedView?.right != width)) {
      animators.add(getCollapsedViewPositionAnimator(width, width - collapsedViewWidth, animDuration))
    } else if (!showCollapsedView && (collapsedView?.left != width) && (collapsedView?.left != 0)) {
      animators.add(getCollapsedViewPositionAnimator(width - collapsedViewWidth, width, animDuration))
    }
    val anim = AnimatorSet()
    anim.playTogether(animators)
    runAnimator(anim, onFinish)
  }

  private fun updateTabSelectionBarYPos() {
    // The bar hugs the scroll view's bottom, which moves as the bar collapses, so this runs from
    // onLayout and from every indicator frame.
    tabSelectionBarY1 = scrollView.bottom - tabSelectionBarHeight
    scrollView.setRect(
      tabSelectionBarX1, tabSelectionBarY1, tabSelectionBarX2, tabSelectionBarY1 + tabSelectionBarHeight)
  }

  // The click path: it only updates isSelected flags and notifies the listener, with
  // onTabReSelected for the tab already selected; it starts no animation.
  private fun onSelectTab(tabIndex: Int) {
    if (tabIndex == selectedTab) {
      selectedTab = tabIndex
      listener?.onTabReSelected(tabIndex)
    } else {
      tabs[selectedTab].isSelected = false
      selectedTab = tabIndex
      listener?.onTabSelected(tabIndex)
    }
    tabs[tabIndex].isSelected = true
  }

  private fun initAttrs(attributeSet: AttributeSet) {
    val typedArray =
      context.obtainStyledAttributes(
        attributeSet, R.styleable.CollapsibleTabBarLayout, 0, 0)
    val horizontalPadding =
      typedArray.getDimension(R.styleable.CollapsibleTabBarLayout_h_padding, 0f).toInt()
    val topPadding =
      typedArray.getDimension(R.styleable.CollapsibleTabBarLayout_top_padding, 0f).toInt()
    linearLayout.setSpacingTop(topPadding)
    linearLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0)
    val spaceBetween =
      typedArray.getDimension(R.styleable.CollapsibleTabBarLayout_space_between, 0f).toInt()
    setSpaceBetween(spaceBetween)
    // The TypedArray from obtainStyledAttributes must be recycled after reading; missing
    // attributes fall back to 0.
    typedArray.recycle()
  }

  private fun setSpaceBetween(space: Int) {
    linearLayout.setSpacingBetween(space)
  }

  // Adds collapsedView as a direct child and measures it UNSPECIFIED, giving its natural size for
  // the slide animators before any layout pass.
  private fun measure() {
    collapsedView?.let {
      addView(it)
      val widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
      val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
      it.measure(widthSpec, heightSpec)
    }
  }

  private fun getCollapsedViewPositionAnimator(
    from: Int,
    to: Int,
    animDuration: Long
  ): ValueAnimator {
    return ValueAnimator.ofInt(from, to)
      .apply {
        interpolator = LinearInterpolator()
        duration = animDuration
        addUpdateListener {
          val x = it.animatedValue as Int
          // A top of 0 is taken as not yet placed, so the first frame centres the view in
          // collapsedHeight (e.g. (52 - 24) / 2 = 14) and later frames keep that top.
          val top =
            (collapsedView?.top)?.takeIf { top -> top != 0 }
              ?: ((collapsedHeight - (collapsedView?.measuredHeight ?: 0)) / 2)
          collapsedView?.layout(
            x, top, x + (collapsedView?.measuredWidth ?: 0),
            top + (collapsedView?.measuredHeight ?: 0))
          // The scroll view's right edge follows the collapsed view's left, so tabs end where that
          // view begins.
          scrollView.layout(
            scrollView.left, scrollView.top, x, scrollView.bottom)
          linearLayout.layout(
            linearLayout.left, linearLayout.top, linearLayout.measuredWidth, scrollView.height)
        }
        addListener(
          object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
              scrollView.requestLayout()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
          })
      }
  }

  private fun checkIfNeedToBeScrolled(
    finalX1: Float,
    finalX2: Float,
    collapsedViewWidth: Int
  ): Animator? {
    val midX = (finalX1 + finalX2) / 2
    val visibleWidth = width - (if (showCollapsedView) collapsedViewWidth else 0)
    if (visibleWidth <= 0) return null

    // Strict comparisons: a tab touching either visible edge counts as not fully visible.
    val full = finalX1 > scrollView.scrollX && finalX2 < (scrollView.scrollX + visibleWidth)

    ConsoleLog.d(TAG, "checkIfNeedToBeScrolled, selectedTab = $selectedTab, midX = $midX, isFullyVis = $full")

    // A partly hidden tab is centred outright, e.g. midX 500 in a 400 px window gives scrollX 300.
    // A visible tab is also moved toward centre (scrollX + s - thresh equals midX - thresh), but
    // only if the row can still scroll that way.
    val finalScrollX =
      if (!full) midX.toInt() - (visibleWidth / 2)
      else {
        val thresh = visibleWidth / 2
        val s = (midX - scrollView.scrollX).toInt()
        when {
          s > thresh -> {
            if (scrollView.canScrollHorizontally(1)) scrollView.scrollX + s - thresh
            else scrollView.scrollX
          }
          s < thresh -> {
            if (scrollView.canScrollHorizontally(-1)) scrollView.scrollX + s - thresh
            else scrollView.scrollX
          }
          else -> scrollView.scrollX
        }
      }

    if (scrollView.scrollX != finalScrollX) {
      val travelDistance = scrollView.scrollX - finalScrollX
      // About 2 ms per pixel, held to 100–500 ms, e.g. 150 px of travel takes 300 ms.
      val c = 100L * Math.abs(travelDistance) / 50
      val duration = max(100, min(c, 500))

      return ValueAnimator.ofInt(scrollView.scrollX, finalScrollX)
        .apply {
          setDuration(duration)
          addUpdateListener { valueAnimator ->
            val x = valueAnimator.getAnimatedValue() as Int
            scrollView.scrollTo(x, 0)
          }
          addListener(
            object : Animator.AnimatorListener {
              override fun onAnimationEnd(animation: Animator) {
                ConsoleLog.d(TAG, "checkIfNeedToBeScrolled, animation finished")
              }

              override fun onAnimationCancel(animation: Animator) {}

              override fun onAnimationRepeat(animation: Animator) {}

              override fun onAnimationStart(animation: Animator) {}
            })
        }
        .also {
          return it
        }
    }

    ConsoleLog.d(TAG, "checkIfNeedToBeScrolled, returning null")
    return null
  }

  private fun getTabIndicatorAnimator(newX1: Float, newX2: Float): Animator {
    val lineMoveDist = Math.abs(newX1 - tabSelectionBarX1)
    // Duration in ms equals the pixel distance the left edge moves, held to 100–500, e.g. 240 px
    // takes 240 ms.
    val multiplier = (lineMoveDist * 100 / 100).toLong()
    val duration = max(100, min(multiplier, 500))

    // Both edges animate separately, so the indicator stretches or shrinks to the new tab's width
    // as it moves.
    val anim1 = ValueAnimator.ofFloat(tabSelectionBarX1, newX1).apply {
      setDuration(duration)
      addUpdateListener {
        this@CollapsibleTabBarLayout.tabSelectionBarX1 = it.animatedValue as Float
        updateTabSelectionBarYPos()
      }
    }
    val anim2 = ValueAnimator.ofFloat(tabSelectionBarX2, newX2).apply {
      setDuration(duration)
      addUpdateListener {
        this@CollapsibleTabBarLayout.tabSelectionBarX2 = it.animatedValue as Float
        updateTabSelectionBarYPos()
      }
    }

    return AnimatorSet()
      .apply {
        playTogether(anim1, anim2)
      }
  }

  private fun runAnimator(anim: Animator?, onFinish: () -> Unit) {
    // An earlier selection's animator still running is cancelled, so only the newest one moves
    // the indicator. The running animator is kept so onDetachedFromWindow can cancel it.
    animator?.safeCancel()
    animator = anim
    anim
      ?.apply {
        addListener(
          object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
              // Android also calls onAnimationEnd after a cancel, so onFinish runs even when a
              // newer selection cancels this set.
              onFinish()
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}

            override fun onAnimationStart(p0: Animator) {}
          })
        start()
      }
  }

  // Methods have empty bodies so implementers override only the events they need.
  interface TabSelectionListener {
    fun onTabSelected(index: Int) {}
    fun onTabReSelected(index: Int) {}
  }

  interface StateChangeListener {
    fun onTabExpanded() {}
    fun onTabCollapsed() {}
  }

  // Changed only by onScroll when the height reaches a limit; it starts EXPANDED.
  enum class State {
    EXPANDED,
    COLLAPSED
  }

  companion object {
    private const val TAG = "CollapsibleTabBarLayout"
  }
}
