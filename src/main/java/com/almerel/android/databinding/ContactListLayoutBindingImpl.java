/*
 * Concrete binding for the contact list layout; it has no variables and no observed fields, so
 * rebinding only clears its dirty flags. The static table maps five view ids to slots in the array
 * that mapBindings fills, with slot 0 holding the root, and the private constructor hands those
 * slots to the superclass fields.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class ContactListLayoutBindingImpl extends ContactListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots: back 1, seach_view 2, search_edit_text 3, contact_list 4, loading 5; together with
    // root in slot 0 this gives the array size 6 used in the constructor.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.seach_view, 2);
    sViewsWithIds.put(R.id.search_edit_text, 3);
    sViewsWithIds.put(R.id.contact_list, 4);
    sViewsWithIds.put(R.id.loading, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ContactListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ContactListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: contact_list comes from slot 4 and seachView from
    // slot 2, as the table above assigns.
    super(bindingComponent, root, 0
      , (com.almerel.android.dls.imageview.KoloIconView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.ProgressBar) bindings[5]
      , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[2]
      , (android.widget.EditText) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag once mapping is done; setRootTag then associates this binding
    // with root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is replaced
    // by 0x1 before construction ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the same lock that hasPendingBindings and executeBindings use to read and
    // clear the flags.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings clears the flags.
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
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no variables to apply, executing bindings only marks the pending work as done.
        mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
