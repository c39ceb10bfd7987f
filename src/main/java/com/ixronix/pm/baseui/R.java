package com.ixronix.pm.baseui;

public final class R {

/**
 * Table of color resource IDs for this module; each field is a handle passed to resource lookups,
 * not a color value. IDs are assigned by the resource build and can change whenever color
 * resources are added or removed. Never store them on disk or send them anywhere, and never
 * hard-code the raw numbers.
 */
    public static final class color {
  /**
   * Android resource IDs follow the 0xPPTTEEEE layout: package 0x7f (the app), type 0x06 (color
   * here), then a 16-bit entry index. For example, 0x7f06000a is entry 10 of this type. Because
   * the fields are static final int, javac inlines the numbers into any calling code, so that code
   * must be recompiled whenever these values change.
   */
  public static final int EDFFF8 = 0x7f060000;

  public static final int FFF4F4 = 0x7f060001;

  /**
   * Fields are in name order and IDs rise with that order, so adding or renaming a color can shift
   * the IDs of every later entry.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060004;

  public static final int abc_btn_colored_text_material = 0x7f060005;

  public static final int abc_color_highlight_material = 0x7f060006;

  public static final int abc_decor_view_status_guard = 0x7f060007;

  public static final int abc_decor_view_status_guard_light = 0x7f060008;

  public static final int abc_hint_foreground_material_dark = 0x7f060009;

  public static final int abc_hint_foreground_material_light = 0x7f06000a;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;

  public static final int abc_primary_text_material_dark = 0x7f06000d;

  public static final int abc_primary_text_material_light = 0x7f06000e;

  public static final int abc_search_url_text = 0x7f06000f;

  public static final int abc_search_url_text_normal = 0x7f060010;

  public static final int abc_search_url_text_pressed = 0x7f060011;

  public static final int abc_search_url_text_selected = 0x7f060012;

  public static final int abc_secondary_text_material_dark = 0x7f060013;

  public static final int abc_secondary_text_material_light = 0x7f060014;

  public static final int abc_tint_btn_checkable = 0x7f060015;

  public static final int abc_tint_default = 0x7f060016;

  public static final int abc_tint_edittext = 0x7f060017;

  public static final int abc_tint_seek_thumb = 0x7f060018;

  public static final int abc_tint_spinner = 0x7f060019;

  public static final int abc_tint_switch_track = 0x7f06001a;

  public static final int accent_material_dark = 0x7f06001b;

  public static final int accent_material_light = 0x7f06001c;

  public static final int androidx_core_ripple_material_light = 0x7f06001f;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060020;

  public static final int background_floating_material_dark = 0x7f060022;

  public static final int background_floating_material_light = 0x7f060023;

  public static final int background_material_dark = 0x7f060024;

  public static final int background_material_light = 0x7f060025;

  /**
   * A hex fragment in a name is part of the name only. The color a field resolves to comes from
   * the resource files, so the suffix may not match the drawn color. Resolve through the resource
   * system rather than parsing the name.
   */
  public static final int baseui_bg_black_CC333333 = 0x7f060026;

  public static final int baseui_bg_btn_normal_end = 0x7f060027;

  public static final int baseui_bg_btn_normal_start = 0x7f060028;

  public static final int baseui_bg_circle_normal = 0x7f060029;

  public static final int baseui_bg_circle_selected = 0x7f06002a;

  public static final int baseui_bg_date_divider_color = 0x7f06002b;

  public static final int baseui_bg_fdfaf4 = 0x7f06002c;

  public static final int baseui_bg_gray_1A999999 = 0x7f06002d;

  public static final int baseui_bg_gray_1A999999_2 = 0x7f06002e;

  public static final int baseui_bg_gray_999999_2 = 0x7f06002f;

  public static final int baseui_bg_gray_999999_3 = 0x7f060030;

  public static final int baseui_bg_message_badge = 0x7f060031;

  public static final int baseui_bg_pop_block = 0x7f060032;

  public static final int baseui_bg_pop_grounding = 0x7f060033;

  public static final int baseui_bg_press = 0x7f060034;

  public static final int baseui_bg_press_material = 0x7f060035;

  public static final int baseui_bg_red_error = 0x7f060036;

  public static final int baseui_bg_theme_shade_end_1 = 0x7f060037;

  public static final int baseui_bg_theme_shade_end_2 = 0x7f060038;

  public static final int baseui_bg_theme_shade_end_3 = 0x7f060039;

  public static final int baseui_bg_theme_shade_start_1 = 0x7f06003a;

  public static final int baseui_bg_theme_shade_start_2 = 0x7f06003b;

  public static final int baseui_bg_theme_shade_start_3 = 0x7f06003c;

  public static final int baseui_bg_verify_disable = 0x7f06003d;

  public static final int baseui_bg_verify_normal_end = 0x7f06003e;

  public static final int baseui_bg_verify_normal_start = 0x7f06003f;

  public static final int baseui_bg_white_DDDDDD = 0x7f060040;

  public static final int baseui_bg_white_ECECEC = 0x7f060041;

  public static final int baseui_bg_white_F5F5F5 = 0x7f060042;

  public static final int baseui_bg_white_F7F7F7 = 0x7f060043;

  public static final int baseui_bg_white_F8F9FC = 0x7f060044;

  public static final int baseui_bg_white_FFFFFF = 0x7f060045;

  public static final int baseui_bg_white_FFFFFF_2 = 0x7f060046;

  public static final int baseui_bg_white_FFFFFF_3 = 0x7f060047;

  public static final int baseui_bg_white_FFFFFF_4 = 0x7f060048;

  public static final int baseui_bg_white_FFFFFF_5 = 0x7f060049;

  public static final int baseui_bg_white_FFFFFF_6 = 0x7f06004a;

  public static final int baseui_btn_sure_text = 0x7f06004b;

  public static final int baseui_emphasize_circle_dot = 0x7f06004c;

  public static final int baseui_line_div = 0x7f06004d;

  public static final int baseui_line_div_level_1 = 0x7f06004e;

  public static final int baseui_line_div_level_2 = 0x7f06004f;

  public static final int baseui_line_div_level_4 = 0x7f060050;

  public static final int baseui_line_div_level_5 = 0x7f060051;

  public static final int baseui_line_gray = 0x7f060052;

  public static final int baseui_list_select_text = 0x7f060053;

  public static final int baseui_list_title_bar = 0x7f060054;

  public static final int baseui_share_bg = 0x7f060055;

  public static final int baseui_state_view_text = 0x7f060056;

  public static final int baseui_switch_status = 0x7f060057;

  public static final int baseui_tab_color = 0x7f060058;

  public static final int baseui_tab_indicator_color = 0x7f060059;

  public static final int baseui_tab_selected_text_color = 0x7f06005a;

  public static final int baseui_tab_trade_indicator_color = 0x7f06005b;

  public static final int baseui_text_black_000000 = 0x7f06005c;

  public static final int baseui_text_black_333333 = 0x7f06005d;

  public static final int baseui_text_black_333333_2 = 0x7f06005e;

  public static final int baseui_text_black_333333_3 = 0x7f06005f;

  public static final int baseui_text_black_333333_4 = 0x7f060060;

  public static final int baseui_text_black_333333_5 = 0x7f060061;

  public static final int baseui_text_blue_4D7BFE = 0x7f060062;

  public static final int baseui_text_blue_4D7BFE_2 = 0x7f060063;

  public static final int baseui_text_blue_4E6FB2 = 0x7f060064;

  public static final int baseui_text_blue_53628E = 0x7f060065;

  public static final int baseui_text_blue_5773A8 = 0x7f060066;

  public static final int baseui_text_btn_normal = 0x7f060067;

  public static final int baseui_text_dialog_btn_normal = 0x7f060068;

  public static final int baseui_text_gray_545454 = 0x7f060069;

  public static final int baseui_text_gray_555555 = 0x7f06006a;

  public static final int baseui_text_gray_666666 = 0x7f06006b;

  public static final int baseui_text_gray_666666_2 = 0x7f06006c;

  public static final int baseui_text_gray_666666_3 = 0x7f06006d;

  public static final int baseui_text_gray_8E7C62 = 0x7f06006e;

  public static final int baseui_text_gray_999999 = 0x7f06006f;

  public static final int baseui_text_gray_999999_2 = 0x7f060070;

  public static final int baseui_text_gray_999999_3 = 0x7f060071;

  public static final int baseui_text_gray_999999_4 = 0x7f060072;

  public static final int baseui_text_gray_999999_5 = 0x7f060073;

  public static final int baseui_text_gray_999999_6 = 0x7f060074;

  public static final int baseui_text_gray_999999_7 = 0x7f060075;

  public static final int baseui_text_gray_BBBBBB = 0x7f060076;

  public static final int baseui_text_gray_CCCCCC = 0x7f060077;

  public static final int baseui_text_green_1AA665 = 0x7f060078;

  /**
   * Two fields with different names keep distinct IDs even if their resolved colors are equal.
   * Code that compares colors should compare resolved values, not IDs.
   */
  public static final int baseui_text_market_down = 0x7f060079;

  public static final int baseui_text_market_down_2 = 0x7f06007a;

  public static final int baseui_text_market_middle = 0x7f06007b;

  public static final int baseui_text_market_up = 0x7f06007c;

  public static final int baseui_text_market_up_2 = 0x7f06007d;

  public static final int baseui_text_red_B12A15 = 0x7f06007e;

  public static final int baseui_text_red_EF534B = 0x7f06007f;

  public static final int baseui_text_theme_color_deep = 0x7f060080;

  public static final int baseui_text_theme_color_medium = 0x7f060081;

  public static final int baseui_text_theme_color_thin = 0x7f060082;

  public static final int baseui_text_verify_disable = 0x7f060083;

  public static final int baseui_text_verify_normal = 0x7f060084;

  public static final int baseui_text_white_FFFFFF = 0x7f060085;

  public static final int baseui_text_withe_FFFFFF_2 = 0x7f060086;

  public static final int baseui_text_withe_FFFFFF_3 = 0x7f060087;

  public static final int baseui_text_withe_FFFFFF_4 = 0x7f060088;

  public static final int baseui_text_yellow_D2AB72 = 0x7f060089;

  public static final int baseui_text_yellow_DF7222 = 0x7f06008a;

  public static final int black = 0x7f06008b;

  public static final int black_0D212123 = 0x7f06008c;

  public static final int black_1A1B1D = 0x7f06008d;

  public static final int black_1D1D1F = 0x7f06008e;

  public static final int black_1E242A = 0x7f06008f;

  public static final int black_212123 = 0x7f060090;

  public static final int black_222327 = 0x7f060091;

  public static final int black_242529 = 0x7f060092;

  public static final int black_272728 = 0x7f060093;

  public static final int black_2A2A2A = 0x7f060094;

  public static final int black_2C2C2C = 0x7f060095;

  public static final int black_2E2F33 = 0x7f060096;

  public static final int black_313133 = 0x7f060097;

  public static final int black_333333 = 0x7f060098;

  public static final int black_353A3F = 0x7f060099;

  public static final int black_393736 = 0x7f06009a;

  public static final int black_414040 = 0x7f06009b;

  public static final int black_423C3C = 0x7f06009c;

  public static final int black_444A58 = 0x7f06009d;

  public static final int black_464752 = 0x7f06009e;

  public static final int black_474747 = 0x7f06009f;

  public static final int black_484644 = 0x7f0600a0;

  public static final int black_494949 = 0x7f0600a1;

  public static final int black_4C4646 = 0x7f0600a2;

  public static final int black_99000000 = 0x7f0600a3;

