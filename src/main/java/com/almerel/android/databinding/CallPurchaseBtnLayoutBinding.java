/*
 * Holds typed references to the five child views of the call purchase button layout, whose root is
 * a RoundedCornerContainer. inflate creates the layout and hands it to bind. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find.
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
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.widget.CircleView;

public final class CallPurchaseBtnLayoutBinding implements ViewBinding {
    private final RoundedCornerContainer rootView;

    public final KoloTextView btnText;

    public final KoloIconView callIcon;

    public final KoloTextView credits;

    public final KoloIconView creditsIcon;

    public final CircleView dotDivider;

    private CallPurchaseBtnLayoutBinding(RoundedCornerContainer rootView,
            KoloTextView btnText, KoloIconView callIcon,
            KoloTextView credits, KoloIconView creditsIcon,
            CircleView dotDivider) {
        this.rootView = rootView;
        this.btnText = btnText;
        this.callIcon = callIcon;
        this.credits = credits;
        this.creditsIcon = creditsIcon;
        this.dotDivider = dotDivider;
    }

    @Override
    public RoundedCornerContainer getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root gets no layout parameters from a container.
     */
    public static CallPurchaseBtnLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CallPurchaseBtnLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses the parent for layout parameters. The view is
        // then added explicitly, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.call_purchase_btn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CallPurchaseBtnLayoutBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so after a break it holds the missing view's id.
        // Example: if btn_text and call_icon exist but credits does not, the message names credits
        // and the last two views are never searched.
        missingId: {
            id = R.id.btn_text;
            KoloTextView btnText = ViewBindings.findChildViewById(rootView, id);
            if (btnText == null) {
                break missingId;
            }

            id = R.id.call_icon;
            KoloIconView callIcon = ViewBindings.findChildViewById(rootView, id);
            if (callIcon == null) {
                break missingId;
            }

            id = R.id.credits;
            KoloTextView credits = ViewBindings.findChildViewById(rootView, id);
            if (credits == null) {
                break missingId;
            }

            id = R.id.credits_icon;
            KoloIconView creditsIcon = ViewBindings.findChildViewById(rootView, id);
            if (creditsIcon == null) {
                break missingId;
            }

            id = R.id.dot_divider;
            CircleView dotDivider = ViewBindings.findChildViewById(rootView, id);
            if (dotDivider == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a RoundedCornerContainer.
            return new CallPurchaseBtnLayoutBinding((RoundedCornerContainer) rootView, btnText, callIcon,
                    credits, creditsIcon, dotDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
