/*
 * Declares the data-binding class for the create-post preview layout: typed references to its
 * views, including three nested bindings for included layouts, plus factory methods. The class is
 * abstract, and every inflate and bind overload hands the layout id to ViewDataBinding helpers,
 * which build the instance through the data binding library and cast it back to this type.
 * Overloads without a component argument fetch the default component from DataBindingUtil and
 * delegate to the deprecated overloads that take one, so both routes end in the same helpers.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.layout.ToggleOptionalView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

/**
 * Abstract, so the factories below return an instance of a concrete subclass obtained through the
 * ViewDataBinding helpers; this class only holds the view references.
 */
public abstract class FragmentCreatePostPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornerContainer addClientContainer;

  @NonNull
  public final TextInputEditText addClientEditText;

  @NonNull
  public final TextInputLayout addClientLayout;

  @NonNull
  public final ConstraintLayout addMoreDetailsContainer;

  @NonNull
  public final RoundedCornerContainer addPriceContainer;

  @NonNull
  public final ToggleOptionalView addPriceToggle;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nested binding for the included bottom button layout, so its own views are reached through
   * this field.
   */
  @NonNull
  public final BottomPrimaryButtonBinding bottomBtnContainer;

  @NonNull
  public final TextInputEditText caption;

  @NonNull
  public final TextInputEditText clientNameEditText;

  @NonNull
  public final TextInputLayout clientNameLayout;

  @NonNull
  public final KoloTextView clientSubtitle;

  @NonNull
  public final KoloTextView clientTitle;

  /**
   * Nested binding for the included generic feed error layout.
   */
  @NonNull
  public final LayoutFeedGenericErrorBinding errorPage;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout hashTagHeaderContainer;

  @NonNull
  public final KoloTextView hashTagPreviewTv;

  @NonNull
  public final KoloTextView hashTagsDirectionTv;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final FrameLayout imgPreviewContainer;

  @NonNull
  public final TextInputEditText includesMaterialEditText;

  @NonNull
  public final TextInputLayout includesMaterialLayout;

  /**
   * Nested binding for the included invalid-link error layout.
   */
  @NonNull
  public final LayoutInvalidLinkErrorBinding invalidPage;

  @NonNull
  public final RoundedCornerContainer locationContainer;

  @NonNull
  public final TextInputEditText locationEditText;

  @NonNull
  public final TextInputLayout locationLayout;

  @NonNull
  public final Guideline moreGuidelineEnd;

  @NonNull
  public final Guideline moreGuidelineStart;

  @NonNull
  public final ImageView multiImageIcon;

  @NonNull
  public final Group nonHashTagSuggestion;

  @NonNull
  public final RoundedCornerContainer priceDetailContainer;

  @NonNull
  public final TextInputEditText priceInputEditText;

  @NonNull
  public final TextInputLayout priceInputLayout;

  @NonNull
  public final TextInputEditText priceTypeEditText;

  @NonNull
  public final TextInputLayout priceTypeLayout;

  @NonNull
  public final ToggleOptionalView productOrNotToggle;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RecyclerView rvHashTagSuggestions;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final KoloTextView subtitle;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected, so only a subclass builds this object. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged, and each view reference is stored exactly as
   * given.
   */
  protected FragmentCreatePostPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedCornerContainer addClientContainer,
      TextInputEditText addClientEditText, TextInputLayout addClientLayout,
      ConstraintLayout addMoreDetailsContainer, RoundedCornerContainer addPriceContainer,
      ToggleOptionalView addPriceToggle, AppBarLayout appbar,
      BottomPrimaryButtonBinding bottomBtnContainer, TextInputEditText caption,
      TextInputEditText clientNameEditText, TextInputLayout clientNameLayout,
      KoloTextView clientSubtitle, KoloTextView clientTitle, LayoutFeedGenericErrorBinding errorPage,
      Guideline guidelineEnd, Guideline guidelineStart, ConstraintLayout hashTagHeaderContainer,
      KoloTextView hashTagPreviewTv, KoloTextView hashTagsDirectionTv, ImageView imgPreview,
      FrameLayout imgPreviewContainer, TextInputEditText includesMaterialEditText,
      TextInputLayout includesMaterialLayout, LayoutInvalidLinkErrorBinding invalidPage,
      RoundedCornerContainer locationContainer, TextInputEditText locationEditText,
      TextInputLayout locationLayout, Guideline moreGuidelineEnd, Guideline moreGuidelineStart,
      ImageView multiImageIcon, Group nonHashTagSuggestion, RoundedCornerContainer priceDetailContainer,
      TextInputEditText priceInputEditText, TextInputLayout priceInputLayout,
      TextInputEditText priceTypeEditText, TextInputLayout priceTypeLayout,
      ToggleOptionalView productOrNotToggle, ImageView profileImage,
      RecyclerView rvHashTagSuggestions, NestedScrollView scrollContent, KoloTextView subtitle,
      KoloTextView title, Toolbar toolbar) {
    // The superclass must be initialised first; it keeps the root view, the component and the
    // number of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addClientContainer = addClientContainer;
    this.addClientEditText = addClientEditText;
    this.addClientLayout = addClientLayout;
    this.addMoreDetailsContainer = addMoreDetailsContainer;
    this.addPriceContainer = addPriceContainer;
    this.addPriceToggle = addPriceToggle;
    this.appbar = appbar;
    this.bottomBtnContainer = bottomBtnContainer;
    this.caption = caption;
    this.clientNameEditText = clientNameEditText;
    this.clientNameLayout = clientNameLayout;
    this.clientSubtitle = clientSubtitle;
    this.clientTitle = clientTitle;
    this.errorPage = errorPage;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hashTagHeaderContainer = hashTagHeaderContainer;
    this.hashTagPreviewTv = hashTagPreviewTv;
    this.hashTagsDirectionTv = hashTagsDirectionTv;
    this.imgPreview = imgPreview;
    this.imgPreviewContainer = imgPreviewContainer;
    this.includesMaterialEditText = includesMaterialEditText;
    this.includesMaterialLayout = includesMaterialLayout;
    this.invalidPage = invalidPage;
    this.locationContainer = locationContainer;
    this.locationEditText = locationEditText;
    this.locationLayout = locationLayout;
    this.moreGuidelineEnd = moreGuidelineEnd;
    this.moreGuidelineStart = moreGuidelineStart;
    this.multiImageIcon = multiImageIcon;
    this.nonHashTagSuggestion = nonHashTagSuggestion;
    this.priceDetailContainer = priceDetailContainer;
    this.priceInputEditText = priceInputEditText;
    this.priceInputLayout = priceInputLayout;
    this.priceTypeEditText = priceTypeEditText;
    this.priceTypeLayout = priceTypeLayout;
    this.productOrNotToggle = productOrNotToggle;
    this.profileImage = profileImage;
    this.rvHashTagSuggestions = rvHashTagSuggestions;
    this.scrollContent = scrollContent;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCreatePostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fetches the default binding component from DataBindingUtil and forwards it, keeping root and
    // attachToParent as given.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_create_post_preview into root, attaching the tree when
    // attachToParent is true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentCreatePostPreviewBinding>inflateInternal(inflater, R.layout.fragment_create_post_preview, root, attachToParent, component);
  }

  @NonNull
  public static FragmentCreatePostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: uses no parent, does not attach, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentCreatePostPreviewBinding>inflateInternal(inflater, R.layout.fragment_create_post_preview, null, false, component);
  }

  @NonNull
  public static FragmentCreatePostPreviewBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePostPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding for the given layout id, and the cast narrows it
    // to this type. The view must be the root of a tree inflated from
    // fragment_create_post_preview.
    return (FragmentCreatePostPreviewBinding)bind(component, view, R.layout.fragment_create_post_preview);
  }
}