  public static final int black_CC333333 = 0x7f0600a4;

  public static final int blue_0084D5 = 0x7f0600a6;

  public static final int blue_1C5DF7 = 0x7f0600a7;

  public static final int blue_339CE6 = 0x7f0600a8;

  public static final int blue_3971F7 = 0x7f0600a9;

  public static final int blue_4469C3 = 0x7f0600aa;

  public static final int blue_4D6E97E7 = 0x7f0600ab;

  public static final int blue_4D7BFE = 0x7f0600ac;

  public static final int blue_4E6FB2 = 0x7f0600ad;

  public static final int blue_53628E = 0x7f0600ae;

  public static final int blue_5773A8 = 0x7f0600af;

  public static final int blue_5B92ED = 0x7f0600b0;

  public static final int blue_5C92ED = 0x7f0600b1;

  public static final int blue_6276A4 = 0x7f0600b2;

  public static final int blue_697997 = 0x7f0600b3;

  public static final int blue_6E97E7 = 0x7f0600b4;

  public static final int blue_7C8EA2 = 0x7f0600b5;

  public static final int blue_8793B1 = 0x7f0600b6;

  public static final int blue_8AC9E1 = 0x7f0600b7;

  public static final int blue_96ADE2 = 0x7f0600b8;

  public static final int blue_96B5FF = 0x7f0600b9;

  public static final int blue_E7EEFC = 0x7f0600ba;

  public static final int blue_ECF7FF = 0x7f0600bb;

  public static final int bright_foreground_disabled_material_dark = 0x7f0600bc;

  public static final int bright_foreground_disabled_material_light = 0x7f0600bd;

  public static final int bright_foreground_inverse_material_dark = 0x7f0600be;

  public static final int bright_foreground_inverse_material_light = 0x7f0600bf;

  public static final int bright_foreground_material_dark = 0x7f0600c0;

  public static final int bright_foreground_material_light = 0x7f0600c1;

  public static final int button_material_dark = 0x7f0600c3;

  public static final int button_material_light = 0x7f0600c4;

  public static final int cardview_dark_background = 0x7f0600cb;

  public static final int cardview_light_background = 0x7f0600cc;

  public static final int cardview_shadow_end_color = 0x7f0600cd;

  public static final int cardview_shadow_start_color = 0x7f0600ce;

  public static final int checkbox_themeable_attribute_color = 0x7f0600d3;

  public static final int colorAccent = 0x7f0600d4;

  public static final int colorPrimary = 0x7f0600d5;

  public static final int colorPrimaryDark = 0x7f0600d6;

  public static final int colorPrimaryThin = 0x7f0600d7;

  public static final int cpb_blue = 0x7f0600d9;

  public static final int cpb_blue_dark = 0x7f0600da;

  public static final int cpb_green = 0x7f0600dd;

  public static final int cpb_green_dark = 0x7f0600de;

  public static final int cpb_grey = 0x7f0600df;

  public static final int cpb_red = 0x7f0600e1;

  public static final int cpb_red_dark = 0x7f0600e2;

  public static final int cpb_white = 0x7f0600e3;

  public static final int design_bottom_navigation_shadow_color = 0x7f0600e4;

  public static final int design_box_stroke_color = 0x7f0600e5;

  public static final int design_dark_default_color_background = 0x7f0600e6;

  public static final int design_dark_default_color_error = 0x7f0600e7;

  public static final int design_dark_default_color_on_background = 0x7f0600e8;

  public static final int design_dark_default_color_on_error = 0x7f0600e9;

  public static final int design_dark_default_color_on_primary = 0x7f0600ea;

  public static final int design_dark_default_color_on_secondary = 0x7f0600eb;

  public static final int design_dark_default_color_on_surface = 0x7f0600ec;

  public static final int design_dark_default_color_primary = 0x7f0600ed;

  public static final int design_dark_default_color_primary_dark = 0x7f0600ee;

  public static final int design_dark_default_color_primary_variant = 0x7f0600ef;

  public static final int design_dark_default_color_secondary = 0x7f0600f0;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600f1;

  public static final int design_dark_default_color_surface = 0x7f0600f2;

  public static final int design_default_color_background = 0x7f0600f3;

  public static final int design_default_color_error = 0x7f0600f4;

  public static final int design_default_color_on_background = 0x7f0600f5;

  public static final int design_default_color_on_error = 0x7f0600f6;

  public static final int design_default_color_on_primary = 0x7f0600f7;

  public static final int design_default_color_on_secondary = 0x7f0600f8;

  public static final int design_default_color_on_surface = 0x7f0600f9;

  public static final int design_default_color_primary = 0x7f0600fa;

  public static final int design_default_color_primary_dark = 0x7f0600fb;

  public static final int design_default_color_primary_variant = 0x7f0600fc;

  public static final int design_default_color_secondary = 0x7f0600fd;

  public static final int design_default_color_secondary_variant = 0x7f0600fe;

  public static final int design_default_color_surface = 0x7f0600ff;

  public static final int design_error = 0x7f060100;

  public static final int design_fab_shadow_end_color = 0x7f060101;

  public static final int design_fab_shadow_mid_color = 0x7f060102;

  public static final int design_fab_shadow_start_color = 0x7f060103;

  public static final int design_fab_stroke_end_inner_color = 0x7f060104;

  public static final int design_fab_stroke_end_outer_color = 0x7f060105;

  public static final int design_fab_stroke_top_inner_color = 0x7f060106;

  public static final int design_fab_stroke_top_outer_color = 0x7f060107;

  public static final int design_icon_tint = 0x7f060108;

  public static final int design_snackbar_background_color = 0x7f060109;

  public static final int dim_foreground_disabled_material_dark = 0x7f06010b;

  public static final int dim_foreground_disabled_material_light = 0x7f06010c;

  public static final int dim_foreground_material_dark = 0x7f06010d;

  public static final int dim_foreground_material_light = 0x7f06010e;

  public static final int emui_color_gray_1 = 0x7f06010f;

  public static final int emui_color_gray_10 = 0x7f060110;

  public static final int emui_color_gray_7 = 0x7f060111;

  public static final int error_color_material_dark = 0x7f060113;

  public static final int error_color_material_light = 0x7f060114;

  public static final int foreground_material_dark = 0x7f06011b;

  public static final int foreground_material_light = 0x7f06011c;

  public static final int golden_stars = 0x7f06011f;

  public static final int gray_0D666666 = 0x7f060122;

  public static final int gray_1A999999 = 0x7f060123;

  public static final int gray_4C4C4E = 0x7f060124;

  public static final int gray_545454 = 0x7f060125;

  public static final int gray_555555 = 0x7f060126;

  public static final int gray_565656 = 0x7f060127;

  public static final int gray_5D5E67 = 0x7f060128;

  public static final int gray_5E5D6A = 0x7f060129;

  public static final int gray_5E5E6A = 0x7f06012a;

  public static final int gray_626269 = 0x7f06012b;

  public static final int gray_666666 = 0x7f06012c;

  public static final int gray_76787E = 0x7f06012d;

  public static final int gray_787878 = 0x7f06012e;

  public static final int gray_7B7B7C = 0x7f06012f;

  public static final int gray_878787 = 0x7f060130;

  public static final int gray_888888 = 0x7f060131;

  public static final int gray_8E7C62 = 0x7f060132;

  public static final int gray_8F8F8F = 0x7f060133;

  public static final int gray_929292 = 0x7f060134;

  public static final int gray_999999 = 0x7f060135;

  public static final int gray_9B9CA7 = 0x7f060136;

  public static final int gray_A8A8A8 = 0x7f060137;

  public static final int gray_AAAAAA = 0x7f060138;

  public static final int gray_ADACB6 = 0x7f060139;

  public static final int gray_AEAEAE = 0x7f06013a;

  public static final int gray_B3B6BF = 0x7f06013b;

  public static final int gray_B5B5B5 = 0x7f06013c;

  public static final int gray_BBBBBB = 0x7f06013d;

  public static final int gray_BDBDBD = 0x7f06013e;

  public static final int gray_BFBFBF = 0x7f06013f;

  public static final int gray_C1C1C1 = 0x7f060140;

  public static final int gray_C5C5C5 = 0x7f060141;

  public static final int gray_CBCBCB = 0x7f060142;

  public static final int gray_CC626269 = 0x7f060143;

  public static final int gray_CCCCCC = 0x7f060144;

  public static final int gray_D8D8D8 = 0x7f060145;

  public static final int green = 0x7f060146;

  public static final int green_009A5C = 0x7f060147;

  public static final int green_076C44 = 0x7f060148;

  public static final int green_0B9B61 = 0x7f060149;

  public static final int green_0D009A5C = 0x7f06014a;

  public static final int green_1AA665 = 0x7f06014b;

  public static final int green_2DBD5F = 0x7f06014c;

  public static final int highlighted_text_material_dark = 0x7f06014d;

  public static final int highlighted_text_material_light = 0x7f06014e;

  public static final int home_bg_quick_open = 0x7f06014f;

  public static final int home_bubble_stroke = 0x7f060150;

  public static final int home_dialog_version_code_text = 0x7f060151;

  public static final int home_gold_master_rank_item_bg = 0x7f060152;

  public static final int home_non_farm_unit_bg = 0x7f060153;

  public static final int home_notice_icon_bg = 0x7f060154;

  public static final int home_notice_icon_stroke = 0x7f060155;

  public static final int home_notice_icon_text = 0x7f060156;

  public static final int home_notice_marquee_text = 0x7f060157;

  public static final int home_quick_open_btn_text = 0x7f060159;

  public static final int home_quick_open_content_text = 0x7f06015a;

  public static final int home_room_chat_bubble_to = 0x7f06015b;

  public static final int home_room_main_yellow = 0x7f06015c;

  public static final int home_room_round_sharp_grey = 0x7f06015d;

  public static final int income_marker_bg = 0x7f060170;

  public static final int income_marker_text = 0x7f060171;

  public static final int market_axis_line_color = 0x7f060180;

  public static final int market_bar_title_content_text = 0x7f060181;

  public static final int market_bar_title_label_text = 0x7f060182;

  public static final int market_bg_chart_marker_paint_def = 0x7f060183;

  public static final int market_chart_border_line = 0x7f060184;

  public static final int market_chart_grid_line = 0x7f060185;

  public static final int market_chart_tab_bg = 0x7f060186;

  public static final int market_chart_tab_indicator_color = 0x7f060187;

  public static final int market_chart_tab_text = 0x7f060188;

  public static final int market_chart_tab_text_selected = 0x7f060189;

  public static final int market_chart_x_font = 0x7f06018a;

  public static final int market_chart_y_font = 0x7f06018b;

  public static final int market_detail_content_text = 0x7f06018c;

  public static final int market_detail_header_bg = 0x7f06018d;

  public static final int market_detail_label = 0x7f06018e;

  public static final int market_float_window_bubble = 0x7f06018f;

  public static final int market_high_light = 0x7f060190;

  public static final int market_index_line_1 = 0x7f060191;

  public static final int market_index_line_2 = 0x7f060192;

  public static final int market_index_line_3 = 0x7f060193;

  public static final int market_index_setting_bg = 0x7f060194;

  public static final int market_index_setting_select_text = 0x7f060195;

  public static final int market_index_setting_un_select_text = 0x7f060196;

  public static final int market_item_rate_middle_bg = 0x7f060197;

  public static final int market_k_line_1 = 0x7f060198;

  public static final int market_k_line_2 = 0x7f060199;

  public static final int market_k_line_3 = 0x7f06019a;

  public static final int market_k_line_4 = 0x7f06019b;

