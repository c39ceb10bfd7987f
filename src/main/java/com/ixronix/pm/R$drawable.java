package com.ixronix.pm;

/** @noinspection all*/
public final class R$drawable {
  /**
   * Each value is an Android resource ID of the form 0xPPTTEEEE: package byte 0x7f, type byte 0x08
   * for this drawable group, and a 16-bit entry index. For example, 0x7f080007 splits into package
   * 0x7f, type 0x08 and entry 0x0007.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Entry indexes rise by exactly one per field in name order. Adding or removing a drawable
   * shifts the IDs of every field after it, so never store these numbers outside the running
   * build.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * A field stays in this class only while the resource exists. Deleting the drawable turns any
   * code that refers to this name into a compile error rather than a runtime failure.
   */
  public static final int abc_vector_test = 0x7f080055;

  public static final int account_selected = 0x7f080056;

  public static final int account_unselected = 0x7f080057;

  public static final int add_idcard_picture = 0x7f080058;

  public static final int add_open_info_btn_auth_face = 0x7f080059;

  public static final int arrow_left = 0x7f08005a;

  public static final int arrow_right = 0x7f08005b;

  public static final int arrow_right_small = 0x7f08005c;

  public static final int arrow_sort_down_sel = 0x7f08005d;

  public static final int arrow_sort_none = 0x7f08005e;

  public static final int arrow_sort_up_sel = 0x7f08005f;

  public static final int arrow_unread_news = 0x7f080060;

  public static final int arrow_up = 0x7f080061;

  public static final int auth_toast_bg = 0x7f080062;

  public static final int avd_hide_password = 0x7f080063;

  public static final int avd_show_password = 0x7f080064;

  public static final int bank_card = 0x7f080065;

  public static final int baseui_comment_tab_normal = 0x7f080066;

  public static final int baseui_comment_tab_selected = 0x7f080067;

  public static final int baseui_confirm_btn_blue = 0x7f080068;

  public static final int baseui_confirm_btn_red = 0x7f080069;

  public static final int baseui_dialog_confirm_normal = 0x7f08006a;

  public static final int baseui_like_tab_normal = 0x7f08006b;

  public static final int baseui_like_tab_selected = 0x7f08006c;

  public static final int baseui_main_confirm_btn_normal = 0x7f08006d;

  public static final int baseui_main_confirm_btn_normal_no_radius = 0x7f08006e;

  public static final int baseui_more_btn = 0x7f08006f;

  public static final int baseui_place_order_btn_normal = 0x7f080070;

  public static final int baseui_quick_open_btn_normal = 0x7f080071;

  public static final int baseui_secondary_confirm_btn = 0x7f080072;

  public static final int baseui_send_btn_normal = 0x7f080073;

  public static final int baseui_send_btn_waiting = 0x7f080074;

  public static final int baseui_trade_cancel_bg = 0x7f080075;

  public static final int bg = 0x7f080076;

  public static final int bg_ad_countdown = 0x7f080077;

  public static final int bg_add_open_info_dot = 0x7f080078;

  public static final int bg_arrow_to_down = 0x7f080079;

  public static final int bg_asset_trade_asset = 0x7f08007a;

  public static final int bg_bind_bank_card = 0x7f08007b;

  public static final int bg_cb_answer = 0x7f08007c;

  public static final int bg_chat_time = 0x7f08007d;

  public static final int bg_circle = 0x7f08007e;

  public static final int bg_circle_green = 0x7f08007f;

  public static final int bg_corner_10_soild_ffffff_shape = 0x7f080080;

  public static final int bg_corner_20_soild_0088fe_shape = 0x7f080081;

  public static final int bg_corner_4_soild_1d79f1_shape = 0x7f080082;

  public static final int bg_corner_4_soild_cea76e_shape = 0x7f080083;

  public static final int bg_corner_4_soild_edfff8_shape = 0x7f080084;

  public static final int bg_corner_4_soild_f9f9f9_shape = 0x7f080085;

  public static final int bg_corner_4_soild_fff4f4_shape = 0x7f080086;

  public static final int bg_corner_4_soild_fff_stroke_000_shape = 0x7f080087;

  public static final int bg_corner_4_soild_fff_stroke_gray_shape = 0x7f080088;

  public static final int bg_corner_5_baseui_white_ffffff = 0x7f080089;

  public static final int bg_count_down = 0x7f08008a;

  public static final int bg_customer_service_login_dialog = 0x7f08008b;

  public static final int bg_discuss = 0x7f08008c;

  public static final int bg_exchange = 0x7f08008d;

  public static final int bg_feedback_content = 0x7f08008e;

  public static final int bg_feedback_image = 0x7f08008f;

  public static final int bg_flash_news_circle = 0x7f080090;

  public static final int bg_float_window_gray = 0x7f080091;

  public static final int bg_float_window_green = 0x7f080092;

  public static final int bg_float_window_red = 0x7f080093;

  public static final int bg_futures_search = 0x7f080094;

  public static final int bg_home_community = 0x7f080095;

  public static final int bg_home_count_down = 0x7f080096;

  public static final int bg_home_nonfarm_look_on = 0x7f080097;

  public static final int bg_home_nonfarm_much = 0x7f080098;

  public static final int bg_home_nonfarm_null = 0x7f080099;

  public static final int bg_home_notice = 0x7f08009a;

  public static final int bg_home_quick_open = 0x7f08009b;

  public static final int bg_icbc = 0x7f08009c;

  public static final int bg_icbc_bank_card = 0x7f08009d;

  public static final int bg_index = 0x7f08009e;

  public static final int bg_index_setting = 0x7f08009f;

  public static final int bg_jiaoyibianma = 0x7f0800a0;

  public static final int bg_live_date = 0x7f0800a1;

  public static final int bg_market_detail = 0x7f0800a2;

  public static final int bg_market_more_option = 0x7f0800a3;

  public static final int bg_next_question = 0x7f0800a4;

  public static final int bg_quiz = 0x7f0800a5;

  public static final int bg_resting = 0x7f0800a6;

  public static final int bg_revoke = 0x7f0800a7;

  public static final int bg_risk_answer_item = 0x7f0800a8;

  public static final int bg_risk_test_score = 0x7f0800a9;

  public static final int bg_send_verify_code = 0x7f0800aa;

  public static final int bg_service_login = 0x7f0800ab;

  public static final int bg_solid_radius4_gray = 0x7f0800ac;

  public static final int bg_splash = 0x7f0800ad;

  public static final int bg_strok_dddddd_soild_ffffff_shape = 0x7f0800ae;

  public static final int bg_take_profit_stop_loss_dialog = 0x7f0800af;

  public static final int bg_take_profit_stop_loss_question = 0x7f0800b0;

  public static final int bg_take_profit_stop_loss_question_indicator = 0x7f0800b1;

  public static final int bg_transfer_count_down = 0x7f0800b2;

  public static final int bg_unread_news = 0x7f0800b3;

  public static final int bg_web = 0x7f0800b4;

  public static final int bg_welcome_jump = 0x7f0800b5;

  public static final int bga_banner_point_disabled = 0x7f0800b6;

  public static final int bga_banner_point_enabled = 0x7f0800b7;

  public static final int bga_banner_selector_point_hollow = 0x7f0800b8;

  public static final int bga_banner_selector_point_solid = 0x7f0800b9;

  public static final int black_gradual_change_bg = 0x7f0800ba;

  public static final int btn_add_open_info_operate = 0x7f0800bb;

  public static final int btn_blue = 0x7f0800bc;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800bd;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800be;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800bf;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c0;

  public static final int btn_radio_off_mtrl = 0x7f0800c1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c2;

  public static final int btn_radio_on_mtrl = 0x7f0800c3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c4;

  public static final int btn_round_black = 0x7f0800c5;

  public static final int btn_round_blue = 0x7f0800c6;

  public static final int btn_round_cambridge_blue = 0x7f0800c7;

  public static final int btn_selector = 0x7f0800c8;

  public static final int bubble_transparent = 0x7f0800c9;

  public static final int capture_icon = 0x7f0800ca;

  public static final int change_bank_card_explain = 0x7f0800cb;

  public static final int checkbox_style = 0x7f0800cc;

  public static final int circle_not_allowed_open = 0x7f0800cd;

  public static final int circle_open_white = 0x7f0800ce;

  public static final int close = 0x7f0800cf;

  public static final int close_customer_service_dialog = 0x7f0800d0;

  public static final int close_dialog = 0x7f0800d1;

  public static final int common_dialog_progress_bg = 0x7f0800d2;

  public static final int common_progress_bar = 0x7f0800d3;

  public static final int corner_10_solid_f4f4f4_shape = 0x7f0800d4;

  public static final int cpb_background = 0x7f0800d5;

  public static final int customer_service = 0x7f0800d6;

  public static final int customer_service_dialog = 0x7f0800d7;

  public static final int customer_service_open_td = 0x7f0800d8;

  public static final int dashline = 0x7f0800d9;

  public static final int default_avatar_square = 0x7f0800da;

  public static final int default_banner = 0x7f0800db;

  public static final int default_banner_small = 0x7f0800dc;

  public static final int default_circle = 0x7f0800dd;

  public static final int default_dialog_ad = 0x7f0800de;

  public static final int default_head = 0x7f0800df;

  public static final int default_image = 0x7f0800e0;

  public static final int default_important_news = 0x7f0800e1;

  public static final int default_share_image = 0x7f0800e2;

  public static final int delete = 0x7f0800e3;

  public static final int delete_adjust_price = 0x7f0800e4;

  public static final int design_fab_background = 0x7f0800e5;

  public static final int design_ic_visibility = 0x7f0800e6;

  public static final int design_ic_visibility_off = 0x7f0800e7;

  public static final int design_password_eye = 0x7f0800e8;

  public static final int design_snackbar_background = 0x7f0800e9;

  public static final int dialog_btn_bg = 0x7f0800ea;

  public static final int dialog_btn_solid_bg = 0x7f0800eb;

  public static final int display = 0x7f0800ec;

  public static final int divide_line = 0x7f0800ed;

