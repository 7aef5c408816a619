/*
 * Declares the views of call_client_screen_layout as public final fields on a data-binding object
 * that has no bound variables. Callers get an instance through the static inflate or bind methods,
 * which go through ViewDataBinding with this layout's resource id. The concrete subclass that is
 * created then fills these fields through the constructor. The forms that take a component
 * argument are deprecated, and the other forms supply DataBindingUtil's default component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.ui.requirements.widget.RequirementCardView;

public abstract class CallClientScreenLayoutBinding extends ViewDataBinding {
    public final LinearLayout actionBar;

    public final KoloIconView back;

    public final KoloButtonV2 bottomBtn;

    public final FrameLayout bottomBtnContainer;

    public final RoundedCornerContainer creditBubbleContainer;

    public final KoloTextView creditExpense;

    public final KoloTextView credits;

    public final ConstraintLayout creditsContainer;

    public final RoundedCornerContainer creditsRoundContainer;

    public final KoloTextView creditsText;

    public final FrameLayout crossSellContainer;

    public final View divider;

    public final FrameLayout loadingContainer;

    /**
     * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
     * references.
     */
    public final Group priceGroup;

    public final KoloTextView priceOptionTitle;

    public final RequirementCardView requirementCard;

    public final KoloTextView spendCreditToUnlockText;

    public final KoloTextView strokePrice;

    public final KoloTextView unlockContactLabel;

    public final ConstraintLayout unlockContainer;

    /**
     * _localFieldCount goes to the base class as the number of observable slots. Each view field
     * is assigned once here and never replaced.
     */
    protected CallClientScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout actionBar, KoloIconView back, KoloButtonV2 bottomBtn,
            FrameLayout bottomBtnContainer, RoundedCornerContainer creditBubbleContainer,
            KoloTextView creditExpense, KoloTextView credits, ConstraintLayout creditsContainer,
            RoundedCornerContainer creditsRoundContainer, KoloTextView creditsText,
            FrameLayout crossSellContainer, View divider, FrameLayout loadingContainer,
            Group priceGroup, KoloTextView priceOptionTitle, RequirementCardView requirementCard,
            KoloTextView spendCreditToUnlockText, KoloTextView strokePrice,
            KoloTextView unlockContactLabel, ConstraintLayout unlockContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.back = back;
        this.bottomBtn = bottomBtn;
        this.bottomBtnContainer = bottomBtnContainer;
        this.creditBubbleContainer = creditBubbleContainer;
        this.creditExpense = creditExpense;
        this.credits = credits;
        this.creditsContainer = creditsContainer;
        this.creditsRoundContainer = creditsRoundContainer;
        this.creditsText = creditsText;
        this.crossSellContainer = crossSellContainer;
        this.divider = divider;
        this.loadingContainer = loadingContainer;
        this.priceGroup = priceGroup;
        this.priceOptionTitle = priceOptionTitle;
        this.requirementCard = requirementCard;
        this.spendCreditToUnlockText = spendCreditToUnlockText;
        this.strokePrice = strokePrice;
        this.unlockContactLabel = unlockContactLabel;
        this.unlockContainer = unlockContainer;
    }

    /**
     * Uses the default component; when attachToRoot is false, the root only supplies layout
     * parameters and the view is not added to it.
     */
    public static CallClientScreenLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallClientScreenLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CallClientScreenLayoutBinding>inflateInternal(inflater, R.layout.call_client_screen_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container.
     */
    public static CallClientScreenLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallClientScreenLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<CallClientScreenLayoutBinding>inflateInternal(inflater, R.layout.call_client_screen_layout, null, false, component);
    }

    /**
     * Binds an already inflated view with the default component; the cast in the component form
     * assumes the view came from call_client_screen_layout.
     */
    public static CallClientScreenLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallClientScreenLayoutBinding bind(View view, Object component) {
        return (CallClientScreenLayoutBinding)bind(component, view, R.layout.call_client_screen_layout);
    }
}
