package com.ixronix.pm;

/**
 * Resource IDs for color entries, one static int per color resource in the package. Each value has
 * the standard Android layout 0xPPTTEEEE: package byte 0x7f for the app, type byte 0x06 for this
 * color table, and a 16-bit entry index. The indexes run 0x0000 up to 0x03c7 in name order with no
 * gaps, so adding or removing a resource shifts the IDs of every later name. Code should refer to
 * these by field name and never store the raw numbers, because they are only valid for the build
 * that produced them.
 */
public final class R$color {
  /**
   * The field value is an ID, not a color. A hex string inside a name, as here, is only part of
   * the name. To get the ARGB value, resolve the ID through the resources, for example
   * ContextCompat.getColor(context, R.color.EDFFF8).
   */
  public static final int EDFFF8=0x7f060000;

  public static final int FFF4F4=0x7f060001;

  /**
   * Entries with names ending in _selector, _state_list or _material may refer to color state
   * lists rather than single colors. For those, resolve with getColorStateList so that pressed,
   * disabled and checked states keep their own colors.
   */
  public static final int abc_background_cache_hint_selector_material_dark=0x7f060002;

  public static final int abc_background_cache_hint_selector_material_light=0x7f060003;

  public static final int abc_btn_colored_borderless_text_material=0x7f060004;

  public static final int abc_btn_colored_text_material=0x7f060005;

  public static final int abc_color_highlight_material=0x7f060006;

  public static final int abc_decor_view_status_guard=0x7f060007;

  public static final int abc_decor_view_status_guard_light=0x7f060008;

  public static final int abc_hint_foreground_material_dark=0x7f060009;

  public static final int abc_hint_foreground_material_light=0x7f06000a;

  public static final int abc_primary_text_disable_only_material_dark=0x7f06000b;

  public static final int abc_primary_text_disable_only_material_light=0x7f06000c;

  public static final int abc_primary_text_material_dark=0x7f06000d;

  public static final int abc_primary_text_material_light=0x7f06000e;

  public static final int abc_search_url_text=0x7f06000f;

  public static final int abc_search_url_text_normal=0x7f060010;

  public static final int abc_search_url_text_pressed=0x7f060011;

  public static final int abc_search_url_text_selected=0x7f060012;

  public static final int abc_secondary_text_material_dark=0x7f060013;

  public static final int abc_secondary_text_material_light=0x7f060014;

  public static final int abc_tint_btn_checkable=0x7f060015;

  public static final int abc_tint_default=0x7f060016;

  public static final int abc_tint_edittext=0x7f060017;

  public static final int abc_tint_seek_thumb=0x7f060018;

  public static final int abc_tint_spinner=0x7f060019;

  public static final int abc_tint_switch_track=0x7f06001a;

  public static final int accent_material_dark=0x7f06001b;

  public static final int accent_material_light=0x7f06001c;

  public static final int add_open_info_btn_auth_face=0x7f06001d;

  public static final int agree_toast_bg_color=0x7f06001e;

  public static final int androidx_core_ripple_material_light=0x7f06001f;

  public static final int androidx_core_secondary_text_default_material_light=0x7f060020;

  public static final int background=0x7f060021;

  public static final int background_floating_material_dark=0x7f060022;

  public static final int background_floating_material_light=0x7f060023;

  public static final int background_material_dark=0x7f060024;

  public static final int background_material_light=0x7f060025;

  /**
   * In names like baseui_bg_black_CC333333, an eight-digit hex suffix is spelled the way Android
   * writes ARGB colors, with alpha first. The suffix is still part of the name and the resolved
   * color can differ from it. Read the actual value from the resources when it matters.
   */
  public static final int baseui_bg_black_CC333333=0x7f060026;

  public static final int baseui_bg_btn_normal_end=0x7f060027;

  public static final int baseui_bg_btn_normal_start=0x7f060028;

  public static final int baseui_bg_circle_normal=0x7f060029;

  public static final int baseui_bg_circle_selected=0x7f06002a;

  public static final int baseui_bg_date_divider_color=0x7f06002b;

  public static final int baseui_bg_fdfaf4=0x7f06002c;

  public static final int baseui_bg_gray_1A999999=0x7f06002d;

  public static final int baseui_bg_gray_1A999999_2=0x7f06002e;

  public static final int baseui_bg_gray_999999_2=0x7f06002f;

  public static final int baseui_bg_gray_999999_3=0x7f060030;

  public static final int baseui_bg_message_badge=0x7f060031;

  public static final int baseui_bg_pop_block=0x7f060032;

  public static final int baseui_bg_pop_grounding=0x7f060033;

  public static final int baseui_bg_press=0x7f060034;

  public static final int baseui_bg_press_material=0x7f060035;

  public static final int baseui_bg_red_error=0x7f060036;

  public static final int baseui_bg_theme_shade_end_1=0x7f060037;

  public static final int baseui_bg_theme_shade_end_2=0x7f060038;

  public static final int baseui_bg_theme_shade_end_3=0x7f060039;

  public static final int baseui_bg_theme_shade_start_1=0x7f06003a;

  public static final int baseui_bg_theme_shade_start_2=0x7f06003b;

  public static final int baseui_bg_theme_shade_start_3=0x7f06003c;

  public static final int baseui_bg_verify_disable=0x7f06003d;

  public static final int baseui_bg_verify_normal_end=0x7f06003e;

  public static final int baseui_bg_verify_normal_start=0x7f06003f;

  public static final int baseui_bg_white_DDDDDD=0x7f060040;

  public static final int baseui_bg_white_ECECEC=0x7f060041;

  public static final int baseui_bg_white_F5F5F5=0x7f060042;

  public static final int baseui_bg_white_F7F7F7=0x7f060043;

  public static final int baseui_bg_white_F8F9FC=0x7f060044;

  public static final int baseui_bg_white_FFFFFF=0x7f060045;

  public static final int baseui_bg_white_FFFFFF_2=0x7f060046;

  public static final int baseui_bg_white_FFFFFF_3=0x7f060047;

  public static final int baseui_bg_white_FFFFFF_4=0x7f060048;

  public static final int baseui_bg_white_FFFFFF_5=0x7f060049;

  public static final int baseui_bg_white_FFFFFF_6=0x7f06004a;

  public static final int baseui_btn_sure_text=0x7f06004b;

  public static final int baseui_emphasize_circle_dot=0x7f06004c;

  public static final int baseui_line_div=0x7f06004d;

  public static final int baseui_line_div_level_1=0x7f06004e;

  public static final int baseui_line_div_level_2=0x7f06004f;

  public static final int baseui_line_div_level_4=0x7f060050;

  public static final int baseui_line_div_level_5=0x7f060051;

  public static final int baseui_line_gray=0x7f060052;

  public static final int baseui_list_select_text=0x7f060053;

  public static final int baseui_list_title_bar=0x7f060054;

  public static final int baseui_share_bg=0x7f060055;

  public static final int baseui_state_view_text=0x7f060056;

  public static final int baseui_switch_status=0x7f060057;

  public static final int baseui_tab_color=0x7f060058;

  public static final int baseui_tab_indicator_color=0x7f060059;

  public static final int baseui_tab_selected_text_color=0x7f06005a;

  public static final int baseui_tab_trade_indicator_color=0x7f06005b;

  public static final int baseui_text_black_000000=0x7f06005c;

  public static final int baseui_text_black_333333=0x7f06005d;

  public static final int baseui_text_black_333333_2=0x7f06005e;

  public static final int baseui_text_black_333333_3=0x7f06005f;

  public static final int baseui_text_black_333333_4=0x7f060060;

  public static final int baseui_text_black_333333_5=0x7f060061;

  public static final int baseui_text_blue_4D7BFE=0x7f060062;

  public static final int baseui_text_blue_4D7BFE_2=0x7f060063;

  public static final int baseui_text_blue_4E6FB2=0x7f060064;

  public static final int baseui_text_blue_53628E=0x7f060065;

