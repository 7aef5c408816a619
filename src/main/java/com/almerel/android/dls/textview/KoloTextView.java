/*
 * Adds one piece of state to the AppCompat text view: the current KoloTypography, applied as a
 * text appearance. The constructor chain ends in the three-argument constructor, which reads the
 * typography attribute and applies it through setTypography; getTypography then returns it. Code
 * can switch the typography later, and each call reapplies the matching style.
 */
package com.almerel.android.dls.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.almerel.android.dls.R;

/**
 * The design system's text view: a text view whose size and font come from a {@link KoloTypography}.
 * In XML the {@code typography} attribute picks it (an index into KoloTypography.values()); without
 * it the text view keeps its own appearance. The typography styles set no colour, so a colour set
 * before or after the typography stays.
 */
public class KoloTextView extends AppCompatTextView {

    @Nullable
    private KoloTypography typography;

    public KoloTextView(@NonNull Context context) {
        this(context, null);
    }

    public KoloTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Falls back to the platform's textViewStyle, as AppCompatTextView does, so the theme's
        // text view style still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public KoloTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KoloTextView, defStyleAttr, 0);
            try {
                // -1 means the attribute is absent. That value, and any index past the enum's
                // size, skip the typography: 3 gives CAPTION_MODERATE_MEDIUM, while 40 gives
                // nothing.
                int index = typedArray.getInt(R.styleable.KoloTextView_typography, -1);
                if (index >= 0 && index < KoloTypography.values().length) {
                    setTypography(KoloTypography.values()[index]);
                }
            } finally {
                // Recycled in finally so the array goes back to the pool even if applying the
                // style throws.
                typedArray.recycle();
            }
        }
    }

    /**
     * Applies the typography's text appearance (size, font, style and line spacing). Null only
     * forgets the typography; the current appearance stays.
     */
    public void setTypography(@Nullable KoloTypography typography) {
        this.typography = typography;
        if (typography != null) {
            TextViewCompat.setTextAppearance(this, typography.getTextStyleResId());
        }
    }

    /**
     * The last typography applied, or null when none was.
     */
    @Nullable
    public KoloTypography getTypography() {
        return typography;
    }
}
