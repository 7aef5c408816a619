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

        public static int action_onBoardMobileNoEntryFragment_to_locationFragment = 2131361881;
        public static int action_onBoardMobileNoEntryFragment_to_onBoardMobileOtpVerificationFragment = 2131361882;
        public static int action_onBoardMobileOtpVerificationFragment_to_homeOwnerHouseStageFragment = 2131361883;
        public static int action_onBoardMobileOtpVerificationFragment_to_locationFragment = 2131361884;
        public static int action_onBoardOccupationFragment_to_onBoardProfileCreationFragment = 2131361885;
        public static int action_onBoardOccupationFragment_to_onBoardServicesProvided2 = 2131361886;
        public static int action_onBoardProfileCreationFragment_to_locationFragment = 2131361887;
        public static int action_onBoardProfileCreationFragment_to_onBoardOccupationFragment = 2131361888;
        public static int action_onBoardServicesProvided2_to_onBoardProfileCreationFragment = 2131361889;
        public static int action_selectLanguageFragment = 2131361890;
        public static int action_selectLanguageFragment_to_getStartedFragment = 2131361891;
        public static int action_selectUserTypeFragment_to_homeOwnerHouseStageFragment = 2131361892;
        public static int action_selectUserTypeFragment_to_locationFragment = 2131361893;
        public static int action_selectUserTypeFragment_to_onBoardOccupationFragment = 2131361894;
        public static int action_stageRequirementBottomSheet_to_homeOwnerHouseStageFragment = 2131361895;
        public static int action_stagesFragment = 2131361896;
        public static int actionsContainer = 2131361899;
        public static int actions_layout = 2131361901;
        public static int actions_v2_layout = 2131361902;
        public static int actions_v3_layout = 2131361903;
        public static int activitiesRv = 2131361904;
        public static int ad_action_button = 2131361906;
        public static int ad_button = 2131361907;
        public static int add_a_review_link = 2131361909;
        public static int add_a_review_link_share = 2131361910;
        public static int add_budget = 2131361911;
        public static int add_client_container = 2131361912;
        public static int add_client_edit_text = 2131361913;
        public static int add_client_layout = 2131361914;
        public static int add_contacts_label = 2131361915;
        public static int add_more_details_container = 2131361916;
        public static int add_photo_desc = 2131361917;
        public static int add_price = 2131361918;
        public static int add_price_container = 2131361919;
        public static int add_price_toggle = 2131361920;
        public static int add_reference_label = 2131361921;
        public static int add_tags = 2131361922;
        public static int add_to_get_views = 2131361923;
        public static int address = 2131361924;
        public static int address_label = 2131361925;
        public static int agreement_checkbox = 2131361929;
        public static int agreement_text = 2131361930;
        public static int allBookmarkRv = 2131361935;
        public static int all_categories_screen = 2131361937;
        public static int all_settings = 2131361938;
        public static int allow = 2131361939;
        public static int animatedTV = 2131361949;
        public static int animated_hint_TV = 2131361950;
        public static int animated_view = 2131361951;
        public static int animation_container = 2131361952;
        public static int anonymous_checkbox = 2131361953;
        public static int answer = 2131361954;
        public static int answer_comment = 2131361955;
        public static int answer_container = 2131361956;
        public static int answer_now = 2131361957;
        public static int answer_thumbnail = 2131361958;
        public static int answer_title = 2131361959;
        public static int answersImagesList = 2131361960;
        public static int answersItemCard = 2131361961;
        public static int answersMediaContainer = 2131361962;
        public static int answersNestedScroll = 2131361963;
        public static int answers_desc = 2131361964;
        public static int answers_heading = 2131361965;
        public static int answers_list = 2131361966;
        public static int appBar = 2131361969;
        public static int appBarLayout = 2131361970;
        public static int app_bar = 2131361971;
        public static int appbar = 2131361974;
        public static int applyButton = 2131361975;
        public static int approx_price = 2131361976;
        public static int arrow = 2131361978;
        public static int ask_for_review = 2131361980;
        public static int ask_for_review_label = 2131361981;
        public static int ask_price = 2131361982;
        public static int ask_review_link_card = 2131361983;
        public static int asking_price = 2131361984;
        public static int audio = 2131361986;
        public static int back = 2131361992;
        public static int backButton = 2131361993;
        public static int back_btn = 2131361994;
        public static int back_sheet = 2131361995;
        public static int badge = 2131361996;
        public static int badgeAction = 2131361997;
        public static int badgeDesc = 2131361998;
        public static int badgeDescContainer = 2131361999;
        public static int badgeIcon = 2131362000;
        public static int badgeTitle = 2131362001;
        public static int badge_description = 2131362002;
        public static int badge_icon = 2131362003;
        public static int badge_plus_icon = 2131362004;
        public static int badge_recycler = 2131362005;
        public static int badge_text = 2131362006;
        public static int badge_title = 2131362007;
        public static int badge_view = 2131362008;
        public static int badgesList = 2131362009;
        public static int badges_list = 2131362010;
        public static int badges_unlocked = 2131362011;
        public static int badges_view_all = 2131362012;
        public static int balance_container = 2131362013;
        public static int banner = 2131362014;
        public static int banner_description = 2131362015;
        public static int banner_icon = 2131362016;
        public static int banner_image = 2131362017;
        public static int banner_title = 2131362018;
        public static int bannersPager = 2131362019;
        public static int barrier = 2131362020;
        public static int barrierFeedAction = 2131362021;
        public static int barrier_1 = 2131362022;
        public static int barrier_2 = 2131362023;
        public static int base_navigation = 2131362024;
        public static int basicContentDividerView = 2131362026;
        public static int basic_info = 2131362027;
        public static int better_response_rate_container = 2131362031;
        public static int bio = 2131362037;
        public static int bioTextInput = 2131362038;
        public static int block = 2131362039;
        public static int blockIcon = 2131362040;
        public static int blockText = 2131362041;
        public static int blockView = 2131362042;
        public static int bookmarkName = 2131362044;
        public static int bookmarkRV = 2131362045;
        public static int bookmarkShareIv = 2131362046;
        public static int bottomAppBar = 2131362059;
        public static int bottomBar = 2131362060;
        public static int bottomBtn = 2131362061;
        public static int bottomBtnContainer = 2131362062;
        public static int bottomSheet = 2131362063;
        public static int bottomSheet_Heading = 2131362064;
        public static int bottom_btn = 2131362065;
        public static int bottom_btn_container = 2131362066;
        public static int bottom_divider = 2131362067;
        public static int bottom_footer = 2131362068;
        public static int bottom_navigation = 2131362070;
        public static int bottom_sheet_container = 2131362071;
        public static int bottom_space = 2131362072;
        public static int broken_image = 2131362081;
        public static int btn = 2131362091;
        public static int btnCancel = 2131362092;
        public static int btnCloseApp = 2131362093;
        public static int btnCreatePost = 2131362094;
        public static int btnGetStarted = 2131362095;
        public static int btnOk = 2131362097;
        public static int btnProfileUrlShare = 2131362098;
        public static int btnSignup = 2131362100;
        public static int btnUpdateNow = 2131362103;
        public static int btn_container = 2131362104;
        public static int btn_next = 2131362105;
        public static int btn_not_now = 2131362106;
        public static int btn_ok = 2131362107;
        public static int btn_text = 2131362108;
        public static int budget_arrow = 2131362109;
        public static int budget_header = 2131362110;
        public static int budget_icon = 2131362111;
        public static int budget_input_field = 2131362112;
        public static int budget_input_layout = 2131362113;
        public static int budget_range_arrow = 2131362114;
        public static int budget_range_group = 2131362115;
        public static int budget_range_input_field = 2131362116;
        public static int budget_range_input_layout = 2131362117;
        public static int budget_range_item = 2131362118;
        public static int budget_text = 2131362119;
        public static int budget_unit_item = 2131362120;
        public static int budget_unknown_item = 2131362121;
        public static int bullet_point_1 = 2131362122;
        public static int bullet_point_2 = 2131362123;
        public static int bullet_point_3 = 2131362124;
        public static int button = 2131362125;
        public static int buttonCancel = 2131362126;
        public static int buttonChange = 2131362127;
        public static int buttonContactNow = 2131362128;
        public static int buttonContinue = 2131362129;
        public static int buttonCreate = 2131362130;
        public static int buttonFrame = 2131362132;
        public static int buttonNext = 2131362133;
        public static int buttonResendOtp = 2131362135;
        public static int buttonRetry = 2131362136;
        public static int buttonSaveServices = 2131362137;
        public static int buttonSkipServices = 2131362138;
        public static int buttonVerify = 2131362139;
        public static int button_container = 2131362140;
        public static int button_follow = 2131362141;
        public static int button_following = 2131362142;
        public static int by_continuing_text = 2131362143;
        public static int call_btn = 2131362146;
        public static int call_client_text = 2131362147;
        public static int call_icon = 2131362148;
        public static int call_tv = 2131362149;
        public static int cameraAction = 2131362150;
        public static int camera_btn = 2131362151;
        public static int cancel = 2131362152;
        public static int cancelButton = 2131362153;
        public static int caption = 2131362156;
        public static int captionBtn = 2131362157;
        public static int caption_missing = 2131362158;
        public static int caption_tv = 2131362159;
        public static int card = 2131362160;
        public static int cardImageThumbnail = 2131362161;
        public static int card_container = 2131362162;
        public static int card_view = 2131362163;
        public static int catagoryRv = 2131362182;
        public static int categoriesChipGroup = 2131362183;
        public static int categoriesRv = 2131362184;
        public static int categories_child_list = 2131362185;
        public static int categories_layout = 2131362186;
        public static int categories_list = 2131362187;
        public static int categories_tab = 2131362188;
        public static int category = 2131362189;
        public static int categoryColor1 = 2131362190;
        public static int categoryColor2 = 2131362191;
        public static int categoryColor3 = 2131362192;
        public static int categoryImage = 2131362193;
        public static int categoryPager = 2131362194;
        public static int categoryPercent1 = 2131362195;
        public static int categoryPercent2 = 2131362196;
        public static int categoryPercent3 = 2131362197;
        public static int categoryRV = 2131362198;
        public static int categoryShimmer = 2131362199;
        public static int categoryText1 = 2131362200;
        public static int categoryText2 = 2131362201;
        public static int categoryText3 = 2131362202;
        public static int categoryTitle = 2131362203;
        public static int categoryTv = 2131362204;
        public static int category_bg = 2131362205;
        public static int category_bottom_separator = 2131362206;
        public static int category_btn = 2131362207;
        public static int category_logo = 2131362208;
        public static int category_logo_container = 2131362209;
        public static int category_posts_rv = 2131362210;
        public static int category_screen = 2131362211;
        public static int category_top_separator = 2131362212;
        public static int catergory_shape = 2131362213;
        public static int changeLocation = 2131362225;
        public static int changeLocationButton = 2131362226;
        public static int change_location_btn = 2131362227;
        public static int change_location_filter = 2131362228;
        public static int chatAppBar = 2131362230;
        public static int chatGroup = 2131362231;
        public static int chatMessage = 2131362232;
        public static int chatMessageTextView = 2131362233;
        public static int chatMessageView = 2131362234;
        public static int checkIcon = 2131362235;
        public static int checkIconDown = 2131362236;
        public static int checkIconUp = 2131362237;
        public static int check_box_container = 2131362238;
        public static int check_credits = 2131362239;
        public static int check_now = 2131362240;
        public static int checkbox = 2131362241;
        public static int checkout_screen = 2131362243;
        public static int chipGroup = 2131362248;
        public static int chipGroupHorizontalScroll = 2131362249;
        public static int chipGroupWrapper = 2131362250;
        public static int chipLayout = 2131362251;
        public static int choose_status_shimmer = 2131362254;
        public static int circle_1 = 2131362256;
        public static int circle_2 = 2131362257;
        public static int circle_divider = 2131362259;
        public static int circular = 2131362260;
        public static int city = 2131362261;
        public static int cl_hint_media_button = 2131362263;
        public static int cl_image = 2131362264;
        public static int cl_media_button = 2131362265;
        public static int clearHistoryTextView = 2131362266;
        public static int clear_btn = 2131362267;
        public static int client_name_edit_text = 2131362269;
        public static int client_name_layout = 2131362270;
        public static int client_subtitle = 2131362271;
        public static int client_title = 2131362272;
        public static int close = 2131362276;
        public static int closeBtn = 2131362277;
        public static int closeButton = 2131362278;
        public static int closeButtonImage = 2131362279;
        public static int close_bottomSheet = 2131362280;
        public static int close_btn = 2131362281;
        public static int close_icon = 2131362282;
        public static int close_sheet = 2131362283;
        public static int collapseSheetBtn = 2131362286;
        public static int collapsible_item_1 = 2131362289;
        public static int collapsible_item_2 = 2131362290;
        public static int collapsible_item_3 = 2131362291;
        public static int collapsible_tab_bar = 2131362292;
        public static int collapsible_toolbar = 2131362293;
        public static int collapsing_toolbar = 2131362294;
        public static int collectionImage = 2131362295;
        public static int collectionName = 2131362296;
        public static int collectionNameEditText = 2131362297;
        public static int collectionNameTextView = 2131362298;
        public static int collectionPager = 2131362299;
        public static int collectionPostRefresh = 2131362300;
        public static int collection_count = 2131362301;
        public static int collection_desc = 2131362302;
        public static int collection_name = 2131362303;
        public static int collectionsRV = 2131362304;
        public static int collectionsRefresh = 2131362305;
        public static int collections_heading = 2131362306;
        public static int colorContainer = 2131362307;
        public static int commentBox = 2131362320;
        public static int commentBtn = 2131362321;
        public static int commentContainer = 2131362322;
        public static int commentCount = 2131362323;
        public static int commentGroup = 2131362324;
        public static int commentIcon = 2131362325;
        public static int commentImageView = 2131362326;
        public static int commentLikeContainer = 2131362327;
        public static int commentLikeIcon = 2131362328;
        public static int commentLikeText = 2131362329;
        public static int commentLikeView = 2131362330;
        public static int commentLinkPreviewContainer = 2131362331;
        public static int commentLinkPreviewLayout = 2131362332;
        public static int commentSend = 2131362333;
        public static int commentSubText = 2131362334;
        public static int commentView = 2131362335;
        public static int commentWebLinkProgress = 2131362336;
        public static int comment_bottom_view = 2131362337;
        public static int comment_btn = 2131362338;
        public static int comment_count = 2131362339;
        public static int comment_input_field = 2131362340;
        public static int comment_layout = 2131362341;
        public static int comment_sheet = 2131362342;
        public static int comment_text = 2131362343;
        public static int commentsList = 2131362344;
        public static int commentsText = 2131362345;
        public static int commentsTitle = 2131362346;
        public static int comments_count = 2131362347;
        public static int comments_list = 2131362348;
        public static int comments_text = 2131362349;
        public static int communityFilterAppBar = 2131362350;
        public static int communityMenu = 2131362351;
        public static int communityPager = 2131362352;
        public static int communityType = 2131362353;
        public static int community_detail_screen = 2131362354;
        public static int community_tabs_screen = 2131362355;
        public static int company = 2131362356;
        public static int completeText = 2131362357;
        public static int completed_animation = 2131362358;
        public static int completion_list = 2131362359;
        public static int compoundCopyLink = 2131362360;
        public static int compoundFacebook = 2131362361;
        public static int compoundSwitch = 2131362362;
        public static int compoundWhatsapp = 2131362363;
        public static int confirm = 2131362365;
        public static int confirmButton = 2131362366;
        public static int confirm_box = 2131362367;
        public static int confirm_box_text = 2131362368;
        public static int confirm_btn = 2131362369;
        public static int confirm_hire_interest_screen = 2131362371;
        public static int confirm_hire_screen = 2131362372;
        public static int confirm_interest_or_credits_screen = 2131362373;
        public static int confirmation = 2131362374;
        public static int confirmationEditTextBottomSheet = 2131362375;
        public static int confirmationTextViewBottomSheet = 2131362376;
        public static int connected_btn = 2131362378;
        public static int constraint = 2131362379;
        public static int constraintLayout = 2131362380;
        public static int contactIcon = 2131362381;
        public static int contactText = 2131362382;
        public static int contactUs = 2131362383;
        public static int contact_button = 2131362384;
        public static int contact_call = 2131362385;
        public static int contact_icon = 2131362386;
        public static int contact_list = 2131362387;
        public static int contact_method_1 = 2131362388;
        public static int contact_method_2 = 2131362389;
        public static int contact_method_3 = 2131362390;
        public static int contact_name = 2131362391;
        public static int contact_number = 2131362392;
        public static int contact_permission_prompt = 2131362393;
        public static int contact_permission_viewstub = 2131362394;
        public static int contacts_list = 2131362395;
        public static int contacts_loading = 2131362396;
        public static int contacts_permission_snippet = 2131362397;
        public static int container = 2131362398;
        public static int containerLayout = 2131362399;
        public static int content = 2131362400;
        public static int contentBox = 2131362402;
        public static int contentContainer = 2131362403;
        public static int contentLoading = 2131362406;
        public static int contentLocationStrip = 2131362407;
        public static int contentLocationStripBtn = 2131362408;
        public static int contentLocationStripText = 2131362409;
        public static int contentRecyclerView = 2131362412;
        public static int content_area_bottomsheet = 2131362415;
        public static int content_area_toast = 2131362416;
        public static int content_container = 2131362417;
        public static int content_header = 2131362418;
        public static int content_list = 2131362419;
        public static int content_loading = 2131362420;
        public static int content_location = 2131362421;
        public static int content_location_change = 2131362422;
        public static int content_location_container = 2131362423;
        public static int continue_as_guest_btn = 2131362425;
        public static int continue_btn = 2131362426;
        public static int controlsView = 2131362428;
        public static int coordinator = 2131362432;
        public static int coordinatorContainer = 2131362433;
        public static int copy_btn = 2131362434;
        public static int corner_indicator = 2131362435;
        public static int count = 2131362437;
        public static int countDownTimer = 2131362438;
        public static int count_circle = 2131362439;
        public static int count_text = 2131362440;
        public static int countryTv = 2131362442;
        public static int country_code_text = 2131362443;
        public static int create = 2131362444;
        public static int createButton = 2131362445;
        public static int createCollection = 2131362446;
        public static int createDiscussion = 2131362447;
        public static int createDiscussionBtn = 2131362448;
        public static int create_ad_btn = 2131362449;
        public static int create_btn_container = 2131362450;
        public static int create_collapsed = 2131362451;
        public static int create_post_icon = 2131362452;
        public static int create_post_label = 2131362453;
        public static int create_rate_tip = 2131362454;
        public static int create_requirement_chip = 2131362455;
        public static int created_at = 2131362456;
        public static int creationHintText = 2131362457;
        public static int creator_info = 2131362458;
        public static int creator_info_container = 2131362459;
        public static int credit_bubble_container = 2131362460;
        public static int credit_expense = 2131362461;
        public static int credit_expense_container = 2131362462;
        public static int credits = 2131362463;
        public static int credits_balance = 2131362464;
        public static int credits_balance_container = 2131362465;
        public static int credits_balance_icon = 2131362466;
        public static int credits_balance_value = 2131362467;
        public static int credits_container = 2131362468;
        public static int credits_desc = 2131362469;
        public static int credits_icon = 2131362470;
        public static int credits_needed = 2131362471;
        public static int credits_needed_container = 2131362472;
        public static int credits_needed_icon = 2131362473;
        public static int credits_needed_value = 2131362474;
        public static int credits_progress = 2131362475;
        public static int credits_round_container = 2131362476;
        public static int credits_sign = 2131362477;
        public static int credits_text = 2131362478;
        public static int credits_title = 2131362479;
        public static int credits_tv = 2131362480;
        public static int cross_sell_container = 2131362483;
        public static int cross_sell_cta = 2131362484;
        public static int cross_sell_desc = 2131362485;
        public static int cross_sell_title = 2131362486;
        public static int cta = 2131362487;
        public static int currentLocation = 2131362488;
        public static int currentLocationHint = 2131362489;
        public static int customGroup = 2131362492;
        public static int customRateTypeEditText = 2131362494;
        public static int customRateTypeInput = 2131362495;
        public static int customTextSubmitBtn = 2131362496;
        public static int customToolbar = 2131362497;
        public static int customToolbarBack = 2131362498;
        public static int customToolbarHeader = 2131362499;
        public static int customToolbarRoot = 2131362500;
        public static int customToolbarServices = 2131362501;
        public static int customType = 2131362502;
        public static int customTypeSelectedTick = 2131362503;
        public static int custom_params_list = 2131362512;
        public static int custom_price = 2131362513;
        public static int cv_cl_image = 2131362520;
        public static int cv_iv_cl_image = 2131362521;
        public static int data_saver_mode = 2131362524;
        public static int data_saver_mode_settings = 2131362525;
        public static int dateCount = 2131362526;
        public static int daysChip = 2131362528;
        public static int daysRecyclerView = 2131362529;
        public static int deleteContainer = 2131362535;
        public static int deleteView = 2131362536;
        public static int desc = 2131362539;
        public static int desc_1 = 2131362540;
        public static int desc_tv = 2131362541;
        public static int description = 2131362542;
        public static int descriptionEditText = 2131362543;
        public static int descriptionHelpText = 2131362544;
        public static int descriptionInput = 2131362545;
        public static int descriptionTv = 2131362546;
        public static int description_container = 2131362547;
        public static int designs = 2131362553;
        public static int designsMenuIcon = 2131362554;
        public static int designs_board_screen = 2131362555;
        public static int detailRecyclerView = 2131362556;
        public static int detail_title_container = 2131362557;
        public static int detailsBtn = 2131362558;
        public static int detailsBtnContainer = 2131362559;
        public static int detailsContainer = 2131362560;
        public static int detailsFabBtn = 2131362561;
        public static int detailsItemEditText = 2131362562;
        public static int detailsItemTextView = 2131362563;
        public static int details_tags_list = 2131362564;
        public static int devider = 2131362565;
        public static int dialogButtonVerify = 2131362566;
        public static int dialog_bottom_sheet_content = 2131362567;
        public static int disclaimer = 2131362575;
        public static int discount = 2131362576;
        public static int discount_perc = 2131362577;
        public static int discover = 2131362578;
        public static int discoverEmpty = 2131362579;
        public static int discoverFollowButton = 2131362580;
        public static int discoverFollowingButton = 2131362581;
        public static int discoverList = 2131362582;
        public static int discoverMessageButton = 2131362583;
        public static int discoverProgressBar = 2131362584;
        public static int discoverSectionRV = 2131362585;
        public static int discoverSomethingWentWrong = 2131362586;
        public static int discoverUserDescriptionText = 2131362587;
        public static int discoverUserFollowersText = 2131362588;
        public static int discoverUserImage = 2131362589;
        public static int discoverUserName = 2131362590;
        public static int discover_screen = 2131362591;
        public static int discussionCreateButton = 2131362592;
        public static int discussionEditText = 2131362593;
        public static int discussionFeedView = 2131362594;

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

        public static int location_title = 2131363570;
        public static int location_unserviceable = 2131363571;
        public static int locked_title_wrapper = 2131363572;
        public static int login_with_truecaller = 2131363573;
        public static int logoutIcon = 2131363574;
        public static int logoutText = 2131363575;
        public static int low_balance_hint = 2131363578;
        public static int low_credits_balance = 2131363579;
        public static int main_pager = 2131363581;
        public static int malayalam = 2131363582;
        public static int manage_leads_screen = 2131363583;
        public static int map_pin = 2131363585;
        public static int map_view = 2131363586;
        public static int material_supplier = 2131363601;
        public static int mediaContainer = 2131363610;
        public static int media_container = 2131363612;
        public static int media_container_root = 2131363613;
        public static int media_info_icon = 2131363615;
        public static int media_previews = 2131363616;
        public static int mentionsList = 2131363620;
        public static int mentions_list = 2131363622;
        public static int menu = 2131363623;
        public static int message = 2131363626;
        public static int messageContainer = 2131363627;
        public static int messageIcon = 2131363628;
        public static int messageSubText = 2131363633;
        public static int messageTextView = 2131363634;
        public static int message_icon = 2131363635;
        public static int min_character_indicator = 2131363639;
        public static int mixed_feed = 2131363643;
        public static int mixed_feed_screen = 2131363644;
        public static int mobile_number_input = 2131363645;
        public static int moreOptions = 2131363653;
        public static int moreQuestions = 2131363654;
        public static int more_badge_count = 2131363655;
        public static int more_comments_btn = 2131363656;
        public static int more_comments_grp = 2131363657;
        public static int more_guideline_end = 2131363658;
        public static int more_guideline_start = 2131363659;
        public static int more_info_count = 2131363660;
        public static int more_like_this_frag = 2131363661;
        public static int more_options = 2131363662;
        public static int mostViewers = 2131363663;
        public static int mostViewersFrom = 2131363664;
        public static int mostViewersFromLayout = 2131363665;
        public static int mostViewersLayout = 2131363666;
        public static int ms_container = 2131363669;
        public static int multiImageChip = 2131363693;
        public static int multiImageIcon = 2131363694;
        public static int multi_image_chip = 2131363695;
        public static int muteUnmuteTextView = 2131363697;
        public static int muteUnmuteView = 2131363698;
        public static int mute_user_desc = 2131363699;
        public static int mute_user_title = 2131363700;
        public static int mutual_contact = 2131363701;
        public static int mutual_contact_badge = 2131363702;
        public static int mutual_contact_container = 2131363703;
        public static int mutual_contact_nudge = 2131363704;
        public static int mutual_nudge = 2131363705;
        public static int name = 2131363710;
        public static int nameLayout = 2131363711;
        public static int nameTv = 2131363712;
        public static int name_container = 2131363713;
        public static int nav_host_base = 2131363715;
        public static int nav_pager = 2131363717;
        public static int negative_action = 2131363725;
        public static int negative_btn = 2131363726;
        public static int new_badge = 2131363731;
        public static int next = 2131363732;
        public static int next_btn = 2131363733;
        public static int next_icon = 2131363734;
        public static int noInternetDescription = 2131363735;
        public static int noInternetImage = 2131363736;
        public static int noInternetScreen = 2131363737;
        public static int noInternetTitle = 2131363738;
        public static int noNotificationDescription = 2131363739;
        public static int noNotificationImage = 2131363740;
        public static int noNotificationTitle = 2131363741;
        public static int noResultTextView = 2131363742;
        public static int no_answers = 2131363745;
        public static int no_content_description = 2131363746;
        public static int no_content_image = 2131363747;
        public static int no_content_title = 2131363748;
        public static int no_internet_screen = 2131363749;
        public static int no_mutual_contact = 2131363750;
        public static int no_posts_desc = 2131363751;
        public static int no_posts_title = 2131363752;
        public static int no_review = 2131363753;
        public static int no_review_container = 2131363754;
        public static int non_hash_tag_suggestion = 2131363755;
        public static int not_connected_btn = 2131363759;
        public static int notch = 2131363760;
        public static int notch_bottom_sheet_content = 2131363761;
        public static int notch_bottom_sheet_wrapper = 2131363762;
        public static int note_container = 2131363763;
        public static int notifContainer = 2131363764;
        public static int notificationBadge = 2131363766;
        public static int notificationBannerList = 2131363767;
        public static int notificationBellIcon = 2131363768;
        public static int notificationButton = 2131363769;
        public static int notificationCountBadge = 2131363770;
        public static int notificationImg = 2131363771;
        public static int notificationList = 2131363772;
        public static int notificationMessage = 2131363773;
        public static int notificationPager = 2131363774;
        public static int notificationStateContainer = 2131363775;
        public static int notificationStateIcon = 2131363776;
        public static int notificationView = 2131363777;
        public static int notificationWithCount = 2131363778;
        public static int notificationsListPager = 2131363782;
        public static int nudgeIv = 2131363784;
        public static int nudge_container = 2131363785;
        public static int number_1 = 2131363786;
        public static int number_2 = 2131363787;
        public static int occupationIcon = 2131363788;
        public static int occupationItem = 2131363789;
        public static int occupationList = 2131363790;
        public static int occupationTitle = 2131363791;
        public static int onBoardMobileNoEntryFragment = 2131363797;
        public static int onBoardMobileOtpVerificationFragment = 2131363798;
        public static int onBoardOccupationFragment = 2131363799;
        public static int onBoardProfileCreationFragment = 2131363800;
        public static int onBoardServicesProvidedScreen = 2131363801;
        public static int onboardUserInviteScreen = 2131363805;
        public static int onboard_host_fragment = 2131363806;
        public static int onboard_navigation = 2131363807;
        public static int optionIcon = 2131363814;
        public static int option_list = 2131363815;
        public static int option_selection_bar = 2131363816;
        public static int options = 2131363817;
        public static int optionsBtn = 2131363818;
        public static int optionsContainer = 2131363819;
        public static int optionsGroup = 2131363820;
        public static int optionsIcon = 2131363821;
        public static int optionsView = 2131363822;
        public static int options_more = 2131363823;
        public static int or_text_view = 2131363824;
        public static int org_icon = 2131363825;
        public static int org_text = 2131363826;
        public static int otherProfileMenuLayout = 2131363830;
        public static int outputProperties = 2131363833;
        public static int overall_label = 2131363837;
        public static int pageIndicator = 2131363841;
        public static int page_indicator = 2131363842;
        public static int pager = 2131363843;
        public static int pauseButton = 2131363854;
        public static int people_on_kolo_label = 2131363856;
        public static int perHour = 2131363857;
        public static int perSqrft = 2131363858;
        public static int per_sqft_price = 2131363859;
        public static int percent = 2131363860;
        public static int percentage_bar = 2131363861;
        public static int permissionDesc = 2131363862;
        public static int permissionHeader = 2131363863;
        public static int permissionIcon = 2131363864;
        public static int permission_layout = 2131363865;
        public static int photo = 2131363869;
        public static int photo_view = 2131363870;
        public static int photosHelpText = 2131363871;
        public static int pieChart = 2131363872;
        public static int pincode = 2131363875;
        public static int pincode_label = 2131363876;
        public static int place = 2131363877;
        public static int place_text = 2131363878;
        public static int placeholder = 2131363879;
        public static int playButton = 2131363898;
        public static int play_btn = 2131363899;
        public static int play_icon = 2131363900;
        public static int playback_failed_layout = 2131363901;
        public static int playerControlView = 2131363907;
        public static int player_control_view = 2131363908;
        public static int please_wait = 2131363909;
        public static int point1 = 2131363910;
        public static int point2 = 2131363911;
        public static int policy_1 = 2131363912;
        public static int policy_2 = 2131363913;
        public static int policy_3 = 2131363914;
        public static int poppins_typography_body_moderate = 2131363916;
        public static int poppins_typography_body_small = 2131363917;
        public static int poppins_typography_caption_moderate_medium = 2131363918;
        public static int poppins_typography_caption_moderate_regular = 2131363919;
        public static int poppins_typography_caption_moderate_semibold = 2131363920;
        public static int poppins_typography_caption_small_medium = 2131363921;
        public static int poppins_typography_caption_small_regular = 2131363922;
        public static int poppins_typography_caption_small_semibold = 2131363923;
        public static int poppins_typography_title_hero = 2131363924;
        public static int poppins_typography_title_l_bold = 2131363926;
        public static int poppins_typography_title_l_regular = 2131363927;
        public static int poppins_typography_title_moderate_bold = 2131363928;
        public static int poppins_typography_title_moderate_medium = 2131363929;
        public static int poppins_typography_title_small_bold = 2131363931;
        public static int poppins_typography_title_small_medium = 2131363932;
        public static int poppins_typography_title_tiny_bold = 2131363934;
        public static int poppins_typography_title_tiny_medium = 2131363935;
        public static int poppins_typography_title_xl = 2131363937;
        public static int positionTextView = 2131363939;
        public static int positive_action = 2131363940;
        public static int positive_btn = 2131363941;
        public static int postButton = 2131363942;
        public static int postCount = 2131363943;
        public static int postCountTextView = 2131363944;
        public static int postImage = 2131363945;
        public static int postText = 2131363947;
        public static int postTextContainer = 2131363948;
        public static int postThumbnail = 2131363949;
        public static int post_count = 2131363950;
        public static int post_count_pending = 2131363951;
        public static int post_count_tv = 2131363952;
        public static int post_data_container = 2131363953;
        public static int post_desc = 2131363954;
        public static int post_info_layout = 2131363955;
        public static int post_list = 2131363956;
        public static int post_list_container = 2131363957;
        public static int post_location = 2131363958;
        public static int post_location_divider = 2131363959;
        public static int post_req_btn = 2131363960;
        public static int post_requirement = 2131363961;
        public static int post_thumbnail = 2131363962;
        public static int post_type = 2131363963;
        public static int post_views = 2131363964;
        public static int postedAt = 2131363965;
        public static int posted_at = 2131363966;
        public static int posted_by = 2131363967;
        public static int posted_by_label = 2131363968;
        public static int posterGreetingsBy = 2131363969;
        public static int posterIcon = 2131363970;
        public static int posterSubtitle = 2131363971;
        public static int posterTitle = 2131363972;
        public static int posterUserCard = 2131363973;
        public static int posterUserContact = 2131363974;
        public static int posterUserDetail = 2131363975;
        public static int posterUserName = 2131363976;
        public static int postsHeader = 2131363977;
        public static int postsList = 2131363978;
        public static int posts_list = 2131363979;
        public static int posts_tv = 2131363980;
        public static int previewImage = 2131363982;
        public static int previewImageContainer = 2131363983;
        public static int price = 2131363984;
        public static int priceEditText = 2131363985;
        public static int priceInput = 2131363986;
        public static int priceTypeEditText = 2131363987;
        public static int priceTypeInput = 2131363988;
        public static int price_available = 2131363989;
        public static int price_banner = 2131363990;
        public static int price_button = 2131363991;
        public static int price_detail_container = 2131363992;
        public static int price_group = 2131363993;
        public static int price_indicator = 2131363994;
        public static int price_input_edit_text = 2131363995;
        public static int price_input_layout = 2131363996;
        public static int price_option_title = 2131363997;
        public static int price_requested = 2131363998;
        public static int price_type_edit_text = 2131363999;
        public static int price_type_layout = 2131364000;
        public static int pricing_options_loading = 2131364001;
        public static int primary_cta = 2131364004;
        public static int privacyIcon = 2131364006;
        public static int privacyText = 2131364007;
        public static int privacy_policy = 2131364008;
        public static int processing_contacts_label = 2131364010;
        public static int processing_percentage = 2131364011;
        public static int product_details_screen = 2131364012;
        public static int product_discount = 2131364013;
        public static int product_dismiss_view = 2131364014;
        public static int product_icon = 2131364015;
        public static int product_list = 2131364016;
        public static int product_or_not_toggle = 2131364017;
        public static int product_price = 2131364018;
        public static int product_title = 2131364019;
        public static int products = 2131364020;
        public static int products_board_screen = 2131364021;
        public static int products_container = 2131364022;
        public static int products_list = 2131364023;
        public static int profession = 2131364024;
        public static int profession_icon = 2131364025;
        public static int profession_text = 2131364026;
        public static int professional_card = 2131364027;
        public static int professionals = 2131364028;
        public static int professionalsList = 2131364029;
        public static int professionalsNavIcon = 2131364030;
        public static int professionalsRv = 2131364031;
        public static int professionals_screen = 2131364032;
        public static int profile = 2131364033;
        public static int profileAbout = 2131364034;
        public static int profileAnalytics = 2131364035;
        public static int profileBack = 2131364036;
        public static int profileBadgesUser = 2131364037;
        public static int profileBannerView = 2131364038;
        public static int profileCompany = 2131364039;
        public static int profileCount = 2131364040;
        public static int profileEdit = 2131364041;
        public static int profileExperience = 2131364042;
        public static int profileEye = 2131364043;
        public static int profileFollowerCount = 2131364044;
        public static int profileFollowingCount = 2131364045;
        public static int profileHeaderView = 2131364046;
        public static int profileIcon = 2131364047;
        public static int profileIconContainer = 2131364048;
        public static int profileImage = 2131364049;
        public static int profileImageEdit = 2131364050;
        public static int profileImg = 2131364051;
        public static int profileIv = 2131364052;
        public static int profileLayout = 2131364053;
        public static int profileList = 2131364054;
        public static int profileName = 2131364055;
        public static int profileNotification = 2131364056;
        public static int profileNotificationBadge = 2131364057;
        public static int profileNotificationIcon = 2131364058;
        public static int profileOptions = 2131364059;
        public static int profilePager = 2131364060;
        public static int profilePostCount = 2131364061;
        public static int profileShare = 2131364062;
        public static int profileText = 2131364063;
        public static int profileUrlLayout = 2131364064;
        public static int profileViews = 2131364067;
        public static int profileViewsBack = 2131364068;
        public static int profile_back = 2131364069;
        public static int profile_completion_action = 2131364070;
        public static int profile_completion_collapsible_view = 2131364071;
        public static int profile_completion_help_text = 2131364072;
        public static int profile_completion_view = 2131364073;
        public static int profile_container = 2131364074;
        public static int profile_cta_group = 2131364075;
        public static int profile_description = 2131364076;
        public static int profile_details_experience = 2131364077;
        public static int profile_details_location = 2131364078;
        public static int profile_details_org = 2131364079;
        public static int profile_details_profession = 2131364080;
        public static int profile_first_row = 2131364081;
        public static int profile_image = 2131364082;
        public static int profile_insights_dummy_subtitle = 2131364083;
        public static int profile_insights_dummy_title = 2131364084;
        public static int profile_insights_subtitle = 2131364085;
        public static int profile_insights_title = 2131364086;
        public static int profile_name = 2131364087;
        public static int profile_options_more = 2131364088;
        public static int profile_pager = 2131364089;
        public static int profile_photo = 2131364090;
        public static int profile_photo_border = 2131364091;
        public static int profile_pic = 2131364092;
        public static int profile_refresh = 2131364093;
        public static int profile_scrollview = 2131364094;
        public static int profile_second_row = 2131364095;
        public static int profile_share = 2131364096;
        public static int profile_tabs = 2131364097;
        public static int profiles_list = 2131364098;
        public static int progress = 2131364099;
        public static int progressBar = 2131364100;
        public static int progressContainer = 2131364101;
        public static int progressServiceProvider = 2131364103;
        public static int progressText = 2131364104;
        public static int progressTitle = 2131364105;
        public static int progressView = 2131364106;
        public static int progress_container = 2131364109;
        public static int progress_view = 2131364111;
        public static int progressbar = 2131364112;
        public static int project_card = 2131364113;
        public static int project_title = 2131364114;
        public static int promoted_logo_container = 2131364115;
        public static int prompt_caption = 2131364116;
        public static int prompt_desc = 2131364117;
        public static int prompt_title = 2131364118;
        public static int queryTv = 2131364124;
        public static int question = 2131364125;
        public static int questionImagesList = 2131364126;
        public static int question_actions_layout = 2131364127;
        public static int question_image_container = 2131364128;
        public static int question_play_icon = 2131364129;
        public static int question_thumbnail = 2131364130;
        public static int rate = 2131364136;
        public static int rateIcon = 2131364137;
        public static int rateIncludeLabour = 2131364138;
        public static int rateIncludeLabourMaterial = 2131364139;
        public static int rateIncludeNA = 2131364140;
        public static int rateIncludesEditText = 2131364141;
        public static int rateIncludesInput = 2131364142;
        public static int rateListedBy = 2131364143;
        public static int rateTypeFixed = 2131364144;
        public static int rateTypeGroup = 2131364145;
        public static int rateTypeStartsFrom = 2131364146;
        public static int rateUs = 2131364147;
        public static int rating = 2131364148;
        public static int rating_for_user = 2131364150;
        public static int ratings = 2131364172;
        public static int reactionsContainer = 2131364175;
        public static int recommended_label = 2131364176;
        public static int recordTimer = 2131364177;
        public static int recordTimerContainer = 2131364178;
        public static int references = 2131364183;
        public static int refresh = 2131364184;
        public static int refresh_categories_list = 2131364185;
        public static int refresh_layout = 2131364186;
        public static int refresh_mixed_feed = 2131364187;
        public static int refresh_view = 2131364188;
        public static int relatedCategoriesRv = 2131364189;
        public static int relatedCategoryImage = 2131364190;
        public static int relatedCategoryTitle = 2131364191;
        public static int related_products_label = 2131364192;
        public static int reload_message = 2131364193;
        public static int reload_message_2 = 2131364194;
        public static int remaining_reference = 2131364195;
        public static int remaining_time = 2131364196;
        public static int remark = 2131364197;
        public static int remarks_container = 2131364198;
        public static int remove = 2131364199;
        public static int repliesList = 2131364200;
        public static int replies_list = 2131364201;
        public static int replyBtn = 2131364202;
        public static int replyText = 2131364203;
        public static int replyToContainer = 2131364204;
        public static int replyView = 2131364205;
        public static int reply_btn = 2131364206;
        public static int replyingToIcon = 2131364207;
        public static int replyingToTv = 2131364208;
        public static int report = 2131364209;
        public static int reportIcon = 2131364210;
        public static int reportText = 2131364211;
        public static int reportView = 2131364212;
        public static int req_states = 2131364214;
        public static int req_summary = 2131364215;
        public static int req_summary_heading = 2131364216;
        public static int request = 2131364217;
        public static int requirementRv = 2131364218;
        public static int requirementTv = 2131364219;
        public static int requirement_card = 2131364220;
        public static int requirement_detail_screen = 2131364221;
        public static int requirement_detail_with_states = 2131364222;
        public static int requirement_detailed_info = 2131364223;
        public static int requirement_info = 2131364224;
        public static int requirement_item = 2131364225;
        public static int requirement_list = 2131364226;
        public static int requirement_list_container = 2131364227;
        public static int requirements_container = 2131364228;
        public static int requirements_screen = 2131364229;
        public static int resetButton = 2131364230;
        public static int resetTextView = 2131364231;
        public static int results_count = 2131364233;
        public static int retryButton = 2131364234;
        public static int retry_image = 2131364235;
        public static int review_container = 2131364238;
        public static int review_count = 2131364239;
        public static int review_date = 2131364240;
        public static int review_input = 2131364241;
        public static int review_list_add_review = 2131364242;
        public static int review_list_group = 2131364243;
        public static int review_list_item = 2131364244;
        public static int review_list_request = 2131364245;
        public static int review_media_preview = 2131364246;
        public static int review_options = 2131364247;
        public static int review_ratings = 2131364248;
        public static int review_star_1 = 2131364249;
        public static int review_star_2 = 2131364250;
        public static int review_star_3 = 2131364251;
        public static int review_star_4 = 2131364252;
        public static int review_star_5 = 2131364253;
        public static int review_text = 2131364254;
        public static int review_user_name = 2131364255;
        public static int review_user_profession = 2131364256;
        public static int review_verified_label = 2131364257;
        public static int reviewer_location = 2131364258;
        public static int reviewer_name = 2131364259;
        public static int reviewer_photo = 2131364260;
        public static int reviewer_profession = 2131364261;
        public static int reviewing_label = 2131364262;
        public static int reviewing_user_container = 2131364263;
        public static int reviewing_user_img = 2131364264;
        public static int reviewing_user_location = 2131364265;
        public static int reviewing_user_name = 2131364266;
        public static int reviewing_user_profession = 2131364267;
        public static int reviews = 2131364268;
        public static int reviewsCount = 2131364269;
        public static int reviews_header_container = 2131364270;
        public static int reviews_tv = 2131364271;
        public static int right_arrow = 2131364278;
        public static int rlMain = 2131364283;
        public static int root = 2131364284;
        public static int rootView = 2131364285;
        public static int root_layout = 2131364286;
        public static int rounded = 2131364291;
        public static int rounded_bg = 2131364292;
        public static int row_1 = 2131364294;
        public static int row_2 = 2131364295;
        public static int row_3 = 2131364296;
        public static int row_4 = 2131364297;
        public static int rv_categories = 2131364309;
        public static int rv_hashTags_Suggestions = 2131364310;
        public static int rv_hash_tag_suggestions = 2131364311;
        public static int rv_post_options = 2131364312;
        public static int rv_wrapper = 2131364313;
        public static int save = 2131364315;
        public static int saveBtn = 2131364316;
        public static int saveBtnContainer = 2131364317;
        public static int saveButton = 2131364318;
        public static int saveGroup = 2131364319;
        public static int saveIcon = 2131364320;
        public static int saveMenu = 2131364321;
        public static int saveNavIcon = 2131364322;
        public static int saveNewCTA = 2131364323;
        public static int saveTextView = 2131364324;
        public static int saveView = 2131364325;
        public static int save_btn = 2131364326;
        public static int save_btn_container = 2131364327;
        public static int save_desc = 2131364328;
        public static int save_title = 2131364331;
        public static int scrollContainer = 2131364344;
        public static int scrollView = 2131364347;
        public static int scroll_container = 2131364348;
        public static int scroll_content = 2131364349;
        public static int scroll_view = 2131364350;
        public static int scrollable_host = 2131364352;
        public static int seach_view = 2131364353;
        public static int search = 2131364354;
        public static int searchCountryCodeRv = 2131364356;
        public static int searchEditText = 2131364358;
        public static int searchEditTextServices = 2131364359;
        public static int searchHeader = 2131364360;
        public static int searchHistoryRv = 2131364361;
        public static int searchImageView = 2131364362;
        public static int searchList = 2131364363;
        public static int searchPager = 2131364364;
        public static int searchSuggestionList = 2131364365;
        public static int searchTabIcon = 2131364366;
        public static int searchTextView = 2131364367;
        public static int searchTextViewServices = 2131364368;
        public static int searchTitle = 2131364369;
        public static int searchView = 2131364370;
        public static int search_btn = 2131364373;
        public static int search_collapsed = 2131364376;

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

        public static int category_follow_chips=0x7f0d0056;
        public static int category_item=0x7f0d0057;
        public static int category_missing_item=0x7f0d0058;
        public static int category_page_conatiner_layout=0x7f0d0059;
        public static int category_page_header_shimmer_layout=0x7f0d005a;
        public static int category_page_header_view=0x7f0d005b;
        public static int chat_appbar=0x7f0d005c;
        public static int chip_group_categories_follow_nudge=0x7f0d005d;
        public static int chip_group_style_services=0x7f0d005e;
        public static int clear_sub_categories_item_layout=0x7f0d005f;
        public static int client_details_unlocked_sheet_layout=0x7f0d0060;
        public static int collection_list_item=0x7f0d0062;
        public static int collections_nudge_item_layout=0x7f0d0063;
        public static int collections_nudge_layout=0x7f0d0064;
        public static int comment_like_view=0x7f0d006a;
        public static int community_comment_item=0x7f0d006b;
        public static int community_comment_like_view=0x7f0d006c;
        public static int community_shimmer_layout=0x7f0d006d;
        public static int company_dropdown_item_layout=0x7f0d006e;
        public static int complete_profile_bottom_sheet=0x7f0d006f;
        public static int completion_in_profile_layout=0x7f0d0070;
        public static int compound_action_button=0x7f0d0071;
        public static int compound_switch_text=0x7f0d0072;
        public static int confirm_share_interest_req_sheet_layout=0x7f0d0073;
        public static int confirm_spend_credits_sheet_layout=0x7f0d0074;
        public static int confirm_spend_credits_sheet_v2_layout=0x7f0d0075;
        public static int confirmation_sheet=0x7f0d0076;
        public static int contact_list_item_layout=0x7f0d0077;
        public static int contact_list_layout=0x7f0d0078;
        public static int contact_permission_new_prompt_sheet_layout=0x7f0d0079;
        public static int contact_permission_prompt_sheet_layout=0x7f0d007a;
        public static int contact_synced_ui=0x7f0d007b;
        public static int contacts_syncing_layout=0x7f0d007c;
        public static int content_download_layout=0x7f0d007d;
        public static int create_collection_bottom_sheet=0x7f0d007e;
        public static int create_collection_cta=0x7f0d007f;
        public static int create_discussion_type_bottom_sheet=0x7f0d0080;
        public static int create_discussion_type_item=0x7f0d0081;
        public static int create_post_ho_bottom_sheet_layout=0x7f0d0082;
        public static int create_post_list_item=0x7f0d0083;
        public static int create_share_bottom_sheet=0x7f0d0084;
        public static int custom_unfollow=0x7f0d0088;
        public static int designs_menu_view=0x7f0d0099;
        public static int detail_edit_item=0x7f0d009a;
        public static int dialog_job_type=0x7f0d009c;
        public static int dialog_option_item=0x7f0d009d;
        public static int dialog_unverified=0x7f0d00a4;
        public static int discover_post_item_image=0x7f0d00a5;
        public static int discover_post_item_video=0x7f0d00a6;
        public static int discover_rate_item_image=0x7f0d00a7;
        public static int discussion_create_card=0x7f0d00a8;
        public static int discussion_feed_item=0x7f0d00a9;
        public static int discussion_image_fullscreen=0x7f0d00aa;
        public static int discussion_item_image=0x7f0d00ab;
        public static int discussion_item_image_fs=0x7f0d00ac;
        public static int discussion_item_video_fs=0x7f0d00ad;
        public static int discussion_video_view=0x7f0d00ae;
        public static int edit_delete_bottom_sheet_layout=0x7f0d00af;
        public static int educational_content_list_item=0x7f0d00b2;
        public static int empty_layout=0x7f0d00b3;
        public static int empty_ratelist=0x7f0d00b4;
        public static int empty_view_layout=0x7f0d00b5;
        public static int engagement_non_onboarded_item=0x7f0d00b6;
        public static int engagement_tab_item=0x7f0d00b7;
        public static int engagement_user_item=0x7f0d00b8;
        public static int error_bottomsheet_layout=0x7f0d00b9;
        public static int error_message_layout=0x7f0d00ba;
        public static int exo_playback_control_view=0x7f0d00bc;
        public static int exo_playback_control_view_mixed_feed=0x7f0d00bd;
        public static int expandable_textview=0x7f0d00c8;
        public static int explore_menu_view=0x7f0d00c9;
        public static int explore_post_image_item=0x7f0d00ca;
        public static int explore_post_item=0x7f0d00cb;
        public static int explore_posts_horizontal_layout=0x7f0d00cc;
        public static int explore_screen_fragment_layout=0x7f0d00cd;
        public static int explore_shimmer_layout=0x7f0d00ce;
        public static int feature_intro_content_list_item=0x7f0d00cf;
        public static int feed_action_layout=0x7f0d00d0;
        public static int feed_image=0x7f0d00d1;
        public static int feed_post_actions_layout=0x7f0d00d2;
        public static int feedcard_user=0x7f0d00d3;
        public static int festival_banner=0x7f0d00d4;
        public static int filter_bottom_sheet=0x7f0d00d5;
        public static int filter_category_item=0x7f0d00d6;
        public static int filter_chip=0x7f0d00d7;
        public static int filter_chip_item=0x7f0d00d8;
        public static int filter_sub_category_item=0x7f0d00d9;
        public static int follow_categories_rv_item=0x7f0d00da;
        public static int follow_categories_shimmer_layout=0x7f0d00db;
        public static int follow_category_child_item=0x7f0d00dc;
        public static int follow_category_parent_item=0x7f0d00dd;
        public static int follow_friends_banner_layout=0x7f0d00de;
        public static int follow_sub_categories_rv_item=0x7f0d00df;
        public static int force_update_layout=0x7f0d00e0;
        public static int fragment_action_dialog=0x7f0d00e1;
        public static int fragment_activities=0x7f0d00e2;
        public static int fragment_add_category=0x7f0d00e3;
        public static int fragment_all_bookmarks=0x7f0d00e4;
        public static int fragment_answers=0x7f0d00e5;
        public static int fragment_base_navigation=0x7f0d00e6;
        public static int fragment_bookmark=0x7f0d00e7;
        public static int fragment_bookmark_v2=0x7f0d00e8;
        public static int fragment_buy_credits=0x7f0d00e9;
        public static int fragment_caption=0x7f0d00ea;
        public static int fragment_cards_feed=0x7f0d00eb;
        public static int fragment_category_listing=0x7f0d00ec;
        public static int fragment_collections_container=0x7f0d00ed;
        public static int fragment_community=0x7f0d00ee;
        public static int fragment_community_container=0x7f0d00ef;
        public static int fragment_community_details=0x7f0d00f0;
        public static int fragment_complete_profile=0x7f0d00f1;
        public static int fragment_confirm_hire=0x7f0d00f2;
        public static int fragment_confirm_hire_interest=0x7f0d00f3;
        public static int fragment_confirm_interest_or_use_credits=0x7f0d00f4;
        public static int fragment_container_layout=0x7f0d00f5;
        public static int fragment_container_search=0x7f0d00f6;
        public static int fragment_content=0x7f0d00f7;
        public static int fragment_country_code=0x7f0d00f8;
        public static int fragment_create_discussion=0x7f0d00f9;
        public static int fragment_create_post_preview=0x7f0d00fa;
        public static int fragment_create_preview=0x7f0d00fb;
        public static int fragment_createrate=0x7f0d00fc;
        public static int fragment_customised_web_view=0x7f0d00fd;
        public static int fragment_detail=0x7f0d00fe;
        public static int fragment_details_dialog=0x7f0d00ff;
        public static int fragment_discover=0x7f0d0100;
        public static int fragment_discussions_detail=0x7f0d0101;
        public static int fragment_edit_detail=0x7f0d0102;
        public static int fragment_engagement=0x7f0d0103;
        public static int fragment_engagement_measures=0x7f0d0104;
        public static int fragment_explore_category=0x7f0d0105;
        public static int fragment_feed_layout=0x7f0d0106;
        public static int fragment_feeds=0x7f0d0107;
        public static int fragment_festival_banners=0x7f0d0108;
        public static int fragment_filter=0x7f0d0109;
        public static int fragment_follow_categories=0x7f0d010a;
        public static int fragment_follow_categories_v2=0x7f0d010b;
        public static int fragment_full_screen_nudge_work_location_sp=0x7f0d010c;
        public static int fragment_get_started=0x7f0d010d;
        public static int fragment_home_owner_stage_requirement=0x7f0d010e;
        public static int fragment_image_view=0x7f0d010f;
        public static int fragment_location=0x7f0d0110;
        public static int fragment_location_request=0x7f0d0111;
        public static int fragment_location_update=0x7f0d0112;
        public static int fragment_login_entry=0x7f0d0113;
        public static int fragment_login_screen=0x7f0d0114;
        public static int fragment_manage_leads=0x7f0d0115;
        public static int fragment_non_onboarded=0x7f0d0116;
        public static int fragment_notification_layout=0x7f0d0117;
        public static int fragment_notification_list_layout=0x7f0d0118;
        public static int fragment_on_board_mobile_otp_verify=0x7f0d0119;
        public static int fragment_on_board_occupation=0x7f0d011a;
        public static int fragment_on_board_profile_creation_layout=0x7f0d011b;
        public static int fragment_on_board_services_provided=0x7f0d011c;
        public static int fragment_outreach_questions=0x7f0d011d;
        public static int fragment_people=0x7f0d011e;
        public static int fragment_people_container=0x7f0d011f;
        public static int fragment_permission_request=0x7f0d0120;
        public static int fragment_post=0x7f0d0121;
        public static int fragment_post_photo_entry=0x7f0d0122;
        public static int fragment_professionals=0x7f0d0123;
        public static int fragment_professionals_list=0x7f0d0124;
        public static int fragment_profile_completion_step=0x7f0d0125;
        public static int fragment_profile_creation=0x7f0d0126;
        public static int fragment_profile_layout=0x7f0d0127;
        public static int fragment_profile_views=0x7f0d0128;
        public static int fragment_requirement=0x7f0d0129;
        public static int fragment_requirement_detail=0x7f0d012a;
        public static int fragment_requirement_feedback=0x7f0d012b;
        public static int fragment_requirement_feedback_confirmation=0x7f0d012c;
        public static int fragment_search_history=0x7f0d012d;
        public static int fragment_select_language=0x7f0d012e;
        public static int fragment_service_provider=0x7f0d012f;
        public static int fragment_share_sheet=0x7f0d0130;
        public static int fragment_shop_location_map=0x7f0d0131;
        public static int fragment_shop_location_search=0x7f0d0132;
        public static int fragment_show_full_image=0x7f0d0133;
        public static int fragment_signup_profile=0x7f0d0134;
        public static int fragment_stages=0x7f0d0135;
        public static int fragment_upload=0x7f0d0136;
        public static int fragment_user_thumbnail_list=0x7f0d0137;
        public static int fragment_user_type_category=0x7f0d0138;
        public static int fragment_video_entry=0x7f0d0139;
        public static int full_screen_loading_layout=0x7f0d013a;
        public static int general_banner_layout=0x7f0d013b;
        public static int generic_compress_progress=0x7f0d013c;
        public static int generic_error_msg_layout=0x7f0d013d;
        public static int generic_items_list_nudge_layout=0x7f0d013e;
        public static int get_client_details_layout=0x7f0d013f;
        public static int get_clients_using_credits_nudge_bottomsheet=0x7f0d0140;
        public static int get_notifications_permission_sheet_layout=0x7f0d0141;
        public static int get_started_item=0x7f0d0142;
        public static int get_tips_before_hire_sheet_layout=0x7f0d0143;
        public static int grid_post_item=0x7f0d0145;
        public static int hash_tag_item=0x7f0d0146;
        public static int hiring_intent_bottom_sheet=0x7f0d0147;
        public static int ho_requirement_shimmer_item=0x7f0d0148;
        public static int ho_requirment_item=0x7f0d0149;
        public static int home_menu_view=0x7f0d014a;
        public static int horizontal_nudge_video_layout=0x7f0d014b;
        public static int image_nudge_v2_layout=0x7f0d014d;
        public static int image_text_post_link_item_layout=0x7f0d014e;
        public static int invite_user_layout=0x7f0d014f;
        public static int invite_user_list_item=0x7f0d0150;
        public static int item_bookmark_preview_view=0x7f0d0151;
        public static int item_country_code=0x7f0d0152;
        public static int item_detail_about_edittext=0x7f0d0153;
        public static int item_detail_edittext=0x7f0d0154;
        public static int item_detail_services_editview=0x7f0d0155;
        public static int item_detail_social_media_editview=0x7f0d0156;
        public static int item_detail_social_media_textview=0x7f0d0157;
        public static int item_detail_status_editview=0x7f0d0158;
        public static int item_detail_status_textview=0x7f0d0159;
        public static int item_detail_textview=0x7f0d015a;
        public static int item_layout_days=0x7f0d015b;
        public static int job_type_items=0x7f0d015d;
        public static int language_item_card=0x7f0d015e;
        public static int layout_animated_action_sheet=0x7f0d015f;
        public static int layout_answers_item=0x7f0d0160;
        public static int layout_bottom_sheet_container=0x7f0d0161;
        public static int layout_card_post=0x7f0d0162;
        public static int layout_card_post_actions=0x7f0d0163;
        public static int layout_change_location=0x7f0d0164;
        public static int layout_collapsible=0x7f0d0165;
        public static int layout_color_chooser_item=0x7f0d0166;
        public static int layout_comment_button=0x7f0d0167;
        public static int layout_comment_text=0x7f0d0168;
        public static int layout_comments_bottomsheet=0x7f0d0169;
        public static int layout_content_card=0x7f0d016a;
        public static int layout_create_rate_tip=0x7f0d016b;
        public static int layout_custom_toolbar=0x7f0d016c;
        public static int layout_delete_item=0x7f0d016d;
        public static int layout_deleted_comment=0x7f0d016e;
        public static int layout_details_item=0x7f0d016f;
        public static int layout_discover_section=0x7f0d0170;
        public static int layout_discover_section_user=0x7f0d0171;
        public static int layout_discussion_comment=0x7f0d0172;
        public static int layout_discussion_detail_image=0x7f0d0173;
        public static int layout_discussion_image_comment=0x7f0d0174;
        public static int layout_double_action_confirmation_sheet=0x7f0d0175;
        public static int layout_edit_job=0x7f0d0176;
        public static int layout_edit_location=0x7f0d0177;
        public static int layout_empty_comment=0x7f0d0178;
        public static int layout_empty_discover_screen=0x7f0d0179;
        public static int layout_empty_engagement=0x7f0d017a;
        public static int layout_empty_explore=0x7f0d017b;
        public static int layout_empty_feed=0x7f0d017c;
        public static int layout_empty_filter_screen=0x7f0d017d;
        public static int layout_empty_notifications=0x7f0d017e;
        public static int layout_error_screens_container=0x7f0d017f;
        public static int layout_feature_intro_content_sheet=0x7f0d0180;
        public static int layout_feed_bottom_view=0x7f0d0181;
        public static int layout_feed_generic_error=0x7f0d0182;
        public static int layout_feed_no_verify=0x7f0d0183;
        public static int layout_filter_chip=0x7f0d0184;
        public static int layout_filter_chips_selected=0x7f0d0185;
        public static int layout_filter_chips_unselected=0x7f0d0186;
        public static int layout_how_to_get_hired_bottom_sheet=0x7f0d0187;
        public static int layout_how_to_get_hired_intro=0x7f0d0188;
        public static int layout_how_to_get_hired_step_item=0x7f0d0189;
        public static int layout_image_comment=0x7f0d018a;
        public static int layout_image_feed=0x7f0d018b;
        public static int layout_invalid_link_error=0x7f0d018c;
        public static int layout_invite_friends_entry=0x7f0d018d;
        public static int layout_loading_feed=0x7f0d018e;
        public static int layout_mobile_input=0x7f0d018f;
        public static int layout_no_internet=0x7f0d0190;
        public static int layout_notification_item=0x7f0d0191;
        public static int layout_notification_with_count=0x7f0d0192;
        public static int layout_notifications_list_container=0x7f0d0193;
        public static int layout_notifications_time_heading=0x7f0d0194;
        public static int layout_nudge_feed=0x7f0d0195;
        public static int layout_nudge_not_supported_full_screen=0x7f0d0196;
        public static int layout_occupation_list_item=0x7f0d0197;
        public static int layout_post_category=0x7f0d0198;
        public static int layout_post_type_item=0x7f0d0199;
        public static int layout_profile_analytics_chart=0x7f0d019a;
        public static int layout_profile_complete_rate_item=0x7f0d019b;
        public static int layout_profile_completion_post_item=0x7f0d019c;
        public static int layout_profile_completion_post_without_caption_item=0x7f0d019d;
        public static int layout_profile_completion_review_item=0x7f0d019e;
        public static int layout_profile_completion_step_empty=0x7f0d019f;
        public static int layout_profile_completion_step_header=0x7f0d01a0;
        public static int layout_profile_completion_upload_next_post=0x7f0d01a1;
        public static int layout_profile_completion_uploading_contetn=0x7f0d01a2;
        public static int layout_profile_viewers=0x7f0d01a3;
        public static int layout_progress_fullscreen=0x7f0d01a4;
        public static int layout_search_header=0x7f0d01a5;
        public static int layout_send_bird_user_info=0x7f0d01a6;
        public static int layout_services_sheet=0x7f0d01a7;
        public static int layout_single_action_confirmation_sheet=0x7f0d01a8;
        public static int layout_text_feed=0x7f0d01a9;
        public static int layout_title_sub_icon=0x7f0d01aa;
        public static int layout_too_many_requests_error=0x7f0d01ab;
        public static int layout_unserviceable_location_card=0x7f0d01ac;
        public static int layout_unsupported_type=0x7f0d01ad;
        public static int layout_upload_image_item=0x7f0d01ae;
        public static int layout_user_list=0x7f0d01af;
        public static int layout_user_post=0x7f0d01b0;
        public static int layout_user_profile=0x7f0d01b1;
        public static int layout_user_thumbnail_empty_view=0x7f0d01b2;
        public static int layout_video_feed=0x7f0d01b3;
        public static int layout_view_more_replies=0x7f0d01b4;
        public static int layout_views_count=0x7f0d01b5;
        public static int layout_weblink_preview=0x7f0d01b6;
        public static int layout_weblink_preview_comments=0x7f0d01b7;
        public static int layout_webview_loading=0x7f0d01b8;
        public static int loading_post_list_item=0x7f0d01b9;
        public static int loading_qna_answer_layout=0x7f0d01ba;
        public static int loading_qna_page_layout=0x7f0d01bb;
        public static int location_change_subtext=0x7f0d01bc;
        public static int location_change_title=0x7f0d01bd;
        public static int location_list_item=0x7f0d01be;
        public static int location_search_result_item=0x7f0d01bf;
        public static int location_search_result_layout_item=0x7f0d01c0;
        public static int login_grid_item=0x7f0d01c1;
        public static int lottie_generic_progress=0x7f0d01c2;
        public static int media_post_list_item=0x7f0d01d4;
        public static int media_upload=0x7f0d01d5;
        public static int message_confirmation_bottom_sheet=0x7f0d01d6;
        public static int message_view=0x7f0d01d7;
        public static int mixed_feed_actions_layout=0x7f0d01de;
        public static int mixed_feed_actions_layout_legacy=0x7f0d01df;
        public static int mixed_feed_actions_layout_v2=0x7f0d01e0;
        public static int mixed_feed_actions_layout_v3=0x7f0d01e1;
        public static int mixed_feed_answer_creator_info_layout=0x7f0d01e2;
        public static int mixed_feed_discussion_layout=0x7f0d01e3;
        public static int mixed_feed_finished_layout=0x7f0d01e4;
        public static int mixed_feed_generic_nudge_layout=0x7f0d01e5;
        public static int mixed_feed_generic_vidoe_nudge_layout=0x7f0d01e6;
        public static int mixed_feed_grid_item_layout=0x7f0d01e7;
        public static int mixed_feed_image_list_layout=0x7f0d01e8;
        public static int mixed_feed_image_post_layout=0x7f0d01e9;
        public static int mixed_feed_intro_layout=0x7f0d01ea;
        public static int mixed_feed_layout=0x7f0d01eb;
        public static int mixed_feed_pagination_loading_layout=0x7f0d01ec;
        public static int mixed_feed_post_creator_info_layout=0x7f0d01ed;
        public static int mixed_feed_post_info_layout=0x7f0d01ee;
        public static int mixed_feed_post_nudge_layout=0x7f0d01ef;
        public static int mixed_feed_profile_complete_layout=0x7f0d01f0;
        public static int mixed_feed_profile_insights_nudge=0x7f0d01f1;
        public static int mixed_feed_promoted_post_layout=0x7f0d01f2;
        public static int mixed_feed_qna_post_layout=0x7f0d01f3;
        public static int mixed_feed_question_actions_layout=0x7f0d01f4;
        public static int mixed_feed_question_layout=0x7f0d01f5;
        public static int mixed_feed_requirement_item_layout=0x7f0d01f6;
        public static int mixed_feed_requirement_layout=0x7f0d01f7;
        public static int mixed_feed_self_post_layout=0x7f0d01f8;
        public static int mixed_feed_sp_dashboard_info_header=0x7f0d01f9;
        public static int mixed_feed_video_post_layout=0x7f0d01fa;
        public static int mixed_feed_video_view_layout=0x7f0d01fb;
        public static int mixedfeed_shimmer_layout=0x7f0d01fc;
        public static int more_like_this_bottom_sheet_layout=0x7f0d01fd;
        public static int mute_user_prompt_layout=0x7f0d021b;
        public static int mutual_contact=0x7f0d021c;
        public static int mutual_contact_feed_badge=0x7f0d021d;
        public static int mutual_contact_flow_layout=0x7f0d021e;
        public static int mutual_contact_layout=0x7f0d021f;
        public static int mutual_contact_list_bottomsheet_layout=0x7f0d0220;
        public static int mutual_contact_list_item=0x7f0d0221;
        public static int mutual_contact_nudge=0x7f0d0222;
        public static int mutual_contact_nudge_layout=0x7f0d0223;
        public static int mutual_contact_permission_explanation=0x7f0d0224;
        public static int mutual_signup_info_layout=0x7f0d0225;
        public static int no_mutual_contact=0x7f0d0226;
        public static int no_mutual_contact_layout=0x7f0d0227;
        public static int notch_bottom_sheet_layout=0x7f0d0228;
        public static int notch_bottom_sheet_permission_layout=0x7f0d0229;
        public static int notification_banner_content_item=0x7f0d022c;
        public static int notification_banner_loading_item=0x7f0d022d;
        public static int notification_header_layout=0x7f0d022e;
        public static int notification_item_rv=0x7f0d022f;
        public static int notification_menu_view=0x7f0d0232;
        public static int notification_pager_item=0x7f0d0233;
        public static int notifications_shimmer_layout=0x7f0d023f;
        public static int nudge_feed_image=0x7f0d0240;
        public static int only_text_post_link_item_layout=0x7f0d0241;
        public static int option_list_item_with_desc=0x7f0d0243;
        public static int option_list_select_option_item=0x7f0d0244;
        public static int options_list_sheet_layout=0x7f0d0245;
        public static int photo_activity_layout=0x7f0d0248;
        public static int places_location_item=0x7f0d0251;
        public static int positive_negative_action_bottom_sheet_dialog_layout=0x7f0d0252;
        public static int post_comment_button_layout=0x7f0d0253;
        public static int post_details_shimmer=0x7f0d0254;
        public static int post_full_screen_image_item=0x7f0d0255;
        public static int post_fullscreen_layout=0x7f0d0256;
        public static int post_image_view=0x7f0d0257;
        public static int post_more_option_bottom_sheet_layout=0x7f0d0258;
        public static int post_requirement_success_layout=0x7f0d0259;
        public static int post_requirements_header_layout=0x7f0d025a;
        public static int posts_layout=0x7f0d025b;
        public static int preview_image=0x7f0d025c;
        public static int price_options_loading_layout=0x7f0d025e;
        public static int price_type_options=0x7f0d025f;
        public static int pricetype_options_sheet=0x7f0d0260;
        public static int product_details_layout=0x7f0d0261;
        public static int product_grid_item=0x7f0d0262;
        public static int product_grid_item_loading=0x7f0d0263;
        public static int product_item_layout=0x7f0d0264;
        public static int product_item_loading=0x7f0d0265;
        public static int product_item_v3_layout=0x7f0d0266;
        public static int product_list_widget_horizontal_layout=0x7f0d0267;
        public static int products_list_fragment=0x7f0d0268;
        public static int professional_cards_layout=0x7f0d0269;
        public static int professional_item=0x7f0d026a;
        public static int professional_item_v2=0x7f0d026b;
        public static int professional_listing_contact_permission_snippet=0x7f0d026c;
        public static int professional_nudge_item_layout=0x7f0d026d;
        public static int professionals_menu_view=0x7f0d026e;
        public static int professionals_nudge_layout=0x7f0d026f;
        public static int profile_analytics_days_bottom_sheet=0x7f0d0270;
        public static int profile_badge_item=0x7f0d0271;
        public static int profile_badges_layout=0x7f0d0272;
        public static int profile_completion_header=0x7f0d0273;
        public static int profile_completion_item=0x7f0d0274;
        public static int profile_cta_group_layout=0x7f0d0275;
        public static int profile_description_bottomsheet_layout=0x7f0d0276;
        public static int profile_icon_view=0x7f0d0277;
        public static int profile_item_loading=0x7f0d0278;
        public static int profile_layout=0x7f0d0279;
        public static int profile_list_select_option_item=0x7f0d027a;
        public static int profile_menu_bottom_sheet_layout=0x7f0d027b;
        public static int profile_post_item_image=0x7f0d027c;
        public static int profile_post_item_text=0x7f0d027d;
        public static int profile_settings_sheet_layout=0x7f0d027e;
        public static int profile_tabs_layout=0x7f0d027f;
        public static int progressive_ask_language_layout=0x7f0d0281;
        public static int progressive_user_type_selection_layout=0x7f0d0282;
        public static int project_card_layout=0x7f0d0283;
        public static int project_item_layout=0x7f0d0284;
        public static int projects_nudge_item_layout=0x7f0d0285;
        public static int projects_nudge_layout=0x7f0d0286;
        public static int qna_answer_item_layout=0x7f0d028a;
        public static int qna_answer_user=0x7f0d028b;
    }

    public static final class string {
        public static int whom_to_ask_for_review = 2131953366;
        public static int with_material = 2131953367;
        public static int with_materials_error = 2131953368;
        public static int with_quotes = 2131953369;
        public static int without_material = 2131953370;
        public static int work_header = 2131953371;
        public static int work_location_done_success_desc = 2131953372;
        public static int work_location_done_success_title = 2131953373;
        public static int work_location_error_desc = 2131953374;
        public static int work_location_error_title = 2131953375;
        public static int work_tags = 2131953376;
        public static int work_type = 2131953377;
        public static int would_like_notification_about_new_work = 2131953378;
        public static int would_like_notification_new_req = 2131953379;
        public static int would_like_update_about_designs = 2131953380;
        public static int would_like_update_about_similar = 2131953381;
        public static int would_like_update_from_professionals = 2131953382;
        public static int would_like_update_of_profile_views = 2131953383;
        public static int would_like_when_user_responds = 2131953384;
        public static int write_a_message = 2131953385;
        public static int x_badges_unlocked = 2131953386;
        public static int year_ago = 2131953387;
        public static int years_ago = 2131953388;
        public static int yes = 2131953389;
        public static int yes_please = 2131953390;
        public static int you = 2131953391;
        public static int you_are_now_a_member = 2131953392;
        public static int you_are_offline = 2131953393;
        public static int you_got_1_keep_request_reviews = 2131953394;
        public static int you_got_x_keep_request_reviews = 2131953395;
        public static int you_have_to_enter_min_x_chars = 2131953396;
        public static int you_see_content = 2131953397;
        public static int you_started_following_user = 2131953398;
        public static int you_will_lose_changes = 2131953399;
        public static int your_app_experience_updated_toast = 2131953400;
        public static int your_app_language_updated_toast = 2131953401;
        public static int your_balance = 2131953402;
        public static int your_collections = 2131953403;
        public static int your_credit_balance_with_colon = 2131953404;
        public static int your_credit_details = 2131953405;
        public static int your_credits_balance = 2131953406;
        public static int your_dashboard = 2131953407;
        public static int your_dashboard_desc = 2131953408;
        public static int your_employer_contractor = 2131953409;
        public static int your_employer_contractor_desc = 2131953410;
        public static int your_home_design = 2131953411;
        public static int your_kolo_credits = 2131953412;
        public static int your_location = 2131953413;
        public static int your_phone_number = 2131953414;
        public static int your_profile_strength_complete_help = 2131953415;
        public static int your_profile_strength_help = 2131953416;
        public static int your_profile_strength_is_default = 2131953417;
        public static int your_profile_strength_is_max = 2131953418;
        public static int your_references = 2131953419;
        public static int your_requirement_was_deleted = 2131953420;
        public static int your_requirements = 2131953421;
        public static int your_zone = 2131953422;
        public static int youtube = 2131953423;
        public static int youtube_com = 2131953424;
        public static int youtube_hint = 2131953425;
        public static int youtube_thumbnail = 2131953426;
        public static int zero_followers = 2131953427;
        public static int zero_percentage = 2131953428;

        private string() {}
    }

    public static final class style {
        public static int AppBottomSheetDialogTheme = 2132017164;
        public static int AppModalStyle = 2132017165;
        public static int AppTheme = 2132017166;
        public static int AppTheme_DarkStatusBar = 2132017169;
        public static int AppTheme_LightStatusBar = 2132017170;
        public static int BaseBottomSheetDialog = 2132017437;
        public static int BottomNavigationViewStyle = 2132017438;
        public static int BottomSheet = 2132017439;
        public static int BottomSheetDialogTheme = 2132017440;
        public static int BottomSheetNonOverlap = 2132017441;
        public static int Button = 2132017442;
        public static int Button_Borders = 2132017443;
        public static int Button_Borders_Mini = 2132017444;
        public static int Button_Borders_NoHeight = 2132017445;
        public static int Button_Borders_NoHeight_Mini = 2132017446;
        public static int Button_Borders_NoHeight_Mini_NoShadow = 2132017447;
        public static int Button_Borders_NoHeight_Mini_NoShadow_PaddingSpace = 2132017448;
        public static int Button_Borders_NoHeight_NoShadow = 2132017449;
        public static int Button_Borders_NoHeight_Small = 2132017450;
        public static int Button_Borders_NoShadow = 2132017451;
        public static int Button_Borders_Rectangular = 2132017452;
        public static int Button_Borders_Rectangular_NoHeight = 2132017453;
        public static int Button_Borders_Rectangular_NoHeight_NoShadow = 2132017454;
        public static int Button_Plain = 2132017455;
        public static int Button_Plain_Primary = 2132017456;
        public static int Button_Plain_Primary_Bold = 2132017457;
        public static int Button_Primary = 2132017458;
        public static int Button_Primary_LargeSpacing = 2132017459;
        public static int Button_Primary_Mini = 2132017460;
        public static int Button_Primary_Mini_SmallText = 2132017461;
        public static int Button_Primary_NoShadow = 2132017462;
        public static int Button_Primary_White = 2132017463;
        public static int Button_Secondary = 2132017464;
        public static int Button_Secondary_Mini = 2132017465;
        public static int Button_Secondary_Mini_SmallText = 2132017466;
        public static int Button_WithBackground = 2132017467;
        public static int Button_WithOutBackground = 2132017468;
        public static int CategoryChip = 2132017473;
        public static int CategoryFollowChip = 2132017474;
        public static int CustomChannelList = 2132017635;
        public static int CustomChipChoice = 2132017636;
        public static int CustomListStyle = 2132017637;
        public static int EmployTheme = 2132017640;
        public static int KoloCheckBoxStyle = 2132017678;
        public static int MaterialAlertDialog_App = 2132017680;
        public static int MaterialAlertDialog_App_Custom = 2132017681;
        public static int MaterialAlertDialog_App_Custom_BodyTextStyle = 2132017682;
        public static int MaterialAlertDialog_App_Custom_TitleTextStyle = 2132017683;
        public static int MaterialAlertDialog_App_Custom_with_Title = 2132017684;
        public static int MaterialAlertDialog_App_NegativeButtonStyle = 2132017685;
        public static int MaterialAlertDialog_App_PositiveButtonStyle = 2132017686;
        public static int Muli = 2132017773;
        public static int Muli_Bold = 2132017774;
        public static int Muli_Bold_Large = 2132017775;
        public static int Muli_Bold_Medium = 2132017776;
        public static int Muli_Bold_Small = 2132017777;
        public static int Muli_Bold_XLarge = 2132017778;
        public static int Muli_Bold_XXLarge = 2132017779;
        public static int Muli_Bold_XXXLarge = 2132017780;
        public static int Muli_ExtraBold = 2132017781;
        public static int Muli_ExtraBold_XLarge = 2132017782;
        public static int Muli_ExtraBold_XXLarge = 2132017783;
        public static int Muli_ExtraBold_XXXLarge = 2132017784;
        public static int RoundedButtonAppearance = 2132017812;
        public static int SendbirdTheme = 2132018005;
        public static int ShapeAppearanceAppDialog = 2132018017;
        public static int ShapeAppearanceOverlay_Image = 2132018023;
        public static int SmallRoundedButtonAppearance = 2132018040;
        public static int SplashScreenTheme = 2132018041;
        public static int Tab = 2132018043;
        public static int Text = 2132018055;
        public static int Text_Body = 2132018056;
        public static int Text_Body_Bold = 2132018057;
        public static int Text_Body_Bold_ExtraSmall = 2132018058;
        public static int Text_Body_Bold_ExtraSmall_Gray = 2132018059;
        public static int Text_Body_Bold_Mini = 2132018060;
        public static int Text_Body_Bold_Small = 2132018061;
        public static int Text_Body_Bold_Small_Primary = 2132018062;
        public static int Text_Body_Bold_Small_TextBlack = 2132018063;
        public static int Text_Body_Bold_Small_White = 2132018064;
        public static int Text_Body_Bold_Small_grey_97 = 2132018065;
        public static int Text_Body_Bold_TextBlack = 2132018066;
        public static int Text_Body_ExtraSmall_Bold_white = 2132018067;
        public static int Text_Body_ExtraSmall_Light = 2132018068;
        public static int Text_Body_Inactive = 2132018069;
        public static int Text_Body_Input = 2132018070;
        public static int Text_Body_Mini = 2132018071;
        public static int Text_Body_Mini_Accent = 2132018072;
        public static int Text_Body_Mini_Bold = 2132018073;
        public static int Text_Body_Mini_Bold_ActiveText = 2132018074;
        public static int Text_Body_Mini_Bold_Black = 2132018075;
        public static int Text_Body_Mini_Bold_Grey = 2132018076;
        public static int Text_Body_Mini_Bold_LightGrey = 2132018077;
        public static int Text_Body_Mini_Bold_Primary = 2132018078;
        public static int Text_Body_Mini_Bold_White = 2132018079;
        public static int Text_Body_Mini_Bold_white = 2132018080;
        public static int Text_Body_Mini_Content = 2132018081;
        public static int Text_Body_Mini_ExtraBold = 2132018082;
        public static int Text_Body_Mini_ExtraBold_Accent = 2132018083;
        public static int Text_Body_Mini_Grey = 2132018084;
        public static int Text_Body_Mini_Light = 2132018085;
        public static int Text_Body_Mini_LightGrey = 2132018088;
        public static int Text_Body_Mini_Light_Black = 2132018086;
        public static int Text_Body_Mini_Light_White = 2132018087;
        public static int Text_Body_Mini_Primary = 2132018089;
        public static int Text_Body_Mini_Regular = 2132018090;
        public static int Text_Body_Mini_Regular_Black = 2132018091;
        public static int Text_Body_Mini_TextBlack = 2132018092;
        public static int Text_Body_Mini_TextHeader = 2132018093;
        public static int Text_Body_Mini_White = 2132018094;
        public static int Text_Body_Mini_White_Bold = 2132018095;
        public static int Text_Body_Puny = 2132018096;
        public static int Text_Body_Regular = 2132018097;
        public static int Text_Body_Regular_Small = 2132018098;
        public static int Text_Body_Small = 2132018099;
        public static int Text_Body_Small_Grey = 2132018100;
        public static int Text_Body_Small_Header = 2132018101;
        public static int Text_Body_Small_Inactive = 2132018102;
        public static int Text_Body_Small_Light = 2132018103;
        public static int Text_Body_Small_Light_Inactive = 2132018104;
        public static int Text_Body_Small_Light_Regular = 2132018105;
        public static int Text_Body_Small_Light_White = 2132018106;
        public static int Text_Body_Small_Regular = 2132018107;
        public static int Text_Body_Small_White = 2132018108;
        public static int Text_Body_Small_White_Bold = 2132018109;
        public static int Text_Body_Small_blue = 2132018110;
        public static int Text_Body_White = 2132018111;
        public static int Text_Body_extraSmall = 2132018112;
        public static int Text_Body_extraSmall_Medium = 2132018113;
        public static int Text_Body_extraSmall_Medium_Black = 2132018114;
        public static int Text_EditTextHeader = 2132018115;
        public static int Text_EditTextHeader_Black = 2132018116;
        public static int Text_EditTextHeader_Grey = 2132018117;
        public static int Text_EditTextHeader_Inactive = 2132018118;
        public static int Text_EditTextHeader_Light = 2132018119;
        public static int Text_EditTextHeader_Light_Grey_97 = 2132018120;
        public static int Text_Header = 2132018121;
        public static int Text_Header_Accent = 2132018122;
        public static int Text_Header_Bold = 2132018123;
        public static int Text_Header_Bold_Accent = 2132018124;
        public static int Text_Header_Bold_White = 2132018125;
        public static int Text_Header_Medium = 2132018126;
        public static int Text_Header_Medium_Bold = 2132018127;
        public static int Text_Header_Medium_Bold_Black = 2132018128;
        public static int Text_Header_Medium_Light = 2132018129;
        public static int Text_Header_Medium_TextBlack = 2132018130;
        public static int Text_Header_Regular = 2132018131;
        public static int Text_Header_Small = 2132018132;
        public static int Text_Header_Small_Accent = 2132018133;
        public static int Text_Header_Small_Black = 2132018134;
        public static int Text_Header_Small_Black_Bold = 2132018135;
        public static int Text_Header_Small_Bold = 2132018136;
        public static int Text_Header_Small_Bold_Accent = 2132018137;
        public static int Text_Header_Small_Dark_Black = 2132018138;
        public static int Text_Header_Small_Grey = 2132018139;
        public static int Text_Header_Small_Light = 2132018140;
        public static int Text_Header_Small_Light_Black = 2132018141;
        public static int Text_Header_Small_Light_Grey = 2132018142;
        public static int Text_Header_Small_Light_TextHeader = 2132018143;
        public static int Text_Header_Small_White = 2132018144;
        public static int Text_Header_grey = 2132018145;
        public static int Text_SubHeader = 2132018146;
        public static int Text_SubHeader_Light = 2132018147;
        public static int Text_SubHeader_Medium = 2132018148;
        public static int Text_SubHeader_Medium_TextBlack = 2132018149;
        public static int Text_SubHeader_White = 2132018150;
        public static int Text_Title = 2132018151;
        public static int Text_Title_Bold = 2132018152;
        public static int Text_Title_Bold_Black = 2132018153;
        public static int Text_Title_Light = 2132018154;
        public static int Text_Title_LightGrey = 2132018155;
        public static int Text_Title_Regular = 2132018156;
        public static int Text_body_transparent = 2132018157;
        public static int Text_body_transparent_mini = 2132018158;
        public static int Text_body_transparent_small = 2132018159;
        public static int ThemeOverlay_App_CheckBox = 2132018371;
        public static int ThemeOverlay_Kolo_FullscreenContainer = 2132018382;
        public static int Widget_AppTheme_ButtonBar_Fullscreen = 2132018553;
        public static int Widget_App_CheckBox = 2132018479;
        public static int WorkSans = 2132018903;
        public static int WorkSans_Body = 2132018904;
        public static int WorkSans_Body_Large = 2132018905;
        public static int WorkSans_Body_Large_Bold = 2132018906;
        public static int WorkSans_Body_Large_Bold_White = 2132018907;
        public static int WorkSans_Body_Large_White = 2132018908;
        public static int WorkSans_Body_Regular = 2132018909;
        public static int WorkSans_Body_Regular_White = 2132018910;
        public static int WorkSans_Body_Small = 2132018911;
        public static int WorkSans_Title = 2132018912;
        public static int WorkSans_Title_Medium = 2132018913;
        public static int WorkSans_Title_Mini = 2132018914;
        public static int WorkSans_Title_Mini_White = 2132018915;
        public static int WorkSans_Title_Small = 2132018916;
        public static int WorkSans_Title_Small_White = 2132018917;
        public static int WorkSans_Title_XXLarge = 2132018918;
        public static int WorkSans_Title_XXXLarge = 2132018919;
        public static int by_signing_ = 2132018933;
        public static int checkBox = 2132018934;
        public static int expandableTextviewStyle = 2132018950;
        public static int feedActionStyle = 2132018951;
        public static int feedTabText = 2132018952;
        public static int hint_poppins = 2132018953;
        public static int kolo_dialog_theme = 2132018955;
        public static int largeRoundedCornerImageView = 2132018956;
        public static int roundedCornerImageView = 2132018977;
        public static int searchTabText = 2132018980;
        public static int searchThumbnailImageView = 2132018981;
        public static int tabText = 2132018982;
        public static int tabTextProfile = 2132018983;
        public static int topRoundedCornerImageView = 2132018989;
        public static int welcome_to_ = 2132019015;

        private style() {}
    }

    public static final class styleable {
        public static int BudgetInfoView_description = 0;
        public static int BudgetInfoView_selected = 1;
        public static int BudgetInfoView_title = 2;
        public static int CircleView_color = 0;
        public static int CircleView_radius = 1;
        public static int CircleView_strokeWidth = 2;
        public static int CollapsibleLayout_collapsed = 0;
        public static int CollapsibleLayout_iconColor = 1;
        public static int CollapsibleLayout_iconName = 2;
        public static int CollapsibleLayout_iconSize = 3;
        public static int CollapsibleLayout_rotation = 4;
        public static int CollapsibleLayout_title = 5;
        public static int CollapsibleTabBarLayout_h_padding = 0;
        public static int CollapsibleTabBarLayout_space_between = 1;
        public static int CollapsibleTabBarLayout_top_padding = 2;
        public static int CompoundActionButton_actionIcon = 0;
        public static int CompoundActionButton_actionText = 1;
        public static int CompoundSwitch_options = 0;
        public static int CompoundSwitch_tags = 1;
        public static int EducationalListItem_desc = 0;
        public static int EducationalListItem_icon = 1;
        public static int EducationalListItem_title = 2;
        public static int ExpandableTextView_clickExpandable = 0;
        public static int ExpandableTextView_collapsedMaxLines = 1;
        public static int ExpandableTextView_isExpanded = 2;
        public static int ExpandableTextView_textAppearance = 3;
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int LikeView_color = 0;
        public static int LikeView_max_width = 1;
        public static int LikeView_opacity = 2;
        public static int PriceButton_bottomLeft = 0;
        public static int PriceButton_bottomRight = 1;
        public static int PriceButton_cornerRadius = 2;
        public static int PriceButton_price_btn_type = 3;
        public static int PriceButton_state = 4;
        public static int PriceButton_topLeft = 5;
        public static int PriceButton_topRight = 6;
        public static int PullToRefreshLayout_bg_color = 0;
        public static int ReadMoreTextView_colorClickableText = 0;
        public static int ReadMoreTextView_showTrimExpandedText = 1;
        public static int ReadMoreTextView_trimCollapsedText = 2;
        public static int ReadMoreTextView_trimExpandedText = 3;
        public static int ReadMoreTextView_trimLength = 4;
        public static int ReadMoreTextView_trimLines = 5;
        public static int ReadMoreTextView_trimMode = 6;
        public static int RequirementInfoItem_iconColor = 0;
        public static int RequirementInfoItem_iconName = 1;
        public static int RequirementInfoItem_title = 2;
        public static int RoundedCornerContainer_bottomLeft = 0;
        public static int RoundedCornerContainer_bottomRight = 1;
        public static int RoundedCornerContainer_cornerRadius = 2;
        public static int RoundedCornerContainer_strokeColor = 3;
        public static int RoundedCornerContainer_strokeWidth = 4;
        public static int RoundedCornerContainer_topLeft = 5;
        public static int RoundedCornerContainer_topRight = 6;
        public static int RoundedCornerImageView_aspect_ratio = 0;
        public static int RoundedCornerImageView_bottomLeft = 1;
        public static int RoundedCornerImageView_bottomRight = 2;
        public static int RoundedCornerImageView_cornerRadius = 3;
        public static int RoundedCornerImageView_cornerType = 4;
        public static int RoundedCornerImageView_topLeft = 5;
        public static int RoundedCornerImageView_topRight = 6;
        public static int RoundedCornerImageView_use_width_calculation = 7;
        public static int RoundedCornerView_bgColor = 0;
        public static int RoundedCornerView_cornerRadius = 1;
        public static int SocialTextView_android_hint = 1;
        public static int SocialTextView_android_text = 0;
        public static int SocialTextView_emailColor = 2;
        public static int SocialTextView_hashtagColor = 3;
        public static int SocialTextView_linkModes = 4;
        public static int SocialTextView_mentionColor = 5;
        public static int SocialTextView_phoneColor = 6;
        public static int SocialTextView_selectedColor = 7;
        public static int SocialTextView_underlineEnabled = 8;
        public static int SocialTextView_urlColor = 9;
        public static int TruncatingTextView_actionColor = 0;
        public static int TruncatingTextView_actionTextCollapse = 1;
        public static int TruncatingTextView_actionTextExpand = 2;
        public static int TruncatingTextView_actionTypography = 3;
        public static int TruncatingTextView_clickToExpand = 4;
        public static int TruncatingTextView_collapse = 5;
        public static int TruncatingTextView_expand = 6;
        public static int TruncatingTextView_maxCollapsedLines = 7;
        public static int common_borderColor = 0;
        public static int common_borderType = 1;
        public static int common_cornerRadius = 2;
        public static int common_fillColor = 3;
        public static int common_gapVertical = 4;
        public static int common_hintText = 5;
        public static int common_iconColor = 6;
        public static int common_iconName = 7;
        public static int common_iconPosition = 8;
        public static int common_save_text = 9;
        public static int common_saved_text = 10;
        public static int common_tagColor = 11;
        public static int common_text = 12;
        public static int common_title = 13;
        public static int common_typography = 14;
        public static int[] BudgetInfoView = {2130969021, 2130970128, 2130970402};
        public static int[] CircleView = {2130968855, 2130969746, 2130970255};
        public static int[] CollapsibleLayout = {2130968844, 2130969319, 2130969322, 2130969325, 2130969769, 2130970402};
        public static int[] CollapsibleTabBarLayout = {2130969291, 2130970197, 2130970427};
        public static int[] CompoundActionButton = {2130968594, 2130968616};
        public static int[] CompoundSwitch = {2130969663, 2130970306};
        public static int[] EducationalListItem = {2130969020, 2130969318, 2130970402};
        public static int[] ExpandableTextView = {2130968826, 2130968845, 2130969359, 2130970314};
        public static int[] FullscreenAttrs = {2130969282, 2130969283};
        public static int[] LikeView = {2130968855, 2130969587, 2130969661};
        public static int[] PriceButton = {2130968718, 2130968720, 2130968945, 2130969734, 2130970243, 2130970425, 2130970426};
        public static int[] PullToRefreshLayout = {2130968697};
        public static int[] ReadMoreTextView = {2130968859, 2130970175, 2130970450, 2130970451, 2130970452, 2130970453, 2130970454};
        public static int[] RequirementInfoItem = {2130969319, 2130969322, 2130970402};
        public static int[] RoundedCornerContainer = {2130968718, 2130968720, 2130968945, 2130970254, 2130970255, 2130970425, 2130970426};
        public static int[] RoundedCornerImageView = {2130968650, 2130968718, 2130968720, 2130968945, 2130968951, 2130970425, 2130970426, 2130970525};
        public static int[] RoundedCornerView = {2130968696, 2130968945};
        public static int[] SocialTextView = {16843087, 16843088, 2130969122, 2130969295, 2130969499, 2130969589, 2130969690, 2130970129, 2130970515, 2130970519};
        public static int[] TruncatingTextView = {2130968592, 2130968617, 2130968619, 2130968620, 2130968827, 2130968841, 2130969149, 2130969580};
        public static int[] common = {2130968699, 2130968702, 2130968945, 2130969180, 2130969286, 2130969310, 2130969319, 2130969322, 2130969324, 2130969775, 2130969776, 2130970305, 2130970312, 2130970402, 2130970458};

        private styleable() {}
    }

    public static final class xml {
        public static int backup_descriptor = 2132213760;
        public static int fileprovider = 2132213761;
        public static int remote_config_defaults = 2132213763;

        private xml() {}
    }
}
