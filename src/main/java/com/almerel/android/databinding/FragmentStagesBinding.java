/*
 * Declares typed handles to the three id-bearing views of fragment_stages, along with the static
 * ways to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_stages. bind goes through the
 * data-binding component lookup for the same layout, and that lookup decides which concrete
 * subclass comes back. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * so callers normally use those.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * Data-binding base for fragment_stages. The house stage list of HomeOwnerHouseStageFragment, its skip action and its error view.
 */
public abstract class FragmentStagesBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included error layout, not its root view; the views inside it are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutFeedGenericErrorBinding layoutFeedGenericError;

  @NonNull
  public final KoloTextView skipTextView;

  @NonNull
  public final RecyclerView stagesRv;

  /**
   * The concrete subclass calls this once it has found the views. The fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected FragmentStagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFeedGenericErrorBinding layoutFeedGenericError, KoloTextView skipTextView, RecyclerView stagesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFeedGenericError = layoutFeedGenericError;
    this.skipTextView = skipTextView;
    this.stagesRv = stagesRv;
  }

  @NonNull
  public static FragmentStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStagesBinding>inflateInternal(inflater, R.layout.fragment_stages, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentStagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStagesBinding>inflateInternal(inflater, R.layout.fragment_stages, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_stages, such as a fragment's view, instead of
   * inflating a new one.
   */
  public static FragmentStagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStagesBinding)bind(component, view, R.layout.fragment_stages);
  }
}