  public static final int baseui_text_blue_5773A8=0x7f060066;

  public static final int baseui_text_btn_normal=0x7f060067;

  public static final int baseui_text_dialog_btn_normal=0x7f060068;

  public static final int baseui_text_gray_545454=0x7f060069;

  public static final int baseui_text_gray_555555=0x7f06006a;

  public static final int baseui_text_gray_666666=0x7f06006b;

  public static final int baseui_text_gray_666666_2=0x7f06006c;

  public static final int baseui_text_gray_666666_3=0x7f06006d;

  public static final int baseui_text_gray_8E7C62=0x7f06006e;

  public static final int baseui_text_gray_999999=0x7f06006f;

  public static final int baseui_text_gray_999999_2=0x7f060070;

  public static final int baseui_text_gray_999999_3=0x7f060071;

  public static final int baseui_text_gray_999999_4=0x7f060072;

  public static final int baseui_text_gray_999999_5=0x7f060073;

  public static final int baseui_text_gray_999999_6=0x7f060074;

  public static final int baseui_text_gray_999999_7=0x7f060075;

  public static final int baseui_text_gray_BBBBBB=0x7f060076;

  public static final int baseui_text_gray_CCCCCC=0x7f060077;

  public static final int baseui_text_green_1AA665=0x7f060078;

  public static final int baseui_text_market_down=0x7f060079;

  public static final int baseui_text_market_down_2=0x7f06007a;

  public static final int baseui_text_market_middle=0x7f06007b;

  public static final int baseui_text_market_up=0x7f06007c;

  public static final int baseui_text_market_up_2=0x7f06007d;

  public static final int baseui_text_red_B12A15=0x7f06007e;

  public static final int baseui_text_red_EF534B=0x7f06007f;

  public static final int baseui_text_theme_color_deep=0x7f060080;

  public static final int baseui_text_theme_color_medium=0x7f060081;

  public static final int baseui_text_theme_color_thin=0x7f060082;

  public static final int baseui_text_verify_disable=0x7f060083;

  public static final int baseui_text_verify_normal=0x7f060084;

  public static final int baseui_text_white_FFFFFF=0x7f060085;

  public static final int baseui_text_withe_FFFFFF_2=0x7f060086;

  public static final int baseui_text_withe_FFFFFF_3=0x7f060087;

  public static final int baseui_text_withe_FFFFFF_4=0x7f060088;

  public static final int baseui_text_yellow_D2AB72=0x7f060089;

  public static final int baseui_text_yellow_DF7222=0x7f06008a;

  /**
   * The names run in plain string order, so capitalized names sort before lowercase ones: EDFFF8
   * and FFF4F4 come first, and black follows the last baseui_ entry. Index order therefore follows
   * spelling, not grouping or meaning.
   */
  public static final int black=0x7f06008b;

  public static final int black_0D212123=0x7f06008c;

  public static final int black_1A1B1D=0x7f06008d;

  public static final int black_1D1D1F=0x7f06008e;

  public static final int black_1E242A=0x7f06008f;

  public static final int black_212123=0x7f060090;

  public static final int black_222327=0x7f060091;

  public static final int black_242529=0x7f060092;

  public static final int black_272728=0x7f060093;

  public static final int black_2A2A2A=0x7f060094;

  public static final int black_2C2C2C=0x7f060095;

  public static final int black_2E2F33=0x7f060096;

  public static final int black_313133=0x7f060097;

  public static final int black_333333=0x7f060098;

  public static final int black_353A3F=0x7f060099;

  public static final int black_393736=0x7f06009a;

  public static final int black_414040=0x7f06009b;

  public static final int black_423C3C=0x7f06009c;

  public static final int black_444A58=0x7f06009d;

  public static final int black_464752=0x7f06009e;

  public static final int black_474747=0x7f06009f;

  public static final int black_484644=0x7f0600a0;

  public static final int black_494949=0x7f0600a1;

  public static final int black_4C4646=0x7f0600a2;

  public static final int black_99000000=0x7f0600a3;

  public static final int black_CC333333=0x7f0600a4;

  public static final int blue=0x7f0600a5;

  public static final int blue_0084D5=0x7f0600a6;

  public static final int blue_1C5DF7=0x7f0600a7;

  public static final int blue_339CE6=0x7f0600a8;

  public static final int blue_3971F7=0x7f0600a9;

  public static final int blue_4469C3=0x7f0600aa;

  public static final int blue_4D6E97E7=0x7f0600ab;

  public static final int blue_4D7BFE=0x7f0600ac;

  public static final int blue_4E6FB2=0x7f0600ad;

  public static final int blue_53628E=0x7f0600ae;

  public static final int blue_5773A8=0x7f0600af;

  public static final int blue_5B92ED=0x7f0600b0;

  public static final int blue_5C92ED=0x7f0600b1;

  public static final int blue_6276A4=0x7f0600b2;

  public static final int blue_697997=0x7f0600b3;

  public static final int blue_6E97E7=0x7f0600b4;

  public static final int blue_7C8EA2=0x7f0600b5;

  public static final int blue_8793B1=0x7f0600b6;

  public static final int blue_8AC9E1=0x7f0600b7;

  public static final int blue_96ADE2=0x7f0600b8;

  public static final int blue_96B5FF=0x7f0600b9;

  public static final int blue_E7EEFC=0x7f0600ba;

  public static final int blue_ECF7FF=0x7f0600bb;

  public static final int bright_foreground_disabled_material_dark=0x7f0600bc;

  public static final int bright_foreground_disabled_material_light=0x7f0600bd;

  public static final int bright_foreground_inverse_material_dark=0x7f0600be;

  public static final int bright_foreground_inverse_material_light=0x7f0600bf;

  public static final int bright_foreground_material_dark=0x7f0600c0;

  public static final int bright_foreground_material_light=0x7f0600c1;

  public static final int button_bg=0x7f0600c2;

  public static final int button_material_dark=0x7f0600c3;

  public static final int button_material_light=0x7f0600c4;

  public static final int c_0088fe=0x7f0600c5;

  public static final int c_169BD5=0x7f0600c6;

  public static final int c_1d79f1=0x7f0600c7;

  public static final int c_201C58A6=0x7f0600c8;

  public static final int c_E4E8EE=0x7f0600c9;

  public static final int c_F8FAFA=0x7f0600ca;

  public static final int cardview_dark_background=0x7f0600cb;

  public static final int cardview_light_background=0x7f0600cc;

  public static final int cardview_shadow_end_color=0x7f0600cd;

  public static final int cardview_shadow_start_color=0x7f0600ce;

  public static final int beldavia_colorAccent=0x7f0600cf;

  public static final int beldavia_colorPrimary=0x7f0600d0;

  public static final int beldavia_colorPrimaryDark=0x7f0600d1;

  public static final int chart_tab=0x7f0600d2;

  public static final int checkbox_themeable_attribute_color=0x7f0600d3;

  public static final int colorAccent=0x7f0600d4;

  public static final int colorPrimary=0x7f0600d5;

  public static final int colorPrimaryDark=0x7f0600d6;

  public static final int colorPrimaryThin=0x7f0600d7;

  public static final int contents_text=0x7f0600d8;

  public static final int cpb_blue=0x7f0600d9;

  public static final int cpb_blue_dark=0x7f0600da;

  public static final int cpb_complete_state_selector=0x7f0600db;

  public static final int cpb_error_state_selector=0x7f0600dc;

  public static final int cpb_green=0x7f0600dd;

  public static final int cpb_green_dark=0x7f0600de;

  public static final int cpb_grey=0x7f0600df;

  public static final int cpb_idle_state_selector=0x7f0600e0;

  public static final int cpb_red=0x7f0600e1;

  public static final int cpb_red_dark=0x7f0600e2;

  public static final int cpb_white=0x7f0600e3;

  public static final int design_bottom_navigation_shadow_color=0x7f0600e4;

  public static final int design_box_stroke_color=0x7f0600e5;

