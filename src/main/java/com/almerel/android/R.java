package com.almerel.android;

public final class R {

  public static final class drawable {
    private drawable() {}

    public static int ic_back_arrow = 2131231088;

    public static int ic_baseline_arrow_back_24 = 2131231091;

    public static int ic_baseline_check_circle_24 = 2131231092;

    public static int ic_baseline_content_copy = 2131231093;

    public static int ic_baseline_image_24 = 2131231094;

    public static int ic_baseline_keyboard_arrow_down_24 = 2131231095;

    public static int ic_baseline_keyboard_arrow_up_24 = 2131231096;

    public static int ic_black_privacy = 2131231097;

    public static int ic_black_whatsapp = 2131231098;

    public static int ic_block = 2131231099;

    public static int ic_blue_arrow = 2131231100;

    public static int ic_blue_check = 2131231101;

    public static int ic_bookmark_selected = 2131231105;

    public static int ic_bookmark_unselcted = 2131231106;

    public static int ic_bottom_sheet_notch = 2131231107;

    public static int ic_briefcase = 2131231108;

    public static int ic_broken_image = 2131231109;

    public static int ic_camera = 2131231115;

    public static int ic_camera__4__1 = 2131231116;

    public static int ic_cancel = 2131231117;

    public static int ic_category = 2131231119;

    public static int ic_category_follow_plus = 2131231120;

    public static int ic_category_follow_tick = 2131231121;

    public static int ic_change_location = 2131231122;

    public static int ic_chat_message = 2131231125;

    public static int ic_chat_message_delivered = 2131231126;

    public static int ic_chat_message_sent = 2131231127;

    public static int ic_check_requirements = 2131231129;

    public static int ic_checkbox_checked = 2131231130;

    public static int ic_checkbox_unchecked = 2131231131;

    public static int ic_chevron_right_16 = 2131231136;

    public static int ic_chevron_right_create_tip = 2131231137;

    public static int ic_circle_send = 2131231138;

    public static int ic_clear_light = 2131231142;

    public static int ic_client_details_unlocked = 2131231143;

    public static int ic_close_eye = 2131231148;

    public static int ic_comment = 2131231151;

    public static int ic_comment_black = 2131231152;

    public static int ic_comment_engagement = 2131231153;

    public static int ic_comment_like_filled = 2131231155;

    public static int ic_comment_like_grey = 2131231156;

    public static int ic_comment_more = 2131231157;

    public static int ic_complete_profile = 2131231158;

    public static int ic_confirm_hire = 2131231159;

    public static int ic_contact_book = 2131231161;

    public static int ic_contacts_synced = 2131231166;

    public static int ic_copy_link = 2131231172;

    public static int ic_create = 2131231174;

    public static int ic_create_ad = 2131231175;

    public static int ic_create_post = 2131231177;

    public static int ic_create_post_dual_tone = 2131231178;

    public static int ic_create_post_home_owner = 2131231179;

    public static int ic_create_requirement = 2131231180;

    public static int ic_credits_info_1 = 2131231181;

    public static int ic_credits_info_2 = 2131231182;

    public static int ic_credits_info_3 = 2131231183;

    public static int ic_cross = 2131231186;

    public static int ic_cross_post = 2131231188;

    public static int ic_cross_small = 2131231189;

    public static int ic_cross_white = 2131231190;

    public static int ic_default_image_collection = 2131231193;

    public static int ic_delete_ratecard = 2131231195;

    public static int ic_delete_requirement = 2131231196;

    public static int ic_delete_small = 2131231197;

    public static int ic_dicussion_camera = 2131231200;

    public static int ic_direction = 2131231201;

    public static int ic_disclaimer = 2131231202;

    public static int ic_discover_empty = 2131231203;

    public static int ic_discussion = 2131231204;

    public static int ic_discussion_chat_message = 2131231205;

    public static int ic_discussion_gallery = 2131231206;

    public static int ic_discussion_like_unfilled = 2131231207;

