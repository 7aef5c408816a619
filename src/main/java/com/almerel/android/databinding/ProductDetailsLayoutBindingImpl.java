/*
 * Binds product_details_layout, which has no variables, so rebinding only tracks one dirty flag.
 * The constructor maps the tree into a 16-slot array through sViewsWithIds and passes the slots to
 * the base class in its field order. It wraps the two included screens in their own bindings,
 * keeps the root ConstraintLayout as mboundView0, tags the root and schedules the first rebind.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class ProductDetailsLayoutBindingImpl extends ProductDetailsLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take slots
   * 1 through 15.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.no_internet_screen, 1);
    sViewsWithIds.put(R.id.generic_error_screen, 2);
    sViewsWithIds.put(R.id.webview, 3);
    sViewsWithIds.put(R.id.top_snackbar_container, 4);
    sViewsWithIds.put(R.id.shimmer, 5);
    sViewsWithIds.put(R.id.view_1, 6);
    sViewsWithIds.put(R.id.view_2, 7);
    sViewsWithIds.put(R.id.view_3, 8);
    sViewsWithIds.put(R.id.view_4, 9);
    sViewsWithIds.put(R.id.view_5, 10);
    sViewsWithIds.put(R.id.view_6, 11);
    sViewsWithIds.put(R.id.toolbar_error_bg, 12);
    sViewsWithIds.put(R.id.back, 13);
    sViewsWithIds.put(R.id.share, 14);
    sViewsWithIds.put(R.id.save, 15);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


  public ProductDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count, made up of the root plus the 15 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ProductDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's field order, not slot order. For example, back comes
    // first but is read from slot 13 because R.id.back maps to 13. The included screens are bound
    // only when their slot is non-null, and otherwise that field is null.
    super(bindingComponent, root, 0
        , (com.almerel.android.dls.imageview.KoloIconView) bindings[13]
        , bindings[2] != null ? LayoutFeedGenericErrorBinding.bind((View) bindings[2]) : null
        , bindings[1] != null ? LayoutNoInternetBinding.bind((View) bindings[1]) : null
        , (com.almerel.android.dls.imageview.KoloIconView) bindings[15]
        , (com.almerel.android.dls.imageview.KoloIconView) bindings[14]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
        , (android.view.View) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.webkit.WebView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root ConstraintLayout's tag after mapping, and setRootTag then records this
    // binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x1. executeBindings
   * resets the flag to 0, after which hasPendingBindings returns false.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
