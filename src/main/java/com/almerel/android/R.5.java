package com.almerel.android;

public final class R {

    public static final class ViewIds {

        private ViewIds() { }

        public static int search_edit_text = 2131364378;

        public static int search_history_frag = 2131364380;

        public static int search_input_field = 2131364382;

        public static int search_input_layout = 2131364383;

        public static int search_layout = 2131364384;

        public static int search_location_btn = 2131364385;

        public static int search_query = 2131364388;

        public static int search_result_list = 2131364389;

        public static int search_text_view = 2131364391;

        public static int search_users = 2131364392;

        public static int secondImageView = 2131364394;

        public static int second_action = 2131364395;

        public static int second_badge = 2131364396;

        public static int second_header = 2131364397;

        public static int second_hire_tip_desc = 2131364398;

        public static int second_hire_tip_img = 2131364399;

        public static int second_hire_tip_title = 2131364400;

        public static int second_image_view = 2131364401;

        public static int second_info = 2131364402;

        public static int second_media_info_icon = 2131364403;

        public static int second_option = 2131364404;

        public static int second_option_desc = 2131364405;

        public static int second_option_title = 2131364406;

        public static int second_param_container = 2131364407;

        public static int second_param_title = 2131364408;

        public static int second_param_value = 2131364409;

        public static int second_post_image = 2131364410;

        public static int second_radio_btn = 2131364411;

        public static int second_row_cta_1 = 2131364412;

        public static int second_row_cta_2 = 2131364413;

        public static int second_tip_container = 2131364414;

        public static int sectionTitleText = 2131364418;

        public static int section_divider = 2131364419;

        public static int seeAllBtn = 2131364420;

        public static int seeAllViewers = 2131364421;

        public static int seeAllViewersFrom = 2131364422;

        public static int see_similar_btn = 2131364423;

        public static int seekBar = 2131364424;

        public static int select = 2131364425;

        public static int selectAllBtn = 2131364426;

        public static int selectLanguageFragment = 2131364427;

        public static int selectLocationFragment = 2131364428;

        public static int selectUserTypeFragment = 2131364429;

        public static int select_contact_container = 2131364431;

        public static int selectedFilterContainer = 2131364434;

        public static int selectedFilters = 2131364435;

        public static int selected_category_bg = 2131364436;

        public static int selected_category_tick = 2131364437;

        public static int selected_ho_bg = 2131364438;

        public static int selected_ms_bg = 2131364439;

        public static int selected_sp_bg = 2131364440;

        public static int selectionIcon = 2131364441;

        public static int selfProfileMenuLayout = 2131364443;

        public static int sellerImageView = 2131364444;

        public static int sellerTextView = 2131364445;

        public static int send_answer = 2131364446;

        public static int send_invite_btn = 2131364447;

        public static int send_message_btn = 2131364448;

        public static int send_proposal_area = 2131364449;

        public static int send_proposal_text = 2131364450;

        public static int serviceBack = 2131364453;

        public static int serviceChipGroup = 2131364454;

        public static int serviceIcon = 2131364455;

        public static int serviceList = 2131364456;

        public static int serviceProviderImageView = 2131364457;

        public static int serviceProviderItem = 2131364458;

        public static int serviceProviderTextView = 2131364459;

        public static int serviceRelativeLayout = 2131364460;

        public static int serviceSearch = 2131364461;

        public static int serviceSearchText = 2131364462;

        public static int serviceTextView = 2131364463;

        public static int serviceTitle = 2131364464;

        public static int serviceToolbarRoot = 2131364465;

        public static int service_provider = 2131364466;

        public static int servicesHeaderText = 2131364467;

        public static int servicesProvidedList = 2131364468;

        public static int servicesSearchChipsGroup = 2131364469;

        public static int servicesSearchChipsGroupWrapper = 2131364470;

        public static int settings = 2131364471;

        public static int settingsIcon = 2131364472;

        public static int settingsText = 2131364473;

        public static int settings_list = 2131364474;