  public static final int market_k_line_max_min_bg = 0x7f06019c;

  public static final int market_k_line_max_min_text = 0x7f06019d;

  public static final int market_line_div_minutes = 0x7f06019e;

  public static final int market_list_item_long_click_bg = 0x7f06019f;

  public static final int market_list_item_long_click_text = 0x7f0601a0;

  public static final int market_list_item_rate_middle_text = 0x7f0601a1;

  public static final int market_marker_bg = 0x7f0601a2;

  public static final int market_marker_text = 0x7f0601a3;

  public static final int market_minute_average_line = 0x7f0601a4;

  public static final int market_minute_bg = 0x7f0601a5;

  public static final int market_minute_paint_dot = 0x7f0601a6;

  public static final int market_minute_price_line = 0x7f0601a7;

  public static final int market_minute_price_line_fill = 0x7f0601a8;

  public static final int market_more_option_divider = 0x7f0601a9;

  public static final int market_pop_minute_text = 0x7f0601aa;

  public static final int market_portrait_bottom_other_text = 0x7f0601ab;

  public static final int market_portrait_bottom_trade_text = 0x7f0601ac;

  public static final int market_portrait_title_text = 0x7f0601ad;

  public static final int market_price_label_landscape = 0x7f0601af;

  public static final int market_price_label_portrait = 0x7f0601b0;

  public static final int material_blue_grey_800 = 0x7f0601b2;

  public static final int material_blue_grey_900 = 0x7f0601b3;

  public static final int material_blue_grey_950 = 0x7f0601b4;

  public static final int material_cursor_color = 0x7f0601b5;

  public static final int material_deep_teal_200 = 0x7f0601b6;

  public static final int material_deep_teal_500 = 0x7f0601b7;

  public static final int material_grey_100 = 0x7f0601b8;

  public static final int material_grey_300 = 0x7f0601b9;

  public static final int material_grey_50 = 0x7f0601ba;

  public static final int material_grey_600 = 0x7f0601bb;

  public static final int material_grey_800 = 0x7f0601bc;

  public static final int material_grey_850 = 0x7f0601bd;

  public static final int material_grey_900 = 0x7f0601be;

  public static final int material_on_background_disabled = 0x7f0601bf;

  public static final int material_on_background_emphasis_high_type = 0x7f0601c0;

  public static final int material_on_background_emphasis_medium = 0x7f0601c1;

  public static final int material_on_primary_disabled = 0x7f0601c2;

  public static final int material_on_primary_emphasis_high_type = 0x7f0601c3;

  public static final int material_on_primary_emphasis_medium = 0x7f0601c4;

  public static final int material_on_surface_disabled = 0x7f0601c5;

  public static final int material_on_surface_emphasis_high_type = 0x7f0601c6;

  public static final int material_on_surface_emphasis_medium = 0x7f0601c7;

  public static final int material_on_surface_stroke = 0x7f0601c8;

  public static final int material_slider_active_tick_marks_color = 0x7f0601c9;

  public static final int material_slider_active_track_color = 0x7f0601ca;

  public static final int material_slider_halo_color = 0x7f0601cb;

  public static final int material_slider_inactive_tick_marks_color = 0x7f0601cc;

  public static final int material_slider_inactive_track_color = 0x7f0601cd;

  public static final int material_slider_thumb_color = 0x7f0601ce;

  public static final int material_timepicker_button_background = 0x7f0601cf;

  public static final int material_timepicker_button_stroke = 0x7f0601d0;

  public static final int material_timepicker_clock_text_color = 0x7f0601d1;

  public static final int material_timepicker_clockface = 0x7f0601d2;

  public static final int material_timepicker_modebutton_tint = 0x7f0601d3;

  public static final int mcv_text_date_dark = 0x7f0601d4;

  public static final int mcv_text_date_light = 0x7f0601d5;

  public static final int mine_bank_card_name_text = 0x7f0601db;

  public static final int mine_bg_message_close = 0x7f0601dc;

  public static final int mine_bg_message_list_title = 0x7f0601dd;

  public static final int mine_bg_message_open_empty = 0x7f0601de;

  public static final int mine_bg_message_open_more = 0x7f0601df;

  public static final int mine_common_hands_set_shape_bg = 0x7f0601e0;

  public static final int mine_finger_login_error_text = 0x7f0601e1;

  public static final int mine_finger_login_succeed_text = 0x7f0601e2;

  public static final int mine_message_comment_content_text = 0x7f0601e3;

  public static final int mine_message_to_order_text = 0x7f0601e4;

  public static final int mine_open_td_item_answer_selected = 0x7f0601e5;

  public static final int mine_open_td_set_pwd_title = 0x7f0601e6;

  public static final int mine_open_to_login_btn_line = 0x7f0601e7;

  public static final int mine_open_to_login_btn_text = 0x7f0601e8;

  public static final int mine_open_trade_btn_text = 0x7f0601e9;

  public static final int mine_personal_info_login_out_text = 0x7f0601ea;

  public static final int mine_text_account_agreement_tips = 0x7f0601eb;

  public static final int mine_text_account_change_bank_card_tips = 0x7f0601ec;

  public static final int mine_text_account_un_open_td_tips = 0x7f0601ed;

  public static final int mtrl_btn_bg_color_selector = 0x7f0601ee;

  public static final int mtrl_btn_ripple_color = 0x7f0601ef;

  public static final int mtrl_btn_stroke_color_selector = 0x7f0601f0;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601f1;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601f2;

  public static final int mtrl_btn_text_color_disabled = 0x7f0601f3;

  public static final int mtrl_btn_text_color_selector = 0x7f0601f4;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0601f5;

  public static final int mtrl_calendar_item_stroke_color = 0x7f0601f6;

  public static final int mtrl_calendar_selected_range = 0x7f0601f7;

  public static final int mtrl_card_view_foreground = 0x7f0601f8;

  public static final int mtrl_card_view_ripple = 0x7f0601f9;

  public static final int mtrl_chip_background_color = 0x7f0601fa;

  public static final int mtrl_chip_close_icon_tint = 0x7f0601fb;

  public static final int mtrl_chip_surface_color = 0x7f0601fc;

  public static final int mtrl_chip_text_color = 0x7f0601fd;

  public static final int mtrl_choice_chip_background_color = 0x7f0601fe;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0601ff;

  public static final int mtrl_choice_chip_text_color = 0x7f060200;

  public static final int mtrl_error = 0x7f060201;

  public static final int mtrl_fab_bg_color_selector = 0x7f060202;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060203;

  public static final int mtrl_fab_ripple_color = 0x7f060204;

  public static final int mtrl_filled_background_color = 0x7f060205;

  public static final int mtrl_filled_icon_tint = 0x7f060206;

  public static final int mtrl_filled_stroke_color = 0x7f060207;

  public static final int mtrl_indicator_text_color = 0x7f060208;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060209;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06020a;

  public static final int mtrl_navigation_bar_item_tint = 0x7f06020b;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f06020c;

  public static final int mtrl_navigation_item_background_color = 0x7f06020d;

  public static final int mtrl_navigation_item_icon_tint = 0x7f06020e;

  public static final int mtrl_navigation_item_text_color = 0x7f06020f;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060210;

  public static final int mtrl_on_surface_ripple_color = 0x7f060211;

  public static final int mtrl_outlined_icon_tint = 0x7f060212;

  public static final int mtrl_outlined_stroke_color = 0x7f060213;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060214;

  public static final int mtrl_scrim_color = 0x7f060215;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060216;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060217;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060218;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060219;

  public static final int mtrl_tabs_ripple_color = 0x7f06021a;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06021b;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06021c;

  public static final int mtrl_textinput_disabled_color = 0x7f06021d;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06021e;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06021f;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060220;

  public static final int news_bg_news_more_news_line = 0x7f060221;

  public static final int news_calendar_back_to_today = 0x7f060222;

  public static final int news_calendar_simple_rating_bar_bg = 0x7f060223;

  public static final int news_calendar_simple_rating_bar_fill_bg = 0x7f060224;

  public static final int news_flash_dot_shape = 0x7f060225;

  public static final int news_flash_important_text = 0x7f060226;

  public static final int news_flash_refresh_line_bg = 0x7f060227;

  public static final int news_flash_time = 0x7f060228;

  public static final int news_important_exclusive_bg = 0x7f060229;

  public static final int news_important_exclusive_content_text = 0x7f06022a;

  public static final int news_important_exclusive_time_text = 0x7f06022b;

  public static final int news_important_exclusive_title_icon_bg = 0x7f06022c;

  public static final int news_important_exclusive_title_icon_text = 0x7f06022d;

  public static final int news_important_exclusive_title_text = 0x7f06022e;

  public static final int news_important_flash_bg = 0x7f06022f;

  public static final int news_important_flash_content_text = 0x7f060230;

  public static final int news_important_flash_time_text = 0x7f060231;

  public static final int news_important_flash_title_icon_bg = 0x7f060232;

  public static final int news_important_flash_title_icon_text = 0x7f060233;

  public static final int news_important_flash_title_text = 0x7f060234;

  public static final int news_line_calendar_news_div = 0x7f060235;

  public static final int news_line_item_live_div = 0x7f060236;

  public static final int news_strategy_name_text = 0x7f060237;

  public static final int news_strategy_type_text = 0x7f060238;

  public static final int news_text_calendar_news_text = 0x7f060239;

  public static final int news_text_news_item_view_count = 0x7f06023a;

  public static final int news_trans_news_item_type = 0x7f06023b;

  public static final int notification_action_color_filter = 0x7f06023c;

  public static final int notification_icon_bg_color = 0x7f06023d;

  public static final int notification_material_background_media_default_color = 0x7f06023e;

  public static final int open_channel_info_allowed = 0x7f06023f;

  public static final int open_channel_info_not_allowed = 0x7f060240;

  public static final int open_time_bank = 0x7f060241;

  public static final int primary_dark_material_dark = 0x7f060243;

  public static final int primary_dark_material_light = 0x7f060244;

  public static final int primary_material_dark = 0x7f060245;

  public static final int primary_material_light = 0x7f060246;

  public static final int primary_text_default_material_dark = 0x7f060247;

  public static final int primary_text_default_material_light = 0x7f060248;

  public static final int primary_text_disabled_material_dark = 0x7f060249;

  public static final int primary_text_disabled_material_light = 0x7f06024a;

  public static final int province_line_border = 0x7f06024c;

  public static final int radiobutton_themeable_attribute_color = 0x7f06024d;

  public static final int red = 0x7f06024e;

  public static final int red_0DEF534B = 0x7f06024f;

  public static final int red_A63934 = 0x7f060250;

  public static final int red_B12A15 = 0x7f060251;

  public static final int red_B64F49 = 0x7f060252;

  public static final int red_DE5A55 = 0x7f060253;

  public static final int red_E73F3F = 0x7f060254;

  public static final int red_EF534B = 0x7f060255;

  public static final int red_F17D66 = 0x7f060256;

  public static final int red_F4694A = 0x7f060257;

  public static final int red_F55045 = 0x7f060258;

  public static final int red_FD482E = 0x7f060259;

  public static final int red_FFAA90 = 0x7f06025a;

  public static final int ripple_material_dark = 0x7f06025f;

  public static final int ripple_material_light = 0x7f060260;

  public static final int secondary_text_default_material_dark = 0x7f060263;

  public static final int secondary_text_default_material_light = 0x7f060264;

  public static final int secondary_text_disabled_material_dark = 0x7f060265;

  public static final int secondary_text_disabled_material_light = 0x7f060266;

  public static final int switch_thumb_disabled_material_dark = 0x7f060268;

