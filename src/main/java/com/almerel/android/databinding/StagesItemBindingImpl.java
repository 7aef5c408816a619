/*
 * Concrete binding for a stage row. It draws a Stage's name, description and image into the row,
 * and switches the root background, the container background and the image tint between a selected
 * and an unselected look. Setters mark dirty bits under the instance lock and request a rebind;
 * executeBindings takes and clears those bits and redraws only when data changed or a full rebind
 * is pending. Clicks on the root, the container and the image all go through one callback method,
 * which reports the stage's current selection to the EventHandler.
 */
package com.almerel.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class StagesItemBindingImpl extends StagesItemBinding implements com.almerel.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bits 0x1, 0x2 and 0x4 mark position, listener and data; 0x8 marks a full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    
    public StagesItemBindingImpl(
            @androidx.annotation.Nullable
            androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull
            android.view.View root) {
        // Five views are mapped: 0 is the root ConstraintLayout, 1 the title, 2 the description, 3
        // the FrameLayout and 4 the ImageView. The casts below pass index 4 before index 3 to
        // match the constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StagesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stage.setTag(null);
        this.stageDescription.setTag(null);
        this.stageImageView.setTag(null);
        this.stageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.almerel.android.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.almerel.android.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind pending, so the first executeBindings both draws the data and
        // installs the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, because 0x8 alone satisfies both masks tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit for position or listener alone, even
            // though that rebind updates no views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Variable ids 12, 8 and 2 stand for position, listener and data. An unknown id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.almerel.android.ui.common.recyclerView.EventHandler) variable);
        }
        else if (2 == variableId) {
            setData((com.almerel.android.network.model.occupation.Stage) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.almerel.android.ui.common.recyclerView.EventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.almerel.android.network.model.occupation.Stage Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a mutated Stage is redrawn only after setData or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs while views
            // are being updated leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        com.almerel.android.network.model.occupation.Stage data = mData;
        java.lang.String dataImageUrl = null;
        int stageImageViewAndroidColorColorPrimaryStageImageViewAndroidColorGrey_97 = 0;
        boolean dataIsSelected = false;
        java.lang.String dataDescription = null;
        int resImage = 0;
        java.lang.String dataName = null;
        android.graphics.drawable.Drawable mboundView0AndroidGetBackgroundMboundView0AndroidBackgroundCorner_F0_backgroundMboundView0AndroidBackgroundButton_border = null;
        android.graphics.drawable.Drawable stageViewAndroidGetBackgroundStageViewAndroidBackgroundLight_grey_backgroundStageViewAndroidBackgroundLight_primary_background = null;

        // For example, setData after the first pass sets 0x4, and 0x4 & 0xc is non-zero, so all
        // six view updates below run. With null data the texts and url are null and the unselected
        // look is used.
        if ((dirtyFlags & 0xcL) != 0) {
            // read @drawable/ic_image
            resImage = R.drawable.ic_image;


            if (data != null) {
                // read data.imageUrl
                dataImageUrl = data.getImageUrl();
                // read data.isSelected()
                dataIsSelected = data.isSelected();
                // read data.description
                dataDescription = data.getDescription();
                // read data.name
                dataName = data.getName();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read data.isSelected() ? @drawable/button_border : @drawable/corner_f0_background
                mboundView0AndroidGetBackgroundMboundView0AndroidBackgroundCorner_F0_backgroundMboundView0AndroidBackgroundButton_border = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), dataIsSelected ? R.drawable.button_border : R.drawable.corner_f0_background);
                // read data.isSelected() ? @drawable/light_primary_background : @drawable/light_grey_background
                stageViewAndroidGetBackgroundStageViewAndroidBackgroundLight_grey_backgroundStageViewAndroidBackgroundLight_primary_background = androidx.appcompat.content.res.AppCompatResources.getDrawable(stageView.getContext(), dataIsSelected ? R.drawable.light_primary_background : R.drawable.light_grey_background);
                // read data.isSelected() ? @color/colorPrimary : @color/grey_97
                stageImageViewAndroidColorColorPrimaryStageImageViewAndroidColorGrey_97 = dataIsSelected ? getColorFromResource(stageImageView, R.color.colorPrimary) : getColorFromResource(stageImageView, R.color.grey_97);
        }
        // When isSelected() is true, the root gets button_border, the container gets
        // light_primary_background and the image gets the colorPrimary tint. When it is false,
        // they get corner_f0_background, light_grey_background and grey_97.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidGetBackgroundMboundView0AndroidBackgroundCorner_F0_backgroundMboundView0AndroidBackgroundButton_border);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stage, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stageDescription, dataDescription);
            com.almerel.android.ui.search.BindingUtils.setImageTint(this.stageImageView, stageImageViewAndroidColorColorPrimaryStageImageViewAndroidColorGrey_97);
            com.almerel.android.util.ImageUrlUtilsKt.loadImageUrl(this.stageImageView, dataImageUrl, resImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stageView, stageViewAndroidGetBackgroundStageViewAndroidBackgroundLight_grey_backgroundStageViewAndroidBackgroundLight_primary_background);
        }
        // The click listeners are final and installed only on a full rebind. The callbacks read
        // position, listener and data when the click happens, so later setter calls need no
        // reinstall.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback32);
            this.stageImageView.setOnClickListener(mCallback34);
            this.stageView.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three branches behave the same. If listener and data are both set, the handler gets
        // the stage, its position, LIST_ITEM, the current isSelected() value unchanged and the
        // clicked view; only that view argument tells the sources apart. A null listener or null
        // data drops the click.
        switch(sourceId) {
            // row
            case 1: {
                java.lang.Integer position = mPosition;
                com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
                com.almerel.android.network.model.occupation.Stage data = mData;
                if (listener != null && data != null) {
                    boolean dataIsSelected = data.isSelected();
                    listener.onClick(data, position, com.almerel.android.ui.common.recyclerView.ActionItem.LIST_ITEM, dataIsSelected, callbackArg_0);
                }
                break;
            }
            // stageView
            case 2: {
                java.lang.Integer position = mPosition;
                com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
                com.almerel.android.network.model.occupation.Stage data = mData;
                if (listener != null && data != null) {
                    boolean dataIsSelected = data.isSelected();
                    listener.onClick(data, position, com.almerel.android.ui.common.recyclerView.ActionItem.LIST_ITEM, dataIsSelected, callbackArg_0);
                }
                break;
            }
            // stageImageView
            case 3: {
                java.lang.Integer position = mPosition;
                com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
                com.almerel.android.network.model.occupation.Stage data = mData;
                if (listener != null && data != null) {
                    boolean dataIsSelected = data.isSelected();
                    listener.onClick(data, position, com.almerel.android.ui.common.recyclerView.ActionItem.LIST_ITEM, dataIsSelected, callbackArg_0);
                }
                break;
            }
        }
    }
}
