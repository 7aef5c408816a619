/*
 * Lays out a user's profession, location, experience and optional organization as icon-and-text
 * pairs on two or three rows. setData sets the texts, adds or drops the organization views and
 * requests layout. onMeasure measures every child at its natural size, decides whether
 * organization fits on the first line and whether experience fits on the second, and sets rowCount
 * and highestHeight. onLayout reads those results, so it relies on onMeasure having run first, and
 * places each row left to right with every child centred in rows of equal height.
 */
package com.almerel.android.ui.customeviews.user.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.almerel.android.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.imageview.KoloIconView
import com.almerel.android.dls.textview.KoloTextView
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.util.dpToPx
import com.almerel.android.widget.CircleView
import java.util.LinkedList
import javax.inject.Inject

class ProfileUserDetailsView @Inject constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet) {
    private val profession = KoloTextView(context).apply {
        setTypography(KoloTypography.BODY_SMALL)
        setId(R.id.profile_details_profession)
    }
    private val experience = KoloTextView(context).apply {
        setTypography(KoloTypography.BODY_SMALL)
        setId(R.id.profile_details_experience)
    }
    private val location = KoloTextView(context).apply {
        setTypography(KoloTypography.BODY_SMALL)
        setId(R.id.profile_details_location)
    }

    private val professionIcon = KoloIconView(context).apply {
        setColor(KoloIconColor.ICON_INACTIVE)
        setIcon(KoloIcon.IC_PROFESSION)
    }
    private val locationIcon = KoloIconView(context).apply {
        setColor(KoloIconColor.ICON_INACTIVE)
        setIcon(KoloIcon.IC_LOCATION)
    }
    private val experienceIcon = KoloIconView(context).apply {
        setColor(KoloIconColor.ICON_INACTIVE)
        setIcon(KoloIcon.IC_EXPERIENCE)
    }
    /**
     * Sits between profession and location on the first line.
     */
    private val dotSeparator1 = CircleView(context).also {
        it.setRadius(dpToPx(2f, it.resources))
        it.setColor(KoloThemeManager.getInstance().getColor(context, com.almerel.android.dls.R.attr.fill_pressed))
    }

    private val iconDimen: Float = dpToPx(16f, resources)
    private val spacing: Int = KoloThemeManager.getInstance().getDimension(context, com.almerel.android.dls.R.attr.spacing_4x).toInt()
    /**
     * Set to 2 or 3 in onMeasure; onLayout divides the height by it.
     */
    private var rowCount: Int = 2
    /**
     * Tallest text in the rows, raised to at least iconDimen; every row gets this height.
     */
    private var highestHeight: Int = 0
    /**
     * These flags are decided in onMeasure and read by onLayout to pick the row for organization
     * and experience.
     */
    private var canShowOrgInFirstLine: Boolean = false
    private var canShowExpInSecondLine: Boolean = false
    /**
     * Null until an organization is shown; setData clears them when it goes away.
     */
    private var dotSeparator2: CircleView? = null
    private var organization: KoloTextView? = null
    private var organizationIcon: KoloIconView? = null
    private val verticalSpacing: Int = KoloThemeManager.getInstance().getDimension(context, com.almerel.android.dls.R.attr.spacing_6x).toInt()

    init {
        val typographyColor = KoloThemeManager.getInstance().getColor(context, com.almerel.android.dls.R.attr.typography_inactive)
        profession.setTextColor(typographyColor)
        location.setTextColor(typographyColor)
        experience.setTextColor(typographyColor)

        val allViews = arrayOf<View>(
            professionIcon, profession, dotSeparator1,
            locationIcon, location,
            experienceIcon, experience
        )

        addViews(allViews)
    }

