/*
 * Concrete binding for signup_sheet_item: it locates the layout's views, declares no variables and
 * has no expressions to evaluate, so its only state is a dirty flag. The constructor maps the view
 * tree into an array and hands the entries to the parent class. It then tags the root and marks
 * itself dirty, and executeBindings just clears that flag again.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public class SignupSheetItemBindingImpl extends SignupSheetItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // image goes to slot 1 and the text to slot 2, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.getStartedImg, 1);
    sViewsWithIds.put(R.id.getStartText, 2);
  }

  private long mDirtyFlags = -1L;

  public SignupSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree and fills an array of 3 slots: the root plus the two ids listed
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SignupSheetItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (KoloTextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tag that inflation left on the root, before setRootTag stores this binding on it
    // so the runtime can find it from the view later.
    this.getStartedRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a rebind is pending; only executeBindings sets the flag back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        break;
    }
    return false;
  }

}
