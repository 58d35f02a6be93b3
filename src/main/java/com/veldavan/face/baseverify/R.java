package com.veldavan.face.baseverify;

public final class R {
  private R() {}

  public static final class array {
    public static final int type_list = 0x7f03000a;

    private array() {}
  }

  public static final class attr {
    public static final int dtf_face_background_color = 0x7f0401b0;

    public static final int dtf_face_color_bg_width = 0x7f0401b1;

    public static final int dtf_face_end_angle = 0x7f0401b2;

    public static final int dtf_face_gradient_color_end = 0x7f0401b3;

    public static final int dtf_face_gradient_color_start = 0x7f0401b4;

    public static final int dtf_face_max = 0x7f0401b5;

    public static final int dtf_face_progress_shader = 0x7f0401b6;

    public static final int dtf_face_round_color = 0x7f0401b7;

    public static final int dtf_face_round_progress_color = 0x7f0401b8;

    public static final int dtf_face_round_width = 0x7f0401b9;

    public static final int dtf_face_start_angle = 0x7f0401ba;

    public static final int dtf_face_style = 0x7f0401bb;

    public static final int dtf_face_text_color = 0x7f0401bc;

    public static final int dtf_face_text_is_displayable = 0x7f0401bd;

    public static final int dtf_face_text_size = 0x7f0401be;

    public static final int dtf_face_use_xml = 0x7f0401bf;

    public static final int holeHCenter = 0x7f04023a;

    public static final int holeHeight = 0x7f04023b;

    public static final int holeLeft = 0x7f04023c;

    public static final int holeTop = 0x7f04023d;

    public static final int holeVCenter = 0x7f04023e;

    public static final int holeWidth = 0x7f04023f;

    public static final int useXml = 0x7f0404f5;

    private attr() {}
  }

  public static final class color {
    public static final int dtf_dialog_cancel_color = 0x7f06012b;

    public static final int dtf_dialog_confirm_color = 0x7f06012c;

    public static final int dtf_dialog_msg_color = 0x7f06012d;

    public static final int dtf_dialog_title_color = 0x7f06012e;

    public static final int dtf_face_liveness_color = 0x7f06012f;

    public static final int dtf_face_message_code_bg_color = 0x7f060130;

    public static final int dtf_face_message_code_color = 0x7f060131;

    public static final int dtf_face_notice_bg_color = 0x7f060132;

    public static final int dtf_face_notice_txt_color = 0x7f060133;

    public static final int dtf_face_submit_txt_color = 0x7f060134;

    public static final int dtf_guide_permission_toast_bg = 0x7f060135;

    public static final int dtf_guide_permission_toast_msg_color = 0x7f060136;

    public static final int dtf_guide_permission_toast_title_color = 0x7f060137;

    private color() {}
  }

  public static final class dimen {
    public static final int dtf_comm_action_bar_height = 0x7f0700ff;

    public static final int dtf_comm_normal_font_size = 0x7f070106;

    public static final int dtf_comm_normal_mid_font_size = 0x7f070107;

    public static final int dtf_comm_normal_small2_font_size = 0x7f070108;

    public static final int dtf_comm_normal_small_font_size = 0x7f070109;

    public static final int dtf_comm_title_font_size = 0x7f07010d;

    public static final int dtf_face_message_code_alpha = 0x7f070114;

    private dimen() {}
  }

  public static final class drawable {
    public static final int dtf_alert_round_shape = 0x7f0801ee;

    public static final int dtf_custom_toast_shape = 0x7f0801ef;

    private drawable() {}
  }

  public static final class id {
    public static final int ZFACE_FILL = 0x7f090014;

    public static final int ZFACE_STROKE = 0x7f090015;

    public static final int bar_title = 0x7f09009a;

    public static final int comm_alert_button_1 = 0x7f090167;

    public static final int comm_alert_button_2 = 0x7f090168;

    public static final int comm_alert_cancel = 0x7f090169;

