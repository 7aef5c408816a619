/*
 * Binds feed_post_actions_layout, whose two ViewStubs are inflated directly into a caller's
 * parent. The binding's root is therefore that parent rather than a new view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class FeedPostActionsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ViewStub is a placeholder until it is inflated. After inflation it is removed from the
   * hierarchy, so this reference no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub actionsV2Layout;

  @NonNull
  public final ViewStub actionsV3Layout;

  private FeedPostActionsLayoutBinding(@NonNull View rootView, @NonNull ViewStub actionsV2Layout,
      @NonNull ViewStub actionsV3Layout) {
    this.rootView = rootView;
    this.actionsV2Layout = actionsV2Layout;
    this.actionsV3Layout = actionsV3Layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views go straight into it; a null parent is rejected
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate with a non-null parent attaches the views to parent, and bind then
    // searches parent for both stubs.
    inflater.inflate(R.layout.feed_post_actions_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedPostActionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actions_v2_layout;
      ViewStub actionsV2Layout = ViewBindings.findChildViewById(rootView, id);
      if (actionsV2Layout == null) {
        break missingId;
      }

      id = R.id.actions_v3_layout;
      ViewStub actionsV3Layout = ViewBindings.findChildViewById(rootView, id);
      if (actionsV3Layout == null) {
        break missingId;
      }

      // rootView is kept uncast because it is the caller's parent, which may be any View subclass.
      return new FeedPostActionsLayoutBinding(rootView, actionsV2Layout, actionsV3Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