  public static final int divider = 0x7f0800ee;

  public static final int divider_bottom_blue = 0x7f0800ef;

  public static final int divider_bottom_gray = 0x7f0800f0;

  public static final int divider_bottom_white = 0x7f0800f1;

  public static final int divider_bottom_white_left_padding = 0x7f0800f2;

  public static final int divider_bottom_white_left_right_padding = 0x7f0800f3;

  public static final int divider_decoration = 0x7f0800f4;

  public static final int divider_decoration_gold_30 = 0x7f0800f5;

  public static final int divider_left_padding_level_5 = 0x7f0800f6;

  public static final int divider_top_white = 0x7f0800f7;

  public static final int dot_yellow = 0x7f0800f8;

  public static final int down_arrow = 0x7f0800f9;

  public static final int error_state_selector = 0x7f0800fa;

  public static final int exchange_login_logo = 0x7f0800fb;

  public static final int face_recognition = 0x7f0800fc;

  public static final int fail_circle_icon = 0x7f0800fd;

  public static final int fak_bg = 0x7f0800fe;

  public static final int fak_dialog_bg = 0x7f0800ff;

  public static final int flash_news_arrow_down = 0x7f080100;

  public static final int flash_news_arrow_up = 0x7f080101;

  public static final int flash_news_icon = 0x7f080102;

  public static final int fok_bg = 0x7f080103;

  public static final int fok_dialog_bg = 0x7f080104;

  public static final int forbid_baffle_face = 0x7f080105;

  public static final int forbid_glasses = 0x7f080106;

  public static final int forbid_raise_head = 0x7f080107;

  public static final int fragmentation_help = 0x7f080108;

  public static final int fragmentation_ic_expandable = 0x7f080109;

  public static final int fragmentation_ic_right = 0x7f08010a;

  public static final int fragmentation_ic_stack = 0x7f08010b;

  public static final int friend_circle_share_icon = 0x7f08010c;

  public static final int funds_transfer_card_bg = 0x7f08010d;

  public static final int future_select_head = 0x7f08010e;

  public static final int futures_choose_channel_need = 0x7f08010f;

  public static final int futures_guide_round_bg = 0x7f080110;

  public static final int futures_has_account_login_btn = 0x7f080111;

  public static final int futures_open_agree_btn_bg = 0x7f080112;

  public static final int futures_open_channel_divider = 0x7f080113;

  public static final int futures_open_guide_arrow = 0x7f080114;

  public static final int futures_open_guide_banner = 0x7f080115;

  public static final int futures_quick_open_btn = 0x7f080116;

  public static final int futures_trade_account = 0x7f080117;

  public static final int futures_transfer_failed = 0x7f080118;

  public static final int futures_transfer_ok = 0x7f080119;

  public static final int futures_transfer_succeed = 0x7f08011a;

  public static final int gift = 0x7f08011b;

  public static final int gold_trade_account = 0x7f08011c;

  public static final int goto_modify_phone_circle = 0x7f08011d;

  public static final int guide_help_center = 0x7f08011e;

  public static final int guide_indicator_selected = 0x7f08011f;

  public static final int guide_indicator_unselected = 0x7f080120;

  public static final int guide_service_dialog_bg = 0x7f080121;

  public static final int guide_service_hint = 0x7f080122;

  public static final int headback_black = 0x7f080123;

  public static final int hide = 0x7f080124;

  public static final int home_blue = 0x7f080125;

  public static final int home_new_more_arrow = 0x7f080126;

  public static final int home_selected = 0x7f080127;

  public static final int home_unselected = 0x7f080128;

  public static final int horizontal_progress = 0x7f080129;

  /**
   * Names are kept exactly as the resource files are named, including the numeric parts. The
   * number inside a name has no link to the ID value assigned.
   */
  public static final int ic_000_default = 0x7f08012a;

  public static final int ic_001_you_zheng = 0x7f08012b;

  public static final int ic_002_gong_shang = 0x7f08012c;

  public static final int ic_003_nong_ye = 0x7f08012d;

  public static final int ic_004_china = 0x7f08012e;

  public static final int ic_005_jian_she = 0x7f08012f;

  public static final int ic_009_jiao_tong = 0x7f080130;

  public static final int ic_010_zhong_xin = 0x7f080131;

  public static final int ic_011_guang_da = 0x7f080132;

  public static final int ic_012_hua_xia = 0x7f080133;

  public static final int ic_013_ming_sheng = 0x7f080134;

  public static final int ic_014_adbc = 0x7f080135;

  public static final int ic_014_guang_fa = 0x7f080136;

  public static final int ic_015_zhao_shang = 0x7f080137;

  public static final int ic_016_xin_ye = 0x7f080138;

  public static final int ic_017_pu_fa = 0x7f080139;

  public static final int ic_018_bei_jing = 0x7f08013a;

  public static final int ic_024_pin_an = 0x7f08013b;

  public static final int ic_025_shang_hai = 0x7f08013c;

  public static final int ic_054_jiang_su = 0x7f08013d;

  public static final int ic_104_guang_zhou = 0x7f08013e;

  public static final int ic_107_ning_bo = 0x7f08013f;

  public static final int ic_123_cheng_du_nong = 0x7f080140;

  public static final int ic_124_hua_xin = 0x7f080141;

  public static final int ic_125_chong_qing = 0x7f080142;

  public static final int ic_126_chang_an = 0x7f080143;

  public static final int ic_127_shang_qiu = 0x7f080144;

  public static final int ic_128_qi_shang = 0x7f080145;

  public static final int ic_129_dong_ying = 0x7f080146;

  public static final int ic_130_tian_jin = 0x7f080147;

  public static final int ic_131_xi_an = 0x7f080148;

  public static final int ic_132_hua_rong = 0x7f080149;

  public static final int ic_133_cheng_du = 0x7f08014a;

  public static final int ic_134_xing_tai = 0x7f08014b;

  public static final int ic_135_guang_dong_nong_xin = 0x7f08014c;

  public static final int ic_136_zhe_shang = 0x7f08014d;

  public static final int ic_137_hu_bei = 0x7f08014e;

  public static final int ic_138_zheng_zhou = 0x7f08014f;

  public static final int ic_140_qi_lu = 0x7f080150;

  public static final int ic_141_nan_jing = 0x7f080151;

  public static final int ic_142_wu_shang = 0x7f080152;

  public static final int ic_143_jin_gu = 0x7f080153;

  public static final int ic_144_shen_zhen_nong = 0x7f080154;

  public static final int ic_201_heng_feng = 0x7f080155;

  public static final int ic_26_han_kou = 0x7f080156;

  public static final int ic_27_dong_guan = 0x7f080157;

  public static final int ic_28_da_lian = 0x7f080158;

  public static final int ic_29_bo_hai = 0x7f080159;

  public static final int ic_30_ha_er_bin = 0x7f08015a;

  public static final int ic_31_qing_dao = 0x7f08015b;

  public static final int ic_32_yun_nan_nong_cun_xin_yong_she = 0x7f08015c;

  public static final int ic_33_jin_cheng = 0x7f08015d;

  public static final int ic_34_ding_ye = 0x7f08015e;

  public static final int ic_34_hang_zhou = 0x7f08015f;

  public static final int ic_35_zhang_jia_gang = 0x7f080160;

  public static final int ic_36_guang_dong_nan_hai = 0x7f080161;

  public static final int ic_37_nei_meng_gu = 0x7f080162;

  public static final int ic_38_hei_bei = 0x7f080163;

  public static final int ic_39_wei_fang = 0x7f080164;

  public static final int ic_40_wen_zhou = 0x7f080165;

  public static final int ic_41_nan_chang = 0x7f080166;

  public static final int ic_42_kui_shang = 0x7f080167;

  public static final int ic_43_tian_jin_nong_shang = 0x7f080168;

  public static final int ic_44_luo_yang = 0x7f080169;

  public static final int ic_add = 0x7f08016a;

  public static final int ic_add_disable = 0x7f08016b;

  public static final int ic_add_float_window = 0x7f08016c;

  public static final int ic_add_open_info_close = 0x7f08016d;

  public static final int ic_add_option = 0x7f08016e;

  public static final int ic_answer_choose_nor = 0x7f08016f;

  public static final int ic_answer_choose_sel = 0x7f080170;

  public static final int ic_arrow_blue = 0x7f080171;

  public static final int ic_asset_arrow_right = 0x7f080172;

  public static final int ic_asset_risk_arrow = 0x7f080173;

  public static final int ic_auth_bank_and_sign_contract = 0x7f080174;

  public static final int ic_auth_idcard = 0x7f080175;

  public static final int ic_bank_arrow_down = 0x7f080176;

  public static final int ic_bank_grey_arrow_down = 0x7f080177;

  public static final int ic_bank_grey_arrow_up = 0x7f080178;

  public static final int ic_bank_white_arrow_down = 0x7f080179;

  public static final int ic_bank_white_arrow_up = 0x7f08017a;

  public static final int ic_bar_close = 0x7f08017b;

  public static final int ic_bold_arrow = 0x7f08017c;

  public static final int ic_brightness_curve_point = 0x7f08017d;

  public static final int ic_calc_more = 0x7f08017e;

  public static final int ic_calendar = 0x7f08017f;

  public static final int ic_cancel_float_window = 0x7f080180;

  public static final int ic_channel_icbc = 0x7f080181;

  public static final int ic_channel_spd = 0x7f080182;

  public static final int ic_channel_szfesc = 0x7f080183;

  public static final int ic_chart_normal = 0x7f080184;

  public static final int ic_chart_selected = 0x7f080185;

  public static final int ic_check_full_stop_rule_1 = 0x7f080186;

  public static final int ic_check_full_stop_rule_2 = 0x7f080187;

  public static final int ic_choose_auth_way_arrow = 0x7f080188;

  public static final int ic_choose_auth_way_close = 0x7f080189;

  public static final int ic_choose_bank_arrow = 0x7f08018a;

  public static final int ic_circle_fail = 0x7f08018b;

  public static final int ic_circle_ok = 0x7f08018c;