  public static final int design_dark_default_color_background=0x7f0600e6;

  public static final int design_dark_default_color_error=0x7f0600e7;

  public static final int design_dark_default_color_on_background=0x7f0600e8;

  public static final int design_dark_default_color_on_error=0x7f0600e9;

  public static final int design_dark_default_color_on_primary=0x7f0600ea;

  public static final int design_dark_default_color_on_secondary=0x7f0600eb;

  public static final int design_dark_default_color_on_surface=0x7f0600ec;

  public static final int design_dark_default_color_primary=0x7f0600ed;

  public static final int design_dark_default_color_primary_dark=0x7f0600ee;

  public static final int design_dark_default_color_primary_variant=0x7f0600ef;

  public static final int design_dark_default_color_secondary=0x7f0600f0;

  public static final int design_dark_default_color_secondary_variant=0x7f0600f1;

  public static final int design_dark_default_color_surface=0x7f0600f2;

  public static final int design_default_color_background=0x7f0600f3;

  public static final int design_default_color_error=0x7f0600f4;

  public static final int design_default_color_on_background=0x7f0600f5;

  public static final int design_default_color_on_error=0x7f0600f6;

  public static final int design_default_color_on_primary=0x7f0600f7;

  public static final int design_default_color_on_secondary=0x7f0600f8;

  public static final int design_default_color_on_surface=0x7f0600f9;

  public static final int design_default_color_primary=0x7f0600fa;

  public static final int design_default_color_primary_dark=0x7f0600fb;

  public static final int design_default_color_primary_variant=0x7f0600fc;

  public static final int design_default_color_secondary=0x7f0600fd;

  public static final int design_default_color_secondary_variant=0x7f0600fe;

  public static final int design_default_color_surface=0x7f0600ff;

  public static final int design_error=0x7f060100;

  public static final int design_fab_shadow_end_color=0x7f060101;

  public static final int design_fab_shadow_mid_color=0x7f060102;

  public static final int design_fab_shadow_start_color=0x7f060103;

  public static final int design_fab_stroke_end_inner_color=0x7f060104;

  public static final int design_fab_stroke_end_outer_color=0x7f060105;

  public static final int design_fab_stroke_top_inner_color=0x7f060106;

  public static final int design_fab_stroke_top_outer_color=0x7f060107;

  public static final int design_icon_tint=0x7f060108;

  public static final int design_snackbar_background_color=0x7f060109;

  public static final int dialog_check_btn_color=0x7f06010a;

  public static final int dim_foreground_disabled_material_dark=0x7f06010b;

  public static final int dim_foreground_disabled_material_light=0x7f06010c;

  public static final int dim_foreground_material_dark=0x7f06010d;

  public static final int dim_foreground_material_light=0x7f06010e;

  public static final int emui_color_gray_1=0x7f06010f;

  public static final int emui_color_gray_10=0x7f060110;

  public static final int emui_color_gray_7=0x7f060111;

  public static final int encode_view=0x7f060112;

  public static final int error_color_material_dark=0x7f060113;

  public static final int error_color_material_light=0x7f060114;

  public static final int fak=0x7f060115;

  public static final int fak_fok_dialog=0x7f060116;

  public static final int fak_yellow=0x7f060117;

  public static final int flash_bg_color=0x7f060118;

  public static final int fok=0x7f060119;

  public static final int fok_blue=0x7f06011a;

  public static final int foreground_material_dark=0x7f06011b;

  public static final int foreground_material_light=0x7f06011c;

  public static final int futures_blue=0x7f06011d;

  public static final int futures_open_agree_btn_text=0x7f06011e;

  public static final int golden_stars=0x7f06011f;

  public static final int gray=0x7f060120;

  public static final int gray1=0x7f060121;

  public static final int gray_0D666666=0x7f060122;

  public static final int gray_1A999999=0x7f060123;

  public static final int gray_4C4C4E=0x7f060124;

  public static final int gray_545454=0x7f060125;

  public static final int gray_555555=0x7f060126;

  public static final int gray_565656=0x7f060127;

  public static final int gray_5D5E67=0x7f060128;

  public static final int gray_5E5D6A=0x7f060129;

  public static final int gray_5E5E6A=0x7f06012a;

  public static final int gray_626269=0x7f06012b;

  public static final int gray_666666=0x7f06012c;

  public static final int gray_76787E=0x7f06012d;

  public static final int gray_787878=0x7f06012e;

  public static final int gray_7B7B7C=0x7f06012f;

  public static final int gray_878787=0x7f060130;

  public static final int gray_888888=0x7f060131;

  public static final int gray_8E7C62=0x7f060132;

  public static final int gray_8F8F8F=0x7f060133;

  public static final int gray_929292=0x7f060134;

  public static final int gray_999999=0x7f060135;

  public static final int gray_9B9CA7=0x7f060136;

  public static final int gray_A8A8A8=0x7f060137;

  public static final int gray_AAAAAA=0x7f060138;

  public static final int gray_ADACB6=0x7f060139;

  public static final int gray_AEAEAE=0x7f06013a;

  public static final int gray_B3B6BF=0x7f06013b;

  public static final int gray_B5B5B5=0x7f06013c;

  public static final int gray_BBBBBB=0x7f06013d;

  public static final int gray_BDBDBD=0x7f06013e;

  public static final int gray_BFBFBF=0x7f06013f;

  public static final int gray_C1C1C1=0x7f060140;

  public static final int gray_C5C5C5=0x7f060141;

  public static final int gray_CBCBCB=0x7f060142;

  public static final int gray_CC626269=0x7f060143;

  public static final int gray_CCCCCC=0x7f060144;

  public static final int gray_D8D8D8=0x7f060145;

  public static final int green=0x7f060146;

  public static final int green_009A5C=0x7f060147;

  public static final int green_076C44=0x7f060148;

  public static final int green_0B9B61=0x7f060149;

  public static final int green_0D009A5C=0x7f06014a;

  public static final int green_1AA665=0x7f06014b;

  public static final int green_2DBD5F=0x7f06014c;

  public static final int highlighted_text_material_dark=0x7f06014d;

  public static final int highlighted_text_material_light=0x7f06014e;

  public static final int home_bg_quick_open=0x7f06014f;

  public static final int home_bubble_stroke=0x7f060150;

  public static final int home_dialog_version_code_text=0x7f060151;

  public static final int home_gold_master_rank_item_bg=0x7f060152;

  public static final int home_non_farm_unit_bg=0x7f060153;

  public static final int home_notice_icon_bg=0x7f060154;

  public static final int home_notice_icon_stroke=0x7f060155;

  public static final int home_notice_icon_text=0x7f060156;

  public static final int home_notice_marquee_text=0x7f060157;

  public static final int home_page_tab_text=0x7f060158;

  public static final int home_quick_open_btn_text=0x7f060159;

  public static final int home_quick_open_content_text=0x7f06015a;

  public static final int home_room_chat_bubble_to=0x7f06015b;

  public static final int home_room_main_yellow=0x7f06015c;

  public static final int home_room_round_sharp_grey=0x7f06015d;

  public static final int idcard_cn_agreement_unchecked_bt_color=0x7f06015e;

  public static final int idcard_cn_black=0x7f06015f;

  public static final int idcard_cn_blue=0x7f060160;

  public static final int idcard_cn_falsh_page_text_color=0x7f060161;

  public static final int idcard_cn_flash_bg_color=0x7f060162;

  public static final int idcard_cn_gb_text_color=0x7f060163;

  public static final int idcard_cn_info_text_color=0x7f060164;

  public static final int idcard_cn_press_color=0x7f060165;

  public static final int idcard_cn_tips_bg_color=0x7f060166;

  public static final int idcard_cn_tips_text_color=0x7f060167;

  public static final int idcard_cn_title_bar_bg_color=0x7f060168;

  public static final int idcard_cn_toast_bg_color=0x7f060169;

  public static final int idcard_cn_toast_text_color=0x7f06016a;

