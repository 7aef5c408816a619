package com.almerel.android;

public final class R {

  public static final class ViewIds {

    public static int discussionImageView = 2131362595;

    public static int discussionImagesFSList = 2131362596;

    public static int discussionImagesList = 2131362597;

    public static int discussionItemCard = 2131362598;

    public static int discussionRefresh = 2131362599;

    public static int discussion_content = 2131362600;

    public static int discussion_detail_screen = 2131362601;

    public static int discussion_image = 2131362602;

    public static int discussion_image_container = 2131362603;

    public static int discussion_text = 2131362604;

    public static int discussionsList = 2131362605;

    public static int divider = 2131362608;

    public static int divider1 = 2131362609;

    public static int divider_1 = 2131362612;

    public static int divider_2 = 2131362613;

    public static int divider_3 = 2131362614;

    public static int divider_4 = 2131362615;

    public static int divider_6 = 2131362616;

    public static int divider_dot = 2131362617;

    public static int divider_top = 2131362618;

    public static int done = 2131362619;

    public static int doneButton = 2131362620;

    public static int done_button = 2131362621;

    public static int dot = 2131362622;

    public static int dot_1 = 2131362623;

    public static int dot_2 = 2131362624;

    public static int dot_divider = 2131362625;

    public static int dot_divider_1 = 2131362626;

    public static int dot_divider_2 = 2131362627;

    public static int dot_divider_3 = 2131362628;

    public static int dottedLine = 2131362629;

    public static int doubleTapLike = 2131362630;

    public static int downGraphIcon = 2131362631;

    public static int down_arrow = 2131362632;

    public static int downloadButton = 2131362633;

    public static int downloadIndicator = 2131362634;

    public static int downloadProgress = 2131362635;

    public static int downloadThumbnail = 2131362636;

    public static int dropdownTextLayout = 2131362646;

    public static int dummyDashEnd = 2131362648;

    public static int dummyDashStart = 2131362649;

    public static int dummyListBg = 2131362650;

    public static int dummy_divider = 2131362651;

    public static int dummy_space_view = 2131362652;

    public static int durationTextView = 2131362653;

    public static int editJobImage = 2131362658;

    public static int editLocationImage = 2131362659;

    public static int editTextBio = 2131362661;

    public static int editTextCompany = 2131362662;

    public static int editTextExperience = 2131362663;

    public static int editTextFirstName = 2131362664;

    public static int editTextLastName = 2131362665;

    public static int editTextMobileOTP = 2131362666;

    public static int editTextView = 2131362667;

    public static int editView = 2131362668;

    public static int edit_profile_image = 2131362671;

    public static int edit_text_mobile = 2131362673;

    public static int educational_content_stub = 2131362674;

    public static int educational_content_title = 2131362675;

    public static int empty = 2131362683;

    public static int emptyAnalytics = 2131362684;

    public static int emptyDescription = 2131362685;

    public static int emptyFilterScreen = 2131362686;

    public static int emptyImage = 2131362687;

    public static int emptyNotification = 2131362688;

    public static int emptyScreen = 2131362689;

    public static int emptyTextView = 2131362690;

    public static int emptyTitle = 2131362691;

    public static int emptyUserList = 2131362692;

    public static int emptyView = 2131362693;

    public static int emptyViewSearch = 2131362694;

    public static int empty_answer_container = 2131362695;

    public static int empty_desc = 2131362696;

    public static int empty_discover_screen = 2131362697;

    public static int empty_results_screen = 2131362698;

    public static int empty_screen = 2131362699;

    public static int empty_text = 2131362700;

    public static int empty_title = 2131362701;

    public static int empty_tv = 2131362702;

    public static int empty_view = 2131362703;

    public static int empty_view_with_cta = 2131362704;

    public static int empty_view_with_intro = 2131362705;

    public static int end_price_input_field = 2131362709;

    public static int end_price_input_layout = 2131362710;

    public static int engage_with_clients = 2131362711;

    public static int engagementPager = 2131362712;

