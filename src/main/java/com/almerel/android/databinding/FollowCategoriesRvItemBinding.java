/*
 * Binds the follow_categories_rv_item layout to five child views found by ID under a
 * ConstraintLayout root. inflate creates the tree and forwards its root to bind. bind checks each
 * view in turn and either builds the binding with all of them or throws, naming the first absent
 * ID. The class holds no state beyond these final references, so one binding stays tied to one
 * inflated tree.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.container.CategoryItemContainer;
import com.almerel.android.ui.customeviews.shape.RoundedCornerView;

public final class FollowCategoriesRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CategoryItemContainer categoryBg;

  @NonNull
  public final RoundedCornerView catergoryShape;

  @NonNull
  public final KoloTextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final KoloTextView title;

  private FollowCategoriesRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryItemContainer categoryBg, @NonNull RoundedCornerView catergoryShape,
      @NonNull KoloTextView count, @NonNull ImageView image, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.categoryBg = categoryBg;
    this.catergoryShape = catergoryShape;
    this.count = count;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowCategoriesRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: false is passed so the inflater returns the layout's own
   * root. addView is done separately only when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static FollowCategoriesRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_categories_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowCategoriesRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Lookups run in the order category_bg, catergory_shape, count, image, title. If image and
    // title are both missing, id is R.id.image when the break happens, so image is the one
    // reported.
    missingId: {
      id = R.id.category_bg;
      CategoryItemContainer categoryBg = ViewBindings.findChildViewById(rootView, id);
      if (categoryBg == null) {
        break missingId;
      }

      id = R.id.catergory_shape;
      RoundedCornerView catergoryShape = ViewBindings.findChildViewById(rootView, id);
      if (catergoryShape == null) {
        break missingId;
      }

      id = R.id.count;
      KoloTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than as a missing-view error.
      return new FollowCategoriesRvItemBinding((ConstraintLayout) rootView, categoryBg,
          catergoryShape, count, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
