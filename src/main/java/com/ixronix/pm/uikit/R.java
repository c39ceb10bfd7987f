package com.ixronix.pm.uikit;

public final class R {

/**
 * Holds one int per drawable resource. Each value follows the Android resource ID layout
 * 0xPPTTEEEE: PP is the package (0x7f here), TT is the resource type (0x08 for every entry in this
 * class) and EEEE is the entry index. For example, 0x7f080007 is package 0x7f, type 0x08, entry
 * 0x0007. Code elsewhere passes these ints to resource lookups such as getDrawable or
 * setImageResource, so a value must match the entry in the packaged resource table, or the lookup
 * fails or loads a different image.
 */
    public static final class drawable {
  /**
   * Values are initialised inline, so they are compile-time constants. Javac copies such constants
   * into every class that reads them. Changing a value here has no effect on an already compiled
   * caller until that caller is compiled again.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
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
  public static final int abc_vector_test = 0x7f080055;
  /**
   * Declared as a blank final with no initializer. Its value is set in the static block at the
   * bottom, so it is not a compile-time constant. Callers read it from this class at run time
   * instead of holding a copied literal. It also cannot appear as a case label in a switch,
   * because a case label needs a constant expression.
   */
  public static final int add_idcard_picture;
  /**
   * The jump from entry 0x0058 (add_idcard_picture) to 0x0063 shows that entry indices are not
   * contiguous in this class. Nothing should compute an ID by adding an offset to a neighbouring
   * field.
   */
  public static final int avd_hide_password = 0x7f080063;
  public static final int avd_show_password = 0x7f080064;
  public static final int bga_banner_point_disabled = 0x7f0800b6;
  public static final int bga_banner_point_enabled = 0x7f0800b7;
  public static final int bga_banner_selector_point_hollow = 0x7f0800b8;
  public static final int bga_banner_selector_point_solid = 0x7f0800b9;
  public static final int btn_checkbox_checked_mtrl = 0x7f0800bd;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800be;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800bf;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c0;
  public static final int btn_radio_off_mtrl = 0x7f0800c1;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c2;
  public static final int btn_radio_on_mtrl = 0x7f0800c3;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c4;
  /**
   * Blank final like add_idcard_picture. It is assigned once in the static block and cannot be
   * used as a switch case label.
   */
  public static final int capture_icon;
  public static final int common_dialog_progress_bg = 0x7f0800d2;
  public static final int common_progress_bar = 0x7f0800d3;
  public static final int default_banner_small = 0x7f0800dc;
  public static final int default_head = 0x7f0800df;
  public static final int design_fab_background = 0x7f0800e5;
  public static final int design_ic_visibility = 0x7f0800e6;
  public static final int design_ic_visibility_off = 0x7f0800e7;
  public static final int design_password_eye = 0x7f0800e8;
  public static final int design_snackbar_background = 0x7f0800e9;
  /**
   * Blank final assigned in the static block. Java allows exactly one assignment to it, and that
   * assignment must run before class initialisation completes.
   */
  public static final int fail_circle_icon;
  /**
   * This and the next field are blank finals whose values are set in the static block.
   */
  public static final int flash_news_arrow_down;
  public static final int flash_news_arrow_up;
  public static final int ic_clock_black_24dp = 0x7f08018d;
  public static final int ic_emoji_empty = 0x7f080195;
  public static final int ic_keyboard_black_24dp = 0x7f0801af;
  public static final int ic_launcher = 0x7f0801b0;
  public static final int ic_menu_selected = 0x7f0801d1;
  public static final int ic_mtrl_checked_circle = 0x7f0801d9;
  public static final int ic_mtrl_chip_checked_black = 0x7f0801da;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801db;
  public static final int ic_mtrl_chip_close_circle = 0x7f0801dc;
  public static final int ic_network_error = 0x7f0801dd;
  public static final int ic_no_network = 0x7f0801e0;
  public static final int ic_shadow_bottom = 0x7f0801f3;
  public static final int ic_shadow_left = 0x7f0801f4;
  public static final int ic_shadow_right = 0x7f0801f5;
  public static final int ic_title_bar_back = 0x7f080200;
  public static final int icon_close_loading_popup_nor = 0x7f080211;
  public static final int icon_loading = 0x7f080215;
  public static final int information_icon = 0x7f08022b;
  public static final int jpush_btn_bg_green_playable = 0x7f08022d;
  public static final int jpush_ic_action_cancle = 0x7f08022e;
  public static final int jpush_ic_action_close = 0x7f08022f;
  public static final int jpush_ic_action_close2 = 0x7f080230;
  public static final int jpush_ic_richpush_actionbar_back = 0x7f080231;
  public static final int jpush_ic_richpush_actionbar_divider = 0x7f080232;
  public static final int jpush_richpush_btn_selector = 0x7f080233;
  public static final int jpush_richpush_progressbar = 0x7f080234;
  /**
   * The load frames are listed in name order, not numeric order. load10 to load12 sit between
   * load1 and load2, so their IDs run 0x246, 0x247, 0x248, 0x249 for load1, load10, load11,
   * load12, and then 0x24a for load2. Code that walks frames by adding 1 to an ID would visit them
   * in that order, not 1, 2, 3.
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
  public static final int material_cursor_drawable = 0x7f08026a;
  public static final int material_ic_calendar_black_24dp = 0x7f08026c;
  public static final int material_ic_clear_black_24dp = 0x7f08026d;
  public static final int material_ic_edit_black_24dp = 0x7f08026e;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08026f;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080270;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080271;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080272;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080273;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080274;
  /**
   * Blank final set in the static block. A second assignment anywhere would be a compile error,
   * because a static final may be definitely assigned only once.
   */
  public static final int mcv_action_next;
  /**
   * Blank final set in the static block, next to mcv_action_next.
   */
  public static final int mcv_action_previous;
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
  public static final int notification_action_background = 0x7f0802ad;
  public static final int notification_bg = 0x7f0802ae;
  public static final int notification_bg_low = 0x7f0802af;
  public static final int notification_bg_low_normal = 0x7f0802b0;
  public static final int notification_bg_low_pressed = 0x7f0802b1;
  public static final int notification_bg_normal = 0x7f0802b2;
  public static final int notification_bg_normal_pressed = 0x7f0802b3;
  public static final int notification_icon_background = 0x7f0802b4;
  public static final int notification_template_icon_bg = 0x7f0802b7;
  public static final int notification_template_icon_low_bg = 0x7f0802b8;
  public static final int notification_tile_bg = 0x7f0802b9;
  public static final int notify_panel_notification_icon_bg = 0x7f0802ba;
  public static final int progressbar_conner_bg = 0x7f0802dc;
  public static final int push_pure_close = 0x7f0802de;
  public static final int radius_black = 0x7f0802e4;
  public static final int radius_load_empty = 0x7f0802ea;
  /**
   * Blank final. Its value, 0x7f0802f4, is set in the static block, and no other field in the
   * class holds the same value.
   */
  public static final int refresh_blue_icon;
  public static final int sample_footer_loading = 0x7f0802f9;
  public static final int sample_footer_loading_progress = 0x7f0802fa;
  /**
   * This and the next two fields are blank finals set in the static block. Their entry indices are
   * 0x311, 0x313 and 0x317, so the numbers in between belong to resources not listed in this
   * class.
   */
  public static final int shadow_bottom;
  public static final int shadow_left;
  public static final int shadow_right;
  public static final int shape_custom_dialog_bg = 0x7f08032e;
  public static final int smart_refresh_arrow_down = 0x7f080369;
  public static final int stat_sys_third_app_notify = 0x7f08036f;
  /**
   * Blank final set in the static block.
   */
  public static final int success_circle_icon;
  public static final int test_custom_background = 0x7f08037e;
  /**
   * This, tip_pressed and title_divider are blank finals set in the static block.
   */
  public static final int tip_normal;
  public static final int tip_pressed;
  public static final int title_divider;
  public static final int tooltip_frame_dark = 0x7f080383;
  public static final int tooltip_frame_light = 0x7f080384;
  public static final int ts_ic_default_video_img = 0x7f080396;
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
  public static final int utils_toast_bg = 0x7f0803b1;
  public static final int ysf_action_bar_icon_transparent = 0x7f0803c9;
  /**
   * ysf_amplitude_1 to ysf_amplitude_6 have consecutive IDs, 0x7f0803ca to 0x7f0803cf. They are
   * still separate resources, and the shown code gives no guarantee that the gap of 1 between them
   * holds.
   */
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