    public static int engagementRV = 2131362713;

    public static int engagementTextView = 2131362714;

    public static int english = 2131362715;

    public static int errorScreen = 2131362721;

    public static int errorTextView = 2131362722;

    public static int error_button = 2131362723;

    public static int error_desc = 2131362724;

    public static int error_illustration = 2131362725;

    public static int error_image = 2131362726;

    public static int error_layout = 2131362727;

    public static int error_location_container = 2131362728;

    public static int error_location_pin = 2131362729;

    public static int error_location_subtitle = 2131362730;

    public static int error_location_title = 2131362731;

    public static int error_message = 2131362732;

    public static int error_msg_btn = 2131362733;

    public static int error_page = 2131362734;

    public static int error_screen_container = 2131362735;

    public static int error_title = 2131362736;

    public static int example_images_container = 2131362740;

    public static int existing_user_full_list = 2131362741;

    public static int existing_user_list_divider = 2131362742;

    public static int existing_users_back = 2131362743;

    public static int existing_users_see_all = 2131362744;

    public static int expandIcon = 2131362795;

    public static int expandableTextView = 2131362797;

    public static int experience = 2131362800;

    public static int experienceList = 2131362801;

    public static int experience_icon = 2131362802;

    public static int experience_list = 2131362803;

    public static int experience_text = 2131362804;

    public static int exploreNavIcon = 2131362805;

    public static int eye = 2131362806;

    public static int fabNext = 2131362807;

    public static int facebookButton = 2131362808;

    public static int facebookEditText = 2131362809;

    public static int faq = 2131362811;

    public static int faq_1 = 2131362812;

    public static int faq_2 = 2131362813;

    public static int faq_3 = 2131362814;

    public static int featured_tag = 2131362815;

    public static int feed_pager = 2131362816;

    public static int feed_pager_root = 2131362817;

    public static int feeds_pager = 2131362818;

    public static int feeds_tab_screen = 2131362819;

    public static int fetching_location_container = 2131362820;

    public static int fetching_location_pin = 2131362821;

    public static int fetching_location_title = 2131362822;

    public static int filterButton = 2131362878;

    public static int filterChipWrapper = 2131362879;

    public static int filterGroup = 2131362880;

    public static int filterImageView = 2131362881;

    public static int filterRv = 2131362882;

    public static int filters = 2131362883;

    public static int filtersBack = 2131362884;

    public static int filters_toolbar = 2131362885;

    public static int firstImageView = 2131362886;

    public static int first_action = 2131362887;

    public static int first_badge = 2131362888;

    public static int first_header = 2131362889;

    public static int first_hire_tip_desc = 2131362890;

    public static int first_hire_tip_img = 2131362891;

    public static int first_hire_tip_title = 2131362892;

    public static int first_image_view = 2131362893;

    public static int first_info = 2131362894;

    public static int first_media_info_icon = 2131362895;

    public static int first_name = 2131362896;

    public static int first_option = 2131362897;

    public static int first_option_desc = 2131362898;

    public static int first_option_title = 2131362899;

    public static int first_param_container = 2131362900;

    public static int first_param_title = 2131362901;

    public static int first_param_value = 2131362902;

    public static int first_post_image = 2131362903;

    public static int first_radio_btn = 2131362904;

    public static int first_row_secondary_cta = 2131362905;

    public static int first_second_image_wrapper = 2131362906;

    public static int first_tip_container = 2131362907;

    public static int fl_fragment = 2131362916;

    public static int flag = 2131362917;

    public static int flag_icon = 2131362918;

    public static int followBtn = 2131362923;

    public static int followButton = 2131362924;

    public static int followCategoriesScreen = 2131362925;

    public static int followCategoriesV2Screen = 2131362926;

    public static int followFriendsBtn = 2131362927;

    public static int followFriendsIcon = 2131362928;

    public static int followFriendsLayout = 2131362929;

    public static int followFriendsTitle = 2131362930;

    public static int followListTabLayout = 2131362931;

