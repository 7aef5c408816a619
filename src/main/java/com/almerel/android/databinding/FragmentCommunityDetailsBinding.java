/*
 * Gives typed access to the views of the fragment_community_details layout, either by inflating it
 * or by binding a view tree that already exists. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated Object-typed forms. Those
 * forms call ViewDataBinding helpers with R.layout.fragment_community_details, and the helpers
 * return an instance of this type. The concrete instance passes the located views to the protected
 * constructor, which stores each one in a final field. Five fields hold include bindings: the link
 * preview, the generic error, the invalid link, the no-internet and the loading shimmer screens.
 * Each may be null, while every plain view field is marked NonNull.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.CreateCommentView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.TruncatingTextView;

public abstract class FragmentCommunityDetailsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, as is divider1, so callers get only View methods on it.
   */
  @NonNull
  public final View bottomFooter;

  @NonNull
  public final CreateCommentView commentBottomView;

  @NonNull
  public final KoloTextView contentHeader;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final View divider1;

  @NonNull
  public final DividerView divider2;

  @NonNull
  public final LinearLayout emptyAnswerContainer;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so hiding it
   * hides each of them.
   */
  @NonNull
  public final Group followBtnGrp;

  @NonNull
  public final KoloTextView followCount;

  @NonNull
  public final KoloIconView followIcon;

  /**
   * Null when the generic error include is missing from the tree, so callers must check before
   * use.
   */
  @Nullable
  public final LayoutFeedGenericErrorBinding genericErrorScreen;

  /**
   * Null when the invalid link include is missing from the tree.
   */
  @Nullable
  public final LayoutInvalidLinkErrorBinding invalidLinkScreen;

  /**
   * Null when the link preview include is missing from the tree.
   */
  @Nullable
  public final LayoutWeblinkPreviewBinding linkPreviewLayout;

  /**
   * Null when the loading shimmer include is missing from the tree.
   */
  @Nullable
  public final LoadingQnaPageLayoutBinding loadingShimmerScreen;

  @NonNull
  public final KoloIconView moreOptions;

  /**
   * Null when the no-internet include is missing from the tree.
   */
  @Nullable
  public final LayoutNoInternetBinding noInternetScreen;

  @NonNull
  public final TruncatingTextView question;

  /**
   * The parent view of questionThumbnail and questionPlayIcon in the layout.
   */
  @NonNull
  public final FrameLayout questionImageContainer;

  @NonNull
  public final ImageView questionPlayIcon;

  @NonNull
  public final RoundedCornerImageView questionThumbnail;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final KoloIconView shareIcon;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DividerView topDivider;

  /**
   * Arguments arrive in alphabetical order of field name, not in layout order, so a subclass must
   * pass each view in the matching position. A swap of two same-typed views, such as the three
   * KoloIconView arguments, would still compile.
   */
  protected FragmentCommunityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomFooter, CreateCommentView commentBottomView,
      KoloTextView contentHeader, RecyclerView contentList, View divider1, DividerView divider2,
      LinearLayout emptyAnswerContainer, Group followBtnGrp, KoloTextView followCount,
      KoloIconView followIcon, LayoutFeedGenericErrorBinding genericErrorScreen,
      LayoutInvalidLinkErrorBinding invalidLinkScreen, LayoutWeblinkPreviewBinding linkPreviewLayout,
      LoadingQnaPageLayoutBinding loadingShimmerScreen, KoloIconView moreOptions,
      LayoutNoInternetBinding noInternetScreen, TruncatingTextView question,
      FrameLayout questionImageContainer, ImageView questionPlayIcon,
      RoundedCornerImageView questionThumbnail, NestedScrollView scrollContent,
      KoloIconView shareIcon, RecyclerView tagList, Toolbar toolbar, DividerView topDivider) {
    // Forwards the component, root and local field count to ViewDataBinding before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFooter = bottomFooter;
    this.commentBottomView = commentBottomView;
    this.contentHeader = contentHeader;
    this.contentList = contentList;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emptyAnswerContainer = emptyAnswerContainer;
    this.followBtnGrp = followBtnGrp;
    this.followCount = followCount;
    this.followIcon = followIcon;
    this.genericErrorScreen = genericErrorScreen;
    this.invalidLinkScreen = invalidLinkScreen;
    this.linkPreviewLayout = linkPreviewLayout;
    this.loadingShimmerScreen = loadingShimmerScreen;
    this.moreOptions = moreOptions;
    this.noInternetScreen = noInternetScreen;
    this.question = question;
    this.questionImageContainer = questionImageContainer;
    this.questionPlayIcon = questionPlayIcon;
    this.questionThumbnail = questionThumbnail;
    this.scrollContent = scrollContent;
    this.shareIcon = shareIcon;
    this.tagList = tagList;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
  }

  @NonNull
  public static FragmentCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and must be
    // added by the caller.
    return ViewDataBinding.<FragmentCommunityDetailsBinding>inflateInternal(inflater, R.layout.fragment_community_details, null, false, component);
  }

  @NonNull
  public static FragmentCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCommunityDetailsBinding>inflateInternal(inflater, R.layout.fragment_community_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityDetailsBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, for example by a fragment's own inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds, and the result is cast to this type.
    return (FragmentCommunityDetailsBinding)bind(component, view, R.layout.fragment_community_details);
  }
}