  public static final int idcard_cn_upload_btn_bg_color=0x7f06016b;

  public static final int idcard_cn_white=0x7f06016c;

  public static final int image_desc_textcolor=0x7f06016d;

  public static final int image_desc_textcolor1=0x7f06016e;

  public static final int income_analysis_tab_text=0x7f06016f;

  public static final int income_marker_bg=0x7f060170;

  public static final int income_marker_text=0x7f060171;

  public static final int index_name=0x7f060172;

  public static final int index_params=0x7f060173;

  public static final int livenessExitLeftPromptColor=0x7f060174;

  public static final int livenessExitRightPromptColor=0x7f060175;

  public static final int livenessExitTitlePromptColor=0x7f060176;

  public static final int livenessHomeBackgroundColor=0x7f060177;

  public static final int livenessHomeProcessBarColor=0x7f060178;

  public static final int livenessHomePromptColor=0x7f060179;

  public static final int livenessHomeRingColor=0x7f06017a;

  public static final int livenessHomeValidationFailProcessBarColor=0x7f06017b;

  public static final int load_bg=0x7f06017c;

  public static final int londing01=0x7f06017d;

  public static final int londing02=0x7f06017e;

  public static final int londing03=0x7f06017f;

  public static final int market_axis_line_color=0x7f060180;

  public static final int market_bar_title_content_text=0x7f060181;

  public static final int market_bar_title_label_text=0x7f060182;

  public static final int market_bg_chart_marker_paint_def=0x7f060183;

  public static final int market_chart_border_line=0x7f060184;

  public static final int market_chart_grid_line=0x7f060185;

  public static final int market_chart_tab_bg=0x7f060186;

  public static final int market_chart_tab_indicator_color=0x7f060187;

  public static final int market_chart_tab_text=0x7f060188;

  public static final int market_chart_tab_text_selected=0x7f060189;

  public static final int market_chart_x_font=0x7f06018a;

  public static final int market_chart_y_font=0x7f06018b;

  public static final int market_detail_content_text=0x7f06018c;

  public static final int market_detail_header_bg=0x7f06018d;

  public static final int market_detail_label=0x7f06018e;

  public static final int market_float_window_bubble=0x7f06018f;

  public static final int market_high_light=0x7f060190;

  public static final int market_index_line_1=0x7f060191;

  public static final int market_index_line_2=0x7f060192;

  public static final int market_index_line_3=0x7f060193;

  public static final int market_index_setting_bg=0x7f060194;

  public static final int market_index_setting_select_text=0x7f060195;

  public static final int market_index_setting_un_select_text=0x7f060196;

  public static final int market_item_rate_middle_bg=0x7f060197;

  public static final int market_k_line_1=0x7f060198;

  public static final int market_k_line_2=0x7f060199;

  public static final int market_k_line_3=0x7f06019a;

  public static final int market_k_line_4=0x7f06019b;

  public static final int market_k_line_max_min_bg=0x7f06019c;

  public static final int market_k_line_max_min_text=0x7f06019d;

  public static final int market_line_div_minutes=0x7f06019e;

  public static final int market_list_item_long_click_bg=0x7f06019f;

  public static final int market_list_item_long_click_text=0x7f0601a0;

  public static final int market_list_item_rate_middle_text=0x7f0601a1;

  public static final int market_marker_bg=0x7f0601a2;

  public static final int market_marker_text=0x7f0601a3;

  public static final int market_minute_average_line=0x7f0601a4;

  public static final int market_minute_bg=0x7f0601a5;

  public static final int market_minute_paint_dot=0x7f0601a6;

  public static final int market_minute_price_line=0x7f0601a7;

  public static final int market_minute_price_line_fill=0x7f0601a8;

  public static final int market_more_option_divider=0x7f0601a9;

  public static final int market_pop_minute_text=0x7f0601aa;

  public static final int market_portrait_bottom_other_text=0x7f0601ab;

  public static final int market_portrait_bottom_trade_text=0x7f0601ac;

  public static final int market_portrait_title_text=0x7f0601ad;

  public static final int market_price=0x7f0601ae;

  public static final int market_price_label_landscape=0x7f0601af;

  public static final int market_price_label_portrait=0x7f0601b0;

  public static final int market_tab_title=0x7f0601b1;

  public static final int material_blue_grey_800=0x7f0601b2;

  public static final int material_blue_grey_900=0x7f0601b3;

  public static final int material_blue_grey_950=0x7f0601b4;

  public static final int material_cursor_color=0x7f0601b5;

  public static final int material_deep_teal_200=0x7f0601b6;

  public static final int material_deep_teal_500=0x7f0601b7;

  public static final int material_grey_100=0x7f0601b8;

  public static final int material_grey_300=0x7f0601b9;

  public static final int material_grey_50=0x7f0601ba;

  public static final int material_grey_600=0x7f0601bb;

  public static final int material_grey_800=0x7f0601bc;

  public static final int material_grey_850=0x7f0601bd;

  public static final int material_grey_900=0x7f0601be;

  public static final int material_on_background_disabled=0x7f0601bf;

  public static final int material_on_background_emphasis_high_type=0x7f0601c0;

  public static final int material_on_background_emphasis_medium=0x7f0601c1;

  public static final int material_on_primary_disabled=0x7f0601c2;

  public static final int material_on_primary_emphasis_high_type=0x7f0601c3;

  public static final int material_on_primary_emphasis_medium=0x7f0601c4;

  public static final int material_on_surface_disabled=0x7f0601c5;

  public static final int material_on_surface_emphasis_high_type=0x7f0601c6;

  public static final int material_on_surface_emphasis_medium=0x7f0601c7;

  public static final int material_on_surface_stroke=0x7f0601c8;

  public static final int material_slider_active_tick_marks_color=0x7f0601c9;

  public static final int material_slider_active_track_color=0x7f0601ca;

  public static final int material_slider_halo_color=0x7f0601cb;

  public static final int material_slider_inactive_tick_marks_color=0x7f0601cc;

  public static final int material_slider_inactive_track_color=0x7f0601cd;

  public static final int material_slider_thumb_color=0x7f0601ce;

  public static final int material_timepicker_button_background=0x7f0601cf;

  public static final int material_timepicker_button_stroke=0x7f0601d0;

  public static final int material_timepicker_clock_text_color=0x7f0601d1;

  public static final int material_timepicker_clockface=0x7f0601d2;

  public static final int material_timepicker_modebutton_tint=0x7f0601d3;

  public static final int mcv_text_date_dark=0x7f0601d4;

  public static final int mcv_text_date_light=0x7f0601d5;

  public static final int megvii_liveness_black=0x7f0601d6;

  public static final int megvii_liveness_button_disable=0x7f0601d7;

  public static final int megvii_liveness_button_normal=0x7f0601d8;

  public static final int megvii_liveness_button_pressed=0x7f0601d9;

  public static final int megvii_liveness_white=0x7f0601da;

  public static final int mine_bank_card_name_text=0x7f0601db;

  public static final int mine_bg_message_close=0x7f0601dc;

  public static final int mine_bg_message_list_title=0x7f0601dd;

  public static final int mine_bg_message_open_empty=0x7f0601de;

  public static final int mine_bg_message_open_more=0x7f0601df;

  public static final int mine_common_hands_set_shape_bg=0x7f0601e0;

  public static final int mine_finger_login_error_text=0x7f0601e1;

  public static final int mine_finger_login_succeed_text=0x7f0601e2;

  public static final int mine_message_comment_content_text=0x7f0601e3;

  public static final int mine_message_to_order_text=0x7f0601e4;

  public static final int mine_open_td_item_answer_selected=0x7f0601e5;

  public static final int mine_open_td_set_pwd_title=0x7f0601e6;

  public static final int mine_open_to_login_btn_line=0x7f0601e7;

  public static final int mine_open_to_login_btn_text=0x7f0601e8;

  public static final int mine_open_trade_btn_text=0x7f0601e9;

  public static final int mine_personal_info_login_out_text=0x7f0601ea;

