/*
 * Binds a stats layout that is inflated straight into a container the caller supplies, instead of
 * having its own root view. inflate adds the layout's views to parent and then binds against
 * parent, so getRoot returns that container. bind finds eight text views, a count and a label each
 * for followers, hires, posts and reviews, and throws naming the first id it cannot find. Only the
 * inflate overload that takes a parent exists, and that parent is required.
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

public final class SpStatsLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is the container the layout was inflated into, or whatever view was
   * passed to bind, not a view from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final KoloTextView followerCount;

  @NonNull
  public final KoloTextView followersTv;

  @NonNull
  public final KoloTextView hiredCount;

  @NonNull
  public final KoloTextView hiresTv;

  @NonNull
  public final KoloTextView postCount;

  @NonNull
  public final KoloTextView postsTv;

  @NonNull
  public final KoloTextView reviewCount;

  @NonNull
  public final KoloTextView reviewsTv;

  private SpStatsLayoutBinding(@NonNull View rootView, @NonNull KoloTextView followerCount,
      @NonNull KoloTextView followersTv, @NonNull KoloTextView hiredCount,
      @NonNull KoloTextView hiresTv, @NonNull KoloTextView postCount, @NonNull KoloTextView postsTv,
      @NonNull KoloTextView reviewCount, @NonNull KoloTextView reviewsTv) {
    this.rootView = rootView;
    this.followerCount = followerCount;
    this.followersTv = followersTv;
    this.hiredCount = hiredCount;
    this.hiresTv = hiresTv;
    this.postCount = postCount;
    this.postsTv = postsTv;
    this.reviewCount = reviewCount;
    this.reviewsTv = reviewsTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory: the views are added to it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, and it returns
    // parent rather than a new view, which is why the result is ignored.
    inflater.inflate(R.layout.sp_stats_layout, parent);
    // The lookups then search all of parent, so they also see any views parent already held
    // besides the ones just added.
    return bind(parent);
  }

  @NonNull
  public static SpStatsLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.follower_count;
      KoloTextView followerCount = ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = R.id.followers_tv;
      KoloTextView followersTv = ViewBindings.findChildViewById(rootView, id);
      if (followersTv == null) {
        break missingId;
      }

      id = R.id.hired_count;
      KoloTextView hiredCount = ViewBindings.findChildViewById(rootView, id);
      if (hiredCount == null) {
        break missingId;
      }

      id = R.id.hires_tv;
      KoloTextView hiresTv = ViewBindings.findChildViewById(rootView, id);
      if (hiresTv == null) {
        break missingId;
      }

      id = R.id.post_count;
      KoloTextView postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      id = R.id.posts_tv;
      KoloTextView postsTv = ViewBindings.findChildViewById(rootView, id);
      if (postsTv == null) {
        break missingId;
      }

      id = R.id.review_count;
      KoloTextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.reviews_tv;
      KoloTextView reviewsTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTv == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View is accepted as the root here.
      return new SpStatsLayoutBinding(rootView, followerCount, followersTv, hiredCount, hiresTv,
          postCount, postsTv, reviewCount, reviewsTv);
    }
    // Builds the message from the id's resource name. For example, it reports reviews_tv when the
    // first seven views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
