/*
 * Binds one language choice card. A Language item supplies the title and subtitle string resources
 * and a selected flag, and the flag picks the card's background and stroke colors. Clicks on the
 * card go to an EventHandler together with the item and its position. Setters and setVariable
 * record each change as a bit in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover, while
 * position and listener are read only when a click happens.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almerel.android.R;

public class LanguageItemCardBindingImpl extends LanguageItemCardBinding implements com.almerel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id instead of by tag go into the bindings array at the given index, so
        // the language container lands in slot 3 of the four-slot array the constructor asks for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.languageContainer, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LanguageItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns four views, which the private constructor casts
        // by slot: 0 card, 1 title, 2 subtitle, 3 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LanguageItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These views were located by their tags during mapping; the tags are cleared once the
        // views are held in fields.
        this.languageCard.setTag(null);
        this.languageSubtitle.setTag(null);
        this.languageTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        // Starts with a full bind, so the first executeBindings sets colors, texts and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 alone gives a full bind because both view
                // blocks in executeBindings test masks that include it (0xa and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose values never reach
            // a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 7 and 8 select position, languageItem and listener. A value of the wrong type
        // fails at the cast, and any other id returns false without storing anything.
        if (12 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setLanguageItem((com.almerel.android.ui.onboard.model.Language) variable);
        }
        else if (8 == variableId) {
            setListener((com.almerel.android.ui.common.recyclerView.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a position change
            // alone redraws nothing; the new value is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLanguageItem(@Nullable com.almerel.android.ui.onboard.model.Language LanguageItem) {
        this.mLanguageItem = LanguageItem;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so a new item recolors the card and resets both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.almerel.android.ui.common.recyclerView.EventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 matches neither mask, so the listener is never attached to a view; it is
            // read when the card is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the superclass is given a count of 0), so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.almerel.android.ui.onboard.model.Language languageItem = mLanguageItem;
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        boolean languageItemIsSelected = false;
        int languageItemTitleStringRes = 0;
        int languageItemSubTitleStringRes = 0;
        int languageItemIsSelectedLanguageCardAndroidColorColorAccent30LanguageCardAndroidColorWhite = 0;
        int languageCardLanguageItemIsSelectedColorAccentColorWhiteF0 = 0;

        // Example: after setLanguageItem the flags are 0x2, and 0x2 & 0xa is non-zero, so this
        // block runs; after only setPosition they are 0x1 and it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null item keeps the defaults: not selected and resource ids of 0.
                if (languageItem != null) {
                    // read languageItem.isSelected
                    languageItemIsSelected = languageItem.isSelected();
                    // read languageItem.titleStringRes
                    languageItemTitleStringRes = languageItem.getTitleStringRes();
                    // read languageItem.subTitleStringRes
                    languageItemSubTitleStringRes = languageItem.getSubTitleStringRes();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (languageItemIsSelected) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read languageItem.isSelected ? @color/color_accent_30 : @color/white
                languageItemIsSelectedLanguageCardAndroidColorColorAccent30LanguageCardAndroidColorWhite = ((languageItemIsSelected) ? (getColorFromResource(languageCard, R.color.color_accent_30)) : (getColorFromResource(languageCard, R.color.white)));
                // read languageItem.isSelected ? @color/colorAccent : @color/white_F0
                languageCardLanguageItemIsSelectedColorAccentColorWhiteF0 = ((languageItemIsSelected) ? (getColorFromResource(languageCard, R.color.colorAccent)) : (getColorFromResource(languageCard, R.color.white_F0)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Selected items get a color_accent_30 background with a colorAccent stroke;
            // unselected ones get white with white_F0.
            this.languageCard.setCardBackgroundColor(languageItemIsSelectedLanguageCardAndroidColorColorAccent30LanguageCardAndroidColorWhite);
            this.languageCard.setStrokeColor(languageCardLanguageItemIsSelectedColorAccentColorWhiteF0);
            this.languageSubtitle.setText(languageItemSubTitleStringRes);
            this.languageTitle.setText(languageItemTitleStringRes);
        }
        // Only a full bind installs the callback. It stays valid across item changes because it
        // reads the fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.languageCard.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not read, since this binding has one callback. Fields are copied to locals
     * first, so the null check and the call use the same listener even if a setter runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // languageItem
        com.almerel.android.ui.onboard.model.Language languageItem = mLanguageItem;
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click is dropped; position is passed as is, null if it was
        // never set.
        if (listenerJavaLangObjectNull) {


            // Sends the item, its position, ActionItem.LIST_ITEM, false and the clicked card view.
            listener.onClick(languageItem, position, com.almerel.android.ui.common.recyclerView.ActionItem.LIST_ITEM, false, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): languageItem
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
