/*
 * Binds the requirement_detailed_info layout, a ConstraintLayout root whose thirteen looked-up
 * children are text, icon, divider, list and truncating-text views. The inflate overloads build
 * the view tree and hand it to bind. bind looks up each child in a fixed order inside a labelled
 * block, and the first lookup that returns null exits the block with its id still set. That id is
 * then turned into an exception message. Only a complete set of lookups reaches the constructor,
 * so every public field is non-null for the binding's lifetime.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.TruncatingTextView;

public final class RequirementDetailedInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final KoloTextView budgetHeader;

    @NonNull
    public final KoloIconView budgetIcon;

    @NonNull
    public final KoloTextView budgetText;

    @NonNull
    public final DividerView divider1;

    @NonNull
    public final DividerView divider2;

    @NonNull
    public final DividerView divider3;

    /**
     * A RecyclerView shows no items until the caller gives it a layout manager and an adapter; the
     * binding only holds the reference.
     */
    @NonNull
    public final RecyclerView imagesList;

    @NonNull
    public final KoloTextView locationHeader;

    @NonNull
    public final KoloIconView locationIcon;

    @NonNull
    public final KoloTextView locationText;

    @NonNull
    public final KoloTextView postedAt;

    @NonNull
    public final TruncatingTextView title;

    @NonNull
    public final KoloTextView userProfessionText;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which passes
     * in views it has already checked for null.
     */
    private RequirementDetailedInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull KoloTextView budgetHeader, @NonNull KoloIconView budgetIcon,
            @NonNull KoloTextView budgetText, @NonNull DividerView divider1,
            @NonNull DividerView divider2, @NonNull DividerView divider3,
            @NonNull RecyclerView imagesList, @NonNull KoloTextView locationHeader,
            @NonNull KoloIconView locationIcon, @NonNull KoloTextView locationText,
            @NonNull KoloTextView postedAt, @NonNull TruncatingTextView title,
            @NonNull KoloTextView userProfessionText) {
        this.rootView = rootView;
        this.budgetHeader = budgetHeader;
        this.budgetIcon = budgetIcon;
        this.budgetText = budgetText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.imagesList = imagesList;
        this.locationHeader = locationHeader;
        this.locationIcon = locationIcon;
        this.locationText = locationText;
        this.postedAt = postedAt;
        this.title = title;
        this.userProfessionText = userProfessionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequirementDetailedInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams. Use the
        // three-argument form when the view will go into a known container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequirementDetailedInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes become LayoutParams for that parent
        // type. Passing false still returns the inflated root, which bind needs, whereas true
        // would make the inflater return the parent. When attachToParent is true, parent must be
        // non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.requirement_detailed_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequirementDetailedInfoBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.budget_header;
            // findChildViewById searches only beneath rootView and returns null when no view there
            // has this id. A view that has the id but is of another class fails with a
            // ClassCastException rather than a null.
            KoloTextView budgetHeader = ViewBindings.findChildViewById(rootView, id);
            if (budgetHeader == null) {
                break missingId;
            }

            id = R.id.budget_icon;
            KoloIconView budgetIcon = ViewBindings.findChildViewById(rootView, id);
            if (budgetIcon == null) {
                break missingId;
            }

            id = R.id.budget_text;
            KoloTextView budgetText = ViewBindings.findChildViewById(rootView, id);
            if (budgetText == null) {
                break missingId;
            }

            id = R.id.divider_1;
            DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_2;
            DividerView divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider_3;
            DividerView divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.images_list;
            RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
            if (imagesList == null) {
                break missingId;
            }

            id = R.id.location_header;
            KoloTextView locationHeader = ViewBindings.findChildViewById(rootView, id);
            if (locationHeader == null) {
                break missingId;
            }

            id = R.id.location_icon;
            KoloIconView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.location_text;
            KoloTextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            // This layout uses the camel-case id postedAt, unlike the snake-case ids around it, so
            // renaming it in the XML means renaming it here too.
            id = R.id.postedAt;
            KoloTextView postedAt = ViewBindings.findChildViewById(rootView, id);
            if (postedAt == null) {
                break missingId;
            }

            id = R.id.title;
            TruncatingTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.user_profession_text;
            KoloTextView userProfessionText = ViewBindings.findChildViewById(rootView, id);
            if (userProfessionText == null) {
                break missingId;
            }

            return new RequirementDetailedInfoBinding((ConstraintLayout) rootView, budgetHeader,
                    budgetIcon, budgetText, divider1, divider2, divider3, imagesList, locationHeader,
                    locationIcon, locationText, postedAt, title, userProfessionText);
        }
        // This is reached only by a break, and getResourceName turns the int id back into its full
        // package:id/name form. If divider_2 and images_list are both missing, the message names
        // only divider_2, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
