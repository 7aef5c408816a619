/*
 * Binds the categories widget layout: a NestedScrollView root holding a RecyclerView and a title
 * text view. inflate creates the views and passes the root to bind. bind finds both children by id
 * and either returns a binding with both fields non-null or throws, naming the first id it could
 * not find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

@SuppressWarnings("unchecked")
public final class AllCategoriesWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final KoloTextView title;

  private AllCategoriesWidgetLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView categoriesRv, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.categoriesRv = categoriesRv;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCategoriesWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCategoriesWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate gives the root that parent's layout parameters without adding it.
    // attachToParent true needs a non-null parent, because addView is called on it next.
    View root = inflater.inflate(R.layout.all_categories_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCategoriesWidgetLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // categoriesRv is looked up first, so if both views are missing the message names
      // categoriesRv.
      id = R.id.categoriesRv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws a ClassCastException.
      return new AllCategoriesWidgetLayoutBinding((NestedScrollView) rootView, categoriesRv, title);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
