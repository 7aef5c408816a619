/*
 * Binds the professionals_nudge_layout: a ConstraintLayout root with a title, a view-all text, and
 * a RecyclerView list held inside a NestedScrollableHost. Either inflate overload creates the
 * views and passes the root to bind. bind resolves the four children in a fixed order and fails
 * with a NullPointerException naming the first missing id; on success callers use the final public
 * fields.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.NestedScrollableHost;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each field is
 * checked non-null before it is stored.
 */
public final class ProfessionalsNudgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final NestedScrollableHost rvWrapper;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView viewAll;

  private ProfessionalsNudgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull NestedScrollableHost rvWrapper,
      @NonNull KoloTextView title, @NonNull KoloTextView viewAll) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.rvWrapper = rvWrapper;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalsNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalsNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is done explicitly and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.professionals_nudge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalsNudgeLayoutBinding bind(@NonNull View rootView) {
    // Every missing view breaks out of the labeled block, so all failures share one error path.
    int id;
    missingId: {
      // items_list is checked before rv_wrapper, so if both are missing the message names
      // items_list.
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      NestedScrollableHost rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      KoloTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ProfessionalsNudgeLayoutBinding((ConstraintLayout) rootView, itemsList, rvWrapper,
          title, viewAll);
    }
    // getResourceName converts the failing id into its package:type/entry name, e.g. one ending in
    // id/view_all when only that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
