/*
 * Wraps an inflated requirement_detail_with_states layout, a LinearLayout root holding one
 * ViewStub, and exposes both as final fields. Callers can use either inflate overload, both of
 * which end in bind, or pass an already inflated view straight to bind. bind checks that the stub
 * exists and throws if it does not, so a returned binding always has non-null fields.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class RequirementDetailWithStatesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field holds the stub itself. Once ViewStub.inflate runs, the stub is removed from the
     * hierarchy but this field still points to it, so the inflated content must be reached through
     * the view that inflate returns.
     */
    @NonNull
    public final ViewStub hiredInfoStub;

    @NonNull
    public final LinearLayout requirementDetailWithStates;

    private RequirementDetailWithStatesBinding(@NonNull LinearLayout rootView,
            @NonNull ViewStub hiredInfoStub, @NonNull LinearLayout requirementDetailWithStates) {
        this.rootView = rootView;
        this.hiredInfoStub = hiredInfoStub;
        this.requirementDetailWithStates = requirementDetailWithStates;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequirementDetailWithStatesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequirementDetailWithStatesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.requirement_detail_with_states, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequirementDetailWithStatesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hired_info_stub;
            ViewStub hiredInfoStub = ViewBindings.findChildViewById(rootView, id);
            if (hiredInfoStub == null) {
                break missingId;
            }

            // The root is itself this view, so both fields refer to the same LinearLayout. A root
            // of any other type fails here with a ClassCastException.
            LinearLayout requirementDetailWithStates = (LinearLayout) rootView;

            return new RequirementDetailWithStatesBinding((LinearLayout) rootView, hiredInfoStub,
                    requirementDetailWithStates);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
