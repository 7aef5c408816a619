/*
 * Holds typed references to the description, icon and title views of budget_info_layout, which is
 * inflated straight into a parent that the caller supplies. inflate adds the layout's children to
 * that parent and then binds the parent itself, so getRoot returns the parent rather than a
 * separate root view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * The type Budget info layout binding.
 */
public final class BudgetInfoLayoutBinding implements ViewBinding {
    private final View rootView;

    /**
     * The Description.
     */
    public final KoloTextView description;
    /**
     * The Icon.
     */
    public final KoloIconView icon;
    /**
     * The Title.
     */
    public final KoloTextView title;

    private BudgetInfoLayoutBinding(View rootView, KoloTextView description,
                                    KoloIconView icon, KoloTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate budget info layout binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the budget info layout binding
     */
    public static BudgetInfoLayoutBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent) {
        // The parent is required because the layout is attached to it and it becomes the root, so
        // null fails at once.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.budget_info_layout, parent);
        return bind(parent);
    }

    /**
     * Bind budget info layout binding.
     *
     * @param rootView the root view
     * @return the budget info layout binding
     */
    public static BudgetInfoLayoutBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break on the first null leaves id
        // naming the missing view, and the exception reports that view by resource name. Example:
        // if icon is absent, id is R.id.icon and title is never searched.
        missingId: {
            id = R.id.description;
            KoloTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            KoloIconView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            KoloTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new BudgetInfoLayoutBinding(rootView, description, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