  public static final int switch_thumb_disabled_material_light = 0x7f060269;

  public static final int switch_thumb_material_dark = 0x7f06026a;

  public static final int switch_thumb_material_light = 0x7f06026b;

  public static final int switch_thumb_normal_material_dark = 0x7f06026c;

  public static final int switch_thumb_normal_material_light = 0x7f06026d;

  public static final int term_end_benefit_chart_grid = 0x7f06026e;

  public static final int term_end_benefit_chart_highlight = 0x7f06026f;

  public static final int term_end_benefit_chart_line = 0x7f060270;

  public static final int test_mtrl_calendar_day = 0x7f060272;

  public static final int test_mtrl_calendar_day_selected = 0x7f060273;

  public static final int tooltip_background_dark = 0x7f060279;

  public static final int tooltip_background_light = 0x7f06027a;

  public static final int trade__check_full_stop_state_failed = 0x7f06027b;

  public static final int trade__check_full_stop_state_to_trigger = 0x7f06027c;

  public static final int trade__check_full_stop_state_triggered = 0x7f06027d;

  public static final int trade_asset_detail_in_fund_bg = 0x7f06027e;

  public static final int trade_asset_divider = 0x7f06027f;

  public static final int trade_asset_use_bg = 0x7f060280;

  public static final int trade_assets_risk_bg = 0x7f060281;

  public static final int trade_assets_risk_text_v2 = 0x7f060282;

  public static final int trade_bg_asset_detail_info = 0x7f060283;

  public static final int trade_bg_asset_detail_info_v2 = 0x7f060284;

  public static final int trade_bg_asset_risk_high = 0x7f060285;

  public static final int trade_bg_asset_risk_normal = 0x7f060286;

  public static final int trade_bg_asset_risk_very_high = 0x7f060287;

  public static final int trade_bg_asset_risk_warn = 0x7f060288;

  public static final int trade_bg_asset_title_select = 0x7f060289;

  public static final int trade_bg_asset_title_un_select = 0x7f06028a;

  public static final int trade_bg_chart_data_value = 0x7f06028b;

  public static final int trade_bg_chart_data_value_1 = 0x7f06028c;

  public static final int trade_bg_chart_data_value_2 = 0x7f06028d;

  public static final int trade_bg_chart_data_value_3 = 0x7f06028e;

  public static final int trade_bg_chart_data_value_4 = 0x7f06028f;

  public static final int trade_bg_chart_data_value_5 = 0x7f060290;

  public static final int trade_bg_chart_hole = 0x7f060291;

  public static final int trade_bg_check_day_chart = 0x7f060292;

  public static final int trade_bg_check_day_chart_data_line = 0x7f060293;

  public static final int trade_bg_check_day_chart_hole = 0x7f060294;

  public static final int trade_bg_check_day_chart_value_text = 0x7f060295;

  public static final int trade_bg_check_day_in_funds = 0x7f060296;

  public static final int trade_bg_check_day_out_funds = 0x7f060297;

  public static final int trade_bg_close = 0x7f060298;

  public static final int trade_bg_dialog_close_head = 0x7f060299;

  public static final int trade_bg_dialog_close_setting_head = 0x7f06029a;

  public static final int trade_bg_dialog_content_check_full_stop_state = 0x7f06029b;

  public static final int trade_bg_dialog_pop_in_line = 0x7f06029c;

  public static final int trade_bg_dialog_pop_line = 0x7f06029d;

  public static final int trade_bg_five_range = 0x7f06029e;

  public static final int trade_bg_hide_position = 0x7f06029f;

  public static final int trade_bg_item_close = 0x7f0602a0;

  public static final int trade_bg_item_position_select = 0x7f0602a1;

  public static final int trade_bg_open_empty = 0x7f0602a2;

  public static final int trade_bg_open_more = 0x7f0602a3;

  public static final int trade_bg_order_green = 0x7f0602a4;

  public static final int trade_bg_order_green_dark = 0x7f0602a5;

  public static final int trade_bg_order_line = 0x7f0602a6;

  public static final int trade_bg_order_red = 0x7f0602a7;

  public static final int trade_bg_order_red_dark = 0x7f0602a8;

  public static final int trade_bg_revoke = 0x7f0602a9;

  public static final int trade_bg_revoke_dark_color = 0x7f0602aa;

  public static final int trade_bg_shape_close = 0x7f0602ab;

  public static final int trade_bg_transaction_open_empty = 0x7f0602ac;

  public static final int trade_bg_transaction_open_more = 0x7f0602ad;

  public static final int trade_check_day_funds_default_bg = 0x7f0602ae;

  public static final int trade_check_day_funds_default_text = 0x7f0602af;

  public static final int trade_check_day_imaginary_line = 0x7f0602b0;

  public static final int trade_check_day_list_title = 0x7f0602b1;

  public static final int trade_check_day_question_bg = 0x7f0602b2;

  public static final int trade_go_to_set_bg = 0x7f0602b3;

  public static final int trade_go_to_set_line = 0x7f0602b4;

  public static final int trade_go_to_set_text = 0x7f0602b5;

  public static final int trade_income_analysis_detail_date = 0x7f0602b6;

  public static final int trade_income_analysis_detail_money_down = 0x7f0602b7;

  public static final int trade_income_analysis_detail_money_label = 0x7f0602b8;

  public static final int trade_income_analysis_detail_money_up = 0x7f0602b9;

  public static final int trade_income_analysis_detail_trade_total_money = 0x7f0602ba;

  public static final int trade_income_analysis_tab_divider = 0x7f0602bb;

  public static final int trade_income_analysis_tab_text_normal = 0x7f0602bc;

  public static final int trade_income_analysis_tab_text_selected = 0x7f0602bd;

  public static final int trade_income_tab_bg_solid = 0x7f0602be;

  public static final int trade_income_tab_bg_solid_normal = 0x7f0602bf;

  public static final int trade_income_tab_bg_solid_selected = 0x7f0602c0;

  public static final int trade_income_tab_bg_stroke = 0x7f0602c1;

  public static final int trade_income_tab_bg_stroke_normal = 0x7f0602c2;

  public static final int trade_income_tab_bg_stroke_selected = 0x7f0602c3;

  public static final int trade_line_asset_title_un_select = 0x7f0602c4;

  public static final int trade_material_disable = 0x7f0602c6;

  public static final int trade_position_item_hide_text = 0x7f0602c7;

  public static final int trade_position_text_v2 = 0x7f0602c8;

  public static final int trade_price_add_line = 0x7f0602c9;

  public static final int trade_prod_code_select_bg = 0x7f0602ca;

  public static final int trade_prod_code_select_text = 0x7f0602cb;

  public static final int trade_quick_icon_text = 0x7f0602cc;

  public static final int trade_revoke_disable_text = 0x7f0602cd;

  public static final int trade_state_line = 0x7f0602ce;

  public static final int trade_term_end_benefit_date = 0x7f0602cf;

  public static final int trade_term_end_benefit_income_label = 0x7f0602d0;

  public static final int trade_term_end_rights_tab_text_normal = 0x7f0602d1;

  public static final int trade_term_end_rights_tab_text_selected = 0x7f0602d2;

  public static final int trade_test_dialog_bg_question = 0x7f0602d3;

  public static final int trade_test_dialog_bg_question_indicator = 0x7f0602d4;

  public static final int trade_test_dialog_notification = 0x7f0602d5;

  public static final int trade_test_dialog_remind = 0x7f0602d6;

  public static final int trade_test_dialog_title = 0x7f0602d7;

  public static final int trade_text_asset_detail_bold_title = 0x7f0602d8;

  public static final int trade_text_asset_fund_content = 0x7f0602d9;

  public static final int trade_text_asset_fund_head = 0x7f0602da;

  public static final int trade_text_asset_list_title = 0x7f0602db;

  public static final int trade_text_asset_risk_high = 0x7f0602dc;

  public static final int trade_text_asset_risk_normal = 0x7f0602dd;

  public static final int trade_text_asset_risk_very_high = 0x7f0602de;

  public static final int trade_text_asset_risk_warn = 0x7f0602df;

  public static final int trade_text_asset_title_select = 0x7f0602e0;

  public static final int trade_text_asset_title_un_select = 0x7f0602e1;

  public static final int trade_text_colourful_bg_text = 0x7f0602e2;

  public static final int trade_text_pick_up_good_title = 0x7f0602e3;

  public static final int trade_text_revoke_list_title = 0x7f0602e4;

  public static final int trade_text_transaction_close = 0x7f0602e5;

  public static final int trade_text_transaction_open_empty = 0x7f0602e6;

  public static final int trade_text_transaction_open_more = 0x7f0602e7;

  public static final int trade_trading_dialog_cancel_btn_line = 0x7f0602e8;

  public static final int trade_trading_dialog_cancel_btn_text = 0x7f0602e9;

  public static final int trade_trading_dialog_confirm_btn_text = 0x7f0602ea;

  public static final int trade_trading_level_1_text = 0x7f0602eb;

  public static final int trade_trading_level_2_text = 0x7f0602ec;

  public static final int trade_trans_hx_head_text = 0x7f0602ed;

  public static final int trade_trans_hx_tips_line = 0x7f0602ee;

  public static final int trade_trans_hx_tips_text = 0x7f0602ef;

  public static final int trans_78000000 = 0x7f0602f1;

  public static final int trans_804469C3 = 0x7f0602f2;

  public static final int trans_A62DBD5F = 0x7f0602f3;

  public static final int trans_A6FF3434 = 0x7f0602f4;

  public static final int transparent = 0x7f0602f8;

  public static final int ucrop_color_active_aspect_ratio = 0x7f0602f9;

  public static final int ucrop_color_active_controls_color = 0x7f0602fa;

  public static final int ucrop_color_black = 0x7f0602fb;

  public static final int ucrop_color_blaze_orange = 0x7f0602fc;

  public static final int ucrop_color_crop_background = 0x7f0602fd;

  public static final int ucrop_color_default_crop_frame = 0x7f0602fe;

  public static final int ucrop_color_default_crop_grid = 0x7f0602ff;

  public static final int ucrop_color_default_dimmed = 0x7f060300;

  public static final int ucrop_color_default_logo = 0x7f060301;

  public static final int ucrop_color_ebony_clay = 0x7f060302;

  public static final int ucrop_color_heather = 0x7f060303;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f060304;

  public static final int ucrop_color_inactive_controls_color = 0x7f060305;

  public static final int ucrop_color_progress_wheel_line = 0x7f060306;

  public static final int ucrop_color_statusbar = 0x7f060307;

  public static final int ucrop_color_toolbar = 0x7f060308;

  public static final int ucrop_color_toolbar_widget = 0x7f060309;

  public static final int ucrop_color_white = 0x7f06030a;

  public static final int ucrop_color_widget = 0x7f06030b;

  public static final int ucrop_color_widget_active = 0x7f06030c;

  public static final int ucrop_color_widget_background = 0x7f06030d;

  public static final int ucrop_color_widget_rotate_angle = 0x7f06030e;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f06030f;

  public static final int ucrop_color_widget_text = 0x7f060310;

  public static final int ucrop_scale_text_view_selector = 0x7f060311;

  public static final int uikit_bg_bank_card_solid = 0x7f060312;

  public static final int uikit_bg_bank_card_stroke = 0x7f060313;

  public static final int uikit_bg_block = 0x7f060314;

  public static final int uikit_bg_main_item_selected = 0x7f060315;

  public static final int uikit_bg_reload = 0x7f060316;

  public static final int uikit_calendar_arrow_color = 0x7f060317;

