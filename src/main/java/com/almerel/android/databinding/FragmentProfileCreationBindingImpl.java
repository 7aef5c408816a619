/*
 * Concrete binding for fragment_profile_creation that the data binding runtime constructs. The
 * public constructor walks the view tree once with mapBindings and collects 22 views into an array
 * indexed by the slots in sViewsWithIds, with slot 0 as the root ConstraintLayout. It then passes
 * each slot to the parent constructor. There are no variables and no observed fields, so each
 * binding pass only sets and clears one dirty bit and never writes to a view.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentProfileCreationBindingImpl extends FragmentProfileCreationBinding {

  /**
   * Null, so no included layout is resolved through this table; the progress layout is found as an
   * ordinary view with an id in slot 1 and wrapped in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array. For example, R.id.back goes to
    // slot 19, which the private constructor casts to KoloIconView and passes as the back
    // argument. Slots run from 1 to 21 and slot 0 is reserved for the root, which is why the array
    // size is 22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_view, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.profile_image, 3);
    sViewsWithIds.put(R.id.edit_profile_image, 4);
    sViewsWithIds.put(R.id.upload_profile_photo, 5);
    sViewsWithIds.put(R.id.name_container, 6);
    sViewsWithIds.put(R.id.first_name, 7);
    sViewsWithIds.put(R.id.last_name, 8);
    sViewsWithIds.put(R.id.city, 9);
    sViewsWithIds.put(R.id.shop_location, 10);
    sViewsWithIds.put(R.id.shop_location_right_icon, 11);
    sViewsWithIds.put(R.id.experience, 12);
    sViewsWithIds.put(R.id.experience_list, 13);
    sViewsWithIds.put(R.id.company, 14);
    sViewsWithIds.put(R.id.bio, 15);
    sViewsWithIds.put(R.id.bottomAppBar, 16);
    sViewsWithIds.put(R.id.done_button, 17);
    sViewsWithIds.put(R.id.header, 18);
    sViewsWithIds.put(R.id.back, 19);
    sViewsWithIds.put(R.id.title, 20);
    sViewsWithIds.put(R.id.get_help, 21);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // Number of pending, bound expressions to trigger a rebind
  private long mDirtyFlags = -1;

  public FragmentProfileCreationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings runs as an argument of the delegating this(...) call, so the array is complete
    // before the parent constructor receives any view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentProfileCreationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments must follow the parent's alphabetical parameter order, not slot order.
    // Swapping two entries of the same type, such as city (slot 9) and company (slot 14), would
    // still compile but would bind the wrong views. The 0 is the observed-field count.
    super(bindingComponent, root, 0
        , (com.almerel.android.dls.imageview.KoloIconView) bindings[19]
        , (com.almerel.android.dls.input.KoloInputTextView) bindings[15]
        , (com.google.android.material.bottomappbar.BottomAppBar) bindings[16]
        , (com.almerel.android.dls.input.KoloInputTextView) bindings[9]
        , (com.almerel.android.dls.input.KoloInputTextView) bindings[14]
        , (com.almerel.android.dls.v2.button.KoloButtonV2) bindings[17]
        , (android.widget.ImageView) bindings[4]
        , (com.almerel.android.dls.input.KoloInputTextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.almerel.android.dls.input.KoloInputTextView) bindings[7]
        , (com.almerel.android.dls.v2.button.KoloButtonV2) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (com.almerel.android.dls.input.KoloInputTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (bindings[1] != null) ? com.almerel.android.databinding.LayoutProgressFullscreenBinding.bind((View) bindings[1]) : null
        , (android.widget.ScrollView) bindings[2]
        , (com.almerel.android.dls.input.KoloInputTextView) bindings[10]
        , (com.almerel.android.dls.imageview.KoloIconView) bindings[11]
        , (com.almerel.android.dls.textview.KoloTextView) bindings[20]
        , (com.almerel.android.dls.textview.KoloTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings has already read the root's tag, so the tag is cleared here; setRootTag then
    // records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind; the executeBindings call that follows
    // resets the flags to zero.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock protects mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
    // all read or write.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings runs, because the flags
        // start at -1 and invalidateAll then sets them to 1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id without storing anything, since this class has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With an observed-field count of 0, nothing is registered, so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty flags; no binding expression writes to a view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