    public static int followListViewPager = 2131362932;

    public static int followTextView = 2131362933;

    public static int follow_btn = 2131362934;

    public static int follow_btn_grp = 2131362935;

    public static int follow_button = 2131362936;

    public static int follow_category = 2131362937;

    public static int follow_count = 2131362938;

    public static int follow_friends_caption = 2131362939;

    public static int follow_icon = 2131362940;

    public static int follower_count = 2131362941;

    public static int followersCount = 2131362942;

    public static int followersCountTextView = 2131362943;

    public static int followersHeader = 2131362944;

    public static int followersText = 2131362945;

    public static int followers_container = 2131362946;

    public static int followers_count = 2131362947;

    public static int followers_sub_text = 2131362948;

    public static int followers_text = 2131362949;

    public static int followers_tv = 2131362950;

    public static int following_container = 2131362951;

    public static int following_count = 2131362952;

    public static int following_sub_text = 2131362953;

    public static int following_text = 2131362954;

    public static int footer_content = 2131362955;

    public static int fourthImageView = 2131362957;

    public static int fourth_image_view = 2131362958;

    public static int fragment_container = 2131362959;

    public static int fromDate = 2131362962;

    public static int fullscreen_loader = 2131362965;

    public static int galleryAction = 2131362966;

    public static int gallery_btn = 2131362967;

    public static int general = 2131362968;

    public static int genericCompressProgress = 2131362969;

    public static int genericCompressProgressLayout = 2131362970;

    public static int genericEmptyView = 2131362971;

    public static int genericProgress = 2131362972;

    public static int genericProgressView = 2131362973;

    public static int genericViewContainer = 2131362974;

    public static int generic_error = 2131362975;

    public static int generic_error_screen = 2131362976;

    public static int getHelpView = 2131362977;

    public static int getStartText = 2131362978;

    public static int getStartedFragment = 2131362979;

    public static int getStartedImg = 2131362980;

    public static int getStartedPager = 2131362981;

    public static int getStartedRoot = 2131362982;

    public static int getStartedSub = 2131362983;

    public static int get_credits = 2131362984;

    public static int get_help = 2131362985;

    public static int get_help_btn = 2131362986;

    public static int get_hired_label = 2131362987;

    public static int get_hired_label_2 = 2131362988;

    public static int gifImageView = 2131362991;

    public static int glance_heading = 2131362993;

    public static int glance_info = 2131362994;

    public static int gotoFeed = 2131362997;

    public static int gradient_bg = 2131362999;

    public static int graphIcon = 2131363001;

    public static int greetingsContainer = 2131363003;

    public static int group = 2131363004;

    public static int guideLineStart = 2131363008;

    public static int guideline = 2131363009;

    public static int guideline1 = 2131363010;

    public static int guideline2 = 2131363011;

    public static int guidelineBottom = 2131363012;

    public static int guidelineParent = 2131363014;

    public static int guidelineVerticle = 2131363017;

    public static int guideline_center = 2131363018;

    public static int guideline_end = 2131363019;

    public static int guideline_start = 2131363020;

    public static int guideline_top = 2131363021;

    public static int hash_tag_header_container = 2131363023;

    public static int hash_tag_preview_tv = 2131363024;

    public static int hash_tags_direction_tv = 2131363025;

    public static int header = 2131363027;

    public static int headerContainer = 2131363028;

    public static int headerLocation = 2131363029;

    public static int headerLocationButton = 2131363030;

    public static int headerLocationText = 2131363031;

    public static int headerRv = 2131363032;

    public static int headerTextView = 2131363033;

    public static int headerTextViewJob = 2131363034;

    public static int headerTextViewLocation = 2131363035;

    public static int headerView = 2131363036;

    public static int header_container = 2131363037;

    public static int headertextView = 2131363039;

    public static int heading = 2131363040;

    public static int headingTv = 2131363041;

    public static int help_text = 2131363042;

    public static int hidden = 2131363043;

    public static int hindi = 2131363046;

