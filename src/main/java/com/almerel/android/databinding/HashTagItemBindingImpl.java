/*
 * Concrete binding for hash_tag_item with no variables to apply. The constructor maps the root
 * ConstraintLayout and the tag text view into a two-slot array. It then clears the root's tag and
 * schedules a first pass through invalidateAll. That pass, like every later one, only resets the
 * dirty flags, because executeBindings writes nothing to the views.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.almerel.android.R;

public class HashTagItemBindingImpl extends HashTagItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Places the text view at slot 1; slot 0 holds the root, which the constructor reads as
    // mboundView0.
    sViewsWithIds.put(R.id.tag_name_text_view, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HashTagItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the size of the bindings array: the root plus the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HashTagItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.almerel.android.dls.textview.KoloTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared; the text view's tag is left as it is.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class sets; it keeps hasPendingBindings true until
        // executeBindings runs.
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
    // The local field count passed to the base is 0, so no observable fields are registered and
    // there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass; with no variables, no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
