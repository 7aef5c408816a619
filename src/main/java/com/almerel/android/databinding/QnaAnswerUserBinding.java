/*
 * Declares the fields of a data-binding layout for an answer author's header: name, company line,
 * creation time, profile image, a more-options icon and a ConstraintLayout container. The class is
 * abstract. Every inflate and bind overload goes through ViewDataBinding's inflateInternal or its
 * static bind with R.layout.qna_answer_user, and that step supplies the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones let the caller pass a component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class QnaAnswerUserBinding extends ViewDataBinding {
  @NonNull
  public final KoloTextView createdAt;

  @NonNull
  public final KoloIconView moreOptions;

  @NonNull
  public final KoloTextView name;

  @NonNull
  public final KoloTextView profileCompany;

  @NonNull
  public final ImageView profileImage;

  /**
   * Named root but separate from getRoot(), which returns the _root view given to the constructor;
   * nothing here makes the two the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Protected so that only subclasses create instances; _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observed fields.
   */
  protected QnaAnswerUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloTextView createdAt, KoloIconView moreOptions, KoloTextView name,
      KoloTextView profileCompany, ImageView profileImage, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdAt = createdAt;
    this.moreOptions = moreOptions;
    this.name = name;
    this.profileCompany = profileCompany;
    this.profileImage = profileImage;
    this.root = root;
  }

  @NonNull
  public static QnaAnswerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QnaAnswerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed to the inflater itself here, unlike the view bindings in this
    // package, which inflate detached and then call addView.
    return ViewDataBinding.<QnaAnswerUserBinding>inflateInternal(inflater, R.layout.qna_answer_user, parent, attachToParent, component);
  }

  @NonNull
  public static QnaAnswerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QnaAnswerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QnaAnswerUserBinding>inflateInternal(inflater, R.layout.qna_answer_user, null, false, component);
  }

  @NonNull
  public static QnaAnswerUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QnaAnswerUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from qna_answer_user; the layout id tells the
    // data-binding mapper which concrete class to create.
    return (QnaAnswerUserBinding)bind(component, view, R.layout.qna_answer_user);
  }
}