        public static int shadow_layout = 2131364475;

        public static int share = 2131364476;

        public static int shareBtn = 2131364477;

        public static int shareBtnContainer = 2131364478;

        public static int shareButton = 2131364479;

        public static int shareContainer = 2131364480;

        public static int shareDownloadThumbnail = 2131364481;

        public static int shareIcon = 2131364482;

        public static int shareOnWA = 2131364483;

        public static int shareRecyclerView = 2131364484;

        public static int shareSubText = 2131364485;

        public static int shareTextView = 2131364486;

        public static int shareView = 2131364487;

        public static int share_bottomSheet_ImageView = 2131364488;

        public static int share_bottomSheet_title = 2131364489;

        public static int share_btn = 2131364490;

        public static int share_icon = 2131364491;

        public static int share_interest_title = 2131364492;

        public static int share_text = 2131364493;

        public static int sharedFromKolo = 2131364494;

        public static int shared_home_screen = 2131364497;

        public static int sheet_container = 2131364498;

        public static int shimmer = 2131364499;

        public static int shimmer_1 = 2131364500;

        public static int shimmer_2 = 2131364501;

        public static int shimmer_budget = 2131364502;

        public static int shimmer_budget_1 = 2131364503;

        public static int shimmer_budget_2 = 2131364504;

        public static int shimmer_image_1 = 2131364505;

        public static int shimmer_image_2 = 2131364506;

        public static int shimmer_loading_screen = 2131364507;

        public static int shimmer_location = 2131364508;

        public static int shimmer_location_1 = 2131364509;

        public static int shimmer_location_2 = 2131364510;

        public static int shimmer_posted = 2131364511;

        public static int shimmer_title = 2131364512;

        public static int shimmer_view = 2131364513;

        public static int shopLocationMapsScreen = 2131364514;

        public static int shopLocationSearchScreen = 2131364515;

        public static int shopNavIcon = 2131364516;

        public static int shop_location = 2131364517;

        public static int shop_location_right_icon = 2131364518;

        public static int showAllTv = 2131364520;

        public static int signup_profile_screen = 2131364524;

        public static int signup_success_label = 2131364525;

        public static int similar_btn = 2131364526;

        public static int similar_screen = 2131364527;

        public static int skipTextView = 2131364530;

        public static int skip_btn = 2131364531;

        public static int slider = 2131364534;

        public static int snackBarWrapper = 2131364539;

        public static int snack_bar_container = 2131364540;

        public static int somethingWentWrong = 2131364546;

        public static int sp_basic_info = 2131364548;

        public static int sp_container = 2131364549;

        public static int sp_dashboard_toolbar = 2131364550;

        public static int sp_interested_message = 2131364551;

        public static int spend_credit_to_unlock_text = 2131364557;

        public static int spend_credits_btn = 2131364558;

        public static int stackTrace = 2131364569;

        public static int stage = 2131364570;

        public static int stageDescription = 2131364571;

        public static int stageImageView = 2131364572;

        public static int stageRequirementBottomSheet = 2131364573;

        public static int stageView = 2131364574;

        public static int stagesRequirementTitle = 2131364575;

        public static int stagesRv = 2131364576;

        public static int stagesTitle = 2131364577;

        public static int star = 2131364579;

        public static int start_price_input_field = 2131364584;

        public static int start_price_input_layout = 2131364585;

        public static int stateCityList = 2131364586;

        public static int stateCityListDivider = 2131364587;

        public static int stateCityListHeader = 2131364588;

        public static int state_city_list = 2131364590;

        public static int state_icon = 2131364591;

        public static int state_title = 2131364594;

        public static int statsList = 2131364597;

        public static int statsRow = 2131364598;

        public static int status = 2131364599;

        public static int statusLayout = 2131364600;

        public static int statusTextView = 2131364601;

        public static int status_changed = 2131364603;

        public static int status_container = 2131364604;

        public static int status_heading = 2131364605;

        public static int status_history = 2131364606;

        public static int status_history_shimmer = 2131364607;