  public static final int ic_clock_black_24dp = 0x7f08018d;

  public static final int ic_close_upload = 0x7f08018e;

  public static final int ic_common_arrow_right = 0x7f08018f;

  public static final int ic_common_hand_setting = 0x7f080190;

  public static final int ic_date_select_arrow = 0x7f080191;

  public static final int ic_delete_option = 0x7f080192;

  public static final int ic_dialog_close = 0x7f080193;

  public static final int ic_discuss_label = 0x7f080194;

  public static final int ic_emoji_empty = 0x7f080195;

  public static final int ic_exchange_logo = 0x7f080196;

  public static final int ic_feedback_add = 0x7f080197;

  public static final int ic_feedback_delete = 0x7f080198;

  public static final int ic_futures_bank = 0x7f080199;

  public static final int ic_futures_idcard = 0x7f08019a;

  public static final int ic_futures_open_guide0 = 0x7f08019b;

  public static final int ic_futures_open_guide1 = 0x7f08019c;

  public static final int ic_futures_open_guide2 = 0x7f08019d;

  public static final int ic_futures_open_guide3 = 0x7f08019e;

  public static final int ic_futures_open_left = 0x7f08019f;

  public static final int ic_futures_open_right = 0x7f0801a0;

  public static final int ic_futures_search = 0x7f0801a1;

  public static final int ic_gold_30_duration = 0x7f0801a2;

  public static final int ic_hide_float_window = 0x7f0801a3;

  public static final int ic_home_arrow_right = 0x7f0801a4;

  public static final int ic_home_close = 0x7f0801a5;

  public static final int ic_home_close_open = 0x7f0801a6;

  public static final int ic_home_nofarm_look_arrow = 0x7f0801a7;

  public static final int ic_home_nonfarm_much_tick = 0x7f0801a8;

  public static final int ic_home_nonfarm_null_tick = 0x7f0801a9;

  public static final int ic_hua_wen_exclusive = 0x7f0801aa;

  public static final int ic_hua_wen_logo = 0x7f0801ab;

  public static final int ic_hui_feng = 0x7f0801ac;

  public static final int ic_icbc_bank_choose = 0x7f0801ad;

  public static final int ic_income_analysis_question = 0x7f0801ae;

  public static final int ic_keyboard_black_24dp = 0x7f0801af;

  public static final int ic_launcher = 0x7f0801b0;

  public static final int ic_launcher_background = 0x7f0801b1;

  public static final int ic_launcher_foreground = 0x7f0801b2;

  public static final int ic_like = 0x7f0801b3;

  public static final int ic_load_news_image_error = 0x7f0801b4;

  public static final int ic_maket_tab_stretch = 0x7f0801b5;

  public static final int ic_market_community = 0x7f0801b6;

  public static final int ic_market_detail_arrow_down = 0x7f0801b7;

  public static final int ic_market_detail_arrow_up = 0x7f0801b8;

  public static final int ic_market_landscape_close = 0x7f0801b9;

  public static final int ic_market_more_option = 0x7f0801ba;

  public static final int ic_market_setting = 0x7f0801bb;

  public static final int ic_market_switch_portrait_landscape = 0x7f0801bc;

  public static final int ic_market_title_bar_back = 0x7f0801bd;

  public static final int ic_market_trade = 0x7f0801be;

  public static final int ic_market_type_arrow_left = 0x7f0801bf;

  public static final int ic_market_type_arrow_right = 0x7f0801c0;

  public static final int ic_material = 0x7f0801c1;

  public static final int ic_material_base_blue = 0x7f0801c2;

  public static final int ic_material_base_grey = 0x7f0801c3;

  public static final int ic_material_check_day = 0x7f0801c4;

  public static final int ic_material_position_grey = 0x7f0801c5;

  public static final int ic_material_revoke = 0x7f0801c6;

  public static final int ic_material_shape = 0x7f0801c7;

  public static final int ic_material_shape_base_blue = 0x7f0801c8;

  public static final int ic_material_shape_left_down = 0x7f0801c9;

  public static final int ic_material_shape_press_blue = 0x7f0801ca;

  public static final int ic_material_shape_press_buy = 0x7f0801cb;

  public static final int ic_material_shape_press_sell = 0x7f0801cc;

  public static final int ic_material_shape_right_down = 0x7f0801cd;

  public static final int ic_material_shape_right_left_down = 0x7f0801ce;

  public static final int ic_menu_phone = 0x7f0801cf;

  public static final int ic_menu_search = 0x7f0801d0;

  public static final int ic_menu_selected = 0x7f0801d1;

  public static final int ic_money = 0x7f0801d2;

  public static final int ic_msg_comment_like = 0x7f0801d3;

  public static final int ic_msg_market = 0x7f0801d4;

  public static final int ic_msg_risk_warn = 0x7f0801d5;

  public static final int ic_msg_subscription = 0x7f0801d6;

  public static final int ic_msg_system = 0x7f0801d7;

  public static final int ic_msg_trade = 0x7f0801d8;

  public static final int ic_mtrl_checked_circle = 0x7f0801d9;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801da;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801db;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801dc;

  public static final int ic_network_error = 0x7f0801dd;

  public static final int ic_night_mode_market = 0x7f0801de;

  public static final int ic_ninght_mode = 0x7f0801df;

  public static final int ic_no_network = 0x7f0801e0;

  public static final int ic_nonfarm_arrow = 0x7f0801e1;

  public static final int ic_nonfarm_label = 0x7f0801e2;

  public static final int ic_nonfarm_num = 0x7f0801e3;

  public static final int ic_notice_close = 0x7f0801e4;

  public static final int ic_once_experience = 0x7f0801e5;

  public static final int ic_online_service = 0x7f0801e6;

  public static final int ic_phone = 0x7f0801e7;

  public static final int ic_pingan_logo = 0x7f0801e8;

  public static final int ic_pwd_invisible = 0x7f0801e9;

  public static final int ic_pwd_visible = 0x7f0801ea;

  public static final int ic_qq_login = 0x7f0801eb;

  public static final int ic_question = 0x7f0801ec;

  public static final int ic_question_big = 0x7f0801ed;

  public static final int ic_question_mark = 0x7f0801ee;

  public static final int ic_refresh_success = 0x7f0801ef;

  public static final int ic_risk_test = 0x7f0801f0;

  public static final int ic_service = 0x7f0801f1;

  public static final int ic_settle_date = 0x7f0801f2;

  public static final int ic_shadow_bottom = 0x7f0801f3;

  public static final int ic_shadow_left = 0x7f0801f4;

  public static final int ic_shadow_right = 0x7f0801f5;

  public static final int ic_share_black = 0x7f0801f6;

  public static final int ic_state_nothing = 0x7f0801f7;

  public static final int ic_substract_disable = 0x7f0801f8;

  public static final int ic_subtract = 0x7f0801f9;

  public static final int ic_switch_left = 0x7f0801fa;

  public static final int ic_switch_right = 0x7f0801fb;

  public static final int ic_team = 0x7f0801fc;

  public static final int ic_term_end_benefit_question = 0x7f0801fd;

  public static final int ic_test_failed = 0x7f0801fe;

  public static final int ic_test_succeed = 0x7f0801ff;

  public static final int ic_title_bar_back = 0x7f080200;

  public static final int ic_title_bar_expalain_market = 0x7f080201;

  public static final int ic_titlebar_back = 0x7f080202;

  public static final int ic_titlebar_fund_details = 0x7f080203;

  public static final int ic_titlebar_online_service = 0x7f080204;

  public static final int ic_view_count = 0x7f080205;

  public static final int ic_web_close = 0x7f080206;

  public static final int ic_web_remind = 0x7f080207;

  public static final int ic_wechat = 0x7f080208;

  public static final int ic_wechat_circle = 0x7f080209;

  public static final int ic_wechat_login = 0x7f08020a;

  public static final int ic_white_close = 0x7f08020b;

  public static final int ic_wlecome_experience = 0x7f08020c;

  public static final int ic_xing_zhan = 0x7f08020d;

  public static final int icbc_unbind_bank_card_bg = 0x7f08020e;

  public static final int icon_classroom_play_day = 0x7f08020f;

  public static final int icon_classroom_play_week = 0x7f080210;

  public static final int icon_close_loading_popup_nor = 0x7f080211;

  public static final int icon_home_community = 0x7f080212;

  public static final int icon_home_community_arrow = 0x7f080213;

  public static final int icon_home_community_hot = 0x7f080214;

  public static final int icon_loading = 0x7f080215;

  public static final int icon_money = 0x7f080216;

  public static final int icon_point_normal = 0x7f080217;

  public static final int icon_point_selected = 0x7f080218;

  public static final int id_card = 0x7f080219;

  public static final int id_card_back_side = 0x7f08021a;

  public static final int id_card_front_side = 0x7f08021b;

  public static final int id_card_hand_side = 0x7f08021c;

  public static final int idle_state_selector = 0x7f08021d;

  public static final int income_analysis_detail_bg = 0x7f08021e;

  public static final int income_analysis_detail_tab = 0x7f08021f;

  public static final int income_left_tab_bg = 0x7f080220;

  public static final int income_middle_tab_bg = 0x7f080221;

  public static final int income_right_tab_bg = 0x7f080222;

  public static final int income_tab_bg = 0x7f080223;

  public static final int index_arrow = 0x7f080224;

  public static final int index_arrow_nor = 0x7f080225;

  public static final int index_arrow_sel = 0x7f080226;

  public static final int index_shadow = 0x7f080227;

  public static final int indicator_bg_normal = 0x7f080228;

  public static final int indicator_bg_select = 0x7f080229;

  public static final int info_mark_bg = 0x7f08022a;

  public static final int information_icon = 0x7f08022b;

  public static final int item_furture_company_selected = 0x7f08022c;

  public static final int jpush_btn_bg_green_playable = 0x7f08022d;

  public static final int jpush_ic_action_cancle = 0x7f08022e;

  public static final int jpush_ic_action_close = 0x7f08022f;

  public static final int jpush_ic_action_close2 = 0x7f080230;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f080231;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f080232;

