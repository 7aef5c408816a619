/*
 * Binds the tags suggestion bottom sheet layout, a LinearLayout root holding a title, a sub text,
 * a ChipGroup of tags and an add-tags button. inflate builds the tree from the layout resource,
 * and bind resolves add_tags, sub_text, tag_group and title in that order, throwing a
 * NullPointerException that names the first absent id. On success, the four views and the root are
 * stored in public final fields for the caller.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.almerel.android.R;

public final class TagsSuggestionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addTags;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final TextView title;

  private TagsSuggestionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button addTags, @NonNull TextView subText, @NonNull ChipGroup tagGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addTags = addTags;
    this.subText = subText;
    this.tagGroup = tagGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsSuggestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsSuggestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the LinearLayout root; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tags_suggestion_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsSuggestionBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // If both sub_text and title are absent, sub_text is checked first and is the id reported.
    missingId: {
      id = R.id.add_tags;
      Button addTags = ViewBindings.findChildViewById(rootView, id);
      if (addTags == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tag_group;
      ChipGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TagsSuggestionBottomSheetBinding((LinearLayout) rootView, addTags, subText,
          tagGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
