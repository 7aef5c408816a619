/*
 * Maps Android layout resources to their data-binding classes for the androidx data binding
 * library. A static SparseIntArray turns each R.layout id into a dense internal number from 1 to
 * 116. getDataBinder looks up that number, checks that the root view's tag is the exact string
 * expected for that layout, and constructs the matching BindingImpl. Numbers 1 to 50 are
 * dispatched inline, and higher numbers go to two helper methods in blocks of 50. Two lazily built
 * holder tables answer the reverse questions: tag string to layout id, and variable id to variable
 * name. collectDependencies returns the library's base-adapter mapper for use alongside this one.
 */
package com.almerel.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.databinding.ActivityGenericLayoutBindingImpl;
import com.almerel.android.databinding.ActivityOnboardV2BindingImpl;
import com.almerel.android.databinding.ActivitySearchBindingImpl;
import com.almerel.android.databinding.AddRequirementLayoutBindingImpl;
import com.almerel.android.databinding.AddReviewFragmentLayoutBindingImpl;
import com.almerel.android.databinding.AddReviewWebviewLayoutBindingImpl;
import com.almerel.android.databinding.AllBadgeListLayoutBindingImpl;
import com.almerel.android.databinding.BottomSheetButtonBindingImpl;
import com.almerel.android.databinding.CallClientScreenLayoutBindingImpl;
import com.almerel.android.databinding.CategoryPageConatinerLayoutBindingImpl;
import com.almerel.android.databinding.CommentLikeViewBindingImpl;
import com.almerel.android.databinding.ContactListLayoutBindingImpl;
import com.almerel.android.databinding.EmptyLayoutBindingImpl;
import com.almerel.android.databinding.EngagementNonOnboardedItemBindingImpl;
import com.almerel.android.databinding.EngagementUserItemBindingImpl;
import com.almerel.android.databinding.ExploreScreenFragmentLayoutBindingImpl;
import com.almerel.android.databinding.FeedcardUserBindingImpl;
import com.almerel.android.databinding.FragmentAddCategoryBindingImpl;
import com.almerel.android.databinding.FragmentAnswersBindingImpl;
import com.almerel.android.databinding.FragmentBuyCreditsBindingImpl;
import com.almerel.android.databinding.FragmentCardsFeedBindingImpl;
import com.almerel.android.databinding.FragmentCategoryListingBindingImpl;
import com.almerel.android.databinding.FragmentCollectionsContainerBindingImpl;
import com.almerel.android.databinding.FragmentCommunityBindingImpl;
import com.almerel.android.databinding.FragmentCommunityContainerBindingImpl;
import com.almerel.android.databinding.FragmentCommunityDetailsBindingImpl;
import com.almerel.android.databinding.FragmentCompleteProfileBindingImpl;
import com.almerel.android.databinding.FragmentConfirmHireBindingImpl;
import com.almerel.android.databinding.FragmentConfirmHireInterestBindingImpl;
import com.almerel.android.databinding.FragmentConfirmInterestOrUseCreditsBindingImpl;
import com.almerel.android.databinding.FragmentContainerSearchBindingImpl;
import com.almerel.android.databinding.FragmentContentBindingImpl;
import com.almerel.android.databinding.FragmentCountryCodeBindingImpl;
import com.almerel.android.databinding.FragmentCreatePostPreviewBindingImpl;
import com.almerel.android.databinding.FragmentCreatePreviewBindingImpl;
import com.almerel.android.databinding.FragmentCreaterateBindingImpl;
import com.almerel.android.databinding.FragmentCustomisedWebViewBindingImpl;
import com.almerel.android.databinding.FragmentDiscoverBindingImpl;
import com.almerel.android.databinding.FragmentEngagementBindingImpl;
import com.almerel.android.databinding.FragmentEngagementMeasuresBindingImpl;
import com.almerel.android.databinding.FragmentExploreCategoryBindingImpl;
import com.almerel.android.databinding.FragmentFestivalBannersBindingImpl;
import com.almerel.android.databinding.FragmentFollowCategoriesBindingImpl;
import com.almerel.android.databinding.FragmentFollowCategoriesV2BindingImpl;
import com.almerel.android.databinding.FragmentGetStartedBindingImpl;
import com.almerel.android.databinding.FragmentHomeOwnerStageRequirementBindingImpl;
import com.almerel.android.databinding.FragmentLocationBindingImpl;
import com.almerel.android.databinding.FragmentLocationRequestBindingImpl;
import com.almerel.android.databinding.FragmentLocationUpdateBindingImpl;
import com.almerel.android.databinding.FragmentLoginEntryBindingImpl;
import com.almerel.android.databinding.FragmentLoginScreenBindingImpl;
import com.almerel.android.databinding.FragmentManageLeadsBindingImpl;
import com.almerel.android.databinding.FragmentNotificationListLayoutBindingImpl;
import com.almerel.android.databinding.FragmentOnBoardMobileOtpVerifyBindingImpl;
import com.almerel.android.databinding.FragmentOnBoardOccupationBindingImpl;
import com.almerel.android.databinding.FragmentOnBoardProfileCreationLayoutBindingImpl;
import com.almerel.android.databinding.FragmentOnBoardServicesProvidedBindingImpl;
import com.almerel.android.databinding.FragmentOutreachQuestionsBindingImpl;
import com.almerel.android.databinding.FragmentPermissionRequestBindingImpl;
import com.almerel.android.databinding.FragmentProfessionalsBindingImpl;
import com.almerel.android.databinding.FragmentProfessionalsListBindingImpl;
import com.almerel.android.databinding.FragmentProfileCompletionStepBindingImpl;
import com.almerel.android.databinding.FragmentProfileCreationBindingImpl;
import com.almerel.android.databinding.FragmentProfileViewsBindingImpl;
import com.almerel.android.databinding.FragmentRequirementBindingImpl;
import com.almerel.android.databinding.FragmentRequirementDetailBindingImpl;
import com.almerel.android.databinding.FragmentRequirementFeedbackBindingImpl;
import com.almerel.android.databinding.FragmentRequirementFeedbackConfirmationBindingImpl;
import com.almerel.android.databinding.FragmentSearchHistoryBindingImpl;
import com.almerel.android.databinding.FragmentSelectLanguageBindingImpl;
import com.almerel.android.databinding.FragmentShopLocationMapBindingImpl;
import com.almerel.android.databinding.FragmentShopLocationSearchBindingImpl;
import com.almerel.android.databinding.FragmentSignupProfileBindingImpl;
import com.almerel.android.databinding.FragmentStagesBindingImpl;
import com.almerel.android.databinding.FragmentUserTypeCategoryBindingImpl;
import com.almerel.android.databinding.GetStartedItemBindingImpl;
import com.almerel.android.databinding.HashTagItemBindingImpl;
import com.almerel.android.databinding.ItemCountryCodeBindingImpl;
import com.almerel.android.databinding.LanguageItemCardBindingImpl;
import com.almerel.android.databinding.LayoutEditJobBindingImpl;
import com.almerel.android.databinding.LayoutEmptyEngagementBindingImpl;
import com.almerel.android.databinding.LayoutNotificationsListContainerBindingImpl;
import com.almerel.android.databinding.LayoutSendBirdUserInfoBindingImpl;
import com.almerel.android.databinding.MixedFeedLayoutBindingImpl;
import com.almerel.android.databinding.MutualContactFlowLayoutBindingImpl;
import com.almerel.android.databinding.PlacesLocationItemBindingImpl;
import com.almerel.android.databinding.PostFullscreenLayoutBindingImpl;
import com.almerel.android.databinding.PostsLayoutBindingImpl;
import com.almerel.android.databinding.PreviewImageBindingImpl;
import com.almerel.android.databinding.ProductDetailsLayoutBindingImpl;
import com.almerel.android.databinding.ProductsListFragmentBindingImpl;
import com.almerel.android.databinding.ProfileItemLoadingBindingImpl;
import com.almerel.android.databinding.ProfileLayoutBindingImpl;
import com.almerel.android.databinding.QnaAnswerUserBindingImpl;
import com.almerel.android.databinding.RatecardUserBindingImpl;
import com.almerel.android.databinding.ReferencesLayoutBindingImpl;
import com.almerel.android.databinding.ReviewListLayoutBindingImpl;
import com.almerel.android.databinding.SearchCategoryItemBindingImpl;
import com.almerel.android.databinding.SearchEmptyItemBindingImpl;
import com.almerel.android.databinding.SearchFilterFragmentBindingImpl;
import com.almerel.android.databinding.SearchItemBindingImpl;
import com.almerel.android.databinding.SearchLocationLayoutBindingImpl;
import com.almerel.android.databinding.SearchMultiSelectionItemBindingImpl;
import com.almerel.android.databinding.SearchSingleSelectionItemBindingImpl;
import com.almerel.android.databinding.SendBirdBlockItemBindingImpl;
import com.almerel.android.databinding.SendBirdChannelsItemBindingImpl;
import com.almerel.android.databinding.SendBirdDisclaimerBindingImpl;
import com.almerel.android.databinding.SendBirdOtherUserChatItemBindingImpl;
import com.almerel.android.databinding.SendBirdTimeLineItemBindingImpl;
import com.almerel.android.databinding.SendBirdUserChatItemBindingImpl;
import com.almerel.android.databinding.ServiceProviderListItemBindingImpl;
import com.almerel.android.databinding.SignupBottomsheetBindingImpl;
import com.almerel.android.databinding.SignupSheetItemBindingImpl;
import com.almerel.android.databinding.StageRequirementItemBindingImpl;
import com.almerel.android.databinding.StagesItemBindingImpl;
import com.almerel.android.databinding.UserCardShimmerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime calls this mapper through the four DataBinderMapper overrides. All of
 * its state lives in static tables that are filled once, when the class or one of its holder
 * classes is initialised. After that, the shown code only reads the tables, so one instance and
 * many instances behave the same way. Most behaviour follows from three agreements: between the
 * LAYOUT_ constants and the lookup table, between the constants and the switch cases, and between
 * the tag literals in the cases and the keys of InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are internal numbers, not resource ids. They run from 1 to 116 with no
   * gaps, in alphabetical order of the layout file names. Zero is deliberately unused, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not a known
   * layout". The gap-free numbering also drives the block-of-50 split between getDataBinder and
   * its two helpers. Inserting a constant in the middle shifts every later number and can move
   * existing layouts into a different helper.
   */
  private static final int LAYOUT_ACTIVITYGENERICLAYOUT = 1;

  /**
   * Numbers in the first block, 1 to 50, are resolved by the first switch inside getDataBinder
   * itself. They never reach the bucket computation.
   */
  private static final int LAYOUT_ACTIVITYONBOARDV2 = 2;

  private static final int LAYOUT_ACTIVITYSEARCH = 3;

  private static final int LAYOUT_ADDREQUIREMENTLAYOUT = 4;

  private static final int LAYOUT_ADDREVIEWFRAGMENTLAYOUT = 5;

  private static final int LAYOUT_ADDREVIEWWEBVIEWLAYOUT = 6;

  private static final int LAYOUT_ALLBADGELISTLAYOUT = 7;

  private static final int LAYOUT_BOTTOMSHEETBUTTON = 8;

  private static final int LAYOUT_CALLCLIENTSCREENLAYOUT = 9;

  /**
   * The name keeps the spelling of its layout file, category_page_conatiner_layout. The tag
   * literal in the matching case and the key in InnerLayoutIdLookup must be spelled identically
   * for the lookups to agree.
   */
  private static final int LAYOUT_CATEGORYPAGECONATINERLAYOUT = 10;

  private static final int LAYOUT_COMMENTLIKEVIEW = 11;

  private static final int LAYOUT_CONTACTLISTLAYOUT = 12;

  private static final int LAYOUT_EMPTYLAYOUT = 13;

  private static final int LAYOUT_ENGAGEMENTNONONBOARDEDITEM = 14;

  private static final int LAYOUT_ENGAGEMENTUSERITEM = 15;

  private static final int LAYOUT_EXPLORESCREENFRAGMENTLAYOUT = 16;

  private static final int LAYOUT_FEEDCARDUSER = 17;

  private static final int LAYOUT_FRAGMENTADDCATEGORY = 18;

  private static final int LAYOUT_FRAGMENTANSWERS = 19;

  private static final int LAYOUT_FRAGMENTBUYCREDITS = 20;

  private static final int LAYOUT_FRAGMENTCARDSFEED = 21;

  private static final int LAYOUT_FRAGMENTCATEGORYLISTING = 22;

  private static final int LAYOUT_FRAGMENTCOLLECTIONSCONTAINER = 23;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 24;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCONTAINER = 25;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDETAILS = 26;

  private static final int LAYOUT_FRAGMENTCOMPLETEPROFILE = 27;

  private static final int LAYOUT_FRAGMENTCONFIRMHIRE = 28;

  private static final int LAYOUT_FRAGMENTCONFIRMHIREINTEREST = 29;

  private static final int LAYOUT_FRAGMENTCONFIRMINTERESTORUSECREDITS = 30;

  private static final int LAYOUT_FRAGMENTCONTAINERSEARCH = 31;

  private static final int LAYOUT_FRAGMENTCONTENT = 32;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODE = 33;

  private static final int LAYOUT_FRAGMENTCREATEPOSTPREVIEW = 34;

  private static final int LAYOUT_FRAGMENTCREATEPREVIEW = 35;

  private static final int LAYOUT_FRAGMENTCREATERATE = 36;

  private static final int LAYOUT_FRAGMENTCUSTOMISEDWEBVIEW = 37;

  private static final int LAYOUT_FRAGMENTDISCOVER = 38;

  private static final int LAYOUT_FRAGMENTENGAGEMENT = 39;

  private static final int LAYOUT_FRAGMENTENGAGEMENTMEASURES = 40;

  private static final int LAYOUT_FRAGMENTEXPLORECATEGORY = 41;

  private static final int LAYOUT_FRAGMENTFESTIVALBANNERS = 42;

  private static final int LAYOUT_FRAGMENTFOLLOWCATEGORIES = 43;

  private static final int LAYOUT_FRAGMENTFOLLOWCATEGORIESV2 = 44;

  private static final int LAYOUT_FRAGMENTGETSTARTED = 45;

  private static final int LAYOUT_FRAGMENTHOMEOWNERSTAGEREQUIREMENT = 46;

  private static final int LAYOUT_FRAGMENTLOCATION = 47;

  private static final int LAYOUT_FRAGMENTLOCATIONREQUEST = 48;

  private static final int LAYOUT_FRAGMENTLOCATIONUPDATE = 49;

  /**
   * 50 is the last number handled directly in getDataBinder. If a new layout lands here, the
   * inline switch needs its case, and the constant that was 50 becomes 51 and must move into the
   * first helper.
   */
  private static final int LAYOUT_FRAGMENTLOGINENTRY = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1 in
   * integer division.
   */
  private static final int LAYOUT_FRAGMENTLOGINSCREEN = 51;

  private static final int LAYOUT_FRAGMENTMANAGELEADS = 52;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLISTLAYOUT = 53;

  private static final int LAYOUT_FRAGMENTONBOARDMOBILEOTPVERIFY = 54;

  private static final int LAYOUT_FRAGMENTONBOARDOCCUPATION = 55;

  private static final int LAYOUT_FRAGMENTONBOARDPROFILECREATIONLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTONBOARDSERVICESPROVIDED = 57;

  private static final int LAYOUT_FRAGMENTOUTREACHQUESTIONS = 58;

  private static final int LAYOUT_FRAGMENTPERMISSIONREQUEST = 59;

  private static final int LAYOUT_FRAGMENTPROFESSIONALS = 60;

  private static final int LAYOUT_FRAGMENTPROFESSIONALSLIST = 61;

  private static final int LAYOUT_FRAGMENTPROFILECOMPLETIONSTEP = 62;

  private static final int LAYOUT_FRAGMENTPROFILECREATION = 63;

  private static final int LAYOUT_FRAGMENTPROFILEVIEWS = 64;

  private static final int LAYOUT_FRAGMENTREQUIREMENT = 65;

  private static final int LAYOUT_FRAGMENTREQUIREMENTDETAIL = 66;

  private static final int LAYOUT_FRAGMENTREQUIREMENTFEEDBACK = 67;

  private static final int LAYOUT_FRAGMENTREQUIREMENTFEEDBACKCONFIRMATION = 68;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 69;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 70;

  private static final int LAYOUT_FRAGMENTSHOPLOCATIONMAP = 71;

  private static final int LAYOUT_FRAGMENTSHOPLOCATIONSEARCH = 72;

  private static final int LAYOUT_FRAGMENTSIGNUPPROFILE = 73;

  private static final int LAYOUT_FRAGMENTSTAGES = 74;

  private static final int LAYOUT_FRAGMENTUSERTYPECATEGORY = 75;

  private static final int LAYOUT_GETSTARTEDITEM = 76;

  private static final int LAYOUT_HASHTAGITEM = 77;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 78;

  private static final int LAYOUT_LANGUAGEITEMCARD = 79;

  private static final int LAYOUT_LAYOUTEDITJOB = 80;

  private static final int LAYOUT_LAYOUTEMPTYENGAGEMENT = 81;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSLISTCONTAINER = 82;

  private static final int LAYOUT_LAYOUTSENDBIRDUSERINFO = 83;

  private static final int LAYOUT_MIXEDFEEDLAYOUT = 84;

  private static final int LAYOUT_MUTUALCONTACTFLOWLAYOUT = 85;

  private static final int LAYOUT_PLACESLOCATIONITEM = 86;

  private static final int LAYOUT_POSTFULLSCREENLAYOUT = 87;

  private static final int LAYOUT_POSTSLAYOUT = 88;

  private static final int LAYOUT_PREVIEWIMAGE = 89;

  private static final int LAYOUT_PRODUCTDETAILSLAYOUT = 90;

  private static final int LAYOUT_PRODUCTSLISTFRAGMENT = 91;

  private static final int LAYOUT_PROFILEITEMLOADING = 92;

  private static final int LAYOUT_PROFILELAYOUT = 93;

  private static final int LAYOUT_QNAANSWERUSER = 94;

  private static final int LAYOUT_RATECARDUSER = 95;

  private static final int LAYOUT_REFERENCESLAYOUT = 96;

  private static final int LAYOUT_REVIEWLISTLAYOUT = 97;

  private static final int LAYOUT_SEARCHCATEGORYITEM = 98;

  private static final int LAYOUT_SEARCHEMPTYITEM = 99;

  /**
   * 100 is the last number in the first helper's block: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_SEARCHFILTERFRAGMENT = 100;

  /**
   * 101 starts the second helper's block: (101 - 1) / 50 = 2. The dispatch switch in getDataBinder
   * has a case for bucket 2.
   */
  private static final int LAYOUT_SEARCHITEM = 101;

  private static final int LAYOUT_SEARCHLOCATIONLAYOUT = 102;

  private static final int LAYOUT_SEARCHMULTISELECTIONITEM = 103;

  private static final int LAYOUT_SEARCHSINGLESELECTIONITEM = 104;

  private static final int LAYOUT_SENDBIRDBLOCKITEM = 105;

  private static final int LAYOUT_SENDBIRDCHANNELSITEM = 106;

  private static final int LAYOUT_SENDBIRDDISCLAIMER = 107;

  private static final int LAYOUT_SENDBIRDOTHERUSERCHATITEM = 108;

  private static final int LAYOUT_SENDBIRDTIMELINEITEM = 109;

  private static final int LAYOUT_SENDBIRDUSERCHATITEM = 110;

  private static final int LAYOUT_SERVICEPROVIDERLISTITEM = 111;

  private static final int LAYOUT_SIGNUPBOTTOMSHEET = 112;

  private static final int LAYOUT_SIGNUPSHEETITEM = 113;

  private static final int LAYOUT_STAGEREQUIREMENTITEM = 114;

  private static final int LAYOUT_STAGESITEM = 115;

  /**
   * 116 is the highest number and equals the layout count. The lookup table, the tag map and the
   * constants all hold 116 entries. Number 151 would compute bucket 3, which has no dispatch case,
   * so getDataBinder would return null for it. A helper and a dispatch case must be added before
   * the count passes 150.
   */
  private static final int LAYOUT_USERCARDSHIMMER = 116;

  /**
   * Keys are the app's R.layout resource ids and values are the LAYOUT_ numbers 1 to 116. The
   * initial capacity of 116 matches the number of puts in the static block. SparseIntArray keeps
   * its keys sorted and answers get by binary search. A missing key yields 0, which is why no
   * constant uses that value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // The static block runs once, during class initialisation, before any method of this class can
    // execute. Each put links one resource id to one internal number. If a layout is added to the
    // constants and the switches but not here, its resource id looks up as 0, and getDataBinder
    // returns null for it instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_layout, LAYOUT_ACTIVITYGENERICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard_v2, LAYOUT_ACTIVITYONBOARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_requirement_layout, LAYOUT_ADDREQUIREMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_review_fragment_layout, LAYOUT_ADDREVIEWFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_review_webview_layout, LAYOUT_ADDREVIEWWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_badge_list_layout, LAYOUT_ALLBADGELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_button, LAYOUT_BOTTOMSHEETBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_client_screen_layout, LAYOUT_CALLCLIENTSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_page_conatiner_layout, LAYOUT_CATEGORYPAGECONATINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_like_view, LAYOUT_COMMENTLIKEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_layout, LAYOUT_CONTACTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.engagement_non_onboarded_item, LAYOUT_ENGAGEMENTNONONBOARDEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.engagement_user_item, LAYOUT_ENGAGEMENTUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_screen_fragment_layout, LAYOUT_EXPLORESCREENFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedcard_user, LAYOUT_FEEDCARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_category, LAYOUT_FRAGMENTADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answers, LAYOUT_FRAGMENTANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_credits, LAYOUT_FRAGMENTBUYCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards_feed, LAYOUT_FRAGMENTCARDSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_listing, LAYOUT_FRAGMENTCATEGORYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collections_container, LAYOUT_FRAGMENTCOLLECTIONSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_container, LAYOUT_FRAGMENTCOMMUNITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_details, LAYOUT_FRAGMENTCOMMUNITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_profile, LAYOUT_FRAGMENTCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_hire, LAYOUT_FRAGMENTCONFIRMHIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_hire_interest, LAYOUT_FRAGMENTCONFIRMHIREINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_interest_or_use_credits, LAYOUT_FRAGMENTCONFIRMINTERESTORUSECREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container_search, LAYOUT_FRAGMENTCONTAINERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_code, LAYOUT_FRAGMENTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_post_preview, LAYOUT_FRAGMENTCREATEPOSTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_preview, LAYOUT_FRAGMENTCREATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_createrate, LAYOUT_FRAGMENTCREATERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customised_web_view, LAYOUT_FRAGMENTCUSTOMISEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_engagement, LAYOUT_FRAGMENTENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_engagement_measures, LAYOUT_FRAGMENTENGAGEMENTMEASURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_category, LAYOUT_FRAGMENTEXPLORECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_festival_banners, LAYOUT_FRAGMENTFESTIVALBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_categories, LAYOUT_FRAGMENTFOLLOWCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_categories_v2, LAYOUT_FRAGMENTFOLLOWCATEGORIESV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_started, LAYOUT_FRAGMENTGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_owner_stage_requirement, LAYOUT_FRAGMENTHOMEOWNERSTAGEREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_request, LAYOUT_FRAGMENTLOCATIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_update, LAYOUT_FRAGMENTLOCATIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_entry, LAYOUT_FRAGMENTLOGINENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_screen, LAYOUT_FRAGMENTLOGINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_leads, LAYOUT_FRAGMENTMANAGELEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list_layout, LAYOUT_FRAGMENTNOTIFICATIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_board_mobile_otp_verify, LAYOUT_FRAGMENTONBOARDMOBILEOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_board_occupation, LAYOUT_FRAGMENTONBOARDOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_board_profile_creation_layout, LAYOUT_FRAGMENTONBOARDPROFILECREATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_board_services_provided, LAYOUT_FRAGMENTONBOARDSERVICESPROVIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outreach_questions, LAYOUT_FRAGMENTOUTREACHQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_request, LAYOUT_FRAGMENTPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professionals, LAYOUT_FRAGMENTPROFESSIONALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professionals_list, LAYOUT_FRAGMENTPROFESSIONALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_completion_step, LAYOUT_FRAGMENTPROFILECOMPLETIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_creation, LAYOUT_FRAGMENTPROFILECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_views, LAYOUT_FRAGMENTPROFILEVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requirement, LAYOUT_FRAGMENTREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requirement_detail, LAYOUT_FRAGMENTREQUIREMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requirement_feedback, LAYOUT_FRAGMENTREQUIREMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requirement_feedback_confirmation, LAYOUT_FRAGMENTREQUIREMENTFEEDBACKCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_language, LAYOUT_FRAGMENTSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_location_map, LAYOUT_FRAGMENTSHOPLOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_location_search, LAYOUT_FRAGMENTSHOPLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_profile, LAYOUT_FRAGMENTSIGNUPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stages, LAYOUT_FRAGMENTSTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_type_category, LAYOUT_FRAGMENTUSERTYPECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_started_item, LAYOUT_GETSTARTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hash_tag_item, LAYOUT_HASHTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_item_card, LAYOUT_LANGUAGEITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_job, LAYOUT_LAYOUTEDITJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_engagement, LAYOUT_LAYOUTEMPTYENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notifications_list_container, LAYOUT_LAYOUTNOTIFICATIONSLISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_bird_user_info, LAYOUT_LAYOUTSENDBIRDUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mixed_feed_layout, LAYOUT_MIXEDFEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mutual_contact_flow_layout, LAYOUT_MUTUALCONTACTFLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.places_location_item, LAYOUT_PLACESLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_fullscreen_layout, LAYOUT_POSTFULLSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posts_layout, LAYOUT_POSTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_image, LAYOUT_PREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_layout, LAYOUT_PRODUCTDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_list_fragment, LAYOUT_PRODUCTSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_loading, LAYOUT_PROFILEITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_layout, LAYOUT_PROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qna_answer_user, LAYOUT_QNAANSWERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratecard_user, LAYOUT_RATECARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.references_layout, LAYOUT_REFERENCESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_list_layout, LAYOUT_REVIEWLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_category_item, LAYOUT_SEARCHCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_empty_item, LAYOUT_SEARCHEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_fragment, LAYOUT_SEARCHFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_location_layout, LAYOUT_SEARCHLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_multi_selection_item, LAYOUT_SEARCHMULTISELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_single_selection_item, LAYOUT_SEARCHSINGLESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_bird_block_item, LAYOUT_SENDBIRDBLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_bird_channels_item, LAYOUT_SENDBIRDCHANNELSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_bird_disclaimer, LAYOUT_SENDBIRDDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_bird_other_user_chat_item, LAYOUT_SENDBIRDOTHERUSERCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_bird_time_line_item, LAYOUT_SENDBIRDTIMELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_bird_user_chat_item, LAYOUT_SENDBIRDUSERCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_provider_list_item, LAYOUT_SERVICEPROVIDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_bottomsheet, LAYOUT_SIGNUPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_sheet_item, LAYOUT_SIGNUPSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stage_requirement_item, LAYOUT_STAGEREQUIREMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stages_item, LAYOUT_STAGESITEM);
    // The last put maps user_card_shimmer to 116. At this point the table holds 116 entries, one
    // for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_card_shimmer, LAYOUT_USERCARDSHIMMER);
  }

  /**
   * Builds a binding for a single root view. The layout resource id becomes an internal number. A
   * number of 0 means the layout is not known to this mapper, and the method returns null without
   * touching the view. For a known layout, the view's tag must be the exact string recorded for
   * that layout, or the method throws. A matching tag yields a new BindingImpl constructed with
   * the given component and view. A known layout never yields null here, because every number from
   * 1 to 116 has a case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table gives 0 here. For example, a plain layout without
    // data-binding markup is not in the table, so the method skips all checks and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are dispatched. Within this branch the view is dereferenced, so a null
    // view with a known layout id fails with a NullPointerException at getTag. A null view with an
    // unknown id just returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down to the helpers. The inline switch and both helpers
      // therefore compare against the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails with a plain RuntimeException before any case is chosen. This is
        // distinct from the IllegalArgumentException thrown later when a tag is present but does
        // not match. Callers catching one type will not catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers numbers 1 to 50, and each case either returns or throws. Control
      // therefore continues past the switch only for numbers 51 and above.
      switch(localizedLayoutId) {
        // Worked trace: R.layout.activity_generic_layout maps to 1 and lands here. A root view
        // tagged "layout/activity_generic_layout_0" produces an ActivityGenericLayoutBindingImpl.
        // Any other tag throws.
        case  LAYOUT_ACTIVITYGENERICLAYOUT: {
          // The literal is the receiver of equals, so the comparison works for any tag object. A
          // tag that is not a String, or a String with different text or case, simply compares
          // unequal and falls through to the throw.
          if ("layout/activity_generic_layout_0".equals(tag)) {
            return new ActivityGenericLayoutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag via string
          // concatenation, which calls the tag's toString. Example: number 1 with tag
          // "layout/activity_search_0" throws "The tag for activity_generic_layout is invalid.
          // Received: layout/activity_search_0".
          throw new IllegalArgumentException("The tag for activity_generic_layout is invalid. Received: " + tag);
        }
        // Number 2. The expected tag keeps the v2 suffix of its layout file, so a tag built from a
        // similarly named layout without that suffix would not match.
        case  LAYOUT_ACTIVITYONBOARDV2: {
          if ("layout/activity_onboard_v2_0".equals(tag)) {
            return new ActivityOnboardV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboard_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDREQUIREMENTLAYOUT: {
          if ("layout/add_requirement_layout_0".equals(tag)) {
            return new AddRequirementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_requirement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDREVIEWFRAGMENTLAYOUT: {
          if ("layout/add_review_fragment_layout_0".equals(tag)) {
            return new AddReviewFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_review_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDREVIEWWEBVIEWLAYOUT: {
          if ("layout/add_review_webview_layout_0".equals(tag)) {
            return new AddReviewWebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_review_webview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLBADGELISTLAYOUT: {
          if ("layout/all_badge_list_layout_0".equals(tag)) {
            return new AllBadgeListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_badge_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBUTTON: {
          if ("layout/bottom_sheet_button_0".equals(tag)) {
            return new BottomSheetButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLCLIENTSCREENLAYOUT: {
          if ("layout/call_client_screen_layout_0".equals(tag)) {
            return new CallClientScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_client_screen_layout is invalid. Received: " + tag);
        }
        // Number 10. The tag literal carries the same conatiner spelling as the constant and the
        // resource name.
        case  LAYOUT_CATEGORYPAGECONATINERLAYOUT: {
          if ("layout/category_page_conatiner_layout_0".equals(tag)) {
            return new CategoryPageConatinerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_page_conatiner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTLIKEVIEW: {
          if ("layout/comment_like_view_0".equals(tag)) {
            return new CommentLikeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_like_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTLISTLAYOUT: {
          if ("layout/contact_list_layout_0".equals(tag)) {
            return new ContactListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ENGAGEMENTNONONBOARDEDITEM: {
          if ("layout/engagement_non_onboarded_item_0".equals(tag)) {
            return new EngagementNonOnboardedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for engagement_non_onboarded_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENGAGEMENTUSERITEM: {
          if ("layout/engagement_user_item_0".equals(tag)) {
            return new EngagementUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for engagement_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLORESCREENFRAGMENTLAYOUT: {
          if ("layout/explore_screen_fragment_layout_0".equals(tag)) {
            return new ExploreScreenFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_screen_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDCARDUSER: {
          if ("layout/feedcard_user_0".equals(tag)) {
            return new FeedcardUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedcard_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCATEGORY: {
          if ("layout/fragment_add_category_0".equals(tag)) {
            return new FragmentAddCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERS: {
          if ("layout/fragment_answers_0".equals(tag)) {
            return new FragmentAnswersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYCREDITS: {
          if ("layout/fragment_buy_credits_0".equals(tag)) {
            return new FragmentBuyCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSFEED: {
          if ("layout/fragment_cards_feed_0".equals(tag)) {
            return new FragmentCardsFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cards_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLISTING: {
          if ("layout/fragment_category_listing_0".equals(tag)) {
            return new FragmentCategoryListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONSCONTAINER: {
          if ("layout/fragment_collections_container_0".equals(tag)) {
            return new FragmentCollectionsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collections_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYCONTAINER: {
          if ("layout/fragment_community_container_0".equals(tag)) {
            return new FragmentCommunityContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYDETAILS: {
          if ("layout/fragment_community_details_0".equals(tag)) {
            return new FragmentCommunityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEPROFILE: {
          if ("layout/fragment_complete_profile_0".equals(tag)) {
            return new FragmentCompleteProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMHIRE: {
          if ("layout/fragment_confirm_hire_0".equals(tag)) {
            return new FragmentConfirmHireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_hire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMHIREINTEREST: {
          if ("layout/fragment_confirm_hire_interest_0".equals(tag)) {
            return new FragmentConfirmHireInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_hire_interest is invalid. Received: " + tag);
        }
        // Number 30, which has the longest tag in the first block. The match is exact, so a tag
        // that is truncated anywhere fails with the IllegalArgumentException below.
        case  LAYOUT_FRAGMENTCONFIRMINTERESTORUSECREDITS: {
          if ("layout/fragment_confirm_interest_or_use_credits_0".equals(tag)) {
            return new FragmentConfirmInterestOrUseCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_interest_or_use_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERSEARCH: {
          if ("layout/fragment_container_search_0".equals(tag)) {
            return new FragmentContainerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENT: {
          if ("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYCODE: {
          if ("layout/fragment_country_code_0".equals(tag)) {
            return new FragmentCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_code is invalid. Received: " + tag);
        }
        // Numbers 34 and 35 have tags that differ only by the word post. Exact matching keeps
        // either layout's view from being bound by the other's BindingImpl.
        case  LAYOUT_FRAGMENTCREATEPOSTPREVIEW: {
          if ("layout/fragment_create_post_preview_0".equals(tag)) {
            return new FragmentCreatePostPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_post_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPREVIEW: {
          if ("layout/fragment_create_preview_0".equals(tag)) {
            return new FragmentCreatePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_preview is invalid. Received: " + tag);
        }
        // Number 36 uses the single-word createrate spelling, matching its layout file. Writing it
        // with an underscore would change the tag and break the match.
        case  LAYOUT_FRAGMENTCREATERATE: {
          if ("layout/fragment_createrate_0".equals(tag)) {
            return new FragmentCreaterateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_createrate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMISEDWEBVIEW: {
          if ("layout/fragment_customised_web_view_0".equals(tag)) {
            return new FragmentCustomisedWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customised_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENGAGEMENT: {
          if ("layout/fragment_engagement_0".equals(tag)) {
            return new FragmentEngagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_engagement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENGAGEMENTMEASURES: {
          if ("layout/fragment_engagement_measures_0".equals(tag)) {
            return new FragmentEngagementMeasuresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_engagement_measures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORECATEGORY: {
          if ("layout/fragment_explore_category_0".equals(tag)) {
            return new FragmentExploreCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFESTIVALBANNERS: {
          if ("layout/fragment_festival_banners_0".equals(tag)) {
            return new FragmentFestivalBannersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_festival_banners is invalid. Received: " + tag);
        }
        // Numbers 43 and 44 are a base layout and its v2 variant. Their tags are distinct strings,
        // so a view inflated from one can never be accepted by the other's case.
        case  LAYOUT_FRAGMENTFOLLOWCATEGORIES: {
          if ("layout/fragment_follow_categories_0".equals(tag)) {
            return new FragmentFollowCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWCATEGORIESV2: {
          if ("layout/fragment_follow_categories_v2_0".equals(tag)) {
            return new FragmentFollowCategoriesV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_categories_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETSTARTED: {
          if ("layout/fragment_get_started_0".equals(tag)) {
            return new FragmentGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEOWNERSTAGEREQUIREMENT: {
          if ("layout/fragment_home_owner_stage_requirement_0".equals(tag)) {
            return new FragmentHomeOwnerStageRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_owner_stage_requirement is invalid. Received: " + tag);
        }
        // Numbers 47, 48 and 49 share the fragment_location prefix. The full string must match, so
        // a prefix match is never enough.
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONREQUEST: {
          if ("layout/fragment_location_request_0".equals(tag)) {
            return new FragmentLocationRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONUPDATE: {
          if ("layout/fragment_location_update_0".equals(tag)) {
            return new FragmentLocationUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_update is invalid. Received: " + tag);
        }
        // Number 50 is the final inline case. After this switch, only numbers 51 to 116 can still
        // be in play, because 1 to 50 have all returned or thrown.
        case  LAYOUT_FRAGMENTLOGINENTRY: {
          if ("layout/fragment_login_entry_0".equals(tag)) {
            return new FragmentLoginEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_entry is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are bound by the helpers, one per block of 50.
      int index = (localizedLayoutId - 1) / 50;
      // Worked trace: fragment_profile_views is 64, giving (64 - 1) / 50 = 1 and the first helper.
      // search_item is 101, giving 100 / 50 = 2 and the second helper. user_card_shimmer is 116,
      // giving 115 / 50 = 2. Bucket 0 cannot occur here, because 1 to 50 already left the method
      // above.
      switch(index) {
        // Bucket 1 covers numbers 51 to 100. The helper's return value, a binding or a thrown
        // exception, passes straight back to the caller.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 covers numbers 101 to 150, of which only 101 to 116 exist. The helper is given
        // the already-checked non-null tag.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the table, or when a known number falls into a bucket
    // with no dispatch case. The second situation cannot happen while the numbers stop at 116.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100 with the same rule as the inline switch: an exact tag match
   * constructs the BindingImpl, and anything else throws IllegalArgumentException. The caller has
   * already ensured the tag is non-null and the number is positive. The tag is typed Object so
   * that any tag value can be compared without a cast.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every number from 51 to 100 has a case here. Any other number falls through to the trailing
    // return null instead of throwing.
    switch(internalId) {
      // Number 51, the first case of this block. fragment_login_screen is checked here, while its
      // neighbour fragment_login_entry, number 50, is checked in the inline switch, so the two sit
      // on opposite sides of the block boundary.
      case  LAYOUT_FRAGMENTLOGINSCREEN: {
        if ("layout/fragment_login_screen_0".equals(tag)) {
          return new FragmentLoginScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGELEADS: {
        if ("layout/fragment_manage_leads_0".equals(tag)) {
          return new FragmentManageLeadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_leads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLISTLAYOUT: {
        if ("layout/fragment_notification_list_layout_0".equals(tag)) {
          return new FragmentNotificationListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list_layout is invalid. Received: " + tag);
      }
      // Numbers 54 to 57 all begin with fragment_on_board. Their full tags are distinct, and each
      // case accepts only its own.
      case  LAYOUT_FRAGMENTONBOARDMOBILEOTPVERIFY: {
        if ("layout/fragment_on_board_mobile_otp_verify_0".equals(tag)) {
          return new FragmentOnBoardMobileOtpVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_board_mobile_otp_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDOCCUPATION: {
        if ("layout/fragment_on_board_occupation_0".equals(tag)) {
          return new FragmentOnBoardOccupationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_board_occupation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDPROFILECREATIONLAYOUT: {
        if ("layout/fragment_on_board_profile_creation_layout_0".equals(tag)) {
          return new FragmentOnBoardProfileCreationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_board_profile_creation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDSERVICESPROVIDED: {
        if ("layout/fragment_on_board_services_provided_0".equals(tag)) {
          return new FragmentOnBoardServicesProvidedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_board_services_provided is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTREACHQUESTIONS: {
        if ("layout/fragment_outreach_questions_0".equals(tag)) {
          return new FragmentOutreachQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outreach_questions is invalid. Received: " + tag);
      }
      // Number 59. A view inflated from some other layout but carrying this exact tag string would
      // still be accepted. The check compares the tag only, not the view's structure.
      case  LAYOUT_FRAGMENTPERMISSIONREQUEST: {
        if ("layout/fragment_permission_request_0".equals(tag)) {
          return new FragmentPermissionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFESSIONALS: {
        if ("layout/fragment_professionals_0".equals(tag)) {
          return new FragmentProfessionalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_professionals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFESSIONALSLIST: {
        if ("layout/fragment_professionals_list_0".equals(tag)) {
          return new FragmentProfessionalsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_professionals_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECOMPLETIONSTEP: {
        if ("layout/fragment_profile_completion_step_0".equals(tag)) {
          return new FragmentProfileCompletionStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_completion_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECREATION: {
        if ("layout/fragment_profile_creation_0".equals(tag)) {
          return new FragmentProfileCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEVIEWS: {
        if ("layout/fragment_profile_views_0".equals(tag)) {
          return new FragmentProfileViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_views is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUIREMENT: {
        if ("layout/fragment_requirement_0".equals(tag)) {
          return new FragmentRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requirement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUIREMENTDETAIL: {
        if ("layout/fragment_requirement_detail_0".equals(tag)) {
          return new FragmentRequirementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requirement_detail is invalid. Received: " + tag);
      }
      // Numbers 67 and 68 differ by the confirmation suffix. Because the match is exact, the
      // shorter tag does not satisfy the longer case, and the longer does not satisfy the shorter.
      case  LAYOUT_FRAGMENTREQUIREMENTFEEDBACK: {
        if ("layout/fragment_requirement_feedback_0".equals(tag)) {
          return new FragmentRequirementFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requirement_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUIREMENTFEEDBACKCONFIRMATION: {
        if ("layout/fragment_requirement_feedback_confirmation_0".equals(tag)) {
          return new FragmentRequirementFeedbackConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requirement_feedback_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHISTORY: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new FragmentSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
        if ("layout/fragment_select_language_0".equals(tag)) {
          return new FragmentSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPLOCATIONMAP: {
        if ("layout/fragment_shop_location_map_0".equals(tag)) {
          return new FragmentShopLocationMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_location_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPLOCATIONSEARCH: {
        if ("layout/fragment_shop_location_search_0".equals(tag)) {
          return new FragmentShopLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPROFILE: {
        if ("layout/fragment_signup_profile_0".equals(tag)) {
          return new FragmentSignupProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAGES: {
        if ("layout/fragment_stages_0".equals(tag)) {
          return new FragmentStagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stages is invalid. Received: " + tag);
      }
      // Number 75, the midpoint of this block. Nothing about the block depends on order within the
      // switch; Java dispatches on the constant value, so the cases could appear in any order.
      case  LAYOUT_FRAGMENTUSERTYPECATEGORY: {
        if ("layout/fragment_user_type_category_0".equals(tag)) {
          return new FragmentUserTypeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_type_category is invalid. Received: " + tag);
      }
      case  LAYOUT_GETSTARTEDITEM: {
        if ("layout/get_started_item_0".equals(tag)) {
          return new GetStartedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_started_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGITEM: {
        if ("layout/hash_tag_item_0".equals(tag)) {
          return new HashTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hash_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYCODE: {
        if ("layout/item_country_code_0".equals(tag)) {
          return new ItemCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGEITEMCARD: {
        if ("layout/language_item_card_0".equals(tag)) {
          return new LanguageItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_item_card is invalid. Received: " + tag);
      }
      // Numbers 80 to 83 begin with layout_. That prefix is part of the file name, so the tags
      // read layout/layout_..._0.
      case  LAYOUT_LAYOUTEDITJOB: {
        if ("layout/layout_edit_job_0".equals(tag)) {
          return new LayoutEditJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_job is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYENGAGEMENT: {
        if ("layout/layout_empty_engagement_0".equals(tag)) {
          return new LayoutEmptyEngagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_engagement is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONSLISTCONTAINER: {
        if ("layout/layout_notifications_list_container_0".equals(tag)) {
          return new LayoutNotificationsListContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notifications_list_container is invalid. Received: " + tag);
      }
      // Number 83. Its tag is spelled send_bird in three separate words, the same as in the
      // resource name and in the tag map.
      case  LAYOUT_LAYOUTSENDBIRDUSERINFO: {
        if ("layout/layout_send_bird_user_info_0".equals(tag)) {
          return new LayoutSendBirdUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_bird_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MIXEDFEEDLAYOUT: {
        if ("layout/mixed_feed_layout_0".equals(tag)) {
          return new MixedFeedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mixed_feed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MUTUALCONTACTFLOWLAYOUT: {
        if ("layout/mutual_contact_flow_layout_0".equals(tag)) {
          return new MutualContactFlowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mutual_contact_flow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACESLOCATIONITEM: {
        if ("layout/places_location_item_0".equals(tag)) {
          return new PlacesLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for places_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTFULLSCREENLAYOUT: {
        if ("layout/post_fullscreen_layout_0".equals(tag)) {
          return new PostFullscreenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_fullscreen_layout is invalid. Received: " + tag);
      }
      // Numbers 87 and 88 are post_fullscreen_layout and posts_layout. The plural s belongs to the
      // second tag only.
      case  LAYOUT_POSTSLAYOUT: {
        if ("layout/posts_layout_0".equals(tag)) {
          return new PostsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for posts_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWIMAGE: {
        if ("layout/preview_image_0".equals(tag)) {
          return new PreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSLAYOUT: {
        if ("layout/product_details_layout_0".equals(tag)) {
          return new ProductDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_layout is invalid. Received: " + tag);
      }
      // Number 91 has a name ending in fragment, but it is still a layout resource keyed by
      // R.layout like every other entry.
      case  LAYOUT_PRODUCTSLISTFRAGMENT: {
        if ("layout/products_list_fragment_0".equals(tag)) {
          return new ProductsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEITEMLOADING: {
        if ("layout/profile_item_loading_0".equals(tag)) {
          return new ProfileItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILELAYOUT: {
        if ("layout/profile_layout_0".equals(tag)) {
          return new ProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QNAANSWERUSER: {
        if ("layout/qna_answer_user_0".equals(tag)) {
          return new QnaAnswerUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qna_answer_user is invalid. Received: " + tag);
      }
      case  LAYOUT_RATECARDUSER: {
        if ("layout/ratecard_user_0".equals(tag)) {
          return new RatecardUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ratecard_user is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERENCESLAYOUT: {
        if ("layout/references_layout_0".equals(tag)) {
          return new ReferencesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for references_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWLISTLAYOUT: {
        if ("layout/review_list_layout_0".equals(tag)) {
          return new ReviewListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCATEGORYITEM: {
        if ("layout/search_category_item_0".equals(tag)) {
          return new SearchCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHEMPTYITEM: {
        if ("layout/search_empty_item_0".equals(tag)) {
          return new SearchEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_empty_item is invalid. Received: " + tag);
      }
      // Number 100 is the last case in this helper. The next number, 101, belongs to the second
      // helper.
      case  LAYOUT_SEARCHFILTERFRAGMENT: {
        if ("layout/search_filter_fragment_0".equals(tag)) {
          return new SearchFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100. getDataBinder never passes such a number to
    // this helper.
    return null;
  }

  /**
   * Handles internal numbers 101 to 116 with the same exact-tag rule as the first helper. It has
   * room for numbers up to 150 before a third helper and dispatch case are required.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Sixteen cases follow, numbers 101 to 116, one for each remaining layout.
    switch(internalId) {
      // Number 101, search_item. Its tag is a prefix of nothing else in this block, but the
      // neighbouring search_ layouts are still told apart by full-string comparison.
      case  LAYOUT_SEARCHITEM: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLOCATIONLAYOUT: {
        if ("layout/search_location_layout_0".equals(tag)) {
          return new SearchLocationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_location_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHMULTISELECTIONITEM: {
        if ("layout/search_multi_selection_item_0".equals(tag)) {
          return new SearchMultiSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_multi_selection_item is invalid. Received: " + tag);
      }
      // Numbers 103 and 104 differ only in multi versus single. Each tag is accepted only by its
      // own case.
      case  LAYOUT_SEARCHSINGLESELECTIONITEM: {
        if ("layout/search_single_selection_item_0".equals(tag)) {
          return new SearchSingleSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_single_selection_item is invalid. Received: " + tag);
      }
      // Numbers 105 to 110 share the send_bird prefix and differ in the following words. A tag
      // from one of these six layouts is rejected by the other five.
      case  LAYOUT_SENDBIRDBLOCKITEM: {
        if ("layout/send_bird_block_item_0".equals(tag)) {
          return new SendBirdBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_bird_block_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDBIRDCHANNELSITEM: {
        if ("layout/send_bird_channels_item_0".equals(tag)) {
          return new SendBirdChannelsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_bird_channels_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDBIRDDISCLAIMER: {
        if ("layout/send_bird_disclaimer_0".equals(tag)) {
          return new SendBirdDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_bird_disclaimer is invalid. Received: " + tag);
      }
      // Numbers 108 and 110 differ by the words other_user versus user. Exact matching keeps the
      // two chat-item bindings apart.
      case  LAYOUT_SENDBIRDOTHERUSERCHATITEM: {
        if ("layout/send_bird_other_user_chat_item_0".equals(tag)) {
          return new SendBirdOtherUserChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_bird_other_user_chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDBIRDTIMELINEITEM: {
        if ("layout/send_bird_time_line_item_0".equals(tag)) {
          return new SendBirdTimeLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_bird_time_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDBIRDUSERCHATITEM: {
        if ("layout/send_bird_user_chat_item_0".equals(tag)) {
          return new SendBirdUserChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_bird_user_chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEPROVIDERLISTITEM: {
        if ("layout/service_provider_list_item_0".equals(tag)) {
          return new ServiceProviderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_provider_list_item is invalid. Received: " + tag);
      }
      // Numbers 112 and 113 are signup_bottomsheet and signup_sheet_item. Their tags share letters
      // but are unequal strings.
      case  LAYOUT_SIGNUPBOTTOMSHEET: {
        if ("layout/signup_bottomsheet_0".equals(tag)) {
          return new SignupBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPSHEETITEM: {
        if ("layout/signup_sheet_item_0".equals(tag)) {
          return new SignupSheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STAGEREQUIREMENTITEM: {
        if ("layout/stage_requirement_item_0".equals(tag)) {
          return new StageRequirementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stage_requirement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STAGESITEM: {
        if ("layout/stages_item_0".equals(tag)) {
          return new StagesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stages_item is invalid. Received: " + tag);
      }
      // Number 116, the final layout. Adding a layout after it means adding a constant, a lookup
      // put, a tag-map entry and a case here.
      case  LAYOUT_USERCARDSHIMMER: {
        if ("layout/user_card_shimmer_0".equals(tag)) {
          return new UserCardShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_card_shimmer is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 116. getDataBinder never sends such a number here
    // while the constants end at 116.
    return null;
  }

  /**
   * Handles the variant in which a layout is given as several root views. For a known layout it
   * insists that the first view carries a tag, but no case constructs a binding, so every path
   * ends in null or an exception. The library treats a null return as meaning that no binding was
   * produced here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. views[0] is therefore never read from
    // an empty array, and an ArrayIndexOutOfBoundsException cannot occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown layout again gives 0 and goes
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected. The tags of views[1] and later are never read. A null
      // element at index 0 with a known layout would fail at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view path. A known layout with an untagged
        // first view throws even though a tagged one would still return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Turns a tag string back into an R.layout resource id, reversing the check in getDataBinder.
   * The keys are exactly the tag literals those cases accept. Example: "layout/stages_item_0"
   * returns R.layout.stages_item, while "layout/stages_item" without the suffix, or any
   * unrecognised string, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This avoids loading InnerLayoutIdLookup and
    // its 116 puts for a call that cannot match.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialisation of InnerLayoutIdLookup under Java's
    // class-initialisation rules. Its map is filled before the get returns. Later calls reuse the
    // filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw. An
    // unknown tag and a null tag therefore give the same 0, and callers cannot tell them apart by
    // the return value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id into its name through InnerBrLookup. Ids 0 to 15 return the
   * names listed there. For example, 8 gives "listener" and 15 gives "viewModel". Any other id
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. The result is passed through
    // unchanged, including null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables the data binding runtime should consult
   * besides this one. Here that is the single base-adapter mapper from the androidx data binding
   * library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call builds a new list and a new mapper instance. No field caches them, so repeated
    // calls return distinct objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. As a nested static class, it is
   * initialised only when sKeys is first read, so building the table costs nothing until a name is
   * actually requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the 16 puts below. Keys are dense, from 0 to 15.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is the _all entry, a valid key like the others. A lookup of 0 therefore returns
      // "_all" and not null.
      sKeys.put(/* _all */ 0, "_all");
      sKeys.put(/* category */ 1, "category");
      sKeys.put(/* data */ 2, "data");
      sKeys.put(/* filter */ 3, "filter");
      sKeys.put(/* isDelivered */ 4, "isDelivered");
      sKeys.put(/* isRead */ 5, "isRead");
      sKeys.put(/* keyBoardActionListener */ 6, "keyBoardActionListener");
      sKeys.put(/* languageItem */ 7, "languageItem");
      // The ids 6 to 15 follow the alphabetical order of the names, matching the layout constants'
      // convention. Adding a variable name in the middle would renumber every later entry.
      sKeys.put(/* listener */ 8, "listener");
      sKeys.put(/* loggedInUserId */ 9, "loggedInUserId");
      sKeys.put(/* message */ 10, "message");
      // pos (11) and position (12) are separate variables with separate ids, so converting one
      // never yields the other's name.
      sKeys.put(/* pos */ 11, "pos");
      sKeys.put(/* position */ 12, "position");
      sKeys.put(/* searchItem */ 13, "searchItem");
      sKeys.put(/* user */ 14, "user");
      // 15 is the highest id. convertBrIdToString returns null for 16 and above, and for negative
      // ids.
      sKeys.put(/* viewModel */ 15, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map behind getLayoutId. It is loaded lazily on first use, just as
   * InnerBrLookup is. Its 116 keys are the exact tag strings that getDataBinder and its helpers
   * compare against. Each value is the resource id whose internal number selects that same case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 116 matches the entry count. A plain HashMap is enough because, after the
     * static block, the map is only read, through getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Round trip: getLayoutId("layout/activity_generic_layout_0") returns
      // R.layout.activity_generic_layout. The lookup table maps that id to 1, and case 1 accepts
      // exactly this tag string. Each entry must stay consistent with its case literal for the
      // round trip to work.
      sKeys.put("layout/activity_generic_layout_0", R.layout.activity_generic_layout);
      sKeys.put("layout/activity_onboard_v2_0", R.layout.activity_onboard_v2);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/add_requirement_layout_0", R.layout.add_requirement_layout);
      sKeys.put("layout/add_review_fragment_layout_0", R.layout.add_review_fragment_layout);
      sKeys.put("layout/add_review_webview_layout_0", R.layout.add_review_webview_layout);
      sKeys.put("layout/all_badge_list_layout_0", R.layout.all_badge_list_layout);
      sKeys.put("layout/bottom_sheet_button_0", R.layout.bottom_sheet_button);
      sKeys.put("layout/call_client_screen_layout_0", R.layout.call_client_screen_layout);
      sKeys.put("layout/category_page_conatiner_layout_0", R.layout.category_page_conatiner_layout);
      sKeys.put("layout/comment_like_view_0", R.layout.comment_like_view);
      sKeys.put("layout/contact_list_layout_0", R.layout.contact_list_layout);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/engagement_non_onboarded_item_0", R.layout.engagement_non_onboarded_item);
      sKeys.put("layout/engagement_user_item_0", R.layout.engagement_user_item);
      sKeys.put("layout/explore_screen_fragment_layout_0", R.layout.explore_screen_fragment_layout);
      sKeys.put("layout/feedcard_user_0", R.layout.feedcard_user);
      sKeys.put("layout/fragment_add_category_0", R.layout.fragment_add_category);
      sKeys.put("layout/fragment_answers_0", R.layout.fragment_answers);
      sKeys.put("layout/fragment_buy_credits_0", R.layout.fragment_buy_credits);
      sKeys.put("layout/fragment_cards_feed_0", R.layout.fragment_cards_feed);
      sKeys.put("layout/fragment_category_listing_0", R.layout.fragment_category_listing);
      sKeys.put("layout/fragment_collections_container_0", R.layout.fragment_collections_container);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_community_container_0", R.layout.fragment_community_container);
      sKeys.put("layout/fragment_community_details_0", R.layout.fragment_community_details);
      sKeys.put("layout/fragment_complete_profile_0", R.layout.fragment_complete_profile);
      sKeys.put("layout/fragment_confirm_hire_0", R.layout.fragment_confirm_hire);
      sKeys.put("layout/fragment_confirm_hire_interest_0", R.layout.fragment_confirm_hire_interest);
      sKeys.put("layout/fragment_confirm_interest_or_use_credits_0", R.layout.fragment_confirm_interest_or_use_credits);
      sKeys.put("layout/fragment_container_search_0", R.layout.fragment_container_search);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_country_code_0", R.layout.fragment_country_code);
      sKeys.put("layout/fragment_create_post_preview_0", R.layout.fragment_create_post_preview);
      sKeys.put("layout/fragment_create_preview_0", R.layout.fragment_create_preview);
      sKeys.put("layout/fragment_createrate_0", R.layout.fragment_createrate);
      sKeys.put("layout/fragment_customised_web_view_0", R.layout.fragment_customised_web_view);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_engagement_0", R.layout.fragment_engagement);
      sKeys.put("layout/fragment_engagement_measures_0", R.layout.fragment_engagement_measures);
      sKeys.put("layout/fragment_explore_category_0", R.layout.fragment_explore_category);
      sKeys.put("layout/fragment_festival_banners_0", R.layout.fragment_festival_banners);
      sKeys.put("layout/fragment_follow_categories_0", R.layout.fragment_follow_categories);
      sKeys.put("layout/fragment_follow_categories_v2_0", R.layout.fragment_follow_categories_v2);
      sKeys.put("layout/fragment_get_started_0", R.layout.fragment_get_started);
      sKeys.put("layout/fragment_home_owner_stage_requirement_0", R.layout.fragment_home_owner_stage_requirement);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_location_request_0", R.layout.fragment_location_request);
      sKeys.put("layout/fragment_location_update_0", R.layout.fragment_location_update);
      sKeys.put("layout/fragment_login_entry_0", R.layout.fragment_login_entry);
      // From this entry on, the layouts map to numbers 51 and above and are bound by the helper
      // methods. The tag map itself does not depend on that split.
      sKeys.put("layout/fragment_login_screen_0", R.layout.fragment_login_screen);
      sKeys.put("layout/fragment_manage_leads_0", R.layout.fragment_manage_leads);
      sKeys.put("layout/fragment_notification_list_layout_0", R.layout.fragment_notification_list_layout);
      sKeys.put("layout/fragment_on_board_mobile_otp_verify_0", R.layout.fragment_on_board_mobile_otp_verify);
      sKeys.put("layout/fragment_on_board_occupation_0", R.layout.fragment_on_board_occupation);
      sKeys.put("layout/fragment_on_board_profile_creation_layout_0", R.layout.fragment_on_board_profile_creation_layout);
      sKeys.put("layout/fragment_on_board_services_provided_0", R.layout.fragment_on_board_services_provided);
      sKeys.put("layout/fragment_outreach_questions_0", R.layout.fragment_outreach_questions);
      sKeys.put("layout/fragment_permission_request_0", R.layout.fragment_permission_request);
      sKeys.put("layout/fragment_professionals_0", R.layout.fragment_professionals);
      sKeys.put("layout/fragment_professionals_list_0", R.layout.fragment_professionals_list);
      sKeys.put("layout/fragment_profile_completion_step_0", R.layout.fragment_profile_completion_step);
      sKeys.put("layout/fragment_profile_creation_0", R.layout.fragment_profile_creation);
      sKeys.put("layout/fragment_profile_views_0", R.layout.fragment_profile_views);
      sKeys.put("layout/fragment_requirement_0", R.layout.fragment_requirement);
      sKeys.put("layout/fragment_requirement_detail_0", R.layout.fragment_requirement_detail);
      sKeys.put("layout/fragment_requirement_feedback_0", R.layout.fragment_requirement_feedback);
      sKeys.put("layout/fragment_requirement_feedback_confirmation_0", R.layout.fragment_requirement_feedback_confirmation);
      sKeys.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      sKeys.put("layout/fragment_select_language_0", R.layout.fragment_select_language);
      sKeys.put("layout/fragment_shop_location_map_0", R.layout.fragment_shop_location_map);
      sKeys.put("layout/fragment_shop_location_search_0", R.layout.fragment_shop_location_search);
      sKeys.put("layout/fragment_signup_profile_0", R.layout.fragment_signup_profile);
      sKeys.put("layout/fragment_stages_0", R.layout.fragment_stages);
      sKeys.put("layout/fragment_user_type_category_0", R.layout.fragment_user_type_category);
      sKeys.put("layout/get_started_item_0", R.layout.get_started_item);
      sKeys.put("layout/hash_tag_item_0", R.layout.hash_tag_item);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/language_item_card_0", R.layout.language_item_card);
      sKeys.put("layout/layout_edit_job_0", R.layout.layout_edit_job);
      sKeys.put("layout/layout_empty_engagement_0", R.layout.layout_empty_engagement);
      sKeys.put("layout/layout_notifications_list_container_0", R.layout.layout_notifications_list_container);
      sKeys.put("layout/layout_send_bird_user_info_0", R.layout.layout_send_bird_user_info);
      sKeys.put("layout/mixed_feed_layout_0", R.layout.mixed_feed_layout);
      sKeys.put("layout/mutual_contact_flow_layout_0", R.layout.mutual_contact_flow_layout);
      sKeys.put("layout/places_location_item_0", R.layout.places_location_item);
      sKeys.put("layout/post_fullscreen_layout_0", R.layout.post_fullscreen_layout);
      sKeys.put("layout/posts_layout_0", R.layout.posts_layout);
      sKeys.put("layout/preview_image_0", R.layout.preview_image);
      sKeys.put("layout/product_details_layout_0", R.layout.product_details_layout);
      sKeys.put("layout/products_list_fragment_0", R.layout.products_list_fragment);
      sKeys.put("layout/profile_item_loading_0", R.layout.profile_item_loading);
      sKeys.put("layout/profile_layout_0", R.layout.profile_layout);
      sKeys.put("layout/qna_answer_user_0", R.layout.qna_answer_user);
      sKeys.put("layout/ratecard_user_0", R.layout.ratecard_user);
      sKeys.put("layout/references_layout_0", R.layout.references_layout);
      sKeys.put("layout/review_list_layout_0", R.layout.review_list_layout);
      sKeys.put("layout/search_category_item_0", R.layout.search_category_item);
      sKeys.put("layout/search_empty_item_0", R.layout.search_empty_item);
      sKeys.put("layout/search_filter_fragment_0", R.layout.search_filter_fragment);
      sKeys.put("layout/search_item_0", R.layout.search_item);
      sKeys.put("layout/search_location_layout_0", R.layout.search_location_layout);
      sKeys.put("layout/search_multi_selection_item_0", R.layout.search_multi_selection_item);
      sKeys.put("layout/search_single_selection_item_0", R.layout.search_single_selection_item);
      sKeys.put("layout/send_bird_block_item_0", R.layout.send_bird_block_item);
      sKeys.put("layout/send_bird_channels_item_0", R.layout.send_bird_channels_item);
      sKeys.put("layout/send_bird_disclaimer_0", R.layout.send_bird_disclaimer);
      sKeys.put("layout/send_bird_other_user_chat_item_0", R.layout.send_bird_other_user_chat_item);
      sKeys.put("layout/send_bird_time_line_item_0", R.layout.send_bird_time_line_item);
      sKeys.put("layout/send_bird_user_chat_item_0", R.layout.send_bird_user_chat_item);
      sKeys.put("layout/service_provider_list_item_0", R.layout.service_provider_list_item);
      sKeys.put("layout/signup_bottomsheet_0", R.layout.signup_bottomsheet);
      sKeys.put("layout/signup_sheet_item_0", R.layout.signup_sheet_item);
      sKeys.put("layout/stage_requirement_item_0", R.layout.stage_requirement_item);
      sKeys.put("layout/stages_item_0", R.layout.stages_item);
      // Last of the 116 entries. A tag missing from this block makes getLayoutId return 0 for it,
      // even if getDataBinder would accept the tag.
      sKeys.put("layout/user_card_shimmer_0", R.layout.user_card_shimmer);
    }
  }
}