  public static final int jpush_richpush_btn_selector = 0x7f080233;

  public static final int jpush_richpush_progressbar = 0x7f080234;

  public static final int k_line_shape_disable = 0x7f080235;

  public static final int k_line_shape_disable_press = 0x7f080236;

  public static final int k_line_shape_normal = 0x7f080237;

  public static final int k_line_shape_normal_press = 0x7f080238;

  public static final int laser = 0x7f080239;

  public static final int line_imaginary_line = 0x7f08023a;

  public static final int live_tab_shadow = 0x7f08023b;

  public static final int liveness_blink_eye_close = 0x7f08023c;

  public static final int liveness_blink_eye_open = 0x7f08023d;

  public static final int liveness_home_closeicon = 0x7f08023e;

  public static final int liveness_home_loadingicon = 0x7f08023f;

  public static final int liveness_mouth_close = 0x7f080240;

  public static final int liveness_mouth_open = 0x7f080241;

  public static final int liveness_nod_down = 0x7f080242;

  public static final int liveness_nod_up = 0x7f080243;

  public static final int liveness_shakehead_left = 0x7f080244;

  public static final int liveness_shakehead_right = 0x7f080245;

  /**
   * Entry order is by string comparison, not by number, so load10 to load12 sort before load2.
   * Code that builds a frame sequence from these IDs cannot assume load1 to load12 are consecutive
   * in numeric order.
   */
  public static final int load1 = 0x7f080246;

  public static final int load10 = 0x7f080247;

  public static final int load11 = 0x7f080248;

  public static final int load12 = 0x7f080249;

  public static final int load2 = 0x7f08024a;

  public static final int load3 = 0x7f08024b;

  public static final int load4 = 0x7f08024c;

  public static final int load5 = 0x7f08024d;

  public static final int load6 = 0x7f08024e;

  public static final int load7 = 0x7f08024f;

  public static final int load8 = 0x7f080250;

  public static final int load9 = 0x7f080251;

  public static final int load_anim_black_chrysanthemum_list = 0x7f080252;

  public static final int loading_one = 0x7f080253;

  public static final int loading_three = 0x7f080254;

  public static final int loading_two = 0x7f080255;

  public static final int logo_huawen = 0x7f080256;

  public static final int main_item_selector = 0x7f080257;

  public static final int marker_view_shape = 0x7f080258;

  public static final int market_index_list_bg = 0x7f080259;

  public static final int market_index_setting = 0x7f08025a;

  public static final int market_list_tab_indicator = 0x7f08025b;

  public static final int market_price_arrow = 0x7f08025c;

  public static final int market_price_arrow_selected = 0x7f08025d;

  public static final int market_price_arrow_unselected = 0x7f08025e;

  public static final int market_price_bg = 0x7f08025f;

  public static final int market_price_dialog_arrow = 0x7f080260;

  public static final int market_price_dialog_arrow_selected = 0x7f080261;

  public static final int market_price_dialog_bg = 0x7f080262;

  public static final int market_remind_icon = 0x7f080263;

  public static final int market_selected = 0x7f080264;

  public static final int market_twinkle_down = 0x7f080265;

  public static final int market_twinkle_normal = 0x7f080266;

  public static final int market_twinkle_up = 0x7f080267;

  public static final int market_unselected = 0x7f080268;

  public static final int master_head_portrait = 0x7f080269;

  public static final int material_cursor_drawable = 0x7f08026a;

  public static final int material_disable = 0x7f08026b;

  public static final int material_ic_calendar_black_24dp = 0x7f08026c;

  public static final int material_ic_clear_black_24dp = 0x7f08026d;

  public static final int material_ic_edit_black_24dp = 0x7f08026e;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08026f;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080270;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080271;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080272;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080273;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080274;

  public static final int material_shape = 0x7f080275;

  public static final int material_shape_blue = 0x7f080276;

  public static final int material_shape_buy = 0x7f080277;

  public static final int material_shape_disable = 0x7f080278;

  public static final int material_shape_left_down = 0x7f080279;

  public static final int material_shape_revoke = 0x7f08027a;

  public static final int material_shape_right_down = 0x7f08027b;

  public static final int material_shape_right_left_down = 0x7f08027c;

  public static final int material_shape_sell = 0x7f08027d;

  public static final int material_shape_trade_disable = 0x7f08027e;

  public static final int mcv_action_next = 0x7f08027f;

  public static final int mcv_action_previous = 0x7f080280;

  public static final int megvii_liveness_left_shadow = 0x7f080281;

  public static final int megvii_liveness_selector_checkbox = 0x7f080282;

  public static final int megvii_liveness_selector_start_button = 0x7f080283;

  public static final int megvii_liveness_shape_agreement_toast_bg = 0x7f080284;

  public static final int megvii_liveness_shape_dialog_bg = 0x7f080285;

  public static final int megvii_liveness_shape_start_button_disable = 0x7f080286;

  public static final int megvii_liveness_shape_start_button_enable = 0x7f080287;

  public static final int megvii_liveness_shape_start_button_pressed = 0x7f080288;

  public static final int megvii_liveness_shape_toast_bg = 0x7f080289;

  public static final int megvii_liveness_start_button_bg = 0x7f08028a;

  public static final int megvii_liveness_toast_bg = 0x7f08028b;

  public static final int message_icon = 0x7f08028c;

  public static final int military_counsellor_label = 0x7f08028d;

  public static final int mine_tab_about = 0x7f08028e;

  public static final int mine_tab_feedback = 0x7f08028f;

  public static final int mine_tab_help = 0x7f080290;

  public static final int mine_tab_push_setting = 0x7f080291;

  public static final int mine_tab_service_consult = 0x7f080292;

  public static final int mine_tab_subscription = 0x7f080293;

  public static final int mine_tab_teacher = 0x7f080294;

  public static final int mine_tab_trade_account = 0x7f080295;

  public static final int mine_tab_transfer = 0x7f080296;

  public static final int more_notice = 0x7f080297;

  public static final int mtrl_dialog_background = 0x7f080298;

  public static final int mtrl_dropdown_arrow = 0x7f080299;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08029a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08029b;

  public static final int mtrl_ic_cancel = 0x7f08029c;

  public static final int mtrl_ic_error = 0x7f08029d;

  public static final int mtrl_navigation_bar_item_background = 0x7f08029e;

  public static final int mtrl_popupmenu_background = 0x7f08029f;

  public static final int mtrl_popupmenu_background_dark = 0x7f0802a0;

  public static final int mtrl_tabs_default_indicator = 0x7f0802a1;

  public static final int navigation_empty_icon = 0x7f0802a2;

  public static final int new_check = 0x7f0802a3;

  public static final int new_uncheck = 0x7f0802a4;

  public static final int new_version_hint = 0x7f0802a5;

  public static final int news_back = 0x7f0802a6;

  public static final int news_image_divider = 0x7f0802a7;

  public static final int news_selected = 0x7f0802a8;

  public static final int news_unselected = 0x7f0802a9;

  public static final int normaldialog_bg = 0x7f0802aa;

  public static final int normaldialog_layout_bg = 0x7f0802ab;

  public static final int notice_icon = 0x7f0802ac;

  public static final int notification_action_background = 0x7f0802ad;

  public static final int notification_bg = 0x7f0802ae;

  public static final int notification_bg_low = 0x7f0802af;

  public static final int notification_bg_low_normal = 0x7f0802b0;

  public static final int notification_bg_low_pressed = 0x7f0802b1;

  public static final int notification_bg_normal = 0x7f0802b2;

  public static final int notification_bg_normal_pressed = 0x7f0802b3;

  public static final int notification_icon_background = 0x7f0802b4;

  public static final int notification_icon_large = 0x7f0802b5;

  public static final int notification_icon_small = 0x7f0802b6;

  public static final int notification_template_icon_bg = 0x7f0802b7;

  public static final int notification_template_icon_low_bg = 0x7f0802b8;

  public static final int notification_tile_bg = 0x7f0802b9;

  public static final int notify_panel_notification_icon_bg = 0x7f0802ba;

  public static final int number_add = 0x7f0802bb;

  public static final int number_substract = 0x7f0802bc;

  public static final int open_account = 0x7f0802bd;

  public static final int open_account_divider = 0x7f0802be;

  public static final int open_td_bank_card = 0x7f0802bf;

  public static final int open_td_id_card = 0x7f0802c0;

  public static final int open_td_time = 0x7f0802c1;

  public static final int optional_selected = 0x7f0802c2;

  public static final int optional_unselected = 0x7f0802c3;

  public static final int otherview_bg = 0x7f0802c4;

  public static final int p_camera = 0x7f0802c5;

  public static final int p_lib = 0x7f0802c6;

  public static final int p_store = 0x7f0802c7;

  public static final int p_video = 0x7f0802c8;

  public static final int pager_tab_arrow_down = 0x7f0802c9;

  public static final int pager_tab_arrow_up = 0x7f0802ca;

  public static final int panpan = 0x7f0802cb;

  public static final int pen_and_paper = 0x7f0802cc;

  public static final int photo_camera_normal = 0x7f0802cd;

  public static final int photo_camera_pressed = 0x7f0802ce;

  public static final int photo_camera_selector = 0x7f0802cf;

  public static final int photo_cancel_normal = 0x7f0802d0;

  public static final int photo_cancel_pressed = 0x7f0802d1;

  public static final int photo_cancel_selector = 0x7f0802d2;

  public static final int photo_choose_bg = 0x7f0802d3;

  public static final int photo_gallery_normal = 0x7f0802d4;

  public static final int photo_gallery_pressed = 0x7f0802d5;

  public static final int photo_gallery_selector = 0x7f0802d6;

  public static final int photo_zhijiao_normal = 0x7f0802d7;

  public static final int photo_zhijiao_pressed = 0x7f0802d8;

  public static final int photo_zhijiao_selector = 0x7f0802d9;

  public static final int ping_an_futures_qrcode = 0x7f0802da;

  public static final int progress_yellow = 0x7f0802db;