    public static int ic_done_tick_10 = 2131231210;

    public static int ic_down_graph = 2131231211;

    public static int ic_download_icon = 2131231212;

    public static int ic_drop_dowm = 2131231213;

    public static int ic_edit = 2131231214;

    public static int ic_edit_field = 2131231215;

    public static int ic_edit_ratecard = 2131231216;

    public static int ic_empty_box = 2131231220;

    public static int ic_empty_explore = 2131231221;

    public static int ic_empty_notification = 2131231222;

    public static int ic_empty_search = 2131231223;

    public static int ic_expand_more = 2131231226;

    public static int ic_expand_more_black = 2131231227;

    public static int ic_facebook = 2131231228;

    public static int ic_facebook_circular = 2131231229;

    public static int ic_facebook_logo = 2131231230;

    public static int ic_favorite_black = 2131231232;

    public static int ic_feed_cam = 2131231237;

    public static int ic_feed_camera = 2131231238;

    public static int ic_feed_comment = 2131231239;

    public static int ic_feed_like = 2131231240;

    public static int ic_feed_like_filled = 2131231241;

    public static int ic_feed_liked = 2131231242;

    public static int ic_feed_more = 2131231243;

    public static int ic_feed_save = 2131231244;

    public static int ic_feed_search = 2131231245;

    public static int ic_feed_whatsapp = 2131231246;

    public static int ic_feedback = 2131231247;

    public static int ic_file = 2131231248;

    public static int ic_filter = 2131231249;

    public static int ic_filter_center_focus = 2131231250;

    public static int ic_first_hire_tip = 2131231252;

    public static int ic_flag = 2131231253;

    public static int ic_flag_report = 2131231255;

    public static int ic_flip_camera = 2131231256;

    public static int ic_follow = 2131231257;

    public static int ic_follow_friends = 2131231259;

    public static int ic_force_update = 2131231261;

    public static int ic_gallery = 2131231262;

    public static int ic_get_hired_intro_image1 = 2131231266;

    public static int ic_get_hired_intro_image2 = 2131231267;

    public static int ic_get_hired_intro_image3 = 2131231268;

    public static int ic_get_hired_intro_image4 = 2131231269;

    public static int ic_global_search = 2131231270;

    public static int ic_globe = 2131231271;

    public static int ic_graph = 2131231272;

    public static int ic_green_square_whatsapp = 2131231273;

    public static int ic_heart = 2131231275;

    public static int ic_heart_filled = 2131231276;

    public static int ic_hire_badge = 2131231277;

    public static int ic_history_old = 2131231280;

    public static int ic_ho_progressive_signup = 2131231281;

    public static int ic_home = 2131231282;

    public static int ic_home_owner_selected = 2131231283;

    public static int ic_home_owner_unselected = 2131231284;

    public static int ic_how_to_get_hired_sheet = 2131231285;

    public static int ic_image = 2131231286;

    public static int ic_info_black_filled = 2131231291;

    public static int ic_input_next = 2131231293;

    public static int ic_input_next_active = 2131231294;

    public static int ic_insights = 2131231295;

    public static int ic_instagram = 2131231296;

    public static int ic_instagram_logo = 2131231297;

    public static int ic_invite_user_invited = 2131231300;

    public static int ic_invite_user_selected = 2131231301;

    public static int ic_keyboard = 2131231306;

    public static int ic_kolo = 2131231309;

    public static int ic_kolo_user_detail_watermark_location = 2131231310;

    public static int ic_kolo_user_detail_watermark_phone = 2131231311;

    public static int ic_kolo_verified = 2131231312;

    public static int ic_kolo_watermark_logo = 2131231314;

    public static int ic_kolo_watermark_user_info_bg = 2131231315;

    public static int ic_launcher_background = 2131231316;

    public static int ic_launcher_foreground = 2131231317;

    public static int ic_launcher_logo = 2131231318;

    public static int ic_like_black = 2131231320;

    public static int ic_like_filled = 2131231321;

    public static int ic_location = 2131231323;

