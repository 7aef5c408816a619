/*
 * Binds the collection_list_item layout, which has a LinearLayout root containing an image and a
 * name text. inflate builds the view and hands it to bind. bind looks up the two children by id
 * below the root and builds the binding only if both exist; otherwise it throws, naming the
 * missing id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class CollectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final KoloTextView collectionName;

  private CollectionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionImage, @NonNull KoloTextView collectionName) {
    this.rootView = rootView;
    this.collectionImage = collectionImage;
    this.collectionName = collectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters from a parent, ready to be added later by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get matching layout parameters while attaching is left to
    // the step below; that step throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.collection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // collectionImage is looked up before collectionName, so if both are absent the error names
    // collectionImage.
    missingId: {
      id = R.id.collectionImage;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.collectionName;
      KoloTextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after both children have been found.
      return new CollectionListItemBinding((LinearLayout) rootView, collectionImage,
          collectionName);
    }
    // Turns the id of the failed lookup into its package:type/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
