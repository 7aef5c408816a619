/*
 * Concrete binding for fragment_profile_views that the data binding runtime constructs. The public
 * constructor gathers 15 views with one mapBindings pass into an array whose slots come from
 * sViewsWithIds. Slot 0 is the root, and slot 1, which has no id entry here, is an inner
 * ConstraintLayout kept privately. There are no variables and no observed fields, so invalidation
 * sets one dirty bit, and executeBindings clears it without writing to any view.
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

public class FragmentProfileViewsBindingImpl extends FragmentProfileViewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.layout_profile_chart goes to slot 2, which the constructor wraps with
    // LayoutProfileAnalyticsChartBinding.bind. The ids fill slots 2 to 14; slots 0 and 1 have no
    // entry here, which is why the array size is 15.
    sViewsWithIds.put(R.id.layout_profile_chart, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.profileViewsBack, 4);
    sViewsWithIds.put(R.id.text, 5);
    sViewsWithIds.put(R.id.daysChip, 6);
    sViewsWithIds.put(R.id.profileEye, 7);
    sViewsWithIds.put(R.id.profileCount, 8);
    sViewsWithIds.put(R.id.profileText, 9);
    sViewsWithIds.put(R.id.graphIcon, 10);
    sViewsWithIds.put(R.id.downGraphIcon, 11);
    sViewsWithIds.put(R.id.dateCount, 12);
    sViewsWithIds.put(R.id.fromDate, 13);
    sViewsWithIds.put(R.id.emptyAnalytics, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * This is kept only so its tag can be cleared in the constructor; no public field exposes it.
   */
  @NonNull
  private final ConstraintLayout mboundView1;

  // Number of pending, bound expressions to trigger a rebind
  private long mDirtyFlags = -1;

  public FragmentProfileViewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array is fully built before the parent constructor receives any view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentProfileViewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments must follow the parent's alphabetical parameter order. dateCount (slot 12) and
    // fromDate (slot 13) are both TextViews, so swapping them would compile but would bind the
    // wrong views.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (bindings[2] != null) ? com.almerel.android.databinding.LayoutProfileAnalyticsChartBinding.bind((View) bindings[2]) : null
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.almerel.android.dls.imageview.KoloIconView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Slot 1 has its tag cleared just like the root, because mapBindings has already read both
    // tags.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks one pending pass so that the first executeBindings resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags is shared with hasPendingBindings and executeBindings, so every access to it
        // takes this lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true until the first executeBindings runs, because the flags start at -1 and
        // then become 1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id without storing it, since this class has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags is the whole pass, because no binding expression writes to a view.
        mDirtyFlags = 0;
    }
  }
}
