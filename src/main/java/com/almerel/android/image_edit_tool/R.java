package com.almerel.android.image_edit_tool;

public final class R {
    private R() {}

    public static final class attr {
        public static int cropAspectRatioX = 2130968958;
        public static int cropAspectRatioY = 2130968959;
        public static int cropAutoZoomEnabled = 2130968960;
        public static int cropBackgroundColor = 2130968961;
        public static int cropBorderCornerColor = 2130968962;
        public static int cropBorderCornerLength = 2130968963;
        public static int cropBorderCornerOffset = 2130968964;
        public static int cropBorderCornerThickness = 2130968965;
        public static int cropBorderLineColor = 2130968966;
        public static int cropBorderLineThickness = 2130968967;
        public static int cropFixAspectRatio = 2130968968;
        public static int cropFlipHorizontally = 2130968969;
        public static int cropFlipVertically = 2130968970;
        public static int cropGuidelines = 2130968971;
        public static int cropGuidelinesColor = 2130968972;
        public static int cropGuidelinesThickness = 2130968973;
        public static int cropInitialCropWindowPaddingRatio = 2130968974;
        public static int cropMaxCropResultHeightPX = 2130968975;
        public static int cropMaxCropResultWidthPX = 2130968976;
        public static int cropMaxZoom = 2130968977;
        public static int cropMinCropResultHeightPX = 2130968978;
        public static int cropMinCropResultWidthPX = 2130968979;
        public static int cropMinCropWindowHeight = 2130968980;
        public static int cropMinCropWindowWidth = 2130968981;
        public static int cropMultiTouchEnabled = 2130968982;
        public static int cropSaveBitmapToInstanceState = 2130968983;
        public static int cropScaleType = 2130968984;
        public static int cropShape = 2130968985;
        public static int cropShowCropOverlay = 2130968986;
        public static int cropShowProgressBar = 2130968987;
        public static int cropSnapRadius = 2130968988;
        public static int cropTouchRadius = 2130968989;

        private attr() {}
    }

    public static final class color {
        public static int black_60 = 2131099715;
        public static int bookmark_background = 2131099723;
        public static int colorAccent = 2131099749;
        public static int colorPrimary = 2131099751;
        public static int item_selected_color = 2131099888;

        private color() {}
    }

    public static final class dimen {
        public static int dp_16 = 2131165510;
        public static int dp_2 = 2131165511;
        public static int dp_24 = 2131165512;
        public static int dp_32 = 2131165514;
        public static int dp_36 = 2131165515;
        public static int dp_40 = 2131165516;
        public static int dp_48 = 2131165517;
        public static int dp_6 = 2131165519;
        public static int dp_8 = 2131165520;
        public static int sp_10 = 2131166266;
        public static int sp_14 = 2131166268;
        public static int sp_20 = 2131166269;
        public static int space_4xlarge = 2131166277;
        public static int zero_constraint = 2131166393;

        private dimen() {}
    }

    public static final class drawable {
        public static int button_shape_bg = 2131230860;
        public static int button_shape_selected_bg = 2131230861;
        public static int enhance_button_selected_shape = 2131230958;
        public static int enhance_button_shape = 2131230959;
        public static int feed_tab_indicator = 2131231043;
        public static int feed_tab_indicator_selected = 2131231044;
        public static int feed_tab_indicator_unselected = 2131231045;
        public static int gradient_bg = 2131231057;
        public static int ic_arrow_left = 2131231083;
        public static int ic_arrow_right = 2131231085;
        public static int ic_crop = 2131231184;
        public static int ic_crop_text = 2131231185;
        public static int ic_edit_tool_crop_bg = 2131231217;
        public static int ic_enhance = 2131231224;
        public static int ic_enhance_text_iv = 2131231225;
        public static int ic_image_edit_selected_item_bg = 2131231288;
        public static int ic_image_process_bg = 2131231289;
        public static int ic_keyboard_left = 2131231308;
        public static int toolbar_gradient = 2131231876;

        private drawable() {}
    }