  public static final int progressbar_conner_bg = 0x7f0802dc;

  public static final int ptr_rotate_arrow = 0x7f0802dd;

  public static final int push_pure_close = 0x7f0802de;

  public static final int pwd_invisible = 0x7f0802df;

  public static final int pwd_visibility = 0x7f0802e0;

  public static final int pwd_visible = 0x7f0802e1;

  public static final int qq_share_icon = 0x7f0802e2;

  public static final int question_anwers = 0x7f0802e3;

  public static final int radius_black = 0x7f0802e4;

  public static final int radius_btn_left_bottom = 0x7f0802e5;

  public static final int radius_btn_left_right_bottom = 0x7f0802e6;

  public static final int radius_btn_right_bottom = 0x7f0802e7;

  public static final int radius_green = 0x7f0802e8;

  public static final int radius_grey = 0x7f0802e9;

  public static final int radius_load_empty = 0x7f0802ea;

  public static final int radius_red = 0x7f0802eb;

  public static final int radius_send = 0x7f0802ec;

  public static final int radius_white = 0x7f0802ed;

  public static final int radius_yellow = 0x7f0802ee;

  public static final int radius_yellow_fill = 0x7f0802ef;

  public static final int real_info = 0x7f0802f0;

  public static final int rect_bg = 0x7f0802f1;

  public static final int rectangle = 0x7f0802f2;

  public static final int red_radius = 0x7f0802f3;

  public static final int refresh_blue_icon = 0x7f0802f4;

  public static final int round_sharp_gray = 0x7f0802f5;

  public static final int roundsharp_color = 0x7f0802f6;

  public static final int roundsharp_dialog = 0x7f0802f7;

  public static final int roundsharp_dialog_white = 0x7f0802f8;

  public static final int sample_footer_loading = 0x7f0802f9;

  public static final int sample_footer_loading_progress = 0x7f0802fa;

  public static final int select_future_choose_bt = 0x7f0802fb;

  public static final int selector_bg_qi_yu_msg = 0x7f0802fc;

  public static final int selector_btn_test = 0x7f0802fd;

  public static final int selector_guide_indicator = 0x7f0802fe;

  public static final int service_icon = 0x7f0802ff;

  public static final int shade_bind_card_bg = 0x7f080300;

  public static final int shade_common_btn_normal = 0x7f080301;

  public static final int shade_common_verify_disable = 0x7f080302;

  public static final int shade_common_verify_normal = 0x7f080303;

  public static final int shade_item_icbc_bg = 0x7f080304;

  public static final int shade_item_icbc_top_bg = 0x7f080305;

  public static final int shade_item_not_allowed_open_bg = 0x7f080306;

  public static final int shade_item_not_allowed_open_top_bg = 0x7f080307;

  public static final int shade_item_pingan_bg = 0x7f080308;

  public static final int shade_item_spd_bg = 0x7f080309;

  public static final int shade_item_spd_top_bg = 0x7f08030a;

  public static final int shade_item_szfesc_bg = 0x7f08030b;

  public static final int shade_item_szfesc_top_bg = 0x7f08030c;

  public static final int shade_market_bg_down = 0x7f08030d;

  public static final int shade_market_bg_nor = 0x7f08030e;

  public static final int shade_market_bg_up = 0x7f08030f;

  public static final int shade_step_num_bg = 0x7f080310;

  public static final int shadow_bottom = 0x7f080311;

  public static final int shadow_header_image = 0x7f080312;

  public static final int shadow_left = 0x7f080313;

  public static final int shadow_master_label = 0x7f080314;

  public static final int shadow_news_image = 0x7f080315;

  public static final int shadow_news_label = 0x7f080316;

  public static final int shadow_right = 0x7f080317;

  public static final int shape_asset_risk_high = 0x7f080318;

  public static final int shape_asset_risk_normal = 0x7f080319;

  public static final int shape_asset_risk_very_high = 0x7f08031a;

  public static final int shape_asset_risk_warn = 0x7f08031b;

  public static final int shape_assets_detail_bg_gray = 0x7f08031c;

  public static final int shape_assets_risk_bg = 0x7f08031d;

  public static final int shape_bg_check_full_stop_item = 0x7f08031e;

  public static final int shape_bg_close = 0x7f08031f;

  public static final int shape_bg_flash_news = 0x7f080320;

  public static final int shape_bg_flash_news_label = 0x7f080321;

  public static final int shape_bg_in_funds = 0x7f080322;

  public static final int shape_bg_in_funds_default = 0x7f080323;

  public static final int shape_bg_login = 0x7f080324;

  public static final int shape_bg_open_empty = 0x7f080325;

  public static final int shape_bg_open_more = 0x7f080326;

  public static final int shape_bg_out_funds = 0x7f080327;

  public static final int shape_bg_top = 0x7f080328;

  public static final int shape_check_day = 0x7f080329;

  public static final int shape_colorful_light_bg = 0x7f08032a;

  public static final int shape_common_hands_set_point = 0x7f08032b;

  public static final int shape_corner_4_soild_fffff = 0x7f08032c;

  public static final int shape_corner_5_soild_white_stroke_gray = 0x7f08032d;

  public static final int shape_custom_dialog_bg = 0x7f08032e;

  public static final int shape_goto_upload = 0x7f08032f;

  public static final int shape_gray_circle_dot = 0x7f080330;

  public static final int shape_main_nagative_tab_shadow = 0x7f080331;

  public static final int shape_mine_point = 0x7f080332;

  public static final int shape_mine_point2 = 0x7f080333;

  public static final int shape_mine_point3 = 0x7f080334;

  public static final int shape_mine_point4 = 0x7f080335;

  public static final int shape_rectangle_hollow_left_radius2_yellow = 0x7f080336;

  public static final int shape_rectangle_hollow_radius1_green = 0x7f080337;

  public static final int shape_rectangle_hollow_radius2_blue = 0x7f080338;

  public static final int shape_rectangle_hollow_radius2_gray = 0x7f080339;

  public static final int shape_rectangle_hollow_radius2_green = 0x7f08033a;

  public static final int shape_rectangle_hollow_radius2_yellow = 0x7f08033b;

  public static final int shape_rectangle_hollow_radius3_gray = 0x7f08033c;

  public static final int shape_rectangle_hollow_radius6_blue2 = 0x7f08033d;

  public static final int shape_rectangle_hollow_radius_trade_hx_tips = 0x7f08033e;

  public static final int shape_rectangle_hollow_right_radius2_yellow = 0x7f08033f;

  public static final int shape_rectangle_hollow_rudius1_red = 0x7f080340;

  public static final int shape_rectangle_hollow_rudius2_red = 0x7f080341;

  public static final int shape_rectangle_solid_left_radius2_yellow = 0x7f080342;

  public static final int shape_rectangle_solid_radius1_eeeeee = 0x7f080343;

  public static final int shape_rectangle_solid_radius1_green = 0x7f080344;

  public static final int shape_rectangle_solid_radius1_red = 0x7f080345;

  public static final int shape_rectangle_solid_radius2_white = 0x7f080346;

  public static final int shape_rectangle_solid_radius4_blue = 0x7f080347;

  public static final int shape_rectangle_solid_radius4_orange = 0x7f080348;

  public static final int shape_rectangle_solid_radius4_white = 0x7f080349;

  public static final int shape_rectangle_solid_radius4_white_2 = 0x7f08034a;

  public static final int shape_rectangle_solid_radius4_white_3 = 0x7f08034b;

  public static final int shape_rectangle_solid_radius8_white = 0x7f08034c;

  public static final int shape_rectangle_solid_right_radius2_yellow = 0x7f08034d;

  public static final int shape_rectangle_solid_top_radius5_white = 0x7f08034e;

  public static final int shape_state_view_more_info_bg = 0x7f08034f;

  public static final int shape_trade_btn_close = 0x7f080350;

  public static final int shape_trade_btn_del = 0x7f080351;

  public static final int shape_trade_close_position_edit_bg = 0x7f080352;

  public static final int shape_trade_close_position_head = 0x7f080353;

  public static final int shape_trade_close_position_setting_edit_bg = 0x7f080354;

  public static final int shape_trade_close_position_setting_head = 0x7f080355;

  public static final int shape_trade_improve_asset = 0x7f080356;

  public static final int shape_trade_improve_asset_fund_risk_normal = 0x7f080357;

  public static final int shape_trade_improve_asset_use_text = 0x7f080358;

  public static final int shape_trade_improve_bg_gray = 0x7f080359;

  public static final int shape_trade_improve_bg_white = 0x7f08035a;

  public static final int shape_trade_improve_bg_white_b = 0x7f08035b;

  public static final int shape_trade_improve_dialog_normal = 0x7f08035c;

  public static final int shape_trade_improve_open_close = 0x7f08035d;

  public static final int shape_trade_improve_open_close_disable = 0x7f08035e;

  public static final int shape_trade_improve_open_empty = 0x7f08035f;

  public static final int shape_trade_improve_open_more = 0x7f080360;

  public static final int shape_trade_improve_title_selected_left = 0x7f080361;

  public static final int shape_trade_improve_title_selected_right = 0x7f080362;

  public static final int shape_trade_improve_title_unselected_left = 0x7f080363;

  public static final int shape_trade_improve_title_unselected_right = 0x7f080364;

  public static final int shape_trade_position_v2 = 0x7f080365;

  public static final int shape_trade_price_add_bg = 0x7f080366;

  public static final int share_market_icon = 0x7f080367;

  public static final int share_qr_code = 0x7f080368;

  public static final int smart_refresh_arrow_down = 0x7f080369;

  public static final int splash_bottom = 0x7f08036a;

  public static final int start1 = 0x7f08036b;

  /**
   * Like the other fields, these are static final compile-time constants, so callers copy the
   * value into their own class files. A caller compiled against an older version keeps the old
   * number until it is rebuilt.
   */
  public static final int start2 = 0x7f08036c;

  public static final int start3 = 0x7f08036d;

  public static final int start_up = 0x7f08036e;

  public static final int stat_sys_third_app_notify = 0x7f08036f;