        public static int status_list = 2131364608;

        public static int step_1_label = 2131364609;

        public static int step_1_text = 2131364610;

        public static int step_2_label = 2131364611;

        public static int step_2_text = 2131364612;

        public static int steps_container = 2131364613;

        public static int stop_recycler_view_touch_view = 2131364615;

        public static int striked_product_price = 2131364617;

        public static int stroke_price = 2131364619;

        public static int subCategoriesList = 2131364620;

        public static int subCategoryBox = 2131364621;

        public static int subCategoryChipList = 2131364622;

        public static int subCategoryCount = 2131364623;

        public static int subCategoryRV = 2131364624;

        public static int sub_categories_list = 2131364625;

        public static int sub_text = 2131364626;

        public static int submit_review = 2131364629;

        public static int subtitle = 2131364630;

        public static int subtitleTv = 2131364631;

        public static int successTick = 2131364634;

        public static int success_ui = 2131364635;

        public static int suggestionContainer = 2131364637;

        public static int supportIcon = 2131364639;

        public static int supportItem = 2131364640;

        public static int supportText = 2131364642;

        public static int support_cta = 2131364643;

        public static int support_text = 2131364644;

        public static int swipeToRefreshView = 2131364648;

        public static int switch_data_saver = 2131364649;

        public static int system_mixed_board_screen = 2131364651;

        public static int system_tags_list = 2131364652;

        public static int tabDetailsWrapper = 2131364653;

        public static int tabIcon = 2131364654;

        public static int tabLayout = 2131364655;

        public static int tabTitle = 2131364658;

        public static int tab_action_container = 2131364659;

        public static int tab_badge = 2131364660;

        public static int tab_text = 2131364661;

        public static int tag = 2131364662;

        public static int tagButtonView = 2131364663;

        public static int tag_group = 2131364669;

        public static int tag_list = 2131364670;

        public static int tag_name_text_view = 2131364671;

        public static int tagsRecyclerView = 2131364682;

        public static int tagsWrapper = 2131364683;

        public static int tags_list = 2131364684;

        public static int tap_on_bar = 2131364685;

        public static int tap_on_icon = 2131364686;

        public static int terms_1 = 2131364687;

        public static int terms_2 = 2131364688;

        public static int terms_and_conditions = 2131364689;

        public static int text = 2131364696;

        public static int textHeader = 2131364701;

        public static int textHeaderServices = 2131364702;

        public static int textInputExperience = 2131364703;

        public static int textInputFirstName = 2131364704;

        public static int textInputLastName = 2131364705;

        public static int textInputLayout = 2131364706;

        public static int textInvalidOtp = 2131364707;

        public static int textJob = 2131364708;

        public static int textLayoutDiscussion = 2131364709;

        public static int textLocation = 2131364710;

        public static int textPhoneNo = 2131364711;

        public static int textSub = 2131364715;

        public static int textUploadProfilePhoto = 2131364717;

        public static int textView = 2131364718;

        public static int textViewProfileUrl = 2131364719;

        public static int text_view_count = 2131364726;

        public static int thirdImageView = 2131364737;

        public static int third_fourth_image_wrapper = 2131364738;

        public static int third_hire_tip_desc = 2131364739;

        public static int third_hire_tip_img = 2131364740;

        public static int third_hire_tip_title = 2131364741;

        public static int third_image_view = 2131364742;

        public static int third_media_info_icon = 2131364743;

        public static int third_param_container = 2131364744;

        public static int third_param_title = 2131364745;

        public static int third_param_value = 2131364746;

        public static int third_post_image = 2131364747;

        public static int third_tip_container = 2131364748;

        public static int thumbnail = 2131364753;

        public static int thumbnailContainer = 2131364754;

        public static int thumbnail_container = 2131364755;

        public static int thumbnail_iv = 2131364756;

        public static int thumbnail_none = 2131364757;

        public static int thumbnail_wrapper = 2131364758;

        public static int tick_approx_price = 2131364759;