  public static final int mine_text_account_agreement_tips=0x7f0601eb;

  public static final int mine_text_account_change_bank_card_tips=0x7f0601ec;

  public static final int mine_text_account_un_open_td_tips=0x7f0601ed;

  public static final int mtrl_btn_bg_color_selector=0x7f0601ee;

  public static final int mtrl_btn_ripple_color=0x7f0601ef;

  public static final int mtrl_btn_stroke_color_selector=0x7f0601f0;

  public static final int mtrl_btn_text_btn_bg_color_selector=0x7f0601f1;

  public static final int mtrl_btn_text_btn_ripple_color=0x7f0601f2;

  public static final int mtrl_btn_text_color_disabled=0x7f0601f3;

  public static final int mtrl_btn_text_color_selector=0x7f0601f4;

  public static final int mtrl_btn_transparent_bg_color=0x7f0601f5;

  public static final int mtrl_calendar_item_stroke_color=0x7f0601f6;

  public static final int mtrl_calendar_selected_range=0x7f0601f7;

  public static final int mtrl_card_view_foreground=0x7f0601f8;

  public static final int mtrl_card_view_ripple=0x7f0601f9;

  public static final int mtrl_chip_background_color=0x7f0601fa;

  public static final int mtrl_chip_close_icon_tint=0x7f0601fb;

  public static final int mtrl_chip_surface_color=0x7f0601fc;

  public static final int mtrl_chip_text_color=0x7f0601fd;

  public static final int mtrl_choice_chip_background_color=0x7f0601fe;

  public static final int mtrl_choice_chip_ripple_color=0x7f0601ff;

  public static final int mtrl_choice_chip_text_color=0x7f060200;

  public static final int mtrl_error=0x7f060201;

  public static final int mtrl_fab_bg_color_selector=0x7f060202;

  public static final int mtrl_fab_icon_text_color_selector=0x7f060203;

  public static final int mtrl_fab_ripple_color=0x7f060204;

  public static final int mtrl_filled_background_color=0x7f060205;

  public static final int mtrl_filled_icon_tint=0x7f060206;

  public static final int mtrl_filled_stroke_color=0x7f060207;

  public static final int mtrl_indicator_text_color=0x7f060208;

  public static final int mtrl_navigation_bar_colored_item_tint=0x7f060209;

  public static final int mtrl_navigation_bar_colored_ripple_color=0x7f06020a;

  public static final int mtrl_navigation_bar_item_tint=0x7f06020b;

  public static final int mtrl_navigation_bar_ripple_color=0x7f06020c;

  public static final int mtrl_navigation_item_background_color=0x7f06020d;

  public static final int mtrl_navigation_item_icon_tint=0x7f06020e;

  public static final int mtrl_navigation_item_text_color=0x7f06020f;

  public static final int mtrl_on_primary_text_btn_text_color_selector=0x7f060210;

  public static final int mtrl_on_surface_ripple_color=0x7f060211;

  public static final int mtrl_outlined_icon_tint=0x7f060212;

  public static final int mtrl_outlined_stroke_color=0x7f060213;

  public static final int mtrl_popupmenu_overlay_color=0x7f060214;

  public static final int mtrl_scrim_color=0x7f060215;

  public static final int mtrl_tabs_colored_ripple_color=0x7f060216;

  public static final int mtrl_tabs_icon_color_selector=0x7f060217;

  public static final int mtrl_tabs_icon_color_selector_colored=0x7f060218;

  public static final int mtrl_tabs_legacy_text_color_selector=0x7f060219;

  public static final int mtrl_tabs_ripple_color=0x7f06021a;

  public static final int mtrl_text_btn_text_color_selector=0x7f06021b;

  public static final int mtrl_textinput_default_box_stroke_color=0x7f06021c;

  public static final int mtrl_textinput_disabled_color=0x7f06021d;

  public static final int mtrl_textinput_filled_box_default_background_color=0x7f06021e;

  public static final int mtrl_textinput_focused_box_stroke_color=0x7f06021f;

  public static final int mtrl_textinput_hovered_box_stroke_color=0x7f060220;

  public static final int news_bg_news_more_news_line=0x7f060221;

  public static final int news_calendar_back_to_today=0x7f060222;

  public static final int news_calendar_simple_rating_bar_bg=0x7f060223;

  public static final int news_calendar_simple_rating_bar_fill_bg=0x7f060224;

  public static final int news_flash_dot_shape=0x7f060225;

  public static final int news_flash_important_text=0x7f060226;

  public static final int news_flash_refresh_line_bg=0x7f060227;

  public static final int news_flash_time=0x7f060228;

  public static final int news_important_exclusive_bg=0x7f060229;

  public static final int news_important_exclusive_content_text=0x7f06022a;

  public static final int news_important_exclusive_time_text=0x7f06022b;

  public static final int news_important_exclusive_title_icon_bg=0x7f06022c;

  public static final int news_important_exclusive_title_icon_text=0x7f06022d;

  public static final int news_important_exclusive_title_text=0x7f06022e;

  public static final int news_important_flash_bg=0x7f06022f;

  public static final int news_important_flash_content_text=0x7f060230;

  public static final int news_important_flash_time_text=0x7f060231;

  public static final int news_important_flash_title_icon_bg=0x7f060232;

  public static final int news_important_flash_title_icon_text=0x7f060233;

  public static final int news_important_flash_title_text=0x7f060234;

  public static final int news_line_calendar_news_div=0x7f060235;

  public static final int news_line_item_live_div=0x7f060236;

  public static final int news_strategy_name_text=0x7f060237;

  public static final int news_strategy_type_text=0x7f060238;

  public static final int news_text_calendar_news_text=0x7f060239;

  public static final int news_text_news_item_view_count=0x7f06023a;

  public static final int news_trans_news_item_type=0x7f06023b;

  public static final int notification_action_color_filter=0x7f06023c;

  public static final int notification_icon_bg_color=0x7f06023d;

  public static final int notification_material_background_media_default_color=0x7f06023e;

  public static final int open_channel_info_allowed=0x7f06023f;

  public static final int open_channel_info_not_allowed=0x7f060240;

  public static final int open_time_bank=0x7f060241;

  public static final int possible_result_points=0x7f060242;

  public static final int primary_dark_material_dark=0x7f060243;

  public static final int primary_dark_material_light=0x7f060244;

  public static final int primary_material_dark=0x7f060245;

  public static final int primary_material_light=0x7f060246;

  public static final int primary_text_default_material_dark=0x7f060247;

  public static final int primary_text_default_material_light=0x7f060248;

  public static final int primary_text_disabled_material_dark=0x7f060249;

  public static final int primary_text_disabled_material_light=0x7f06024a;

  public static final int progress=0x7f06024b;

  public static final int province_line_border=0x7f06024c;

  public static final int radiobutton_themeable_attribute_color=0x7f06024d;

  public static final int red=0x7f06024e;

  public static final int red_0DEF534B=0x7f06024f;

  public static final int red_A63934=0x7f060250;

  public static final int red_B12A15=0x7f060251;

  public static final int red_B64F49=0x7f060252;

  public static final int red_DE5A55=0x7f060253;

  public static final int red_E73F3F=0x7f060254;

  public static final int red_EF534B=0x7f060255;

  public static final int red_F17D66=0x7f060256;

  public static final int red_F4694A=0x7f060257;

  public static final int red_F55045=0x7f060258;

  public static final int red_FD482E=0x7f060259;

  public static final int red_FFAA90=0x7f06025a;

  public static final int result_minor_text=0x7f06025b;

  public static final int result_points=0x7f06025c;

  public static final int result_text=0x7f06025d;

  public static final int result_view=0x7f06025e;

  public static final int ripple_material_dark=0x7f06025f;

  public static final int ripple_material_light=0x7f060260;

  public static final int risk_answer_text=0x7f060261;

  public static final int risk_item_text=0x7f060262;

  public static final int secondary_text_default_material_dark=0x7f060263;

