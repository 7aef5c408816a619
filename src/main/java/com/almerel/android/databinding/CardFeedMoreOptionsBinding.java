/*
 * Holds typed references to the report option item and the top view of the feed card's
 * more-options layout, which is rooted in a LinearLayout. inflate delegates to bind, which fails
 * on the first missing child.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.menu.OptionItemView;

public final class CardFeedMoreOptionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final OptionItemView report;

    public final View topView;

    private CardFeedMoreOptionsBinding(LinearLayout rootView,
            OptionItemView report, View topView) {
        this.rootView = rootView;
        this.report = report;
        this.topView = topView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CardFeedMoreOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardFeedMoreOptionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done explicitly and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.card_feed_more_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardFeedMoreOptionsBinding bind(View rootView) {
        int id;
        // report is checked before topView, so if both are missing the exception names report.
        missingId: {
            id = R.id.report;
            OptionItemView report = ViewBindings.findChildViewById(rootView, id);
            if (report == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout.
            return new CardFeedMoreOptionsBinding((LinearLayout) rootView, report, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
