/*
 * Holds the item_layout_days layout: a ConstraintLayout root and one AppCompatTextView named text.
 * inflate builds the layout and hands the root to bind. bind looks up text under that root and
 * stores both views in final fields, so callers reach the text through the binding instead of a
 * lookup. bind throws a NullPointerException naming text if it is missing.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class ItemLayoutDaysBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Private, so the only way to get an instance is through inflate or bind, which ensure both
     * views exist.
     */
    private ItemLayoutDaysBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout params only. Passing false returns the new root, which bind
        // needs.
        View root = inflater.inflate(R.layout.item_layout_days, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutDaysBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block to report its resource name.
        int id;
        missingId: {
            // The only required child. If absent, the error names its id, e.g.
            // "com.almerel.android:id/text".
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after text is found. A wrong root type
            // surfaces as a ClassCastException.
            return new ItemLayoutDaysBinding((ConstraintLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