    public static int ic_location_pin = 2131231325;

    public static int ic_location_tick = 2131231329;

    public static int ic_log_out = 2131231330;

    public static int ic_map = 2131231335;

    public static int ic_map_marker_ripple = 2131231336;

    public static int ic_menu = 2131231338;

    public static int ic_menu_more = 2131231339;

    public static int ic_menu_more_white = 2131231340;

    public static int ic_message = 2131231341;

    public static int ic_mic = 2131231343;

    public static int ic_mixed_feed_complete_profile = 2131231344;

    public static int ic_ms_progressive_signup = 2131231346;

    public static int ic_multi_image_post = 2131231351;

    public static int ic_multi_image_post_state_icon = 2131231352;

    public static int ic_multiimage_icon = 2131231353;

    public static int ic_mutual_contact_permission = 2131231356;

    public static int ic_nav_designs_selected = 2131231359;

    public static int ic_nav_designs_unselected = 2131231360;

    public static int ic_nav_notif_unread = 2131231365;

    public static int ic_nav_notification = 2131231366;

    public static int ic_navigation_back = 2131231376;

    public static int ic_new_badge = 2131231377;

    public static int ic_new_badge_blue = 2131231378;

    public static int ic_new_phone = 2131231379;

    public static int ic_no_internet = 2131231381;

    public static int ic_no_results_found = 2131231383;

    public static int ic_non_onboarded_user = 2131231384;

    public static int ic_notif_badge_bg = 2131231385;

    public static int ic_notif_permission_sheet_1 = 2131231386;

    public static int ic_notif_permission_sheet_2 = 2131231387;

    public static int ic_notif_permission_sheet_3 = 2131231388;

    public static int ic_notif_permission_sheet_4 = 2131231389;

    public static int ic_notif_permission_sheet_5 = 2131231390;

    public static int ic_notif_permission_sheet_6 = 2131231391;

    public static int ic_notification_bg_dark = 2131231393;

    public static int ic_notification_count_bg = 2131231394;

    public static int ic_notification_icon = 2131231395;

    public static int ic_notification_large = 2131231396;

    public static int ic_open_eye = 2131231399;

    public static int ic_phone = 2131231402;

    public static int ic_plus = 2131231405;

    public static int ic_post_count_view = 2131231406;

    public static int ic_post_info = 2131231407;

    public static int ic_post_location_pin = 2131231408;

    public static int ic_post_location_pin_12 = 2131231409;

    public static int ic_post_plus = 2131231410;

    public static int ic_pro_active = 2131231415;

    public static int ic_profession_list_image = 2131231417;

    public static int ic_profession_share = 2131231418;

    public static int ic_profile = 2131231419;

    public static int ic_profile_analytics_empty = 2131231420;

    public static int ic_profile_black = 2131231421;

    public static int ic_profile_completion_step_add_reference = 2131231422;

    public static int ic_profile_edit = 2131231423;

    public static int ic_profile_eye = 2131231424;

    public static int ic_profile_img = 2131231425;

    public static int ic_profile_plus = 2131231427;

    public static int ic_rafiki = 2131231428;

    public static int ic_rate_us = 2131231429;

    public static int ic_reach_increased = 2131231430;

    public static int ic_refresh = 2131231431;

    public static int ic_requirement_posted = 2131231432;

    public static int ic_requirement_thumbnail = 2131231433;

    public static int ic_retry = 2131231434;

    public static int ic_ringing_phone = 2131231435;

    public static int ic_save_black = 2131231440;

    public static int ic_saved_placeholder = 2131231443;

    public static int ic_search = 2131231445;

    public static int ic_search_annotation = 2131231448;

    public static int ic_search_clear = 2131231449;

    public static int ic_search_discussion = 2131231450;

    public static int ic_search_filter = 2131231451;

    public static int ic_search_go = 2131231452;

    public static int ic_search_grey = 2131231453;

    public static int ic_search_post = 2131231454;

    public static int ic_search_professional = 2131231455;

