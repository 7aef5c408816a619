/*
 * Binds the request-review screen: a ConstraintLayout root with fourteen required children, one of
 * them an included layout exposed as its own binding rather than as a view. bind looks the
 * children up in alphabetical order of their ids, reassigning id before each, and leaves the
 * labeled block on the first null to throw a NullPointerException naming that id. The inflate
 * overloads create the tree and always finish in bind, so every path to an instance passes the
 * same checks.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.indicator.progress.KoloLinearProgressIndicator;
import com.almerel.android.dls.search.KoloSearchView;
import com.almerel.android.dls.textview.KoloTextView;

public final class RequestReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView addAReviewLink;

  @NonNull
  public final KoloButton addAReviewLinkShare;

  @NonNull
  public final KoloTextView askForReviewLabel;

  @NonNull
  public final CardView askReviewLinkCard;

  /**
   * Holds the binding of the included prompt layout, so its children are reached through this
   * nested binding, not through lookups on this root.
   */
  @NonNull
  public final ContactPermissionNewPromptSheetLayoutBinding contactPermissionPrompt;

  /**
   * dummySpaceView and sectionDivider are typed as plain View, so any view class under their ids
   * is accepted.
   */
  @NonNull
  public final View dummySpaceView;

  @NonNull
  public final KoloLinearProgressIndicator percentageBar;

  @NonNull
  public final KoloTextView processingContactsLabel;

  @NonNull
  public final KoloTextView processingPercentage;

  /**
   * A ConstraintLayout Group references other views by id rather than containing them; changing
   * its visibility applies to the views it references.
   */
  @NonNull
  public final Group reviewListGroup;

  @NonNull
  public final KoloSearchView searchUsers;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final RecyclerView usersList;

  @NonNull
  public final KoloTextView wantToAskLabel;

  /**
   * Private: instances come only from bind once all fourteen lookups succeed.
   */
  private RequestReviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView addAReviewLink, @NonNull KoloButton addAReviewLinkShare,
      @NonNull KoloTextView askForReviewLabel, @NonNull CardView askReviewLinkCard,
      @NonNull ContactPermissionNewPromptSheetLayoutBinding contactPermissionPrompt,
      @NonNull View dummySpaceView, @NonNull KoloLinearProgressIndicator percentageBar,
      @NonNull KoloTextView processingContactsLabel, @NonNull KoloTextView processingPercentage,
      @NonNull Group reviewListGroup, @NonNull KoloSearchView searchUsers,
      @NonNull View sectionDivider, @NonNull RecyclerView usersList,
      @NonNull KoloTextView wantToAskLabel) {
    this.rootView = rootView;
    this.addAReviewLink = addAReviewLink;
    this.addAReviewLinkShare = addAReviewLinkShare;
    this.askForReviewLabel = askForReviewLabel;
    this.askReviewLinkCard = askReviewLinkCard;
    this.contactPermissionPrompt = contactPermissionPrompt;
    this.dummySpaceView = dummySpaceView;
    this.percentageBar = percentageBar;
    this.processingContactsLabel = processingContactsLabel;
    this.processingPercentage = processingPercentage;
    this.reviewListGroup = reviewListGroup;
    this.searchUsers = searchUsers;
    this.sectionDivider = sectionDivider;
    this.usersList = usersList;
    this.wantToAskLabel = wantToAskLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so the inflater only reads layout params from
    // parent; a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.request_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestReviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_a_review_link;
      KoloTextView addAReviewLink = ViewBindings.findChildViewById(rootView, id);
      if (addAReviewLink == null) {
        break missingId;
      }

      id = R.id.add_a_review_link_share;
      KoloButton addAReviewLinkShare = ViewBindings.findChildViewById(rootView, id);
      if (addAReviewLinkShare == null) {
        break missingId;
      }

      id = R.id.ask_for_review_label;
      KoloTextView askForReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (askForReviewLabel == null) {
        break missingId;
      }

      id = R.id.ask_review_link_card;
      CardView askReviewLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (askReviewLinkCard == null) {
        break missingId;
      }

      id = R.id.contact_permission_prompt;
      // The include root is fetched as a plain View and then handed to the nested binding's bind;
      // if it is absent, the error names contact_permission_prompt.
      View contactPermissionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionPrompt == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from this call and does not go
      // through this method's missingId path.
      ContactPermissionNewPromptSheetLayoutBinding binding_contactPermissionPrompt = ContactPermissionNewPromptSheetLayoutBinding.bind(contactPermissionPrompt);

      id = R.id.dummy_space_view;
      View dummySpaceView = ViewBindings.findChildViewById(rootView, id);
      if (dummySpaceView == null) {
        break missingId;
      }

      id = R.id.percentage_bar;
      KoloLinearProgressIndicator percentageBar = ViewBindings.findChildViewById(rootView, id);
      if (percentageBar == null) {
        break missingId;
      }

      id = R.id.processing_contacts_label;
      KoloTextView processingContactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (processingContactsLabel == null) {
        break missingId;
      }

      id = R.id.processing_percentage;
      KoloTextView processingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (processingPercentage == null) {
        break missingId;
      }

      id = R.id.review_list_group;
      // The group is required too: without review_list_group the whole bind fails, even though a
      // Group only references other views.
      Group reviewListGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewListGroup == null) {
        break missingId;
      }

      id = R.id.search_users;
      KoloSearchView searchUsers = ViewBindings.findChildViewById(rootView, id);
      if (searchUsers == null) {
        break missingId;
      }

      id = R.id.section_divider;
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.users_list;
      // Like every lookup here, a view of a different class under users_list throws
      // ClassCastException from the implicit generic cast, not the missing-view error.
      RecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      id = R.id.want_to_ask_label;
      KoloTextView wantToAskLabel = ViewBindings.findChildViewById(rootView, id);
      if (wantToAskLabel == null) {
        break missingId;
      }

      // The root cast comes last; the contactPermissionPrompt field takes the nested binding, not
      // the raw included view found earlier.
      return new RequestReviewLayoutBinding((ConstraintLayout) rootView, addAReviewLink,
          addAReviewLinkShare, askForReviewLabel, askReviewLinkCard, binding_contactPermissionPrompt,
          dummySpaceView, percentageBar, processingContactsLabel, processingPercentage,
          reviewListGroup, searchUsers, sectionDivider, usersList, wantToAskLabel);
    }
    // Example: if only want_to_ask_label is missing, all thirteen earlier lookups pass, id is left
    // at R.id.want_to_ask_label, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