  public static final int secondary_text_default_material_light=0x7f060264;

  public static final int secondary_text_disabled_material_dark=0x7f060265;

  public static final int secondary_text_disabled_material_light=0x7f060266;

  public static final int status_text=0x7f060267;

  public static final int switch_thumb_disabled_material_dark=0x7f060268;

  public static final int switch_thumb_disabled_material_light=0x7f060269;

  public static final int switch_thumb_material_dark=0x7f06026a;

  public static final int switch_thumb_material_light=0x7f06026b;

  public static final int switch_thumb_normal_material_dark=0x7f06026c;

  public static final int switch_thumb_normal_material_light=0x7f06026d;

  public static final int term_end_benefit_chart_grid=0x7f06026e;

  public static final int term_end_benefit_chart_highlight=0x7f06026f;

  public static final int term_end_benefit_chart_line=0x7f060270;

  public static final int term_end_benefit_tab_text=0x7f060271;

  public static final int test_mtrl_calendar_day=0x7f060272;

  public static final int test_mtrl_calendar_day_selected=0x7f060273;

  public static final int text=0x7f060274;

  public static final int text_title_loading_page=0x7f060275;

  public static final int toast_bg_color=0x7f060276;

  public static final int toast_checktrue_bg_color=0x7f060277;

  public static final int toast_checktrue_text_color=0x7f060278;

  public static final int tooltip_background_dark=0x7f060279;

  public static final int tooltip_background_light=0x7f06027a;

  public static final int trade__check_full_stop_state_failed=0x7f06027b;

  public static final int trade__check_full_stop_state_to_trigger=0x7f06027c;

  public static final int trade__check_full_stop_state_triggered=0x7f06027d;

  public static final int trade_asset_detail_in_fund_bg=0x7f06027e;

  public static final int trade_asset_divider=0x7f06027f;

  public static final int trade_asset_use_bg=0x7f060280;

  public static final int trade_assets_risk_bg=0x7f060281;

  public static final int trade_assets_risk_text_v2=0x7f060282;

  public static final int trade_bg_asset_detail_info=0x7f060283;

  public static final int trade_bg_asset_detail_info_v2=0x7f060284;

  public static final int trade_bg_asset_risk_high=0x7f060285;

  public static final int trade_bg_asset_risk_normal=0x7f060286;

  public static final int trade_bg_asset_risk_very_high=0x7f060287;

  public static final int trade_bg_asset_risk_warn=0x7f060288;

  public static final int trade_bg_asset_title_select=0x7f060289;

  public static final int trade_bg_asset_title_un_select=0x7f06028a;

  public static final int trade_bg_chart_data_value=0x7f06028b;

  public static final int trade_bg_chart_data_value_1=0x7f06028c;

  public static final int trade_bg_chart_data_value_2=0x7f06028d;

  public static final int trade_bg_chart_data_value_3=0x7f06028e;

  public static final int trade_bg_chart_data_value_4=0x7f06028f;

  public static final int trade_bg_chart_data_value_5=0x7f060290;

  public static final int trade_bg_chart_hole=0x7f060291;

  public static final int trade_bg_check_day_chart=0x7f060292;

  public static final int trade_bg_check_day_chart_data_line=0x7f060293;

  public static final int trade_bg_check_day_chart_hole=0x7f060294;

  public static final int trade_bg_check_day_chart_value_text=0x7f060295;

  public static final int trade_bg_check_day_in_funds=0x7f060296;

  public static final int trade_bg_check_day_out_funds=0x7f060297;

  public static final int trade_bg_close=0x7f060298;

  public static final int trade_bg_dialog_close_head=0x7f060299;

  public static final int trade_bg_dialog_close_setting_head=0x7f06029a;

  public static final int trade_bg_dialog_content_check_full_stop_state=0x7f06029b;

  public static final int trade_bg_dialog_pop_in_line=0x7f06029c;

  public static final int trade_bg_dialog_pop_line=0x7f06029d;

  public static final int trade_bg_five_range=0x7f06029e;

  public static final int trade_bg_hide_position=0x7f06029f;

  public static final int trade_bg_item_close=0x7f0602a0;

  public static final int trade_bg_item_position_select=0x7f0602a1;

  public static final int trade_bg_open_empty=0x7f0602a2;

  public static final int trade_bg_open_more=0x7f0602a3;

  public static final int trade_bg_order_green=0x7f0602a4;

  public static final int trade_bg_order_green_dark=0x7f0602a5;

  public static final int trade_bg_order_line=0x7f0602a6;

  public static final int trade_bg_order_red=0x7f0602a7;

  public static final int trade_bg_order_red_dark=0x7f0602a8;

  public static final int trade_bg_revoke=0x7f0602a9;

  public static final int trade_bg_revoke_dark_color=0x7f0602aa;

  public static final int trade_bg_shape_close=0x7f0602ab;

  public static final int trade_bg_transaction_open_empty=0x7f0602ac;

  public static final int trade_bg_transaction_open_more=0x7f0602ad;

  public static final int trade_check_day_funds_default_bg=0x7f0602ae;

  public static final int trade_check_day_funds_default_text=0x7f0602af;

  public static final int trade_check_day_imaginary_line=0x7f0602b0;

  public static final int trade_check_day_list_title=0x7f0602b1;

  public static final int trade_check_day_question_bg=0x7f0602b2;

  public static final int trade_go_to_set_bg=0x7f0602b3;

  public static final int trade_go_to_set_line=0x7f0602b4;

  public static final int trade_go_to_set_text=0x7f0602b5;

  public static final int trade_income_analysis_detail_date=0x7f0602b6;

  public static final int trade_income_analysis_detail_money_down=0x7f0602b7;

  public static final int trade_income_analysis_detail_money_label=0x7f0602b8;

  public static final int trade_income_analysis_detail_money_up=0x7f0602b9;

  public static final int trade_income_analysis_detail_trade_total_money=0x7f0602ba;

  public static final int trade_income_analysis_tab_divider=0x7f0602bb;

  public static final int trade_income_analysis_tab_text_normal=0x7f0602bc;

  public static final int trade_income_analysis_tab_text_selected=0x7f0602bd;

  public static final int trade_income_tab_bg_solid=0x7f0602be;

  public static final int trade_income_tab_bg_solid_normal=0x7f0602bf;

  public static final int trade_income_tab_bg_solid_selected=0x7f0602c0;

  public static final int trade_income_tab_bg_stroke=0x7f0602c1;

  public static final int trade_income_tab_bg_stroke_normal=0x7f0602c2;

  public static final int trade_income_tab_bg_stroke_selected=0x7f0602c3;

  public static final int trade_line_asset_title_un_select=0x7f0602c4;

  public static final int trade_login_valid_time_text_selector=0x7f0602c5;

  public static final int trade_material_disable=0x7f0602c6;

  public static final int trade_position_item_hide_text=0x7f0602c7;

  public static final int trade_position_text_v2=0x7f0602c8;

  public static final int trade_price_add_line=0x7f0602c9;

  public static final int trade_prod_code_select_bg=0x7f0602ca;

  public static final int trade_prod_code_select_text=0x7f0602cb;

  public static final int trade_quick_icon_text=0x7f0602cc;

  public static final int trade_revoke_disable_text=0x7f0602cd;

  public static final int trade_state_line=0x7f0602ce;

  public static final int trade_term_end_benefit_date=0x7f0602cf;

  public static final int trade_term_end_benefit_income_label=0x7f0602d0;

  public static final int trade_term_end_rights_tab_text_normal=0x7f0602d1;

  public static final int trade_term_end_rights_tab_text_selected=0x7f0602d2;

  public static final int trade_test_dialog_bg_question=0x7f0602d3;

  public static final int trade_test_dialog_bg_question_indicator=0x7f0602d4;

  public static final int trade_test_dialog_notification=0x7f0602d5;

  public static final int trade_test_dialog_remind=0x7f0602d6;