        public static int tick_custom_price = 2131364760;

        public static int tick_per_sqft_price = 2131364761;

        public static int time_ago = 2131364763;

        public static int timestamp = 2131364769;

        public static int tipsClose = 2131364771;

        public static int tips_text_1 = 2131364772;

        public static int tips_text_2 = 2131364773;

        public static int tips_text_3 = 2131364774;

        public static int title = 2131364775;

        public static int titleEditText = 2131364777;

        public static int titleInput = 2131364778;

        public static int titleTextView = 2131364780;

        public static int titleTextview = 2131364781;

        public static int titleTv = 2131364782;

        public static int title_1 = 2131364783;

        public static int title_2 = 2131364784;

        public static int title_divider = 2131364785;

        public static int title_suffix = 2131364788;

        public static int tnc = 2131364790;

        public static int tooManyRequestsDesc = 2131364794;

        public static int tooManyRequestsImage = 2131364795;

        public static int tooManyRequestsReturnButton = 2131364796;

        public static int tooManyRequestsTitle = 2131364797;

        public static int toolbar = 2131364798;

        public static int toolbar_error_bg = 2131364800;

        public static int toolbar_more = 2131364801;

        public static int toolbar_search = 2131364802;

        public static int toolbar_share = 2131364803;

        public static int topView = 2131364807;

        public static int top_answer = 2131364808;

        public static int top_divider = 2131364810;

        public static int top_snackbar_container = 2131364812;

        public static int top_space = 2131364813;

        public static int totalCost = 2131364815;

        public static int total_reviews = 2131364816;

        public static int trimModeLength = 2131364826;

        public static int trimModeLine = 2131364827;

        public static int truecaller_group = 2131364828;

        public static int tryAgain = 2131364829;

        public static int tvComment = 2131364833;

        public static int tvLastMessage = 2131364848;

        public static int tvMessage = 2131364854;

        public static int tvOption = 2131364860;

        public static int tvSentAt = 2131364885;

        public static int tvTitle = 2131364890;

        public static int tvUnreadCount = 2131364895;

        public static int tvUpdatedAt = 2131364897;

        public static int tv_caption = 2131364900;

        public static int tv_comment_count = 2131364901;

        public static int tv_company_info = 2131364902;

        public static int tv_last_active = 2131364904;

        public static int tv_likes_count = 2131364905;

        public static int tv_locality = 2131364906;

        public static int tv_log_out = 2131364907;

        public static int tv_name = 2131364908;

        public static int tv_prompt = 2131364909;

        public static int tv_text = 2131364910;

        public static int typeRV = 2131364911;

        public static int typeText = 2131364912;

        public static int typography_body_moderate = 2131364913;

        public static int typography_body_small = 2131364914;

        public static int typography_caption_moderate_medium = 2131364916;

        public static int typography_caption_moderate_regular = 2131364917;

        public static int typography_caption_moderate_semibold = 2131364918;

        public static int typography_caption_small_medium = 2131364919;

        public static int typography_caption_small_regular = 2131364920;

        public static int typography_caption_small_semibold = 2131364921;

        public static int typography_title_hero = 2131364922;

        public static int typography_title_l_bold = 2131364923;

        public static int typography_title_l_regular = 2131364924;

        public static int typography_title_moderate_bold = 2131364925;

        public static int typography_title_moderate_medium = 2131364926;

        public static int typography_title_small_bold = 2131364927;

        public static int typography_title_small_medium = 2131364928;

        public static int typography_title_tiny_bold = 2131364929;

        public static int typography_title_tiny_medium = 2131364930;

        public static int typography_title_xl = 2131364931;

        public static int ui_flipper = 2131364935;

        public static int understood_btn = 2131364937;

        public static int unfollowMessage = 2131364938;

        public static int unit_arrow = 2131364940;

        public static int unit_input_field = 2131364941;

        public static int unit_input_layout = 2131364942;

        public static int unit_price_currency_sym = 2131364943;

        public static int unit_price_group = 2131364944;

