package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * A view binding class generated for layout file: {@code res://layout/service_item.xml}.
 */
public final class ServiceItemBinding implements ViewBinding {
  /**
   * The layout is a single KoloTextView, so rootView and serviceTextView are the same object.
   */
  @NonNull
  private final KoloTextView rootView;

  @NonNull
  public final KoloTextView serviceTextView;

  private ServiceItemBinding(@NonNull KoloTextView rootView,
      @NonNull KoloTextView serviceTextView) {
    this.rootView = rootView;
    this.serviceTextView = serviceTextView;
  }

  @Override
  @NonNull
  public KoloTextView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified {@code inflater}.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return the newly created binding.
   * @see ServiceItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified  {@code inflater} and attaches it to
   * the {@code parent}.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param parent The view group to which the new view hierarchy should be attached.
   * @param attachToParent Whether to attach the new hierarchy to the {@code parent}.
   * @return the newly created binding.
   */
  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@code view} to a new binding instance.
   *
   * @param rootView The view hierarchy to bind.
   * @return the newly created binding instance.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a KoloTextView.
    KoloTextView serviceTextView = (KoloTextView) rootView;

    return new ServiceItemBinding((KoloTextView) rootView, serviceTextView);
  }
}