  static {
    // Entry 0x0058 falls between abc_vector_test (0x0055) and avd_hide_password (0x0063). This
    // keeps the numbers in ascending name order even though the value is assigned here rather than
    // inline.
    add_idcard_picture = 0x7f080058;
    capture_icon = 0x7f0800ca;
    fail_circle_icon = 0x7f0800fd;
    flash_news_arrow_down = 0x7f080100;
    flash_news_arrow_up = 0x7f080101;
    mcv_action_next = 0x7f08027f;
    mcv_action_previous = 0x7f080280;
    refresh_blue_icon = 0x7f0802f4;
    // shadow_bottom, shadow_left and shadow_right (0x311, 0x313, 0x317) are separate from
    // ic_shadow_bottom, ic_shadow_left and ic_shadow_right (0x1f3 to 0x1f5). The similar names do
    // not mean shared IDs.
    shadow_bottom = 0x7f080311;
    shadow_left = 0x7f080313;
    shadow_right = 0x7f080317;
    success_circle_icon = 0x7f080371;
    tip_normal = 0x7f08037f;
    tip_pressed = 0x7f080380;
    title_divider = 0x7f080382;
  }

  /**
   * The private constructor and the final class modifier together keep this class from being
   * instantiated or subclassed. All access goes through the static fields.
   */
  private drawable() {}
    }

    private R() {
    }

    public static final class id {
        public static final int content_view = 0x7f090116;
        public static final int tv_content = 0x7f09089e;
        public static final int tv_expand = 0x7f090eb9;
        public static final int iv_arrow = 0x7f090bf5;
        public static final int ll_expand = 0x7f090c89;
        public static final int message = 0x7f090d4a;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_expand_text_view = 0x7f0c02e6;
        public static final int dialog_loading = 0x7f0c0278;

        private layout() {
        }
    }

    public static final class style {
        public static final int custom_progress_dialog = 0x7f130335;

        private style() {
        }
    }
}
