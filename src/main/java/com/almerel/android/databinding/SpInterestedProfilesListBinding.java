/*
 * Binds sp_interested_profiles_list, a LinearLayout that stacks a title, a MutualContactNudge and
 * a RecyclerView of profiles. inflate creates the list detached, attaches it when asked and then
 * calls bind. bind resolves the three children in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.contact.MutualContactNudge;

public final class SpInterestedProfilesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KoloTextView interestedProfilesTitle;

  @NonNull
  public final MutualContactNudge mutualContactNudge;

  @NonNull
  public final RecyclerView profilesList;

  private SpInterestedProfilesListBinding(@NonNull LinearLayout rootView,
      @NonNull KoloTextView interestedProfilesTitle,
      @NonNull MutualContactNudge mutualContactNudge, @NonNull RecyclerView profilesList) {
    this.rootView = rootView;
    this.interestedProfilesTitle = interestedProfilesTitle;
    this.mutualContactNudge = mutualContactNudge;
    this.profilesList = profilesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpInterestedProfilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpInterestedProfilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout params; attaching happens in the explicit addView
    // step when requested.
    View root = inflater.inflate(R.layout.sp_interested_profiles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpInterestedProfilesListBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its id.
    int id;
    missingId: {
      // Lookups go title, then nudge, then list, each updating id first. So if the title is found
      // but the nudge is not, the message names mutual_contact_nudge even when the list is also
      // absent.
      id = R.id.interested_profiles_title;
      KoloTextView interestedProfilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestedProfilesTitle == null) {
        break missingId;
      }

      id = R.id.mutual_contact_nudge;
      MutualContactNudge mutualContactNudge = ViewBindings.findChildViewById(rootView, id);
      if (mutualContactNudge == null) {
        break missingId;
      }

      id = R.id.profiles_list;
      RecyclerView profilesList = ViewBindings.findChildViewById(rootView, id);
      if (profilesList == null) {
        break missingId;
      }

      // All three views are present. The cast requires the root to be a LinearLayout.
      return new SpInterestedProfilesListBinding((LinearLayout) rootView, interestedProfilesTitle,
          mutualContactNudge, profilesList);
    }
    // The numeric id is turned into its package-qualified resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