  public static final int stretch = 0x7f080370;

  public static final int success_circle_icon = 0x7f080371;

  public static final int switchvideo = 0x7f080372;

  public static final int t_transaction = 0x7f080373;

  public static final int tab_front_page = 0x7f080374;

  public static final int tab_market = 0x7f080375;

  public static final int tab_my = 0x7f080376;

  public static final int tab_news = 0x7f080377;

  public static final int tab_open = 0x7f080378;

  public static final int tab_open_selected = 0x7f080379;

  public static final int tab_open_unselected = 0x7f08037a;

  public static final int tab_trade = 0x7f08037b;

  public static final int tab_unopen = 0x7f08037c;

  public static final int td_login_btn = 0x7f08037d;

  public static final int test_custom_background = 0x7f08037e;

  public static final int tip_normal = 0x7f08037f;

  public static final int tip_pressed = 0x7f080380;

  public static final int title_button_selector = 0x7f080381;

  public static final int title_divider = 0x7f080382;

  public static final int tooltip_frame_dark = 0x7f080383;

  public static final int tooltip_frame_light = 0x7f080384;

  public static final int trade_account_arc_appearance = 0x7f080385;

  public static final int trade_account_audit_icon_fail = 0x7f080386;

  public static final int trade_account_audit_icon_ing = 0x7f080387;

  public static final int trade_account_card_bg = 0x7f080388;

  public static final int trade_accout_service_icon = 0x7f080389;

  public static final int trade_accout_unopen_td_icon = 0x7f08038a;

  public static final int trade_buy_in_shape = 0x7f08038b;

  public static final int trade_login_valid_time_bg_selector = 0x7f08038c;

  public static final int trade_operate_index_btn = 0x7f08038d;

  public static final int trade_selected = 0x7f08038e;

  public static final int trade_sell_out_close_position_shape = 0x7f08038f;

  public static final int trade_sell_out_shape = 0x7f080390;

  public static final int trade_unselected = 0x7f080391;

  public static final int trm_popup_bg = 0x7f080392;

  public static final int trm_popup_bottom_pressed = 0x7f080393;

  public static final int trm_popup_middle_pressed = 0x7f080394;

  public static final int trm_popup_top_pressed = 0x7f080395;

  public static final int ts_ic_default_video_img = 0x7f080396;

  public static final int tv_common_arrow_right = 0x7f080397;

  public static final int two_way_transaction = 0x7f080398;

  public static final int ucrop_crop = 0x7f080399;

  public static final int ucrop_ic_angle = 0x7f08039a;

  public static final int ucrop_ic_crop = 0x7f08039b;

  public static final int ucrop_ic_crop_unselected = 0x7f08039c;

  public static final int ucrop_ic_cross = 0x7f08039d;

  public static final int ucrop_ic_done = 0x7f08039e;

  public static final int ucrop_ic_next = 0x7f08039f;

  public static final int ucrop_ic_reset = 0x7f0803a0;

  public static final int ucrop_ic_rotate = 0x7f0803a1;

  public static final int ucrop_ic_rotate_unselected = 0x7f0803a2;

  public static final int ucrop_ic_scale = 0x7f0803a3;

  public static final int ucrop_ic_scale_unselected = 0x7f0803a4;

  public static final int ucrop_rotate = 0x7f0803a5;

  public static final int ucrop_scale = 0x7f0803a6;

  public static final int ucrop_shadow_upside = 0x7f0803a7;

  public static final int ucrop_vector_ic_crop = 0x7f0803a8;

  public static final int ucrop_vector_loader = 0x7f0803a9;

  public static final int ucrop_vector_loader_animated = 0x7f0803aa;

  public static final int ucrop_wrapper_controls_shape = 0x7f0803ab;

  public static final int unopen_selected = 0x7f0803ac;

  public static final int unopen_unselected = 0x7f0803ad;

  public static final int upload_id_card_back_side = 0x7f0803ae;

  public static final int upload_id_card_front_side = 0x7f0803af;

  public static final int upload_id_card_hand = 0x7f0803b0;

  public static final int utils_toast_bg = 0x7f0803b1;

  public static final int video_call = 0x7f0803b2;

  public static final int video_loading = 0x7f0803b3;

  public static final int watermark_icbc = 0x7f0803b4;

  public static final int watermark_spd = 0x7f0803b5;

  public static final int watermark_szfesc = 0x7f0803b6;

  public static final int web_progress_bar_bg = 0x7f0803b7;

  public static final int web_progressbar = 0x7f0803b8;

  public static final int wechat_share_icon = 0x7f0803b9;

  public static final int welcome_image1 = 0x7f0803ba;

  public static final int welcome_image2 = 0x7f0803bb;

  public static final int welcome_image3 = 0x7f0803bc;

  public static final int welcome_image4 = 0x7f0803bd;

  public static final int welcome_title1 = 0x7f0803be;

  public static final int welcome_title2 = 0x7f0803bf;

  public static final int welcome_title3 = 0x7f0803c0;

  public static final int welcome_title4 = 0x7f0803c1;

  public static final int wheel_bg = 0x7f0803c2;

  public static final int wheel_val = 0x7f0803c3;

  public static final int white_indicator_selected = 0x7f0803c4;

  public static final int white_indicator_unselected = 0x7f0803c5;

  public static final int white_radius = 0x7f0803c6;

  public static final int with_drawal_failed = 0x7f0803c7;

  public static final int yellow = 0x7f0803c8;

  public static final int ysf_action_bar_icon_transparent = 0x7f0803c9;

  public static final int ysf_amplitude_1 = 0x7f0803ca;

  public static final int ysf_amplitude_2 = 0x7f0803cb;

  public static final int ysf_amplitude_3 = 0x7f0803cc;

  public static final int ysf_amplitude_4 = 0x7f0803cd;

  public static final int ysf_amplitude_5 = 0x7f0803ce;

  public static final int ysf_amplitude_6 = 0x7f0803cf;

  public static final int ysf_amplitude_list = 0x7f0803d0;

  public static final int ysf_audio_animation_list_left = 0x7f0803d1;

  public static final int ysf_audio_animation_list_left_1 = 0x7f0803d2;

  public static final int ysf_audio_animation_list_left_2 = 0x7f0803d3;

  public static final int ysf_audio_animation_list_left_3 = 0x7f0803d4;

  public static final int ysf_audio_animation_list_right = 0x7f0803d5;

  public static final int ysf_audio_animation_list_right_1 = 0x7f0803d6;

  public static final int ysf_audio_animation_list_right_2 = 0x7f0803d7;

  public static final int ysf_audio_animation_list_right_3 = 0x7f0803d8;

  public static final int ysf_audio_record_end = 0x7f0803d9;

  public static final int ysf_back_evaluator_gradient = 0x7f0803da;

  public static final int ysf_back_evaluator_score_down_hand = 0x7f0803db;

  public static final int ysf_back_evaluator_sorce_up_hand = 0x7f0803dc;

  public static final int ysf_back_evaluator_star = 0x7f0803dd;

  public static final int ysf_back_img_msg = 0x7f0803de;

  public static final int ysf_back_new_message_label = 0x7f0803df;

  public static final int ysf_bg_bot_dialog_cancel = 0x7f0803e0;

  public static final int ysf_bg_bot_product_detail_dialog = 0x7f0803e1;

  public static final int ysf_bg_product_tag_item = 0x7f0803e2;

  public static final int ysf_btn_blue_bg_selector = 0x7f0803e3;

  public static final int ysf_btn_circle_back = 0x7f0803e4;

  public static final int ysf_btn_robot_bg_selector = 0x7f0803e5;

  public static final int ysf_btn_unenable_back = 0x7f0803e6;

  public static final int ysf_btn_white_blue_bg_selector = 0x7f0803e7;

  public static final int ysf_btn_white_round_bg = 0x7f0803e8;

  public static final int ysf_btn_white_round_top_bg = 0x7f0803e9;

  public static final int ysf_circle_shape_bg = 0x7f0803ea;

  public static final int ysf_def_avatar_staff = 0x7f0803eb;

  public static final int ysf_def_avatar_user = 0x7f0803ec;

  public static final int ysf_default_shop_logo_dark = 0x7f0803ed;

  public static final int ysf_default_shop_logo_dark1 = 0x7f0803ee;

  public static final int ysf_default_shop_logo_light = 0x7f0803ef;

  public static final int ysf_dialog_bg = 0x7f0803f0;

  public static final int ysf_dialog_double_btn_left_bg_selector = 0x7f0803f1;

  public static final int ysf_dialog_double_btn_right_bg_selector = 0x7f0803f2;

  public static final int ysf_dialog_item_bottom_selector = 0x7f0803f3;

  public static final int ysf_dialog_item_middle_selector = 0x7f0803f4;

  public static final int ysf_dialog_item_single_selector = 0x7f0803f5;

  public static final int ysf_dialog_item_top_selector = 0x7f0803f6;

  public static final int ysf_emoji_ck_bg = 0x7f0803f7;

  public static final int ysf_emoji_del = 0x7f0803f8;

  public static final int ysf_emoji_icon = 0x7f0803f9;

  public static final int ysf_emoji_icon_inactive = 0x7f0803fa;

  public static final int ysf_emoji_item_selector = 0x7f0803fb;

  public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 0x7f0803fc;

  public static final int ysf_evaluation_button_bg = 0x7f0803fd;

  public static final int ysf_evaluation_common = 0x7f0803fe;

  public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 0x7f0803ff;

  public static final int ysf_evaluation_dialog_header = 0x7f080400;

  public static final int ysf_evaluation_dialog_select_text_bg = 0x7f080401;

  public static final int ysf_evaluation_dialog_select_text_bg_selector = 0x7f080402;

  public static final int ysf_evaluation_dissatisfied = 0x7f080403;

  public static final int ysf_evaluation_hand_down_select = 0x7f080404;

  public static final int ysf_evaluation_hand_down_unselect = 0x7f080405;

  public static final int ysf_evaluation_hand_up_select = 0x7f080406;

  public static final int ysf_evaluation_hand_up_unselect = 0x7f080407;