    public static final class ViewId {
        public static int backButton = 2131361993;
        public static int back_btn = 2131361994;
        public static int bottom_gdl = 2131362069;
        public static int center = 2131362217;
        public static int centerCrop = 2131362218;
        public static int centerInside = 2131362219;
        public static int constraintLayout = 2131362380;
        public static int crop_btn = 2131362481;
        public static int crop_text_iv = 2131362482;
        public static int enhance_btn = 2131362716;
        public static int enhance_text_iv = 2131362717;
        public static int fabNext = 2131362807;
        public static int fitCenter = 2131362909;
        public static int headerContainer = 2131363028;
        public static int imageEditView = 2131363239;
        public static int img_list = 2131363281;
        public static int img_list_tab = 2131363282;
        public static int img_preview = 2131363286;
        public static int layout_progress = 2131363481;
        public static int left_gdl = 2131363497;
        public static int off = 2131363792;
        public static int on = 2131363795;
        public static int onTouch = 2131363804;
        public static int oval = 2131363836;
        public static int process_btn = 2131364009;
        public static int rectangle = 2131364179;
        public static int right_gdl = 2131364279;
        public static int top_gdl = 2131364811;

        private ViewId() {}
    }

    public static final class layout {
        public static int activity_image_edit = 2131558434;
        public static int activity_preview = 2131558438;
        public static int prevview_image_item = 2131559005;
        public static int progress_loader = 2131559040;

        private layout() {}
    }

    public static final class string {
        public static int continue_edtiting = 2131951954;
        public static int continue_text = 2131951956;
        public static int crop = 2131952005;
        public static int discard_post = 2131952059;
        public static int discard_profile_image_edit = 2131952060;
        public static int enhance = 2131952114;
        public static int preview = 2131952712;
        public static int something_went_wrong = 2131953146;
        public static int yes = 2131953389;

        private string() {}
    }

    public static final class style {
        public static int ButtonTextStyle = 2132017469;
        public static int MaterialAlertDialog = 2132017679;
        public static int MaterialAlertDialog_App_Custom = 2132017681;
        public static int MaterialAlertDialog_App_NegativeButtonStyle = 2132017685;
        public static int MaterialAlertDialog_App_PositiveButtonStyle = 2132017686;
        public static int ShapeAppearanceAppDialog = 2132018017;

        private style() {}
    }

    public static final class styleable {
        public static int CropImageView_cropAspectRatioX = 0;
        public static int CropImageView_cropAspectRatioY = 1;
        public static int CropImageView_cropAutoZoomEnabled = 2;
        public static int CropImageView_cropBackgroundColor = 3;
        public static int CropImageView_cropBorderCornerColor = 4;
        public static int CropImageView_cropBorderCornerLength = 5;
        public static int CropImageView_cropBorderCornerOffset = 6;
        public static int CropImageView_cropBorderCornerThickness = 7;
        public static int CropImageView_cropBorderLineColor = 8;
        public static int CropImageView_cropBorderLineThickness = 9;
        public static int CropImageView_cropFixAspectRatio = 10;
        public static int CropImageView_cropFlipHorizontally = 11;
        public static int CropImageView_cropFlipVertically = 12;
        public static int CropImageView_cropGuidelines = 13;
        public static int CropImageView_cropGuidelinesColor = 14;
        public static int CropImageView_cropGuidelinesThickness = 15;
        public static int CropImageView_cropInitialCropWindowPaddingRatio = 16;
        public static int CropImageView_cropMaxCropResultHeightPX = 17;
        public static int CropImageView_cropMaxCropResultWidthPX = 18;
        public static int CropImageView_cropMaxZoom = 19;
        public static int CropImageView_cropMinCropResultHeightPX = 20;
        public static int CropImageView_cropMinCropResultWidthPX = 21;
        public static int CropImageView_cropMinCropWindowHeight = 22;
        public static int CropImageView_cropMinCropWindowWidth = 23;
        public static int CropImageView_cropMultiTouchEnabled = 24;
        public static int CropImageView_cropSaveBitmapToInstanceState = 25;
        public static int CropImageView_cropScaleType = 26;
        public static int CropImageView_cropShape = 27;
        public static int CropImageView_cropShowCropOverlay = 28;
        public static int CropImageView_cropShowProgressBar = 29;
        public static int CropImageView_cropSnapRadius = 30;
        public static int CropImageView_cropTouchRadius = 31;
        public static int ToggleImageButton_android_checked = 0;
        public static int[] CropImageView = {
        2130968958, 2130968959, 2130968960, 2130968961,
        2130968962, 2130968963, 2130968964, 2130968965,
        2130968966, 2130968967, 2130968968, 2130968969,
        2130968970, 2130968971, 2130968972, 2130968973,
        2130968974, 2130968975, 2130968976, 2130968977,
        2130968978, 2130968979, 2130968980, 2130968981,
        2130968982, 2130968983, 2130968984, 2130968985,
        2130968986, 2130968987, 2130968988, 2130968989
        };
        public static int[] ToggleImageButton = {
        16843014
        };

        private styleable() {}
    }
}