  public static final int uikit_calendar_div_line = 0x7f060318;

  public static final int uikit_color_white = 0x7f060319;

  public static final int uikit_gesture_circle_normal = 0x7f06031a;

  public static final int uikit_gesture_tip = 0x7f06031b;

  public static final int uikit_goto_modify_phone_circle = 0x7f06031c;

  public static final int uikit_icbc_dialog_title = 0x7f06031d;

  public static final int uikit_nonfarm_subtext = 0x7f06031e;

  public static final int uikit_nonfarm_time_bg = 0x7f06031f;

  public static final int uikit_nonfarm_time_text = 0x7f060320;

  public static final int uikit_select_calendar_popup_window_state_checked = 0x7f060321;

  public static final int uikit_select_calendar_popup_window_state_def = 0x7f060322;

  public static final int uikit_select_calendar_popup_window_state_enabled = 0x7f060323;

  public static final int uikit_select_calendar_popup_window_state_pressed = 0x7f060324;

  public static final int uikit_select_calendar_popup_window_today = 0x7f060325;

  public static final int uikit_select_calendar_popup_window_weekends = 0x7f060326;

  public static final int uikit_third_party_not_bind = 0x7f060327;

  public static final int uikit_title_bar_main_title_text = 0x7f060328;

  public static final int uikit_title_bar_menu_text = 0x7f060329;

  public static final int uikit_title_bar_sub_title_text = 0x7f06032a;

  public static final int violet_BD8FDD = 0x7f06032d;

  public static final int white = 0x7f06032e;

  public static final int white_0DFFFFFF = 0x7f06032f;

  public static final int white_4DFFFFFF = 0x7f060330;

  public static final int white_D2D2DB = 0x7f060331;

  public static final int white_DDDDDD = 0x7f060332;

  public static final int white_DDDFE9 = 0x7f060333;

  public static final int white_DDDFEA = 0x7f060334;

  public static final int white_E3E4E8 = 0x7f060335;

  public static final int white_E8E8E8 = 0x7f060336;

  public static final int white_EAEAEA = 0x7f060337;

  public static final int white_EBEBEB = 0x7f060338;

  public static final int white_ECECEC = 0x7f060339;

  public static final int white_EEEEEE = 0x7f06033a;

  public static final int white_F0F0F0 = 0x7f06033b;

  public static final int white_F1F1F1 = 0x7f06033c;

  public static final int white_F2F2F2 = 0x7f06033d;

  public static final int white_F2F5FF = 0x7f06033e;

  public static final int white_F4F4F4 = 0x7f06033f;

  public static final int white_F5F5F5 = 0x7f060340;

  public static final int white_F5F5F7 = 0x7f060341;

  public static final int white_F6F6F6 = 0x7f060342;

  public static final int white_F7F7F7 = 0x7f060343;

  public static final int white_F8F9FC = 0x7f060344;

  public static final int white_F9F9F9 = 0x7f060345;

  public static final int white_FFFEFE = 0x7f060346;

  public static final int yellow = 0x7f060347;

  public static final int yellow_4DDBBB97 = 0x7f060348;

  public static final int yellow_4DDF7222 = 0x7f060349;

  public static final int yellow_866B3F = 0x7f06034a;

  public static final int yellow_937850 = 0x7f06034b;

  public static final int yellow_9C7C54 = 0x7f06034c;

  public static final int yellow_9E7E56 = 0x7f06034d;

  public static final int yellow_A78862 = 0x7f06034e;

  public static final int yellow_A97F40 = 0x7f06034f;

  public static final int yellow_AB7644 = 0x7f060350;

  public static final int yellow_CDA76E = 0x7f060351;

  public static final int yellow_CEA05C = 0x7f060352;

  public static final int yellow_D2AB72 = 0x7f060353;

  public static final int yellow_D4B481 = 0x7f060354;

  public static final int yellow_DAAB66 = 0x7f060355;

  public static final int yellow_DEBC8A = 0x7f060356;

  public static final int yellow_DF7222 = 0x7f060357;

  public static final int yellow_E2AC67 = 0x7f060358;

  public static final int yellow_E9C082 = 0x7f060359;

  public static final int yellow_F7963A = 0x7f06035a;

  public static final int yellow_F7D19A = 0x7f06035b;

  public static final int yellow_FF801A = 0x7f06035c;

  public static final int yellow_FF9145 = 0x7f06035d;

  public static final int yellow_FF9900 = 0x7f06035e;

  public static final int yellow_FFAB3E = 0x7f06035f;

  public static final int yellow_FFEAE4 = 0x7f060360;

  public static final int ysf_album_dropdown_count_text = 0x7f060361;

  public static final int ysf_album_dropdown_thumbnail_placeholder = 0x7f060362;

  public static final int ysf_album_dropdown_title_text = 0x7f060363;

  public static final int ysf_album_empty_view = 0x7f060364;

  public static final int ysf_album_popup_bg = 0x7f060365;

  public static final int ysf_announcement_back = 0x7f060366;

  public static final int ysf_black = 0x7f060367;

  public static final int ysf_black_222222 = 0x7f060368;

  public static final int ysf_black_2b2b2b = 0x7f060369;

  public static final int ysf_black_30000000 = 0x7f06036a;

  public static final int ysf_black_333333 = 0x7f06036b;

  public static final int ysf_black_80000000 = 0x7f06036c;

  public static final int ysf_black_b3000000 = 0x7f06036d;

  public static final int ysf_blue_337EFF = 0x7f06036e;

  public static final int ysf_blue_4F82AE = 0x7f06036f;

  public static final int ysf_blue_5092e1 = 0x7f060370;

  public static final int ysf_blue_529DF9 = 0x7f060371;

  public static final int ysf_blue_5e94e2 = 0x7f060372;

  public static final int ysf_blue_61a7ea = 0x7f060373;

  public static final int ysf_blue_81d4fa = 0x7f060374;

  public static final int ysf_blue_9ac0fe = 0x7f060375;

  public static final int ysf_blue_bbd6f5 = 0x7f060376;

  public static final int ysf_blue_cbe0ff = 0x7f060377;

  public static final int ysf_bot_logistic_text_color_selector = 0x7f060378;

  public static final int ysf_bot_logistic_time_color_selector = 0x7f060379;

  public static final int ysf_btn_circle_text_color = 0x7f06037a;

  public static final int ysf_btn_common_text_color_selector = 0x7f06037b;

  public static final int ysf_button_color_state_list = 0x7f06037c;

  public static final int ysf_capture = 0x7f06037d;

  public static final int ysf_check_original_radio_disable = 0x7f06037e;

  public static final int ysf_color_EBEDF0 = 0x7f06037f;

  public static final int ysf_edit_text_border_default = 0x7f060380;

  public static final int ysf_evaluation_dialog_select_text_selector = 0x7f060381;

  public static final int ysf_evaluator_label_color = 0x7f060382;

  public static final int ysf_evaluator_robot_label_color = 0x7f060383;

  public static final int ysf_file_colorAccent = 0x7f060384;

  public static final int ysf_file_colorPrimary = 0x7f060385;

  public static final int ysf_file_colorPrimaryDark = 0x7f060386;

  public static final int ysf_file_defaultColor = 0x7f060387;

  public static final int ysf_file_gray = 0x7f060388;

  public static final int ysf_file_lightgray = 0x7f060389;

  public static final int ysf_file_pick_item_text_color = 0x7f06038a;

  public static final int ysf_gery_959595 = 0x7f06038b;

  public static final int ysf_gery_f2f3f5 = 0x7f06038c;

  public static final int ysf_green_61e19b = 0x7f06038d;

  public static final int ysf_grey_555555 = 0x7f06038e;

  public static final int ysf_grey_666666 = 0x7f06038f;

  public static final int ysf_grey_76838F = 0x7f060390;

  public static final int ysf_grey_9976838F = 0x7f060391;

  public static final int ysf_grey_999999 = 0x7f060392;

  public static final int ysf_grey_DDDDDD = 0x7f060393;

  public static final int ysf_grey_E1E3E6 = 0x7f060394;

  public static final int ysf_grey_EFEFEF = 0x7f060395;

  public static final int ysf_grey_F5F6F7 = 0x7f060396;

  public static final int ysf_grey_F9F9F9 = 0x7f060397;

  public static final int ysf_grey_b1b1b1 = 0x7f060398;

  public static final int ysf_grey_b3b3b3 = 0x7f060399;

  public static final int ysf_grey_bfbfbf = 0x7f06039a;

  public static final int ysf_grey_c5c4c4 = 0x7f06039b;

  public static final int ysf_grey_cccccc = 0x7f06039c;

  public static final int ysf_grey_d9d9d9 = 0x7f06039d;

  public static final int ysf_grey_dbdbdb = 0x7f06039e;

  public static final int ysf_grey_e0e0e0 = 0x7f06039f;

  public static final int ysf_grey_e4e4e4 = 0x7f0603a0;

  public static final int ysf_grey_e6e6e6 = 0x7f0603a1;

  public static final int ysf_grey_eaeaea = 0x7f0603a2;

  public static final int ysf_grey_ededed = 0x7f0603a3;

  public static final int ysf_grey_f1f1f1 = 0x7f0603a4;

  public static final int ysf_grey_f3f3f3 = 0x7f0603a5;

  public static final int ysf_grey_f7f7f7 = 0x7f0603a6;

  public static final int ysf_grey_fafafa = 0x7f0603a7;

  public static final int ysf_grey_pressed = 0x7f0603a8;

  public static final int ysf_input_panel_text_757572 = 0x7f0603a9;

  public static final int ysf_item_checkCircle_borderColor = 0x7f0603aa;

  public static final int ysf_item_placeholder = 0x7f0603ab;

  public static final int ysf_line_color_E9E9E9 = 0x7f0603ac;

  public static final int ysf_line_color_e6e7eb = 0x7f0603ad;

  public static final int ysf_notification_bg = 0x7f0603ae;

  public static final int ysf_notification_text = 0x7f0603af;

  public static final int ysf_picker_unselected_color = 0x7f0603b0;

  public static final int ysf_play_audio_mode_background = 0x7f0603b1;

  public static final int ysf_rec_f24957 = 0x7f0603b2;

  public static final int ysf_recording_background_color = 0x7f0603b3;

  public static final int ysf_red_9d3b39 = 0x7f0603b4;

  public static final int ysf_red_e64340 = 0x7f0603b5;

  public static final int ysf_red_f25058 = 0x7f0603b6;

  public static final int ysf_red_ff611b = 0x7f0603b7;

  public static final int ysf_robot_evaluate_text_selector = 0x7f0603b8;

  public static final int ysf_tab_text_color = 0x7f0603b9;

  public static final int ysf_text_link_color_blue = 0x7f0603ba;

  public static final int ysf_theme_color_disabled = 0x7f0603bb;

  public static final int ysf_theme_color_pressed = 0x7f0603bc;

  public static final int ysf_tips_background_fefcec = 0x7f0603bd;

  public static final int ysf_tips_text_f76a24 = 0x7f0603be;

  public static final int ysf_title_bar_text_color_dark_selector = 0x7f0603bf;

  public static final int ysf_title_bar_text_color_light_selector = 0x7f0603c0;

  public static final int ysf_title_bar_title_color = 0x7f0603c1;

  public static final int ysf_transparent = 0x7f0603c2;

  public static final int ysf_transparent_color = 0x7f0603c3;

  public static final int ysf_white = 0x7f0603c4;

  public static final int ysf_white_99FFFFFF = 0x7f0603c5;

  public static final int ysf_window_background = 0x7f0603c6;

  public static final int ysf_yellow_ff9900 = 0x7f0603c7;

