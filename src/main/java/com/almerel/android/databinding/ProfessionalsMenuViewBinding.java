/*
 * Binds the professionals_menu_view layout, whose FrameLayout root holds a new-badge image and a
 * navigation icon image. inflate builds the tree and calls bind, which finds the two images by id
 * and throws a NullPointerException naming the first one missing. Otherwise bind builds the
 * binding.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class ProfessionalsMenuViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView newBadge;

  @NonNull
  public final ImageView professionalsNavIcon;

  /**
   * Refers to the same object as rootView, so getRoot() and saveMenu are interchangeable.
   */
  @NonNull
  public final FrameLayout saveMenu;

  private ProfessionalsMenuViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView newBadge,
      @NonNull ImageView professionalsNavIcon, @NonNull FrameLayout saveMenu) {
    this.rootView = rootView;
    this.newBadge = newBadge;
    this.professionalsNavIcon = professionalsNavIcon;
    this.saveMenu = saveMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalsMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalsMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.professionals_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalsMenuViewBinding bind(@NonNull View rootView) {
    // Every missing view breaks out of the labeled block, so all failures share one error path.
    int id;
    missingId: {
      id = R.id.new_badge;
      ImageView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.professionalsNavIcon;
      ImageView professionalsNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (professionalsNavIcon == null) {
        break missingId;
      }

      // The root view is reused here rather than found with findChildViewById, which searches only
      // the root's children, so this field can never trigger the missing-view error.
      FrameLayout saveMenu = (FrameLayout) rootView;

      return new ProfessionalsMenuViewBinding((FrameLayout) rootView, newBadge, professionalsNavIcon,
          saveMenu);
    }
    // Only newBadge or professionalsNavIcon can lead here; id holds whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
