package com.almerel.android.video_edit_tool;

public final class R {

  private R() {}

  public static final class style {
    public static int Generator_VideoTrim_TextButton = 2132017675;
    public static int Generator_VideoTrim_TextButton_Highlighted = 2132017676;
    public static int StyledAlertDialogTheme = 2132018042;
    public static int VideoTrim = 2132018471;
    public static int VideoTrim_ControlSheet = 2132018472;
    public static int VideoTrim_Progress = 2132018473;
    public static int VideoTrim_Text = 2132018474;
    public static int VideoTrim_Text_Bold = 2132018475;

    private style() {}
  }

  public static final class color {
    public static int background_progress_color = 2131099703;
    public static int background_video_color = 2131099704;
    public static int black_translucent = 2131099721;
    public static int colorOrange = 2131099750;
    public static int line_button = 2131099902;
    public static int line_color = 2131099903;
    public static int progress_color = 2131100446;
    public static int shadow_color = 2131100852;

    private color() {}
  }

  public static final class drawable {
    public static int dialog_rounded_bg = 2131230940;
    public static int ic_arrow_left = 2131231083;
    public static int ic_arrow_right = 2131231085;
    public static int ic_edit_tool_crop_bg = 2131231217;
    public static int ic_ellipse = 2131231218;
    public static int ic_image_process_bg = 2131231289;
    public static int ic_seek_handle = 2131231458;
    public static int ic_video_edit_play = 2131231521;
    public static int icon_video_pause_circle = 2131231586;
    public static int icon_video_play_circle = 2131231587;
    public static int rounded_textview_video_trim = 2131231749;
    public static int seek_line = 2131231810;

    private drawable() {}
  }

  public static final class dimen {
    public static int _11ssp = 2131165184;
    public static int _12sdp = 2131165185;
    public static int _12ssp = 2131165186;
    public static int _15sdp = 2131165187;
    public static int _20sdp = 2131165188;
    public static int _25sdp = 2131165189;
    public static int _2sdp = 2131165190;
    public static int _36sdp = 2131165191;
    public static int _4sdp = 2131165192;
    public static int _8sdp = 2131165193;
    public static int dp_10 = 2131165509;
    public static int dp_16 = 2131165510;
    public static int dp_2 = 2131165511;
    public static int dp_24 = 2131165512;
    public static int dp_3 = 2131165513;
    public static int dp_32 = 2131165514;
    public static int dp_40 = 2131165516;
    public static int dp_48 = 2131165517;
    public static int dp_5 = 2131165518;
    public static int frames_video_height = 2131165585;
    public static int progress_video_line_height = 2131166078;
    public static int sp_10 = 2131166266;
    public static int sp_11 = 2131166267;
    public static int space_4xlarge = 2131166277;

    private dimen() {}
  }

  public static final class string {
    public static int ok = 2131952636;
    public static int seeking_to_start_point = 2131953078;

    private string() {}
  }

  public static final class layout {
    public static int activity_video_edit = 2131558445;

    private layout() {}
  }

  public static final class id {
    public static int back_btn = 2131361994;
    public static int bottom_gdl = 2131362069;
    public static int controls_container = 2131362429;
    public static int left_gdl = 2131363497;
    public static int playback_info_container = 2131363902;
    public static int playback_progress_container = 2131363903;
    public static int playback_progress_text_view = 2131363904;
    public static int playback_selected_range_text_view = 2131363905;
    public static int playback_state_toggle_view = 2131363906;
    public static int process_btn = 2131364009;
    public static int right_gdl = 2131364279;
    public static int timeline_container = 2131364765;
    public static int timeline_placeholder_progress_bar = 2131364766;
    public static int timeline_seek_bar_view = 2131364767;
    public static int timeline_view = 2131364768;
    public static int top_gdl = 2131364811;
    public static int video_container = 2131365031;
    public static int video_view = 2131365035;

    private id() {}
  }
}