  public static final int trade_test_dialog_title=0x7f0602d7;

  public static final int trade_text_asset_detail_bold_title=0x7f0602d8;

  public static final int trade_text_asset_fund_content=0x7f0602d9;

  public static final int trade_text_asset_fund_head=0x7f0602da;

  public static final int trade_text_asset_list_title=0x7f0602db;

  public static final int trade_text_asset_risk_high=0x7f0602dc;

  public static final int trade_text_asset_risk_normal=0x7f0602dd;

  public static final int trade_text_asset_risk_very_high=0x7f0602de;

  public static final int trade_text_asset_risk_warn=0x7f0602df;

  public static final int trade_text_asset_title_select=0x7f0602e0;

  public static final int trade_text_asset_title_un_select=0x7f0602e1;

  public static final int trade_text_colourful_bg_text=0x7f0602e2;

  public static final int trade_text_pick_up_good_title=0x7f0602e3;

  public static final int trade_text_revoke_list_title=0x7f0602e4;

  public static final int trade_text_transaction_close=0x7f0602e5;

  public static final int trade_text_transaction_open_empty=0x7f0602e6;

  public static final int trade_text_transaction_open_more=0x7f0602e7;

  public static final int trade_trading_dialog_cancel_btn_line=0x7f0602e8;

  public static final int trade_trading_dialog_cancel_btn_text=0x7f0602e9;

  public static final int trade_trading_dialog_confirm_btn_text=0x7f0602ea;

  public static final int trade_trading_level_1_text=0x7f0602eb;

  public static final int trade_trading_level_2_text=0x7f0602ec;

  public static final int trade_trans_hx_head_text=0x7f0602ed;

  public static final int trade_trans_hx_tips_line=0x7f0602ee;

  public static final int trade_trans_hx_tips_text=0x7f0602ef;

  public static final int trans=0x7f0602f0;

  public static final int trans_78000000=0x7f0602f1;

  public static final int trans_804469C3=0x7f0602f2;

  public static final int trans_A62DBD5F=0x7f0602f3;

  public static final int trans_A6FF3434=0x7f0602f4;

  public static final int transfer_status_error=0x7f0602f5;

  public static final int transfer_status_succeed=0x7f0602f6;

  public static final int transfer_status_transfering=0x7f0602f7;

  public static final int transparent=0x7f0602f8;

  public static final int ucrop_color_active_aspect_ratio=0x7f0602f9;

  public static final int ucrop_color_active_controls_color=0x7f0602fa;

  public static final int ucrop_color_black=0x7f0602fb;

  public static final int ucrop_color_blaze_orange=0x7f0602fc;

  public static final int ucrop_color_crop_background=0x7f0602fd;

  public static final int ucrop_color_default_crop_frame=0x7f0602fe;

  public static final int ucrop_color_default_crop_grid=0x7f0602ff;

  public static final int ucrop_color_default_dimmed=0x7f060300;

  public static final int ucrop_color_default_logo=0x7f060301;

  public static final int ucrop_color_ebony_clay=0x7f060302;

  public static final int ucrop_color_heather=0x7f060303;

  public static final int ucrop_color_inactive_aspect_ratio=0x7f060304;

  public static final int ucrop_color_inactive_controls_color=0x7f060305;

  public static final int ucrop_color_progress_wheel_line=0x7f060306;

  public static final int ucrop_color_statusbar=0x7f060307;

  public static final int ucrop_color_toolbar=0x7f060308;

  public static final int ucrop_color_toolbar_widget=0x7f060309;

  public static final int ucrop_color_white=0x7f06030a;

  public static final int ucrop_color_widget=0x7f06030b;

  public static final int ucrop_color_widget_active=0x7f06030c;

  public static final int ucrop_color_widget_background=0x7f06030d;

  public static final int ucrop_color_widget_rotate_angle=0x7f06030e;

  public static final int ucrop_color_widget_rotate_mid_line=0x7f06030f;

  public static final int ucrop_color_widget_text=0x7f060310;

  public static final int ucrop_scale_text_view_selector=0x7f060311;

  public static final int uikit_bg_bank_card_solid=0x7f060312;

  public static final int uikit_bg_bank_card_stroke=0x7f060313;

  public static final int uikit_bg_block=0x7f060314;

  public static final int uikit_bg_main_item_selected=0x7f060315;

  public static final int uikit_bg_reload=0x7f060316;

  public static final int uikit_calendar_arrow_color=0x7f060317;

  public static final int uikit_calendar_div_line=0x7f060318;

  public static final int uikit_color_white=0x7f060319;

  public static final int uikit_gesture_circle_normal=0x7f06031a;

  public static final int uikit_gesture_tip=0x7f06031b;

  public static final int uikit_goto_modify_phone_circle=0x7f06031c;

  public static final int uikit_icbc_dialog_title=0x7f06031d;

  public static final int uikit_nonfarm_subtext=0x7f06031e;

  public static final int uikit_nonfarm_time_bg=0x7f06031f;

  public static final int uikit_nonfarm_time_text=0x7f060320;

  public static final int uikit_select_calendar_popup_window_state_checked=0x7f060321;

  public static final int uikit_select_calendar_popup_window_state_def=0x7f060322;

  public static final int uikit_select_calendar_popup_window_state_enabled=0x7f060323;

  public static final int uikit_select_calendar_popup_window_state_pressed=0x7f060324;

  public static final int uikit_select_calendar_popup_window_today=0x7f060325;

  public static final int uikit_select_calendar_popup_window_weekends=0x7f060326;

  public static final int uikit_third_party_not_bind=0x7f060327;

  public static final int uikit_title_bar_main_title_text=0x7f060328;

  public static final int uikit_title_bar_menu_text=0x7f060329;

  public static final int uikit_title_bar_sub_title_text=0x7f06032a;

  public static final int viewfinder_laser=0x7f06032b;

  public static final int viewfinder_mask=0x7f06032c;

  public static final int violet_BD8FDD=0x7f06032d;

  public static final int white=0x7f06032e;

  public static final int white_0DFFFFFF=0x7f06032f;

  public static final int white_4DFFFFFF=0x7f060330;

  public static final int white_D2D2DB=0x7f060331;

  public static final int white_DDDDDD=0x7f060332;

  public static final int white_DDDFE9=0x7f060333;

  public static final int white_DDDFEA=0x7f060334;

  public static final int white_E3E4E8=0x7f060335;

  public static final int white_E8E8E8=0x7f060336;

  public static final int white_EAEAEA=0x7f060337;

  public static final int white_EBEBEB=0x7f060338;

  public static final int white_ECECEC=0x7f060339;

  public static final int white_EEEEEE=0x7f06033a;

  public static final int white_F0F0F0=0x7f06033b;

  public static final int white_F1F1F1=0x7f06033c;

  public static final int white_F2F2F2=0x7f06033d;

  public static final int white_F2F5FF=0x7f06033e;

  public static final int white_F4F4F4=0x7f06033f;

  public static final int white_F5F5F5=0x7f060340;

  public static final int white_F5F5F7=0x7f060341;

  public static final int white_F6F6F6=0x7f060342;

  public static final int white_F7F7F7=0x7f060343;

  public static final int white_F8F9FC=0x7f060344;

  public static final int white_F9F9F9=0x7f060345;

  public static final int white_FFFEFE=0x7f060346;

  public static final int yellow=0x7f060347;

  public static final int yellow_4DDBBB97=0x7f060348;

  public static final int yellow_4DDF7222=0x7f060349;

  public static final int yellow_866B3F=0x7f06034a;

  public static final int yellow_937850=0x7f06034b;

  public static final int yellow_9C7C54=0x7f06034c;

  public static final int yellow_9E7E56=0x7f06034d;

  public static final int yellow_A78862=0x7f06034e;

  public static final int yellow_A97F40=0x7f06034f;

  public static final int yellow_AB7644=0x7f060350;

  public static final int yellow_CDA76E=0x7f060351;

  public static final int yellow_CEA05C=0x7f060352;