  public static final int ysf_evaluation_remark_border = 0x7f080408;

  public static final int ysf_evaluation_robot_tag_bg_selector = 0x7f080409;

  public static final int ysf_evaluation_satisfied = 0x7f08040a;

  public static final int ysf_evaluation_star_complete_dark = 0x7f08040b;

  public static final int ysf_evaluation_star_complete_dark1 = 0x7f08040c;

  public static final int ysf_evaluation_star_complete_light = 0x7f08040d;

  public static final int ysf_evaluation_star_disabled_dark = 0x7f08040e;

  public static final int ysf_evaluation_star_disabled_light = 0x7f08040f;

  public static final int ysf_evaluation_star_enabled_dark = 0x7f080410;

  public static final int ysf_evaluation_star_enabled_dark1 = 0x7f080411;

  public static final int ysf_evaluation_star_enabled_light = 0x7f080412;

  public static final int ysf_evaluation_star_level_list_dark = 0x7f080413;

  public static final int ysf_evaluation_star_level_list_light = 0x7f080414;

  public static final int ysf_evaluation_star_select = 0x7f080415;

  public static final int ysf_evaluation_star_unselect = 0x7f080416;

  public static final int ysf_evaluation_tag_bg_selector = 0x7f080417;

  public static final int ysf_evaluation_very_dissatisfied = 0x7f080418;

  public static final int ysf_evaluation_very_satisfied = 0x7f080419;

  public static final int ysf_evaluator_back_solve = 0x7f08041a;

  public static final int ysf_evaluator_btn_first_bg = 0x7f08041b;

  public static final int ysf_file_back_bg = 0x7f08041c;

  public static final int ysf_file_btn_bg = 0x7f08041d;

  public static final int ysf_file_download_progress_bar = 0x7f08041e;

  public static final int ysf_file_emptyimg = 0x7f08041f;

  public static final int ysf_file_folder_style_new = 0x7f080420;

  public static final int ysf_file_folder_style_yellow = 0x7f080421;

  public static final int ysf_file_style_blue = 0x7f080422;

  public static final int ysf_file_up = 0x7f080423;

  public static final int ysf_holder_event_btn_bg = 0x7f080424;

  public static final int ysf_holder_video_shadow = 0x7f080425;

  public static final int ysf_horizontal_refresh = 0x7f080426;

  public static final int ysf_human_service_dark1 = 0x7f080427;

  public static final int ysf_human_service_light = 0x7f080428;

  public static final int ysf_ic_action_album = 0x7f080429;

  public static final int ysf_ic_action_camera = 0x7f08042a;

  public static final int ysf_ic_action_evaluation = 0x7f08042b;

  public static final int ysf_ic_action_pick_file = 0x7f08042c;

  public static final int ysf_ic_action_query_product = 0x7f08042d;

  public static final int ysf_ic_action_quit = 0x7f08042e;

  public static final int ysf_ic_action_select_video = 0x7f08042f;

  public static final int ysf_ic_action_take_video = 0x7f080430;

  public static final int ysf_ic_add_white = 0x7f080431;

  public static final int ysf_ic_annex_icon = 0x7f080432;

  public static final int ysf_ic_announcement_icon = 0x7f080433;

  public static final int ysf_ic_arrow_drop_down_white_24dp = 0x7f080434;

  public static final int ysf_ic_arrow_right = 0x7f080435;

  public static final int ysf_ic_bot_address = 0x7f080436;

  public static final int ysf_ic_bot_logistic = 0x7f080437;

  public static final int ysf_ic_bot_logistic_selector = 0x7f080438;

  public static final int ysf_ic_bot_order = 0x7f080439;

  public static final int ysf_ic_bot_shop = 0x7f08043a;

  public static final int ysf_ic_bot_status = 0x7f08043b;

  public static final int ysf_ic_bot_status_fail = 0x7f08043c;

  public static final int ysf_ic_bot_status_success = 0x7f08043d;

  public static final int ysf_ic_cameras_select = 0x7f08043e;

  public static final int ysf_ic_change = 0x7f08043f;

  public static final int ysf_ic_check_white_18dp = 0x7f080440;

  public static final int ysf_ic_close_orange_icon = 0x7f080441;

  public static final int ysf_ic_copy_query_product = 0x7f080442;

  public static final int ysf_ic_default_video_img = 0x7f080443;

  public static final int ysf_ic_delete = 0x7f080444;

  public static final int ysf_ic_delete_right_icon = 0x7f080445;

  public static final int ysf_ic_dialog_close = 0x7f080446;

  public static final int ysf_ic_emoji_loading = 0x7f080447;

  public static final int ysf_ic_empty = 0x7f080448;

  public static final int ysf_ic_evaluator_down_hand_select = 0x7f080449;

  public static final int ysf_ic_evaluator_down_hand_unselect = 0x7f08044a;

  public static final int ysf_ic_evaluator_star_select = 0x7f08044b;

  public static final int ysf_ic_evaluator_star_unselect = 0x7f08044c;

  public static final int ysf_ic_evaluator_up_hand_select = 0x7f08044d;

  public static final int ysf_ic_evaluator_up_hand_unselect = 0x7f08044e;

  public static final int ysf_ic_failed = 0x7f08044f;

  public static final int ysf_ic_file_download_stop = 0x7f080450;

  public static final int ysf_ic_gif = 0x7f080451;

  public static final int ysf_ic_img_msg_back = 0x7f080452;

  public static final int ysf_ic_input_bottom_add = 0x7f080453;

  public static final int ysf_ic_input_bottom_img_and_video = 0x7f080454;

  public static final int ysf_ic_input_emoji_back = 0x7f080455;

  public static final int ysf_ic_input_keyboard_back = 0x7f080456;

  public static final int ysf_ic_input_voice_back = 0x7f080457;

  public static final int ysf_ic_leave_message_arrow = 0x7f080458;

  public static final int ysf_ic_leave_msg_success = 0x7f080459;

  public static final int ysf_ic_menu_close_dark = 0x7f08045a;

  public static final int ysf_ic_menu_close_dark1 = 0x7f08045b;

  public static final int ysf_ic_menu_close_dark_disabled = 0x7f08045c;

  public static final int ysf_ic_menu_close_dark_selector = 0x7f08045d;

  public static final int ysf_ic_menu_close_light = 0x7f08045e;

  public static final int ysf_ic_menu_close_light_disabled = 0x7f08045f;

  public static final int ysf_ic_menu_close_light_selector = 0x7f080460;

  public static final int ysf_ic_menu_more_dark = 0x7f080461;

  public static final int ysf_ic_menu_more_light = 0x7f080462;

  public static final int ysf_ic_network_error = 0x7f080463;

  public static final int ysf_ic_photo_camera_white_24dp = 0x7f080464;

  public static final int ysf_ic_play_circle_outline_white_48dp = 0x7f080465;

  public static final int ysf_ic_popup_video_back = 0x7f080466;

  public static final int ysf_ic_preview_radio_off = 0x7f080467;

  public static final int ysf_ic_preview_radio_on = 0x7f080468;

  public static final int ysf_ic_progress_grey = 0x7f080469;

  public static final int ysf_ic_progress_white = 0x7f08046a;

  public static final int ysf_ic_robot_arrow_right = 0x7f08046b;

  public static final int ysf_ic_robot_check_parent_back = 0x7f08046c;

  public static final int ysf_ic_robot_query_product_empty = 0x7f08046d;

  public static final int ysf_ic_robot_quick_entry_balance = 0x7f08046e;

  public static final int ysf_ic_robot_quick_entry_bill = 0x7f08046f;

  public static final int ysf_ic_robot_quick_entry_content = 0x7f080470;

  public static final int ysf_ic_robot_quick_entry_exange = 0x7f080471;

  public static final int ysf_ic_robot_quick_entry_fence = 0x7f080472;

  public static final int ysf_ic_robot_quick_entry_figure = 0x7f080473;

  public static final int ysf_ic_robot_quick_entry_fire = 0x7f080474;

  public static final int ysf_ic_robot_quick_entry_gift = 0x7f080475;

  public static final int ysf_ic_robot_quick_entry_infrom = 0x7f080476;

  public static final int ysf_ic_robot_quick_entry_location = 0x7f080477;

  public static final int ysf_ic_robot_quick_entry_member = 0x7f080478;

  public static final int ysf_ic_robot_quick_entry_message = 0x7f080479;

  public static final int ysf_ic_robot_quick_entry_price = 0x7f08047a;

  public static final int ysf_ic_robot_quick_entry_recommend = 0x7f08047b;

  public static final int ysf_ic_robot_quick_entry_return = 0x7f08047c;

  public static final int ysf_ic_robot_quick_entry_search = 0x7f08047d;

  public static final int ysf_ic_robot_quick_entry_setting = 0x7f08047e;

  public static final int ysf_ic_robot_quick_entry_tier = 0x7f08047f;

  public static final int ysf_ic_robot_quick_entry_time = 0x7f080480;

  public static final int ysf_ic_robot_quick_entry_tool = 0x7f080481;

  public static final int ysf_ic_robot_useful = 0x7f080482;

  public static final int ysf_ic_robot_useful_selected = 0x7f080483;

  public static final int ysf_ic_robot_useful_selector = 0x7f080484;

  public static final int ysf_ic_robot_useless = 0x7f080485;

  public static final int ysf_ic_robot_useless_selected = 0x7f080486;

  public static final int ysf_ic_robot_useless_selector = 0x7f080487;

  public static final int ysf_ic_selected = 0x7f080488;

  public static final int ysf_ic_tigger_btn_transparent = 0x7f080489;

  public static final int ysf_ic_urge_back = 0x7f08048a;

  public static final int ysf_ic_urge_back_en = 0x7f08048b;

  public static final int ysf_ic_video_pause_btn_back = 0x7f08048c;

  public static final int ysf_ic_video_record_back = 0x7f08048d;

  public static final int ysf_ic_video_record_send = 0x7f08048e;

  public static final int ysf_ic_video_record_start = 0x7f08048f;

