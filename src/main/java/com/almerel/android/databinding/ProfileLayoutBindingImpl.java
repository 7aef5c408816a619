/*
 * Fills in the profile_layout binding by mapping the inflated view tree into a 55-slot array and
 * casting each slot into the base constructor. A static table gives slots 3 to 54 by view ID.
 * Slots 0 to 2 have no entry and are located by their binding tags, which the constructor clears
 * afterward. The layout declares no variables and observes no fields, so a single dirty bit drives
 * rebinding. Each binding pass just clears that bit and refreshes any ViewStub bindings that have
 * been inflated.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

/**
 * The static tables below are shared by every instance and are only read, by the public
 * constructor.
 */
public class ProfileLayoutBindingImpl extends ProfileLayoutBinding  {

    /**
     * No included layout is registered by layout index here. The two included bindings are reached
     * through their view IDs in sViewsWithIds instead, at slots 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. It covers slots 3 to 54, so together
     * with slots 0 to 2 it accounts for the 55 slots requested from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with ID notificationView lands in bindings[3]. The constructor
        // then turns it into a LayoutNotificationWithCountBinding, or into null if the slot is
        // empty.
        sViewsWithIds.put(R.id.notificationView, 3);
        sViewsWithIds.put(R.id.profileBadgesUser, 4);
        sViewsWithIds.put(R.id.user_id, 5);
        sViewsWithIds.put(R.id.settings, 6);
        sViewsWithIds.put(R.id.create, 7);
        sViewsWithIds.put(R.id.profile_second_row, 8);
        sViewsWithIds.put(R.id.profile_back, 9);
        sViewsWithIds.put(R.id.profile_options_more, 10);
        sViewsWithIds.put(R.id.profile_share, 11);
        sViewsWithIds.put(R.id.profile_refresh, 12);
        sViewsWithIds.put(R.id.profile_scrollview, 13);
        sViewsWithIds.put(R.id.content_location_container, 14);
        sViewsWithIds.put(R.id.content_location, 15);
        sViewsWithIds.put(R.id.content_location_change, 16);
        sViewsWithIds.put(R.id.credits_container, 17);
        sViewsWithIds.put(R.id.credits_icon, 18);
        sViewsWithIds.put(R.id.credits_tv, 19);
        sViewsWithIds.put(R.id.profile_photo, 20);
        sViewsWithIds.put(R.id.profile_photo_border, 21);
        sViewsWithIds.put(R.id.featured_tag, 22);
        sViewsWithIds.put(R.id.profile_name, 23);
        sViewsWithIds.put(R.id.verified, 24);
        sViewsWithIds.put(R.id.profession_icon, 25);
        sViewsWithIds.put(R.id.profession_text, 26);
        sViewsWithIds.put(R.id.location_icon, 27);
        sViewsWithIds.put(R.id.location_text, 28);
        sViewsWithIds.put(R.id.profile_cta_group, 29);
        sViewsWithIds.put(R.id.mutual_contact_container, 30);
        sViewsWithIds.put(R.id.mutual_nudge, 31);
        sViewsWithIds.put(R.id.no_mutual_contact, 32);
        sViewsWithIds.put(R.id.mutual_contact, 33);
        sViewsWithIds.put(R.id.profile_description, 34);
        sViewsWithIds.put(R.id.org_icon, 35);
        sViewsWithIds.put(R.id.org_text, 36);
        sViewsWithIds.put(R.id.experience_icon, 37);
        sViewsWithIds.put(R.id.experience_text, 38);
        sViewsWithIds.put(R.id.followers_count, 39);
        sViewsWithIds.put(R.id.followers_text, 40);
        sViewsWithIds.put(R.id.following_count, 41);
        sViewsWithIds.put(R.id.following_text, 42);
        sViewsWithIds.put(R.id.hired_count, 43);
        sViewsWithIds.put(R.id.hired_text, 44);
        sViewsWithIds.put(R.id.contact_method_1, 45);
        sViewsWithIds.put(R.id.contact_method_2, 46);
        sViewsWithIds.put(R.id.contact_method_3, 47);
        sViewsWithIds.put(R.id.more_options, 48);
        sViewsWithIds.put(R.id.profile_completion_view, 49);
        sViewsWithIds.put(R.id.profile_completion_collapsible_view, 50);
        sViewsWithIds.put(R.id.profile_completion_help_text, 51);
        sViewsWithIds.put(R.id.profile_completion_action, 52);
        sViewsWithIds.put(R.id.bottom_sheet_container, 53);
        sViewsWithIds.put(R.id.fullscreen_loader, 54);
    }

    /**
     * The public entry point for the data binding library. It maps the whole view tree once before
     * delegating to the private constructor.
     */
    public ProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 55-element array. A slot stays null
        // when no matching view is found, which the included-layout arguments below check for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already-mapped array so that the super call can cast each slot straight into a
     * field.
     */
    private ProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type that sits at the same position in the base constructor's
        // parameter list. Zero means no observed local fields. If the inflated view in a slot has
        // a different class, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[53]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[45]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[46]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[47]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[15]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[18]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[19]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[37]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[38]
            , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[22]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[39]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[40]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[41]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[42]
            , (android.widget.FrameLayout) bindings[54]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[43]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[44]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[27]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[28]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[48]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            , (android.widget.FrameLayout) bindings[30]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])
            , bindings[3] != null ? com.almerel.android.databinding.LayoutNotificationWithCountBinding.bind((android.view.View) bindings[3]) : null
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[35]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[36]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[25]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[26]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[9]
            , bindings[4] != null ? com.almerel.android.databinding.ProfileBadgesLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.Button) bindings[52]
            , (com.almerel.android.dls.layout.CollapsibleProgressLayout) bindings[50]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[51]
            , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.almerel.android.ui.customeviews.user.profile.ProfileCTAGroupView) bindings[29]
            , (com.almerel.android.ui.customeviews.TruncatingTextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[23]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[10]
            , (com.almerel.android.ui.customeviews.RoundedCornerImageView) bindings[20]
            , (com.almerel.android.widget.CircleView) bindings[21]
            , (com.almerel.android.ui.customeviews.SwipeToRefreshView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.almerel.android.dls.imageview.KoloIconView) bindings[6]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            );
        // Each stub proxy needs its owning binding so that, when the stub inflates, the new layout
        // is bound with this binding's component and can be refreshed from executeBindings.
        this.mutualContact.setContainingBinding(this);
        this.mutualNudge.setContainingBinding(this);
        this.noMutualContact.setContainingBinding(this);
        // These three views, slots 2, 1 and 0, have no ID entry and were found through their
        // binding tags. Once mapped, the tags serve no further purpose, so clearing them frees
        // each view's tag slot.
        this.profileContainer.setTag(null);
        this.profileFirstRow.setTag(null);
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later DataBindingUtil lookup on that root
        // returns this instance instead of building another one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so inflated stub bindings get
        // executed even though nothing was ever set.
        invalidateAll();
    }

    /**
     * This layout has only one dirty bit, so invalidating means setting it back to 0x1 and asking
     * the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The flags can be touched from threads other than the one running executeBindings, so
        // every read and write locks on this object.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until the next executeBindings clears the flags. The
     * bindings inside inflated stubs are not consulted here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables, so every ID gets true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observed local fields nothing is ever registered, so no change is ever reported
     * back to the base class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags before doing the work. An invalidation that arrives mid-pass then sets them
     * again and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each stub's binding is null until that stub is inflated. For example, if only
        // mutualNudge has been shown, only its binding runs here.
        if (mutualContact.getBinding() != null) {
            executeBindingsOn(mutualContact.getBinding());
        }
        if (mutualNudge.getBinding() != null) {
            executeBindingsOn(mutualNudge.getBinding());
        }
        if (noMutualContact.getBinding() != null) {
            executeBindingsOn(noMutualContact.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
