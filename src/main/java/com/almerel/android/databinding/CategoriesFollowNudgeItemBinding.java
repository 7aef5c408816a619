/*
 * Wraps the views of the categories_follow_nudge_item layout in one object whose public fields
 * give access to five required children under a ConstraintLayout root. Callers get an instance
 * from inflate, which builds the view tree and then calls bind, or from bind on a tree they
 * already hold. bind looks each child up by id and throws a NullPointerException naming the first
 * id it cannot find, so a returned binding never holds a null child.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.NestedScrollableHost;

public final class CategoriesFollowNudgeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView chipGroupHorizontalScroll;

  @NonNull
  public final LinearLayout chipGroupWrapper;

  @NonNull
  public final NestedScrollableHost scrollContainer;

  @NonNull
  public final KoloTextView titleTv;

  @NonNull
  public final KoloTextView viewAllCta;

  private CategoriesFollowNudgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView chipGroupHorizontalScroll,
      @NonNull LinearLayout chipGroupWrapper, @NonNull NestedScrollableHost scrollContainer,
      @NonNull KoloTextView titleTv, @NonNull KoloTextView viewAllCta) {
    this.rootView = rootView;
    this.chipGroupHorizontalScroll = chipGroupHorizontalScroll;
    this.chipGroupWrapper = chipGroupWrapper;
    this.scrollContainer = scrollContainer;
    this.titleTv = titleTv;
    this.viewAllCta = viewAllCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesFollowNudgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesFollowNudgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attachToRoot is always false,
    // and attaching is done by the addView below, so attachToParent true with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.categories_follow_nudge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesFollowNudgeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this labeled block leaves it holding the
    // view that was missing; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.chipGroupHorizontalScroll;
      HorizontalScrollView chipGroupHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.chipGroupWrapper;
      LinearLayout chipGroupWrapper = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupWrapper == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollableHost scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      KoloTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewAllCta;
      KoloTextView viewAllCta = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCta == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new CategoriesFollowNudgeItemBinding((ConstraintLayout) rootView,
          chipGroupHorizontalScroll, chipGroupWrapper, scrollContainer, titleTv, viewAllCta);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // scroll_container is reported by a name ending in id/scroll_container rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