  public static final int yellow_D2AB72=0x7f060353;

  public static final int yellow_D4B481=0x7f060354;

  public static final int yellow_DAAB66=0x7f060355;

  public static final int yellow_DEBC8A=0x7f060356;

  public static final int yellow_DF7222=0x7f060357;

  public static final int yellow_E2AC67=0x7f060358;

  public static final int yellow_E9C082=0x7f060359;

  public static final int yellow_F7963A=0x7f06035a;

  public static final int yellow_F7D19A=0x7f06035b;

  public static final int yellow_FF801A=0x7f06035c;

  public static final int yellow_FF9145=0x7f06035d;

  public static final int yellow_FF9900=0x7f06035e;

  public static final int yellow_FFAB3E=0x7f06035f;

  public static final int yellow_FFEAE4=0x7f060360;

  public static final int ysf_album_dropdown_count_text=0x7f060361;

  public static final int ysf_album_dropdown_thumbnail_placeholder=0x7f060362;

  public static final int ysf_album_dropdown_title_text=0x7f060363;

  public static final int ysf_album_empty_view=0x7f060364;

  public static final int ysf_album_popup_bg=0x7f060365;

  public static final int ysf_announcement_back=0x7f060366;

  public static final int ysf_black=0x7f060367;

  public static final int ysf_black_222222=0x7f060368;

  public static final int ysf_black_2b2b2b=0x7f060369;

  public static final int ysf_black_30000000=0x7f06036a;

  public static final int ysf_black_333333=0x7f06036b;

  public static final int ysf_black_80000000=0x7f06036c;

  public static final int ysf_black_b3000000=0x7f06036d;

  public static final int ysf_blue_337EFF=0x7f06036e;

  public static final int ysf_blue_4F82AE=0x7f06036f;

  public static final int ysf_blue_5092e1=0x7f060370;

  public static final int ysf_blue_529DF9=0x7f060371;

  public static final int ysf_blue_5e94e2=0x7f060372;

  public static final int ysf_blue_61a7ea=0x7f060373;

  public static final int ysf_blue_81d4fa=0x7f060374;

  public static final int ysf_blue_9ac0fe=0x7f060375;

  public static final int ysf_blue_bbd6f5=0x7f060376;

  public static final int ysf_blue_cbe0ff=0x7f060377;

  public static final int ysf_bot_logistic_text_color_selector=0x7f060378;

  public static final int ysf_bot_logistic_time_color_selector=0x7f060379;

  public static final int ysf_btn_circle_text_color=0x7f06037a;

  public static final int ysf_btn_common_text_color_selector=0x7f06037b;

  public static final int ysf_button_color_state_list=0x7f06037c;

  public static final int ysf_capture=0x7f06037d;

  public static final int ysf_check_original_radio_disable=0x7f06037e;

  public static final int ysf_color_EBEDF0=0x7f06037f;

  public static final int ysf_edit_text_border_default=0x7f060380;

  public static final int ysf_evaluation_dialog_select_text_selector=0x7f060381;

  public static final int ysf_evaluator_label_color=0x7f060382;

  public static final int ysf_evaluator_robot_label_color=0x7f060383;

  public static final int ysf_file_colorAccent=0x7f060384;

  public static final int ysf_file_colorPrimary=0x7f060385;

  public static final int ysf_file_colorPrimaryDark=0x7f060386;

  public static final int ysf_file_defaultColor=0x7f060387;

  public static final int ysf_file_gray=0x7f060388;

  public static final int ysf_file_lightgray=0x7f060389;

  public static final int ysf_file_pick_item_text_color=0x7f06038a;

  public static final int ysf_gery_959595=0x7f06038b;

  public static final int ysf_gery_f2f3f5=0x7f06038c;

  public static final int ysf_green_61e19b=0x7f06038d;

  public static final int ysf_grey_555555=0x7f06038e;

  public static final int ysf_grey_666666=0x7f06038f;

  public static final int ysf_grey_76838F=0x7f060390;

  public static final int ysf_grey_9976838F=0x7f060391;

  public static final int ysf_grey_999999=0x7f060392;

  public static final int ysf_grey_DDDDDD=0x7f060393;

  public static final int ysf_grey_E1E3E6=0x7f060394;

  public static final int ysf_grey_EFEFEF=0x7f060395;

  public static final int ysf_grey_F5F6F7=0x7f060396;

  public static final int ysf_grey_F9F9F9=0x7f060397;

  public static final int ysf_grey_b1b1b1=0x7f060398;

  public static final int ysf_grey_b3b3b3=0x7f060399;

  public static final int ysf_grey_bfbfbf=0x7f06039a;

  public static final int ysf_grey_c5c4c4=0x7f06039b;

  public static final int ysf_grey_cccccc=0x7f06039c;

  public static final int ysf_grey_d9d9d9=0x7f06039d;

  public static final int ysf_grey_dbdbdb=0x7f06039e;

  public static final int ysf_grey_e0e0e0=0x7f06039f;

  public static final int ysf_grey_e4e4e4=0x7f0603a0;

  public static final int ysf_grey_e6e6e6=0x7f0603a1;

  public static final int ysf_grey_eaeaea=0x7f0603a2;

  public static final int ysf_grey_ededed=0x7f0603a3;

  public static final int ysf_grey_f1f1f1=0x7f0603a4;

  public static final int ysf_grey_f3f3f3=0x7f0603a5;

  public static final int ysf_grey_f7f7f7=0x7f0603a6;

  public static final int ysf_grey_fafafa=0x7f0603a7;

  public static final int ysf_grey_pressed=0x7f0603a8;

  public static final int ysf_input_panel_text_757572=0x7f0603a9;

  public static final int ysf_item_checkCircle_borderColor=0x7f0603aa;

  public static final int ysf_item_placeholder=0x7f0603ab;

  public static final int ysf_line_color_E9E9E9=0x7f0603ac;

  public static final int ysf_line_color_e6e7eb=0x7f0603ad;

  public static final int ysf_notification_bg=0x7f0603ae;

  public static final int ysf_notification_text=0x7f0603af;

  public static final int ysf_picker_unselected_color=0x7f0603b0;

  public static final int ysf_play_audio_mode_background=0x7f0603b1;

  public static final int ysf_rec_f24957=0x7f0603b2;

  public static final int ysf_recording_background_color=0x7f0603b3;

  public static final int ysf_red_9d3b39=0x7f0603b4;

  public static final int ysf_red_e64340=0x7f0603b5;

  public static final int ysf_red_f25058=0x7f0603b6;

  public static final int ysf_red_ff611b=0x7f0603b7;

  public static final int ysf_robot_evaluate_text_selector=0x7f0603b8;

  public static final int ysf_tab_text_color=0x7f0603b9;

  public static final int ysf_text_link_color_blue=0x7f0603ba;

  public static final int ysf_theme_color_disabled=0x7f0603bb;

  public static final int ysf_theme_color_pressed=0x7f0603bc;

  public static final int ysf_tips_background_fefcec=0x7f0603bd;

  public static final int ysf_tips_text_f76a24=0x7f0603be;

  public static final int ysf_title_bar_text_color_dark_selector=0x7f0603bf;

  public static final int ysf_title_bar_text_color_light_selector=0x7f0603c0;

  public static final int ysf_title_bar_title_color=0x7f0603c1;

  public static final int ysf_transparent=0x7f0603c2;

  public static final int ysf_transparent_color=0x7f0603c3;

  public static final int ysf_white=0x7f0603c4;

  public static final int ysf_white_99FFFFFF=0x7f0603c5;

  public static final int ysf_window_background=0x7f0603c6;

  public static final int ysf_yellow_ff9900=0x7f0603c7;

  /**
   * The private constructor stops instantiation; the class is only a holder for constants. The
   * fields are static final int constants, so Java inlines their values into the code that uses
   * them at compile time. Code compiled against one set of IDs must be rebuilt together with this
   * class.
   */
  private R$color() {}
}
