/*
 * Binds the preview screen's views to typed fields under a CoordinatorLayout root. inflate builds
 * the tree and delegates to bind. bind looks up the six required children by id in order and
 * reports the first absent one by resource name through a NullPointerException. Unlike the edit
 * screen and item bindings, it holds no nested binding, so every field is a plain view.
 */
package com.almerel.android.image_edit_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.image_edit_tool.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final KoloIconView backButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton fabNext;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ViewPager2 imgList;

  @NonNull
  public final TabLayout imgListTab;

  /**
   * Private; instances are made only by bind, once all six views are found.
   */
  private ActivityPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull KoloIconView backButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageButton fabNext, @NonNull LinearLayout headerContainer,
      @NonNull ViewPager2 imgList, @NonNull TabLayout imgListTab) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.constraintLayout = constraintLayout;
    this.fabNext = fabNext;
    this.headerContainer = headerContainer;
    this.imgList = imgList;
    this.imgListTab = imgListTab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflating never attaches; a non-null parent
    // only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order fixes which id is reported when several are missing. With fabNext and img_list
   * both absent, the break comes at fabNext, so its name is the one in the message.
   */
  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.backButton;
      KoloIconView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fabNext;
      ImageButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.img_list;
      ViewPager2 imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_list_tab;
      TabLayout imgListTab = ViewBindings.findChildViewById(rootView, id);
      if (imgListTab == null) {
        break missingId;
      }

      // The passed rootView itself is stored as the root; the six found children fill the public
      // fields.
      return new ActivityPreviewBinding((CoordinatorLayout) rootView, backButton, constraintLayout,
          fabNext, headerContainer, imgList, imgListTab);
    }
    // Converts the last id assigned before the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
