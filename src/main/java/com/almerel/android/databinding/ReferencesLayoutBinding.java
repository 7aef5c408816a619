/*
 * Declares the data-binding class for R.layout.references_layout: an abstract ViewDataBinding
 * exposing a back icon, two buttons, a loader frame, a RecyclerView and a container as final
 * fields. Each inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind
 * with the layout id and a binding component. Overloads without a component use
 * DataBindingUtil.getDefaultComponent, and the overloads that take one are marked deprecated.
 * Fields are set once through the protected constructor, which a subclass calls.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

/**
 * @noinspection all
 */
public abstract class ReferencesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView back;

  @NonNull
  public final KoloButtonV2 getHelp;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final RecyclerView references;

  @NonNull
  public final KoloButtonV2 save;

  @NonNull
  public final ConstraintLayout saveBtnContainer;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the six child
   * views; the constructor itself does not check them for null.
   */
  protected ReferencesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloIconView back, KoloButtonV2 getHelp, FrameLayout loader, RecyclerView references,
      KoloButtonV2 save, ConstraintLayout saveBtnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.getHelp = getHelp;
    this.loader = loader;
    this.references = references;
    this.save = save;
    this.saveBtnContainer = saveBtnContainer;
  }

  @NonNull
  public static ReferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; behaves like the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.references_layout into root, attaching it when
    // attachToRoot is true, and returns the binding typed as ReferencesLayoutBinding.
    return ViewDataBinding.<ReferencesLayoutBinding>inflateInternal(inflater, R.layout.references_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root is detached until
    // the caller adds it.
    return ViewDataBinding.<ReferencesLayoutBinding>inflateInternal(inflater, R.layout.references_layout, null, false, component);
  }

  @NonNull
  public static ReferencesLayoutBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferencesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view and R.layout.references_layout; its
    // result is cast to this type.
    return (ReferencesLayoutBinding)bind(component, view, R.layout.references_layout);
  }
}