    public static int ic_search_provider = 2131231456;

    public static int ic_second_hire_tip = 2131231457;

    public static int ic_seller_selected = 2131231460;

    public static int ic_seller_unselected = 2131231461;

    public static int ic_send = 2131231462;

    public static int ic_send_black = 2131231463;

    public static int ic_send_grey = 2131231464;

    public static int ic_send_otp = 2131231465;

    public static int ic_send_primary = 2131231466;

    public static int ic_server_error = 2131231467;

    public static int ic_service_provider_seletcted = 2131231468;

    public static int ic_service_provider_unseletcted = 2131231469;

    public static int ic_share = 2131231471;

    public static int ic_share_black = 2131231473;

    public static int ic_share_black_filled = 2131231474;

    public static int ic_share_copy_link_icon = 2131231475;

    public static int ic_share_download_icon = 2131231476;

    public static int ic_share_feed = 2131231477;

    public static int ic_share_more_icon = 2131231478;

    public static int ic_sp_progressive_signup = 2131231484;

    public static int ic_spend_credits = 2131231485;

    public static int ic_spinner = 2131231486;

    public static int ic_splash = 2131231487;

    public static int ic_star = 2131231489;

    public static int ic_star_filled_18 = 2131231491;

    public static int ic_star_selected = 2131231492;

    public static int ic_started_1 = 2131231493;

    public static int ic_started_2 = 2131231494;

    public static int ic_started_3 = 2131231495;

    public static int ic_status_going_up = 2131231496;

    public static int ic_storage_box = 2131231497;

    public static int ic_success_tick_green = 2131231498;

    public static int ic_third_hire_tip = 2131231500;

    public static int ic_thumbs_up = 2131231501;

    public static int ic_tick = 2131231502;

    public static int ic_tick_active = 2131231504;

    public static int ic_tips_before_hire = 2131231507;

    public static int ic_truecaller = 2131231509;

    public static int ic_upload_post_step = 2131231513;

    public static int ic_upload_restricted = 2131231514;

    public static int ic_users = 2131231516;

    public static int ic_vecto_arrow_right = 2131231517;

    public static int ic_vfeed_search = 2131231519;

    public static int ic_video_dicussion = 2131231520;

    public static int ic_video_pause = 2131231522;

    public static int ic_video_play = 2131231523;

    public static int ic_web = 2131231526;

    public static int ic_whatsapp = 2131231527;

    public static int ic_whatsapp_18 = 2131231528;

    public static int ic_whatsapp_green_large = 2131231530;

    public static int ic_youtube = 2131231532;

    public static int ic_youtube_logo = 2131231533;

    public static int icon_category_follow_chip_state = 2131231539;

    public static int illustration_avoid_phone_number = 2131231588;

    public static int illustration_empty_feed = 2131231589;

    public static int illustration_empty_mixed_feed = 2131231590;

    public static int illustration_follow_friends = 2131231591;

    public static int illustration_invite_user = 2131231592;

    public static int illustration_invite_user_banner = 2131231593;

    public static int illustration_location_change = 2131231594;

    public static int illustration_location_signup = 2131231595;

    public static int illustration_mixed_feed_intro = 2131231596;

    public static int illustration_no_feed = 2131231597;

    public static int illustration_no_ratelist = 2131231598;

    public static int illustration_office_shop_info = 2131231599;

    public static int illustration_sign_up_successful = 2131231600;

    public static int illustration_sign_up_successful_bg = 2131231601;

    public static int illustration_something_went_wrong = 2131231602;

    public static int illustration_sp_invite_user = 2131231603;

    public static int illustration_too_many_requests_error = 2131231604;

    public static int illustration_user_invite_hare = 2131231605;

    public static int image_radial_gradient_8_dp = 2131231606;

    public static int imageview_border = 2131231607;

    public static int inactive_border = 2131231608;

    public static int inactive_secondary_fill_8 = 2131231609;

    public static int input_next_selector = 2131231611;

