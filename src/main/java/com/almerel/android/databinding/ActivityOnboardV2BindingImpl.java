/*
 * Connects the activity_onboard_v2 layout to its data-binding base. mapBindings walks the inflated
 * tree once into a three-slot array. The private constructor then passes the host
 * FragmentContainerView and the wrapped progress include to the superclass and keeps the root
 * locally. After construction, one long of dirty flags is the only state: invalidateAll sets a bit
 * and schedules a pass, hasPendingBindings reads it, and executeBindings clears it, each under the
 * instance lock.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.almerel.android.R;

/**
 * The generated data binding implementation for the "activity_onboard_v2" layout.
 * It has no variables, so binding only clears the dirty flags.
 */
public class ActivityOnboardV2BindingImpl extends ActivityOnboardV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The progress include is a plain view-binding layout, so it is found by
    // its id like any other view and bound below.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings[...] indices read in the private constructor and stay
    // below the count of 3 passed to mapBindings.
    sViewsWithIds.put(R.id.onboard_host_fragment, 1);
    sViewsWithIds.put(R.id.progress, 2);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityOnboardV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityOnboardV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (FragmentContainerView) bindings[1]
      , (bindings[2] != null) ? LayoutProgressFullscreenBinding.bind((View) bindings[2]) : null
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's layout tag is cleared, and setRootTag then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit, so hasPendingBindings reports true until the first scheduled pass
    // runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind only schedules the pass that later calls
    // executeBindings.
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
    // The layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. The initializer runs right after super() returns, before the
   * constructor body calls invalidateAll and narrows the value to 0x1, so its place at the end of
   * the class does not matter.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