    public static final int comm_alert_confirm = 0x7f09016a;

    public static final int comm_alert_confirm1 = 0x7f09016b;

    public static final int comm_alert_message_text = 0x7f09016c;

    public static final int comm_alert_title_text = 0x7f09016d;

    public static final int comm_background_shadow = 0x7f09016e;

    public static final int face_notice_view = 0x7f09020d;

    public static final int fl_webview_container = 0x7f09025b;

    public static final int iOSLoadingView = 0x7f0902ca;

    public static final int iv_custom_icon = 0x7f090323;

    public static final int iv_notice_icon = 0x7f09033a;

    public static final int ll_container = 0x7f09038d;

    public static final int ll_notice = 0x7f090398;

    public static final int loading_container = 0x7f0903aa;

    public static final int loading_title_bar = 0x7f0903ad;

    public static final int loading_view = 0x7f0903ae;

    public static final int message_box_overlay = 0x7f0903e1;

    public static final int ocr_take_photo_require_page = 0x7f090486;

    public static final int permission_toast_view = 0x7f0904bd;

    public static final int process_loading_text = 0x7f0904de;

    public static final int rl_permission_toast = 0x7f090547;

    public static final int title_back = 0x7f090689;

    public static final int title_close = 0x7f09068e;

    public static final int toyger_face_eye_loading_page = 0x7f0906a1;

    public static final int txt_content = 0x7f090750;

    public static final int txt_notice = 0x7f090752;

    public static final int txt_title = 0x7f090757;

    public static final int web_progress_bar = 0x7f0907fc;

    private id() {}
  }

  public static final class layout {
    public static final int dtf_comm_alert_layout = 0x7f0c0103;

    public static final int dtf_custom_toast = 0x7f0c0104;

    public static final int dtf_fragment_face_loading = 0x7f0c0105;

    public static final int dtf_layout_loading = 0x7f0c010a;

    public static final int layout_notice = 0x7f0c017c;

    public static final int view_stub_notice = 0x7f0c0253;

    private layout() {}
  }

  public static final class mipmap {
    public static final int dtf_back_arrow = 0x7f0d0040;

    public static final int dtf_face_black_close = 0x7f0d0044;

    private mipmap() {}
  }

  public static final class string {
    public static final int dtf_audio_permission_open_hint = 0x7f100264;

    public static final int dtf_camera_permission_open_hint = 0x7f10026d;

    public static final int dtf_face_message_box_title_failed = 0x7f100272;

    public static final int dtf_face_processing = 0x7f100277;

    public static final int dtf_message_box_btn_cancel_tip = 0x7f10027e;

    public static final int dtf_message_box_btn_confirm = 0x7f10027f;

    public static final int dtf_message_box_btn_exit = 0x7f100280;

    public static final int dtf_message_box_btn_i_know = 0x7f100281;

    public static final int dtf_message_box_btn_ok_tip = 0x7f100282;

    public static final int dtf_message_box_message_exit_tip = 0x7f100287;

    public static final int dtf_message_box_message_network = 0x7f100288;

    public static final int dtf_message_box_message_not_support = 0x7f100289;

    public static final int dtf_message_box_title_exit_tip = 0x7f100292;

    public static final int dtf_message_box_title_network = 0x7f100293;

    public static final int dtf_message_box_title_not_support = 0x7f100294;

    public static final int dtf_multi_lan_download_url = 0x7f10029b;

    public static final int dtf_permission_audio = 0x7f1002c6;

    public static final int dtf_permission_camera = 0x7f1002c7;

    public static final int dtf_permission_content = 0x7f1002c8;

    public static final int dtf_permission_screen_record = 0x7f1002c9;

    public static final int dtf_permission_sdk_name = 0x7f1002ca;

    public static final int dtf_permission_setting = 0x7f1002cb;

    public static final int dtf_permission_setting_refuse = 0x7f1002cc;