    public static int input_text_layout_stroke_blue = 2131231612;

    public static int invite_user_link_bg = 2131231613;

    public static int invite_user_search_container_bg = 2131231614;

    public static int invite_user_search_container_bg_activated = 2131231615;

    public static int invite_user_search_container_bg_normal = 2131231616;

    public static int invite_user_share_now_bg = 2131231617;

    public static int invite_user_top_gradient = 2131231618;

    public static int invite_user_white_gradient_bg = 2131231619;

    public static int job_type_selector = 2131231620;

    public static int language_selected = 2131231621;

    public static int language_unselected = 2131231622;

    public static int light_grey_background = 2131231626;

    public static int light_primary_background = 2131231627;

    public static int link_item_gradient_bg = 2131231628;

    public static int ll_horizontal_divider = 2131231629;

    public static int location_error_bg = 2131231630;

    public static int location_error_icon_bg = 2131231631;

    public static int login_grid_image_1 = 2131231632;

    public static int login_grid_image_2 = 2131231633;

    public static int login_grid_image_3 = 2131231634;

    public static int login_grid_image_4 = 2131231635;

    public static int login_grid_image_5 = 2131231636;

    public static int login_grid_image_6 = 2131231637;

    public static int login_grid_image_7 = 2131231638;

    public static int login_grid_image_8 = 2131231639;

    public static int login_grid_image_9 = 2131231640;

    public static int login_white_gradient = 2131231641;

    public static int mixed_feed_discussion_user_container_bg = 2131231669;

    public static int mixed_feed_divider = 2131231670;

    public static int mixed_feed_post_divider_bg = 2131231671;

    public static int mixed_feed_user_container_bg = 2131231672;

    public static int mobile_input_border = 2131231673;

    public static int more_like_this_example_image_1 = 2131231674;

    public static int more_like_this_example_image_2 = 2131231675;

    public static int multiimage_chip_bg = 2131231686;

    public static int nav_menu_text_selector = 2131231687;

    public static int notch_bottom_sheet_bg = 2131231689;

    public static int notification_plain_badge = 2131231698;

    public static int notification_tab_indicator = 2131231699;

    public static int orange_peel_rounded_border = 2131231704;

    public static int other_user_chat_background = 2131231705;

    public static int pill_tab_indicator = 2131231706;

    public static int post_category_background = 2131231710;

    public static int post_requirement_bg = 2131231711;

    public static int post_state_regular = 2131231712;

    public static int post_state_selected = 2131231713;

    public static int posts_placeholder = 2131231714;

    public static int primary_button_selector = 2131231715;

    public static int primary_rounded_backgroung = 2131231716;

    public static int product_item_border = 2131231717;

    public static int profession_item_bg = 2131231718;

    public static int profile_chip_background = 2131231719;

    public static int profile_follow_btn = 2131231720;

    public static int profile_img_bg = 2131231721;

    public static int profile_img_uploading_bg = 2131231722;

    public static int profile_insights_item_border = 2131231723;

    public static int profile_post_bg = 2131231724;

    public static int profile_stats_container_bg = 2131231725;

    public static int progress_bar_horizontal = 2131231726;

    public static int progress_bar_shape = 2131231728;

    public static int progress_bar_vertical = 2131231729;

    public static int progress_drawable = 2131231730;

    public static int rate_image_selected_dot = 2131231735;

    public static int rate_image_tab_selector = 2131231736;

    public static int rate_image_unselected_dot = 2131231737;

    public static int rate_list_intro_card_bg = 2131231738;

    public static int ratings_drawable = 2131231741;

    public static int record_timer_bg = 2131231742;

    public static int round_corner = 2131231744;

    public static int round_corner_image_card = 2131231745;

    public static int rounded_corner_8_bg = 2131231746;

    public static int rounded_corner_stroke = 2131231747;

    public static int rounded_item_bg = 2131231748;

    public static int rounder_corner_bottom_layout_secondary = 2131231750;

    public static int rounder_corner_top_layout = 2131231751;