  /**
   * The private constructor keeps this constants-only holder from being instantiated.
   */
  private color() {}
    }

/**
 * Holds the int IDs of the drawable resources this module can reference. The resource build
 * assigns these values, so editing a number here does not change which packaged resource it points
 * to. Code should refer to the field names, not the literals.
 */
    public static final class drawable {
    /**
     * Each field is a static final int set from a constant, so Java inlines the value into every
     * class that reads it. If the value changes, those callers must be recompiled or they keep the
     * old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * This shows a gap in the numbering. abc_vector_test is 2131230805 and add_idcard_picture is
     * 2131230808, a difference of 3, so two IDs between them have no field in this class.
     */
    public static final int add_idcard_picture = 2131230808;
    public static final int avd_hide_password = 2131230819;
    public static final int avd_show_password = 2131230820;
    public static final int baseui_comment_tab_normal = 2131230822;
    public static final int baseui_comment_tab_selected = 2131230823;
    public static final int baseui_confirm_btn_blue = 2131230824;
    public static final int baseui_confirm_btn_red = 2131230825;
    public static final int baseui_dialog_confirm_normal = 2131230826;
    public static final int baseui_like_tab_normal = 2131230827;
    public static final int baseui_like_tab_selected = 2131230828;
    public static final int baseui_main_confirm_btn_normal = 2131230829;
    public static final int baseui_main_confirm_btn_normal_no_radius = 2131230830;
    public static final int baseui_more_btn = 2131230831;
    public static final int baseui_place_order_btn_normal = 2131230832;
    public static final int baseui_quick_open_btn_normal = 2131230833;
    public static final int baseui_secondary_confirm_btn = 2131230834;
    public static final int baseui_send_btn_normal = 2131230835;
    public static final int baseui_send_btn_waiting = 2131230836;
    public static final int baseui_trade_cancel_bg = 2131230837;
    /**
     * There is a jump from 2131230837 to 2131230902 here. Iterating over the value range would hit
     * IDs that have no field in this class.
     */
    public static final int bga_banner_point_disabled = 2131230902;
    public static final int bga_banner_point_enabled = 2131230903;
    public static final int bga_banner_selector_point_hollow = 2131230904;
    public static final int bga_banner_selector_point_solid = 2131230905;
    public static final int btn_checkbox_checked_mtrl = 2131230909;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230910;
    public static final int btn_checkbox_unchecked_mtrl = 2131230911;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230912;
    public static final int btn_radio_off_mtrl = 2131230913;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230914;
    public static final int btn_radio_on_mtrl = 2131230915;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230916;
    public static final int capture_icon = 2131230922;
    public static final int close_customer_service_dialog = 2131230928;
    public static final int common_dialog_progress_bg = 2131230930;
    public static final int common_progress_bar = 2131230931;
    public static final int customer_service_dialog = 2131230935;
    public static final int default_banner_small = 2131230940;
    public static final int default_head = 2131230943;
    public static final int design_fab_background = 2131230949;
    public static final int design_ic_visibility = 2131230950;
    public static final int design_ic_visibility_off = 2131230951;
    public static final int design_password_eye = 2131230952;
    public static final int design_snackbar_background = 2131230953;
    public static final int fail_circle_icon = 2131230973;
    public static final int flash_news_arrow_down = 2131230976;
    public static final int flash_news_arrow_up = 2131230977;
    public static final int fragmentation_help = 2131230984;
    public static final int fragmentation_ic_expandable = 2131230985;
    public static final int fragmentation_ic_right = 2131230986;
    public static final int fragmentation_ic_stack = 2131230987;
    public static final int ic_clock_black_24dp = 2131231117;
    public static final int ic_emoji_empty = 2131231125;
    public static final int ic_keyboard_black_24dp = 2131231151;
    public static final int ic_launcher = 2131231152;
    public static final int ic_menu_selected = 2131231185;
    public static final int ic_mtrl_checked_circle = 2131231193;
    public static final int ic_mtrl_chip_checked_black = 2131231194;
    public static final int ic_mtrl_chip_checked_circle = 2131231195;
    public static final int ic_mtrl_chip_close_circle = 2131231196;
    public static final int ic_network_error = 2131231197;
    public static final int ic_no_network = 2131231200;
    public static final int ic_pwd_invisible = 2131231209;
    public static final int ic_pwd_visible = 2131231210;
    public static final int ic_shadow_bottom = 2131231219;
    public static final int ic_shadow_left = 2131231220;
    public static final int ic_shadow_right = 2131231221;
    public static final int ic_state_nothing = 2131231223;
    public static final int ic_title_bar_back = 2131231232;
    public static final int icon_close_loading_popup_nor = 2131231249;
    public static final int icon_loading = 2131231253;
    public static final int information_icon = 2131231275;
    public static final int jpush_btn_bg_green_playable = 2131231277;
    public static final int jpush_ic_action_cancle = 2131231278;
    public static final int jpush_ic_action_close = 2131231279;
    public static final int jpush_ic_action_close2 = 2131231280;
    public static final int jpush_ic_richpush_actionbar_back = 2131231281;
    public static final int jpush_ic_richpush_actionbar_divider = 2131231282;
    public static final int jpush_richpush_btn_selector = 2131231283;
    public static final int jpush_richpush_progressbar = 2131231284;
    /**
     * The frames are ordered by name as strings, so load10 through load12 sort between load1 and
     * load2. For example, load1 is 2131231302, load10 is 2131231303 and load2 is 2131231306.
     * Computing frame n as load1 plus n minus 1 would therefore return the wrong frame for every n
     * from 2 upward.
     */
    public static final int load1 = 2131231302;
    public static final int load10 = 2131231303;
    public static final int load11 = 2131231304;
    public static final int load12 = 2131231305;
    public static final int load2 = 2131231306;
    public static final int load3 = 2131231307;
    public static final int load4 = 2131231308;
    public static final int load5 = 2131231309;
    public static final int load6 = 2131231310;
    public static final int load7 = 2131231311;
    public static final int load8 = 2131231312;
    public static final int load9 = 2131231313;
    /**
     * This list entry sorts after all twelve frame IDs and takes the next value, 2131231314. It is
     * not part of the numeric frame sequence.
     */
    public static final int load_anim_black_chrysanthemum_list = 2131231314;
    public static final int material_cursor_drawable = 2131231338;
    public static final int material_ic_calendar_black_24dp = 2131231340;
    public static final int material_ic_clear_black_24dp = 2131231341;
    public static final int material_ic_edit_black_24dp = 2131231342;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231343;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231344;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231345;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231346;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231347;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231348;
    public static final int mcv_action_next = 2131231359;
    public static final int mcv_action_previous = 2131231360;
    public static final int mtrl_dialog_background = 2131231384;
    public static final int mtrl_dropdown_arrow = 2131231385;
    public static final int mtrl_ic_arrow_drop_down = 2131231386;
    public static final int mtrl_ic_arrow_drop_up = 2131231387;
    public static final int mtrl_ic_cancel = 2131231388;
    public static final int mtrl_ic_error = 2131231389;
    public static final int mtrl_navigation_bar_item_background = 2131231390;
    public static final int mtrl_popupmenu_background = 2131231391;
    public static final int mtrl_popupmenu_background_dark = 2131231392;
    public static final int mtrl_tabs_default_indicator = 2131231393;
    public static final int navigation_empty_icon = 2131231394;
    public static final int notification_action_background = 2131231405;
    public static final int notification_bg = 2131231406;
    public static final int notification_bg_low = 2131231407;
    public static final int notification_bg_low_normal = 2131231408;
    public static final int notification_bg_low_pressed = 2131231409;
    public static final int notification_bg_normal = 2131231410;
    public static final int notification_bg_normal_pressed = 2131231411;
    public static final int notification_icon_background = 2131231412;
    public static final int notification_template_icon_bg = 2131231415;
    public static final int notification_template_icon_low_bg = 2131231416;
    public static final int notification_tile_bg = 2131231417;
    public static final int notify_panel_notification_icon_bg = 2131231418;
    public static final int progress_yellow = 2131231451;
    public static final int progressbar_conner_bg = 2131231452;
    public static final int push_pure_close = 2131231454;
    public static final int radius_black = 2131231460;
    public static final int radius_btn_left_bottom = 2131231461;
    public static final int radius_btn_left_right_bottom = 2131231462;
    public static final int radius_btn_right_bottom = 2131231463;
    public static final int radius_load_empty = 2131231466;
    public static final int refresh_blue_icon = 2131231476;
    public static final int roundsharp_dialog = 2131231479;
    public static final int sample_footer_loading = 2131231481;
    public static final int sample_footer_loading_progress = 2131231482;
    public static final int shadow_bottom = 2131231505;
    public static final int shadow_left = 2131231507;
    public static final int shadow_right = 2131231511;
    public static final int shape_custom_dialog_bg = 2131231534;
    public static final int shape_gray_circle_dot = 2131231536;
    public static final int smart_refresh_arrow_down = 2131231593;
    public static final int stat_sys_third_app_notify = 2131231599;
    public static final int success_circle_icon = 2131231601;
    public static final int test_custom_background = 2131231614;
    public static final int tip_normal = 2131231615;
    public static final int tip_pressed = 2131231616;
    public static final int title_divider = 2131231618;
    public static final int tooltip_frame_dark = 2131231619;
    public static final int tooltip_frame_light = 2131231620;
    public static final int ts_ic_default_video_img = 2131231638;
    public static final int ucrop_crop = 2131231641;
    public static final int ucrop_ic_angle = 2131231642;
    public static final int ucrop_ic_crop = 2131231643;
    public static final int ucrop_ic_crop_unselected = 2131231644;
    public static final int ucrop_ic_cross = 2131231645;
    public static final int ucrop_ic_done = 2131231646;
    public static final int ucrop_ic_next = 2131231647;
    public static final int ucrop_ic_reset = 2131231648;
    public static final int ucrop_ic_rotate = 2131231649;
    public static final int ucrop_ic_rotate_unselected = 2131231650;
    public static final int ucrop_ic_scale = 2131231651;
    public static final int ucrop_ic_scale_unselected = 2131231652;
    public static final int ucrop_rotate = 2131231653;
    public static final int ucrop_scale = 2131231654;
    public static final int ucrop_shadow_upside = 2131231655;
    public static final int ucrop_vector_ic_crop = 2131231656;
    public static final int ucrop_vector_loader = 2131231657;
    public static final int ucrop_vector_loader_animated = 2131231658;
    public static final int ucrop_wrapper_controls_shape = 2131231659;
    public static final int utils_toast_bg = 2131231665;
    public static final int ysf_action_bar_icon_transparent = 2131231689;
    /**
     * ysf_amplitude_1 to ysf_amplitude_6 happen to be consecutive, from 2131231690 to 2131231695,
     * because their names sort in numeric order while the suffix stays a single digit. A seventh
     * or tenth level would break that ordering the same way the load frames do.
     */
    public static final int ysf_amplitude_1 = 2131231690;
    public static final int ysf_amplitude_2 = 2131231691;
    public static final int ysf_amplitude_3 = 2131231692;
    public static final int ysf_amplitude_4 = 2131231693;
    public static final int ysf_amplitude_5 = 2131231694;
    public static final int ysf_amplitude_6 = 2131231695;
    public static final int ysf_amplitude_list = 2131231696;
    /**
     * The left and right audio animation sets sort as base name followed by _1 to _3. Each base
     * entry's value is therefore one less than its first frame, for example 2131231697 followed by
     * 2131231698.
     */
    public static final int ysf_audio_animation_list_left = 2131231697;
    public static final int ysf_audio_animation_list_left_1 = 2131231698;
    public static final int ysf_audio_animation_list_left_2 = 2131231699;
    public static final int ysf_audio_animation_list_left_3 = 2131231700;
    public static final int ysf_audio_animation_list_right = 2131231701;
    public static final int ysf_audio_animation_list_right_1 = 2131231702;
    public static final int ysf_audio_animation_list_right_2 = 2131231703;
    public static final int ysf_audio_animation_list_right_3 = 2131231704;
    public static final int ysf_audio_record_end = 2131231705;
    public static final int ysf_back_evaluator_gradient = 2131231706;
    public static final int ysf_back_evaluator_score_down_hand = 2131231707;
    public static final int ysf_back_evaluator_sorce_up_hand = 2131231708;
    public static final int ysf_back_evaluator_star = 2131231709;
    public static final int ysf_back_img_msg = 2131231710;
    public static final int ysf_back_new_message_label = 2131231711;
    public static final int ysf_bg_bot_dialog_cancel = 2131231712;
    public static final int ysf_bg_bot_product_detail_dialog = 2131231713;
    public static final int ysf_bg_product_tag_item = 2131231714;
    public static final int ysf_btn_blue_bg_selector = 2131231715;
    public static final int ysf_btn_circle_back = 2131231716;
    public static final int ysf_btn_robot_bg_selector = 2131231717;
    public static final int ysf_btn_unenable_back = 2131231718;
    public static final int ysf_btn_white_blue_bg_selector = 2131231719;
    public static final int ysf_btn_white_round_bg = 2131231720;
    public static final int ysf_btn_white_round_top_bg = 2131231721;
    public static final int ysf_circle_shape_bg = 2131231722;
    public static final int ysf_def_avatar_staff = 2131231723;
    public static final int ysf_def_avatar_user = 2131231724;
    public static final int ysf_default_shop_logo_dark = 2131231725;
    public static final int ysf_default_shop_logo_dark1 = 2131231726;
    public static final int ysf_default_shop_logo_light = 2131231727;
    public static final int ysf_dialog_bg = 2131231728;
    public static final int ysf_dialog_double_btn_left_bg_selector = 2131231729;
    public static final int ysf_dialog_double_btn_right_bg_selector = 2131231730;
    public static final int ysf_dialog_item_bottom_selector = 2131231731;
    public static final int ysf_dialog_item_middle_selector = 2131231732;
    public static final int ysf_dialog_item_single_selector = 2131231733;
    public static final int ysf_dialog_item_top_selector = 2131231734;
    public static final int ysf_emoji_ck_bg = 2131231735;
    public static final int ysf_emoji_del = 2131231736;
    public static final int ysf_emoji_icon = 2131231737;
    public static final int ysf_emoji_icon_inactive = 2131231738;
    public static final int ysf_emoji_item_selector = 2131231739;
    public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 2131231740;
    public static final int ysf_evaluation_button_bg = 2131231741;
    public static final int ysf_evaluation_common = 2131231742;
    public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 2131231743;
    public static final int ysf_evaluation_dialog_header = 2131231744;
    public static final int ysf_evaluation_dialog_select_text_bg = 2131231745;
    public static final int ysf_evaluation_dialog_select_text_bg_selector = 2131231746;
    public static final int ysf_evaluation_dissatisfied = 2131231747;
    public static final int ysf_evaluation_hand_down_select = 2131231748;
    public static final int ysf_evaluation_hand_down_unselect = 2131231749;
    public static final int ysf_evaluation_hand_up_select = 2131231750;
    public static final int ysf_evaluation_hand_up_unselect = 2131231751;
    public static final int ysf_evaluation_remark_border = 2131231752;
    public static final int ysf_evaluation_robot_tag_bg_selector = 2131231753;
    public static final int ysf_evaluation_satisfied = 2131231754;
    public static final int ysf_evaluation_star_complete_dark = 2131231755;
    public static final int ysf_evaluation_star_complete_dark1 = 2131231756;
    public static final int ysf_evaluation_star_complete_light = 2131231757;
    public static final int ysf_evaluation_star_disabled_dark = 2131231758;
    public static final int ysf_evaluation_star_disabled_light = 2131231759;
    public static final int ysf_evaluation_star_enabled_dark = 2131231760;
    public static final int ysf_evaluation_star_enabled_dark1 = 2131231761;
    public static final int ysf_evaluation_star_enabled_light = 2131231762;
    public static final int ysf_evaluation_star_level_list_dark = 2131231763;
    public static final int ysf_evaluation_star_level_list_light = 2131231764;
    public static final int ysf_evaluation_star_select = 2131231765;
    public static final int ysf_evaluation_star_unselect = 2131231766;
    public static final int ysf_evaluation_tag_bg_selector = 2131231767;
    public static final int ysf_evaluation_very_dissatisfied = 2131231768;
    public static final int ysf_evaluation_very_satisfied = 2131231769;
    public static final int ysf_evaluator_back_solve = 2131231770;
    public static final int ysf_evaluator_btn_first_bg = 2131231771;
    public static final int ysf_file_back_bg = 2131231772;
    public static final int ysf_file_btn_bg = 2131231773;
    public static final int ysf_file_download_progress_bar = 2131231774;
    public static final int ysf_file_emptyimg = 2131231775;
    public static final int ysf_file_folder_style_new = 2131231776;
    public static final int ysf_file_folder_style_yellow = 2131231777;
    public static final int ysf_file_style_blue = 2131231778;
    public static final int ysf_file_up = 2131231779;
    public static final int ysf_holder_event_btn_bg = 2131231780;
    public static final int ysf_holder_video_shadow = 2131231781;
    public static final int ysf_horizontal_refresh = 2131231782;
    public static final int ysf_human_service_dark1 = 2131231783;
    public static final int ysf_human_service_light = 2131231784;
    public static final int ysf_ic_action_album = 2131231785;
    public static final int ysf_ic_action_camera = 2131231786;
    public static final int ysf_ic_action_evaluation = 2131231787;
    public static final int ysf_ic_action_pick_file = 2131231788;
    public static final int ysf_ic_action_query_product = 2131231789;
    public static final int ysf_ic_action_quit = 2131231790;
    public static final int ysf_ic_action_select_video = 2131231791;
    public static final int ysf_ic_action_take_video = 2131231792;
    public static final int ysf_ic_add_white = 2131231793;
    public static final int ysf_ic_annex_icon = 2131231794;
    public static final int ysf_ic_announcement_icon = 2131231795;
    public static final int ysf_ic_arrow_drop_down_white_24dp = 2131231796;
    public static final int ysf_ic_arrow_right = 2131231797;
    public static final int ysf_ic_bot_address = 2131231798;
    public static final int ysf_ic_bot_logistic = 2131231799;
    public static final int ysf_ic_bot_logistic_selector = 2131231800;
    public static final int ysf_ic_bot_order = 2131231801;
    public static final int ysf_ic_bot_shop = 2131231802;
    public static final int ysf_ic_bot_status = 2131231803;
    public static final int ysf_ic_bot_status_fail = 2131231804;
    public static final int ysf_ic_bot_status_success = 2131231805;
    public static final int ysf_ic_cameras_select = 2131231806;
    public static final int ysf_ic_change = 2131231807;
    public static final int ysf_ic_check_white_18dp = 2131231808;
    public static final int ysf_ic_close_orange_icon = 2131231809;
    public static final int ysf_ic_copy_query_product = 2131231810;
    public static final int ysf_ic_default_video_img = 2131231811;
    public static final int ysf_ic_delete = 2131231812;
    public static final int ysf_ic_delete_right_icon = 2131231813;
    public static final int ysf_ic_dialog_close = 2131231814;
    public static final int ysf_ic_emoji_loading = 2131231815;
    public static final int ysf_ic_empty = 2131231816;
    public static final int ysf_ic_evaluator_down_hand_select = 2131231817;
    public static final int ysf_ic_evaluator_down_hand_unselect = 2131231818;
    public static final int ysf_ic_evaluator_star_select = 2131231819;
    public static final int ysf_ic_evaluator_star_unselect = 2131231820;
    public static final int ysf_ic_evaluator_up_hand_select = 2131231821;
    public static final int ysf_ic_evaluator_up_hand_unselect = 2131231822;
    public static final int ysf_ic_failed = 2131231823;
    public static final int ysf_ic_file_download_stop = 2131231824;
    public static final int ysf_ic_gif = 2131231825;
    public static final int ysf_ic_img_msg_back = 2131231826;
    public static final int ysf_ic_input_bottom_add = 2131231827;
    public static final int ysf_ic_input_bottom_img_and_video = 2131231828;
    public static final int ysf_ic_input_emoji_back = 2131231829;
    public static final int ysf_ic_input_keyboard_back = 2131231830;
    public static final int ysf_ic_input_voice_back = 2131231831;
    public static final int ysf_ic_leave_message_arrow = 2131231832;
    public static final int ysf_ic_leave_msg_success = 2131231833;
    public static final int ysf_ic_menu_close_dark = 2131231834;
    public static final int ysf_ic_menu_close_dark1 = 2131231835;
    public static final int ysf_ic_menu_close_dark_disabled = 2131231836;
    public static final int ysf_ic_menu_close_dark_selector = 2131231837;
    public static final int ysf_ic_menu_close_light = 2131231838;
    public static final int ysf_ic_menu_close_light_disabled = 2131231839;
    public static final int ysf_ic_menu_close_light_selector = 2131231840;
    public static final int ysf_ic_menu_more_dark = 2131231841;
    public static final int ysf_ic_menu_more_light = 2131231842;
    public static final int ysf_ic_network_error = 2131231843;
    public static final int ysf_ic_photo_camera_white_24dp = 2131231844;
    public static final int ysf_ic_play_circle_outline_white_48dp = 2131231845;
    public static final int ysf_ic_popup_video_back = 2131231846;
    public static final int ysf_ic_preview_radio_off = 2131231847;
    public static final int ysf_ic_preview_radio_on = 2131231848;
    public static final int ysf_ic_progress_grey = 2131231849;
    public static final int ysf_ic_progress_white = 2131231850;
    public static final int ysf_ic_robot_arrow_right = 2131231851;
    public static final int ysf_ic_robot_check_parent_back = 2131231852;
    public static final int ysf_ic_robot_query_product_empty = 2131231853;
    public static final int ysf_ic_robot_quick_entry_balance = 2131231854;
    public static final int ysf_ic_robot_quick_entry_bill = 2131231855;
    public static final int ysf_ic_robot_quick_entry_content = 2131231856;
    public static final int ysf_ic_robot_quick_entry_exange = 2131231857;
    public static final int ysf_ic_robot_quick_entry_fence = 2131231858;
    public static final int ysf_ic_robot_quick_entry_figure = 2131231859;
    public static final int ysf_ic_robot_quick_entry_fire = 2131231860;
    public static final int ysf_ic_robot_quick_entry_gift = 2131231861;
    public static final int ysf_ic_robot_quick_entry_infrom = 2131231862;
    public static final int ysf_ic_robot_quick_entry_location = 2131231863;
    public static final int ysf_ic_robot_quick_entry_member = 2131231864;
    public static final int ysf_ic_robot_quick_entry_message = 2131231865;
    public static final int ysf_ic_robot_quick_entry_price = 2131231866;
    public static final int ysf_ic_robot_quick_entry_recommend = 2131231867;
    public static final int ysf_ic_robot_quick_entry_return = 2131231868;
    public static final int ysf_ic_robot_quick_entry_search = 2131231869;
    public static final int ysf_ic_robot_quick_entry_setting = 2131231870;
    public static final int ysf_ic_robot_quick_entry_tier = 2131231871;
    public static final int ysf_ic_robot_quick_entry_time = 2131231872;
    public static final int ysf_ic_robot_quick_entry_tool = 2131231873;
    public static final int ysf_ic_robot_useful = 2131231874;
    public static final int ysf_ic_robot_useful_selected = 2131231875;
    public static final int ysf_ic_robot_useful_selector = 2131231876;
    public static final int ysf_ic_robot_useless = 2131231877;
    public static final int ysf_ic_robot_useless_selected = 2131231878;
    public static final int ysf_ic_robot_useless_selector = 2131231879;
    public static final int ysf_ic_selected = 2131231880;
    public static final int ysf_ic_tigger_btn_transparent = 2131231881;
    public static final int ysf_ic_urge_back = 2131231882;
    public static final int ysf_ic_urge_back_en = 2131231883;
    public static final int ysf_ic_video_pause_btn_back = 2131231884;
    public static final int ysf_ic_video_record_back = 2131231885;
    public static final int ysf_ic_video_record_send = 2131231886;
    public static final int ysf_ic_video_record_start = 2131231887;
    public static final int ysf_ic_video_record_stop = 2131231888;
    public static final int ysf_ic_video_start_back = 2131231889;
    public static final int ysf_ic_video_start_btn_back = 2131231890;
    public static final int ysf_ic_watch_video_finish_back = 2131231891;
    public static final int ysf_icon_download_pause = 2131231892;
    public static final int ysf_icon_download_resume = 2131231893;
    public static final int ysf_image_placeholder_fail = 2131231894;
    public static final int ysf_image_placeholder_grey = 2131231895;
    public static final int ysf_image_placeholder_loading = 2131231896;
    public static final int ysf_input_bg = 2131231897;
    public static final int ysf_input_bottom_add_blue = 2131231898;
    public static final int ysf_item_bg_selector = 2131231899;
    public static final int ysf_item_product_reselect_back = 2131231900;
    public static final int ysf_leave_msg_add_back = 2131231901;
    public static final int ysf_leave_msg_bg_gray = 2131231902;
    public static final int ysf_leave_msg_item_back = 2131231903;
    public static final int ysf_leave_msg_select_photo_default_back = 2131231904;
    public static final int ysf_left_circle_rectangle = 2131231905;
    public static final int ysf_list_selector = 2131231906;
    public static final int ysf_list_transparent_selector = 2131231907;
    public static final int ysf_menu_panel_background = 2131231908;
    public static final int ysf_message_file_icon_doc = 2131231909;
    public static final int ysf_message_file_icon_jpg = 2131231910;
    public static final int ysf_message_file_icon_key = 2131231911;
    public static final int ysf_message_file_icon_mp3 = 2131231912;
    public static final int ysf_message_file_icon_mp4 = 2131231913;
    public static final int ysf_message_file_icon_pdf = 2131231914;
    public static final int ysf_message_file_icon_ppt = 2131231915;
    public static final int ysf_message_file_icon_txt = 2131231916;
    public static final int ysf_message_file_icon_unknown = 2131231917;
    public static final int ysf_message_file_icon_unknown_preview = 2131231918;
    public static final int ysf_message_file_icon_xls = 2131231919;
    public static final int ysf_message_file_icon_zip = 2131231920;
    public static final int ysf_message_file_new_icon_jpg = 2131231921;
    public static final int ysf_message_file_new_icon_mp3 = 2131231922;
    public static final int ysf_message_file_new_icon_mp4 = 2131231923;
    public static final int ysf_message_file_new_icon_pdf = 2131231924;
    public static final int ysf_message_file_new_icon_ppt = 2131231925;
    public static final int ysf_message_file_new_icon_unknown = 2131231926;
    public static final int ysf_message_file_new_icon_word = 2131231927;
    public static final int ysf_message_file_new_icon_xls = 2131231928;
    public static final int ysf_message_image_cover_left = 2131231929;
    public static final int ysf_message_image_cover_left_pressed = 2131231930;
    public static final int ysf_message_image_cover_right = 2131231931;
    public static final int ysf_message_image_cover_right_pressed = 2131231932;
    public static final int ysf_message_input_edit_text = 2131231933;
    public static final int ysf_message_input_edit_text_default = 2131231934;
    public static final int ysf_message_input_edit_text_disabled = 2131231935;
    public static final int ysf_message_input_emotion = 2131231936;
    public static final int ysf_message_input_emotion_pressed = 2131231937;
    public static final int ysf_message_input_keyboard = 2131231938;
    public static final int ysf_message_input_keyboard_pressed = 2131231939;
    public static final int ysf_message_input_plus = 2131231940;
    public static final int ysf_message_input_plus_pressed = 2131231941;
    public static final int ysf_message_input_record_selector = 2131231942;
    public static final int ysf_message_input_voice_normal = 2131231943;
    public static final int ysf_message_input_voice_pressed = 2131231944;
    public static final int ysf_message_item_clickable_item_indicator = 2131231945;
    public static final int ysf_message_item_round_bg = 2131231946;
    public static final int ysf_message_left_bg_no_padding_selector = 2131231947;
    public static final int ysf_message_notification_bg = 2131231948;
    public static final int ysf_message_plus_photo_normal = 2131231949;
    public static final int ysf_message_plus_photo_pressed = 2131231950;
    public static final int ysf_message_plus_photo_selector = 2131231951;
    public static final int ysf_message_quick_entry_item_bg = 2131231952;
    public static final int ysf_message_right_bg_no_padding_selector = 2131231953;
    public static final int ysf_message_robot_answer_evaluation_bg = 2131231954;
    public static final int ysf_message_separator_left = 2131231955;
    public static final int ysf_message_separator_right = 2131231956;
    public static final int ysf_message_unread_news_icon_normal = 2131231957;
    public static final int ysf_message_unread_news_icon_pressed = 2131231958;
    public static final int ysf_message_unread_news_icon_selector = 2131231959;
    public static final int ysf_message_view_bottom = 2131231960;
    public static final int ysf_moon_page_selected = 2131231961;
    public static final int ysf_moon_page_unselected = 2131231962;
    public static final int ysf_msg_back_left_selector = 2131231963;
    public static final int ysf_msg_blue_back_right = 2131231964;
    public static final int ysf_msg_blue_back_right_press = 2131231965;
    public static final int ysf_msg_blue_back_rigth_selector = 2131231966;
    public static final int ysf_msg_white_back_left = 2131231967;
    public static final int ysf_msg_white_back_left_press = 2131231968;
    public static final int ysf_msg_white_back_no_padding_left = 2131231969;
    public static final int ysf_msg_white_back_no_padding_left_press = 2131231970;
    public static final int ysf_msg_white_back_no_padding_right = 2131231971;
    public static final int ysf_msg_white_back_no_padding_right_press = 2131231972;
    public static final int ysf_msg_white_back_right = 2131231973;
    public static final int ysf_msg_white_back_right_press = 2131231974;
    public static final int ysf_msg_white_back_right_selector = 2131231975;
    public static final int ysf_new_message_notify = 2131231976;
    public static final int ysf_photograph_close = 2131231977;
    public static final int ysf_play_audio_mode_earphone1 = 2131231978;
    public static final int ysf_play_audio_mode_speaker1 = 2131231979;
    public static final int ysf_progress_bar_grey = 2131231980;
    public static final int ysf_progress_bar_white = 2131231981;
    public static final int ysf_progress_dialog_bg = 2131231982;
    public static final int ysf_ptr_arrow_down = 2131231983;
    public static final int ysf_ptr_arrow_up = 2131231984;
    public static final int ysf_record_start = 2131231985;
    public static final int ysf_record_video = 2131231986;
    public static final int ysf_recording_alert = 2131231987;
    public static final int ysf_recording_background = 2131231988;
    public static final int ysf_recording_cancel = 2131231989;
    public static final int ysf_recording_mic = 2131231990;
    public static final int ysf_scrollbar_handle_holo_dark = 2131231991;
    public static final int ysf_session_list_entrance_left = 2131231992;
    public static final int ysf_session_list_entrance_right = 2131231993;
    public static final int ysf_shape_high_light_view_back = 2131231994;
    public static final int ysf_sticker_button_background_normal_layer_list = 2131231995;
    public static final int ysf_sticker_button_background_pressed_layer_list = 2131231996;
    public static final int ysf_tab_select_back = 2131231997;
    public static final int ysf_theme_button_shape = 2131231998;
    public static final int ysf_title_bar_back_icon = 2131231999;
    public static final int ysf_title_bar_back_icon_white = 2131232000;
    public static final int ysf_title_bar_back_selector = 2131232001;
    public static final int ysf_title_bar_bg = 2131232002;
    public static final int ysf_title_bar_bg_black = 2131232003;
    public static final int ysf_unsupport_mime_type = 2131232004;
    public static final int ysf_video_capture_start_btn = 2131232005;
    public static final int ysf_video_capture_stop_btn = 2131232006;
    public static final int ysf_video_play_icon = 2131232007;
    public static final int ysf_video_play_icon_pressed = 2131232008;
    public static final int ysf_video_play_icon_selector = 2131232009;
    public static final int ysf_video_progress_back = 2131232010;
    public static final int ysf_view_holder_faq_list_item_bg = 2131232011;
    public static final int ysf_view_pager_indicator_selector = 2131232012;
    public static final int ysf_watch_video_download_progress_background = 2131232013;
    public static final int ysf_watch_video_download_progress_foreground = 2131232014;
    public static final int ysf_work_sheet_priority_urgent = 2131232015;
    public static final int ysf_work_sheet_priority_very_urgent = 2131232016;
    public static final int ysf_work_sheet_unread_indicator = 2131232017;

