/*
 * Maps the services-provided layout's views into the base class fields; there are no binding
 * expressions, so each binding pass only clears the dirty flags. The static id table tells
 * mapBindings which of 11 slots each view fills, the constructor casts those slots into the
 * fields, and invalidateAll sets one bit that executeBindings clears.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentOnBoardServicesProvidedBindingImpl extends FragmentOnBoardServicesProvidedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings needs only the id table.
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout and ids go to slots 1 to 10, e.g.
    // R.id.buttonSaveServices goes to slot 10 and becomes buttonSaveServices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customToolbarServices, 1);
    sViewsWithIds.put(R.id.textHeaderServices, 2);
    sViewsWithIds.put(R.id.searchTextViewServices, 3);
    sViewsWithIds.put(R.id.searchEditTextServices, 4);
    sViewsWithIds.put(R.id.servicesProvidedList, 5);
    sViewsWithIds.put(R.id.servicesSearchChipsGroupWrapper, 6);
    sViewsWithIds.put(R.id.servicesSearchChipsGroup, 7);
    sViewsWithIds.put(R.id.linearLayoutServices, 8);
    sViewsWithIds.put(R.id.buttonSkipServices, 9);
    sViewsWithIds.put(R.id.buttonSaveServices, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentOnBoardServicesProvidedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds the 11-entry array from the root view that the private constructor consumes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentOnBoardServicesProvidedBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, since no observable object is tracked.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.google.android.material.chip.ChipGroup) bindings[7]
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only bit this class sets, marking a full rebind.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no id is handled and the call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view here has a bound expression.
      mDirtyFlags = 0;
    }
  }
}
