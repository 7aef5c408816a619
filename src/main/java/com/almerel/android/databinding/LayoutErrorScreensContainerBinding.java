package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutErrorScreensContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ViewStub.inflate removes the stub from its parent and returns the inflated view. This field
   * keeps pointing at the stub, so the inflated view has to be taken from that return value.
   */
  @NonNull
  public final ViewStub layoutFeedGenericErrorStub;

  @NonNull
  public final ViewStub layoutInvalidScreenStub;

  @NonNull
  public final ViewStub layoutNoInternetErrorStub;

  @NonNull
  public final ViewStub layoutTooManyRequestsStub;

  /**
   * Private; the four stubs arrive in the same order in which bind looks them up, and all of them
   * are non-null by then.
   */
  private LayoutErrorScreensContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub layoutFeedGenericErrorStub, @NonNull ViewStub layoutInvalidScreenStub,
      @NonNull ViewStub layoutNoInternetErrorStub, @NonNull ViewStub layoutTooManyRequestsStub) {
    this.rootView = rootView;
    this.layoutFeedGenericErrorStub = layoutFeedGenericErrorStub;
    this.layoutInvalidScreenStub = layoutInvalidScreenStub;
    this.layoutNoInternetErrorStub = layoutNoInternetErrorStub;
    this.layoutTooManyRequestsStub = layoutTooManyRequestsStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorScreensContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorScreensContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only lends layout parameters for the FrameLayout root. The root is
    // added to the parent below only when attachToParent is true, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.layout_error_screens_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorScreensContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides what is reported. If both the invalid-screen and no-internet stubs were
    // absent, id would hold R.id.layoutInvalidScreenStub when the break happens, because that
    // check runs first.
    missingId: {
      id = R.id.layoutFeedGenericErrorStub;
      ViewStub layoutFeedGenericErrorStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedGenericErrorStub == null) {
        break missingId;
      }

      id = R.id.layoutInvalidScreenStub;
      ViewStub layoutInvalidScreenStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvalidScreenStub == null) {
        break missingId;
      }

      id = R.id.layoutNoInternetErrorStub;
      ViewStub layoutNoInternetErrorStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternetErrorStub == null) {
        break missingId;
      }

      id = R.id.layoutTooManyRequestsStub;
      ViewStub layoutTooManyRequestsStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooManyRequestsStub == null) {
        break missingId;
      }

      return new LayoutErrorScreensContainerBinding((FrameLayout) rootView,
          layoutFeedGenericErrorStub, layoutInvalidScreenStub, layoutNoInternetErrorStub,
          layoutTooManyRequestsStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