    /**
     * The private constructor stops instances from being created. The class exists only as a
     * holder for these constants.
     */
    private drawable() {
    }
    }

    private R() {
    }

    public static final class dimen {
        public static final int dialog_width_margin = 0x7f0700c3;

        private dimen() {
        }
    }

    public static final class id {
        public static final int tv_reload = 0x7f090fd7;
        public static final int tvTitle = 0x7f090fd6;
        public static final int tvSingle = 0x7f090fd5;
        public static final int tvRight = 0x7f090fd4;
        public static final int tvLeft = 0x7f090fd3;
        public static final int tvError = 0x7f090fd2;
        public static final int tvContent = 0x7f090e10;
        public static final int layoutTwoTv = 0x7f090fd1;
        public static final int layoutContent = 0x7f090fd0;
        public static final int iv_progress = 0x7f090fcf;
        public static final int loading_dialog_chrysanthemum = 0x7f090ce7;
        public static final int loading_chrysanthemum = 0x7f090ce6;
        public static final int iv_close = 0x7f090244;
        public static final int iv_customer_service = 0x7f090c00;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_normal = 0x7f0c032f;
        public static final int loadsir_no_net = 0x7f0c032e;
        public static final int loadsir_no_data = 0x7f0c032d;
        public static final int loadsir_loading_content_visible = 0x7f0c032c;
        public static final int loadsir_loading = 0x7f0c032b;
        public static final int loadsir_error = 0x7f0c032a;
        public static final int dialog_chrysanthemum_view = 0x7f0c026f;
        public static final int dialog_customer_service = 0x7f0c0270;

        private layout() {
        }
    }

    public static final class style {
        public static final int dialog_style = 0x7f130338;
        public static final int FullScreenDialog = 0x7f130109;

        private style() {
        }
    }
    public static final class string {
        public static final int no_data = 0x7f1204e4;

        private string() {
        }
    }
}