    fun setData(data: UserDetailsData) {
        profession.text = data.profession
        location.text = data.location
        experience.text = data.experience
        if (data.organization != null) {
            // Organization views are added on first use and kept while there is an organization.
            createOrganizationViewsIfNecessary()
            organization?.text = data.organization
        } else {
            // Without one they go, so an earlier user's organization is neither shown nor laid out.
            removeView(organization)
            removeView(organizationIcon)
            removeView(dotSeparator2)
            organization = null
            organizationIcon = null
            dotSeparator2 = null
        }
        // Row assignment depends on text widths, so new texts need a fresh measure and layout.
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val height = bottom - top
        // Inverts the measured height: with highestHeight 40, verticalSpacing 24 and 3 rows,
        // height is 168 and rowHeight is (168 - 48) / 3 = 40.
        val rowHeight = (height - verticalSpacing * (rowCount - 1)) / rowCount

        val firstRow = listOf<View>(
            professionIcon, profession, dotSeparator1,
            locationIcon, location
        )

        // Organization fit on the first line, so it follows location after the second separator.
        if (organizationIcon != null && organization != null && canShowOrgInFirstLine) {
            val secondRow = LinkedList<View?>(firstRow)
            secondRow.add(dotSeparator2)
            secondRow.add(organizationIcon)
            secondRow.add(organization)
            layoutRow(secondRow, 0, rowHeight)
        } else {
            layoutRow(firstRow, 0, rowHeight)
        }

        // Second line holds organization when it did not fit above, then experience when it fits
        // here; layoutRow skips a null separator or organization.
        val secondRow = LinkedList<View?>()
        if (!canShowOrgInFirstLine && organization != null && organizationIcon != null) {
            secondRow.add(organizationIcon)
            secondRow.add(organization)
        }
        if (canShowExpInSecondLine) {
            if (!canShowOrgInFirstLine) {
                // Separates organization from experience; with no organization dotSeparator2 is
                // null and the row starts with experience.
                secondRow.add(dotSeparator2)
            }
            secondRow.add(experienceIcon)
            secondRow.add(experience)
        }

        layoutRow(secondRow, rowHeight + verticalSpacing, rowHeight)
        if (!canShowExpInSecondLine) {
            val thirdRow = listOf<View>(experienceIcon, experience)
            // Third row sits at the bottom; in the 168 example its top is 168 - 40 = 128, which is
            // one row plus spacing below the second row's top of 64.
            layoutRow(thirdRow, height - rowHeight, rowHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val maxWidth = iconDimen + spacing

        measureView(profession)
        measureIconView(professionIcon)
        measureView(dotSeparator1)

        // Running width of the first line; the next two values add location and then organization
        // to it.
        val firstRowWidth = maxWidth + (profession.measuredWidth + spacing + dotSeparator1.measuredWidth)
        highestHeight = profession.measuredHeight

        measureView(location)
        measureIconView(locationIcon)
        val secondRowWidth = firstRowWidth + (spacing + iconDimen + spacing + location.measuredWidth + spacing)

        highestHeight = maxOf(highestHeight, location.measuredHeight)

        // Organization joins the first line only if it fits next to profession and location
        if (organization != null) {
            measureView(organization)
            measureIconView(organizationIcon)
            val thirdRowWidth =
                secondRowWidth + (dotSeparator1.measuredWidth + spacing + iconDimen + spacing + (organization?.measuredWidth ?: 0))

            // Must be strictly narrower than the view: with iconDimen 16, spacing 8, profession
            // 80, dots 4, location 60 and organization 100, the sums are 116, 216 and 352, so a
            // view 360 wide keeps organization on the first line.
            canShowOrgInFirstLine = thirdRowWidth < width

            // The second separator is created here, during measure, the first time an organization
            // is present.
            createDotSeparatorIfNecessary()
            measureView(dotSeparator2)

            highestHeight = maxOf(highestHeight, organization?.measuredHeight ?: 0)
        }

        measureView(experience)
        measureIconView(experienceIcon)

        rowCount = 2
        if (!canShowOrgInFirstLine) {
            // Width if organization and experience share the second line; without an organization
            // its width counts as 0.
            val secondRowWidth =
                iconDimen + experience.measuredWidth + spacing + dotSeparator1.measuredWidth + spacing + iconDimen + spacing + (organization?.measuredWidth
                    ?: 0)
            canShowExpInSecondLine = secondRowWidth < width
            if (!canShowExpInSecondLine) {
                rowCount = 3
            }
        }

        highestHeight = maxOf(highestHeight, experience.measuredHeight)
        highestHeight = maxOf(iconDimen.toInt(), highestHeight)

        // For example highestHeight 40 and verticalSpacing 24 give 104 for two rows and 168 for
        // three.
        setMeasuredDimension(width, highestHeight * rowCount + (verticalSpacing * (rowCount - 1)))
    }


    private fun addViews(views: Array<View>) {
        views.forEach { addView(it) }
    }

    private fun measureView(view: View?) {
        // Size 0 with mode 0, which is UNSPECIFIED, so each view takes its own wanted size; null
        // views are skipped.
        val spec = MeasureSpec.makeMeasureSpec(0, 0)
        view?.measure(spec, spec)
    }

    private fun measureIconView(iconView: View?) {
        val spec = MeasureSpec.makeMeasureSpec(
            iconDimen.toInt(),
            MeasureSpec.EXACTLY
        )
        iconView?.measure(spec, spec)
    }

    private fun createDotSeparatorIfNecessary() {
        if (dotSeparator2 == null) {
            dotSeparator2 = CircleView(context).also {
                it.setRadius(dpToPx(2f, it.resources))
                it.setColor(KoloThemeManager.getInstance().getColor(it.context, com.almerel.android.dls.R.attr.fill_pressed))
            }
            addView(dotSeparator2)
        }
    }

    private fun createOrganizationViewsIfNecessary() {
        // Each view is checked separately, so this method never adds a duplicate child.
        if (organization == null) {
            organization = KoloTextView(context).also {
                it.setTypography(KoloTypography.BODY_SMALL)
                it.setTextColor(KoloThemeManager.getInstance().getColor(it.context, com.almerel.android.dls.R.attr.typography_inactive))
                it.setId(R.id.profile_details_org)
            }

            addView(organization)
        }

        if (organizationIcon == null) {
            organizationIcon = KoloIconView(context).also {
                it.setColor(KoloIconColor.ICON_INACTIVE)
                it.setIcon(KoloIcon.IC_ORGANIZATION)
            }

            addView(organizationIcon)
        }
    }

    private fun layoutRow(views: List<View?>, top: Int, height: Int) {
        var left = 0
        // Nulls are dropped here, which lets onLayout list optional views without checks.
        views.filterNotNull().forEach { view ->
            layoutView(view, left, top, height)
            // The next child starts after this one's right edge; the gap after an icon is half of
            // spacing, after text or a separator the full spacing.
            left = view.right + (if (view is KoloIconView) (spacing / 2) else spacing)
        }
    }

    private fun layoutView(view: View?, startingPosition: Int, top: Int, height: Int) {
        // Centres the view vertically in the row of the given height, keeping its measured width.
        view?.layout(
            startingPosition,
            top + height / 2 - view.measuredHeight / 2,
            startingPosition + view.measuredWidth,
            top + height / 2 + view.measuredHeight / 2
        )
    }
}