        public static int unit_price_input_field = 2131364945;

        public static int unit_price_input_layout = 2131364946;

        public static int unit_price_type = 2131364947;

        public static int unit_price_type_list = 2131364948;

        public static int unlock_area = 2131364951;

        public static int unlock_contact_label = 2131364952;

        public static int unlock_container = 2131364953;

        public static int unlock_details_btn_container = 2131364954;

        public static int unlocked_btn_container = 2131364955;

        public static int unlocked_title_wrapper = 2131364956;

        public static int unlocking_starts_at_label = 2131364957;

        public static int unread_count = 2131364958;

        public static int unverifiedDescription = 2131364959;

        public static int unverifiedTitle = 2131364960;

        public static int updateDesc = 2131364962;

        public static int updateText = 2131364963;

        public static int uploadCompleteIV = 2131364964;

        public static int uploadProgress = 2131364965;

        public static int upload_complete_iv = 2131364966;

        public static int upload_images = 2131364967;

        public static int upload_next_post = 2131364968;

        public static int upload_profile_photo = 2131364969;

        public static int upload_progress = 2131364970;

        public static int upload_progress_indeterminate = 2131364971;

        public static int useFilterTextView = 2131364973;

        public static int use_current_location = 2131364975;

        public static int userCategory = 2131364976;

        public static int userDivider = 2131364977;

        public static int userListDescription = 2131364978;

        public static int userListFollowButton = 2131364979;

        public static int userListImage = 2131364980;

        public static int userListName = 2131364981;

        public static int userListUnfollowButton = 2131364982;

        public static int userLocation = 2131364983;

        public static int userName = 2131364984;

        public static int userProfessional = 2131364985;

        public static int userThumbnailProgressBar = 2131364986;

        public static int userThumbnailRecyclerView = 2131364987;

        public static int user_container = 2131364989;

        public static int user_id = 2131364990;

        public static int user_image = 2131364991;

        public static int user_info = 2131364992;

        public static int user_list_item = 2131364993;

        public static int user_list_item_sub_title = 2131364994;

        public static int user_location = 2131364995;

        public static int user_name = 2131364996;

        public static int user_number = 2131364997;

        public static int user_profession = 2131364998;

        public static int user_profession_text = 2131364999;

        public static int user_profile_screen = 2131365000;

        public static int user_section_divider = 2131365001;

        public static int user_support = 2131365002;

        public static int user_type = 2131365003;

        public static int users_list = 2131365004;

        public static int verified = 2131365005;

        public static int verifiedKolo = 2131365006;

        public static int verifiedLogo = 2131365007;

        public static int verified_logo = 2131365008;

        public static int video = 2131365025;

        public static int videoAction = 2131365026;

        public static int videoControlsView = 2131365027;

        public static int videoPreview = 2131365028;

        public static int videoThumbnail = 2131365029;

        public static int videoTitle = 2131365030;

        public static int video_duration_chip = 2131365033;

        public static int video_placeholder = 2131365034;

        public static int video_view = 2131365035;

        public static int video_view_container = 2131365036;

        public static int video_view_products_root = 2131365037;

        public static int video_view_stub = 2131365038;

        public static int video_viewstub = 2131365039;

        public static int video_volume = 2131365040;

        public static int view = 2131365041;

        public static int viewAll = 2131365042;

        public static int viewAllCta = 2131365043;

        public static int viewFinder = 2131365044;

        public static int viewProfile = 2131365045;

        public static int viewReplies = 2131365046;

        public static int viewTypeTextView = 2131365047;

        public static int view_1 = 2131365048;

        public static int view_10 = 2131365049;

        public static int view_2 = 2131365050;

        public static int view_3 = 2131365051;

        public static int view_4 = 2131365052;

        public static int view_5 = 2131365053;

        public static int view_6 = 2131365054;

        public static int view_7 = 2131365055;

        public static int view_8 = 2131365056;

        public static int view_9 = 2131365057;

        public static int view_all = 2131365058;

