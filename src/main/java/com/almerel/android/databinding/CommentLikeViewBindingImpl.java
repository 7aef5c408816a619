/*
 * Concrete binding for comment_like_view with no variables and no observed fields, so its only
 * state is a dirty flag. The constructor maps the views into numbered slots by id and gives them
 * to the parent class. It then marks everything dirty and requests a rebind. executeBindings has
 * nothing to apply and only clears the flag, and hasPendingBindings reports whether it is still
 * set.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public class CommentLikeViewBindingImpl extends CommentLikeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root container and slots 1 to 3 come from these ids, which is why
    // mapBindings below is sized 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commentLikeIcon, 1);
    sViewsWithIds.put(R.id.commentLikeText, 2);
    sViewsWithIds.put(R.id.replyBtn, 3);
  }

  public CommentLikeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CommentLikeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count (no observable fields). The slot casts must line up with the
    // numbers put into sViewsWithIds.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (KoloIconView) bindings[1]
      , (KoloTextView) bindings[2]
      , (KoloTextView) bindings[3]
      );
    // Clears the tag on the inflated root before setRootTag stores this binding on it, so a later
    // bind of the same view finds this binding.
    this.commentLikeContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means work is pending; 1 is the only flag this class uses.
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
      // Stores nothing and reports every variable id as accepted.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no field changes are observed, so none ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing needs to be written to the views, so clearing the flag is all that is done, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the invalidateAll call in the constructor then narrows it to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
