/*
 * Binds the title, desc and icon views of educational_content_list_item, which inflate places
 * straight into a caller-supplied parent. The binding's root is the parent passed to inflate, not
 * a separately inflated view, and bind throws naming the first of desc, icon or title that it
 * cannot find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class EducationalContentListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final KoloTextView title;

  private EducationalContentListItemBinding(@NonNull View rootView, @NonNull KoloTextView desc,
      @NonNull ImageView icon, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationalContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so this check fails early with a message
    // naming the argument instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent and
    // returns parent, which is why parent is what bind searches.
    inflater.inflate(R.layout.educational_content_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static EducationalContentListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EducationalContentListItemBinding(rootView, desc, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