    public static int hintTextView = 2131363047;

    public static int hire_btn = 2131363048;

    public static int hire_empty_view_with_intro = 2131363049;

    public static int hire_state = 2131363050;

    public static int hire_tv = 2131363051;

    public static int hired_count = 2131363052;

    public static int hired_info_container = 2131363053;

    public static int hired_info_stub = 2131363054;

    public static int hired_on_tv = 2131363055;

    public static int hired_text = 2131363056;

    public static int hires_tv = 2131363057;

    public static int hiringChipsRV = 2131363058;

    public static int history_btn = 2131363059;

    public static int ho_bottomSheet_ImageView = 2131363060;

    public static int ho_bottomSheet_heading = 2131363061;

    public static int ho_bottomSheet_text = 2131363062;

    public static int ho_container = 2131363063;

    public static int ho_profile_screen = 2131363064;

    public static int home = 2131363065;

    public static int homeNavIcon = 2131363067;

    public static int homeOwnerHouseStageFragment = 2131363068;

    public static int homeOwnerImageView = 2131363069;

    public static int homeOwnerTextView = 2131363070;

    public static int home_owner = 2131363071;

    public static int how_was_experience_label = 2131363075;

    public static int ib_back = 2131363078;

    public static int ic_star = 2131363196;

    public static int icon = 2131363206;

    public static int iconContainer = 2131363207;

    public static int iconIv = 2131363208;

    public static int iconTv = 2131363212;

    public static int icon_bg = 2131363214;

    public static int icon_next_arrow = 2131363221;

    public static int icon_view_count = 2131363229;

    public static int illustration = 2131363233;

    public static int illustrationLocation = 2131363234;

    public static int im_chooser = 2131363235;

    public static int im_selected = 2131363236;

    public static int image = 2131363237;

    public static int imageContainer = 2131363238;

    public static int imageErrorText = 2131363240;

    public static int imageIcon = 2131363242;

    public static int imageLayout = 2131363243;

    public static int imagePreview = 2131363244;

    public static int imagePreviewContainer = 2131363245;

    public static int imageTv = 2131363246;

    public static int image_error_layout = 2131363247;

    public static int image_loading_view = 2131363248;

    public static int image_pos_indicator = 2131363249;

    public static int image_pos_indicator_with_products = 2131363250;

    public static int image_preview = 2131363251;

    public static int image_preview_close_icon = 2131363252;

    public static int image_preview_container = 2131363253;

    public static int image_progress_bar = 2131363254;

    public static int image_thumbnail = 2131363255;

    public static int image_view = 2131363256;

    public static int images = 2131363265;

    public static int imagesList = 2131363266;

    public static int imagesListContainer = 2131363267;

    public static int images_container = 2131363268;

    public static int images_count = 2131363269;

    public static int images_count_container = 2131363270;

    public static int images_layout = 2131363271;

    public static int images_list = 2131363272;

    public static int imgSelection = 2131363273;

    public static int img_action_container = 2131363274;

    public static int img_back = 2131363275;

    public static int img_capture = 2131363276;

    public static int img_capture_stop = 2131363277;

    public static int img_category = 2131363278;

    public static int img_flip_camera = 2131363279;

    public static int img_gallery = 2131363280;

    public static int img_list = 2131363281;

    public static int img_list_tab = 2131363282;

    public static int img_location = 2131363283;

    public static int img_post = 2131363284;

    public static int img_post_constraint_layout = 2131363285;

    public static int img_preview = 2131363286;

    public static int img_preview_container = 2131363287;

    public static int img_success_tick = 2131363288;

    public static int img_video_frame = 2131363289;

    public static int includes_material_edit_text = 2131363292;

    public static int includes_material_layout = 2131363293;

    public static int info = 2131363294;

    public static int info_icon = 2131363295;

    public static int info_text = 2131363296;

    public static int inner_mixed_feed_screen = 2131363298;

    public static int inputProperties = 2131363301;

    public static int insightsIcon = 2131363302;

