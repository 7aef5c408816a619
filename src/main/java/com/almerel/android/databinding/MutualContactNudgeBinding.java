/*
 * Exposes the check_now button, the divider and the title of the mutual_contact_nudge layout as
 * typed fields. inflate merges the layout into a parent and binds against that parent. bind can
 * also be called on any view group that already contains those three ids. bind resolves the ids in
 * a fixed order and throws on the first one it cannot find, so a binding never holds a null view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

/**
 * A view binding for layout mutual_contact_nudge.xml that merges with its parent view.
 * The layout is inflated into the parent, which is then used as the root view of this binding.
 */
public final class MutualContactNudgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KoloButtonV2 checkNow;

  @NonNull
  public final View divider;

  @NonNull
  public final KoloTextView title;

  private MutualContactNudgeBinding(@NonNull View rootView, @NonNull KoloButtonV2 checkNow,
      @NonNull View divider, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.checkNow = checkNow;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualContactNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which a merge layout needs. bind then
    // searches all of parent's children, including any that parent held before.
    inflater.inflate(R.layout.mutual_contact_nudge, parent);
    return bind(parent);
  }

  @NonNull
  public static MutualContactNudgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_now;
      KoloButtonV2 checkNow = ViewBindings.findChildViewById(rootView, id);
      if (checkNow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MutualContactNudgeBinding(rootView, checkNow, divider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