    public static int rounder_corner_top_layout_secondary = 2131231752;

    public static int search_tab_indicator = 2131231807;

    public static int search_text_selector = 2131231808;

    public static int secondary_v2_circle = 2131231809;

    public static int selector_edit_box = 2131231815;

    public static int seperator = 2131231832;

    public static int shadow = 2131231833;

    public static int shadow_gradient = 2131231834;

    public static int shadow_tag_item_bg = 2131231835;

    public static int shape_camera_icon = 2131231836;

    public static int shape_circle = 2131231837;

    public static int shape_hash_tags = 2131231838;

    public static int shape_record = 2131231839;

    public static int shape_record_stop = 2131231840;

    public static int shape_search_icon = 2131231841;

    public static int share_gradient = 2131231842;

    public static int shimmer_gradient = 2131231843;

    public static int shimmer_item_circle = 2131231844;

    public static int shimmer_item_rounded_corner = 2131231845;

    public static int shop_location_info_bg = 2131231846;

    public static int signup_profile_bg = 2131231847;

    public static int spacing_1px_grey_divider = 2131231848;

    public static int splash_screen = 2131231849;

    public static int stroke_circle = 2131231855;

    public static int sub_categories_container_border = 2131231856;

    public static int tab_bg = 2131231857;

    public static int tab_color = 2131231858;

    public static int tab_indicator = 2131231859;

    public static int tab_indicator_selector = 2131231860;

    public static int tab_indicator_selector_white = 2131231861;

    public static int tab_indicator_vertical = 2131231862;

    public static int tab_indicator_vertical_selected = 2131231863;

    public static int tab_indicator_vertical_selected_white = 2131231864;

    public static int tab_indicator_vertical_white = 2131231865;

    public static int tab_text_selector = 2131231866;

    public static int text_box = 2131231869;

    public static int text_box_square = 2131231870;

    public static int text_input_bg = 2131231871;

    public static int text_selector = 2131231872;

    public static int thumb_tint = 2131231873;

    public static int thumbnail_white_border = 2131231874;

    public static int timeline_background = 2131231875;

    public static int toolbar_gradient = 2131231876;

    public static int track_tint = 2131231883;

    public static int unfollow_dialog_round = 2131231905;

    public static int user_card_post_placeholder = 2131231906;

    public static int user_chat_background = 2131231907;

    public static int user_type_divider = 2131231908;

    public static int video_progress = 2131231909;

    public static int white_corner_background = 2131231911;

    public static int white_tab_indicator = 2131231912;
  }

  public static final class font {
    private font() {}

    public static int muli_bold = 2131296256;

    public static int muli_extrabold = 2131296257;

    public static int rubik_bold = 2131296266;

    public static int rubik_light = 2131296267;

    public static int rubik_regular = 2131296268;

    public static int work_sans_bold = 2131296269;

    public static int work_sans_regular = 2131296270;

    public static int work_sans_semi_bold = 2131296271;
  }

  public static final class ViewIds {

    public static int about_credits_btn = 2131361806;

    public static int actionBtn = 2131361848;

    public static int actionCta = 2131361849;

    public static int actionTextView = 2131361853;

    public static int action_bar = 2131361855;

    public static int action_button = 2131361862;

    public static int action_container = 2131361863;

    public static int action_getStartedFragment = 2131361866;

    public static int action_getStartedFragment_to_onBoardMobileNoEntryFragment = 2131361867;

    public static int action_homeOwnerHouseStageFragment_to_onBoardProfileCreationFragment = 2131361868;

    public static int action_homeOwnerHouseStageFragment_to_stageRequirementBottomSheet = 2131361869;

    public static int action_locationFragment_to_onBoardProfileCreationFragment = 2131361872;

    public static int action_locationFragment_to_selectUserTypeFragment = 2131361873;

    public static int action_loginFragment = 2131361874;

    public static int action_onBoardMobileNoEntryFragment_to_homeOwnerHouseStageFragment = 2131361880;
  }
}
