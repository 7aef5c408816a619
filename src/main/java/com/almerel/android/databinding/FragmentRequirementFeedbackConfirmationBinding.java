/*
 * Declares typed handles for the confirmation layout's views: a close icon, a header, two buttons,
 * help text and an embedded requirement card. It also provides the static ways to obtain such a
 * binding. Every inflate and bind overload ends in a ViewDataBinding helper with the
 * fragment_requirement_feedback_confirmation layout id, so the concrete subclass picked for that
 * layout does the view lookup. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public abstract class FragmentRequirementFeedbackConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView closeBtn;

  @NonNull
  public final KoloButtonV2 connectedBtn;

  @NonNull
  public final KoloTextView header;

  @NonNull
  public final KoloTextView helpText;

  @NonNull
  public final KoloButtonV2 notConnectedBtn;

  /**
   * This is the binding of the included card layout, not a raw view, so the card's children are
   * reached through this object.
   */
  @NonNull
  public final RequirementCardV2Binding requirementCard;

  /**
   * Subclasses pass in views they have already found in the inflated tree. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected FragmentRequirementFeedbackConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KoloIconView closeBtn, KoloButtonV2 connectedBtn, KoloTextView header,
      KoloTextView helpText, KoloButtonV2 notConnectedBtn, RequirementCardV2Binding requirementCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.connectedBtn = connectedBtn;
    this.header = header;
    this.helpText = helpText;
    this.notConnectedBtn = notConnectedBtn;
    this.requirementCard = requirementCard;
  }

  @NonNull
  public static FragmentRequirementFeedbackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementFeedbackConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view comes
    // back detached.
    return ViewDataBinding.<FragmentRequirementFeedbackConfirmationBinding>inflateInternal(inflater, R.layout.fragment_requirement_feedback_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequirementFeedbackConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the two-argument form, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementFeedbackConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the root have no parent to apply to,
    // and the result is detached.
    return ViewDataBinding.<FragmentRequirementFeedbackConfirmationBinding>inflateInternal(inflater, R.layout.fragment_requirement_feedback_confirmation, null, false, component);
  }

  public static FragmentRequirementFeedbackConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequirementFeedbackConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class registered for this layout id and binds view to it. The cast
    // assumes view came from this layout.
    return (FragmentRequirementFeedbackConfirmationBinding)bind(component, view, R.layout.fragment_requirement_feedback_confirmation);
  }
}
