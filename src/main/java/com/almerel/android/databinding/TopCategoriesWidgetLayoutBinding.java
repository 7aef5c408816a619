/*
 * Wraps the top categories widget layout: a ConstraintLayout root holding a tab strip, a button, a
 * RecyclerView and a title text. bind resolves the four children by id in a fixed order and throws
 * on the first one not found, naming it. inflate inflates the layout and hands the root to bind.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class TopCategoriesWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout categoriesTab;

  @NonNull
  public final Button categoryBtn;

  @NonNull
  public final RecyclerView categoryPostsRv;

  @NonNull
  public final KoloTextView title;

  private TopCategoriesWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout categoriesTab, @NonNull Button categoryBtn,
      @NonNull RecyclerView categoryPostsRv, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.categoriesTab = categoriesTab;
    this.categoryBtn = categoryBtn;
    this.categoryPostsRv = categoryPostsRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopCategoriesWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the root comes back detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopCategoriesWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root rather than the parent, which is
    // what bind needs. When attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.top_categories_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopCategoriesWidgetLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break, the block exits with the missing id, which the
    // message below reports.
    int id;
    missingId: {
      id = R.id.categories_tab;
      TabLayout categoriesTab = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTab == null) {
        break missingId;
      }

      id = R.id.category_btn;
      Button categoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtn == null) {
        break missingId;
      }

      id = R.id.category_posts_rv;
      RecyclerView categoryPostsRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryPostsRv == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new TopCategoriesWidgetLayoutBinding((ConstraintLayout) rootView, categoriesTab,
          categoryBtn, categoryPostsRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
