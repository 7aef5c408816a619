/*
 * Binds R.layout.references_add_header, a ConstraintLayout holding four text views and a
 * KoloButtonV2, each exposed as a final field. inflate creates the tree, optionally attaches it to
 * the given parent, and then calls bind. bind looks the five children up in a fixed order and
 * builds the binding only when all exist, otherwise throwing with the name of the first one
 * absent.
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

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

/**
 * @noinspection all
 */
public final class ReferencesAddHeaderBinding implements ViewBinding {
  /**
   * Stored from the view given to bind and returned by getRoot; the five children are found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView addContactsLabel;

  @NonNull
  public final KoloTextView addReferenceLabel;

  @NonNull
  public final KoloTextView getHiredLabel;

  @NonNull
  public final KoloTextView getHiredLabel2;

  /**
   * The only button among the children; bind casts the view found under watch_video to
   * KoloButtonV2.
   */
  @NonNull
  public final KoloButtonV2 watchVideo;

  private ReferencesAddHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView addContactsLabel, @NonNull KoloTextView addReferenceLabel,
      @NonNull KoloTextView getHiredLabel, @NonNull KoloTextView getHiredLabel2,
      @NonNull KoloButtonV2 watchVideo) {
    this.rootView = rootView;
    this.addContactsLabel = addContactsLabel;
    this.addReferenceLabel = addReferenceLabel;
    this.getHiredLabel = getHiredLabel;
    this.getHiredLabel2 = getHiredLabel2;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferencesAddHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferencesAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root because attachToRoot is false; parent, when given, only supplies layout
    // params until the explicit addView.
    View root = inflater.inflate(R.layout.references_add_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferencesAddHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is add_contacts_label, add_reference_label, get_hired_label, get_hired_label_2,
      // watch_video, and the first null stops the rest.
      id = R.id.add_contacts_label;
      KoloTextView addContactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addContactsLabel == null) {
        break missingId;
      }

      id = R.id.add_reference_label;
      KoloTextView addReferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (addReferenceLabel == null) {
        break missingId;
      }

      id = R.id.get_hired_label;
      KoloTextView getHiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (getHiredLabel == null) {
        break missingId;
      }

      // The id get_hired_label_2 maps to the field getHiredLabel2; a missing view here reports
      // ":id/get_hired_label_2".
      id = R.id.get_hired_label_2;
      KoloTextView getHiredLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (getHiredLabel2 == null) {
        break missingId;
      }

      id = R.id.watch_video;
      KoloButtonV2 watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new ReferencesAddHeaderBinding((ConstraintLayout) rootView, addContactsLabel,
          addReferenceLabel, getHiredLabel, getHiredLabel2, watchVideo);
    }
    // Turns the failing numeric id into its full resource name; with watch_video absent the
    // message ends in ":id/watch_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
