/*
 * Builds the fragment_login_entry binding in two steps. First mapBindings collects the six
 * id-tagged views into a seven-slot array. Then the private constructor casts them into the
 * parent's fields, wraps slot 3 with LayoutMobileInputBinding.bind when it is present, and keeps
 * the ConstraintLayout root. After that the only state is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll raises it and requests a rebind, hasPendingBindings tests it
 * and executeBindings clears it.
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

/**
 * The generated data binding implementation for the "fragment_login_entry" layout. It has no
 * variables, so binding only clears the dirty flags.
 */
public class FragmentLoginEntryBindingImpl extends FragmentLoginEntryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null, so mapBindings handles no includes through IncludedLayouts.
    sIncludes = null;
    // Slot 0 is the root. mobile_number_input is a plain view-binding include, found by its id
    // and bound with LayoutMobileInputBinding below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.mobile_number_input, 3);
    sViewsWithIds.put(R.id.continue_btn, 4);
    sViewsWithIds.put(R.id.login_with_truecaller, 5);
    sViewsWithIds.put(R.id.continue_as_guest_btn, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentLoginEntryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root at slot 0 plus the six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentLoginEntryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is the parent constructor's: backBtn from slot 1, then the buttons from slots
    // 6, 4 and 5, the input from slot 3, and title last from slot 2.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (bindings[3] != null) ? LayoutMobileInputBinding.bind((View) bindings[3]) : null
      , (com.almerel.android.dls.textview.KoloTextView) bindings[2]
      );
    // Slot 0 is the root, so the layout's top element must be a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Lowers the all-ones initial flag to 0x1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; ViewDataBinding then schedules executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial all-ones value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (local field count 0), so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind; the views are left untouched.
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. Because field initializers run after super() returns, the
   * constructor's invalidateAll then lowers it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
