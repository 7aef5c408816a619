/*
 * Binds a tab view layout with a ConstraintLayout root, a LottieAnimationView badge and a
 * KoloTextView title. inflate turns the layout resource into a tree, and bind resolves badge and
 * then titleTv under the root, throwing a NullPointerException that names the first absent id.
 * When both exist, the constructor stores them with the root as the fields the caller uses.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class TabViewWithLottieDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView badge;

  @NonNull
  public final KoloTextView titleTv;

  private TabViewWithLottieDotBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView badge, @NonNull KoloTextView titleTv) {
    this.rootView = rootView;
    this.badge = badge;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewWithLottieDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewWithLottieDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches only when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_view_with_lottie_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewWithLottieDotBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // If badge is present and titleTv absent, id is R.id.titleTv at the break, so the message
    // names titleTv and the found badge is dropped.
    missingId: {
      id = R.id.badge;
      LottieAnimationView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.titleTv;
      KoloTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws.
      return new TabViewWithLottieDotBinding((ConstraintLayout) rootView, badge, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
