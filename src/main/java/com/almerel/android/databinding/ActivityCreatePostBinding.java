/*
 * Binds the activity_create_post layout: inflate creates the view tree and hands it to bind, which
 * looks up five required children by id, wraps the included progress layout in its own binding,
 * and throws if any of them is absent. The root must be a ConstraintLayout, and the resulting
 * object exposes the found views as final fields.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.widget.OptionSelectionBarView;

/**
 * A binding for the "activity_create_post" layout.
 */
public final class ActivityCreatePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView closeBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutProgressFullscreenBinding layoutProgressFullscreen;

  @NonNull
  public final OptionSelectionBarView optionSelectionBar;

  @NonNull
  public final RecyclerView rvPostOptions;

  private ActivityCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView closeBtn, @NonNull FrameLayout container,
      @NonNull LayoutProgressFullscreenBinding layoutProgressFullscreen,
      @NonNull OptionSelectionBarView optionSelectionBar,
      @NonNull RecyclerView rvPostOptions) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.layoutProgressFullscreen = layoutProgressFullscreen;
    this.optionSelectionBar = optionSelectionBar;
    this.rvPostOptions = rvPostOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only for layout params, and
    // the explicit addView below attaches it, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.close_btn;
      KoloIconView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_progress_fullscreen;
      // The include is found as a plain View because its binding class, not this one, knows its
      // type and children.
      View layoutProgressFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressFullscreen == null) {
        break missingId;
      }
      // Lookups inside the included layout are left to LayoutProgressFullscreenBinding.bind.
      LayoutProgressFullscreenBinding binding_layoutProgressFullscreen = LayoutProgressFullscreenBinding.bind(layoutProgressFullscreen);

      id = R.id.option_selection_bar;
      OptionSelectionBarView optionSelectionBar = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionBar == null) {
        break missingId;
      }

      id = R.id.rv_post_options;
      RecyclerView rvPostOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPostOptions == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ActivityCreatePostBinding((ConstraintLayout) rootView, closeBtn, container,
          binding_layoutProgressFullscreen, optionSelectionBar, rvPostOptions);
    }
    // For example, if rv_post_options is absent, id equals R.id.rv_post_options and the message
    // ends with that resource's full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