  public static final int ysf_ic_video_record_stop = 0x7f080490;

  public static final int ysf_ic_video_start_back = 0x7f080491;

  public static final int ysf_ic_video_start_btn_back = 0x7f080492;

  public static final int ysf_ic_watch_video_finish_back = 0x7f080493;

  public static final int ysf_icon_download_pause = 0x7f080494;

  public static final int ysf_icon_download_resume = 0x7f080495;

  public static final int ysf_image_placeholder_fail = 0x7f080496;

  public static final int ysf_image_placeholder_grey = 0x7f080497;

  public static final int ysf_image_placeholder_loading = 0x7f080498;

  public static final int ysf_input_bg = 0x7f080499;

  public static final int ysf_input_bottom_add_blue = 0x7f08049a;

  public static final int ysf_item_bg_selector = 0x7f08049b;

  public static final int ysf_item_product_reselect_back = 0x7f08049c;

  public static final int ysf_leave_msg_add_back = 0x7f08049d;

  public static final int ysf_leave_msg_bg_gray = 0x7f08049e;

  public static final int ysf_leave_msg_item_back = 0x7f08049f;

  public static final int ysf_leave_msg_select_photo_default_back = 0x7f0804a0;

  public static final int ysf_left_circle_rectangle = 0x7f0804a1;

  public static final int ysf_list_selector = 0x7f0804a2;

  public static final int ysf_list_transparent_selector = 0x7f0804a3;

  public static final int ysf_menu_panel_background = 0x7f0804a4;

  public static final int ysf_message_file_icon_doc = 0x7f0804a5;

  public static final int ysf_message_file_icon_jpg = 0x7f0804a6;

  public static final int ysf_message_file_icon_key = 0x7f0804a7;

  public static final int ysf_message_file_icon_mp3 = 0x7f0804a8;

  public static final int ysf_message_file_icon_mp4 = 0x7f0804a9;

  public static final int ysf_message_file_icon_pdf = 0x7f0804aa;

  public static final int ysf_message_file_icon_ppt = 0x7f0804ab;

  public static final int ysf_message_file_icon_txt = 0x7f0804ac;

  public static final int ysf_message_file_icon_unknown = 0x7f0804ad;

  public static final int ysf_message_file_icon_unknown_preview = 0x7f0804ae;

  public static final int ysf_message_file_icon_xls = 0x7f0804af;

  public static final int ysf_message_file_icon_zip = 0x7f0804b0;

  public static final int ysf_message_file_new_icon_jpg = 0x7f0804b1;

  public static final int ysf_message_file_new_icon_mp3 = 0x7f0804b2;

  public static final int ysf_message_file_new_icon_mp4 = 0x7f0804b3;

  public static final int ysf_message_file_new_icon_pdf = 0x7f0804b4;

  public static final int ysf_message_file_new_icon_ppt = 0x7f0804b5;

  public static final int ysf_message_file_new_icon_unknown = 0x7f0804b6;

  public static final int ysf_message_file_new_icon_word = 0x7f0804b7;

  public static final int ysf_message_file_new_icon_xls = 0x7f0804b8;

  public static final int ysf_message_image_cover_left = 0x7f0804b9;

  public static final int ysf_message_image_cover_left_pressed = 0x7f0804ba;

  public static final int ysf_message_image_cover_right = 0x7f0804bb;

  public static final int ysf_message_image_cover_right_pressed = 0x7f0804bc;

  public static final int ysf_message_input_edit_text = 0x7f0804bd;

  public static final int ysf_message_input_edit_text_default = 0x7f0804be;

  public static final int ysf_message_input_edit_text_disabled = 0x7f0804bf;

  public static final int ysf_message_input_emotion = 0x7f0804c0;

  public static final int ysf_message_input_emotion_pressed = 0x7f0804c1;

  public static final int ysf_message_input_keyboard = 0x7f0804c2;

  public static final int ysf_message_input_keyboard_pressed = 0x7f0804c3;

  public static final int ysf_message_input_plus = 0x7f0804c4;

  public static final int ysf_message_input_plus_pressed = 0x7f0804c5;

  public static final int ysf_message_input_record_selector = 0x7f0804c6;

  public static final int ysf_message_input_voice_normal = 0x7f0804c7;

  public static final int ysf_message_input_voice_pressed = 0x7f0804c8;

  public static final int ysf_message_item_clickable_item_indicator = 0x7f0804c9;

  public static final int ysf_message_item_round_bg = 0x7f0804ca;

  public static final int ysf_message_left_bg_no_padding_selector = 0x7f0804cb;

  public static final int ysf_message_notification_bg = 0x7f0804cc;

  public static final int ysf_message_plus_photo_normal = 0x7f0804cd;

  public static final int ysf_message_plus_photo_pressed = 0x7f0804ce;

  public static final int ysf_message_plus_photo_selector = 0x7f0804cf;

  public static final int ysf_message_quick_entry_item_bg = 0x7f0804d0;

  public static final int ysf_message_right_bg_no_padding_selector = 0x7f0804d1;

  public static final int ysf_message_robot_answer_evaluation_bg = 0x7f0804d2;

  public static final int ysf_message_separator_left = 0x7f0804d3;

  public static final int ysf_message_separator_right = 0x7f0804d4;

  public static final int ysf_message_unread_news_icon_normal = 0x7f0804d5;

  public static final int ysf_message_unread_news_icon_pressed = 0x7f0804d6;

  public static final int ysf_message_unread_news_icon_selector = 0x7f0804d7;

  public static final int ysf_message_view_bottom = 0x7f0804d8;

  public static final int ysf_moon_page_selected = 0x7f0804d9;

  public static final int ysf_moon_page_unselected = 0x7f0804da;

  public static final int ysf_msg_back_left_selector = 0x7f0804db;

  public static final int ysf_msg_blue_back_right = 0x7f0804dc;

  public static final int ysf_msg_blue_back_right_press = 0x7f0804dd;

  public static final int ysf_msg_blue_back_rigth_selector = 0x7f0804de;

  public static final int ysf_msg_white_back_left = 0x7f0804df;

  public static final int ysf_msg_white_back_left_press = 0x7f0804e0;

  public static final int ysf_msg_white_back_no_padding_left = 0x7f0804e1;

  public static final int ysf_msg_white_back_no_padding_left_press = 0x7f0804e2;

  public static final int ysf_msg_white_back_no_padding_right = 0x7f0804e3;

  public static final int ysf_msg_white_back_no_padding_right_press = 0x7f0804e4;

  public static final int ysf_msg_white_back_right = 0x7f0804e5;

  public static final int ysf_msg_white_back_right_press = 0x7f0804e6;

  public static final int ysf_msg_white_back_right_selector = 0x7f0804e7;

  public static final int ysf_new_message_notify = 0x7f0804e8;

  public static final int ysf_photograph_close = 0x7f0804e9;

  public static final int ysf_play_audio_mode_earphone1 = 0x7f0804ea;

  public static final int ysf_play_audio_mode_speaker1 = 0x7f0804eb;

  public static final int ysf_progress_bar_grey = 0x7f0804ec;

  public static final int ysf_progress_bar_white = 0x7f0804ed;

  public static final int ysf_progress_dialog_bg = 0x7f0804ee;

  public static final int ysf_ptr_arrow_down = 0x7f0804ef;

  public static final int ysf_ptr_arrow_up = 0x7f0804f0;

  public static final int ysf_record_start = 0x7f0804f1;

  public static final int ysf_record_video = 0x7f0804f2;

  public static final int ysf_recording_alert = 0x7f0804f3;

  public static final int ysf_recording_background = 0x7f0804f4;

  public static final int ysf_recording_cancel = 0x7f0804f5;

  public static final int ysf_recording_mic = 0x7f0804f6;

  public static final int ysf_scrollbar_handle_holo_dark = 0x7f0804f7;

  public static final int ysf_session_list_entrance_left = 0x7f0804f8;

  public static final int ysf_session_list_entrance_right = 0x7f0804f9;

  public static final int ysf_shape_high_light_view_back = 0x7f0804fa;

  public static final int ysf_sticker_button_background_normal_layer_list = 0x7f0804fb;

  public static final int ysf_sticker_button_background_pressed_layer_list = 0x7f0804fc;

  public static final int ysf_tab_select_back = 0x7f0804fd;

  public static final int ysf_theme_button_shape = 0x7f0804fe;

  public static final int ysf_title_bar_back_icon = 0x7f0804ff;

  public static final int ysf_title_bar_back_icon_white = 0x7f080500;

  public static final int ysf_title_bar_back_selector = 0x7f080501;

  public static final int ysf_title_bar_bg = 0x7f080502;

  public static final int ysf_title_bar_bg_black = 0x7f080503;

  public static final int ysf_unsupport_mime_type = 0x7f080504;

  public static final int ysf_video_capture_start_btn = 0x7f080505;

  public static final int ysf_video_capture_stop_btn = 0x7f080506;

  public static final int ysf_video_play_icon = 0x7f080507;

  public static final int ysf_video_play_icon_pressed = 0x7f080508;

  public static final int ysf_video_play_icon_selector = 0x7f080509;

  public static final int ysf_video_progress_back = 0x7f08050a;

  public static final int ysf_view_holder_faq_list_item_bg = 0x7f08050b;

  public static final int ysf_view_pager_indicator_selector = 0x7f08050c;

  public static final int ysf_watch_video_download_progress_background = 0x7f08050d;

  public static final int ysf_watch_video_download_progress_foreground = 0x7f08050e;

  public static final int ysf_work_sheet_priority_urgent = 0x7f08050f;

  public static final int ysf_work_sheet_priority_very_urgent = 0x7f080510;

  public static final int ysf_work_sheet_unread_indicator = 0x7f080511;

  /**
   * This is the last entry, index 0x0512. Entry indexes are 16 bits, so a group of this type can
   * hold at most 0x10000 entries before the IDs would run into the next type.
   */
  public static final int yz_loading = 0x7f080512;

  /**
   * The private constructor blocks instantiation, because the class only carries constants.
   */
  private R$drawable() {}
}
