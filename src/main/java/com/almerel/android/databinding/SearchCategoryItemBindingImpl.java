/*
 * Renders a search category as a single TextView whose text, background colour, text appearance
 * and start drawable follow the bound Category, and forwards its clicks to the bound EventHandler.
 * Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings later copies and clears the flags under the same lock and updates only the parts
 * whose bits are set. Only category changes and the initial bind touch the view. Position and
 * listener are read when a click happens.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.almerel.android.R;
import com.almerel.android.generated.callback.OnClickListener;
import com.almerel.android.network.model.search.Category;
import com.almerel.android.ui.common.recyclerView.EventHandler;

/**
 * Implements OnClickListener.Listener so that mCallback24 can route clicks back to
 * _internalCallbackOnClick, with source id 1.
 */
public class SearchCategoryItemBindingImpl extends SearchCategoryItemBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the root TextView is the only bound view and no layouts are
     * included.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings is asked for a one-slot array, and slot 0 is the root TextView.
     */
    public SearchCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Sets only the initial-bind bit, but because the category test mask 0xa includes that
        // bit, the first pass also renders the category and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xa is category (0x2) plus initial bind (0x8), so after this reset
                // executeBindings redraws from the current category even if setCategory was never
                // called.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 12, 1 or 8 so the caller knows the variable does not
        // belong here; a value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setCategory((Category) variable);
        }
        else if (8 == variableId) {
            setListener((EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Bit 0x1 is never tested in executeBindings, so a new position leaves the view unchanged;
        // it matters only when the chip is next clicked.
        super.requestRebind();
    }
    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setListener(@Nullable EventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        // Bit 0x4 is also never tested when binding; the listener is looked up fresh on each
        // click.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets its bit in the fresh flags, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.almerel.android.network.model.search.Category category = mCategory;
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        java.lang.String categoryName = null;
        boolean categoryFilterSelected = false;
        int textAppearanceStyleMiniTextBlackCategorySelected = 0;
        android.graphics.drawable.Drawable filterSelectedListDrawableStart = null;
        boolean categoryCategoryClicked = false;
        int textAppearanceStyleMiniGrey = 0;
        int textAppearanceStyleMiniTextBlack = 0;
        int categoryTextColorInt = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null category, categoryName stays null and both booleans stay false, so
                // the chip shows no text, the unselcted colour, the Grey style and no dot.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.filterSelected
                    categoryFilterSelected = category.isFilterSelected();
                    // read category.categoryClicked
                    categoryCategoryClicked = category.isCategoryClicked();
                }


                // Bits 0x10 to 0x200 are set only in the local copy, to record which branch was
                // taken; of these, only 0x40 and 0x80 are tested below.
                if((dirtyFlags & 0xaL) != 0) {
                    if(categoryFilterSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(categoryCategoryClicked) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read category.filterSelected ? @drawable/filter_selected_dot : null
                    filterSelectedListDrawableStart = categoryFilterSelected ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.filter_selected_dot) : null;

            // read category.categoryClicked ? @color/white : @color/unselcted
            categoryTextColorInt = getColorFromResource(mboundView0, categoryCategoryClicked ? R.color.white : R.color.unselcted);
        }
        // Exactly one of the two style ids is loaded per category pass, the one requested by the
        // categoryClicked branch above.
        if ((dirtyFlags & 0x40L) != 0) {

                // @style/Text.Body.Mini.Grey
                textAppearanceStyleMiniGrey = R.style.Text_Body_Mini_Grey;
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // @style/Text.Body.Mini.TextBlack
                textAppearanceStyleMiniTextBlack = R.style.Text_Body_Mini_TextBlack;
        }

        // Example: with categoryClicked true the local flags hold 0xa, 0x80 and 0x20, so TextBlack
        // was loaded at the 0x80 check and is chosen here; with false, 0x40 loaded Grey instead.
        if ((dirtyFlags & 0xaL) != 0) {

                // read category.categoryClicked ? @style/Text.Body.Mini.TextBlack : @style/Text.Body.Mini.Grey
                textAppearanceStyleMiniTextBlackCategorySelected = categoryCategoryClicked ? textAppearanceStyleMiniTextBlack : textAppearanceStyleMiniGrey;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The background reuses the colour in categoryTextColorInt, white when clicked and
            // unselcted otherwise, converted to a drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(categoryTextColorInt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, categoryName);
            com.almerel.android.ui.search.BindingUtils.textAppearanceStyle(this.mboundView0, textAppearanceStyleMiniTextBlackCategorySelected);
            com.almerel.android.ui.search.BindingUtils.setDrawableLeft(this.mboundView0, filterSelectedListDrawableStart);
        }
        // The listener is attached only when the initial-bind bit is set, which happens through
        // invalidateAll; later setter calls never attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // category
        com.almerel.android.network.model.search.Category category = mCategory;
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Without a listener the click is dropped. Otherwise the current category and position,
        // either of which may be null, are passed along with LIST_ITEM, false and the clicked
        // view.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {











            listener.onClick(category, position, com.almerel.android.ui.common.recyclerView.ActionItem.LIST_ITEM, false, callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: position
        0x2L: category
        0x4L: listener
        0x8L: initial bind
        0x10L - 0x200L: derived from category.categoryClicked and category.filterSelected
    flag mapping end*/
}