    public static final int dtf_permission_title = 0x7f1002cd;

    public static final int dtf_permission_warm_tip = 0x7f1002ce;

    public static final int dtf_wish_dlg_exit = 0x7f1002d8;

    public static final int dtf_wish_dlg_exit_cancel = 0x7f1002d9;

    public static final int dtf_wish_dlg_exit_msg = 0x7f1002da;

    public static final int dtf_wish_dlg_exit_title = 0x7f1002db;

    public static final int dtf_wish_message_box_message_permission_not_granted = 0x7f1002dc;

    public static final int dtf_wish_message_box_message_screen_not_support = 0x7f1002dd;

    public static final int dtf_wish_message_box_message_space_not_enough = 0x7f1002de;

    public static final int dtf_wish_message_box_message_system_not_support = 0x7f1002df;

    public static final int dtf_wish_message_box_title_failed = 0x7f1002e0;

    public static final int dtf_wish_message_box_title_sys_not_support = 0x7f1002e1;

    public static final int face_guide_url = 0x7f1002e8;

    private string() {}
  }

  public static final class style {
    public static final int DtfToygerLoadingAppTheme = 0x7f1100fe;

    private style() {}
  }

  public static final class styleable {
    public static final int DtfCircleHoleView_holeHCenter = 0x00000000;

    public static final int DtfCircleHoleView_holeHeight = 0x00000001;

    public static final int DtfCircleHoleView_holeLeft = 0x00000002;

    public static final int DtfCircleHoleView_holeTop = 0x00000003;

    public static final int DtfCircleHoleView_holeVCenter = 0x00000004;

    public static final int DtfCircleHoleView_holeWidth = 0x00000005;

    public static final int DtfCircleHoleView_useXml = 0x00000006;

    public static final int[] DtfCircleHoleView = {
      0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d,
      0x7f04023e, 0x7f04023f, 0x7f0404f5
    };

    public static final int dtf_face_round_progressBar_dtf_face_background_color = 0x00000000;

    public static final int dtf_face_round_progressBar_dtf_face_color_bg_width = 0x00000001;

    public static final int dtf_face_round_progressBar_dtf_face_end_angle = 0x00000002;

    public static final int dtf_face_round_progressBar_dtf_face_gradient_color_end = 0x00000003;

    public static final int dtf_face_round_progressBar_dtf_face_gradient_color_start = 0x00000004;

    public static final int dtf_face_round_progressBar_dtf_face_max = 0x00000005;

    public static final int dtf_face_round_progressBar_dtf_face_progress_shader = 0x00000006;

    public static final int dtf_face_round_progressBar_dtf_face_round_color = 0x00000007;

    public static final int dtf_face_round_progressBar_dtf_face_round_progress_color = 0x00000008;

    public static final int dtf_face_round_progressBar_dtf_face_round_width = 0x00000009;

    public static final int dtf_face_round_progressBar_dtf_face_start_angle = 0x0000000a;

    public static final int dtf_face_round_progressBar_dtf_face_style = 0x0000000b;

    public static final int dtf_face_round_progressBar_dtf_face_text_color = 0x0000000c;

    public static final int dtf_face_round_progressBar_dtf_face_text_is_displayable = 0x0000000d;

    public static final int dtf_face_round_progressBar_dtf_face_text_size = 0x0000000e;

    public static final int dtf_face_round_progressBar_dtf_face_use_xml = 0x0000000f;

    public static final int[] dtf_face_round_progressBar = {
      0x7f0401b0, 0x7f0401b1, 0x7f0401b2, 0x7f0401b3,
      0x7f0401b4, 0x7f0401b5, 0x7f0401b6, 0x7f0401b7,
      0x7f0401b8, 0x7f0401b9, 0x7f0401ba, 0x7f0401bb,
      0x7f0401bc, 0x7f0401bd, 0x7f0401be, 0x7f0401bf
    };

    private styleable() {}
  }
}
