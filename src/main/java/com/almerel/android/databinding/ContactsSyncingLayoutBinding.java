/*
 * Binds the contacts syncing layout: a loading_ui ConstraintLayout, two text views, a progress bar
 * and a success_ui ViewStub, all held beside the root in final fields. bind resolves the five ids
 * in order and hands them to the private constructor. The inflate overloads only produce a root
 * view and pass it to bind, so a missing id fails the same way on both paths.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class ContactsSyncingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView loading;

  /**
   * A nested ConstraintLayout, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loadingUi;

  @NonNull
  public final KoloTextView pleaseWait;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the stub itself; after ViewStub.inflate the stub is removed from the hierarchy and
   * replaced, so the inflated view must be taken from inflate's return value, not from this field.
   */
  @NonNull
  public final ViewStub successUi;

  private ContactsSyncingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView loading, @NonNull ConstraintLayout loadingUi,
      @NonNull KoloTextView pleaseWait, @NonNull ProgressBar progress,
      @NonNull ViewStub successUi) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingUi = loadingUi;
    this.pleaseWait = pleaseWait;
    this.progress = progress;
    this.successUi = successUi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsSyncingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsSyncingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout's
    // own root and not the parent, which keeps bind's cast valid.
    View root = inflater.inflate(R.layout.contacts_syncing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsSyncingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.loading;
      KoloTextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ui;
      ConstraintLayout loadingUi = ViewBindings.findChildViewById(rootView, id);
      if (loadingUi == null) {
        break missingId;
      }

      id = R.id.please_wait;
      KoloTextView pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.success_ui;
      ViewStub successUi = ViewBindings.findChildViewById(rootView, id);
      if (successUi == null) {
        break missingId;
      }

      return new ContactsSyncingLayoutBinding((ConstraintLayout) rootView, loading, loadingUi,
          pleaseWait, progress, successUi);
    }
    // id names the first absent child in the order loading, loading_ui, please_wait, progress,
    // success_ui.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