    public static int insights_container = 2131363303;

    public static int insights_dummy_icon = 2131363304;

    public static int insights_icon = 2131363305;

    public static int instagramButton = 2131363306;

    public static int instagramEditText = 2131363307;

    public static int interest_desc_error_msg = 2131363308;

    public static int interest_message_input_field = 2131363309;

    public static int interest_message_layout = 2131363310;

    public static int interested_message_char_count = 2131363311;

    public static int interested_profiles_list = 2131363312;

    public static int interested_profiles_shimmer = 2131363313;

    public static int interested_profiles_title = 2131363314;

    public static int intro_desc = 2131363315;

    public static int intro_title = 2131363316;

    public static int invalidLinkScreen = 2131363317;

    public static int invalid_deeplink = 2131363318;

    public static int invalid_deeplink_screen = 2131363319;

    public static int invalid_link_screen = 2131363320;

    public static int invalid_page = 2131363321;

    public static int inviteIcon = 2131363324;

    public static int inviteText = 2131363325;

    public static int invite_multiple = 2131363326;

    public static int invite_sent_label = 2131363327;

    public static int invite_user_above_search_group = 2131363328;

    public static int invite_user_btn = 2131363329;

    public static int invite_user_card_link = 2131363330;

    public static int invite_user_from_contacts_label = 2131363331;

    public static int invite_user_header = 2131363332;

    public static int invite_user_illustration = 2131363333;

    public static int invite_user_item_avatar = 2131363334;

    public static int invite_user_link = 2131363335;

    public static int invite_user_list = 2131363336;

    public static int invite_user_list_failed_viewstub = 2131363337;

    public static int invite_user_list_searh = 2131363338;

    public static int invite_user_loading = 2131363339;

    public static int invite_user_name = 2131363340;

    public static int invite_user_search = 2131363341;

    public static int invite_user_search_close = 2131363342;

    public static int invite_user_search_contacts = 2131363343;

    public static int invite_user_search_icon = 2131363344;

    public static int invite_user_select_all = 2131363345;

    public static int invite_user_share_now_btn = 2131363346;

    public static int invite_user_skip = 2131363347;

    public static int invite_user_top_gradient = 2131363348;

    public static int item = 2131363352;

    public static int itemDivider = 2131363353;

    public static int item_1 = 2131363354;

    public static int item_2 = 2131363355;

    public static int item_3 = 2131363356;

    public static int item_4 = 2131363357;

    public static int item_5 = 2131363358;

    public static int item_desc = 2131363359;

    public static int item_image = 2131363360;

    public static int item_title = 2131363361;

    public static int itemsRefresh = 2131363363;

    public static int itemsRv = 2131363364;

    public static int items_list = 2131363365;

    public static int ivSenderImage = 2131363416;

    public static int iv_camera = 2131363424;

    public static int iv_cl_camera = 2131363425;

    public static int iv_cl_gallery = 2131363426;

    public static int iv_full_image = 2131363427;

    public static int iv_gallery = 2131363428;

    public static int iv_image = 2131363429;

    public static int iv_remove = 2131363430;

    public static int iv_thumbnail = 2131363431;

    public static int jobDetails = 2131363432;

    public static int jobImageView = 2131363433;

    public static int jobTextView = 2131363434;

    public static int jobTypeEditView = 2131363435;

    public static int jobTypeRecyclerView = 2131363436;

    public static int kolo_verified = 2131363439;

    public static int kolo_verified_tick = 2131363440;

    public static int koloappLink = 2131363441;

    public static int label = 2131363442;

    public static int languageCard = 2131363444;

    public static int languageContainer = 2131363445;

    public static int languageIcon = 2131363446;

    public static int languageList = 2131363447;

    public static int languageSubtitle = 2131363448;

    public static int languageText = 2131363449;

    public static int languageTitle = 2131363450;

    public static int lastSearchedTextView = 2131363453;

    public static int last_name = 2131363454;

    public static int layoutEditJob = 2131363458;

