/*
 * Binds the requirement_hired_info layout, a LinearLayout root holding a ProfessionalCardsView, a
 * divider, an IconChipTagView and a text view. inflate produces the root, and bind resolves the
 * four children in declaration order, throwing on the first one that is absent. Only a full set
 * reaches the private constructor, so all four fields are non-null on any instance.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.component.IconChipTagView;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.user.ProfessionalCardsView;

public final class RequirementHiredInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProfessionalCardsView cardView;

    /**
     * The divider_1 id also appears in other layouts, but the lookup is confined to this binding's
     * root, so only a divider inside this layout is returned.
     */
    @NonNull
    public final DividerView divider1;

    @NonNull
    public final IconChipTagView hiredOnTv;

    @NonNull
    public final KoloTextView hiredText;

    private RequirementHiredInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ProfessionalCardsView cardView, @NonNull DividerView divider1,
            @NonNull IconChipTagView hiredOnTv, @NonNull KoloTextView hiredText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.divider1 = divider1;
        this.hiredOnTv = hiredOnTv;
        this.hiredText = hiredText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequirementHiredInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequirementHiredInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns this layout's root rather than parent. The
        // root is then added by hand, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.requirement_hired_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequirementHiredInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card_view;
            ProfessionalCardsView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.divider_1;
            DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.hired_on_tv;
            IconChipTagView hiredOnTv = ViewBindings.findChildViewById(rootView, id);
            if (hiredOnTv == null) {
                break missingId;
            }

            id = R.id.hired_text;
            KoloTextView hiredText = ViewBindings.findChildViewById(rootView, id);
            if (hiredText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even though all
            // four children were found.
            return new RequirementHiredInfoBinding((LinearLayout) rootView, cardView, divider1,
                    hiredOnTv, hiredText);
        }
        // With cardView and divider1 present but hiredOnTv and hiredText both absent, id is
        // R.id.hired_on_tv at the break, so the message reports only that one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