        public static int view_all_grid = 2131365059;

        public static int view_count_tv = 2131365060;

        public static int view_in_detail = 2131365061;

        public static int view_products = 2131365064;

        public static int view_products_root = 2131365065;

        public static int view_progress = 2131365066;

        public static int view_progress_indeterminate = 2131365067;

        public static int viewers = 2131365073;

        public static int views_container = 2131365074;

        public static int views_count = 2131365075;

        public static int views_sub_text = 2131365076;

        public static int views_text = 2131365077;

        public static int visibility_notifier = 2131365078;

        public static int visit_profile = 2131365081;

        public static int visit_profile_btn = 2131365082;

        public static int visit_profile_dummy_btn = 2131365083;

        public static int visit_profile_dummy_text = 2131365084;

        public static int visit_profile_text = 2131365085;

        public static int want_to_ask_label = 2131365087;

        public static int watch_video = 2131365088;

        public static int webLinkProgress = 2131365110;

        public static int web_view = 2131365112;

        public static int webview = 2131365113;

        public static int welcome_text = 2131365114;

        public static int white_gradient_view = 2131365117;

        public static int widget_list = 2131365119;

        public static int with_materials = 2131365121;

        public static int work_desc_char_count = 2131365123;

        public static int work_desc_error_msg = 2131365124;

        public static int work_type_input_field = 2131365125;

        public static int work_type_input_layout = 2131365126;

        public static int yourLocation = 2131365137;

        public static int your_balance = 2131365138;

        public static int your_balance_text = 2131365139;

        public static int youtubeButton = 2131365140;

        public static int youtubeEditText = 2131365141;

        public static int youtubePlayerView = 2131365142;

        public static int youtubeTitle = 2131365143;

    }

    public static final class layout {

        public static int actions_item = 2131558428;

        public static int activity_create_post = 2131558429;

        public static int activity_edit_detail = 2131558430;

        public static int activity_generic_layout = 2131558431;

        public static int activity_home = 2131558432;

        public static int activity_home_v2 = 2131558433;

        public static int activity_language = 2131558435;

        public static int activity_onboard_v2 = 2131558436;

        public static int activity_post = 2131558437;

        public static int activity_profile_views = 2131558439;

        public static int activity_search = 2131558440;

        public static int activity_settings = 2131558441;

        public static int activity_show_full_image = 2131558442;

        public static int activity_splash = 2131558443;

        public static int activity_user_thumbnail_list = 2131558444;

        public static int ad_action_button_layout = 2131558447;

        public static int add_category_header = 2131558448;

        public static int add_photos_layout = 2131558449;

        public static int add_reference_layout = 2131558450;

        public static int add_requirement_layout = 2131558451;

        public static int add_review_activity_layout = 2131558452;

        public static int add_review_fragment_layout = 2131558453;

        public static int add_review_webview_layout = 2131558454;

        public static int after_action_animated_sheet_layout = 2131558455;

        public static int all_badge_list_layout = 2131558456;

        public static int all_categories_widget_layout = 2131558457;

        public static int answer_button_layout = 2131558460;

        public static int avoid_phone_number_layout = 2131558463;

        public static int badge_category_title_layout = 2131558464;

        public static int badge_info_bottomsheet_item = 2131558465;

        public static int badge_info_bottomsheet_layout = 2131558466;

        public static int badge_item_layout = 2131558467;

        public static int badge_view_layout = 2131558468;

        public static int bitmap_layout_post_text_entry = 2131558473;

        public static int bottom_confirmation_buttons = 2131558474;

        public static int bottom_primary_button = 2131558475;

        public static int bottom_sheet_button = 2131558476;

        public static int bottom_sheet_dialog_layout = 2131558477;

        public static int budget_info_layout = 2131558480;

        public static int call_client_screen_layout = 2131558481;

        public static int call_purchase_btn_layout = 2131558482;

        public static int card_feed_more_options = 2131558483;

        public static int categories_follow_nudge_item = 2131558485;

    }

}