    public static int layoutEditLocation = 2131363459;

    public static int layoutEmptyNotification = 2131363460;

    public static int layoutEmptyScreen = 2131363461;

    public static int layoutFeedGenericError = 2131363462;

    public static int layoutFeedGenericErrorStub = 2131363463;

    public static int layoutInvalidScreen = 2131363464;

    public static int layoutInvalidScreenStub = 2131363465;

    public static int layoutLocationError = 2131363466;

    public static int layoutNoInternetError = 2131363468;

    public static int layoutNoInternetErrorStub = 2131363469;

    public static int layoutTooManyRequests = 2131363473;

    public static int layoutTooManyRequestsStub = 2131363474;

    public static int layoutViews = 2131363475;

    public static int layout_comment_sheet = 2131363477;

    public static int layout_feed_actions = 2131363478;

    public static int layout_feed_generic_error = 2131363479;

    public static int layout_profile_chart = 2131363480;

    public static int layout_progress_fullscreen = 2131363482;

    public static int lead_params = 2131363485;

    public static int lead_source_tag = 2131363486;

    public static int lead_state = 2131363487;

    public static int lead_state_icon = 2131363488;

    public static int lead_state_text = 2131363489;

    public static int learn_more = 2131363490;

    public static int leftImagesWrapper = 2131363495;

    public static int likeBtn = 2131363501;

    public static int likeContainer = 2131363502;

    public static int likeCount = 2131363503;

    public static int likeIcon = 2131363504;

    public static int likeSubText = 2131363505;

    public static int likeText = 2131363506;

    public static int like_btn = 2131363507;

    public static int like_count = 2131363508;

    public static int like_text = 2131363509;

    public static int like_view = 2131363510;

    public static int likesView = 2131363511;

    public static int likeview = 2131363512;

    public static int limit_text = 2131363513;

    public static int linCreatePost = 2131363514;

    public static int linearLayout = 2131363518;

    public static int linearLayoutServices = 2131363519;

    public static int linkPreviewContainer = 2131363520;

    public static int linkPreviewImage = 2131363521;

    public static int linkPreviewLayout = 2131363522;

    public static int linkPreviewName = 2131363523;

    public static int linkPreviewTitle = 2131363524;

    public static int link_preview_layout = 2131363525;

    public static int links = 2131363526;

    public static int links_container = 2131363527;

    public static int list_title = 2131363530;

    public static int llProfileFollowers = 2131363531;

    public static int llProfileFollowing = 2131363532;

    public static int loader = 2131363534;

    public static int loading = 2131363535;

    public static int loadingScreen = 2131363536;

    public static int loadingView = 2131363537;

    public static int loading_container = 2131363538;

    public static int loading_shimmer_screen = 2131363539;

    public static int loading_ui = 2131363540;

    public static int loading_view = 2131363541;

    public static int location = 2131363543;

    public static int locationChangeScreen = 2131363544;

    public static int locationDesc = 2131363545;

    public static int locationFragment = 2131363546;

    public static int locationIcon = 2131363547;

    public static int locationPredictionList = 2131363548;

    public static int locationText = 2131363549;

    public static int locationTextView = 2131363550;

    public static int locationTitle = 2131363551;

    public static int location_arrow = 2131363552;

    public static int location_arrow_down = 2131363553;

    public static int location_barrier = 2131363554;

    public static int location_bottom_separator = 2131363555;

    public static int location_container = 2131363556;

    public static int location_edit_text = 2131363557;

    public static int location_filter = 2131363558;

    public static int location_header = 2131363559;

    public static int location_icon = 2131363560;

    public static int location_info = 2131363561;

    public static int location_input_field = 2131363562;

    public static int location_input_layout = 2131363563;

    public static int location_layout = 2131363564;

    public static int location_pin = 2131363565;

    public static int location_search_results = 2131363566;

    public static int location_subtitle = 2131363567;

    public static int location_switcher_container = 2131363568;

    public static int location_text = 2131363569;
  }
}
