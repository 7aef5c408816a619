/*
 * Concrete binding for get_started_item that pushes the data item's image and text resource ids
 * into the image view and text view. setData marks dirty bit 0x4 and requests a rebind, and
 * invalidateAll sets bit 0x8. executeBindings takes and clears the dirty bits under the object's
 * lock. If either bit is set, it reads both resource ids from data and hands them to the project's
 * text and image helpers. Position and listener are stored for the getters but are not read in
 * executeBindings.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.almerel.android.R;

public class GetStartedItemBindingImpl extends GetStartedItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // mapBindings fills a four-slot array that the constructor casts: slot 0 the root layout, 1
    // the image, 2 the text view, 3 getStartedSub, registered here by id.
    sViewsWithIds.put(R.id.getStartedSub, 3);
  }

  public GetStartedItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GetStartedItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.almerel.android.dls.textview.KoloTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Clears the tags of the three views read from the bindings array; getStartedSub's tag is left
    // as it is.
    this.getStartText.setTag(null);
    this.getStartedImg.setTag(null);
    this.getStartedRoot.setTag(null);
    setRootTag(root);
    // Schedules a first pass even if setData is never called; with data still null that pass hands
    // 0 to both helpers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x4 bit is replaced; 0x8 alone still passes the
        // 0xc test in executeBindings.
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
    // Ids 12, 8 and 2 route to setPosition, setListener and setData; any other id returns false,
    // telling the caller the variable is not part of this layout.
    if (12 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (8 == variableId) {
      setListener((com.almerel.android.ui.common.recyclerView.EventHandler) variable);
    }
    else if (2 == variableId) {
      setData((com.almerel.android.ui.onboard.model.GetStartedItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    // Only stores the value; the dirty flags are not touched, so this alone does not schedule a
    // rebind.
    this.mPosition = Position;
  }

  @Override
  public void setListener(@Nullable com.almerel.android.ui.common.recyclerView.EventHandler Listener) {
    this.mListener = Listener;
  }

  @Override
  public void setData(@Nullable com.almerel.android.ui.onboard.model.GetStartedItem Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x4 records a data change; the lock is the same one executeBindings holds while
      // reading and clearing the flags.
      mDirtyFlags |= 0x4L;
    }
    // Uses id 2, the same id setVariable maps to data.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setData arriving while the views update
      // sets a fresh bit and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataTextResId = 0;
    com.almerel.android.ui.onboard.model.GetStartedItem data = mData;
    int dataImageSrc = 0;

    // 0xc covers the data bit 0x4 and the invalidate bit 0x8. For example, after setData the flags
    // are 0x4, and 0x4 & 0xc = 0x4, so both ids are re-read. With null data both ids stay 0.
    if ((dirtyFlags & 0xcL) != 0) {



        if (data != null) {
          // read data.imageSrc
          dataImageSrc = data.getImageSrc();
          // read data.textResId
          dataTextResId = data.getTextResId();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Reached under the same mask as the reads above, so the views are written exactly when the
      // ids were recomputed.
      com.almerel.android.ui.search.BindingUtils.setTextForTextView(this.getStartText, dataTextResId);
      com.almerel.android.util.ImageUrlUtilsKt.loadImageRes(this.getStartedImg, dataImageSrc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 2 (0x4L): data
      flag 3 (0x8L): null
    flag mapping end*/
}
