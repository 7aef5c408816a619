/*
 * Binds the requirement_hired_sp_info layout, whose only referenced view is its ConstraintLayout
 * root, so bind performs no child lookups and just wraps the root.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class RequirementHiredSpInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RequirementHiredSpInfoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequirementHiredSpInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequirementHiredSpInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.requirement_hired_sp_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequirementHiredSpInfoBinding bind(@NonNull View rootView) {
        // With no lookups that could fail, this explicit check is what keeps a null root from
        // being stored. The message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails this cast with a ClassCastException.
        return new RequirementHiredSpInfoBinding((ConstraintLayout) rootView);
    }
}
