package com.ixronix.pm;

/**
 * 尺寸资源ID集合类
 * 获取值请使用{@link android.content.res.Resources#getDimensionPixelSize(int)}
 */
public final class R {

/**
 * Resource IDs for color entries, one static int per color resource in the package. Each value has
 * the standard Android layout 0xPPTTEEEE: package byte 0x7f for the app, type byte 0x06 for this
 * color table, and a 16-bit entry index. The indexes run 0x0000 up to 0x03c7 in name order with no
 * gaps, so adding or removing a resource shifts the IDs of every later name. Code should refer to
 * these by field name and never store the raw numbers, because they are only valid for the build
 * that produced them.
 */
    public static final class color {
        public static final int kline_index_line3 = 0x7f06019a;
        public static final int kline_index_line2 = 0x7f060199;
        public static final int kline_index_line1 = 0x7f060198;
        public static final int chart_index_color3 = 0x7f060193;
        public static final int chart_index_color2 = 0x7f060192;
        public static final int chart_index_color1 = 0x7f060191;
        public static final int chart_highlight_color = 0x7f060190;
        public static final int market_list_rate_flat_text = 0x7f0601a1;
        public static final int market_up_new = 0x7f06007d;
        public static final int market_down_new = 0x7f06007a;
        public static final int title_text_color = 0x7f06005e;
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
  private color() {}
        public static final int _666666 = 0x7f0603c8;
        public static final int _999999 = 0x7f0603c9;
        public static final int app_blue = 0x7f0603ca;
        public static final int app_darkGrey = 0x7f0603cb;
        public static final int app_green = 0x7f0603cc;
        public static final int app_green_normal = 0x7f0603cd;
        public static final int app_orange = 0x7f0603ce;
        public static final int app_red = 0x7f0603cf;
        public static final int app_red_normal = 0x7f0603d0;
        public static final int app_text_color_normal = 0x7f0603d1;
        public static final int barchart_border = 0x7f0603d2;
        public static final int barchart_border_color = 0x7f0603d3;
        public static final int base_text_desc_final = 0x7f0603d4;
        public static final int bg_red = 0x7f0603d5;
        public static final int black_5E5E5E = 0x7f0603d6;
        public static final int black_85 = 0x7f0603d7;
        public static final int black_text1 = 0x7f0603d8;
        public static final int black_two = 0x7f0603d9;
        public static final int bright_blue = 0x7f0603da;
        public static final int button_blue_color = 0x7f0603db;
        public static final int buy_color = 0x7f0603dc;
        public static final int c_0ca = 0x7f0603dd;
        public static final int c_333333 = 0x7f0603de;
        public static final int c_565656 = 0x7f0603df;
        public static final int c_blue = 0x7f0603e0;
        public static final int c_f44 = 0x7f0603e1;
        public static final int c_green = 0x7f0603e2;
        public static final int c_red = 0x7f0603e3;
        public static final int chart_axis_color = 0x7f0603e4;
        public static final int chart_back_color = 0x7f0603e5;
        public static final int chart_grid_color = 0x7f0603e6;
        public static final int chart_label_color = 0x7f0603e7;
        public static final int color5359BC = 0x7f0603e8;
        public static final int color545454 = 0x7f0603e9;
        public static final int colorBlack = 0x7f0603ea;
        public static final int colorBlack_88 = 0x7f0603eb;
        public static final int colorDefaultText = 0x7f0603ec;
        public static final int colorDownGreen = 0x7f0603ed;
        public static final int colorFlatBlack = 0x7f0603ee;
        public static final int colorGreen = 0x7f0603ef;
        public static final int colorGreen_DC = 0x7f0603f0;
        public static final int colorRed = 0x7f0603f1;
        public static final int colorRed_ED4213_two = 0x7f0603f2;
        public static final int colorUPRed = 0x7f0603f3;
        public static final int colorWhite = 0x7f0603f4;
        public static final int color_048ec9_3399ff = 0x7f0603f5;
        public static final int color_10aeff = 0x7f0603f6;
        public static final int color_1c65fc = 0x7f0603f7;
        public static final int color_1fb600 = 0x7f0603f8;
        public static final int color_25c77e = 0x7f0603f9;
        public static final int color_33 = 0x7f0603fa;
        public static final int color_65d6d5 = 0x7f0603fb;
        public static final int color_666666 = 0x7f0603fc;
        public static final int color_7bd57c = 0x7f0603fd;
        public static final int color_858E9E = 0x7f0603fe;
        public static final int color_E6E8F4 = 0x7f0603ff;
        public static final int color_FF82AFFF = 0x7f060400;
        public static final int color_FFFF4C4C = 0x7f060401;
        public static final int color_blue_b31a80fd = 0x7f060402;
        public static final int color_btn_disable = 0x7f060403;
        public static final int color_common_main_common_gold = 0x7f060404;
        public static final int color_dark_blue_1a80fd = 0x7f060405;
        public static final int color_e80d19_e80d19 = 0x7f060406;
        public static final int color_e83f3f = 0x7f060407;
        public static final int color_eb444e = 0x7f060408;
        public static final int color_eb444e_6 = 0x7f060409;
        public static final int color_f15335 = 0x7f06040a;
        public static final int color_f4 = 0x7f06040b;
        public static final int color_f8f8f8 = 0x7f06040c;
        public static final int color_febf4a = 0x7f06040d;
        public static final int color_gray_6A615B = 0x7f06040e;
        public static final int color_gray_C6CCD8 = 0x7f06040f;
        public static final int color_gray_E2E7EE = 0x7f060410;
        public static final int color_grey_495060 = 0x7f060411;
        public static final int color_grey_7C8598 = 0x7f060412;
        public static final int color_grey_B4B4BE = 0x7f060413;
        public static final int color_highlight_cross_line = 0x7f060414;
        public static final int color_link_black_383838 = 0x7f060415;
        public static final int color_link_orange = 0x7f060416;
        public static final int color_main = 0x7f060417;
        public static final int color_open_empty = 0x7f060418;
        public static final int color_open_more = 0x7f060419;
        public static final int color_pagetitle = 0x7f06041a;
        public static final int color_pagetitle_selected = 0x7f06041b;
        public static final int color_theme = 0x7f06041c;
        public static final int color_value_gray_88 = 0x7f06041d;
        public static final int color_white = 0x7f06041e;
        public static final int color_yellow_EFAE26 = 0x7f06041f;
        public static final int commonBgDDD = 0x7f060420;
        public static final int commonBgEEE = 0x7f060421;
        public static final int commonText40 = 0x7f060422;
        public static final int common_select_color = 0x7f060423;
        public static final int common_text_color = 0x7f060424;
        public static final int common_tv_color_secondary = 0x7f060425;
        public static final int cp_brand_main = 0x7f060426;
        public static final int default_text_title = 0x7f060427;
        public static final int edf4fd = 0x7f060428;
        public static final int edf4fd_20 = 0x7f060429;
        public static final int entire_time_end_loading_bg_color = 0x7f06042a;
        public static final int entire_time_end_loading_text_color = 0x7f06042b;
        public static final int ffffff = 0x7f06042c;
        public static final int flash_news_important_color = 0x7f06042d;
        public static final int freeze_position_number = 0x7f06042e;
        public static final int gmw_up_color = 0x7f06042f;
        public static final int gray_3 = 0x7f060430;
        public static final int gray_b = 0x7f060431;
        public static final int gray_line = 0x7f060432;
        public static final int gray_m = 0x7f060433;
        public static final int green_form = 0x7f060434;
        public static final int green_text = 0x7f060435;
        public static final int green_trend = 0x7f060436;
        public static final int highlight_line_color = 0x7f060437;
        public static final int index_color_1 = 0x7f060438;
        public static final int index_color_2 = 0x7f060439;
        public static final int index_color_3 = 0x7f06043a;
        public static final int index_down_color = 0x7f06043b;
        public static final int index_normal_color = 0x7f06043c;
        public static final int index_text_color = 0x7f06043d;
        public static final int index_text_special_color = 0x7f06043e;
        public static final int index_unchanged_color = 0x7f06043f;
        public static final int index_up_color = 0x7f060440;
        public static final int item_title_color = 0x7f060441;
        public static final int jade = 0x7f060442;
        public static final int kpi_profile_color = 0x7f060443;
        public static final int line_color = 0x7f060444;
        public static final int line_h_color = 0x7f060445;
        public static final int main_color = 0x7f060446;
        public static final int market_default = 0x7f060447;
        public static final int market_price_green = 0x7f060448;
        public static final int market_price_red = 0x7f060449;
        public static final int mine_login_gesture_lock_color = 0x7f06044a;
        public static final int news_calendar_actualprice_color = 0x7f06044b;
        public static final int paint_gray_e = 0x7f06044c;
        public static final int pm1_text_2 = 0x7f06044d;
        public static final int price_green = 0x7f06044e;
        public static final int price_red = 0x7f06044f;
        public static final int product_description_color = 0x7f060450;
        public static final int ptl_market_Color_101010 = 0x7f060451;
        public static final int ptl_market_Color_999999 = 0x7f060452;
        public static final int ptl_market_Color_FF9800 = 0x7f060453;
        public static final int pure_white = 0x7f060454;
        public static final int quotes_up_color = 0x7f060455;
        public static final int redCard = 0x7f060456;
        public static final int red_DD4D4D = 0x7f060457;
        public static final int red_FC4040 = 0x7f060458;
        public static final int red_form = 0x7f060459;
        public static final int red_text = 0x7f06045a;
        public static final int red_text2 = 0x7f06045b;
        public static final int s3 = 0x7f06045c;
        public static final int sc_yes = 0x7f06045d;
        public static final int sk_primary_blue = 0x7f06045e;
        public static final int sk_primary_blue_dark = 0x7f06045f;
        public static final int sk_txt_title = 0x7f060460;
        public static final int stockDateTxtBlackColor = 0x7f060461;
        public static final int stockDateTxtHaloColor = 0x7f060462;
        public static final int stock_red = 0x7f060463;
        public static final int stroke = 0x7f060464;
        public static final int tabNormal = 0x7f060465;
        public static final int tabSelected = 0x7f060466;
        public static final int tab_normal = 0x7f060467;
        public static final int tab_selected = 0x7f060468;
        public static final int text333 = 0x7f060469;
        public static final int text999 = 0x7f06046a;
        public static final int textItem = 0x7f06046b;
        public static final int textItemBg = 0x7f06046c;
        public static final int textItemDisable = 0x7f06046d;
        public static final int textItemSelect = 0x7f06046e;
        public static final int text_color_33_333333 = 0x7f06046f;
        public static final int text_common_red = 0x7f060470;
        public static final int text_green = 0x7f060471;
        public static final int text_red = 0x7f060472;
        public static final int text_status_blue = 0x7f060473;
        public static final int text_status_green = 0x7f060474;
        public static final int text_status_red = 0x7f060475;
        public static final int text_status_yellow = 0x7f060476;
        public static final int text_title = 0x7f060477;
        public static final int theme = 0x7f060478;
        public static final int theme_red = 0x7f060479;
        public static final int three_step_open_empty = 0x7f06047a;
        public static final int three_step_open_more = 0x7f06047b;
        public static final int title_bar_bg_color = 0x7f06047c;
        public static final int trade_color_0BC17B = 0x7f06047d;
        public static final int trade_color_307df7 = 0x7f06047e;
        public static final int trade_color_ED8C00 = 0x7f06047f;
        public static final int trade_color_EEEFF4 = 0x7f060480;
        public static final int trade_color_FF4646 = 0x7f060481;
        public static final int trade_red = 0x7f060482;
        public static final int txt_black_3 = 0x7f060483;
        public static final int txt_positive = 0x7f060484;
        public static final int txt_primary = 0x7f060485;
        public static final int txt_red_2 = 0x7f060486;
        public static final int txt_secondary = 0x7f060487;
        public static final int uikit_blue = 0x7f060488;
        public static final int uikit_font_primary = 0x7f060489;
        public static final int uikit_font_white = 0x7f06048a;
        public static final int uikit_text_main = 0x7f06048b;
        public static final int white_100 = 0x7f06048c;
        public static final int white_60 = 0x7f06048d;
        public static final int white_color = 0x7f06048e;
        public static final int y_label_color = 0x7f06048f;
        public static final int z_e4393c = 0x7f060490;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int WheelIndicatorSize = 2131165184;
        public static final int WheelItemSpace = 2131165185;
        public static final int WheelItemTextSize = 2131165186;
        public static final int WheelMargins = 2131165187;
        public static final int abc_action_bar_content_inset_material = 2131165188;
        public static final int abc_action_bar_content_inset_with_nav = 2131165189;
        public static final int abc_action_bar_default_height_material = 2131165190;
        public static final int abc_action_bar_default_padding_end_material = 2131165191;
        public static final int abc_action_bar_default_padding_start_material = 2131165192;
        public static final int abc_action_bar_elevation_material = 2131165193;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
        public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
        public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
        public static final int abc_action_bar_stacked_max_height = 2131165197;
        public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
        public static final int abc_action_button_min_height_material = 2131165201;
        public static final int abc_action_button_min_width_material = 2131165202;
        public static final int abc_action_button_min_width_overflow_material = 2131165203;
        public static final int abc_alert_dialog_button_bar_height = 2131165204;
        public static final int abc_alert_dialog_button_dimen = 2131165205;
        public static final int abc_button_inset_horizontal_material = 2131165206;
        public static final int abc_button_inset_vertical_material = 2131165207;
        public static final int abc_button_padding_horizontal_material = 2131165208;
        public static final int abc_button_padding_vertical_material = 2131165209;
        public static final int abc_cascading_menus_min_smallest_width = 2131165210;
        public static final int abc_config_prefDialogWidth = 2131165211;
        public static final int abc_control_corner_material = 2131165212;
        public static final int abc_control_inset_material = 2131165213;
        public static final int abc_control_padding_material = 2131165214;
        public static final int abc_dialog_corner_radius_material = 2131165215;
        public static final int abc_dialog_fixed_height_major = 2131165216;
        public static final int abc_dialog_fixed_height_minor = 2131165217;
        public static final int abc_dialog_fixed_width_major = 2131165218;
        public static final int abc_dialog_fixed_width_minor = 2131165219;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
        public static final int abc_dialog_list_padding_top_no_title = 2131165221;
        public static final int abc_dialog_min_width_major = 2131165222;
        public static final int abc_dialog_min_width_minor = 2131165223;
        public static final int abc_dialog_padding_material = 2131165224;
        public static final int abc_dialog_padding_top_material = 2131165225;
        public static final int abc_dialog_title_divider_material = 2131165226;
        public static final int abc_disabled_alpha_material_dark = 2131165227;
        public static final int abc_disabled_alpha_material_light = 2131165228;
        public static final int abc_dropdownitem_icon_width = 2131165229;
        public static final int abc_dropdownitem_text_padding_left = 2131165230;
        public static final int abc_dropdownitem_text_padding_right = 2131165231;
        public static final int abc_edit_text_inset_bottom_material = 2131165232;
        public static final int abc_edit_text_inset_horizontal_material = 2131165233;
        public static final int abc_edit_text_inset_top_material = 2131165234;
        public static final int abc_floating_window_z = 2131165235;
        public static final int abc_list_item_height_large_material = 2131165236;
        public static final int abc_list_item_height_material = 2131165237;
        public static final int abc_list_item_height_small_material = 2131165238;
        public static final int abc_list_item_padding_horizontal_material = 2131165239;
        public static final int abc_panel_menu_list_width = 2131165240;
        public static final int abc_progress_bar_height_material = 2131165241;
        public static final int abc_search_view_preferred_height = 2131165242;
        public static final int abc_search_view_preferred_width = 2131165243;
        public static final int abc_seekbar_track_background_height_material = 2131165244;
        public static final int abc_seekbar_track_progress_height_material = 2131165245;
        public static final int abc_select_dialog_padding_start_material = 2131165246;
        public static final int abc_star_big = 2131165247;
        public static final int abc_star_medium = 2131165248;
        public static final int abc_star_small = 2131165249;
        public static final int abc_switch_padding = 2131165250;
        public static final int abc_text_size_body_1_material = 2131165251;
        public static final int abc_text_size_body_2_material = 2131165252;
        public static final int abc_text_size_button_material = 2131165253;
        public static final int abc_text_size_caption_material = 2131165254;
        public static final int abc_text_size_display_1_material = 2131165255;
        public static final int abc_text_size_display_2_material = 2131165256;
        public static final int abc_text_size_display_3_material = 2131165257;
        public static final int abc_text_size_display_4_material = 2131165258;
        public static final int abc_text_size_headline_material = 2131165259;
        public static final int abc_text_size_large_material = 2131165260;
        public static final int abc_text_size_medium_material = 2131165261;
        public static final int abc_text_size_menu_header_material = 2131165262;
        public static final int abc_text_size_menu_material = 2131165263;
        public static final int abc_text_size_small_material = 2131165264;
        public static final int abc_text_size_subhead_material = 2131165265;
        public static final int abc_text_size_subtitle_material_toolbar = 2131165266;
        public static final int abc_text_size_title_material = 2131165267;
        public static final int abc_text_size_title_material_toolbar = 2131165268;
        public static final int action_bar_size = 2131165269;
        public static final int activity_horizontal_margin = 2131165270;
        public static final int activity_horizontal_margin_2 = 2131165271;
        public static final int activity_vertical_margin = 2131165272;
        public static final int agree_toast_height = 2131165273;
        public static final int agree_toast_text_size = 2131165274;
        public static final int agree_toast_width = 2131165275;
        public static final int appcompat_dialog_background_inset = 2131165276;
        public static final int arrow_live_height = 2131165277;
        public static final int arrow_live_radius = 2131165278;
        public static final int arrow_live_width = 2131165279;
        public static final int arrow_position = 2131165280;
        public static final int axisx_height = 2131165281;
        public static final int axisy_width = 2131165282;
        public static final int base_padding_top = 2131165283;
        public static final int benefit_chart_bottom_offset = 2131165284;
        public static final int benefit_chart_left_offset = 2131165285;
        public static final int benefit_chart_right_offset = 2131165286;
        public static final int benefit_chart_top_offset = 2131165287;
        public static final int bottom_bar_height = 2131165288;
        public static final int bottom_bar_textsize = 2131165289;
        public static final int btn_both_sides_height = 2131165290;
        public static final int btn_both_sides_width = 2131165291;
        public static final int btn_confirm_height = 2131165292;
        public static final int btn_confirm_top = 2131165293;
        public static final int bubble_min_width = 2131165294;
        public static final int bubble_stroke_width = 2131165295;
        public static final int candle_width = 2131165296;
        public static final int cardview_compat_inset_shadow = 2131165297;
        public static final int cardview_default_elevation = 2131165298;
        public static final int cardview_default_radius = 2131165299;
        public static final int center_img_size = 2131165300;
        public static final int chart_axis_y_font = 2131165301;
        public static final int chart_left_right_padding = 2131165302;
        public static final int chart_padding = 2131165303;
        public static final int chart_padding_top = 2131165304;
        public static final int check_box_size = 2131165305;
        public static final int checktrue_bg_tick_bg_height = 2131165306;
        public static final int checktrue_bg_tick_left_margin = 2131165307;
        public static final int checktrue_bg_tick_top_margin = 2131165308;
        public static final int checktrue_title_bar_height = 2131165309;
        public static final int checktrue_toast_text_padding_height = 2131165310;
        public static final int checktrue_toast_text_size = 2131165311;
        public static final int clock_face_margin_start = 2131165312;
        public static final int common_tab_divider_line_height = 2131165313;
        public static final int common_tab_height = 2131165314;
        public static final int compat_button_inset_horizontal_material = 2131165315;
        public static final int compat_button_inset_vertical_material = 2131165316;
        public static final int compat_button_padding_horizontal_material = 2131165317;
        public static final int compat_button_padding_vertical_material = 2131165318;
        public static final int compat_control_corner_material = 2131165319;
        public static final int compat_notification_large_icon_max_height = 2131165320;
        public static final int compat_notification_large_icon_max_width = 2131165321;
        public static final int corner_radius = 2131165322;
        public static final int cpb_stroke_width = 2131165323;
        public static final int def_height = 2131165324;
        public static final int default_dimension = 2131165325;
        public static final int design_appbar_elevation = 2131165326;
        public static final int design_bottom_navigation_active_item_max_width = 2131165327;
        public static final int design_bottom_navigation_active_item_min_width = 2131165328;
        public static final int design_bottom_navigation_active_text_size = 2131165329;
        public static final int design_bottom_navigation_elevation = 2131165330;
        public static final int design_bottom_navigation_height = 2131165331;
        public static final int design_bottom_navigation_icon_size = 2131165332;
        public static final int design_bottom_navigation_item_max_width = 2131165333;
        public static final int design_bottom_navigation_item_min_width = 2131165334;
        public static final int design_bottom_navigation_label_padding = 2131165335;
        public static final int design_bottom_navigation_margin = 2131165336;
        public static final int design_bottom_navigation_shadow_height = 2131165337;
        public static final int design_bottom_navigation_text_size = 2131165338;
        public static final int design_bottom_sheet_elevation = 2131165339;
        public static final int design_bottom_sheet_modal_elevation = 2131165340;
        public static final int design_bottom_sheet_peek_height_min = 2131165341;
        public static final int design_fab_border_width = 2131165342;
        public static final int design_fab_elevation = 2131165343;
        public static final int design_fab_image_size = 2131165344;
        public static final int design_fab_size_mini = 2131165345;
        public static final int design_fab_size_normal = 2131165346;
        public static final int design_fab_translation_z_hovered_focused = 2131165347;
        public static final int design_fab_translation_z_pressed = 2131165348;
        public static final int design_navigation_elevation = 2131165349;
        public static final int design_navigation_icon_padding = 2131165350;
        public static final int design_navigation_icon_size = 2131165351;
        public static final int design_navigation_item_horizontal_padding = 2131165352;
        public static final int design_navigation_item_icon_padding = 2131165353;
        public static final int design_navigation_max_width = 2131165354;
        public static final int design_navigation_padding_bottom = 2131165355;
        public static final int design_navigation_separator_vertical_padding = 2131165356;
        public static final int design_snackbar_action_inline_max_width = 2131165357;
        public static final int design_snackbar_action_text_color_alpha = 2131165358;
        public static final int design_snackbar_background_corner_radius = 2131165359;
        public static final int design_snackbar_elevation = 2131165360;
        public static final int design_snackbar_extra_spacing_horizontal = 2131165361;
        public static final int design_snackbar_max_width = 2131165362;
        public static final int design_snackbar_min_width = 2131165363;
        public static final int design_snackbar_padding_horizontal = 2131165364;
        public static final int design_snackbar_padding_vertical = 2131165365;
        public static final int design_snackbar_padding_vertical_2lines = 2131165366;
        public static final int design_snackbar_text_size = 2131165367;
        public static final int design_tab_max_width = 2131165368;
        public static final int design_tab_scrollable_min_width = 2131165369;
        public static final int design_tab_text_size = 2131165370;
        public static final int design_tab_text_size_2line = 2131165371;
        public static final int design_textinput_caption_translate_y = 2131165372;
        public static final int detect_tips_text_size = 2131165373;
        public static final int dialog_content_margin_top = 2131165374;
        public static final int dialog_item_height = 2131165375;
        public static final int dialog_line_margin_top = 2131165376;
        public static final int dialog_radius = 2131165377;
        public static final int dialog_text_size = 2131165378;
        public static final int dialog_width_margin = 2131165379;
        public static final int dimen_1 = 2131165380;
        public static final int dimen_2 = 2131165381;
        public static final int dimen_3 = 2131165382;
        public static final int dimen_5 = 2131165383;
        public static final int dimen_90 = 2131165384;
        public static final int disabled_alpha_material_dark = 2131165385;
        public static final int disabled_alpha_material_light = 2131165386;
        public static final int divider_height = 2131165387;
        public static final int dp_10 = 2131165388;
        public static final int dp_4 = 2131165389;
        public static final int dp_40 = 2131165390;
        public static final int dp_72 = 2131165391;
        public static final int fab_margin = 2131165392;
        public static final int face_bg_height = 2131165393;
        public static final int face_bg_margin = 2131165394;
        public static final int face_bg_width = 2131165395;
        public static final int fastscroll_default_thickness = 2131165396;
        public static final int fastscroll_margin = 2131165397;
        public static final int fastscroll_minimum_range = 2131165398;
        public static final int flash_news_divider_width = 2131165399;
        public static final int float_button_size = 2131165400;
        public static final int float_menu_button_size = 2131165401;
        public static final int float_menu_content_margin = 2131165402;
        public static final int float_menu_content_margin_bottom = 2131165403;
        public static final int float_sub_content_margin = 2131165404;
        public static final int font_large = 2131165405;
        public static final int font_larger = 2131165406;
        public static final int font_medium = 2131165407;
        public static final int font_normal = 2131165408;
        public static final int font_small = 2131165409;
        public static final int go_back_bt_height = 2131165410;
        public static final int go_back_bt_width = 2131165411;
        public static final int grid_expected_size = 2131165412;
        public static final int header_button_height = 2131165413;
        public static final int header_height = 2131165414;
        public static final int header_title_text_size = 2131165415;
        public static final int highlight_alpha_material_colored = 2131165416;
        public static final int highlight_alpha_material_dark = 2131165417;
        public static final int highlight_alpha_material_light = 2131165418;
        public static final int hint_alpha_material_dark = 2131165419;
        public static final int hint_alpha_material_light = 2131165420;
        public static final int hint_pressed_alpha_material_dark = 2131165421;
        public static final int hint_pressed_alpha_material_light = 2131165422;
        public static final int home_divider_height = 2131165423;
        public static final int home_market_list_height = 2131165424;
        public static final int home_market_list_height_half = 2131165425;
        public static final int home_page_menu_height = 2131165426;
        public static final int home_trapezoid_corner_position = 2131165427;
        public static final int idcard_checktrue_rect_big_offset = 2131165428;
        public static final int idcard_checktrue_rect_little_offset = 2131165429;
        public static final int idcard_cn_check_box_size = 2131165430;
        public static final int idcard_cn_dialog_content_margin_left = 2131165431;
        public static final int idcard_cn_dialog_content_margin_top = 2131165432;
        public static final int idcard_cn_dialog_line_margin_top = 2131165433;
        public static final int idcard_cn_dimen_1 = 2131165434;
        public static final int idcard_cn_dimen_10 = 2131165435;
        public static final int idcard_cn_dimen_15 = 2131165436;
        public static final int idcard_cn_dimen_16 = 2131165437;
        public static final int idcard_cn_dimen_20 = 2131165438;
        public static final int idcard_cn_dimen_28 = 2131165439;
        public static final int idcard_cn_dimen_3 = 2131165440;
        public static final int idcard_cn_dimen_30 = 2131165441;
        public static final int idcard_cn_dimen_4 = 2131165442;
        public static final int idcard_cn_dimen_5 = 2131165443;
        public static final int idcard_cn_dimen_60 = 2131165444;
        public static final int idcard_cn_dimen_90 = 2131165445;
        public static final int idcard_cn_falsh_page_start_btn_text = 2131165446;
        public static final int idcard_cn_flash_image_height = 2131165447;
        public static final int idcard_cn_flash_image_width = 2131165448;
        public static final int idcard_cn_flash_page_big_text = 2131165449;
        public static final int idcard_cn_flash_page_big_text_margin = 2131165450;
        public static final int idcard_cn_gb_icon_height = 2131165451;
        public static final int idcard_cn_gb_icon_marg_left = 2131165452;
        public static final int idcard_cn_gb_icon_width = 2131165453;
        public static final int idcard_cn_gb_text_size = 2131165454;
        public static final int idcard_cn_horizontal_tips_margin_bottom = 2131165455;
        public static final int idcard_cn_image_desc_text_size = 2131165456;
        public static final int idcard_cn_info_text_size = 2131165457;
        public static final int idcard_cn_result_big_text_size = 2131165458;
        public static final int idcard_cn_result_item_height = 2131165459;
        public static final int idcard_cn_result_small_text_size = 2131165460;
        public static final int idcard_cn_start_bt_height = 2131165461;
        public static final int idcard_cn_start_bt_margin_bottom = 2131165462;
        public static final int idcard_cn_start_bt_width = 2131165463;
        public static final int idcard_cn_tips_bg_height = 2131165464;
        public static final int idcard_cn_tips_text_detail_size = 2131165465;
        public static final int idcard_cn_tips_text_size = 2131165466;
        public static final int idcard_cn_title_bar_height = 2131165467;
        public static final int idcard_cn_toast_text_padding_left = 2131165468;
        public static final int idcard_cn_toast_text_padding_top = 2131165469;
        public static final int idcard_cn_toast_text_size = 2131165470;
        public static final int idcard_cn_user_agree_text_margin_left = 2131165471;
        public static final int idcard_cn_user_agree_text_size = 2131165472;
        public static final int idcard_cn_warning_small_text_margin = 2131165473;
        public static final int idcard_guide_landscape_round_rect_height = 2131165474;
        public static final int idcard_guide_landscape_round_rect_width = 2131165475;
        public static final int idcard_guide_round_rect_left = 2131165476;
        public static final int image_desc_text_size = 2131165477;
        public static final int image_desc_text_size_middle = 2131165478;
        public static final int image_desc_text_size_small = 2131165479;
        public static final int indicator_height = 2131165480;
        public static final int indicator_radius = 2131165481;
        public static final int indicator_selected_width = 2131165482;
        public static final int indicator_unselected_width = 2131165483;
        public static final int interval_between_title_bar_and_content = 2131165484;
        public static final int item_answer_margin = 2131165485;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165486;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165487;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165488;
        public static final int label_font = 2131165489;
        public static final int landscape_market_price_label_text = 2131165490;
        public static final int landscape_market_price_text = 2131165491;
        public static final int laucher_bottom_ad_height = 2131165492;
        public static final int list_text_hight = 2131165493;
        public static final int list_text_left = 2131165494;
        public static final int live_item_nickname_height = 2131165495;
        public static final int live_item_time_width = 2131165496;
        public static final int live_textview_line_space = 2131165497;
        public static final int livenessExitLeftPromptSize = 2131165498;
        public static final int livenessExitRightPromptSize = 2131165499;
        public static final int livenessExitTitlePromptSize = 2131165500;
        public static final int livenessHomePromptSize = 2131165501;
        public static final int liveness_progress_maxsize = 2131165502;
        public static final int liveness_progress_minsize = 2131165503;
        public static final int load_img_height = 2131165504;
        public static final int load_img_width = 2131165505;
        public static final int load_more_footer_trigger_offset = 2131165506;
        public static final int market_chart_tab_indicator_height = 2131165507;
        public static final int market_chart_tab_indicator_radius = 2131165508;
        public static final int market_chart_tab_indicator_width = 2131165509;
        public static final int market_label_width = 2131165510;
        public static final int market_price_divider_london_margin = 2131165511;
        public static final int market_price_divider_margin = 2131165512;
        public static final int market_price_label_margin = 2131165513;
        public static final int market_price_label_text = 2131165514;
        public static final int market_price_label_text_space = 2131165515;
        public static final int market_price_text = 2131165516;
        public static final int market_tab_radius = 2131165517;
        public static final int market_type_height = 2131165518;
        public static final int material_bottom_sheet_max_width = 2131165519;
        public static final int material_clock_display_padding = 2131165520;
        public static final int material_clock_face_margin_top = 2131165521;
        public static final int material_clock_hand_center_dot_radius = 2131165522;
        public static final int material_clock_hand_padding = 2131165523;
        public static final int material_clock_hand_stroke_width = 2131165524;
        public static final int material_clock_number_text_size = 2131165525;
        public static final int material_clock_period_toggle_height = 2131165526;
        public static final int material_clock_period_toggle_margin_left = 2131165527;
        public static final int material_clock_period_toggle_width = 2131165528;
        public static final int material_clock_size = 2131165529;
        public static final int material_cursor_inset_bottom = 2131165530;
        public static final int material_cursor_inset_top = 2131165531;
        public static final int material_cursor_width = 2131165532;
        public static final int material_emphasis_disabled = 2131165533;
        public static final int material_emphasis_high_type = 2131165534;
        public static final int material_emphasis_medium = 2131165535;
        public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165536;
        public static final int material_filled_edittext_font_1_3_padding_top = 2131165537;
        public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165538;
        public static final int material_filled_edittext_font_2_0_padding_top = 2131165539;
        public static final int material_font_1_3_box_collapsed_padding_top = 2131165540;
        public static final int material_font_2_0_box_collapsed_padding_top = 2131165541;
        public static final int material_helper_text_default_padding_top = 2131165542;
        public static final int material_helper_text_font_1_3_padding_horizontal = 2131165543;
        public static final int material_helper_text_font_1_3_padding_top = 2131165544;
        public static final int material_input_text_to_prefix_suffix_padding = 2131165545;
        public static final int material_text_view_test_line_height = 2131165546;
        public static final int material_text_view_test_line_height_override = 2131165547;
        public static final int material_textinput_default_width = 2131165548;
        public static final int material_textinput_max_width = 2131165549;
        public static final int material_textinput_min_width = 2131165550;
        public static final int material_time_picker_minimum_screen_height = 2131165551;
        public static final int material_time_picker_minimum_screen_width = 2131165552;
        public static final int material_timepicker_dialog_buttons_margin_top = 2131165553;
        public static final int minute_single_view_height = 2131165554;
        public static final int minute_wave_view_outside_diameter = 2131165555;
        public static final int mtrl_alert_dialog_background_inset_bottom = 2131165556;
        public static final int mtrl_alert_dialog_background_inset_end = 2131165557;
        public static final int mtrl_alert_dialog_background_inset_start = 2131165558;
        public static final int mtrl_alert_dialog_background_inset_top = 2131165559;
        public static final int mtrl_alert_dialog_picker_background_inset = 2131165560;
        public static final int mtrl_badge_horizontal_edge_offset = 2131165561;
        public static final int mtrl_badge_long_text_horizontal_padding = 2131165562;
        public static final int mtrl_badge_radius = 2131165563;
        public static final int mtrl_badge_text_horizontal_edge_offset = 2131165564;
        public static final int mtrl_badge_text_size = 2131165565;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131165566;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131165567;
        public static final int mtrl_badge_with_text_radius = 2131165568;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165569;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165570;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165571;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165572;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165573;
        public static final int mtrl_bottomappbar_height = 2131165574;
        public static final int mtrl_btn_corner_radius = 2131165575;
        public static final int mtrl_btn_dialog_btn_min_width = 2131165576;
        public static final int mtrl_btn_disabled_elevation = 2131165577;
        public static final int mtrl_btn_disabled_z = 2131165578;
        public static final int mtrl_btn_elevation = 2131165579;
        public static final int mtrl_btn_focused_z = 2131165580;
        public static final int mtrl_btn_hovered_z = 2131165581;
        public static final int mtrl_btn_icon_btn_padding_left = 2131165582;
        public static final int mtrl_btn_icon_padding = 2131165583;
        public static final int mtrl_btn_inset = 2131165584;
        public static final int mtrl_btn_letter_spacing = 2131165585;
        public static final int mtrl_btn_max_width = 2131165586;
        public static final int mtrl_btn_padding_bottom = 2131165587;
        public static final int mtrl_btn_padding_left = 2131165588;
        public static final int mtrl_btn_padding_right = 2131165589;
        public static final int mtrl_btn_padding_top = 2131165590;
        public static final int mtrl_btn_pressed_z = 2131165591;
        public static final int mtrl_btn_snackbar_margin_horizontal = 2131165592;
        public static final int mtrl_btn_stroke_size = 2131165593;
        public static final int mtrl_btn_text_btn_icon_padding = 2131165594;
        public static final int mtrl_btn_text_btn_padding_left = 2131165595;
        public static final int mtrl_btn_text_btn_padding_right = 2131165596;
        public static final int mtrl_btn_text_size = 2131165597;
        public static final int mtrl_btn_z = 2131165598;
        public static final int mtrl_calendar_action_confirm_button_min_width = 2131165599;
        public static final int mtrl_calendar_action_height = 2131165600;
        public static final int mtrl_calendar_action_padding = 2131165601;
        public static final int mtrl_calendar_bottom_padding = 2131165602;
        public static final int mtrl_calendar_content_padding = 2131165603;
        public static final int mtrl_calendar_day_corner = 2131165604;
        public static final int mtrl_calendar_day_height = 2131165605;
        public static final int mtrl_calendar_day_horizontal_padding = 2131165606;
        public static final int mtrl_calendar_day_today_stroke = 2131165607;
        public static final int mtrl_calendar_day_vertical_padding = 2131165608;
        public static final int mtrl_calendar_day_width = 2131165609;
        public static final int mtrl_calendar_days_of_week_height = 2131165610;
        public static final int mtrl_calendar_dialog_background_inset = 2131165611;
        public static final int mtrl_calendar_header_content_padding = 2131165612;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165613;
        public static final int mtrl_calendar_header_divider_thickness = 2131165614;
        public static final int mtrl_calendar_header_height = 2131165615;
        public static final int mtrl_calendar_header_height_fullscreen = 2131165616;
        public static final int mtrl_calendar_header_selection_line_height = 2131165617;
        public static final int mtrl_calendar_header_text_padding = 2131165618;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165619;
        public static final int mtrl_calendar_header_toggle_margin_top = 2131165620;
        public static final int mtrl_calendar_landscape_header_width = 2131165621;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165622;
        public static final int mtrl_calendar_month_horizontal_padding = 2131165623;
        public static final int mtrl_calendar_month_vertical_padding = 2131165624;
        public static final int mtrl_calendar_navigation_bottom_padding = 2131165625;
        public static final int mtrl_calendar_navigation_height = 2131165626;
        public static final int mtrl_calendar_navigation_top_padding = 2131165627;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165628;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165629;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165630;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165631;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165632;
        public static final int mtrl_calendar_text_input_padding_top = 2131165633;
        public static final int mtrl_calendar_title_baseline_to_top = 2131165634;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165635;
        public static final int mtrl_calendar_year_corner = 2131165636;
        public static final int mtrl_calendar_year_height = 2131165637;
        public static final int mtrl_calendar_year_horizontal_padding = 2131165638;
        public static final int mtrl_calendar_year_vertical_padding = 2131165639;
        public static final int mtrl_calendar_year_width = 2131165640;
        public static final int mtrl_card_checked_icon_margin = 2131165641;
        public static final int mtrl_card_checked_icon_size = 2131165642;
        public static final int mtrl_card_corner_radius = 2131165643;
        public static final int mtrl_card_dragged_z = 2131165644;
        public static final int mtrl_card_elevation = 2131165645;
        public static final int mtrl_card_spacing = 2131165646;
        public static final int mtrl_chip_pressed_translation_z = 2131165647;
        public static final int mtrl_chip_text_size = 2131165648;
        public static final int mtrl_edittext_rectangle_top_offset = 2131165649;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165650;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165651;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165652;
        public static final int mtrl_extended_fab_bottom_padding = 2131165653;
        public static final int mtrl_extended_fab_corner_radius = 2131165654;
        public static final int mtrl_extended_fab_disabled_elevation = 2131165655;
        public static final int mtrl_extended_fab_disabled_translation_z = 2131165656;
        public static final int mtrl_extended_fab_elevation = 2131165657;
        public static final int mtrl_extended_fab_end_padding = 2131165658;
        public static final int mtrl_extended_fab_end_padding_icon = 2131165659;
        public static final int mtrl_extended_fab_icon_size = 2131165660;
        public static final int mtrl_extended_fab_icon_text_spacing = 2131165661;
        public static final int mtrl_extended_fab_min_height = 2131165662;
        public static final int mtrl_extended_fab_min_width = 2131165663;
        public static final int mtrl_extended_fab_start_padding = 2131165664;
        public static final int mtrl_extended_fab_start_padding_icon = 2131165665;
        public static final int mtrl_extended_fab_top_padding = 2131165666;
        public static final int mtrl_extended_fab_translation_z_base = 2131165667;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165668;
        public static final int mtrl_extended_fab_translation_z_pressed = 2131165669;
        public static final int mtrl_fab_elevation = 2131165670;
        public static final int mtrl_fab_min_touch_target = 2131165671;
        public static final int mtrl_fab_translation_z_hovered_focused = 2131165672;
        public static final int mtrl_fab_translation_z_pressed = 2131165673;
        public static final int mtrl_high_ripple_default_alpha = 2131165674;
        public static final int mtrl_high_ripple_focused_alpha = 2131165675;
        public static final int mtrl_high_ripple_hovered_alpha = 2131165676;
        public static final int mtrl_high_ripple_pressed_alpha = 2131165677;
        public static final int mtrl_large_touch_target = 2131165678;
        public static final int mtrl_low_ripple_default_alpha = 2131165679;
        public static final int mtrl_low_ripple_focused_alpha = 2131165680;
        public static final int mtrl_low_ripple_hovered_alpha = 2131165681;
        public static final int mtrl_low_ripple_pressed_alpha = 2131165682;
        public static final int mtrl_min_touch_target_size = 2131165683;
        public static final int mtrl_navigation_bar_item_default_icon_size = 2131165684;
        public static final int mtrl_navigation_bar_item_default_margin = 2131165685;
        public static final int mtrl_navigation_elevation = 2131165686;
        public static final int mtrl_navigation_item_horizontal_padding = 2131165687;
        public static final int mtrl_navigation_item_icon_padding = 2131165688;
        public static final int mtrl_navigation_item_icon_size = 2131165689;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165690;
        public static final int mtrl_navigation_item_shape_vertical_margin = 2131165691;
        public static final int mtrl_navigation_rail_active_text_size = 2131165692;
        public static final int mtrl_navigation_rail_compact_width = 2131165693;
        public static final int mtrl_navigation_rail_default_width = 2131165694;
        public static final int mtrl_navigation_rail_elevation = 2131165695;
        public static final int mtrl_navigation_rail_icon_margin = 2131165696;
        public static final int mtrl_navigation_rail_icon_size = 2131165697;
        public static final int mtrl_navigation_rail_margin = 2131165698;
        public static final int mtrl_navigation_rail_text_bottom_margin = 2131165699;
        public static final int mtrl_navigation_rail_text_size = 2131165700;
        public static final int mtrl_progress_circular_inset = 2131165701;
        public static final int mtrl_progress_circular_inset_extra_small = 2131165702;
        public static final int mtrl_progress_circular_inset_medium = 2131165703;
        public static final int mtrl_progress_circular_inset_small = 2131165704;
        public static final int mtrl_progress_circular_radius = 2131165705;
        public static final int mtrl_progress_circular_size = 2131165706;
        public static final int mtrl_progress_circular_size_extra_small = 2131165707;
        public static final int mtrl_progress_circular_size_medium = 2131165708;
        public static final int mtrl_progress_circular_size_small = 2131165709;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 2131165710;
        public static final int mtrl_progress_circular_track_thickness_medium = 2131165711;
        public static final int mtrl_progress_circular_track_thickness_small = 2131165712;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131165713;
        public static final int mtrl_progress_track_thickness = 2131165714;
        public static final int mtrl_shape_corner_size_large_component = 2131165715;
        public static final int mtrl_shape_corner_size_medium_component = 2131165716;
        public static final int mtrl_shape_corner_size_small_component = 2131165717;
        public static final int mtrl_slider_halo_radius = 2131165718;
        public static final int mtrl_slider_label_padding = 2131165719;
        public static final int mtrl_slider_label_radius = 2131165720;
        public static final int mtrl_slider_label_square_side = 2131165721;
        public static final int mtrl_slider_thumb_elevation = 2131165722;
        public static final int mtrl_slider_thumb_radius = 2131165723;
        public static final int mtrl_slider_track_height = 2131165724;
        public static final int mtrl_slider_track_side_padding = 2131165725;
        public static final int mtrl_slider_track_top = 2131165726;
        public static final int mtrl_slider_widget_height = 2131165727;
        public static final int mtrl_snackbar_action_text_color_alpha = 2131165728;
        public static final int mtrl_snackbar_background_corner_radius = 2131165729;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165730;
        public static final int mtrl_snackbar_margin = 2131165731;
        public static final int mtrl_snackbar_message_margin_horizontal = 2131165732;
        public static final int mtrl_snackbar_padding_horizontal = 2131165733;
        public static final int mtrl_switch_thumb_elevation = 2131165734;
        public static final int mtrl_textinput_box_corner_radius_medium = 2131165735;
        public static final int mtrl_textinput_box_corner_radius_small = 2131165736;
        public static final int mtrl_textinput_box_label_cutout_padding = 2131165737;
        public static final int mtrl_textinput_box_stroke_width_default = 2131165738;
        public static final int mtrl_textinput_box_stroke_width_focused = 2131165739;
        public static final int mtrl_textinput_counter_margin_start = 2131165740;
        public static final int mtrl_textinput_end_icon_margin_start = 2131165741;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2131165742;
        public static final int mtrl_textinput_start_icon_margin_end = 2131165743;
        public static final int mtrl_toolbar_default_height = 2131165744;
        public static final int mtrl_tooltip_arrowSize = 2131165745;
        public static final int mtrl_tooltip_cornerSize = 2131165746;
        public static final int mtrl_tooltip_minHeight = 2131165747;
        public static final int mtrl_tooltip_minWidth = 2131165748;
        public static final int mtrl_tooltip_padding = 2131165749;
        public static final int mtrl_transition_shared_axis_slide_distance = 2131165750;
        public static final int my_tab_item_margin = 2131165751;
        public static final int my_tab_text_margin_left = 2131165752;
        public static final int news_tab_height = 2131165753;
        public static final int notification_action_icon_size = 2131165754;
        public static final int notification_action_text_size = 2131165755;
        public static final int notification_big_circle_margin = 2131165756;
        public static final int notification_content_margin_start = 2131165757;
        public static final int notification_large_icon_height = 2131165758;
        public static final int notification_large_icon_width = 2131165759;
        public static final int notification_main_column_padding_top = 2131165760;
        public static final int notification_media_narrow_margin = 2131165761;
        public static final int notification_right_icon_size = 2131165762;
        public static final int notification_right_side_padding_top = 2131165763;
        public static final int notification_small_icon_background_padding = 2131165764;
        public static final int notification_small_icon_size_as_large = 2131165765;
        public static final int notification_subtext_size = 2131165766;
        public static final int notification_top_pad = 2131165767;
        public static final int notification_top_pad_large_text = 2131165768;
        public static final int personal_info_item_heigt = 2131165769;
        public static final int personal_info_item_padding = 2131165770;
        public static final int popupwindow_arrow_height = 2131165771;
        public static final int popupwindow_arrow_width = 2131165772;
        public static final int popupwindow_bubble_radius = 2131165773;
        public static final int popupwindow_day_arrow_position = 2131165774;
        public static final int popupwindow_minute_arrow_position = 2131165775;
        public static final int popupwindow_minute_width = 2131165776;
        public static final int popupwindow_trade_arrow_position = 2131165777;
        public static final int popupwindow_trade_width = 2131165778;
        public static final int progress_width = 2131165779;
        public static final int risk_margin_left_right = 2131165780;
        public static final int risk_padding_left_right = 2131165781;
        public static final int setting_item_height = 2131165782;
        public static final int sp_12 = 2131165783;
        public static final int sp_14 = 2131165784;
        public static final int sp_16 = 2131165785;
        public static final int space_10 = 2131165786;
        public static final int space_12 = 2131165787;
        public static final int space_15 = 2131165788;
        public static final int space_20 = 2131165789;
        public static final int space_25 = 2131165790;
        public static final int space_30 = 2131165791;
        public static final int space_40 = 2131165792;
        public static final int space_45 = 2131165793;
        public static final int space_50 = 2131165794;
        public static final int space_60 = 2131165795;
        public static final int space_8 = 2131165796;
        public static final int spacing_huge = 2131165797;
        public static final int spacing_large = 2131165798;
        public static final int spacing_normal = 2131165799;
        public static final int spacing_small = 2131165800;
        public static final int spacing_tiny = 2131165801;
        public static final int standard_textsize_f0 = 2131165802;
        public static final int standard_textsize_f1 = 2131165803;
        public static final int standard_textsize_f2 = 2131165804;
        public static final int standard_textsize_f3 = 2131165805;
        public static final int standard_textsize_f4 = 2131165806;
        public static final int standard_textsize_f5 = 2131165807;
        public static final int standard_textsize_f6 = 2131165808;
        public static final int standard_textsize_f7 = 2131165809;
        public static final int standard_textsize_f7_1 = 2131165810;
        public static final int standard_textsize_f8 = 2131165811;
        public static final int standard_textsize_f8_1 = 2131165812;
        public static final int standard_textsize_f8_2 = 2131165813;
        public static final int standard_textsize_f8_3 = 2131165814;
        public static final int standard_textsize_f9 = 2131165815;
        public static final int standard_textsize_score = 2131165816;
        public static final int standard_textsize_text = 2131165817;
        public static final int standard_view_padding_left_right = 2131165818;
        public static final int start_bt_height = 2131165819;
        public static final int start_bt_margin_bottom = 2131165820;
        public static final int start_bt_width = 2131165821;
        public static final int statusbar_view_height = 2131165822;
        public static final int stick_space = 2131165823;
        public static final int subtitle_corner_radius = 2131165824;
        public static final int subtitle_outline_width = 2131165825;
        public static final int subtitle_shadow_offset = 2131165826;
        public static final int subtitle_shadow_radius = 2131165827;
        public static final int tabtextsize = 2131165828;
        public static final int test_mtrl_calendar_day_cornerSize = 2131165829;
        public static final int test_navigation_bar_active_item_max_width = 2131165830;
        public static final int test_navigation_bar_active_item_min_width = 2131165831;
        public static final int test_navigation_bar_active_text_size = 2131165832;
        public static final int test_navigation_bar_elevation = 2131165833;
        public static final int test_navigation_bar_height = 2131165834;
        public static final int test_navigation_bar_icon_size = 2131165835;
        public static final int test_navigation_bar_item_max_width = 2131165836;
        public static final int test_navigation_bar_item_min_width = 2131165837;
        public static final int test_navigation_bar_label_padding = 2131165838;
        public static final int test_navigation_bar_shadow_height = 2131165839;
        public static final int test_navigation_bar_text_size = 2131165840;
        public static final int text_loading_page_title_size = 2131165841;
        public static final int text_margin_image = 2131165842;
        public static final int text_margin_text = 2131165843;
        public static final int text_size_h10 = 2131165844;
        public static final int text_size_h11 = 2131165845;
        public static final int text_size_h12 = 2131165846;
        public static final int text_size_h13 = 2131165847;
        public static final int text_size_h14 = 2131165848;
        public static final int text_size_h15 = 2131165849;
        public static final int text_size_h16 = 2131165850;
        public static final int text_size_h17 = 2131165851;
        public static final int text_size_h18 = 2131165852;
        public static final int text_size_h19 = 2131165853;
        public static final int text_size_h20 = 2131165854;
        public static final int text_size_h21 = 2131165855;
        public static final int text_size_h22 = 2131165856;
        public static final int text_size_h24 = 2131165857;
        public static final int text_size_h27 = 2131165858;
        public static final int text_size_h28 = 2131165859;
        public static final int text_size_h30 = 2131165860;
        public static final int text_size_h33 = 2131165861;
        public static final int text_size_h35 = 2131165862;
        public static final int text_size_h40 = 2131165863;
        public static final int text_size_h8 = 2131165864;
        public static final int text_size_h9 = 2131165865;
        public static final int tips_text_size = 2131165866;
        public static final int title_bar_height = 2131165867;
        public static final int title_bar_text = 2131165868;
        public static final int title_bar_textsize = 2131165869;
        public static final int title_margin_top = 2131165870;
        public static final int title_text_width = 2131165871;
        public static final int toolbar_padding_top = 2131165872;
        public static final int tooltip_corner_radius = 2131165873;
        public static final int tooltip_horizontal_padding = 2131165874;
        public static final int tooltip_margin = 2131165875;
        public static final int tooltip_precise_anchor_extra_offset = 2131165876;
        public static final int tooltip_precise_anchor_threshold = 2131165877;
        public static final int tooltip_vertical_padding = 2131165878;
        public static final int tooltip_y_offset_non_touch = 2131165879;
        public static final int tooltip_y_offset_touch = 2131165880;
        public static final int trade_edit_heigt = 2131165881;
        public static final int trade_menu_height = 2131165882;
        public static final int transfer_dialog_height = 2131165883;
        public static final int transfer_dialog_width = 2131165884;
        public static final int ucrop_default_crop_frame_stoke_width = 2131165885;
        public static final int ucrop_default_crop_grid_stoke_width = 2131165886;
        public static final int ucrop_default_crop_logo_size = 2131165887;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131165888;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131165889;
        public static final int ucrop_default_crop_rect_min_size = 2131165890;
        public static final int ucrop_height_crop_aspect_ratio_text = 2131165891;
        public static final int ucrop_height_divider_shadow = 2131165892;
        public static final int ucrop_height_horizontal_wheel_progress_line = 2131165893;
        public static final int ucrop_height_wrapper_controls = 2131165894;
        public static final int ucrop_height_wrapper_states = 2131165895;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2131165896;
        public static final int ucrop_margin_top_controls_text = 2131165897;
        public static final int ucrop_margin_top_widget_text = 2131165898;
        public static final int ucrop_padding_crop_frame = 2131165899;
        public static final int ucrop_progress_size = 2131165900;
        public static final int ucrop_size_dot_scale_text_view = 2131165901;
        public static final int ucrop_size_wrapper_rotate_button = 2131165902;
        public static final int ucrop_text_size_controls_text = 2131165903;
        public static final int ucrop_text_size_widget_text = 2131165904;
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131165905;
        public static final int ucrop_width_middle_wheel_progress_line = 2131165906;
        public static final int user_agree_margin_bottom = 2131165907;
        public static final int user_agree_text_margin_left = 2131165908;
        public static final int user_agree_text_size = 2131165909;
        public static final int welcome_title_margin_top = 2131165910;
        public static final int x1 = 2131165911;
        public static final int x10 = 2131165912;
        public static final int x100 = 2131165913;
        public static final int x101 = 2131165914;
        public static final int x102 = 2131165915;
        public static final int x103 = 2131165916;
        public static final int x104 = 2131165917;
        public static final int x105 = 2131165918;
        public static final int x106 = 2131165919;
        public static final int x107 = 2131165920;
        public static final int x108 = 2131165921;
        public static final int x109 = 2131165922;
        public static final int x11 = 2131165923;
        public static final int x110 = 2131165924;
        public static final int x111 = 2131165925;
        public static final int x112 = 2131165926;
        public static final int x113 = 2131165927;
        public static final int x114 = 2131165928;
        public static final int x115 = 2131165929;
        public static final int x116 = 2131165930;
        public static final int x117 = 2131165931;
        public static final int x118 = 2131165932;
        public static final int x119 = 2131165933;
        public static final int x12 = 2131165934;
        public static final int x120 = 2131165935;
        public static final int x121 = 2131165936;
        public static final int x122 = 2131165937;
        public static final int x123 = 2131165938;
        public static final int x124 = 2131165939;
        public static final int x125 = 2131165940;
        public static final int x126 = 2131165941;
        public static final int x127 = 2131165942;
        public static final int x128 = 2131165943;
        public static final int x129 = 2131165944;
        public static final int x13 = 2131165945;
        public static final int x130 = 2131165946;
        public static final int x131 = 2131165947;
        public static final int x132 = 2131165948;
        public static final int x133 = 2131165949;
        public static final int x134 = 2131165950;
        public static final int x135 = 2131165951;
        public static final int x136 = 2131165952;
        public static final int x137 = 2131165953;
        public static final int x138 = 2131165954;
        public static final int x139 = 2131165955;
        public static final int x14 = 2131165956;
        public static final int x140 = 2131165957;
        public static final int x141 = 2131165958;
        public static final int x142 = 2131165959;
        public static final int x143 = 2131165960;
        public static final int x144 = 2131165961;
        public static final int x145 = 2131165962;
        public static final int x146 = 2131165963;
        public static final int x147 = 2131165964;
        public static final int x148 = 2131165965;
        public static final int x149 = 2131165966;
        public static final int x15 = 2131165967;
        public static final int x150 = 2131165968;
        public static final int x151 = 2131165969;
        public static final int x152 = 2131165970;
        public static final int x153 = 2131165971;
        public static final int x154 = 2131165972;
        public static final int x155 = 2131165973;
        public static final int x156 = 2131165974;
        public static final int x157 = 2131165975;
        public static final int x158 = 2131165976;
        public static final int x159 = 2131165977;
        public static final int x16 = 2131165978;
        public static final int x160 = 2131165979;
        public static final int x161 = 2131165980;
        public static final int x162 = 2131165981;
        public static final int x163 = 2131165982;
        public static final int x164 = 2131165983;
        public static final int x165 = 2131165984;
        public static final int x166 = 2131165985;
        public static final int x167 = 2131165986;
        public static final int x168 = 2131165987;
        public static final int x169 = 2131165988;
        public static final int x17 = 2131165989;
        public static final int x170 = 2131165990;
        public static final int x171 = 2131165991;
        public static final int x172 = 2131165992;
        public static final int x173 = 2131165993;
        public static final int x174 = 2131165994;
        public static final int x175 = 2131165995;
        public static final int x176 = 2131165996;
        public static final int x177 = 2131165997;
        public static final int x178 = 2131165998;
        public static final int x179 = 2131165999;
        public static final int x18 = 2131166000;
        public static final int x180 = 2131166001;
        public static final int x181 = 2131166002;
        public static final int x182 = 2131166003;
        public static final int x183 = 2131166004;
        public static final int x184 = 2131166005;
        public static final int x185 = 2131166006;
        public static final int x186 = 2131166007;
        public static final int x187 = 2131166008;
        public static final int x188 = 2131166009;
        public static final int x189 = 2131166010;
        public static final int x19 = 2131166011;
        public static final int x190 = 2131166012;
        public static final int x191 = 2131166013;
        public static final int x192 = 2131166014;
        public static final int x193 = 2131166015;
        public static final int x194 = 2131166016;
        public static final int x195 = 2131166017;
        public static final int x196 = 2131166018;
        public static final int x197 = 2131166019;
        public static final int x198 = 2131166020;
        public static final int x199 = 2131166021;
        public static final int x2 = 2131166022;
        public static final int x20 = 2131166023;
        public static final int x200 = 2131166024;
        public static final int x201 = 2131166025;
        public static final int x202 = 2131166026;
        public static final int x203 = 2131166027;
        public static final int x204 = 2131166028;
        public static final int x205 = 2131166029;
        public static final int x206 = 2131166030;
        public static final int x207 = 2131166031;
        public static final int x208 = 2131166032;
        public static final int x209 = 2131166033;
        public static final int x21 = 2131166034;
        public static final int x210 = 2131166035;
        public static final int x211 = 2131166036;
        public static final int x212 = 2131166037;
        public static final int x213 = 2131166038;
        public static final int x214 = 2131166039;
        public static final int x215 = 2131166040;
        public static final int x216 = 2131166041;
        public static final int x217 = 2131166042;
        public static final int x218 = 2131166043;
        public static final int x219 = 2131166044;
        public static final int x22 = 2131166045;
        public static final int x220 = 2131166046;
        public static final int x221 = 2131166047;
        public static final int x222 = 2131166048;
        public static final int x223 = 2131166049;
        public static final int x224 = 2131166050;
        public static final int x225 = 2131166051;
        public static final int x226 = 2131166052;
        public static final int x227 = 2131166053;
        public static final int x228 = 2131166054;
        public static final int x229 = 2131166055;
        public static final int x23 = 2131166056;
        public static final int x230 = 2131166057;
        public static final int x231 = 2131166058;
        public static final int x232 = 2131166059;
        public static final int x233 = 2131166060;
        public static final int x234 = 2131166061;
        public static final int x235 = 2131166062;
        public static final int x236 = 2131166063;
        public static final int x237 = 2131166064;
        public static final int x238 = 2131166065;
        public static final int x239 = 2131166066;
        public static final int x24 = 2131166067;
        public static final int x240 = 2131166068;
        public static final int x241 = 2131166069;
        public static final int x242 = 2131166070;
        public static final int x243 = 2131166071;
        public static final int x244 = 2131166072;
        public static final int x245 = 2131166073;
        public static final int x246 = 2131166074;
        public static final int x247 = 2131166075;
        public static final int x248 = 2131166076;
        public static final int x249 = 2131166077;
        public static final int x25 = 2131166078;
        public static final int x250 = 2131166079;
        public static final int x251 = 2131166080;
        public static final int x252 = 2131166081;
        public static final int x253 = 2131166082;
        public static final int x254 = 2131166083;
        public static final int x255 = 2131166084;
        public static final int x256 = 2131166085;
        public static final int x257 = 2131166086;
        public static final int x258 = 2131166087;
        public static final int x259 = 2131166088;
        public static final int x26 = 2131166089;
        public static final int x260 = 2131166090;
        public static final int x261 = 2131166091;
        public static final int x262 = 2131166092;
        public static final int x263 = 2131166093;
        public static final int x264 = 2131166094;
        public static final int x265 = 2131166095;
        public static final int x266 = 2131166096;
        public static final int x267 = 2131166097;
        public static final int x268 = 2131166098;
        public static final int x269 = 2131166099;
        public static final int x27 = 2131166100;
        public static final int x270 = 2131166101;
        public static final int x271 = 2131166102;
        public static final int x272 = 2131166103;
        public static final int x273 = 2131166104;
        public static final int x274 = 2131166105;
        public static final int x275 = 2131166106;
        public static final int x276 = 2131166107;
        public static final int x277 = 2131166108;
        public static final int x278 = 2131166109;
        public static final int x279 = 2131166110;
        public static final int x28 = 2131166111;
        public static final int x280 = 2131166112;
        public static final int x281 = 2131166113;
        public static final int x282 = 2131166114;
        public static final int x283 = 2131166115;
        public static final int x284 = 2131166116;
        public static final int x285 = 2131166117;
        public static final int x286 = 2131166118;
        public static final int x287 = 2131166119;
        public static final int x288 = 2131166120;
        public static final int x289 = 2131166121;
        public static final int x29 = 2131166122;
        public static final int x290 = 2131166123;
        public static final int x291 = 2131166124;
        public static final int x292 = 2131166125;
        public static final int x293 = 2131166126;
        public static final int x294 = 2131166127;
        public static final int x295 = 2131166128;
        public static final int x296 = 2131166129;
        public static final int x297 = 2131166130;
        public static final int x298 = 2131166131;
        public static final int x299 = 2131166132;
        public static final int x3 = 2131166133;
        public static final int x30 = 2131166134;
        public static final int x300 = 2131166135;
        public static final int x301 = 2131166136;
        public static final int x302 = 2131166137;
        public static final int x303 = 2131166138;
        public static final int x304 = 2131166139;
        public static final int x305 = 2131166140;
        public static final int x306 = 2131166141;
        public static final int x307 = 2131166142;
        public static final int x308 = 2131166143;
        public static final int x309 = 2131166144;
        public static final int x31 = 2131166145;
        public static final int x310 = 2131166146;
        public static final int x311 = 2131166147;
        public static final int x312 = 2131166148;
        public static final int x313 = 2131166149;
        public static final int x314 = 2131166150;
        public static final int x315 = 2131166151;
        public static final int x316 = 2131166152;
        public static final int x317 = 2131166153;
        public static final int x318 = 2131166154;
        public static final int x319 = 2131166155;
        public static final int x32 = 2131166156;
        public static final int x320 = 2131166157;
        public static final int x321 = 2131166158;
        public static final int x322 = 2131166159;
        public static final int x323 = 2131166160;
        public static final int x324 = 2131166161;
        public static final int x325 = 2131166162;
        public static final int x326 = 2131166163;
        public static final int x327 = 2131166164;
        public static final int x328 = 2131166165;
        public static final int x329 = 2131166166;
        public static final int x33 = 2131166167;
        public static final int x330 = 2131166168;
        public static final int x331 = 2131166169;
        public static final int x332 = 2131166170;
        public static final int x333 = 2131166171;
        public static final int x334 = 2131166172;
        public static final int x335 = 2131166173;
        public static final int x336 = 2131166174;
        public static final int x337 = 2131166175;
        public static final int x338 = 2131166176;
        public static final int x339 = 2131166177;
        public static final int x34 = 2131166178;
        public static final int x340 = 2131166179;
        public static final int x341 = 2131166180;
        public static final int x342 = 2131166181;
        public static final int x343 = 2131166182;
        public static final int x344 = 2131166183;
        public static final int x345 = 2131166184;
        public static final int x346 = 2131166185;
        public static final int x347 = 2131166186;
        public static final int x348 = 2131166187;
        public static final int x349 = 2131166188;
        public static final int x35 = 2131166189;
        public static final int x350 = 2131166190;
        public static final int x351 = 2131166191;
        public static final int x352 = 2131166192;
        public static final int x353 = 2131166193;
        public static final int x354 = 2131166194;
        public static final int x355 = 2131166195;
        public static final int x356 = 2131166196;
        public static final int x357 = 2131166197;
        public static final int x358 = 2131166198;
        public static final int x359 = 2131166199;
        public static final int x36 = 2131166200;
        public static final int x360 = 2131166201;
        public static final int x361 = 2131166202;
        public static final int x362 = 2131166203;
        public static final int x363 = 2131166204;
        public static final int x364 = 2131166205;
        public static final int x365 = 2131166206;
        public static final int x366 = 2131166207;
        public static final int x367 = 2131166208;
        public static final int x368 = 2131166209;
        public static final int x369 = 2131166210;
        public static final int x37 = 2131166211;
        public static final int x370 = 2131166212;
        public static final int x371 = 2131166213;
        public static final int x372 = 2131166214;
        public static final int x373 = 2131166215;
        public static final int x374 = 2131166216;
        public static final int x375 = 2131166217;
        public static final int x376 = 2131166218;
        public static final int x377 = 2131166219;
        public static final int x378 = 2131166220;
        public static final int x379 = 2131166221;
        public static final int x38 = 2131166222;
        public static final int x380 = 2131166223;
        public static final int x381 = 2131166224;
        public static final int x382 = 2131166225;
        public static final int x383 = 2131166226;
        public static final int x384 = 2131166227;
        public static final int x385 = 2131166228;
        public static final int x386 = 2131166229;
        public static final int x387 = 2131166230;
        public static final int x388 = 2131166231;
        public static final int x389 = 2131166232;
        public static final int x39 = 2131166233;
        public static final int x390 = 2131166234;
        public static final int x391 = 2131166235;
        public static final int x392 = 2131166236;
        public static final int x393 = 2131166237;
        public static final int x394 = 2131166238;
        public static final int x395 = 2131166239;
        public static final int x396 = 2131166240;
        public static final int x397 = 2131166241;
        public static final int x398 = 2131166242;
        public static final int x399 = 2131166243;
        public static final int x4 = 2131166244;
        public static final int x40 = 2131166245;
        public static final int x400 = 2131166246;
        public static final int x401 = 2131166247;
        public static final int x402 = 2131166248;
        public static final int x403 = 2131166249;
        public static final int x404 = 2131166250;
        public static final int x405 = 2131166251;
        public static final int x406 = 2131166252;
        public static final int x407 = 2131166253;
        public static final int x408 = 2131166254;
        public static final int x409 = 2131166255;
        public static final int x41 = 2131166256;
        public static final int x410 = 2131166257;
        public static final int x411 = 2131166258;
        public static final int x412 = 2131166259;
        public static final int x413 = 2131166260;
        public static final int x414 = 2131166261;
        public static final int x415 = 2131166262;
        public static final int x416 = 2131166263;
        public static final int x417 = 2131166264;
        public static final int x418 = 2131166265;
        public static final int x419 = 2131166266;
        public static final int x42 = 2131166267;
        public static final int x420 = 2131166268;
        public static final int x421 = 2131166269;
        public static final int x422 = 2131166270;
        public static final int x423 = 2131166271;
        public static final int x424 = 2131166272;
        public static final int x425 = 2131166273;
        public static final int x426 = 2131166274;
        public static final int x427 = 2131166275;
        public static final int x428 = 2131166276;
        public static final int x429 = 2131166277;
        public static final int x43 = 2131166278;
        public static final int x430 = 2131166279;
        public static final int x431 = 2131166280;
        public static final int x432 = 2131166281;
        public static final int x433 = 2131166282;
        public static final int x434 = 2131166283;
        public static final int x435 = 2131166284;
        public static final int x436 = 2131166285;
        public static final int x437 = 2131166286;
        public static final int x438 = 2131166287;
        public static final int x439 = 2131166288;
        public static final int x44 = 2131166289;
        public static final int x440 = 2131166290;
        public static final int x441 = 2131166291;
        public static final int x442 = 2131166292;
        public static final int x443 = 2131166293;
        public static final int x444 = 2131166294;
        public static final int x445 = 2131166295;
        public static final int x446 = 2131166296;
        public static final int x447 = 2131166297;
        public static final int x448 = 2131166298;
        public static final int x449 = 2131166299;
        public static final int x45 = 2131166300;
        public static final int x450 = 2131166301;
        public static final int x451 = 2131166302;
        public static final int x452 = 2131166303;
        public static final int x453 = 2131166304;
        public static final int x454 = 2131166305;
        public static final int x455 = 2131166306;
        public static final int x456 = 2131166307;
        public static final int x457 = 2131166308;
        public static final int x458 = 2131166309;
        public static final int x459 = 2131166310;
        public static final int x46 = 2131166311;
        public static final int x460 = 2131166312;
        public static final int x461 = 2131166313;
        public static final int x462 = 2131166314;
        public static final int x463 = 2131166315;
        public static final int x464 = 2131166316;
        public static final int x465 = 2131166317;
        public static final int x466 = 2131166318;
        public static final int x467 = 2131166319;
        public static final int x468 = 2131166320;
        public static final int x469 = 2131166321;
        public static final int x47 = 2131166322;
        public static final int x470 = 2131166323;
        public static final int x471 = 2131166324;
        public static final int x472 = 2131166325;
        public static final int x473 = 2131166326;
        public static final int x474 = 2131166327;
        public static final int x475 = 2131166328;
        public static final int x476 = 2131166329;
        public static final int x477 = 2131166330;
        public static final int x478 = 2131166331;
        public static final int x479 = 2131166332;
        public static final int x48 = 2131166333;
        public static final int x480 = 2131166334;
        public static final int x481 = 2131166335;
        public static final int x482 = 2131166336;
        public static final int x483 = 2131166337;
        public static final int x484 = 2131166338;
        public static final int x485 = 2131166339;
        public static final int x486 = 2131166340;
        public static final int x487 = 2131166341;
        public static final int x488 = 2131166342;
        public static final int x489 = 2131166343;
        public static final int x49 = 2131166344;
        public static final int x490 = 2131166345;
        public static final int x491 = 2131166346;
        public static final int x492 = 2131166347;
        public static final int x493 = 2131166348;
        public static final int x494 = 2131166349;
        public static final int x495 = 2131166350;
        public static final int x496 = 2131166351;
        public static final int x497 = 2131166352;
        public static final int x498 = 2131166353;
        public static final int x499 = 2131166354;
        public static final int x5 = 2131166355;
        public static final int x50 = 2131166356;
        public static final int x500 = 2131166357;
        public static final int x501 = 2131166358;
        public static final int x502 = 2131166359;
        public static final int x503 = 2131166360;
        public static final int x504 = 2131166361;
        public static final int x505 = 2131166362;
        public static final int x506 = 2131166363;
        public static final int x507 = 2131166364;
        public static final int x508 = 2131166365;
        public static final int x509 = 2131166366;
        public static final int x51 = 2131166367;
        public static final int x510 = 2131166368;
        public static final int x511 = 2131166369;
        public static final int x512 = 2131166370;
        public static final int x513 = 2131166371;
        public static final int x514 = 2131166372;
        public static final int x515 = 2131166373;
        public static final int x516 = 2131166374;
        public static final int x517 = 2131166375;
        public static final int x518 = 2131166376;
        public static final int x519 = 2131166377;
        public static final int x52 = 2131166378;
        public static final int x520 = 2131166379;
        public static final int x521 = 2131166380;
        public static final int x522 = 2131166381;
        public static final int x523 = 2131166382;
        public static final int x524 = 2131166383;
        public static final int x525 = 2131166384;
        public static final int x526 = 2131166385;
        public static final int x527 = 2131166386;
        public static final int x528 = 2131166387;
        public static final int x529 = 2131166388;
        public static final int x53 = 2131166389;
        public static final int x530 = 2131166390;
        public static final int x531 = 2131166391;
        public static final int x532 = 2131166392;
        public static final int x533 = 2131166393;
        public static final int x534 = 2131166394;
        public static final int x535 = 2131166395;
        public static final int x536 = 2131166396;
        public static final int x537 = 2131166397;
        public static final int x538 = 2131166398;
        public static final int x539 = 2131166399;
        public static final int x54 = 2131166400;
        public static final int x540 = 2131166401;
        public static final int x541 = 2131166402;
        public static final int x542 = 2131166403;
        public static final int x543 = 2131166404;
        public static final int x544 = 2131166405;
        public static final int x545 = 2131166406;
        public static final int x546 = 2131166407;
        public static final int x547 = 2131166408;
        public static final int x548 = 2131166409;
        public static final int x549 = 2131166410;
        public static final int x55 = 2131166411;
        public static final int x550 = 2131166412;
        public static final int x551 = 2131166413;
        public static final int x552 = 2131166414;
        public static final int x553 = 2131166415;
        public static final int x554 = 2131166416;
        public static final int x555 = 2131166417;
        public static final int x556 = 2131166418;
        public static final int x557 = 2131166419;
        public static final int x558 = 2131166420;
        public static final int x559 = 2131166421;
        public static final int x56 = 2131166422;
        public static final int x560 = 2131166423;
        public static final int x561 = 2131166424;
        public static final int x562 = 2131166425;
        public static final int x563 = 2131166426;
        public static final int x564 = 2131166427;
        public static final int x565 = 2131166428;
        public static final int x566 = 2131166429;
        public static final int x567 = 2131166430;
        public static final int x568 = 2131166431;
        public static final int x569 = 2131166432;
        public static final int x57 = 2131166433;
        public static final int x570 = 2131166434;
        public static final int x571 = 2131166435;
        public static final int x572 = 2131166436;
        public static final int x573 = 2131166437;
        public static final int x574 = 2131166438;
        public static final int x575 = 2131166439;
        public static final int x576 = 2131166440;
        public static final int x577 = 2131166441;
        public static final int x578 = 2131166442;
        public static final int x579 = 2131166443;
        public static final int x58 = 2131166444;
        public static final int x580 = 2131166445;
        public static final int x581 = 2131166446;
        public static final int x582 = 2131166447;
        public static final int x583 = 2131166448;
        public static final int x584 = 2131166449;
        public static final int x585 = 2131166450;
        public static final int x586 = 2131166451;
        public static final int x587 = 2131166452;
        public static final int x588 = 2131166453;
        public static final int x589 = 2131166454;
        public static final int x59 = 2131166455;
        public static final int x590 = 2131166456;
        public static final int x591 = 2131166457;
        public static final int x592 = 2131166458;
        public static final int x593 = 2131166459;
        public static final int x594 = 2131166460;
        public static final int x595 = 2131166461;
        public static final int x596 = 2131166462;
        public static final int x597 = 2131166463;
        public static final int x598 = 2131166464;
        public static final int x599 = 2131166465;
        public static final int x6 = 2131166466;
        public static final int x60 = 2131166467;
        public static final int x600 = 2131166468;
        public static final int x601 = 2131166469;
        public static final int x602 = 2131166470;
        public static final int x603 = 2131166471;
        public static final int x604 = 2131166472;
        public static final int x605 = 2131166473;
        public static final int x606 = 2131166474;
        public static final int x607 = 2131166475;
        public static final int x608 = 2131166476;
        public static final int x609 = 2131166477;
        public static final int x61 = 2131166478;
        public static final int x610 = 2131166479;
        public static final int x611 = 2131166480;
        public static final int x612 = 2131166481;
        public static final int x613 = 2131166482;
        public static final int x614 = 2131166483;
        public static final int x615 = 2131166484;
        public static final int x616 = 2131166485;
        public static final int x617 = 2131166486;
        public static final int x618 = 2131166487;
        public static final int x619 = 2131166488;
        public static final int x62 = 2131166489;
        public static final int x620 = 2131166490;
        public static final int x621 = 2131166491;
        public static final int x622 = 2131166492;
        public static final int x623 = 2131166493;
        public static final int x624 = 2131166494;
        public static final int x625 = 2131166495;
        public static final int x626 = 2131166496;
        public static final int x627 = 2131166497;
        public static final int x628 = 2131166498;
        public static final int x629 = 2131166499;
        public static final int x63 = 2131166500;
        public static final int x630 = 2131166501;
        public static final int x631 = 2131166502;
        public static final int x632 = 2131166503;
        public static final int x633 = 2131166504;
        public static final int x634 = 2131166505;
        public static final int x635 = 2131166506;
        public static final int x636 = 2131166507;
        public static final int x637 = 2131166508;
        public static final int x638 = 2131166509;
        public static final int x639 = 2131166510;
        public static final int x64 = 2131166511;
        public static final int x640 = 2131166512;
        public static final int x641 = 2131166513;
        public static final int x642 = 2131166514;
        public static final int x643 = 2131166515;
        public static final int x644 = 2131166516;
        public static final int x645 = 2131166517;
        public static final int x646 = 2131166518;
        public static final int x647 = 2131166519;
        public static final int x648 = 2131166520;
        public static final int x649 = 2131166521;
        public static final int x65 = 2131166522;
        public static final int x650 = 2131166523;
        public static final int x651 = 2131166524;
        public static final int x652 = 2131166525;
        public static final int x653 = 2131166526;
        public static final int x654 = 2131166527;
        public static final int x655 = 2131166528;
        public static final int x656 = 2131166529;
        public static final int x657 = 2131166530;
        public static final int x658 = 2131166531;
        public static final int x659 = 2131166532;
        public static final int x66 = 2131166533;
        public static final int x660 = 2131166534;
        public static final int x661 = 2131166535;
        public static final int x662 = 2131166536;
        public static final int x663 = 2131166537;
        public static final int x664 = 2131166538;
        public static final int x665 = 2131166539;
        public static final int x666 = 2131166540;
        public static final int x667 = 2131166541;
        public static final int x668 = 2131166542;
        public static final int x669 = 2131166543;
        public static final int x67 = 2131166544;
        public static final int x670 = 2131166545;
        public static final int x671 = 2131166546;
        public static final int x672 = 2131166547;
        public static final int x673 = 2131166548;
        public static final int x674 = 2131166549;
        public static final int x675 = 2131166550;
        public static final int x676 = 2131166551;
        public static final int x677 = 2131166552;
        public static final int x678 = 2131166553;
        public static final int x679 = 2131166554;
        public static final int x68 = 2131166555;
        public static final int x680 = 2131166556;
        public static final int x681 = 2131166557;
        public static final int x682 = 2131166558;
        public static final int x683 = 2131166559;
        public static final int x684 = 2131166560;
        public static final int x685 = 2131166561;
        public static final int x686 = 2131166562;
        public static final int x687 = 2131166563;
        public static final int x688 = 2131166564;
        public static final int x689 = 2131166565;
        public static final int x69 = 2131166566;
        public static final int x690 = 2131166567;
        public static final int x691 = 2131166568;
        public static final int x692 = 2131166569;
        public static final int x693 = 2131166570;
        public static final int x694 = 2131166571;
        public static final int x695 = 2131166572;
        public static final int x696 = 2131166573;
        public static final int x697 = 2131166574;
        public static final int x698 = 2131166575;
        public static final int x699 = 2131166576;
        public static final int x7 = 2131166577;
        public static final int x70 = 2131166578;
        public static final int x700 = 2131166579;
        public static final int x701 = 2131166580;
        public static final int x702 = 2131166581;
        public static final int x703 = 2131166582;
        public static final int x704 = 2131166583;
        public static final int x705 = 2131166584;
        public static final int x706 = 2131166585;
        public static final int x707 = 2131166586;
        public static final int x708 = 2131166587;
        public static final int x709 = 2131166588;
        public static final int x71 = 2131166589;
        public static final int x710 = 2131166590;
        public static final int x711 = 2131166591;
        public static final int x712 = 2131166592;
        public static final int x713 = 2131166593;
        public static final int x714 = 2131166594;
        public static final int x715 = 2131166595;
        public static final int x716 = 2131166596;
        public static final int x717 = 2131166597;
        public static final int x718 = 2131166598;
        public static final int x719 = 2131166599;
        public static final int x72 = 2131166600;
        public static final int x720 = 2131166601;
        public static final int x721 = 2131166602;
        public static final int x722 = 2131166603;
        public static final int x723 = 2131166604;
        public static final int x724 = 2131166605;
        public static final int x725 = 2131166606;
        public static final int x726 = 2131166607;
        public static final int x727 = 2131166608;
        public static final int x728 = 2131166609;
        public static final int x729 = 2131166610;
        public static final int x73 = 2131166611;
        public static final int x730 = 2131166612;
        public static final int x731 = 2131166613;
        public static final int x732 = 2131166614;
        public static final int x733 = 2131166615;
        public static final int x734 = 2131166616;
        public static final int x735 = 2131166617;
        public static final int x736 = 2131166618;
        public static final int x737 = 2131166619;
        public static final int x738 = 2131166620;
        public static final int x739 = 2131166621;
        public static final int x74 = 2131166622;
        public static final int x740 = 2131166623;
        public static final int x741 = 2131166624;
        public static final int x742 = 2131166625;
        public static final int x743 = 2131166626;
        public static final int x744 = 2131166627;
        public static final int x745 = 2131166628;
        public static final int x746 = 2131166629;
        public static final int x747 = 2131166630;
        public static final int x748 = 2131166631;
        public static final int x749 = 2131166632;
        public static final int x75 = 2131166633;
        public static final int x750 = 2131166634;
        public static final int x76 = 2131166635;
        public static final int x77 = 2131166636;
        public static final int x78 = 2131166637;
        public static final int x79 = 2131166638;
        public static final int x8 = 2131166639;
        public static final int x80 = 2131166640;
        public static final int x81 = 2131166641;
        public static final int x82 = 2131166642;
        public static final int x83 = 2131166643;
        public static final int x84 = 2131166644;
        public static final int x85 = 2131166645;
        public static final int x86 = 2131166646;
        public static final int x87 = 2131166647;
        public static final int x88 = 2131166648;
        public static final int x89 = 2131166649;
        public static final int x9 = 2131166650;
        public static final int x90 = 2131166651;
        public static final int x91 = 2131166652;
        public static final int x92 = 2131166653;
        public static final int x93 = 2131166654;
        public static final int x94 = 2131166655;
        public static final int x95 = 2131166656;
        public static final int x96 = 2131166657;
        public static final int x97 = 2131166658;
        public static final int x98 = 2131166659;
        public static final int x99 = 2131166660;
        public static final int ysf_action_bar_height = 2131166661;
        public static final int ysf_album_item_height = 2131166662;
        public static final int ysf_avatar_size = 2131166663;
        public static final int ysf_bottom_component_margin_horizontal = 2131166664;
        public static final int ysf_bottom_component_margin_vertical = 2131166665;
        public static final int ysf_bubble_content_max_width = 2131166666;
        public static final int ysf_bubble_content_rich_image_max_width = 2131166667;
        public static final int ysf_bubble_head_margin_horizontal = 2131166668;
        public static final int ysf_bubble_layout_margin_side = 2131166669;
        public static final int ysf_bubble_margin_top = 2131166670;
        public static final int ysf_bubble_max_width = 2131166671;
        public static final int ysf_bubble_name_layout_margin_bottom = 2131166672;
        public static final int ysf_bubble_time_layout_margin_bottom = 2131166673;
        public static final int ysf_bubble_time_layout_margin_top = 2131166674;
        public static final int ysf_bubble_unread_tip_layout_margin_top = 2131166675;
        public static final int ysf_button_height = 2131166676;
        public static final int ysf_button_max_width = 2131166677;
        public static final int ysf_button_small_height = 2131166678;
        public static final int ysf_dialog_radius = 2131166679;
        public static final int ysf_dialog_width = 2131166680;
        public static final int ysf_divider_height = 2131166681;
        public static final int ysf_grid_expected_size = 2131166682;
        public static final int ysf_input_panel_image_margin_bottom = 2131166683;
        public static final int ysf_input_panel_image_margin_top = 2131166684;
        public static final int ysf_input_send_button_corner = 2131166685;
        public static final int ysf_input_send_button_padding_hor = 2131166686;
        public static final int ysf_input_send_button_padding_ver = 2131166687;
        public static final int ysf_media_grid_size = 2131166688;
        public static final int ysf_media_grid_spacing = 2131166689;
        public static final int ysf_message_action_list_height = 2131166690;
        public static final int ysf_message_action_list_height_modify = 2131166691;
        public static final int ysf_message_faq_list_height = 2131166692;
        public static final int ysf_message_input_height = 2131166693;
        public static final int ysf_message_thumb_corner = 2131166694;
        public static final int ysf_text_size_10 = 2131166695;
        public static final int ysf_text_size_11 = 2131166696;
        public static final int ysf_text_size_12 = 2131166697;
        public static final int ysf_text_size_13 = 2131166698;
        public static final int ysf_text_size_14 = 2131166699;
        public static final int ysf_text_size_15 = 2131166700;
        public static final int ysf_text_size_16 = 2131166701;
        public static final int ysf_text_size_16sp = 2131166702;
        public static final int ysf_text_size_17 = 2131166703;
        public static final int ysf_text_size_18 = 2131166704;
        public static final int ysf_text_size_19 = 2131166705;
        public static final int ysf_text_size_20 = 2131166706;
        public static final int ysf_text_size_21 = 2131166707;
        public static final int ysf_text_size_22 = 2131166708;
        public static final int ysf_text_size_23 = 2131166709;
        public static final int ysf_text_size_24 = 2131166710;
        public static final int ysf_text_size_9 = 2131166711;
        public static final int ysf_title_bar_height = 2131166712;
        public static final int ysf_title_bar_icon_size = 2131166713;
        public static final int ysf_title_bar_text_size = 2131166714;
        public static final int amount_chart_view_port_offset_bottom = 0x7f0705fb;
        public static final int amount_chart_view_port_offset_left = 0x7f0705fc;
        public static final int amount_chart_view_port_offset_right = 0x7f0705fd;
        public static final int amount_chart_view_port_offset_top = 0x7f0705fe;
        public static final int chart_offset_bottom = 0x7f0705ff;
        public static final int chart_offset_left = 0x7f070600;
        public static final int chart_offset_right = 0x7f070601;
        public static final int chart_offset_top = 0x7f070602;
        public static final int chart_text_size_8 = 0x7f070603;
        public static final int dp1_5 = 0x7f070604;
        public static final int dp3 = 0x7f070605;
        public static final int dp30 = 0x7f070606;
        public static final int height_30 = 0x7f070607;
        public static final int market_portrait_switcher_indicator_line_height = 0x7f070608;
        public static final int market_portrait_switcher_indicator_line_width = 0x7f070609;
        public static final int tab_item_round_radius = 0x7f07060a;
    }

/** @noinspection all*/
    public static final class drawable {
        public static final int default_bg_news_pic = 0x7f0805bf;
        public static final int ic_web_refresh = 0x7f0805be;
        public static final int ic_web_share = 0x7f0805bd;
        public static final int home_ic_more = 0x7f0805bc;
        public static final int home_ic_close = 0x7f0805bb;
        public static final int home_ic_message = 0x7f0805ba;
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
  private drawable() {}
        public static final int ai_video = 0x7f080513;
        public static final int bg_decline = 0x7f080514;
        public static final int bg_f5f5f5_s100_r10 = 0x7f080515;
        public static final int bg_ff7444_ff7900_s100_r10 = 0x7f080516;
        public static final int bg_rise = 0x7f080517;
        public static final int bg_send_vcode = 0x7f080518;
        public static final int bg_send_vcode_disable = 0x7f080519;
        public static final int bg_title_red_left = 0x7f08051a;
        public static final int bg_title_red_right = 0x7f08051b;
        public static final int bg_title_white_left = 0x7f08051c;
        public static final int bg_title_white_right = 0x7f08051d;
        public static final int btn_blue_normal = 0x7f08051e;
        public static final int btn_green_normal = 0x7f08051f;
        public static final int btn_red_normal = 0x7f080520;
        public static final int code_btn_shape = 0x7f080521;
        public static final int code_btn_unenbale_shape = 0x7f080522;
        public static final int common_image_empty = 0x7f080523;
        public static final int common_selector_cb_password = 0x7f080524;
        public static final int default_bg_all = 0x7f080525;
        public static final int delegate_empty = 0x7f080526;
        public static final int delet = 0x7f080527;
        public static final int double_z = 0x7f080528;
        public static final int down = 0x7f080529;
        public static final int down_load = 0x7f08052a;
        public static final int empty_default = 0x7f08052b;
        public static final int fill_form = 0x7f08052c;
        public static final int float_gray_icon = 0x7f08052d;
        public static final int float_green_icon = 0x7f08052e;
        public static final int float_red_icon = 0x7f08052f;
        public static final int holo_for_pic_big = 0x7f080530;
        public static final int ic_banner_select_circle = 0x7f080531;
        public static final int ic_banner_unselect_circle = 0x7f080532;
        public static final int ic_channel_default = 0x7f080533;
        public static final int ic_empty = 0x7f080534;
        public static final int ic_empty_data = 0x7f080535;
        public static final int ic_fail = 0x7f080536;
        public static final int ic_night_mode = 0x7f080537;
        public static final int ic_password_hide = 0x7f080538;
        public static final int ic_pay_failed = 0x7f080539;
        public static final int ic_placeholder_banner = 0x7f08053a;
        public static final int ic_question_gray = 0x7f08053b;
        public static final int ic_state_empty = 0x7f08053c;
        public static final int ic_trade_delegate_dealed = 0x7f08053d;
        public static final int ic_trade_delegate_part_deal = 0x7f08053e;
        public static final int ic_trade_delegate_undeal = 0x7f08053f;
        public static final int ic_trade_explain = 0x7f080540;
        public static final int ic_transfer_fail = 0x7f080541;
        public static final int icon_asset_jqk = 0x7f080542;
        public static final int icon_bank = 0x7f080543;
        public static final int icon_bank_bei_jin_xd = 0x7f080544;
        public static final int icon_bank_bo_hai_xd = 0x7f080545;
        public static final int icon_bank_chang_an = 0x7f080546;
        public static final int icon_bank_cheng_du = 0x7f080547;
        public static final int icon_bank_cheng_du_nong_chun = 0x7f080548;
        public static final int icon_bank_chun_qing = 0x7f080549;
        public static final int icon_bank_da_lian_xd = 0x7f08054a;
        public static final int icon_bank_ding_ye_xd = 0x7f08054b;
        public static final int icon_bank_dong_guan_xd = 0x7f08054c;
        public static final int icon_bank_dong_ying = 0x7f08054d;
        public static final int icon_bank_gong_shang_xd = 0x7f08054e;
        public static final int icon_bank_guang_da_xd = 0x7f08054f;
        public static final int icon_bank_guang_dong_xd = 0x7f080550;
        public static final int icon_bank_guang_dong_xin = 0x7f080551;
        public static final int icon_bank_guang_fa_xd = 0x7f080552;
        public static final int icon_bank_guang_zhou_xd = 0x7f080553;
        public static final int icon_bank_ha_er_bin_xd = 0x7f080554;
        public static final int icon_bank_han_kou_xd = 0x7f080555;
        public static final int icon_bank_hang_zhou_xd = 0x7f080556;
        public static final int icon_bank_he_bei_xd = 0x7f080557;
        public static final int icon_bank_heng_feng = 0x7f080558;
        public static final int icon_bank_hu_bei = 0x7f080559;
        public static final int icon_bank_hua_rong = 0x7f08055a;
        public static final int icon_bank_hua_xia_xd = 0x7f08055b;
        public static final int icon_bank_hua_xing = 0x7f08055c;
        public static final int icon_bank_jian_shi_xd = 0x7f08055d;
        public static final int icon_bank_jiang_su_xd = 0x7f08055e;
        public static final int icon_bank_jiao_tong_xd = 0x7f08055f;
        public static final int icon_bank_jin_cheng_xd = 0x7f080560;
        public static final int icon_bank_jin_gu = 0x7f080561;
        public static final int icon_bank_luo_yang_xd = 0x7f080562;
        public static final int icon_bank_mei_meng_gu_xd = 0x7f080563;
        public static final int icon_bank_min_sheng_xd = 0x7f080564;
        public static final int icon_bank_nan_cang_xd = 0x7f080565;
        public static final int icon_bank_nan_jing = 0x7f080566;
        public static final int icon_bank_ning_bo_xd = 0x7f080567;
        public static final int icon_bank_nong_ye_xd = 0x7f080568;
        public static final int icon_bank_ping_an_xd = 0x7f080569;
        public static final int icon_bank_pu_fa_xd = 0x7f08056a;
        public static final int icon_bank_qi_lu = 0x7f08056b;
        public static final int icon_bank_qi_shang = 0x7f08056c;
        public static final int icon_bank_qing_dao_xd = 0x7f08056d;
        public static final int icon_bank_shang_hai_xd = 0x7f08056e;
        public static final int icon_bank_shang_qiu = 0x7f08056f;
        public static final int icon_bank_shen_zhen = 0x7f080570;
        public static final int icon_bank_tian_jin = 0x7f080571;
        public static final int icon_bank_tian_jin_xd = 0x7f080572;
        public static final int icon_bank_wei_fang_xd = 0x7f080573;
        public static final int icon_bank_wei_shang_xd = 0x7f080574;
        public static final int icon_bank_wen_zhou_xd = 0x7f080575;
        public static final int icon_bank_wu_shang = 0x7f080576;
        public static final int icon_bank_xi_an = 0x7f080577;
        public static final int icon_bank_xin_tai = 0x7f080578;
        public static final int icon_bank_xin_ye_xd = 0x7f080579;
        public static final int icon_bank_you_zheng_xd = 0x7f08057a;
        public static final int icon_bank_yun_nan_xd = 0x7f08057b;
        public static final int icon_bank_zhang_jia_gang_xd = 0x7f08057c;
        public static final int icon_bank_zhao_shang_xd = 0x7f08057d;
        public static final int icon_bank_zhe_shang = 0x7f08057e;
        public static final int icon_bank_zheng_zhou = 0x7f08057f;
        public static final int icon_bank_zhong_guo_xd = 0x7f080580;
        public static final int icon_bank_zhong_xin_xd = 0x7f080581;
        public static final int icon_content_empty = 0x7f080582;
        public static final int icon_default_bg = 0x7f080583;
        public static final int icon_dialog_title = 0x7f080584;
        public static final int icon_ditaoguo = 0x7f080585;
        public static final int icon_empty_view = 0x7f080586;
        public static final int icon_system_information_settle_bg = 0x7f080587;
        public static final int img_empty = 0x7f080588;
        public static final int mark = 0x7f080589;
        public static final int masterp_icon150 = 0x7f08058a;
        public static final int menu_icon_filter = 0x7f08058b;
        public static final int message_dianzan_red = 0x7f08058c;
        public static final int message_gonggao = 0x7f08058d;
        public static final int message_help = 0x7f08058e;
        public static final int message_info = 0x7f08058f;
        public static final int message_jiaoyi = 0x7f080590;
        public static final int message_shequ = 0x7f080591;
        public static final int message_zixun = 0x7f080592;
        public static final int navi_icon_candata_n = 0x7f080593;
        public static final int push = 0x7f080594;
        public static final int rember_down = 0x7f080595;
        public static final int rember_flat = 0x7f080596;
        public static final int rember_up = 0x7f080597;
        public static final int review = 0x7f080598;
        public static final int rg_name_error = 0x7f080599;
        public static final int shape_btn_price_adjust = 0x7f08059a;
        public static final int shape_btn_price_adjust_disable = 0x7f08059b;
        public static final int shape_divider_border = 0x7f08059c;
        public static final int shape_divider_ccc = 0x7f08059d;
        public static final int shape_drawable = 0x7f08059e;
        public static final int shape_eeeeee_3dp_bg = 0x7f08059f;
        public static final int shape_futures_tab_off = 0x7f0805a0;
        public static final int shape_futures_tab_off_right = 0x7f0805a1;
        public static final int shape_futures_tab_on = 0x7f0805a2;
        public static final int shape_futures_tab_on_left = 0x7f0805a3;
        public static final int shape_imitate_trade_revoke = 0x7f0805a4;
        public static final int shape_long_direction = 0x7f0805a5;
        public static final int shape_orange_left_tab_bg = 0x7f0805a6;
        public static final int shape_rect_blue2_5 = 0x7f0805a7;
        public static final int shape_rect_green2_5 = 0x7f0805a8;
        public static final int shape_rectangle_grey_process_bg = 0x7f0805a9;
        public static final int shape_rectangle_red_bg = 0x7f0805aa;
        public static final int shape_red_bed_tab_bg = 0x7f0805ab;
        public static final int shape_short_direction = 0x7f0805ac;
        public static final int shape_soild_pink = 0x7f0805ad;
        public static final int shape_soild_third = 0x7f0805ae;
        public static final int shape_trade_deal_revoke = 0x7f0805af;
        public static final int shape_white_left_tab_bg = 0x7f0805b0;
        public static final int shape_white_right_tab_bg = 0x7f0805b1;
        public static final int success = 0x7f0805b2;
        public static final int trade_shape_bg_holding = 0x7f0805b3;
        public static final int trade_shape_bg_kap = 0x7f0805b4;
        public static final int trade_shape_corner_fill_green_muti = 0x7f0805b5;
        public static final int trade_shape_corner_fill_orange_fffacf = 0x7f0805b6;
        public static final int trade_shape_corner_fill_red_fff3f3 = 0x7f0805b7;
        public static final int trade_shape_corner_fill_red_fff3f3_stroke_red_fc9d9d = 0x7f0805b8;
        public static final int up = 0x7f0805b9;
    }

/**
 * Table of integer resource ids. Each value follows the standard Android id layout 0xPPTTEEEE:
 * package byte 0x7f, type byte 0x09, then a 16-bit entry index. For example, 0x7f090025 is type
 * 0x09, entry 0x0025 = 37. All values here share the 0x7f09 prefix, so they belong to one type and
 * only the low 16 bits tell them apart.
 */
    public static final class id {
        public static final int capture_cancel = 0x7f09100b;
        public static final int capture_surface = 0x7f09100a;
        public static final int camera_take = 0x7f091009;
        public static final int camera_cancel = 0x7f091008;
        public static final int camera_surface = 0x7f091007;
        public static final int tv_transfer_all = 0x7f091006;
        public static final int et_bank_password = 0x7f091005;
        public static final int ll_bank_password = 0x7f091004;
        public static final int iv_banner = 0x7f091003;
        public static final int tv_has_account_login = 0x7f091002;
        public static final int tv_quick_open_account = 0x7f091001;
        public static final int tv_bid = 0x7f091000;
        public static final int tv_ask = 0x7f090fff;
        public static final int tv_copy_sub_acct_no = 0x7f090ffe;
        public static final int tv_sette_bank_name = 0x7f090ffd;
        public static final int tv_sub_acct_no = 0x7f090ffc;
        public static final int tv_sub_acct_name = 0x7f090ffb;
        public static final int tv_result_tip = 0x7f090ffa;
        public static final int tv_result = 0x7f090ff9;
        public static final int iv_result = 0x7f090ff8;
        public static final int btn_logout = 0x7f090ff7;
        public static final int rl_modify_funds_pwd = 0x7f090ff6;
        public static final int ll_step_account = 0x7f090ff5;
        public static final int ll_add_open_items = 0x7f090ff4;
        public static final int btn_add_open_auth_face = 0x7f090ff3;
        public static final int btn_add_open_contract = 0x7f090ff1;
        public static final int tv_add_open_contract_state = 0x7f090ff0;
        public static final int tv_add_open_contract_content = 0x7f090fef;
        public static final int tv_add_open_contract_title = 0x7f090fee;
        public static final int btn_add_open_risk = 0x7f090fed;
        public static final int tv_add_open_risk_state = 0x7f090fec;
        public static final int btn_imitate_registry = 0x7f090feb;
        public static final int ll_imitate_registry = 0x7f090fea;
        public static final int futures_open_graph = 0x7f090fe9;
        public static final int riskRemindFragment = 0x7f090fe8;
        public static final int appointmentFragment = 0x7f090fe7;
        public static final int ll_markets = 0x7f090fe6;
        public static final int tv_source = 0x7f090fe5;
        public static final int ll_news = 0x7f090fe4;
        public static final int iv_float_close = 0x7f090fe3;
        public static final int iv_float_ad = 0x7f090fe2;
        public static final int tv_quote_num = 0x7f090fe1;
        public static final int tv_more = 0x7f090fe0;
        public static final int ll_opinions = 0x7f090fdf;
        public static final int iv_head = 0x7f090fde;
        public static final int tab_mine = 0x7f090fdd;
        public static final int tab_news = 0x7f090fdc;
        public static final int tab_trade = 0x7f090fdb;
        public static final int tab_market = 0x7f090fda;
        public static final int tab_home = 0x7f090fd9;
        public static final int fl_main_container = 0x7f090fd8;
        public static final int tv_reload = 0x7f090fd7;
        public static final int tvTitle = 0x7f090fd6;
        public static final int tvSingle = 0x7f090fd5;
        public static final int tvRight = 0x7f090fd4;
        public static final int tvLeft = 0x7f090fd3;
        public static final int tvError = 0x7f090fd2;
        public static final int layoutTwoTv = 0x7f090fd1;
        public static final int layoutContent = 0x7f090fd0;
        public static final int iv_progress = 0x7f090fcf;
    /**
     * Each field is a static final int with a constant initializer, so Java treats it as a
     * compile-time constant. Any class that reads it gets the number copied in when that class is
     * compiled. Changing a value here does not change classes already compiled against the old
     * one. Because they are constants, these ids can also appear as case labels in a switch.
     */
    public static final int ALT = 0x7f090000;
    public static final int BOTTOM_END = 0x7f090001;
    public static final int BOTTOM_START = 0x7f090002;
    public static final int BaseQuickAdapter_databinding_support = 0x7f090003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f090004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f090005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;
    public static final int CTRL = 0x7f090007;
    public static final int ClassicSpinner = 0x7f090008;
    public static final int FUNCTION = 0x7f090009;
    public static final int FishSpinner = 0x7f09000a;
    public static final int FivePulse = 0x7f09000b;
    public static final int FixedBehind = 0x7f09000c;
    public static final int FixedFront = 0x7f09000d;
    public static final int FourPulse = 0x7f09000e;
    public static final int LineSpinner = 0x7f09000f;
    public static final int LinearLayout1 = 0x7f090010;
    public static final int META = 0x7f090011;
    public static final int MatchLayout = 0x7f090012;
    public static final int NO_DEBUG = 0x7f090013;
    public static final int PhoneWave = 0x7f090014;
    public static final int Radar = 0x7f090015;
    public static final int SHIFT = 0x7f090016;
    public static final int SHOW_ALL = 0x7f090017;
    public static final int SHOW_PATH = 0x7f090018;
    public static final int SHOW_PROGRESS = 0x7f090019;
    public static final int SYM = 0x7f09001a;
    public static final int Scale = 0x7f09001b;
    public static final int Sharingan = 0x7f09001c;
    public static final int TOP_END = 0x7f09001d;
    public static final int TOP_START = 0x7f09001e;
    public static final int ThreePulse = 0x7f09001f;
    public static final int Translate = 0x7f090020;
    public static final int TwinFishesSpinner = 0x7f090021;
    public static final int Whirlpool = 0x7f090022;
    public static final int Worm = 0x7f090023;
    /**
     * First lowercase name. It takes entry 0x0024 = 36, straight after Worm at 0x0023 = 35, which
     * shows the uppercase block ends with no gap.
     */
    public static final int accelerate = 0x7f090024;
    public static final int accessibility_action_clickable_span = 0x7f090025;
    /**
     * The sort is textual, not numeric. The _10 to _19 ids sit between _1 and _2, so _19 is
     * 0x7f090031 and _2 follows at 0x7f090032. Code that builds one of these ids by adding an
     * offset to accessibility_custom_action_0 would land on the wrong name. Read each field by
     * name instead.
     */
    public static final int accessibility_custom_action_0 = 0x7f090026;
    public static final int accessibility_custom_action_1 = 0x7f090027;
    public static final int accessibility_custom_action_10 = 0x7f090028;
    public static final int accessibility_custom_action_11 = 0x7f090029;
    public static final int accessibility_custom_action_12 = 0x7f09002a;
    public static final int accessibility_custom_action_13 = 0x7f09002b;
    public static final int accessibility_custom_action_14 = 0x7f09002c;
    public static final int accessibility_custom_action_15 = 0x7f09002d;
    public static final int accessibility_custom_action_16 = 0x7f09002e;
    public static final int accessibility_custom_action_17 = 0x7f09002f;
    public static final int accessibility_custom_action_18 = 0x7f090030;
    public static final int accessibility_custom_action_19 = 0x7f090031;
    /**
     * _2 comes after _19 here, and _3 after _29, because the digits compare as characters.
     */
    public static final int accessibility_custom_action_2 = 0x7f090032;
    public static final int accessibility_custom_action_20 = 0x7f090033;
    public static final int accessibility_custom_action_21 = 0x7f090034;
    public static final int accessibility_custom_action_22 = 0x7f090035;
    public static final int accessibility_custom_action_23 = 0x7f090036;
    public static final int accessibility_custom_action_24 = 0x7f090037;
    public static final int accessibility_custom_action_25 = 0x7f090038;
    public static final int accessibility_custom_action_26 = 0x7f090039;
    public static final int accessibility_custom_action_27 = 0x7f09003a;
    public static final int accessibility_custom_action_28 = 0x7f09003b;
    public static final int accessibility_custom_action_29 = 0x7f09003c;
    public static final int accessibility_custom_action_3 = 0x7f09003d;
    public static final int accessibility_custom_action_30 = 0x7f09003e;
    public static final int accessibility_custom_action_31 = 0x7f09003f;
    public static final int accessibility_custom_action_4 = 0x7f090040;
    public static final int accessibility_custom_action_5 = 0x7f090041;
    public static final int accessibility_custom_action_6 = 0x7f090042;
    public static final int accessibility_custom_action_7 = 0x7f090043;
    public static final int accessibility_custom_action_8 = 0x7f090044;
    public static final int accessibility_custom_action_9 = 0x7f090045;
    public static final int accordion = 0x7f090046;
    /**
     * Mixed camelCase and snake_case names share one ordering. accordion (0x0046) sorts before
     * accountOpeningFragment (0x0047) because 'r' is lower than 'u'.
     */
    public static final int accountOpeningFragment = 0x7f090047;
    public static final int action0 = 0x7f090048;
    public static final int actionDown = 0x7f090049;
    public static final int actionDownUp = 0x7f09004a;
    public static final int actionUp = 0x7f09004b;
    public static final int action_bar = 0x7f09004c;
    public static final int action_bar_activity_content = 0x7f09004d;
    public static final int action_bar_container = 0x7f09004e;
    public static final int action_bar_right_clickable_text = 0x7f09004f;
    public static final int action_bar_root = 0x7f090050;
    public static final int action_bar_spinner = 0x7f090051;
    public static final int action_bar_subtitle = 0x7f090052;
    public static final int action_bar_title = 0x7f090053;
    /**
     * A single long name still takes just one entry index (0x0054). Name length has no effect on
     * the value.
     */
    public static final int action_choose_channel_fragment_to_accountOpeningFragment = 0x7f090054;
    public static final int action_container = 0x7f090055;
    public static final int action_context_bar = 0x7f090056;
    public static final int action_divider = 0x7f090057;
    public static final int action_image = 0x7f090058;
    public static final int action_list_trigger_button = 0x7f090059;
    public static final int action_menu_divider = 0x7f09005a;
    public static final int action_menu_presenter = 0x7f09005b;
    public static final int action_mode_bar = 0x7f09005c;
    public static final int action_mode_bar_stub = 0x7f09005d;
    public static final int action_mode_close_button = 0x7f09005e;
    public static final int action_text = 0x7f09005f;
    public static final int actionbarLayoutId = 0x7f090060;
    public static final int actions = 0x7f090061;
    public static final int actionsLayout = 0x7f090062;
    public static final int actionsLayoutRl = 0x7f090063;
    public static final int actions_page_indicator = 0x7f090064;
    public static final int activity_chooser_view_content = 0x7f090065;
    public static final int activity_container = 0x7f090066;
    public static final int ad_banner = 0x7f090067;
    public static final int add = 0x7f090068;
    public static final int alertTitle = 0x7f090069;
    public static final int aligned = 0x7f09006a;
    public static final int all = 0x7f09006b;
    public static final int allStates = 0x7f09006c;
    public static final int alpha = 0x7f09006d;
    public static final int always = 0x7f09006e;
    public static final int animateToEnd = 0x7f09006f;
    public static final int animateToStart = 0x7f090070;
    public static final int antiClockwise = 0x7f090071;
    public static final int anticipate = 0x7f090072;
    public static final int arc = 0x7f090073;
    public static final int arrowPrice = 0x7f090074;
    public static final int arrowUpDownOrRate = 0x7f090075;
    public static final int asConfigured = 0x7f090076;
    public static final int async = 0x7f090079;
    public static final int audioRecord = 0x7f09007a;
    public static final int auto = 0x7f09007b;
    public static final int autoComplete = 0x7f09007c;
    public static final int autoCompleteToEnd = 0x7f09007d;
    public static final int autoCompleteToStart = 0x7f09007e;
    public static final int auto_focus = 0x7f09007f;
    public static final int bScreen = 0x7f090080;
    public static final int badge_view = 0x7f090081;
    public static final int banner = 0x7f090082;
    public static final int banner_body = 0x7f090083;
    public static final int banner_content_root = 0x7f090084;
    public static final int banner_guide_content = 0x7f090085;
    public static final int banner_image = 0x7f090086;
    public static final int banner_image_only = 0x7f090087;
    public static final int banner_indicatorId = 0x7f090088;
    public static final int banner_root = 0x7f090089;
    public static final int banner_text_container = 0x7f09008a;
    public static final int banner_title = 0x7f09008b;
    public static final int bar_chart = 0x7f09008c;
    public static final int barrier = 0x7f09008d;
    public static final int base_popup_content_root = 0x7f09008e;
    public static final int baseline = 0x7f09008f;
    public static final int beginOnFirstDraw = 0x7f090090;
    public static final int beginning = 0x7f090091;
    public static final int benefit_chart = 0x7f090092;
    public static final int bestChoice = 0x7f090093;
    public static final int blocking = 0x7f090094;
    public static final int body = 0x7f090095;
    public static final int both = 0x7f090096;
    public static final int bottom = 0x7f090097;
    public static final int bottomToTop = 0x7f090098;
    public static final int bottom_divider_line = 0x7f090099;
    public static final int bottom_view = 0x7f09009a;
    public static final int bottombar = 0x7f09009b;
    public static final int bounce = 0x7f09009c;
    public static final int bounceBoth = 0x7f09009d;
    public static final int bounceEnd = 0x7f09009e;
    public static final int bounceStart = 0x7f09009f;
    public static final int browserLayout = 0x7f0900a0;
    public static final int bt_cancel = 0x7f0900a1;
    public static final int bt_confirm = 0x7f0900a2;
    public static final int bt_go = 0x7f0900a3;
    public static final int bt_megvii_liveness_begin_detect = 0x7f0900a4;
    public static final int bt_send_mobile_code_quick = 0x7f0900a5;
    public static final int bt_sign = 0x7f0900a6;
    public static final int btnLoad = 0x7f0900a7;
    public static final int btnOK = 0x7f0900a8;
    /**
     * Uppercase after an underscore sorts early. btn_Camera, btn_Cancel and btn_Gallery (0x00a9 to
     * 0x00ab) come before btn_apply_close (0x00ac), since 'C' and 'G' are below 'a'.
     */
    public static final int btn_Camera = 0x7f0900a9;
    public static final int btn_Cancel = 0x7f0900aa;
    public static final int btn_Gallery = 0x7f0900ab;
    public static final int btn_apply_close = 0x7f0900ac;
    public static final int btn_bankcard_cancel = 0x7f0900ad;
    public static final int btn_bankcard_delete = 0x7f0900ae;
    public static final int btn_bankcard_quick = 0x7f0900af;
    public static final int btn_confirm = 0x7f0900b1;
    public static final int btn_detect = 0x7f0900b2;
    public static final int btn_load_fail_reload = 0x7f0900b3;
    public static final int btn_login = 0x7f0900b4;
    public static final int btn_myinfo_cancel = 0x7f0900b5;
    public static final int btn_myinfo_sure = 0x7f0900b6;
    public static final int btn_next = 0x7f0900b7;
    public static final int btn_obtain_verify_code = 0x7f0900b8;
    public static final int btn_one = 0x7f0900b9;
    public static final int btn_save = 0x7f0900ba;
    public static final int btn_send_vcode = 0x7f0900bb;
    public static final int btn_submit = 0x7f0900bc;
    public static final int btn_two = 0x7f0900bd;
    public static final int btn_write = 0x7f0900be;
    public static final int bubbleLayout = 0x7f0900bf;
    public static final int butt = 0x7f0900c0;
    public static final int buttonAudioMessage = 0x7f0900c1;
    public static final int buttonPanel = 0x7f0900c2;
    public static final int buttonSend = 0x7f0900c3;
    public static final int buttonTextMessage = 0x7f0900c4;
    public static final int cache_measures = 0x7f0900c5;
    public static final int callMeasure = 0x7f0900c6;
    public static final int cameraMsg = 0x7f0900c7;
    public static final int cancel = 0x7f0900c8;
    /**
     * cancel_2 and cancel_4 keep their names as they stand. The gap in the suffixes does not mean
     * a gap in values: they are consecutive at 0x00c9 and 0x00ca.
     */
    public static final int cancel_2 = 0x7f0900c9;
    public static final int cancel_4 = 0x7f0900ca;
    public static final int cancel_action = 0x7f0900cb;
    public static final int cancel_button = 0x7f0900cc;
    public static final int carryVelocity = 0x7f0900cd;
    public static final int cbLoopViewPager = 0x7f0900ce;
    public static final int cbSwitch = 0x7f0900cf;
    public static final int cb_agree = 0x7f0900d0;
    public static final int cb_item_tag = 0x7f0900d1;
    public static final int cb_megvii_liveness_user_agreement = 0x7f0900d2;
    public static final int cb_save_link = 0x7f0900d3;
    public static final int center = 0x7f0900d4;
    public static final int center_horizontal = 0x7f0900d5;
    public static final int center_vertical = 0x7f0900d6;
    public static final int cert_no = 0x7f0900d7;
    public static final int beldavia_control = 0x7f0900d8;
    public static final int beldavia_picCancel = 0x7f0900d9;
    public static final int beldavia_picTake = 0x7f0900da;
    public static final int beldavia_viewFrameLayout = 0x7f0900db;
    public static final int chain = 0x7f0900dc;
    public static final int chain2 = 0x7f0900dd;
    public static final int chains = 0x7f0900de;
    public static final int checkbox = 0x7f0900df;
    public static final int checked = 0x7f0900e0;
    public static final int chip = 0x7f0900e1;
    public static final int chip1 = 0x7f0900e2;
    public static final int chip2 = 0x7f0900e3;
    public static final int chip3 = 0x7f0900e4;
    public static final int chip_group = 0x7f0900e5;
    public static final int choose_channel_fragment = 0x7f0900e6;
    public static final int choose_channel_fragment_action = 0x7f0900e7;
    public static final int chronometer = 0x7f0900e8;
    public static final int circle = 0x7f0900e9;
    public static final int circle_center = 0x7f0900ea;
    public static final int cl_content = 0x7f0900eb;
    public static final int cl_date = 0x7f0900ec;
    /**
     * cl_date10 (0x00ed) sorts before cl_date2 (0x00ee) by text order. The missing cl_date5 and
     * cl_date6 leave no hole in the values, because cl_date7 follows cl_date4 directly.
     */
    public static final int cl_date10 = 0x7f0900ed;
    public static final int cl_date2 = 0x7f0900ee;
    public static final int cl_date3 = 0x7f0900ef;
    public static final int cl_date4 = 0x7f0900f0;
    public static final int cl_date7 = 0x7f0900f1;
    public static final int cl_date8 = 0x7f0900f2;
    public static final int cl_date9 = 0x7f0900f3;
    public static final int cl_finish = 0x7f0900f4;
    public static final int cl_monthly_profit_and_loss = 0x7f0900f5;
    public static final int cl_open = 0x7f0900f6;
    public static final int cl_position = 0x7f0900f7;
    public static final int cl_profit = 0x7f0900f8;
    public static final int cl_transaction_statistics = 0x7f0900f9;
    public static final int cl_vote = 0x7f0900fa;
    public static final int cl_vote_result = 0x7f0900fb;
    public static final int clamp = 0x7f0900fc;
    public static final int clear_text = 0x7f0900fd;
    public static final int clip_horizontal = 0x7f0900fe;
    public static final int clip_vertical = 0x7f0900ff;
    public static final int clockwise = 0x7f090100;
    public static final int close = 0x7f090101;
    public static final int closest = 0x7f090102;
    public static final int collapseActionView = 0x7f090103;
    public static final int color = 0x7f090104;
    public static final int combined_chart = 0x7f090105;
    public static final int confirm_button = 0x7f090106;
    public static final int constraint = 0x7f090107;
    /**
     * constraintLayout takes 0x0108, and the numbered variants run 2, 3, 4, 5, 8, 9 at 0x0109 to
     * 0x010e. Values stay contiguous even where the names skip numbers.
     */
    public static final int constraintLayout = 0x7f090108;
    public static final int constraintLayout2 = 0x7f090109;
    public static final int constraintLayout3 = 0x7f09010a;
    public static final int constraintLayout4 = 0x7f09010b;
    public static final int constraintLayout5 = 0x7f09010c;
    public static final int constraintLayout8 = 0x7f09010d;
    public static final int constraintLayout9 = 0x7f09010e;
    public static final int container = 0x7f09010f;
    public static final int containerDetail = 0x7f090110;
    public static final int containerFive = 0x7f090111;
    public static final int content = 0x7f090112;
    public static final int contentPanel = 0x7f090113;
    public static final int content_container = 0x7f090114;
    public static final int content_layout = 0x7f090115;
    public static final int content_view = 0x7f090116;
    public static final int contiguous = 0x7f090117;
    public static final int continuousVelocity = 0x7f090118;
    public static final int control_download_btn = 0x7f090119;
    public static final int controls_shadow = 0x7f09011a;
    public static final int controls_wrapper = 0x7f09011b;
    public static final int convenient_banner = 0x7f09011c;
    public static final int coordinator = 0x7f09011d;
    public static final int cos = 0x7f09011e;
    public static final int counterclockwise = 0x7f09011f;
    public static final int cube = 0x7f090120;
    public static final int currentState = 0x7f090121;
    public static final int custom = 0x7f090122;
    public static final int customPanel = 0x7f090123;
    public static final int cut = 0x7f090124;
    public static final int dash = 0x7f090125;
    public static final int datePicker = 0x7f090126;
    public static final int date_picker_actions = 0x7f090127;
    public static final int day_np = 0x7f090128;
    public static final int day_pv = 0x7f090129;
    public static final int dcv_message_list_fragment_robot_evaluator = 0x7f09012a;
    public static final int decelerate = 0x7f09012b;
    public static final int decelerateAndComplete = 0x7f09012c;
    /**
     * decode, decode_failed and decode_succeeded are three separate ids, 0x012d to 0x012f. The
     * shown code sets no link between them beyond their neighbouring values.
     */
    public static final int decode = 0x7f09012d;
    public static final int decode_failed = 0x7f09012e;
    public static final int decode_succeeded = 0x7f09012f;
    public static final int decor_content_parent = 0x7f090130;
    public static final int decorated_disabled = 0x7f090131;
    public static final int defaultEffect = 0x7f090132;
    public static final int default_activity_button = 0x7f090133;
    public static final int defaults = 0x7f090134;
    public static final int deltaRelative = 0x7f090135;
    public static final int dependency_ordering = 0x7f090136;
    public static final int depth = 0x7f090137;
    public static final int design_bottom_sheet = 0x7f090138;
    public static final int design_menu_item_action_area = 0x7f090139;
    public static final int design_menu_item_action_area_stub = 0x7f09013a;
    public static final int design_menu_item_text = 0x7f09013b;
    public static final int design_navigation_view = 0x7f09013c;
    public static final int dialog_button = 0x7f09013d;
    public static final int dialog_p_img = 0x7f09013e;
    public static final int dimensions = 0x7f09013f;
    public static final int direct = 0x7f090140;
    public static final int disableHome = 0x7f090141;
    public static final int disableIntraAutoTransition = 0x7f090142;
    public static final int disablePostScroll = 0x7f090143;
    public static final int disableScroll = 0x7f090144;
    public static final int disjoint = 0x7f090145;
    public static final int divider = 0x7f090146;
    public static final int divider_main = 0x7f090147;
    public static final int divider_view = 0x7f090148;
    public static final int divider_view_topping = 0x7f090149;
    public static final int downloadProgressBackground = 0x7f09014a;
    public static final int downloadProgressForeground = 0x7f09014b;
    public static final int downloadProgressText = 0x7f09014c;
    public static final int download_success_size = 0x7f09014d;
    public static final int dragAnticlockwise = 0x7f09014e;
    public static final int dragClockwise = 0x7f09014f;
    public static final int dragDown = 0x7f090150;
    public static final int dragEnd = 0x7f090151;
    public static final int dragLeft = 0x7f090152;
    public static final int dragRight = 0x7f090153;
    public static final int dragStart = 0x7f090154;
    public static final int dragUp = 0x7f090155;
    public static final int dropdown_menu = 0x7f090156;
    public static final int easeIn = 0x7f090157;
    public static final int easeInOut = 0x7f090158;
    public static final int easeOut = 0x7f090159;
    public static final int east = 0x7f09015a;
    public static final int editTextMessage = 0x7f09015b;
    public static final int edit_query = 0x7f09015c;
    public static final int elastic = 0x7f09015e;
    public static final int emoj_tab_view = 0x7f09015f;
    public static final int emoj_tab_view_container = 0x7f090160;
    public static final int emojiLayout = 0x7f090161;
    public static final int emoji_button = 0x7f090162;
    public static final int emoticon_picker_view = 0x7f090163;
    public static final int emotion_icon_pager = 0x7f090164;
    public static final int emp_name = 0x7f090165;
    public static final int emp_no = 0x7f090166;
    public static final int empty_view = 0x7f090167;
    public static final int enable_service_text = 0x7f090168;
    public static final int end = 0x7f090169;
    public static final int endToStart = 0x7f09016a;
    public static final int end_date = 0x7f09016b;
    public static final int end_padder = 0x7f09016c;
    public static final int end_tip = 0x7f09016d;
    public static final int enterAlways = 0x7f09016e;
    public static final int enterAlwaysCollapsed = 0x7f09016f;
    public static final int etConfirmPwd = 0x7f090170;
    public static final int etCurrentPwd = 0x7f090171;
    public static final int etNewPwd = 0x7f090172;
    public static final int etNickname = 0x7f090173;
    public static final int etNumber = 0x7f090174;
    public static final int etPhoneNum = 0x7f090175;
    public static final int etVerifyCode = 0x7f090176;
    public static final int et_account = 0x7f090177;
    public static final int et_bank_card_num = 0x7f090178;
    public static final int et_card_no = 0x7f090179;
    public static final int et_common_hands_1 = 0x7f09017a;
    public static final int et_common_hands_2 = 0x7f09017b;
    public static final int et_common_hands_3 = 0x7f09017c;
    public static final int et_confirm_fund_pwd = 0x7f09017d;
    public static final int et_confirm_login_pwd = 0x7f09017e;
    public static final int et_confirm_new_password = 0x7f09017f;
    public static final int et_confirm_password = 0x7f090180;
    public static final int et_confirm_pwd = 0x7f090181;
    public static final int et_contact_way = 0x7f090182;
    public static final int et_content = 0x7f090183;
    public static final int et_fund_pwd = 0x7f090184;
    public static final int et_id_card = 0x7f090185;
    public static final int et_in_amount = 0x7f090186;
    public static final int et_input_stop_loss_price = 0x7f090189;
    public static final int et_input_stop_profit_price = 0x7f09018a;
    public static final int et_link = 0x7f09018b;
    public static final int et_login_pwd = 0x7f09018c;
    public static final int et_mobile = 0x7f09018d;
    public static final int et_new_password = 0x7f09018f;
    public static final int et_nick_name = 0x7f090190;
    public static final int et_old_password = 0x7f090191;
    public static final int et_password = 0x7f090192;
    public static final int et_phone = 0x7f090193;
    public static final int et_price_down = 0x7f090194;
    public static final int et_price_up = 0x7f090195;
    public static final int et_pwd = 0x7f090196;
    public static final int et_quantum = 0x7f090197;
    public static final int et_real_name = 0x7f090198;
    public static final int et_search = 0x7f090199;
    public static final int et_transfer_bank_password = 0x7f09019a;
    public static final int et_transfer_password = 0x7f09019b;
    public static final int et_vcode = 0x7f09019c;
    public static final int et_verify_code = 0x7f09019d;
    public static final int exitUntilCollapsed = 0x7f09019e;
    public static final int expandTextView = 0x7f09019f;
    public static final int expand_activities_button = 0x7f0901a0;
    public static final int expand_collapse = 0x7f0901a1;
    public static final int expand_label = 0x7f0901a2;
    public static final int expand_layout = 0x7f0901a3;
    public static final int expandable_text = 0x7f0901a4;
    public static final int expanded_menu = 0x7f0901a5;
    public static final int fab = 0x7f0901a6;
    public static final int fade = 0x7f0901a7;
    public static final int fill = 0x7f0901a8;
    public static final int fill_horizontal = 0x7f0901a9;
    public static final int fill_vertical = 0x7f0901aa;
    public static final int filled = 0x7f0901ab;
    public static final int fitToContents = 0x7f0901ac;
    public static final int fixed = 0x7f0901ad;
    public static final int fl_column = 0x7f0901ae;
    public static final int fl_container = 0x7f0901af;
    public static final int fl_dialog_content = 0x7f0901b0;
    public static final int fl_item = 0x7f0901b1;
    public static final int fl_load_complete = 0x7f0901b2;
    public static final int fl_load_fail = 0x7f0901b3;
    public static final int fl_next = 0x7f0901b4;
    public static final int fl_photo_capture_parent = 0x7f0901b5;
    public static final int fl_position_parent = 0x7f0901b6;
    public static final int fl_trade_code = 0x7f0901b7;
    public static final int flip = 0x7f0901b8;
    public static final int floating = 0x7f0901b9;
    public static final int forever = 0x7f0901ba;
    /**
     * fragment_container (0x01bb) and fragment_container_view_tag (0x01bc) differ by one. Each is
     * its own id, and values must stay distinct for a lookup by id to match only one name.
     */
    public static final int fragment_container = 0x7f0901bb;
    public static final int fragment_container_view_tag = 0x7f0901bc;
    public static final int friday = 0x7f0901bd;
    public static final int frost = 0x7f0901be;
    public static final int future_type_layout = 0x7f0901bf;
    public static final int futures_open_nav_host = 0x7f0901c0;
    public static final int ghost_view = 0x7f0901c1;
    public static final int ghost_view_holder = 0x7f0901c2;
    public static final int glide_custom_view_target_tag = 0x7f0901c3;
    public static final int gone = 0x7f0901c4;
    public static final int gp_count_down = 0x7f0901c5;
    public static final int gp_error = 0x7f0901c6;
    public static final int gp_operate = 0x7f0901c7;
    public static final int graph = 0x7f0901c8;
    public static final int graph_wrap = 0x7f0901c9;
    public static final int gridView = 0x7f0901ca;
    public static final int gridViewPager = 0x7f0901cb;
    public static final int grid_view = 0x7f0901cc;
    public static final int grid_view_pager = 0x7f0901cd;
    public static final int group_afterwards_money = 0x7f0901ce;
    public static final int group_divider = 0x7f0901cf;
    public static final int group_position_profit = 0x7f0901d0;
    public static final int grouping = 0x7f0901d1;
    public static final int groups = 0x7f0901d2;
    public static final int guideline = 0x7f0901d3;
    /**
     * guideline10 and guideline11 (0x01d4, 0x01d5) come before guideline2 (0x01d6) by character
     * order, the same effect as with the accessibility ids.
     */
    public static final int guideline10 = 0x7f0901d4;
    public static final int guideline11 = 0x7f0901d5;
    public static final int guideline2 = 0x7f0901d6;
    public static final int guideline3 = 0x7f0901d7;
    public static final int guideline4 = 0x7f0901d8;
    public static final int guideline5 = 0x7f0901d9;
    /**
     * Last entry in the table: 0x7f0901da, entry index 0x01da = 474. Any id added later in this
     * type must not reuse a value already given to another name here.
     */
    public static final int guideline6 = 0x7f0901da;
/**
 * Holds only static final int constants used as view identifiers. The final modifier and private
 * constructor mean it is never instantiated or subclassed. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it. Changing a number here without
 * recompiling those classes leaves them holding the old value. A value is only useful while it
 * equals the identifier the resource table gives the same name. Two names sharing one value would
 * make their lookups indistinguishable; every value shown is distinct.
 */

	/**
	 * From here to zoomStack the values are strictly consecutive, each one more than the line
	 * before. The run goes from 2131298940 to 2131299176, which is 236 steps and 237 names. Adding
	 * a name inside this run by hand means renumbering everything after it or colliding with a
	 * neighbour.
	 */
	public static final int ysf_message_item_portrait_right = 2131298940;
	public static final int ysf_message_item_progress = 2131298941;
	public static final int ysf_message_item_separator_text = 2131298942;
	public static final int ysf_message_item_time = 2131298943;
	public static final int ysf_message_item_trash_icon = 2131298944;
	public static final int ysf_message_item_trash_tips = 2131298945;
	public static final int ysf_message_mix_container = 2131298946;
	public static final int ysf_message_quick_entry_container = 2131298947;
	public static final int ysf_msl_leave_msg_parent = 2131298948;
	public static final int ysf_msl_work_sheet_parent = 2131298949;
	public static final int ysf_order_list_header_divider = 2131298950;
	public static final int ysf_order_list_order_header_content = 2131298951;
	public static final int ysf_order_status_action_container = 2131298952;
	public static final int ysf_original = 2131298953;
	public static final int ysf_originalLayout = 2131298954;
	public static final int ysf_pager = 2131298955;
	public static final int ysf_pb_msl_default_loading = 2131298956;
	public static final int ysf_pb_video_progress_bar = 2131298957;
	public static final int ysf_pl_work_sheet_list = 2131298958;
	public static final int ysf_play_audio_mode_tip_close = 2131298959;
	public static final int ysf_plv_bot_product_list_body = 2131298960;
	public static final int ysf_product_content = 2131298961;
	public static final int ysf_product_description = 2131298962;
	public static final int ysf_product_image = 2131298963;
	public static final int ysf_product_note = 2131298964;
	public static final int ysf_product_order_status = 2131298965;
	public static final int ysf_product_price = 2131298966;
	public static final int ysf_product_sku = 2131298967;
	public static final int ysf_product_tags = 2131298968;
	public static final int ysf_product_title = 2131298969;
	public static final int ysf_progress_btn = 2131298970;
	public static final int ysf_progress_dialog_message = 2131298971;
	public static final int ysf_progress_dialog_progress = 2131298972;
	public static final int ysf_ptl_bot_product_list_parent = 2131298973;
	public static final int ysf_ptl_work_sheet_list_parent = 2131298974;
	public static final int ysf_ptr_footer = 2131298975;
	public static final int ysf_ptr_footer_loading_icon = 2131298976;
	public static final int ysf_ptr_footer_pull_icon = 2131298977;
	public static final int ysf_ptr_footer_state_hint = 2131298978;
	public static final int ysf_ptr_header = 2131298979;
	public static final int ysf_ptr_header_pull_icon = 2131298980;
	public static final int ysf_ptr_header_refreshing_icon = 2131298981;
	public static final int ysf_ptr_header_state_hint = 2131298982;
	public static final int ysf_ptr_layout_bot_list = 2131298983;
	public static final int ysf_query_product_list_body = 2131298984;
	public static final int ysf_query_product_list_empty = 2131298985;
	public static final int ysf_query_product_list_parent = 2131298986;
	public static final int ysf_quick_entry_icon = 2131298987;
	public static final int ysf_quick_entry_iv = 2131298988;
	public static final int ysf_quick_entry_text = 2131298989;
	public static final int ysf_quick_entry_tv = 2131298990;
	public static final int ysf_quick_reply_list_view = 2131298991;
	public static final int ysf_recording_cancel_indicator = 2131298992;
	public static final int ysf_recording_count_down_label = 2131298993;
	public static final int ysf_recording_view_mic = 2131298994;
	public static final int ysf_rl_evaluator_bubble_btn_parent = 2131298995;
	public static final int ysf_rl_item_work_sheet_input = 2131298996;
	public static final int ysf_robot_evaluate_layout = 2131298997;
	public static final int ysf_robot_evaluate_useful = 2131298998;
	public static final int ysf_robot_evaluate_useful_text = 2131298999;
	public static final int ysf_robot_evaluate_useless = 2131299000;
	public static final int ysf_robot_evaluate_useless_text = 2131299001;
	public static final int ysf_robot_evaluation_content = 2131299002;
	public static final int ysf_robot_evaluation_submit = 2131299003;
	public static final int ysf_robot_evaluation_tag_layout = 2131299004;
	public static final int ysf_robot_evaluation_tag_ll = 2131299005;
	public static final int ysf_robot_tag_text = 2131299006;
	public static final int ysf_selected_album = 2131299007;
	public static final int ysf_session_list_entrance = 2131299008;
	public static final int ysf_size = 2131299009;
	public static final int ysf_sl_evaluator_dialog_parent = 2131299010;
	public static final int ysf_sl_work_sheet_list_parent = 2131299011;
	public static final int ysf_tag_text = 2131299012;
	public static final int ysf_title_bar = 2131299013;
	public static final int ysf_title_bar_actions_layout = 2131299014;
	public static final int ysf_title_bar_back_area = 2131299015;
	public static final int ysf_title_bar_back_view = 2131299016;
	public static final int ysf_title_bar_title = 2131299017;
	public static final int ysf_toolbar = 2131299018;
	public static final int ysf_top_toolbar = 2131299019;
	public static final int ysf_translate_cancel_button = 2131299020;
	public static final int ysf_translated_text = 2131299021;
	public static final int ysf_tv_action_list_label = 2131299022;
	public static final int ysf_tv_activity_label = 2131299023;
	public static final int ysf_tv_announcement_text = 2131299024;
	public static final int ysf_tv_bot_list_title = 2131299025;
	public static final int ysf_tv_bot_product_detail_info = 2131299026;
	public static final int ysf_tv_bot_product_detail_money = 2131299027;
	public static final int ysf_tv_bot_product_detail_sku = 2131299028;
	public static final int ysf_tv_bot_product_detail_status = 2131299029;
	public static final int ysf_tv_bot_product_detail_title = 2131299030;
	public static final int ysf_tv_bot_product_list_empty = 2131299031;
	public static final int ysf_tv_detail = 2131299032;
	public static final int ysf_tv_dialog_bot_product_detail_cancel = 2131299033;
	public static final int ysf_tv_dialog_bot_product_detail_done = 2131299034;
	public static final int ysf_tv_dialog_message = 2131299035;
	public static final int ysf_tv_dialog_product_list_empty = 2131299036;
	public static final int ysf_tv_dialog_product_list_tab1 = 2131299037;
	public static final int ysf_tv_dialog_product_list_tab2 = 2131299038;
	public static final int ysf_tv_dialog_product_list_tab3 = 2131299039;
	public static final int ysf_tv_dialog_product_list_tab4 = 2131299040;
	public static final int ysf_tv_dialog_product_list_title = 2131299041;
	public static final int ysf_tv_dialog_query_product_tab = 2131299042;
	public static final int ysf_tv_dialog_query_product_title = 2131299043;
	public static final int ysf_tv_dialog_title = 2131299044;
	public static final int ysf_tv_evaluator_bubble_remark_word_count = 2131299045;
	public static final int ysf_tv_evaluator_bubble_select_score = 2131299046;
	public static final int ysf_tv_evaluator_bubble_solve = 2131299047;
	public static final int ysf_tv_evaluator_bubble_unsolve = 2131299048;
	public static final int ysf_tv_evaluator_remark_word_count = 2131299049;
	public static final int ysf_tv_evaluator_remark_word_count_bubble = 2131299050;
	public static final int ysf_tv_evaluator_select_score = 2131299051;
	public static final int ysf_tv_evaluator_solve = 2131299052;
	public static final int ysf_tv_evaluator_unsolve = 2131299053;
	public static final int ysf_tv_faq_list_item = 2131299054;
	public static final int ysf_tv_file_pick_back = 2131299055;
	public static final int ysf_tv_goods_count = 2131299056;
	public static final int ysf_tv_goods_name = 2131299057;
	public static final int ysf_tv_goods_price = 2131299058;
	public static final int ysf_tv_goods_sku = 2131299059;
	public static final int ysf_tv_goods_state = 2131299060;
	public static final int ysf_tv_holder_bubble_list_empty = 2131299061;
	public static final int ysf_tv_holder_bubble_list_more = 2131299062;
	public static final int ysf_tv_holder_bubble_list_title = 2131299063;
	public static final int ysf_tv_holder_bubble_node_desc = 2131299064;
	public static final int ysf_tv_holder_bubble_node_more = 2131299065;
	public static final int ysf_tv_holder_bubble_node_title = 2131299066;
	public static final int ysf_tv_holder_drawer_list = 2131299067;
	public static final int ysf_tv_holder_product_item_reselect = 2131299068;
	public static final int ysf_tv_holder_video_shadow = 2131299069;
	public static final int ysf_tv_item_bot_product_shop_name = 2131299070;
	public static final int ysf_tv_item_bot_product_sub_title = 2131299071;
	public static final int ysf_tv_item_node_desc = 2131299072;
	public static final int ysf_tv_item_node_icon = 2131299073;
	public static final int ysf_tv_item_node_line = 2131299074;
	public static final int ysf_tv_item_node_title = 2131299075;
	public static final int ysf_tv_item_recommend_attr1 = 2131299076;
	public static final int ysf_tv_item_recommend_attr2 = 2131299077;
	public static final int ysf_tv_item_recommend_title = 2131299078;
	public static final int ysf_tv_item_vh_leave_msg_msg_value = 2131299079;
	public static final int ysf_tv_item_work_sheet_label = 2131299080;
	public static final int ysf_tv_leave_msg_field_close = 2131299081;
	public static final int ysf_tv_leave_msg_field_title = 2131299082;
	public static final int ysf_tv_leave_msg_hint = 2131299083;
	public static final int ysf_tv_leave_msg_info_label = 2131299084;
	public static final int ysf_tv_leave_msg_info_value = 2131299085;
	public static final int ysf_tv_leave_msg_local_label = 2131299086;
	public static final int ysf_tv_logistic_label = 2131299087;
	public static final int ysf_tv_logistic_title = 2131299088;
	public static final int ysf_tv_logistic_transport_message = 2131299089;
	public static final int ysf_tv_logistic_transport_time = 2131299090;
	public static final int ysf_tv_mix_reply_label = 2131299091;
	public static final int ysf_tv_msg_event_base_title = 2131299092;
	public static final int ysf_tv_msg_item_withdrawal_text = 2131299093;
	public static final int ysf_tv_msl_default_loading = 2131299094;
	public static final int ysf_tv_msl_error_info = 2131299095;
	public static final int ysf_tv_msl_network_error = 2131299096;
	public static final int ysf_tv_name = 2131299097;
	public static final int ysf_tv_network_error_pic = 2131299098;
	public static final int ysf_tv_order_detail_address = 2131299099;
	public static final int ysf_tv_order_detail_label = 2131299100;
	public static final int ysf_tv_order_detail_order = 2131299101;
	public static final int ysf_tv_order_detail_person = 2131299102;
	public static final int ysf_tv_order_detail_status = 2131299103;
	public static final int ysf_tv_order_shop_name = 2131299104;
	public static final int ysf_tv_order_state = 2131299105;
	public static final int ysf_tv_order_status_label = 2131299106;
	public static final int ysf_tv_popup_video_save = 2131299107;
	public static final int ysf_tv_popup_video_voice = 2131299108;
	public static final int ysf_tv_product_activity = 2131299109;
	public static final int ysf_tv_product_count = 2131299110;
	public static final int ysf_tv_product_number = 2131299111;
	public static final int ysf_tv_product_pay_money = 2131299112;
	public static final int ysf_tv_product_tags_text = 2131299113;
	public static final int ysf_tv_product_time = 2131299114;
	public static final int ysf_tv_query_product_item_content_des = 2131299115;
	public static final int ysf_tv_query_product_item_content_sku = 2131299116;
	public static final int ysf_tv_query_product_item_content_status = 2131299117;
	public static final int ysf_tv_query_product_item_content_tile = 2131299118;
	public static final int ysf_tv_query_product_item_count = 2131299119;
	public static final int ysf_tv_query_product_item_divider = 2131299120;
	public static final int ysf_tv_query_product_item_price = 2131299121;
	public static final int ysf_tv_query_product_item_time = 2131299122;
	public static final int ysf_tv_query_product_item_title = 2131299123;
	public static final int ysf_tv_radio_btn_title = 2131299124;
	public static final int ysf_tv_refund_label = 2131299125;
	public static final int ysf_tv_refund_state = 2131299126;
	public static final int ysf_tv_title_bar_right_btn = 2131299127;
	public static final int ysf_tv_video_progress_second = 2131299128;
	public static final int ysf_tv_watch_video_save = 2131299129;
	public static final int ysf_tv_watch_video_save_cancel = 2131299130;
	public static final int ysf_tv_work_sheet_annex = 2131299131;
	public static final int ysf_tv_work_sheet_annex_empty = 2131299132;
	public static final int ysf_tv_work_sheet_annex_label = 2131299133;
	public static final int ysf_tv_work_sheet_creator = 2131299134;
	public static final int ysf_tv_work_sheet_detail_custom_field = 2131299135;
	public static final int ysf_tv_work_sheet_detail_custom_field_tag = 2131299136;
	public static final int ysf_tv_work_sheet_detail_id = 2131299137;
	public static final int ysf_tv_work_sheet_detail_id_tag = 2131299138;
	public static final int ysf_tv_work_sheet_detail_record_operator = 2131299139;
	public static final int ysf_tv_work_sheet_detail_record_people = 2131299140;
	public static final int ysf_tv_work_sheet_detail_record_time = 2131299141;
	public static final int ysf_tv_work_sheet_detail_type = 2131299142;
	public static final int ysf_tv_work_sheet_detail_type_tag = 2131299143;
	public static final int ysf_tv_work_sheet_field_close = 2131299144;
	public static final int ysf_tv_work_sheet_field_title = 2131299145;
	public static final int ysf_tv_work_sheet_item_multiline_count = 2131299146;
	public static final int ysf_tv_work_sheet_list_empty = 2131299147;
	public static final int ysf_tv_work_sheet_list_total = 2131299148;
	public static final int ysf_tv_work_sheet_state = 2131299149;
	public static final int ysf_tv_work_sheet_submit_success_label = 2131299150;
	public static final int ysf_tv_work_sheet_time = 2131299151;
	public static final int ysf_tv_work_sheet_tip = 2131299152;
	public static final int ysf_tv_work_sheet_title = 2131299153;
	public static final int ysf_v_order_list_goods_divider = 2131299154;
	public static final int ysf_vh_leave_msg_local_parent = 2131299155;
	public static final int ysf_vh_work_sheet_submit_success_item_parent = 2131299156;
	public static final int ysf_video_duration = 2131299157;
	public static final int ysf_video_play_button = 2131299158;
	public static final int ysf_view_evaluator_shadow = 2131299159;
	public static final int ysf_view_product_order_line = 2131299160;
	public static final int ysf_vp_dialog_product_list = 2131299161;
	public static final int ysf_vp_dialog_query_product = 2131299162;
	public static final int ysf_vp_watch_img = 2131299163;
	public static final int ysf_watch_pic_and_video_imageView = 2131299164;
	public static final int ysf_watch_picture_view_pager = 2131299165;
	public static final int ysf_watch_video_download_parent = 2131299166;
	public static final int ysf_work_sheet_close = 2131299167;
	public static final int ysf_work_sheet_done = 2131299168;
	/**
	 * The yzappsdk names continue the same consecutive run, 2131299169 through 2131299171, with no
	 * gap after ysf_work_sheet_done at 2131299168.
	 */
	public static final int yzappsdk_pick_image_channel_record_support = 2131299169;
	public static final int yzappsdk_pick_image_channel_select_from_local = 2131299170;
	public static final int yzappsdk_pick_image_channel_take_photo = 2131299171;
	public static final int zero_corner_chip = 2131299172;
	/**
	 * zoomStack, at 2131299176, is the largest value in the class, even though it is not the last
	 * field declared.
	 */
	public static final int zoom = 2131299173;
	public static final int zoomCenter = 2131299174;
	public static final int zoomFade = 2131299175;
	public static final int zoomStack = 2131299176;
	/**
	 * A second group starts here, and declaration order stops following numeric order. These
	 * values restart lower, at 2131296375, and are not consecutive: asset_menu_view_pager is
	 * 2131296376 but btn_commit is 2131296432, a gap of 56. The whole group stays below
	 * 2131298940, the smallest value above, so the two groups never overlap. Anything that walks
	 * these fields expecting ascending values breaks at this line.
	 */
	public static final int asset_menu_indicator = 2131296375;
	public static final int asset_menu_view_pager = 2131296376;
	public static final int btn_commit = 2131296432;
	public static final int el_k_line = 2131296605;
	public static final int et_input_num = 2131296647;
	public static final int et_input_price = 2131296648;
	public static final int et_name = 2131296654;
	public static final int iv_calc_info = 2131296828;
	public static final int iv_common_hand_setting = 2131296838;
	public static final int iv_el_arrow = 2131296844;
	public static final int iv_market_price_arrow = 2131296881;
	/**
	 * ll_buy1 to ll_buy5 are consecutive, 2131297076 to 2131297080. ll_sell1 to ll_sell5 are also
	 * consecutive, but start at 2131297203, 127 higher. Only the runs within one side are
	 * contiguous.
	 */
	public static final int ll_buy1 = 2131297076;
	public static final int ll_buy2 = 2131297077;
	public static final int ll_buy3 = 2131297078;
	public static final int ll_buy4 = 2131297079;
	public static final int ll_buy5 = 2131297080;
	public static final int ll_market_price = 2131297151;
	/**
	 * The add and reduce pairs differ in spacing. ll_num_add and ll_num_reduce are 2131297172 and
	 * 2131297173. ll_price_add and ll_price_reduce are 2131297183 and 2131297185, with one value
	 * skipped between them.
	 */
	public static final int ll_num_add = 2131297172;
	public static final int ll_num_reduce = 2131297173;
	/**
	 * ll_open_empty_position (2131297175) and ll_open_more_position (2131297176) are adjacent. The
	 * matching prices, tv_open_empty_price (2131298393) and tv_open_more_price (2131298398), are 5
	 * apart.
	 */
	public static final int ll_open_empty_position = 2131297175;
	public static final int ll_open_more_position = 2131297176;
	public static final int ll_order = 2131297178;
	public static final int ll_price_add = 2131297183;
	public static final int ll_price_reduce = 2131297185;
	public static final int ll_prod_code = 2131297186;
	public static final int ll_sell1 = 2131297203;
	public static final int ll_sell2 = 2131297204;
	public static final int ll_sell3 = 2131297205;
	public static final int ll_sell4 = 2131297206;
	public static final int ll_sell5 = 2131297207;
	public static final int lv_position = 2131297255;
	public static final int mv_imitate_fol = 2131297368;
	public static final int refresh_layout = 2131297568;
	public static final int state_view_position = 2131297763;
	public static final int tab_layout = 2131297798;
	/**
	 * Price and quantity fields for the same level are interleaved in pairs. A price sits at an
	 * even offset from tv_buy1_price, and its quantity is one higher. The level step is 2:
	 * tv_buy1_price is 2131298053, tv_buy2_price is 2131298055, and tv_buy5_quantity ends the run
	 * at 2131298062, ten values in all.
	 */
	public static final int tv_buy1_price = 2131298053;
	public static final int tv_buy1_quantity = 2131298054;
	public static final int tv_buy2_price = 2131298055;
	public static final int tv_buy2_quantity = 2131298056;
	public static final int tv_buy3_price = 2131298057;
	public static final int tv_buy3_quantity = 2131298058;
	public static final int tv_buy4_price = 2131298059;
	public static final int tv_buy4_quantity = 2131298060;
	public static final int tv_buy5_price = 2131298061;
	public static final int tv_buy5_quantity = 2131298062;
	public static final int tv_can_use_capital = 2131298079;
	public static final int tv_close_profit = 2131298100;
	/**
	 * tv_common_hand_1 to tv_common_hand_3 are consecutive, 2131298102 to 2131298104. An index
	 * from 1 to 3 maps to a value only within this short run.
	 */
	public static final int tv_common_hand_1 = 2131298102;
	public static final int tv_common_hand_2 = 2131298103;
	public static final int tv_common_hand_3 = 2131298104;
	/**
	 * tv_fak (2131298185) and tv_fok (2131298198) are 13 apart, with other names' values in
	 * between. Neither can be derived from the other.
	 */
	public static final int tv_fak = 2131298185;
	public static final int tv_floating_profit_and_loss = 2131298196;
	public static final int tv_fok = 2131298198;
	public static final int tv_frozen_capital = 2131298206;
	public static final int tv_fund_utilization_rate = 2131298207;
	public static final int tv_funds_clearing = 2131298208;
	/**
	 * tv_limit_down_price and tv_limit_up_price are adjacent, 2131298257 and 2131298258. That
	 * adjacency is true only of this pair.
	 */
	public static final int tv_limit_down_price = 2131298257;
	public static final int tv_limit_up_price = 2131298258;
	public static final int tv_margin = 2131298290;
	public static final int tv_market_price = 2131298296;
	/**
	 * tv_market_price and tv_market_price_label are adjacent, 2131298296 and 2131298297.
	 * iv_market_price_arrow, ll_market_price and tv_market_price are spread across three separate
	 * ranges.
	 */
	public static final int tv_market_price_label = 2131298297;
	public static final int tv_max_open_num = 2131298300;
	public static final int tv_new_price = 2131298360;
	public static final int tv_open_empty_price = 2131298393;
	public static final int tv_open_more_price = 2131298398;
	public static final int tv_position_margin = 2131298426;
	/**
	 * tv_prod_code and tv_prod_code_name are adjacent, 2131298435 and 2131298436. ll_prod_code
	 * sits far lower, at 2131297186.
	 */
	public static final int tv_prod_code = 2131298435;
	public static final int tv_prod_code_name = 2131298436;
	public static final int tv_select_date = 2131298480;
	public static final int tv_select_time = 2131298481;
	/**
	 * The sell side uses the same interleaving: tv_sell1_price is 2131298482 and tv_sell5_quantity
	 * is 2131298491. The sell run starts 429 above tv_buy1_price, so one fixed offset cannot map a
	 * buy field to its sell counterpart.
	 */
	public static final int tv_sell1_price = 2131298482;
	public static final int tv_sell1_quantity = 2131298483;
	public static final int tv_sell2_price = 2131298484;
	public static final int tv_sell2_quantity = 2131298485;
	public static final int tv_sell3_price = 2131298486;
	public static final int tv_sell3_quantity = 2131298487;
	public static final int tv_sell4_price = 2131298488;
	public static final int tv_sell4_quantity = 2131298489;
	public static final int tv_sell5_price = 2131298490;
	public static final int tv_sell5_quantity = 2131298491;
	/**
	 * tv_title_funds (2131298547) and tv_title_order (2131298549) skip one value between them.
	 */
	public static final int tv_title_funds = 2131298547;
	public static final int tv_title_order = 2131298549;
	public static final int tv_total_funds = 2131298554;
	public static final int tv_trade_status = 2131298559;
	/**
	 * tv_up_down and tv_up_down_rate are adjacent, 2131298576 and 2131298577. tv_up_down_rate is
	 * the largest value in this second group.
	 */
	public static final int tv_up_down = 2131298576;
	public static final int tv_up_down_rate = 2131298577;

	/**
	 * Blocks instantiation, so the class is reached only through its static fields.
	 */
	private id() {}
        public static final int hsv_content = 0x7f0901e9;
        public static final int iv_open_bank_icon = 0x7f090207;
        public static final int iv_arrow_more = 0x7f09022b;
        public static final int iv_author_head = 0x7f090232;
        public static final int iv_bank_expand = 0x7f090234;
        public static final int iv_bank_logo = 0x7f090236;
        public static final int iv_card_no_error = 0x7f09023f;
        public static final int iv_company_logo = 0x7f090240;
        public static final int iv_city = 0x7f090243;
        public static final int iv_close = 0x7f090244;
        public static final int iv_day_arrow = 0x7f09024a;
        public static final int iv_funds_info = 0x7f090256;
        public static final int iv_future_type_name = 0x7f090257;
        public static final int iv_futures = 0x7f090258;
        public static final int iv_futures_banner = 0x7f090259;
        public static final int iv_gold = 0x7f09025c;
        public static final int iv_icon = 0x7f090263;
        public static final int iv_id_card_error = 0x7f090265;
        public static final int iv_name_error = 0x7f090278;
        public static final int iv_news_image = 0x7f09027b;
        public static final int iv_bank = 0x7f090280;
        public static final int iv_bank_icon = 0x7f090284;
        public static final int iv_prod_code = 0x7f090289;
        public static final int iv_prodCodeArrow = 0x7f09028a;
        public static final int iv_select = 0x7f090296;
        public static final int iv_to_overview_explain = 0x7f09029a;
        public static final int iv_state = 0x7f09029b;
        public static final int iv_warehouse = 0x7f0902b1;
        public static final int iv_channel_badge = 0x7f0902b2;
        public static final int tv_minute_price = 0x7f0902c9;
        public static final int label_time = 0x7f0902d0;
        public static final int label_tips = 0x7f0902d1;
        public static final int list_view = 0x7f09031d;
        public static final int ll1 = 0x7f090322;
        public static final int ll_bg = 0x7f09032f;
        public static final int ll_boll = 0x7f090332;
        public static final int ll_btn_negative = 0x7f090339;
        public static final int ll_city = 0x7f09033c;
        public static final int ll_close_position = 0x7f09033d;
        public static final int ll_close_window = 0x7f09033f;
        public static final int ll_container = 0x7f090343;
        public static final int ll_container_open_bank = 0x7f090344;
        public static final int ll_del = 0x7f090348;
        public static final int ll_del_and_modify = 0x7f090349;
        public static final int ll_funds_info = 0x7f090352;
        public static final int ll_pick_up_tips = 0x7f090363;
        public static final int ll_index = 0x7f090365;
        public static final int ll_kdj = 0x7f090368;
        public static final int ll_last = 0x7f090369;
        public static final int ll_content_root = 0x7f09036a;
        public static final int ll_login_info = 0x7f09036f;
        public static final int ll_ma = 0x7f090373;
        public static final int ll_macd = 0x7f090376;
        public static final int rl_mobile = 0x7f09038b;
        public static final int ll_pf_select = 0x7f09039b;
        public static final int ll_pwd = 0x7f0903a5;
        public static final int ll_qq_bind = 0x7f0903a7;
        public static final int ll_revoke_container = 0x7f0903aa;
        public static final int ll_rsi = 0x7f0903ae;
        public static final int ll_select_time = 0x7f0903b1;
        public static final int ll_sell_buy = 0x7f0903b8;
        public static final int ll_send_sms = 0x7f0903b9;
        public static final int ll_trade_content = 0x7f0903cd;
        public static final int ll_transaction_content = 0x7f0903ce;
        public static final int rl_version_check = 0x7f0903d2;
        public static final int ll_vol = 0x7f0903d3;
        public static final int ll_warehouse = 0x7f0903d4;
        public static final int ll_wechat_bind = 0x7f0903d6;
        public static final int ll_pick_up_unit = 0x7f0903d7;
        public static final int ll_main_view = 0x7f0903f0;
        public static final int ne_boll_time_cycle = 0x7f090461;
        public static final int ne_boll_width = 0x7f090462;
        public static final int ne_kdj_d = 0x7f090463;
        public static final int ne_kdj_k = 0x7f090464;
        public static final int ne_kdj_rsv = 0x7f090465;
        public static final int ne_ma1 = 0x7f090466;
        public static final int ne_ma2 = 0x7f090467;
        public static final int ne_ma3 = 0x7f090468;
        public static final int ne_macd_cycle = 0x7f090469;
        public static final int ne_macd_long_cycle = 0x7f09046a;
        public static final int ne_macd_short_cycle = 0x7f09046b;
        public static final int ne_rsi1 = 0x7f09046c;
        public static final int ne_rsi2 = 0x7f09046d;
        public static final int ne_rsi3 = 0x7f09046e;
        public static final int ne_vol1 = 0x7f09046f;
        public static final int ne_vol2 = 0x7f090470;
        public static final int ne_vol3 = 0x7f090471;
        public static final int open_trade_money_chart = 0x7f090488;
        public static final int pcv_confirmpwd = 0x7f09049d;
        public static final int pcv_currentpwd = 0x7f09049e;
        public static final int pcv_newpwd = 0x7f09049f;
        public static final int pcv_pwd = 0x7f0904a0;
        public static final int recyclerView = 0x7f09051d;
        public static final int recycler_view = 0x7f09051e;
        public static final int rl_open_bank = 0x7f090538;
        public static final int rl_deadline = 0x7f090545;
        public static final int mRlFundsInfo = 0x7f09054d;
        public static final int rl_market_flash = 0x7f090557;
        public static final int rl_push_setting = 0x7f090568;
        public static final int rl_other_set = 0x7f09056d;
        public static final int rl_news_info = 0x7f09057a;
        public static final int rl_title = 0x7f09057b;
        public static final int ll_channel_header = 0x7f09057d;
        public static final int rv_question_answer = 0x7f090588;
        public static final int rv_news_images = 0x7f09058b;
        public static final int state_view = 0x7f0905e1;
        public static final int switch_night_mode = 0x7f090603;
        public static final int trade_num_chart = 0x7f09066a;
        public static final int tv_latest_price = 0x7f0906b1;
        public static final int tv_produce_name = 0x7f0906b9;
        public static final int tv_product = 0x7f0906ba;
        public static final int tv_product_code = 0x7f0906bb;
        public static final int tv_rate = 0x7f0906bd;
        public static final int tv_top = 0x7f0906cc;
        public static final int tv1 = 0x7f0906d5;
        public static final int tv2 = 0x7f0906d6;
        public static final int tv3 = 0x7f0906d7;
        public static final int tv4 = 0x7f0906d8;
        public static final int tv_access_way = 0x7f0906d9;
        public static final int tv_addr = 0x7f0906df;
        public static final int tv_amount = 0x7f0906e5;
        public static final int tv_answer = 0x7f0906e8;
        public static final int tv_author = 0x7f0906f0;
        public static final int tv_bank_name = 0x7f0906ff;
        public static final int tv_bk_plat_date = 0x7f090700;
        public static final int tv_bk_rsp_msg = 0x7f090701;
        public static final int tv_bk_seq_no = 0x7f090702;
        public static final int tv_can_close_amount = 0x7f090715;
        public static final int tv_can_use_amount = 0x7f09071e;
        public static final int tv_change_bank_card = 0x7f090726;
        public static final int tv_channel_closed = 0x7f090729;
        public static final int tv_channel_name = 0x7f09072a;
        public static final int tv_check_full_stop = 0x7f09072e;
        public static final int tv_open_bank_name = 0x7f09072f;
        public static final int tv_city = 0x7f090730;
        public static final int tv_close = 0x7f090731;
        public static final int tv_close_price = 0x7f090733;
        public static final int tv_close_type = 0x7f090735;
        public static final int tv_confirm = 0x7f09073c;
        public static final int tv_available = 0x7f09074c;
        public static final int tv_date = 0x7f090750;
        public static final int tv_deal_amount = 0x7f090755;
        public static final int tv_del = 0x7f09075a;
        public static final int tv_confirm_desc = 0x7f09075b;
        public static final int tv_desc = 0x7f09075e;
        public static final int tv_guide_desc = 0x7f09075f;
        public static final int tv_direction = 0x7f090762;
        public static final int tv_short_margin_rate = 0x7f090776;
        public static final int tv_exch_bal = 0x7f09077d;
        public static final int tv_exch_date = 0x7f09077e;
        public static final int tv_expiration_date = 0x7f090786;
        public static final int tv_select_time_icon = 0x7f09079a;
        public static final int tv_forget_pwd = 0x7f09079b;
        public static final int tv_future_type_name = 0x7f0907a2;
        public static final int tv_goto_open = 0x7f0907a8;
        public static final int tv_tips_in_out_fund_limit = 0x7f0907ad;
        public static final int tv_in_account_flag = 0x7f0907b6;
        public static final int iv_look = 0x7f0907b7;
        public static final int tv_question_no = 0x7f0907bb;
        public static final int tv_index_description = 0x7f0907bc;
        public static final int tv_index_name = 0x7f0907be;
        public static final int tv_index_params = 0x7f0907bf;
        public static final int tv_index_title = 0x7f0907c0;
        public static final int tv_instrument_name = 0x7f0907c2;
        public static final int tv_kp = 0x7f0907c4;
        public static final int tv_yesterday_hold = 0x7f0907cb;
        public static final int tv_login = 0x7f0907d8;
        public static final int tv_logout = 0x7f0907dc;
        public static final int tv_margin_rate = 0x7f0907f3;
        public static final int tv_mobile = 0x7f09081b;
        public static final int tv_modify = 0x7f09081c;
        public static final int tv_long_margin_rate = 0x7f090826;
        public static final int tv_company_name = 0x7f09082a;
        public static final int tv_new_version_red_hot = 0x7f090839;
        public static final int tv_news_title = 0x7f09083a;
        public static final int tv_num_all = 0x7f090849;
        public static final int tv_num_half = 0x7f09084a;
        public static final int tv_num_quarter = 0x7f09084b;
        public static final int tv_amount_day = 0x7f09084d;
        public static final int tv_open_account = 0x7f090853;
        public static final int tv_bank = 0x7f090855;
        public static final int tv_bank_summary = 0x7f090856;
        public static final int tv_comm_rate = 0x7f09085c;
        public static final int tv_open_time = 0x7f090863;
        public static final int tv_open_time_label = 0x7f090864;
        public static final int tv_operation_time = 0x7f090867;
        public static final int tv_order = 0x7f090869;
        public static final int tv_original_price = 0x7f09086b;
        public static final int tv_pay_direction_ag = 0x7f09086e;
        public static final int tv_pay_direction_au = 0x7f09086f;
        public static final int tv_pay_direction_mau = 0x7f090870;
        public static final int tv_pf_date = 0x7f090873;
        public static final int tv_position = 0x7f090878;
        public static final int tv_position_average_price = 0x7f090879;
        public static final int tv_position_open_price = 0x7f09087b;
        public static final int tv_price = 0x7f09087e;
        public static final int tv_price_adjust = 0x7f09087f;
        public static final int tv_day_prod_code = 0x7f090886;
        public static final int tv_settle_close_price = 0x7f090888;
        public static final int tv_qq_nickname = 0x7f090891;
        public static final int tv_quick_close_position = 0x7f090894;
        public static final int tv_recommend_tip = 0x7f090899;
        public static final int tv_red_hot = 0x7f09089b;
        public static final int tv_content = 0x7f09089e;
        public static final int tv_revoke = 0x7f0908a1;
        public static final int tv_serial_no = 0x7f0908c2;
        public static final int tv_exch_fare = 0x7f0908c3;
        public static final int tv_state = 0x7f0908c9;
        public static final int tv_stop_loss_price = 0x7f0908cc;
        public static final int tv_stop_profit_price = 0x7f0908ce;
        public static final int tv_subscriber = 0x7f0908d7;
        public static final int tv_total = 0x7f0908da;
        public static final int tv_td_login = 0x7f0908e3;
        public static final int tv_time = 0x7f0908e9;
        public static final int tv_time_duration = 0x7f0908ea;
        public static final int tv_tips_in_out_time = 0x7f0908ee;
        public static final int tv_covered = 0x7f0908f6;
        public static final int tv_opened = 0x7f0908f7;
        public static final int tv_total_amount = 0x7f0908f9;
        public static final int tv_trans_available = 0x7f090901;
        public static final int tv_transfer_in_money = 0x7f090906;
        public static final int tv_transfer_out_money = 0x7f090908;
        public static final int tv_version_status = 0x7f09091b;
        public static final int tv_view = 0x7f09091d;
        public static final int tv_view_count = 0x7f09091e;
        public static final int tv_volume = 0x7f090926;
        public static final int tv_warehouse = 0x7f090928;
        public static final int tv_bs_type = 0x7f090929;
        public static final int tv_wechat_nickname = 0x7f09092a;
        public static final int view_arrow = 0x7f09094d;
        public static final int view_divider = 0x7f090960;
        public static final int view_last_view = 0x7f090963;
        public static final int view_line = 0x7f090964;
        public static final int view_line_bottom = 0x7f090965;
        public static final int view_bank_list_bg = 0x7f090968;
        public static final int view_channel_status_bg = 0x7f090969;
        public static final int action_button = 0x7f090b69;
        public static final int action_channelFragment_to_AppointmentFragment = 0x7f090b6a;
        public static final int actualPrice = 0x7f090b6b;
        public static final int adSkipTv = 0x7f090b6c;
        public static final int ad_home_img = 0x7f090b6d;
        public static final int addView = 0x7f090b6e;
        public static final int add_button = 0x7f090b6f;
        public static final int arrowImage = 0x7f090b70;
        public static final int arrow_price = 0x7f090b71;
        public static final int arrow_up_down_or_rate = 0x7f090b72;
        public static final int assetMenuIndicator = 0x7f090b73;
        public static final int assetMenuViewPager = 0x7f090b74;
        public static final int back = 0x7f090b75;
        public static final int badgeView = 0x7f090b76;
        public static final int bannerGuideContent = 0x7f090b77;
        public static final int barChart = 0x7f090b78;
        public static final int bar_recycler_view = 0x7f090b79;
        public static final int blank_click = 0x7f090b7a;
        public static final int browser_layout = 0x7f090b7b;
        public static final int bt_submit = 0x7f090b7c;
        public static final int btn = 0x7f090b7d;
        public static final int btnRestartTest = 0x7f090b7e;
        public static final int btnRisk = 0x7f090b7f;
        public static final int btnSubmit = 0x7f090b80;
        public static final int btn_bind_account = 0x7f090b81;
        public static final int btn_cancel = 0x7f090b82;
        public static final int btn_enter = 0x7f090b83;
        public static final int btn_face = 0x7f090b84;
        public static final int btn_face_verify = 0x7f090b85;
        public static final int btn_ok = 0x7f090b86;
        public static final int btn_pick_photo = 0x7f090b87;
        public static final int btn_scan = 0x7f090b88;
        public static final int btn_storage = 0x7f090b89;
        public static final int btn_sure = 0x7f090b8a;
        public static final int btn_take_photo = 0x7f090b8b;
        public static final int btn_version_update = 0x7f090b8c;
        public static final int bubble = 0x7f090b8d;
        public static final int bubble_layout = 0x7f090b8e;
        public static final int bv_dot = 0x7f090b8f;
        public static final int calendarView = 0x7f090b90;
        public static final int cancelView = 0x7f090b91;
        public static final int cancel_share = 0x7f090b92;
        public static final int card_view = 0x7f090b93;
        public static final int chartsFrame = 0x7f090b94;
        public static final int ci_avatar = 0x7f090b95;
        public static final int clDate = 0x7f090b96;
        public static final int clMainOuIndicator = 0x7f090b97;
        public static final int clPosition = 0x7f090b98;
        public static final int clProfit = 0x7f090b99;
        public static final int closeView = 0x7f090b9a;
        public static final int close_iv = 0x7f090b9b;
        public static final int common_used_hands_setting_rl = 0x7f090b9c;
        public static final int confirm = 0x7f090b9d;
        public static final int container_view = 0x7f090b9e;
        public static final int contentText = 0x7f090b9f;
        public static final int contractSelectFragment = 0x7f090ba0;
        public static final int cover = 0x7f090ba1;
        public static final int date = 0x7f090ba2;
        public static final int day_picker = 0x7f090ba3;
        public static final int dialog_cancel = 0x7f090ba4;
        public static final int dialog_message = 0x7f090ba5;
        public static final int dialog_title = 0x7f090ba6;
        public static final int ed_confirmNewPassword = 0x7f090ba7;
        public static final int ed_confirm_new_password = 0x7f090ba8;
        public static final int ed_newPassword = 0x7f090ba9;
        public static final int ed_new_password = 0x7f090baa;
        public static final int ed_oldPassword = 0x7f090bab;
        public static final int ed_old_password = 0x7f090bac;
        public static final int ed_verify_code = 0x7f090bad;
        public static final int el_kLine = 0x7f090bae;
        public static final int endDatePick = 0x7f090baf;
        public static final int end_date_pick = 0x7f090bb0;
        public static final int etConfirmLoginPwd = 0x7f090bb1;
        public static final int etLoginPwd = 0x7f090bb2;
        public static final int et_Phone = 0x7f090bb3;
        public static final int et_VerifyCode = 0x7f090bb4;
        public static final int et_adjust_price = 0x7f090bb5;
        public static final int et_bank_num = 0x7f090bb6;
        public static final int et_confirmFundPwd = 0x7f090bb7;
        public static final int et_exchange_confirm = 0x7f090bb8;
        public static final int et_exchange_confirm_pwd = 0x7f090bb9;
        public static final int et_fundPwd = 0x7f090bba;
        public static final int et_inputNum = 0x7f090bbb;
        public static final int et_inputPrice = 0x7f090bbc;
        public static final int et_nickname = 0x7f090bbd;
        public static final int et_price = 0x7f090bbe;
        public static final int et_transfer_amount = 0x7f090bbf;
        public static final int expand_text_view = 0x7f090bc0;
        public static final int expandable_toggle_container = 0x7f090bc1;
        public static final int expandable_toggle_text = 0x7f090bc2;
        public static final int fingerView = 0x7f090bc3;
        public static final int finger_view = 0x7f090bc4;
        public static final int fiveRangeView = 0x7f090bc5;
        public static final int fl = 0x7f090bc6;
        public static final int flPositionParent = 0x7f090bc7;
        public static final int flSetTradeLoginPasswordMain = 0x7f090bc8;
        public static final int fl_center_line = 0x7f090bc9;
        public static final int fl_code = 0x7f090bca;
        public static final int fl_content = 0x7f090bcb;
        public static final int fl_hide_keyboard = 0x7f090bcc;
        public static final int fl_number = 0x7f090bcd;
        public static final int fl_price = 0x7f090bce;
        public static final int fl_product_name = 0x7f090bcf;
        public static final int fl_replace = 0x7f090bd0;
        public static final int flt_container = 0x7f090bd1;
        public static final int fmlContainer = 0x7f090bd2;
        public static final int fragmentContainer = 0x7f090bd3;
        public static final int friend_circle_share = 0x7f090bd4;
        public static final int from_open_tv_commit_photo = 0x7f090bd5;
        public static final int gold_fl_content = 0x7f090bd6;
        public static final int groupAfterwardsMoney = 0x7f090bd7;
        public static final int groupPositionProfit = 0x7f090bd8;
        public static final int gv_image = 0x7f090bd9;
        public static final int ib_restore = 0x7f090bda;
        public static final int icon = 0x7f090bdb;
        public static final int image = 0x7f090bdc;
        public static final int imageView2 = 0x7f090bdd;
        public static final int img_dismiss = 0x7f090bde;
        public static final int img_left_arrow = 0x7f090bdf;
        public static final int important = 0x7f090be0;
        public static final int income_chart = 0x7f090be1;
        public static final int indicator = 0x7f090be2;
        public static final int indicatorView = 0x7f090be3;
        public static final int influenceTag = 0x7f090be4;
        public static final int inputView = 0x7f090be5;
        public static final int item_funds_transfer_series_account = 0x7f090be6;
        public static final int item_funds_transfer_series_amount = 0x7f090be7;
        public static final int item_funds_transfer_series_amount_name = 0x7f090be8;
        public static final int item_funds_transfer_series_time = 0x7f090be9;
        public static final int iv = 0x7f090bea;
        public static final int ivAfterPositiveResult = 0x7f090beb;
        public static final int ivBack = 0x7f090bec;
        public static final int ivClose = 0x7f090bed;
        public static final int ivCopy = 0x7f090bee;
        public static final int ivLoginPwdIcon = 0x7f090bef;
        public static final int ivSelectDate = 0x7f090bf0;
        public static final int ivUserHeader = 0x7f090bf1;
        public static final int ivWebAppIn = 0x7f090bf2;
        public static final int iv_ad = 0x7f090bf3;
        public static final int iv_agree = 0x7f090bf4;
        public static final int iv_arrow = 0x7f090bf5;
        public static final int iv_arrow_down = 0x7f090bf6;
        public static final int iv_arrow_left = 0x7f090bf7;
        public static final int iv_arrow_right = 0x7f090bf8;
        public static final int iv_asset_detail_arrow = 0x7f090bf9;
        public static final int iv_audit_status = 0x7f090bfa;
        public static final int iv_back_side = 0x7f090bfb;
        public static final int iv_bind_bank_icon = 0x7f090bfc;
        public static final int iv_channel_icon = 0x7f090bfd;
        public static final int iv_close_fol = 0x7f090bfe;
        public static final int iv_close_open = 0x7f090bff;
        public static final int iv_customer_service = 0x7f090c00;
        public static final int iv_detail = 0x7f090c01;
        public static final int iv_electronic_accounts_icon = 0x7f090c02;
        public static final int iv_exchange_logo = 0x7f090c03;
        public static final int iv_first = 0x7f090c04;
        public static final int iv_float_window = 0x7f090c05;
        public static final int iv_front_side = 0x7f090c06;
        public static final int iv_full_screen_left = 0x7f090c07;
        public static final int iv_full_screen_right = 0x7f090c08;
        public static final int iv_fundPwd_icon = 0x7f090c09;
        public static final int iv_funds_clearing = 0x7f090c0a;
        public static final int iv_go_bank = 0x7f090c0b;
        public static final int iv_graphic_page_item = 0x7f090c0c;
        public static final int iv_header = 0x7f090c0d;
        public static final int iv_header_pic = 0x7f090c0e;
        public static final int iv_icbc_bank_icon = 0x7f090c0f;
        public static final int iv_image = 0x7f090c10;
        public static final int iv_img = 0x7f090c11;
        public static final int iv_logo = 0x7f090c12;
        public static final int iv_marketPriceArrow = 0x7f090c13;
        public static final int iv_money = 0x7f090c14;
        public static final int iv_more = 0x7f090c15;
        public static final int iv_navigation = 0x7f090c16;
        public static final int iv_next = 0x7f090c17;
        public static final int iv_next_product = 0x7f090c18;
        public static final int iv_num_add = 0x7f090c19;
        public static final int iv_num_reduce = 0x7f090c1a;
        public static final int iv_open_bank_arrow = 0x7f090c1b;
        public static final int iv_open_succeed_ad1 = 0x7f090c1c;
        public static final int iv_open_succeed_ad2 = 0x7f090c1d;
        public static final int iv_option = 0x7f090c1e;
        public static final int iv_pay_bank_icon = 0x7f090c1f;
        public static final int iv_prev = 0x7f090c20;
        public static final int iv_prev_product = 0x7f090c21;
        public static final int iv_prod_code_arrow = 0x7f090c22;
        public static final int iv_remove_phone_number = 0x7f090c23;
        public static final int iv_remove_verify_code = 0x7f090c24;
        public static final int iv_risk = 0x7f090c25;
        public static final int iv_scan_line = 0x7f090c26;
        public static final int iv_second = 0x7f090c27;
        public static final int iv_select_date = 0x7f090c28;
        public static final int iv_setting = 0x7f090c29;
        public static final int iv_state_image = 0x7f090c2a;
        public static final int iv_status = 0x7f090c2b;
        public static final int iv_stop_loss_add = 0x7f090c2c;
        public static final int iv_stop_loss_reduce = 0x7f090c2d;
        public static final int iv_stop_profit_add = 0x7f090c2e;
        public static final int iv_stop_profit_reduce = 0x7f090c2f;
        public static final int iv_term_explain = 0x7f090c30;
        public static final int iv_to_explain = 0x7f090c31;
        public static final int iv_to_tips_explain = 0x7f090c32;
        public static final int iv_today_earnings_explain = 0x7f090c33;
        public static final int iv_trade_money_explain = 0x7f090c34;
        public static final int iv_update_version = 0x7f090c35;
        public static final int iv_update_version_bg = 0x7f090c36;
        public static final int iv_vip = 0x7f090c37;
        public static final int iv_web_app_in = 0x7f090c38;
        public static final int kAmountView = 0x7f090c39;
        public static final int kHighView = 0x7f090c3a;
        public static final int kInputView = 0x7f090c3b;
        public static final int kLimitView = 0x7f090c3c;
        public static final int kLineChartView = 0x7f090c3d;
        public static final int kLowView = 0x7f090c3e;
        public static final int kMinimumView = 0x7f090c3f;
        public static final int kTopView = 0x7f090c40;
        public static final int kYesterView = 0x7f090c41;
        public static final int kYesterdayView = 0x7f090c42;
        public static final int lScreen = 0x7f090c43;
        public static final int labelOpenPrice = 0x7f090c44;
        public static final int label_openEmptyPosition = 0x7f090c45;
        public static final int label_openMorePosition = 0x7f090c46;
        public static final int label_open_empty_position = 0x7f090c47;
        public static final int label_open_more_position = 0x7f090c48;
        public static final int label_open_price = 0x7f090c49;
        public static final int label_price = 0x7f090c4a;
        public static final int layout = 0x7f090c4b;
        public static final int layoutMinuteInfo = 0x7f090c4c;
        public static final int layoutStockInfo = 0x7f090c4d;
        public static final int layoutTitle = 0x7f090c4e;
        public static final int layout_bg = 0x7f090c4f;
        public static final int layout_calendar = 0x7f090c50;
        public static final int layout_close_account = 0x7f090c51;
        public static final int layout_date = 0x7f090c52;
        public static final int layout_kline_index = 0x7f090c53;
        public static final int layout_root = 0x7f090c54;
        public static final int layout_technical = 0x7f090c55;
        public static final int line10 = 0x7f090c56;
        public static final int line3 = 0x7f090c57;
        public static final int lineChart = 0x7f090c58;
        public static final int line_rlAppCommunity = 0x7f090c59;
        public static final int linearLayout = 0x7f090c5a;
        public static final int list = 0x7f090c5b;
        public static final int listView = 0x7f090c5c;
        public static final int listview = 0x7f090c5d;
        public static final int ll = 0x7f090c5e;
        public static final int llBankInfo = 0x7f090c5f;
        public static final int llBindBankCard = 0x7f090c60;
        public static final int llContent = 0x7f090c61;
        public static final int llLoginWay = 0x7f090c62;
        public static final int llPwd = 0x7f090c63;
        public static final int llPwdLogin = 0x7f090c64;
        public static final int llTest = 0x7f090c65;
        public static final int llWebAppIn = 0x7f090c66;
        public static final int ll_1 = 0x7f090c67;
        public static final int ll_account_name = 0x7f090c68;
        public static final int ll_arrow = 0x7f090c69;
        public static final int ll_asset_detail = 0x7f090c6a;
        public static final int ll_bank_card = 0x7f090c6b;
        public static final int ll_bank_info = 0x7f090c6c;
        public static final int ll_bank_no_card = 0x7f090c6d;
        public static final int ll_bank_num = 0x7f090c6e;
        public static final int ll_bank_website = 0x7f090c6f;
        public static final int ll_bind_bank_card = 0x7f090c70;
        public static final int ll_bk_seq_no = 0x7f090c71;
        public static final int ll_bottom = 0x7f090c72;
        public static final int ll_buy_1 = 0x7f090c73;
        public static final int ll_buy_2 = 0x7f090c74;
        public static final int ll_buy_3 = 0x7f090c75;
        public static final int ll_buy_4 = 0x7f090c76;
        public static final int ll_buy_5 = 0x7f090c77;
        public static final int ll_by_price = 0x7f090c78;
        public static final int ll_by_up_down_or_rate = 0x7f090c79;
        public static final int ll_cancel = 0x7f090c7a;
        public static final int ll_close_today_position = 0x7f090c7b;
        public static final int ll_close_yesterday_position = 0x7f090c7c;
        public static final int ll_common_hands = 0x7f090c7d;
        public static final int ll_community = 0x7f090c7e;
        public static final int ll_container_choose_bank_card = 0x7f090c7f;
        public static final int ll_content = 0x7f090c80;
        public static final int ll_delayCalc = 0x7f090c81;
        public static final int ll_delay_calc = 0x7f090c82;
        public static final int ll_delay_calc_info = 0x7f090c83;
        public static final int ll_direction = 0x7f090c84;
        public static final int ll_electronic_account = 0x7f090c85;
        public static final int ll_entrusted_or_trigger_time = 0x7f090c86;
        public static final int ll_error_code = 0x7f090c87;
        public static final int ll_error_info = 0x7f090c88;
        public static final int ll_expand = 0x7f090c89;
        public static final int ll_expired = 0x7f090c8a;
        public static final int ll_explain = 0x7f090c8b;
        public static final int ll_finger = 0x7f090c8c;
        public static final int ll_float_window = 0x7f090c8d;
        public static final int ll_fragment_container = 0x7f090c8e;
        public static final int ll_friendcircle = 0x7f090c8f;
        public static final int ll_futures_serial_no = 0x7f090c90;
        public static final int ll_gesture = 0x7f090c91;
        public static final int ll_goto_four_elements_reset = 0x7f090c92;
        public static final int ll_guide_tips = 0x7f090c93;
        public static final int ll_hand = 0x7f090c94;
        public static final int ll_hands = 0x7f090c95;
        public static final int ll_high_light_add = 0x7f090c96;
        public static final int ll_highlight_add = 0x7f090c97;
        public static final int ll_hold_position = 0x7f090c98;
        public static final int ll_horizontal_double = 0x7f090c99;
        public static final int ll_increase = 0x7f090c9a;
        public static final int ll_increase_posi = 0x7f090c9b;
        public static final int ll_info = 0x7f090c9c;
        public static final int ll_inventory = 0x7f090c9d;
        public static final int ll_left = 0x7f090c9e;
        public static final int ll_list = 0x7f090c9f;
        public static final int ll_login = 0x7f090ca0;
        public static final int ll_login_input = 0x7f090ca1;
        public static final int ll_login_valid_time = 0x7f090ca2;
        public static final int ll_login_way = 0x7f090ca3;
        public static final int ll_logo = 0x7f090ca4;
        public static final int ll_main = 0x7f090ca5;
        public static final int ll_main_item_1 = 0x7f090ca6;
        public static final int ll_main_item_2 = 0x7f090ca7;
        public static final int ll_main_item_3 = 0x7f090ca8;
        public static final int ll_main_item_4 = 0x7f090ca9;
        public static final int ll_main_layout = 0x7f090caa;
        public static final int ll_main_line_1 = 0x7f090cab;
        public static final int ll_main_line_2 = 0x7f090cac;
        public static final int ll_marketPrice = 0x7f090cad;
        public static final int ll_market_type = 0x7f090cae;
        public static final int ll_minor_item_1 = 0x7f090caf;
        public static final int ll_minor_item_2 = 0x7f090cb0;
        public static final int ll_minor_item_3 = 0x7f090cb1;
        public static final int ll_minor_item_4 = 0x7f090cb2;
        public static final int ll_minor_line_1 = 0x7f090cb3;
        public static final int ll_minor_line_2 = 0x7f090cb4;
        public static final int ll_more = 0x7f090cb5;
        public static final int ll_more_open_calc_info = 0x7f090cb6;
        public static final int ll_notification_setting = 0x7f090cb7;
        public static final int ll_numAdd = 0x7f090cb8;
        public static final int ll_numReduce = 0x7f090cb9;
        public static final int ll_openEmptyPosition = 0x7f090cba;
        public static final int ll_openMorePosition = 0x7f090cbb;
        public static final int ll_option = 0x7f090cbc;
        public static final int ll_pick_up_goods = 0x7f090cbd;
        public static final int ll_position = 0x7f090cbe;
        public static final int ll_priceAdd = 0x7f090cbf;
        public static final int ll_priceReduce = 0x7f090cc0;
        public static final int ll_price_minus = 0x7f090cc1;
        public static final int ll_price_plus = 0x7f090cc2;
        public static final int ll_pro = 0x7f090cc3;
        public static final int ll_prodCode = 0x7f090cc4;
        public static final int ll_product_container = 0x7f090cc5;
        public static final int ll_remind = 0x7f090cc6;
        public static final int ll_revoke = 0x7f090cc7;
        public static final int ll_revokeTime = 0x7f090cc8;
        public static final int ll_right = 0x7f090cc9;
        public static final int ll_save = 0x7f090cca;
        public static final int ll_sell = 0x7f090ccb;
        public static final int ll_sell_1 = 0x7f090ccc;
        public static final int ll_sell_2 = 0x7f090ccd;
        public static final int ll_sell_3 = 0x7f090cce;
        public static final int ll_sell_4 = 0x7f090ccf;
        public static final int ll_sell_5 = 0x7f090cd0;
        public static final int ll_sendSms = 0x7f090cd1;
        public static final int ll_send_code = 0x7f090cd2;
        public static final int ll_share = 0x7f090cd3;
        public static final int ll_show = 0x7f090cd4;
        public static final int ll_side = 0x7f090cd5;
        public static final int ll_spot_calc = 0x7f090cd6;
        public static final int ll_spot_calc_info = 0x7f090cd7;
        public static final int ll_stop_loss_add = 0x7f090cd8;
        public static final int ll_stop_loss_reduce = 0x7f090cd9;
        public static final int ll_stop_profit_add = 0x7f090cda;
        public static final int ll_stop_profit_reduce = 0x7f090cdb;
        public static final int ll_test = 0x7f090cdc;
        public static final int ll_top = 0x7f090cdd;
        public static final int ll_total_price = 0x7f090cde;
        public static final int ll_trade = 0x7f090cdf;
        public static final int ll_trade_date = 0x7f090ce0;
        public static final int ll_transfer = 0x7f090ce1;
        public static final int ll_turn_over = 0x7f090ce2;
        public static final int ll_web_app_in = 0x7f090ce3;
        public static final int ll_wechat = 0x7f090ce4;
        public static final int llt_force_hint = 0x7f090ce5;
        public static final int loading_chrysanthemum = 0x7f090ce6;
        public static final int loading_dialog_chrysanthemum = 0x7f090ce7;
        public static final int loading_imageview = 0x7f090ce8;
        public static final int lockViewGroup = 0x7f090ce9;
        public static final int lock_view = 0x7f090cea;
        public static final int lock_view_group = 0x7f090ceb;
        public static final int login_Btn = 0x7f090cec;
        public static final int lvInventory = 0x7f090ced;
        public static final int lvMarketPriceOrder = 0x7f090cee;
        public static final int lvPosition = 0x7f090cef;
        public static final int lv_base = 0x7f090cf0;
        public static final int lv_inventory = 0x7f090cf1;
        public static final int lv_product = 0x7f090cf2;
        public static final int lv_trade = 0x7f090cf3;
        public static final int lv_trading_code = 0x7f090cf4;
        public static final int mBottomView = 0x7f090cf5;
        public static final int mBtnLogin = 0x7f090cf6;
        public static final int mEdConfirmNewPassword = 0x7f090cf7;
        public static final int mEdNewPassword = 0x7f090cf8;
        public static final int mEdOldPassword = 0x7f090cf9;
        public static final int mEtAccount = 0x7f090cfa;
        public static final int mEtInputNum = 0x7f090cfb;
        public static final int mEtInputPrice = 0x7f090cfc;
        public static final int mEtPassword = 0x7f090cfd;
        public static final int mFlPositionParent = 0x7f090cfe;
        public static final int mFragmentContainer = 0x7f090cff;
        public static final int mGridView = 0x7f090d00;
        public static final int mHeadListView = 0x7f090d01;
        public static final int mIvClose = 0x7f090d02;
        public static final int mLlClosePosition = 0x7f090d03;
        public static final int mLlCloseWindow = 0x7f090d04;
        public static final int mLlNumAdd = 0x7f090d05;
        public static final int mLlNumReduce = 0x7f090d06;
        public static final int mLlPriceAdd = 0x7f090d07;
        public static final int mLlPriceReduce = 0x7f090d08;
        public static final int mLockViewGroup = 0x7f090d09;
        public static final int mMainView = 0x7f090d0a;
        public static final int mPullToRefreshLayout = 0x7f090d0b;
        public static final int mRecyclerView = 0x7f090d0c;
        public static final int mRlUserInfo = 0x7f090d0d;
        public static final int mSwipeRefresh = 0x7f090d0e;
        public static final int mTvAccount = 0x7f090d0f;
        public static final int mTvClosePrice = 0x7f090d10;
        public static final int mTvCloseType = 0x7f090d11;
        public static final int mTvCommonTips = 0x7f090d12;
        public static final int mTvForgetPwd = 0x7f090d13;
        public static final int mTvGestureTip = 0x7f090d14;
        public static final int mTvGestureTitle = 0x7f090d15;
        public static final int mTvNewPrice = 0x7f090d16;
        public static final int mTvNumAll = 0x7f090d17;
        public static final int mTvNumContract = 0x7f090d18;
        public static final int mTvNumHalf = 0x7f090d19;
        public static final int mTvNumQuarter = 0x7f090d1a;
        public static final int mTvProdCode = 0x7f090d1b;
        public static final int mTvReset = 0x7f090d1c;
        public static final int mTvUpDown = 0x7f090d1d;
        public static final int mTvUpDownRate = 0x7f090d1e;
        public static final int mView = 0x7f090d1f;
        public static final int mVsNegativeResult = 0x7f090d20;
        public static final int mVsPositiveResult = 0x7f090d21;
        public static final int m_ratio_bottom_view = 0x7f090d22;
        public static final int m_ratio_et_input_num = 0x7f090d23;
        public static final int m_ratio_et_input_stop_loss_price = 0x7f090d24;
        public static final int m_ratio_et_input_stop_profit_price = 0x7f090d25;
        public static final int m_ratio_iv_close = 0x7f090d26;
        public static final int m_ratio_iv_num_add = 0x7f090d27;
        public static final int m_ratio_iv_num_reduce = 0x7f090d28;
        public static final int m_ratio_iv_stop_loss_add = 0x7f090d29;
        public static final int m_ratio_iv_stop_loss_reduce = 0x7f090d2a;
        public static final int m_ratio_iv_stop_profit_add = 0x7f090d2b;
        public static final int m_ratio_iv_stop_profit_reduce = 0x7f090d2c;
        public static final int m_ratio_ll_num_add = 0x7f090d2d;
        public static final int m_ratio_ll_num_reduce = 0x7f090d2e;
        public static final int m_ratio_ll_save = 0x7f090d2f;
        public static final int m_ratio_ll_stop_loss_add = 0x7f090d30;
        public static final int m_ratio_ll_stop_loss_reduce = 0x7f090d31;
        public static final int m_ratio_ll_stop_profit_add = 0x7f090d32;
        public static final int m_ratio_ll_stop_profit_reduce = 0x7f090d33;
        public static final int m_ratio_rl_close_window = 0x7f090d34;
        public static final int m_ratio_rl_main_view = 0x7f090d35;
        public static final int m_ratio_tv_amount = 0x7f090d36;
        public static final int m_ratio_tv_can_use_amount = 0x7f090d37;
        public static final int m_ratio_tv_direction = 0x7f090d38;
        public static final int m_ratio_tv_expiration_date = 0x7f090d39;
        public static final int m_ratio_tv_label_last_price = 0x7f090d3a;
        public static final int m_ratio_tv_max_num = 0x7f090d3b;
        public static final int m_ratio_tv_new_price = 0x7f090d3c;
        public static final int m_ratio_tv_open_price = 0x7f090d3d;
        public static final int m_ratio_tv_position_price = 0x7f090d3e;
        public static final int m_ratio_tv_prod_code_name = 0x7f090d3f;
        public static final int m_ratio_tv_risk_remind = 0x7f090d40;
        public static final int m_ratio_tv_setting_rule = 0x7f090d41;
        public static final int m_ratio_tv_stop_loss_price_min = 0x7f090d42;
        public static final int m_ratio_tv_stop_profit_price_max = 0x7f090d43;
        public static final int magicIndicator = 0x7f090d44;
        public static final int magic_indicator = 0x7f090d45;
        public static final int mainView = 0x7f090d46;
        public static final int main_chart = 0x7f090d47;
        public static final int main_view = 0x7f090d48;
        public static final int marqueeView = 0x7f090d49;
        public static final int message = 0x7f090d4a;
        public static final int message_common = 0x7f090d4b;
        public static final int message_imageview = 0x7f090d4c;
        public static final int message_textview = 0x7f090d4d;
        public static final int mi_product_type = 0x7f090d4e;
        public static final int minus_button = 0x7f090d4f;
        public static final int minus_ll = 0x7f090d50;
        public static final int minuteDetailView = 0x7f090d51;
        public static final int minuteListView = 0x7f090d52;
        public static final int minuteView = 0x7f090d53;
        public static final int minute_view = 0x7f090d54;
        public static final int minuter_txt = 0x7f090d55;
        public static final int month_picker = 0x7f090d56;
        public static final int mv_fol = 0x7f090d57;
        public static final int news_title = 0x7f090d58;
        public static final int number_input = 0x7f090d59;
        public static final int ok = 0x7f090d5a;
        public static final int ok_1 = 0x7f090d5b;
        public static final int ok_2 = 0x7f090d5c;
        public static final int ok_3 = 0x7f090d5d;
        public static final int ok_4 = 0x7f090d5e;
        public static final int passwordCancel_btn = 0x7f090d5f;
        public static final int passwordConfirm_btn = 0x7f090d60;
        public static final int pb_footer = 0x7f090d61;
        public static final int pb_progress = 0x7f090d62;
        public static final int pcvConfirmNewPwd = 0x7f090d63;
        public static final int pcvCurrentPwd = 0x7f090d64;
        public static final int pcvNewPwd = 0x7f090d65;
        public static final int pcvPwd = 0x7f090d66;
        public static final int pcv_confirm_new_pwd = 0x7f090d67;
        public static final int pcv_current_pwd = 0x7f090d68;
        public static final int pcv_new_pwd = 0x7f090d69;
        public static final int photo_line = 0x7f090d6a;
        public static final int pic = 0x7f090d6b;
        public static final int pickPhotoBtn = 0x7f090d6c;
        public static final int pieChartYieldTrend = 0x7f090d6d;
        public static final int play_time = 0x7f090d6e;
        public static final int plus_ll = 0x7f090d6f;
        public static final int pop = 0x7f090d70;
        public static final int previousPrice = 0x7f090d71;
        public static final int product_layout = 0x7f090d72;
        public static final int progressBar = 0x7f090d73;
        public static final int progress_bar = 0x7f090d74;
        public static final int ptr = 0x7f090d75;
        public static final int ptrFrame = 0x7f090d76;
        public static final int ptrFrameLayout = 0x7f090d77;
        public static final int ptr_classic_frame_layout = 0x7f090d78;
        public static final int pub_time = 0x7f090d79;
        public static final int pwd_check_view = 0x7f090d7a;
        public static final int qq_login = 0x7f090d7b;
        public static final int qq_share = 0x7f090d7c;
        public static final int quote_detail_view = 0x7f090d7d;
        public static final int quote_detail_view_international = 0x7f090d7e;
        public static final int radio_group = 0x7f090d7f;
        public static final int ratingbar = 0x7f090d80;
        public static final int rb_12_hour = 0x7f090d81;
        public static final int rb_2_hour = 0x7f090d82;
        public static final int rb_30_min = 0x7f090d83;
        public static final int rb_6_hour = 0x7f090d84;
        public static final int rb_boll_main = 0x7f090d85;
        public static final int rb_kdj_sub = 0x7f090d86;
        public static final int rb_ma_main = 0x7f090d87;
        public static final int rb_macd_sub = 0x7f090d88;
        public static final int rb_rsi_sub = 0x7f090d89;
        public static final int rb_wr_sub = 0x7f090d8a;
        public static final int rc_calendar = 0x7f090d8b;
        public static final int rc_content = 0x7f090d8c;
        public static final int rc_piechart_des = 0x7f090d8d;
        public static final int rcv_tag = 0x7f090d8e;
        public static final int refreshLayout = 0x7f090d8f;
        public static final int refresh_layout_layout = 0x7f090d90;
        public static final int rg_main_ict = 0x7f090d91;
        public static final int rg_sub_ict = 0x7f090d92;
        public static final int rlAbout = 0x7f090d93;
        public static final int rlAppCommunity = 0x7f090d94;
        public static final int rlBeginner = 0x7f090d95;
        public static final int rlCommonHandSet = 0x7f090d96;
        public static final int rlFeedback = 0x7f090d97;
        public static final int rlHelp = 0x7f090d98;
        public static final int rlInfoLeft = 0x7f090d99;
        public static final int rlMyService = 0x7f090d9a;
        public static final int rlPushSetting = 0x7f090d9b;
        public static final int rlTradeAccount = 0x7f090d9c;
        public static final int rl_about = 0x7f090d9d;
        public static final int rl_account_and_security = 0x7f090d9e;
        public static final int rl_action = 0x7f090d9f;
        public static final int rl_agree_contract = 0x7f090da0;
        public static final int rl_asset_menu = 0x7f090da1;
        public static final int rl_bank_open = 0x7f090da2;
        public static final int rl_beginner = 0x7f090da3;
        public static final int rl_buy_five = 0x7f090da4;
        public static final int rl_buy_four = 0x7f090da5;
        public static final int rl_buy_three = 0x7f090da6;
        public static final int rl_buy_two = 0x7f090da7;
        public static final int rl_chart_sub = 0x7f090da8;
        public static final int rl_contact = 0x7f090da9;
        public static final int rl_contact_web = 0x7f090daa;
        public static final int rl_content = 0x7f090dab;
        public static final int rl_date_picker = 0x7f090dac;
        public static final int rl_detail = 0x7f090dad;
        public static final int rl_feedback = 0x7f090dae;
        public static final int rl_funds_info = 0x7f090daf;
        public static final int rl_indicator = 0x7f090db0;
        public static final int rl_login_pwd = 0x7f090db1;
        public static final int rl_market_quotation = 0x7f090db2;
        public static final int rl_minute = 0x7f090db3;
        public static final int rl_modify_login_pwd = 0x7f090db4;
        public static final int rl_modify_pwd = 0x7f090db5;
        public static final int rl_modify_trade_pwd = 0x7f090db6;
        public static final int rl_modify_transfer_pwd = 0x7f090db7;
        public static final int rl_news_flash = 0x7f090db8;
        public static final int rl_personal_info = 0x7f090db9;
        public static final int rl_question = 0x7f090dba;
        public static final int rl_question_web = 0x7f090dbb;
        public static final int rl_quick_open = 0x7f090dbc;
        public static final int rl_risk_remind = 0x7f090dbd;
        public static final int rl_sell_five = 0x7f090dbe;
        public static final int rl_sell_four = 0x7f090dbf;
        public static final int rl_sell_three = 0x7f090dc0;
        public static final int rl_sell_two = 0x7f090dc1;
        public static final int rl_trade_account = 0x7f090dc2;
        public static final int rl_user_info = 0x7f090dc3;
        public static final int root_layout = 0x7f090dc4;
        public static final int rtv_handle_result = 0x7f090dc5;
        public static final int rtv_status = 0x7f090dc6;
        public static final int rvPosition = 0x7f090dc7;
        public static final int rvProfit = 0x7f090dc8;
        public static final int rvTransaction = 0x7f090dc9;
        public static final int rv_bank_list = 0x7f090dca;
        public static final int rv_channel = 0x7f090dcb;
        public static final int rv_content = 0x7f090dcc;
        public static final int rv_list = 0x7f090dcd;
        public static final int rv_message = 0x7f090dce;
        public static final int rv_position = 0x7f090dcf;
        public static final int rv_product = 0x7f090dd0;
        public static final int rv_profit = 0x7f090dd1;
        public static final int rv_search_result = 0x7f090dd2;
        public static final int rv_transaction = 0x7f090dd3;
        public static final int sView = 0x7f090dd4;
        public static final int scaleLayout = 0x7f090dd5;
        public static final int scroll_view = 0x7f090dd6;
        public static final int service_phone = 0x7f090dd7;
        public static final int startDatePick = 0x7f090dd8;
        public static final int start_date_pick = 0x7f090dd9;
        public static final int stateView = 0x7f090dda;
        public static final int stateViewInventory = 0x7f090ddb;
        public static final int stateViewPosition = 0x7f090ddc;
        public static final int stateView_inventory = 0x7f090ddd;
        public static final int stateView_position = 0x7f090dde;
        public static final int stickContainer = 0x7f090ddf;
        public static final int stockInfoFooter = 0x7f090de0;
        public static final int sub_chart = 0x7f090de1;
        public static final int subtype = 0x7f090de2;
        public static final int surveyPrice = 0x7f090de3;
        public static final int sv_gusture_login = 0x7f090de4;
        public static final int sv_price_down = 0x7f090de5;
        public static final int sv_price_up = 0x7f090de6;
        public static final int swipe_refresh = 0x7f090de7;
        public static final int switchVideo = 0x7f090de8;
        public static final int switch_finger_login = 0x7f090de9;
        public static final int switch_gesture_login = 0x7f090dea;
        public static final int switch_home = 0x7f090deb;
        public static final int switch_market = 0x7f090dec;
        public static final int switch_risk_warning = 0x7f090ded;
        public static final int switch_strategy = 0x7f090dee;
        public static final int switch_subscription = 0x7f090def;
        public static final int switch_trade = 0x7f090df0;
        public static final int tabLayout = 0x7f090df1;
        public static final int take = 0x7f090df2;
        public static final int takePhotoBtn = 0x7f090df3;
        public static final int textView = 0x7f090df4;
        public static final int textView3 = 0x7f090df5;
        public static final int textView32 = 0x7f090df6;
        public static final int textView33 = 0x7f090df7;
        public static final int textView34 = 0x7f090df8;
        public static final int textView35 = 0x7f090df9;
        public static final int textView36 = 0x7f090dfa;
        public static final int textView7 = 0x7f090dfb;
        public static final int textView_32 = 0x7f090dfc;
        public static final int textView_33 = 0x7f090dfd;
        public static final int textView_34 = 0x7f090dfe;
        public static final int text_view_percent = 0x7f090dff;
        public static final int text_view_size = 0x7f090e00;
        public static final int time = 0x7f090e01;
        public static final int title = 0x7f090e02;
        public static final int tlTitle = 0x7f090e03;
        public static final int todayView = 0x7f090e04;
        public static final int toggleText = 0x7f090e05;
        public static final int trade_transfer_vp = 0x7f090e06;
        public static final int triangle = 0x7f090e07;
        public static final int tvAfterwardsMoney = 0x7f090e08;
        public static final int tvAppVersion = 0x7f090e09;
        public static final int tvCanGetMoney = 0x7f090e0a;
        public static final int tvCanUseCapital = 0x7f090e0b;
        public static final int tvCanUseMoney = 0x7f090e0c;
        public static final int tvCancel = 0x7f090e0d;
        public static final int tvCenterChange = 0x7f090e0e;
        public static final int tvConfirm = 0x7f090e0f;
        public static final int tvContent = 0x7f090e10;
        public static final int tvDate = 0x7f090e11;
        public static final int tvDeferredFees = 0x7f090e12;
        public static final int tvDialogContent = 0x7f090e13;
        public static final int tvDialogLeft = 0x7f090e14;
        public static final int tvDialogRight = 0x7f090e15;
        public static final int tvDialogSubContent = 0x7f090e16;
        public static final int tvDialogTitle = 0x7f090e17;
        public static final int tvEarnestMoney = 0x7f090e18;
        public static final int tvFloatingProfitAndLoss = 0x7f090e19;
        public static final int tvForgetPwd = 0x7f090e1a;
        public static final int tvFrozenCapital = 0x7f090e1b;
        public static final int tvFundUtilizationRate = 0x7f090e1c;
        public static final int tvFundsClearing = 0x7f090e1d;
        public static final int tvHourOnes = 0x7f090e1e;
        public static final int tvHourTens = 0x7f090e1f;
        public static final int tvIncome = 0x7f090e20;
        public static final int tvLabel1 = 0x7f090e21;
        public static final int tvLast = 0x7f090e22;
        public static final int tvLeftChange = 0x7f090e23;
        public static final int tvLimitTitle = 0x7f090e24;
        public static final int tvLoginHint = 0x7f090e25;
        public static final int tvMinuteAveragePrice = 0x7f090e26;
        public static final int tvMinuteCryLine = 0x7f090e27;
        public static final int tvMinuteOnes = 0x7f090e28;
        public static final int tvMinuteOtherLine = 0x7f090e29;
        public static final int tvMinutePrice = 0x7f090e2a;
        public static final int tvMinuteTens = 0x7f090e2b;
        public static final int tvMinuteUpDowns = 0x7f090e2c;
        public static final int tvMinuteVolumns = 0x7f090e2d;
        public static final int tvMsg = 0x7f090e2e;
        public static final int tvName = 0x7f090e2f;
        public static final int tvNetAsset = 0x7f090e30;
        public static final int tvNetTransfer = 0x7f090e31;
        public static final int tvOpenChannel = 0x7f090e32;
        public static final int tvOtherFees = 0x7f090e33;
        public static final int tvPositionMargin = 0x7f090e34;
        public static final int tvPreviousQuestion = 0x7f090e35;
        public static final int tvProfit = 0x7f090e36;
        public static final int tvRate = 0x7f090e37;
        public static final int tvRateTitle = 0x7f090e38;
        public static final int tvRedHot = 0x7f090e39;
        public static final int tvRightChange = 0x7f090e3a;
        public static final int tvRiskHint = 0x7f090e3b;
        public static final int tvRiskState = 0x7f090e3c;
        public static final int tvSecondOnes = 0x7f090e3d;
        public static final int tvSecondTens = 0x7f090e3e;
        public static final int tvServiceCharge = 0x7f090e3f;
        public static final int tvStockAdj = 0x7f090e40;
        public static final int tvStockClose = 0x7f090e41;
        public static final int tvStockHigh = 0x7f090e42;
        public static final int tvStockLow = 0x7f090e43;
        public static final int tvStockOpen = 0x7f090e44;
        public static final int tvStockPosition = 0x7f090e45;
        public static final int tvStockTurnOversRange = 0x7f090e46;
        public static final int tvStockUpDowns = 0x7f090e47;
        public static final int tvStockUpDownsRange = 0x7f090e48;
        public static final int tvStockVolumns = 0x7f090e49;
        public static final int tvTotalFunds = 0x7f090e4a;
        public static final int tvTradeCode = 0x7f090e4b;
        public static final int tvTransferInMoney = 0x7f090e4c;
        public static final int tvTransferOutMoney = 0x7f090e4d;
        public static final int tvUserName = 0x7f090e4e;
        public static final int tv_1 = 0x7f090e4f;
        public static final int tv_1_month = 0x7f090e50;
        public static final int tv_1_year = 0x7f090e51;
        public static final int tv_2 = 0x7f090e52;
        public static final int tv_3 = 0x7f090e53;
        public static final int tv_3_month = 0x7f090e54;
        public static final int tv_4 = 0x7f090e55;
        public static final int tv_6_month = 0x7f090e56;
        public static final int tv_account = 0x7f090e57;
        public static final int tv_account_name = 0x7f090e58;
        public static final int tv_action = 0x7f090e59;
        public static final int tv_add = 0x7f090e5a;
        public static final int tv_addopeninfo_remind_content = 0x7f090e5b;
        public static final int tv_after_confirmed = 0x7f090e5c;
        public static final int tv_afterwards_money = 0x7f090e5d;
        public static final int tv_agree = 0x7f090e5e;
        public static final int tv_agree_contact = 0x7f090e5f;
        public static final int tv_app_version = 0x7f090e60;
        public static final int tv_asset_detail = 0x7f090e61;
        public static final int tv_back = 0x7f090e62;
        public static final int tv_balance = 0x7f090e63;
        public static final int tv_bank_hint = 0x7f090e64;
        public static final int tv_bank_list = 0x7f090e65;
        public static final int tv_bank_num = 0x7f090e66;
        public static final int tv_bank_website = 0x7f090e67;
        public static final int tv_bind_bank_name = 0x7f090e68;
        public static final int tv_breed = 0x7f090e69;
        public static final int tv_buy_1_price = 0x7f090e6a;
        public static final int tv_buy_1_quantity = 0x7f090e6b;
        public static final int tv_buy_2_price = 0x7f090e6c;
        public static final int tv_buy_2_quantity = 0x7f090e6d;
        public static final int tv_buy_3_price = 0x7f090e6e;
        public static final int tv_buy_3_quantity = 0x7f090e6f;
        public static final int tv_buy_4_price = 0x7f090e70;
        public static final int tv_buy_4_quantity = 0x7f090e71;
        public static final int tv_buy_5_price = 0x7f090e72;
        public static final int tv_buy_5_quantity = 0x7f090e73;
        public static final int tv_buy_one_title = 0x7f090e74;
        public static final int tv_buy_out = 0x7f090e75;
        public static final int tv_call = 0x7f090e76;
        public static final int tv_can_buy_max = 0x7f090e77;
        public static final int tv_can_close_today = 0x7f090e78;
        public static final int tv_can_close_yesterday = 0x7f090e79;
        public static final int tv_can_get_money = 0x7f090e7a;
        public static final int tv_can_open_empty_max = 0x7f090e7b;
        public static final int tv_can_open_more_max = 0x7f090e7c;
        public static final int tv_can_sell_max = 0x7f090e7d;
        public static final int tv_can_transfer_money = 0x7f090e7e;
        public static final int tv_can_use_money = 0x7f090e7f;
        public static final int tv_cancel = 0x7f090e80;
        public static final int tv_center_change = 0x7f090e81;
        public static final int tv_change = 0x7f090e82;
        public static final int tv_change_avatar = 0x7f090e83;
        public static final int tv_change_rate = 0x7f090e84;
        public static final int tv_charge = 0x7f090e85;
        public static final int tv_code = 0x7f090e86;
        public static final int tv_commonHand1 = 0x7f090e87;
        public static final int tv_commonHand2 = 0x7f090e88;
        public static final int tv_commonHand3 = 0x7f090e89;
        public static final int tv_common_hand1 = 0x7f090e8a;
        public static final int tv_common_hand2 = 0x7f090e8b;
        public static final int tv_common_hand3 = 0x7f090e8c;
        public static final int tv_complete_addopeninfo = 0x7f090e8d;
        public static final int tv_contact_way_title = 0x7f090e8e;
        public static final int tv_contract = 0x7f090e8f;
        public static final int tv_count = 0x7f090e90;
        public static final int tv_count_down = 0x7f090e91;
        public static final int tv_cumulative_gain = 0x7f090e92;
        public static final int tv_cumulative_gain_des = 0x7f090e93;
        public static final int tv_curr_can_get = 0x7f090e94;
        public static final int tv_curr_can_use = 0x7f090e95;
        public static final int tv_current_index = 0x7f090e96;
        public static final int tv_custom_name = 0x7f090e97;
        public static final int tv_date_section = 0x7f090e98;
        public static final int tv_date_select = 0x7f090e99;
        public static final int tv_datetime = 0x7f090e9a;
        public static final int tv_dealamount = 0x7f090e9b;
        public static final int tv_dealt_amount = 0x7f090e9c;
        public static final int tv_deferred_fees = 0x7f090e9d;
        public static final int tv_delay_can_use = 0x7f090e9e;
        public static final int tv_des = 0x7f090e9f;
        public static final int tv_detail = 0x7f090ea0;
        public static final int tv_determine = 0x7f090ea1;
        public static final int tv_discern_tips = 0x7f090ea2;
        public static final int tv_due = 0x7f090ea3;
        public static final int tv_duration = 0x7f090ea4;
        public static final int tv_duration_earnings = 0x7f090ea5;
        public static final int tv_earnest_money = 0x7f090ea6;
        public static final int tv_earnings = 0x7f090ea7;
        public static final int tv_earnings_date = 0x7f090ea8;
        public static final int tv_el_avg_price = 0x7f090ea9;
        public static final int tv_el_new_price = 0x7f090eaa;
        public static final int tv_el_rise_and_fall = 0x7f090eab;
        public static final int tv_el_time = 0x7f090eac;
        public static final int tv_electronic_account = 0x7f090ead;
        public static final int tv_electronic_accounts = 0x7f090eae;
        public static final int tv_electronic_accounts_name = 0x7f090eaf;
        public static final int tv_endtime = 0x7f090eb0;
        public static final int tv_entrust_amount = 0x7f090eb1;
        public static final int tv_entrust_price = 0x7f090eb2;
        public static final int tv_error_code = 0x7f090eb3;
        public static final int tv_error_info = 0x7f090eb4;
        public static final int tv_exchange_accounts = 0x7f090eb5;
        public static final int tv_exchange_bal = 0x7f090eb6;
        public static final int tv_exchange_balance = 0x7f090eb7;
        public static final int tv_exit = 0x7f090eb8;
        public static final int tv_expand = 0x7f090eb9;
        public static final int tv_expired = 0x7f090eba;
        public static final int tv_fees = 0x7f090ebb;
        public static final int tv_find_funds_password = 0x7f090ebc;
        public static final int tv_finger_account = 0x7f090ebd;
        public static final int tv_float_window = 0x7f090ebe;
        public static final int tv_floating_profit_loss = 0x7f090ebf;
        public static final int tv_footer = 0x7f090ec0;
        public static final int tv_force_system = 0x7f090ec1;
        public static final int tv_force_update = 0x7f090ec2;
        public static final int tv_forgetpwd = 0x7f090ec3;
        public static final int tv_funds_same_day_1 = 0x7f090ec4;
        public static final int tv_funds_same_day_d = 0x7f090ec5;
        public static final int tv_funds_use_rate = 0x7f090ec6;
        public static final int tv_futures_serial_no = 0x7f090ec7;
        public static final int tv_gesture_account = 0x7f090ec8;
        public static final int tv_gesture_tip = 0x7f090ec9;
        public static final int tv_gesture_tips = 0x7f090eca;
        public static final int tv_gesture_title = 0x7f090ecb;
        public static final int tv_go_trade = 0x7f090ecc;
        public static final int tv_goto_four_elements_verify = 0x7f090ecd;
        public static final int tv_half_year = 0x7f090ece;
        public static final int tv_handle_message = 0x7f090ecf;
        public static final int tv_help = 0x7f090ed0;
        public static final int tv_hint = 0x7f090ed1;
        public static final int tv_holding_margin = 0x7f090ed2;
        public static final int tv_icbc_bank_name = 0x7f090ed3;
        public static final int tv_in_funds = 0x7f090ed4;
        public static final int tv_income = 0x7f090ed5;
        public static final int tv_increase_posi = 0x7f090ed6;
        public static final int tv_index_type = 0x7f090ed7;
        public static final int tv_info = 0x7f090ed8;
        public static final int tv_inside = 0x7f090ed9;
        public static final int tv_item_bank_accountchange = 0x7f090eda;
        public static final int tv_label1 = 0x7f090edb;
        public static final int tv_label2 = 0x7f090edc;
        public static final int tv_label3 = 0x7f090edd;
        public static final int tv_label4 = 0x7f090ede;
        public static final int tv_label5 = 0x7f090edf;
        public static final int tv_label_last_price = 0x7f090ee0;
        public static final int tv_last = 0x7f090ee1;
        public static final int tv_last_price = 0x7f090ee2;
        public static final int tv_left = 0x7f090ee3;
        public static final int tv_left_change = 0x7f090ee4;
        public static final int tv_limit = 0x7f090ee5;
        public static final int tv_limitDownPrice = 0x7f090ee6;
        public static final int tv_limitUpPrice = 0x7f090ee7;
        public static final int tv_link = 0x7f090ee8;
        public static final int tv_login_hint = 0x7f090ee9;
        public static final int tv_login_valid_time = 0x7f090eea;
        public static final int tv_main_index_label = 0x7f090eeb;
        public static final int tv_main_item_1 = 0x7f090eec;
        public static final int tv_main_item_2 = 0x7f090eed;
        public static final int tv_main_item_3 = 0x7f090eee;
        public static final int tv_main_item_4 = 0x7f090eef;
        public static final int tv_main_label = 0x7f090ef0;
        public static final int tv_marketPrice = 0x7f090ef1;
        public static final int tv_marketPrice_label = 0x7f090ef2;
        public static final int tv_market_quotation_time = 0x7f090ef3;
        public static final int tv_market_quotation_title = 0x7f090ef4;
        public static final int tv_market_time = 0x7f090ef5;
        public static final int tv_maxOpenNum = 0x7f090ef6;
        public static final int tv_max_num = 0x7f090ef7;
        public static final int tv_maximum_usage_rate = 0x7f090ef8;
        public static final int tv_maximum_withdrawal = 0x7f090ef9;
        public static final int tv_maximum_withdrawal_rate = 0x7f090efa;
        public static final int tv_minor_item_1 = 0x7f090efb;
        public static final int tv_minor_item_2 = 0x7f090efc;
        public static final int tv_minor_item_3 = 0x7f090efd;
        public static final int tv_minor_item_4 = 0x7f090efe;
        public static final int tv_minor_label = 0x7f090eff;
        public static final int tv_modify_gesture_login = 0x7f090f00;
        public static final int tv_modify_login_pwd = 0x7f090f01;
        public static final int tv_modify_phone = 0x7f090f02;
        public static final int tv_modify_transfer_pwd = 0x7f090f03;
        public static final int tv_money = 0x7f090f04;
        public static final int tv_more_info = 0x7f090f05;
        public static final int tv_msg = 0x7f090f06;
        public static final int tv_much_num = 0x7f090f07;
        public static final int tv_name = 0x7f090f08;
        public static final int tv_net_asset = 0x7f090f09;
        public static final int tv_net_transfer = 0x7f090f0a;
        public static final int tv_newPrice = 0x7f090f0b;
        public static final int tv_new_news_count = 0x7f090f0c;
        public static final int tv_new_user_agreement = 0x7f090f0d;
        public static final int tv_news_count = 0x7f090f0e;
        public static final int tv_news_flash_content = 0x7f090f0f;
        public static final int tv_news_flash_time = 0x7f090f10;
        public static final int tv_next = 0x7f090f11;
        public static final int tv_next_question = 0x7f090f12;
        public static final int tv_nickname = 0x7f090f13;
        public static final int tv_notification_status = 0x7f090f14;
        public static final int tv_null_num = 0x7f090f15;
        public static final int tv_num_star = 0x7f090f16;
        public static final int tv_num_start = 0x7f090f17;
        public static final int tv_number = 0x7f090f18;
        public static final int tv_ok = 0x7f090f19;
        public static final int tv_one_month = 0x7f090f1a;
        public static final int tv_one_year = 0x7f090f1b;
        public static final int tv_open = 0x7f090f1c;
        public static final int tv_openEmptyPrice = 0x7f090f1d;
        public static final int tv_openMorePrice = 0x7f090f1e;
        public static final int tv_open_account_time = 0x7f090f1f;
        public static final int tv_open_bank = 0x7f090f20;
        public static final int tv_open_channel = 0x7f090f21;
        public static final int tv_open_empty_money = 0x7f090f22;
        public static final int tv_open_gesture = 0x7f090f23;
        public static final int tv_open_more_money = 0x7f090f24;
        public static final int tv_open_price = 0x7f090f25;
        public static final int tv_open_trade_account = 0x7f090f26;
        public static final int tv_operate_1 = 0x7f090f27;
        public static final int tv_operate_2 = 0x7f090f28;
        public static final int tv_option = 0x7f090f29;
        public static final int tv_organization = 0x7f090f2a;
        public static final int tv_other_fees = 0x7f090f2b;
        public static final int tv_outside = 0x7f090f2c;
        public static final int tv_phone = 0x7f090f2d;
        public static final int tv_pl = 0x7f090f2e;
        public static final int tv_posi = 0x7f090f2f;
        public static final int tv_position_price = 0x7f090f30;
        public static final int tv_pre_price = 0x7f090f31;
        public static final int tv_prev_question = 0x7f090f32;
        public static final int tv_previous_question = 0x7f090f33;
        public static final int tv_price_di = 0x7f090f34;
        public static final int tv_price_down = 0x7f090f35;
        public static final int tv_price_up = 0x7f090f36;
        public static final int tv_prodCode = 0x7f090f37;
        public static final int tv_prodCodeName = 0x7f090f38;
        public static final int tv_prod_name = 0x7f090f39;
        public static final int tv_product_name = 0x7f090f3a;
        public static final int tv_profit = 0x7f090f3b;
        public static final int tv_profit_loss = 0x7f090f3c;
        public static final int tv_profit_loss_days_ratio = 0x7f090f3d;
        public static final int tv_profit_proportion = 0x7f090f3e;
        public static final int tv_proportion = 0x7f090f3f;
        public static final int tv_protocol = 0x7f090f40;
        public static final int tv_quick_open = 0x7f090f41;
        public static final int tv_realTimePrice = 0x7f090f42;
        public static final int tv_real_name = 0x7f090f43;
        public static final int tv_reason = 0x7f090f44;
        public static final int tv_record = 0x7f090f45;
        public static final int tv_remind = 0x7f090f46;
        public static final int tv_remind_text = 0x7f090f47;
        public static final int tv_reset = 0x7f090f48;
        public static final int tv_retry = 0x7f090f49;
        public static final int tv_revokeTime = 0x7f090f4a;
        public static final int tv_right = 0x7f090f4b;
        public static final int tv_right_change = 0x7f090f4c;
        public static final int tv_risk_hint = 0x7f090f4d;
        public static final int tv_risk_remind = 0x7f090f4e;
        public static final int tv_risk_rule = 0x7f090f4f;
        public static final int tv_risk_state = 0x7f090f50;
        public static final int tv_see_detail = 0x7f090f51;
        public static final int tv_sell = 0x7f090f52;
        public static final int tv_sell_1_price = 0x7f090f53;
        public static final int tv_sell_1_quantity = 0x7f090f54;
        public static final int tv_sell_2_price = 0x7f090f55;
        public static final int tv_sell_2_quantity = 0x7f090f56;
        public static final int tv_sell_3_price = 0x7f090f57;
        public static final int tv_sell_3_quantity = 0x7f090f58;
        public static final int tv_sell_4_price = 0x7f090f59;
        public static final int tv_sell_4_quantity = 0x7f090f5a;
        public static final int tv_sell_5_price = 0x7f090f5b;
        public static final int tv_sell_5_quantity = 0x7f090f5c;
        public static final int tv_sell_one_title = 0x7f090f5d;
        public static final int tv_sendSms = 0x7f090f5e;
        public static final int tv_send_sms = 0x7f090f5f;
        public static final int tv_send_verify_code = 0x7f090f60;
        public static final int tv_service_charge = 0x7f090f61;
        public static final int tv_setting_rule = 0x7f090f62;
        public static final int tv_sheetNo = 0x7f090f63;
        public static final int tv_spot_buy_price = 0x7f090f64;
        public static final int tv_spot_can_use = 0x7f090f65;
        public static final int tv_startDate = 0x7f090f66;
        public static final int tv_state_message = 0x7f090f67;
        public static final int tv_status = 0x7f090f68;
        public static final int tv_stop_loss_price_min = 0x7f090f69;
        public static final int tv_stop_profit_price_max = 0x7f090f6a;
        public static final int tv_storage_price = 0x7f090f6b;
        public static final int tv_strategy = 0x7f090f6c;
        public static final int tv_sub = 0x7f090f6d;
        public static final int tv_sub_index_label = 0x7f090f6e;
        public static final int tv_submit = 0x7f090f6f;
        public static final int tv_subscription_cycle = 0x7f090f70;
        public static final int tv_subscription_fee = 0x7f090f71;
        public static final int tv_subtitle = 0x7f090f72;
        public static final int tv_sure = 0x7f090f73;
        public static final int tv_tag = 0x7f090f74;
        public static final int tv_td_account = 0x7f090f75;
        public static final int tv_term = 0x7f090f76;
        public static final int tv_term_date = 0x7f090f77;
        public static final int tv_term_money = 0x7f090f78;
        public static final int tv_three_month = 0x7f090f79;
        public static final int tv_time2 = 0x7f090f7a;
        public static final int tv_tip = 0x7f090f7b;
        public static final int tv_tips = 0x7f090f7c;
        public static final int tv_tips_money_limit = 0x7f090f7d;
        public static final int tv_title = 0x7f090f7e;
        public static final int tv_to_main = 0x7f090f7f;
        public static final int tv_total_num = 0x7f090f80;
        public static final int tv_total_num_date = 0x7f090f81;
        public static final int tv_total_price = 0x7f090f82;
        public static final int tv_totalamount = 0x7f090f83;
        public static final int tv_tradeStatus = 0x7f090f84;
        public static final int tv_trade_code = 0x7f090f85;
        public static final int tv_trade_entrusted = 0x7f090f86;
        public static final int tv_trade_entrusted_time = 0x7f090f87;
        public static final int tv_trade_entrusted_time_value = 0x7f090f88;
        public static final int tv_trade_entrusted_value = 0x7f090f89;
        public static final int tv_trade_guide = 0x7f090f8a;
        public static final int tv_trade_hand = 0x7f090f8b;
        public static final int tv_trade_price = 0x7f090f8c;
        public static final int tv_trading_frozen_funds = 0x7f090f8d;
        public static final int tv_transaction_statistics_time = 0x7f090f8e;
        public static final int tv_transfer = 0x7f090f8f;
        public static final int tv_transfer_amount = 0x7f090f90;
        public static final int tv_transfer_help = 0x7f090f91;
        public static final int tv_transfer_money_limit = 0x7f090f92;
        public static final int tv_transfer_type = 0x7f090f93;
        public static final int tv_turn_over = 0x7f090f94;
        public static final int tv_type = 0x7f090f95;
        public static final int tv_upDown = 0x7f090f96;
        public static final int tv_upDown_rate = 0x7f090f97;
        public static final int tv_upDown_ratio = 0x7f090f98;
        public static final int tv_updown = 0x7f090f99;
        public static final int tv_updown_rate = 0x7f090f9a;
        public static final int tv_user_agreement = 0x7f090f9b;
        public static final int tv_user_name = 0x7f090f9c;
        public static final int tv_variety_structure = 0x7f090f9d;
        public static final int tv_variety_structure_time = 0x7f090f9e;
        public static final int tv_version_content = 0x7f090f9f;
        public static final int tv_version_title = 0x7f090fa0;
        public static final int tv_volume_label = 0x7f090fa1;
        public static final int tv_volume_weight = 0x7f090fa2;
        public static final int tv_withdraw = 0x7f090fa3;
        public static final int tv_yield = 0x7f090fa4;
        public static final int tv_yield_trend_time = 0x7f090fa5;
        public static final int txt_dialog_message = 0x7f090fa6;
        public static final int user_name = 0x7f090fa7;
        public static final int v_indicate = 0x7f090fa8;
        public static final int v_outside = 0x7f090fa9;
        public static final int view1 = 0x7f090faa;
        public static final int view2 = 0x7f090fab;
        public static final int viewChangeDivider = 0x7f090fac;
        public static final int viewDividerTransfer = 0x7f090fad;
        public static final int viewPager = 0x7f090fae;
        public static final int view_click = 0x7f090faf;
        public static final int view_count = 0x7f090fb0;
        public static final int view_deal = 0x7f090fb1;
        public static final int view_divide = 0x7f090fb2;
        public static final int view_divider_transfer = 0x7f090fb3;
        public static final int view_halt = 0x7f090fb4;
        public static final int view_iv_agree = 0x7f090fb5;
        public static final int view_main_line = 0x7f090fb6;
        public static final int view_pager = 0x7f090fb7;
        public static final int view_remind_line = 0x7f090fb8;
        public static final int view_segment = 0x7f090fb9;
        public static final int view_sell_line = 0x7f090fba;
        public static final int view_transfer_click = 0x7f090fbb;
        public static final int vip_center = 0x7f090fbc;
        public static final int vpQuestion = 0x7f090fbd;
        public static final int vp_question = 0x7f090fbe;
        public static final int vs_add_open_info_remind = 0x7f090fbf;
        public static final int vs_addopeninfo_remind = 0x7f090fc0;
        public static final int vs_negative_result = 0x7f090fc1;
        public static final int vs_positive_result = 0x7f090fc2;
        public static final int wave_view = 0x7f090fc3;
        public static final int wb = 0x7f090fc4;
        public static final int wb_proxy = 0x7f090fc5;
        public static final int webView = 0x7f090fc6;
        public static final int web_view = 0x7f090fc7;
        public static final int wechat_login = 0x7f090fc8;
        public static final int wechat_share = 0x7f090fc9;
        public static final int wheelView = 0x7f090fca;
        public static final int write_pad = 0x7f090fcb;
        public static final int write_pad_control = 0x7f090fcc;
        public static final int wv_date = 0x7f090fcd;
        public static final int year_picker = 0x7f090fce;
    }

/**
 * Each field maps a string resource name to the int ID used to look that string up, for example
 * via Resources.getString or Context.getString, which return the text for the active locale. Every
 * value follows the 0xPPTTEEEE layout: 0x7f in the top byte marks the application's own package,
 * 0x12 in the next byte is the type shared by every entry here, and the low 16 bits are the entry
 * index. The fields are static final ints, so Java copies their values into every class that reads
 * them when that class is compiled. If a value here changes and a caller is not recompiled, the
 * caller keeps the old number and can show the wrong string or fail the lookup. For the same
 * reason, an ID should not be saved to storage or sent elsewhere and then read back by a different
 * build.
 */
    public static final class string {
        public static final int futures_analysis_sign = 0x7f120d63;
        public static final int futures_transfer_confirm_out = 0x7f120d62;
        public static final int futures_transfer_confirm_in = 0x7f120d61;
        public static final int event_important_news = 0x7f1201fc;
        public static final int strategy_tag_featured = 0x7f1201ee;
        public static final int event_news = 0x7f1201fb;
        public static final int delete_expired_option_success = 0x7f1202c4;
        public static final int event_market = 0x7f1201f7;
        public static final int futures_account_info_logout = 0x7f120d60;
        public static final int futures_account_info_modify_funds_pwd = 0x7f120d5f;
        public static final int futures_account_info_modify_trade_pwd = 0x7f120d5e;
        public static final int futures_account_info_account = 0x7f120d5d;
        public static final int icbc_unbind_result_confirm = 0x7f120d5c;
        public static final int appLatentIndentityUpLoadEvent = 0x7f120d5b;
        public static final int appLatentAddAuthEvent = 0x7f120d5a;
        public static final int icbc_unbind_result_failed_tip = 0x7f120d59;
        public static final int icbc_unbind_result_success_tip = 0x7f120d58;
        public static final int icbc_unbind_result_failed = 0x7f120d57;
        public static final int icbc_unbind_result_face_failed = 0x7f120d56;
        public static final int icbc_unbind_result_success = 0x7f120d55;
        public static final int guide_to_bind_account_hint = 0x7f120d54;
        public static final int guide_to_bind_account_title = 0x7f120d53;
        public static final int add_open_info_auth_face = 0x7f120d52;
        public static final int add_open_info_go = 0x7f120d51;
        public static final int add_open_info_to_do = 0x7f120d50;
        public static final int add_open_info_upload_id_card_msg = 0x7f120d4f;
        public static final int add_open_info_title = 0x7f120d4e;
        public static final int imitate_tab_asset = 0x7f120d4d;
        public static final int imitate_tab_order = 0x7f120d4c;
        public static final int imitate_trade_title = 0x7f120d4b;
        public static final int imitate_registry_now = 0x7f120d4a;
        public static final int imitate_registry_hint = 0x7f120d49;
        public static final int market_halt = 0x7f120d48;
        public static final int home_headline_news = 0x7f120d47;
        public static final int home_option_market = 0x7f120d46;
        public static final int home_more = 0x7f120d45;
        public static final int url = 0x7f120d44;
    /**
     * Entries are in plain character-code order, not dictionary order. Uppercase letters sort
     * before lowercase, so Day, IDCard_*, Month, QQ and Year take the first indices 0x0000 to
     * 0x0006, ahead of every lowercase name.
     */
    public static final int Day = 0x7f120000;
    /**
     * The names of these three entries must be referenced exactly as they are spelled here. A
     * lookup that uses a corrected spelling points at a field that does not exist and will not
     * compile.
     */
    public static final int IDCard_carmer_cancel = 0x7f120001;
    public static final int IDCard_carmer_hint = 0x7f120002;
    public static final int IDCard_carmer_paizhao = 0x7f120003;
    public static final int Month = 0x7f120004;
    public static final int QQ = 0x7f120005;
    public static final int Year = 0x7f120006;
    /**
     * A name that is a prefix of another sorts first. abc (0x0007) therefore comes before all the
     * abc_* names, which follow from 0x0008.
     */
    public static final int abc = 0x7f120007;
    public static final int abc_action_bar_home_description = 0x7f120008;
    public static final int abc_action_bar_up_description = 0x7f120009;
    public static final int abc_action_menu_overflow_description = 0x7f12000a;
    public static final int abc_action_mode_done = 0x7f12000b;
    public static final int abc_activity_chooser_view_see_all = 0x7f12000c;
    public static final int abc_activitychooserview_choose_application = 0x7f12000d;
    public static final int abc_capital_off = 0x7f12000e;
    public static final int abc_capital_on = 0x7f12000f;
    public static final int abc_menu_alt_shortcut_label = 0x7f120010;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120011;
    public static final int abc_menu_delete_shortcut_label = 0x7f120012;
    public static final int abc_menu_enter_shortcut_label = 0x7f120013;
    public static final int abc_menu_function_shortcut_label = 0x7f120014;
    public static final int abc_menu_meta_shortcut_label = 0x7f120015;
    public static final int abc_menu_shift_shortcut_label = 0x7f120016;
    public static final int abc_menu_space_shortcut_label = 0x7f120017;
    public static final int abc_menu_sym_shortcut_label = 0x7f120018;
    public static final int abc_prepend_shortcut_label = 0x7f120019;
    public static final int abc_search_hint = 0x7f12001a;
    public static final int abc_searchview_description_clear = 0x7f12001b;
    public static final int abc_searchview_description_query = 0x7f12001c;
    public static final int abc_searchview_description_search = 0x7f12001d;
    public static final int abc_searchview_description_submit = 0x7f12001e;
    public static final int abc_searchview_description_voice = 0x7f12001f;
    public static final int abc_shareactionprovider_share_with = 0x7f120020;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120021;
    public static final int abc_toolbar_collapse_description = 0x7f120022;
    /**
     * Worked example of decoding an ID: about = 0x7f120023. Package 0x7f, type 0x12, entry 0x0023,
     * which is index 35. Index 35 is the 36th name in sort order, counting Day as index 0.
     */
    public static final int about = 0x7f120023;
    public static final int about_us_call = 0x7f120024;
    public static final int about_us_contact_us = 0x7f120025;
    public static final int about_us_disclaimer = 0x7f120026;
    public static final int about_us_title = 0x7f120027;
    public static final int acc_dialog_prompt = 0x7f120028;
    public static final int acc_dialog_title = 0x7f120029;
    public static final int acc_login_other = 0x7f12002a;
    public static final int acc_login_timeout = 0x7f12002b;
    public static final int acc_review_finish = 0x7f12002c;
    public static final int acc_transfer_finish = 0x7f12002d;
    public static final int account_analysis = 0x7f12002e;
    public static final int account_and_security = 0x7f12002f;
    public static final int account_manage = 0x7f120030;
    public static final int account_profit = 0x7f120031;
    public static final int action_settings = 0x7f120032;
    public static final int actual_price = 0x7f120033;
    public static final int add_attention = 0x7f120034;
    public static final int add_bank_card_bound_succeed = 0x7f120035;
    public static final int add_bank_card_title = 0x7f120036;
    public static final int add_customer_info_title = 0x7f120037;
    public static final int add_open_info_hint = 0x7f120038;
    public static final int add_open_info_id_card_submit_fail = 0x7f120039;
    public static final int add_open_info_id_card_submit_success = 0x7f12003a;
    public static final int add_open_info_information_submit_fail = 0x7f12003b;
    public static final int add_open_info_information_submit_success = 0x7f12003c;
    public static final int add_open_info_notification = 0x7f12003d;
    public static final int add_open_info_operate_content1 = 0x7f12003e;
    public static final int add_open_info_operate_content2 = 0x7f12003f;
    public static final int add_open_info_operate_content3_has_bind_bank_card = 0x7f120040;
    public static final int add_open_info_operate_content3_not_bind_bank_card = 0x7f120041;
    public static final int add_open_info_operate_title1 = 0x7f120042;
    public static final int add_open_info_operate_title2 = 0x7f120043;
    public static final int add_open_info_operate_title3_has_bind_bank_card = 0x7f120044;
    public static final int add_open_info_operate_title3_not_bind_bank_card = 0x7f120045;
    public static final int add_open_info_read_and_go_to_risk_test = 0x7f120046;
    public static final int add_open_info_risk_test_complete = 0x7f120047;
    public static final int add_open_info_risk_test_send_verify_code = 0x7f120048;
    public static final int add_open_info_risk_test_submit_fail = 0x7f120049;
    public static final int add_open_info_risk_test_submit_success = 0x7f12004a;
    public static final int add_open_info_signing_contract_complete = 0x7f12004b;
    public static final int add_open_info_signing_contract_fail = 0x7f12004c;
    public static final int add_open_info_signing_contract_send_verify_code = 0x7f12004d;
    public static final int add_open_info_signing_contract_success = 0x7f12004e;
    public static final int add_open_info_succeed = 0x7f12004f;
    public static final int add_open_info_verify_id_card_complete = 0x7f120050;
    public static final int add_option = 0x7f120051;
    public static final int add_option_short = 0x7f120052;
    public static final int add_option_success = 0x7f120053;
    /**
     * The underscore (0x5F) sorts before every lowercase letter. So ag_defer, ag_down_limit and
     * ag_up_limit (0x0054 to 0x0056) come before the agc_* group, which starts at 0x0057.
     */
    public static final int ag_defer = 0x7f120054;
    public static final int ag_down_limit = 0x7f120055;
    public static final int ag_up_limit = 0x7f120056;
    /**
     * These agc_ names are used exactly as written. Within the group they are ordered by their
     * uppercase hex-style suffix, digits before letters: 039... through F56... cover indices
     * 0x0057 to 0x0069. Renaming one moves it within this run and renumbers the entries between
     * its old and new positions.
     */
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f120057;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f120058;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f120059;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f12005a;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f12005b;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f12005c;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f12005d;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f12005e;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f12005f;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f120060;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f120061;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f120062;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f120063;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f120064;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f120065;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f120066;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f120067;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f120068;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f120069;
    /**
     * agree follows the whole agc_ group because 'r' (0x72) sorts after 'c' (0x63). It also comes
     * before agree_agreement because a shorter prefix sorts first.
     */
    public static final int agree = 0x7f12006a;
    public static final int agree_agreement = 0x7f12006b;
    public static final int agree_agreement_format = 0x7f12006c;
    public static final int agree_and_use = 0x7f12006d;
    public static final int agree_link_text = 0x7f12006e;
    public static final int agree_to_risk_test = 0x7f12006f;
    public static final int agree_toast_text = 0x7f120070;
    public static final int agreement_title = 0x7f120071;
    public static final int already_attention = 0x7f120072;
    public static final int already_is_newer_version = 0x7f120073;
    public static final int already_read_and_agree = 0x7f120074;
    public static final int already_send_vcode = 0x7f120075;
    public static final int already_send_vcode_please_receive = 0x7f120076;
    public static final int animation_list = 0x7f120077;
    public static final int animation_time = 0x7f120078;
    public static final int answer_question_again = 0x7f120079;
    public static final int answer_subject_number = 0x7f12007a;
    public static final int app_login_app_login = 0x7f12007b;
    public static final int app_login_login_close = 0x7f12007c;
    public static final int app_login_no_password_login_login_button = 0x7f12007d;
    public static final int app_login_qq_click = 0x7f12007e;
    public static final int app_login_wechat_click = 0x7f12007f;
    public static final int app_name = 0x7f120080;
    public static final int appbar_scrolling_view_behavior = 0x7f120081;
    public static final int asset_detail_buy_bal = 0x7f120082;
    public static final int asset_detail_improve_title = 0x7f120083;
    public static final int asset_detail_net_asset = 0x7f120084;
    public static final int asset_detail_sell_bal = 0x7f120085;
    public static final int asset_detail_time = 0x7f120086;
    public static final int asset_detail_title = 0x7f120087;
    public static final int asset_detail_today_in_bal = 0x7f120088;
    public static final int asset_detail_today_out_bal = 0x7f120089;
    public static final int asset_detail_trading_day_statistics = 0x7f12008a;
    public static final int asset_detail_trading_frozen_funds = 0x7f12008b;
    public static final int asset_detail_transaction_fee = 0x7f12008c;
    public static final int at_least_save_one_option_market = 0x7f12008d;
    public static final int attention_count = 0x7f12008e;
    /**
     * attention_count (0x008e) comes before au_defer (0x008f) because "att" sorts below "au_" at
     * the second character: 't' sorts before 'u'.
     */
    public static final int au_defer = 0x7f12008f;
    public static final int au_down_limit = 0x7f120090;
    public static final int au_mini_defer = 0x7f120091;
    public static final int au_up_limit = 0x7f120092;
    public static final int authentication = 0x7f120093;
    public static final int average_price = 0x7f120094;
    public static final int average_price_space = 0x7f120095;
    /**
     * back, back_home, back_to_today and backhome hold consecutive indices 0x0096 to 0x0099. The
     * underscore forms sort ahead of backhome because '_' sorts before 'h'. These are four
     * separate IDs, and any of them can hold its own text.
     */
    public static final int back = 0x7f120096;
    public static final int back_home = 0x7f120097;
    public static final int back_to_today = 0x7f120098;
    public static final int backhome = 0x7f120099;
    /**
     * balance_not_enough (0x009a) sorts before bank (0x009b) because 'l' sorts before 'n' at the
     * third character.
     */
    public static final int balance_not_enough = 0x7f12009a;
    public static final int bank = 0x7f12009b;
    public static final int bank_pwd = 0x7f12009c;
    public static final int bank_to_futures = 0x7f12009d;
    public static final int bank_transfer = 0x7f12009e;
    public static final int bankcard_dialog_prompt = 0x7f12009f;
    public static final int bankcard_dialog_title = 0x7f1200a0;
    public static final int bcm = 0x7f1200a1;
    public static final int becomeCowman = 0x7f1200a2;
    public static final int beginners = 0x7f1200a3;
    public static final int benefit_is_bad = 0x7f1200a4;
    public static final int benefit_is_more = 0x7f1200a5;
    public static final int big_v_circle = 0x7f1200a6;
    public static final int big_vip_circle = 0x7f1200a7;
    public static final int big_vip_list = 0x7f1200a8;
    public static final int big_vip_order_statistics = 0x7f1200a9;
    public static final int bind = 0x7f1200aa;
    public static final int bind_code_hint = 0x7f1200ab;
    public static final int bind_error = 0x7f1200ac;
    public static final int bind_new_bank_card = 0x7f1200ad;
    public static final int bind_success = 0x7f1200ae;
    public static final int bind_to_open_account = 0x7f1200af;
    public static final int bind_trade_code = 0x7f1200b0;
    public static final int bindbank = 0x7f1200b1;
    public static final int binded = 0x7f1200b2;
    public static final int boll = 0x7f1200b3;
    public static final int boll_description = 0x7f1200b4;
    public static final int boll_title = 0x7f1200b5;
    public static final int bottom_sheet_behavior = 0x7f1200b6;
    public static final int bottom_tab_home = 0x7f1200b7;
    public static final int bottom_tab_market = 0x7f1200b8;
    public static final int bottom_tab_my = 0x7f1200b9;
    public static final int bottom_tab_news = 0x7f1200ba;
    public static final int bottom_tab_trade = 0x7f1200bb;
    public static final int bottomsheet_action_expand_halfway = 0x7f1200bc;
    public static final int boutique_school = 0x7f1200bd;
    public static final int brief_introduction_title = 0x7f1200be;
    public static final int browser_title = 0x7f1200bf;
    public static final int bug_title = 0x7f1200c0;
    public static final int button_ok = 0x7f1200c1;
    public static final int buy = 0x7f1200c2;
    public static final int buy_position = 0x7f1200c3;
    public static final int buy_price_not_between_lowest_and_highest = 0x7f1200c4;
    public static final int calendar = 0x7f1200c5;
    public static final int call = 0x7f1200c6;
    public static final int call_service = 0x7f1200c7;
    public static final int can_not_exceed_current_price = 0x7f1200c8;
    public static final int can_not_get_data = 0x7f1200c9;
    public static final int can_not_open_account_for_the_moment = 0x7f1200ca;
    public static final int can_not_open_td = 0x7f1200cb;
    public static final int can_not_trade_hint = 0x7f1200cc;
    public static final int can_not_under_current_price = 0x7f1200cd;
    public static final int can_open_td = 0x7f1200ce;
    public static final int can_use_money_format = 0x7f1200cf;
    public static final int can_use_number_explanation = 0x7f1200d0;
    /**
     * cancel is a prefix of the next three names, so it takes 0x00d1 ahead of them. cancelorder
     * (0x00d4) comes after cancel_float_window and cancel_login_dialog_content because '_' sorts
     * before 'o'.
     */
    public static final int cancel = 0x7f1200d1;
    public static final int cancel_float_window = 0x7f1200d2;
    public static final int cancel_login_dialog_content = 0x7f1200d3;
    public static final int cancelorder = 0x7f1200d4;
    public static final int cancelordersuc = 0x7f1200d5;
    public static final int cardholder = 0x7f1200d6;
    public static final int ccb = 0x7f1200d7;
    public static final int beldavia_pic = 0x7f1200d8;
    public static final int beldavia_url = 0x7f1200d9;
    public static final int change_bank_card = 0x7f1200da;
    public static final int change_bank_card_account_name = 0x7f1200db;
    public static final int change_bank_card_bank_no = 0x7f1200dc;
    public static final int change_bank_card_confirm_button = 0x7f1200dd;
    public static final int change_bank_card_confirm_change_bank_card = 0x7f1200de;
    public static final int change_bank_card_face_recognition = 0x7f1200df;
    public static final int change_bank_card_hint = 0x7f1200e0;
    public static final int change_bank_card_id_card_click_upload_back = 0x7f1200e1;
    public static final int change_bank_card_id_card_click_upload_front = 0x7f1200e2;
    public static final int change_bank_card_next_face_recognition = 0x7f1200e3;
    public static final int change_bank_card_open_date = 0x7f1200e4;
    public static final int change_bank_card_step = 0x7f1200e5;
    public static final int change_bank_card_success = 0x7f1200e6;
    public static final int change_bank_card_verify_code = 0x7f1200e7;
    public static final int change_mobile_hint_enter_new_phone = 0x7f1200e8;
    public static final int change_mobile_hint_enter_pwd = 0x7f1200e9;
    public static final int change_mobile_pwd = 0x7f1200ea;
    public static final int change_mobile_tips_account_pwd_not_empty = 0x7f1200eb;
    public static final int change_mobile_tips_change_phone_succeed = 0x7f1200ec;
    public static final int change_mobile_tips_old_new_can_not_the_same = 0x7f1200ed;
    public static final int change_mobile_title = 0x7f1200ee;
    public static final int change_password = 0x7f1200ef;
    public static final int change_view = 0x7f1200f0;
    public static final int channel_not_support_look_day_statement = 0x7f1200f1;
    public static final int character_counter_content_description = 0x7f1200f2;
    public static final int character_counter_overflowed_content_description = 0x7f1200f3;
    public static final int character_counter_pattern = 0x7f1200f4;
    public static final int chart_no_data_text = 0x7f1200f5;
    public static final int chart_type_boll = 0x7f1200f6;
    public static final int chart_type_cci = 0x7f1200f7;
    public static final int chart_type_kdj = 0x7f1200f8;
    public static final int chart_type_macd = 0x7f1200f9;
    public static final int chart_type_rsi = 0x7f1200fa;
    public static final int chart_type_setting = 0x7f1200fb;
    public static final int chart_type_vol = 0x7f1200fc;
    public static final int chart_type_wr = 0x7f1200fd;
    public static final int chat_text_length_limit = 0x7f1200fe;
    public static final int check_box_selected = 0x7f1200ff;
    public static final int check_day_list_defer = 0x7f120100;
    public static final int check_day_list_title = 0x7f120101;
    public static final int check_day_title = 0x7f120102;
    public static final int check_full_stop_rule_title = 0x7f120103;
    public static final int check_full_stop_title = 0x7f120104;
    public static final int chip_text = 0x7f120105;
    public static final int choiceness_important_news = 0x7f120106;
    public static final int choose_auth_way = 0x7f120107;
    public static final int choose_bank_hint = 0x7f120108;
    public static final int choose_date = 0x7f120109;
    public static final int choose_face_auth = 0x7f12010a;
    public static final int choose_four_elements_auth = 0x7f12010b;
    public static final int choose_open_account_channel = 0x7f12010c;
    public static final int choose_open_account_organization = 0x7f12010d;
    public static final int citic = 0x7f12010e;
    public static final int clear_text_end_icon_content_description = 0x7f12010f;
    public static final int click_scan_or_upload_back_side = 0x7f120110;
    public static final int click_scan_or_upload_front_side = 0x7f120111;
    public static final int close = 0x7f120112;
    public static final int close_account_before_open_a_new_one = 0x7f120113;
    public static final int close_account_tips = 0x7f120114;
    public static final int close_account_tips_title = 0x7f120115;
    public static final int close_position = 0x7f120116;
    public static final int close_quotatio = 0x7f120117;
    public static final int close_trade_account = 0x7f120118;
    public static final int closed_account_investor = 0x7f120119;
    public static final int cmb = 0x7f12011a;
    public static final int collapse = 0x7f12011b;
    /**
     * The common_* entries span 0x011c to 0x013e with no gap, in name order. Inserting a new
     * common_ name between two existing ones shifts every later index up by one, as long as the
     * entries keep being numbered in name order with no gaps.
     */
    public static final int common_back = 0x7f12011c;
    public static final int common_back_step = 0x7f12011d;
    public static final int common_cancel = 0x7f12011e;
    public static final int common_commit = 0x7f12011f;
    public static final int common_complete = 0x7f120120;
    public static final int common_hand = 0x7f120121;
    public static final int common_hint_enter_phone = 0x7f120122;
    public static final int common_hint_enter_verify_code = 0x7f120123;
    public static final int common_hundred_million = 0x7f120124;
    public static final int common_input_password_hint = 0x7f120125;
    public static final int common_next_step = 0x7f120126;
    public static final int common_no_access = 0x7f120127;
    public static final int common_obtain_verify_code = 0x7f120128;
    public static final int common_phone = 0x7f120129;
    public static final int common_please_select = 0x7f12012a;
    public static final int common_prod_code = 0x7f12012b;
    public static final int common_reobtain_verify_code = 0x7f12012c;
    public static final int common_save = 0x7f12012d;
    public static final int common_select_operation = 0x7f12012e;
    public static final int common_state = 0x7f12012f;
    public static final int common_sure = 0x7f120130;
    public static final int common_ten_thousand = 0x7f120131;
    public static final int common_time = 0x7f120132;
    public static final int common_tips = 0x7f120133;
    public static final int common_tips_day = 0x7f120134;
    public static final int common_tips_empty = 0x7f120135;
    public static final int common_tips_enter_correct_phone = 0x7f120136;
    public static final int common_tips_enter_correct_verify_code = 0x7f120137;
    public static final int common_tips_hour = 0x7f120138;
    public static final int common_tips_min = 0x7f120139;
    public static final int common_tips_need_login_first = 0x7f12013a;
    public static final int common_tips_need_open_td_first = 0x7f12013b;
    public static final int common_tips_verify_code_not_empty = 0x7f12013c;
    public static final int common_tips_verify_code_send_succeed = 0x7f12013d;
    public static final int common_verify_code = 0x7f12013e;
    public static final int community = 0x7f12013f;
    public static final int complete_id_card_record = 0x7f120140;
    public static final int complete_risk_test_record = 0x7f120141;
    public static final int confirm = 0x7f120142;
    public static final int confirm_modify = 0x7f120143;
    public static final int confirm_new_pwd = 0x7f120144;
    public static final int confirm_pwd = 0x7f120145;
    public static final int confirm_pwd_hint = 0x7f120146;
    public static final int confirm_transfer_in = 0x7f120147;
    public static final int confirm_transfer_out = 0x7f120148;
    public static final int contact_origin_server_to_close_account = 0x7f120149;
    /**
     * contact_service, contact_service_0 and contact_service_1 are three distinct IDs at 0x014a,
     * 0x014b and 0x014c. The shorter name sorts first, then the digits in order.
     */
    public static final int contact_service = 0x7f12014a;
    /**
     * A numeric suffix sorts as text, character by character. If a contact_service_10 were added,
     * it would fall between _1 and the next name, not after a _9.
     */
    public static final int contact_service_0 = 0x7f12014b;
    public static final int contact_service_1 = 0x7f12014c;
    public static final int contact_way = 0x7f12014d;
    public static final int contact_way_hint = 0x7f12014e;
    public static final int continue_open_account = 0x7f12014f;
    public static final int continue_transfer = 0x7f120150;
    public static final int copy = 0x7f120151;
    /**
     * The credit_* entries cover 0x0152 to 0x0180 and run to the end of the table. Because they
     * sort last, adding a name anywhere earlier shifts all of them.
     */
    public static final int credit_bank_card_info_already_bound_td_account = 0x7f120152;
    public static final int credit_bank_card_info_bound = 0x7f120153;
    public static final int credit_bank_card_info_bound_succeed = 0x7f120154;
    public static final int credit_bank_card_info_check_phone = 0x7f120155;
    public static final int credit_bank_card_info_del = 0x7f120156;
    public static final int credit_bank_card_info_del_bank_card_succeed = 0x7f120157;
    public static final int credit_bank_card_info_empty_phone = 0x7f120158;
    public static final int credit_bank_card_info_hint_enter_pwd = 0x7f120159;
    public static final int credit_bank_card_info_open_td_first_bound = 0x7f12015a;
    public static final int credit_bank_card_info_tips_enter_pwd = 0x7f12015b;
    public static final int credit_bank_card_info_tips_pwd_not_empty = 0x7f12015c;
    public static final int credit_bank_card_info_title = 0x7f12015d;
    public static final int credit_bank_card_info_unbind = 0x7f12015e;
    public static final int credit_bank_card_info_unbind_first = 0x7f12015f;
    public static final int credit_bank_card_info_unbind_succeed = 0x7f120160;
    public static final int credit_base_info_email = 0x7f120161;
    public static final int credit_base_info_hint_enter_email = 0x7f120162;
    public static final int credit_base_info_tips_modify_succeed = 0x7f120163;
    public static final int credit_base_info_tips_save_succeed = 0x7f120164;
    public static final int credit_base_info_tips_wrong_contact = 0x7f120165;
    public static final int credit_base_info_tips_wrong_email = 0x7f120166;
    public static final int credit_base_info_title = 0x7f120167;
    public static final int credit_id_card_id_card = 0x7f120168;
    public static final int credit_id_card_info_title = 0x7f120169;
    public static final int credit_id_card_tips_enter_correct_id_card = 0x7f12016a;
    public static final int credit_id_card_tips_enter_correct_name = 0x7f12016b;
    public static final int credit_id_card_tips_enter_name_and_id_card = 0x7f12016c;
    public static final int credit_real_name_already_upload = 0x7f12016d;
    public static final int credit_real_name_audit_fail_back_side = 0x7f12016e;
    public static final int credit_real_name_audit_fail_position = 0x7f12016f;
    public static final int credit_real_name_audit_fail_positive = 0x7f120170;
    public static final int credit_real_name_audit_succeed = 0x7f120171;
    public static final int credit_real_name_not_audit = 0x7f120172;
    public static final int credit_real_name_title = 0x7f120173;
    public static final int credit_real_name_upload_back_side_fail = 0x7f120174;
    public static final int credit_real_name_upload_back_side_succeed = 0x7f120175;
    public static final int credit_real_name_upload_position_fail = 0x7f120176;
    public static final int credit_real_name_upload_position_id_card_pic = 0x7f120177;
    public static final int credit_real_name_upload_position_succeed = 0x7f120178;
    public static final int credit_real_name_upload_positive_fail = 0x7f120179;
    public static final int credit_real_name_upload_positive_succeed = 0x7f12017a;
    public static final int credit_real_name_upload_succeed = 0x7f12017b;
    public static final int credit_risk_assessment_evaluation_again = 0x7f12017c;
    public static final int credit_risk_assessment_history = 0x7f12017d;
    public static final int credit_risk_assessment_not_evaluation = 0x7f12017e;
    public static final int credit_risk_assessment_score = 0x7f12017f;
    /**
     * This is the last entry, at index 0x0180, which is 384. The table therefore holds 385 IDs,
     * 0x0000 through 0x0180, every index used exactly once. A new name that sorts after this one
     * would take 0x0181 without moving any existing ID.
     */
    public static final int credit_risk_assessment_start_evaluate = 0x7f120180;
/**
 * Holds one int constant per string resource, named after the resource. The values must match the
 * resource table packaged with the app, because `Resources#getString` looks text up by these
 * numbers. An edited value can return another entry's text or throw `Resources.NotFoundException`.
 * Entries run in strict ascending order by name and each ID is one more than the one before, so
 * adding or removing any name shifts the ID of every later name. The class is final and has only
 * static members, so it is never subclassed and needs no instance.
 */

    /**
     * Each ID splits as 0xPPTTEEEE: package byte, type byte, then entry index. In 0x7f120181 the
     * package is 0x7f, the type is 0x12 and the entry is 0x0181 (385). Every field here shares
     * 0x7f12, so only the low 16 bits differ. These are compile-time constants, so javac copies
     * the number into every class that reads the field. Callers must be recompiled whenever these
     * values change, or they keep the old numbers. The IDs are not stable between builds that
     * change the string set, so they should not be written to storage or sent elsewhere to be read
     * by a later build. Store the resource name, or the text itself, instead.
     */
    public static final int credit_risk_assessment_tips=0x7f120181;
    public static final int credit_risk_assessment_title=0x7f120182;
    public static final int cube_ptr_hours_ago=0x7f120183;
    public static final int cube_ptr_last_update=0x7f120184;
    public static final int cube_ptr_minutes_ago=0x7f120185;
    public static final int cube_ptr_no_record=0x7f120186;
    public static final int cube_ptr_pull_down=0x7f120187;
    /**
     * This sorts directly after "cube_ptr_pull_down" because a name that is a prefix of another
     * sorts first. That gives the IDs 0x7f120187 and 0x7f120188.
     */
    public static final int cube_ptr_pull_down_to_refresh=0x7f120188;
    public static final int cube_ptr_refresh_complete=0x7f120189;
    public static final int cube_ptr_refreshing=0x7f12018a;
    public static final int cube_ptr_release_to_refresh=0x7f12018b;
    public static final int cube_ptr_seconds_ago=0x7f12018c;
    public static final int cube_ptr_today=0x7f12018d;
    /**
     * Names from several prefixes (cube_, fab_, hms_, the app's own) are interleaved. The ordering
     * looks only at the full name, not where a string is defined, so a string added anywhere can
     * shift IDs in this whole range.
     */
    public static final int cube_views_load_more_click_to_load_more=0x7f12018e;
    public static final int cube_views_load_more_error=0x7f12018f;
    public static final int cube_views_load_more_loaded_empty=0x7f120190;
    public static final int cube_views_load_more_loaded_no_more=0x7f120191;
    public static final int cube_views_load_more_loading=0x7f120192;
    public static final int curPrice=0x7f120193;
    public static final int current_bind_bank_card=0x7f120194;
    public static final int current_money_pwd_hint=0x7f120195;
    public static final int current_pwd=0x7f120196;
    public static final int current_trade_pwd_hint=0x7f120197;
    public static final int customer_service=0x7f120198;
    public static final int customer_service_help=0x7f120199;
    public static final int customerhelp=0x7f12019a;
    public static final int data_is_loading=0x7f12019b;
    public static final int date=0x7f12019c;
    public static final int day_income=0x7f12019d;
    public static final int day_income_amount=0x7f12019e;
    public static final int day_profit=0x7f12019f;
    public static final int deal=0x7f1201a0;
    public static final int deal_amount=0x7f1201a1;
    public static final int deal_average_price=0x7f1201a2;
    public static final int deal_date=0x7f1201a3;
    public static final int deal_number=0x7f1201a4;
    public static final int deal_price=0x7f1201a5;
    /**
     * Underscore (0x5F) sorts before lowercase letters. So "deal_price_number" (0x7f1201a6) comes
     * before "dealprice_num" (0x7f1201a8), even though the second is shorter.
     */
    public static final int deal_price_number=0x7f1201a6;
    public static final int deal_remind=0x7f1201a7;
    public static final int dealprice_num=0x7f1201a8;
    public static final int dealtime=0x7f1201a9;
    public static final int defer_charge=0x7f1201aa;
    public static final int defer_direction=0x7f1201ab;
    public static final int deferred_direction_title=0x7f1201ac;
    public static final int delegate_query_delegate_price=0x7f1201ad;
    public static final int delegate_query_entrust_date=0x7f1201ae;
    public static final int delegate_query_entrust_volume=0x7f1201af;
    public static final int delegate_query_transaction_volume=0x7f1201b0;
    public static final int delegation_improve_title=0x7f1201b1;
    public static final int delete_option=0x7f1201b2;
    public static final int delete_option_short=0x7f1201b3;
    public static final int delivery_declare_bring_together=0x7f1201b4;
    public static final int delivery_declare_deal_declare=0x7f1201b5;
    public static final int delivery_declare_deal_num=0x7f1201b6;
    public static final int delivery_declare_declare_succeed=0x7f1201b7;
    public static final int delivery_declare_end_declare=0x7f1201b8;
    public static final int delivery_declare_in_declare=0x7f1201b9;
    public static final int delivery_declare_in_neutral=0x7f1201ba;
    public static final int delivery_declare_neutral_deal_declare=0x7f1201bb;
    public static final int delivery_declare_neutral_deal_num=0x7f1201bc;
    public static final int delivery_declare_neutral_receive_declare=0x7f1201bd;
    public static final int delivery_declare_neutral_receive_num=0x7f1201be;
    public static final int delivery_declare_neutral_title=0x7f1201bf;
    public static final int delivery_declare_not_begin=0x7f1201c0;
    public static final int delivery_declare_receive_declare=0x7f1201c1;
    public static final int delivery_declare_receive_num=0x7f1201c2;
    public static final int delivery_declare_title=0x7f1201c3;
    public static final int depositcard=0x7f1201c4;
    public static final int detail=0x7f1201c5;
    public static final int detail_addr=0x7f1201c6;
    public static final int detailadr=0x7f1201c7;
    public static final int dialog_ad=0x7f1201c8;
    public static final int dialog_ad_close=0x7f1201c9;
    public static final int dialog_quick_open_account=0x7f1201ca;
    public static final int dialog_update_cancel=0x7f1201cb;
    public static final int dialog_update_confirm=0x7f1201cc;
    public static final int discuss_people_number=0x7f1201cd;
    public static final int display_float_window=0x7f1201ce;
    public static final int down_compare_current_price=0x7f1201cf;
    public static final int download_downloading=0x7f1201d0;
    public static final int download_jyzx=0x7f1201d1;
    public static final int downloading_update=0x7f1201d2;
    public static final int draw_gesture_pwd_point_at_least_count=0x7f1201d3;
    public static final int dummy_button=0x7f1201d4;
    public static final int dummy_content=0x7f1201d5;
    public static final int empty_title=0x7f1201d6;
    public static final int end_date=0x7f1201d7;
    public static final int end_date_can_not_earlier_than_start_date=0x7f1201d8;
    public static final int end_date_can_not_the_same_with_start_date=0x7f1201d9;
    public static final int entrust=0x7f1201da;
    public static final int entrust_date=0x7f1201db;
    public static final int entrust_number=0x7f1201dc;
    public static final int entrust_price=0x7f1201dd;
    public static final int entrust_price_number=0x7f1201de;
    /**
     * These states are separate constants that happen to be consecutive, 0x7f1201df through
     * 0x7f1201e8. Digits sort before letters, so _1.._3 precede _a.._u. Code that computes one
     * state's ID as another's plus an offset stays correct only until a name sorting between them
     * is added. Look each one up by its field instead.
     */
    public static final int entrust_state_1=0x7f1201df;
    public static final int entrust_state_2=0x7f1201e0;
    public static final int entrust_state_3=0x7f1201e1;
    public static final int entrust_state_a=0x7f1201e2;
    public static final int entrust_state_c=0x7f1201e3;
    public static final int entrust_state_d=0x7f1201e4;
    public static final int entrust_state_o=0x7f1201e5;
    public static final int entrust_state_p=0x7f1201e6;
    public static final int entrust_state_s=0x7f1201e7;
    public static final int entrust_state_u=0x7f1201e8;
    /**
     * Underscore again sorts first. "entrust_time" (0x7f1201e9) precedes "entrusteorder"
     * (0x7f1201ea).
     */
    public static final int entrust_time=0x7f1201e9;
    public static final int entrusteorder=0x7f1201ea;
    public static final int error_code=0x7f1201eb;
    public static final int error_icon_content_description=0x7f1201ec;
    public static final int error_info=0x7f1201ed;
    public static final int evening_strategy=0x7f1201ee;
    /**
     * The event_id_ fields are still resource IDs, not the event identifiers themselves. The text
     * they name has to be read with `getString`, and the int must not be used in its place.
     */
    public static final int event_id_add_open_info=0x7f1201ef;
    public static final int event_id_app_login=0x7f1201f0;
    public static final int event_id_change_bank_card=0x7f1201f1;
    public static final int event_id_dialog=0x7f1201f2;
    public static final int event_id_finger_login_settings=0x7f1201f3;
    public static final int event_id_gesture_login_settings=0x7f1201f4;
    public static final int event_id_h5_detail=0x7f1201f5;
    public static final int event_id_home=0x7f1201f6;
    public static final int event_id_market=0x7f1201f7;
    public static final int event_id_market_detail=0x7f1201f8;
    public static final int event_id_market_list=0x7f1201f9;
    public static final int event_id_market_set_remind=0x7f1201fa;
    public static final int event_id_new_top_tab=0x7f1201fb;
    public static final int event_id_news=0x7f1201fc;
    public static final int event_id_news_important=0x7f1201fd;
    public static final int event_id_open_account_choose_channel=0x7f1201fe;
    public static final int event_id_open_account_electronic_contract=0x7f1201ff;
    public static final int event_id_open_account_entrance=0x7f120200;
    public static final int event_id_open_account_face_recognition=0x7f120201;
    public static final int event_id_open_account_home=0x7f120202;
    public static final int event_id_open_account_id_card=0x7f120203;
    public static final int event_id_open_account_risk_test=0x7f120204;
    public static final int event_id_open_account_set_trade_password=0x7f120205;
    public static final int event_id_open_account_set_transfer_password=0x7f120206;
    public static final int event_id_open_account_success=0x7f120207;
    public static final int event_id_open_account_success_interface=0x7f120208;
    public static final int event_id_open_bank_card=0x7f120209;
    public static final int event_id_qq_bind_mobile=0x7f12020a;
    public static final int event_id_trade_account=0x7f12020b;
    public static final int event_id_trade_asset=0x7f12020c;
    public static final int event_id_trade_day_statement=0x7f12020d;
    public static final int event_id_trade_delegate=0x7f12020e;
    public static final int event_id_trade_login=0x7f12020f;
    public static final int event_id_trade_notification_dialog=0x7f120210;
    public static final int event_id_trade_place_order=0x7f120211;
    public static final int event_id_trade_revoke=0x7f120212;
    public static final int event_id_trade_submit=0x7f120213;
    public static final int event_id_trade_top_tab=0x7f120214;
    public static final int event_id_trade_transaction=0x7f120215;
    public static final int event_id_trade_transfer=0x7f120216;
    public static final int event_id_wechat_bind_mobile=0x7f120217;
    public static final int every_trade_day_once=0x7f120218;
    public static final int everyday_close_account_bill=0x7f120219;
    public static final int exceed_current_price=0x7f12021a;
    /**
     * The digits in these names are part of the name only and have no arithmetic link to the ID.
     * For example, exch_type_4011 is 0x7f12021b and exch_type_4048 is 0x7f120226. They are 11
     * apart by position, not 37 apart by suffix.
     */
    public static final int exch_type_4011=0x7f12021b;
    public static final int exch_type_4012=0x7f12021c;
    public static final int exch_type_4021=0x7f12021d;
    public static final int exch_type_4022=0x7f12021e;
    public static final int exch_type_4041=0x7f12021f;
    public static final int exch_type_4042=0x7f120220;
    public static final int exch_type_4043=0x7f120221;
    public static final int exch_type_4044=0x7f120222;
    public static final int exch_type_4045=0x7f120223;
    public static final int exch_type_4046=0x7f120224;
    public static final int exch_type_4047=0x7f120225;
    public static final int exch_type_4048=0x7f120226;
    public static final int exchangemodify=0x7f120227;
    public static final int exist_account_bind=0x7f120228;
    public static final int existacc=0x7f120229;
    public static final int expand=0x7f12022a;
    public static final int experience_immediately=0x7f12022b;
    public static final int explain=0x7f12022c;
    public static final int exposed_dropdown_menu_content_description=0x7f12022d;
    public static final int fab_transformation_scrim_behavior=0x7f12022e;
    public static final int fab_transformation_sheet_behavior=0x7f12022f;
    public static final int face_screen_tips=0x7f120230;
    public static final int fail=0x7f120231;
    public static final int fak=0x7f120232;
    public static final int fast_transfer=0x7f120233;
    public static final int feedback=0x7f120234;
    /**
     * This field name is used exactly as written. Renaming it moves it to wherever the new name
     * sorts and changes its ID and those of its neighbours. Any layout or code referring to the
     * old name must change with it.
     */
    public static final int feedback_conent_limit=0x7f120235;
    public static final int feedback_content_hint=0x7f120236;
    public static final int feedback_hint=0x7f120237;
    public static final int feedback_submit_hint=0x7f120238;
    public static final int feedback_succeeded=0x7f120239;
    public static final int feedback_tips=0x7f12023a;
    public static final int feedback_title=0x7f12023b;
    public static final int fill_in_vcode=0x7f12023c;
    public static final int findnewversion=0x7f12023d;
    public static final int finger_login=0x7f12023e;
    public static final int finger_login_settings_click_forget_password=0x7f12023f;
    public static final int finger_login_settings_finger_verify=0x7f120240;
    public static final int finger_login_settings_next_finger_verify=0x7f120241;
    public static final int finger_login_settings_open_gesture_login=0x7f120242;
    public static final int finish=0x7f120243;
    public static final int finish_answer_question=0x7f120244;
    public static final int finish_test_title=0x7f120245;
    public static final int finishopen=0x7f120246;
    public static final int flash_news=0x7f120247;
    public static final int focusnews=0x7f120248;
    public static final int fok=0x7f120249;
    public static final int follow_order=0x7f12024a;
    public static final int force_update_hint=0x7f12024b;
    public static final int forget_old_pwd=0x7f12024c;
    public static final int format_open_channel=0x7f12024d;
    public static final int fragmentation_stack_help=0x7f12024e;
    public static final int fragmentation_stack_view=0x7f12024f;
    public static final int free_flow_update=0x7f120250;
    public static final int friday=0x7f120251;
    public static final int friend_circle=0x7f120252;
    public static final int frozenfunds=0x7f120253;
    public static final int funds_query_delegate_query=0x7f120254;
    public static final int funds_query_funds_transfer=0x7f120255;
    public static final int funds_query_funds_transfer_title=0x7f120256;
    public static final int funds_query_title=0x7f120257;
    public static final int funds_query_transaction_query=0x7f120258;
    public static final int funds_statement_query_balance=0x7f120259;
    public static final int funds_statement_query_can_draw_capital=0x7f12025a;
    public static final int funds_statement_query_date=0x7f12025b;
    public static final int funds_statement_query_today=0x7f12025c;
    public static final int funds_statement_query_trade_frozen_capital=0x7f12025d;
    public static final int funds_statement_query_trade_poundage=0x7f12025e;
    public static final int funds_statement_query_yesterday_balance=0x7f12025f;
    public static final int funds_statement_query_yesterday_can_use=0x7f120260;
    public static final int funds_transfer_all=0x7f120261;
    public static final int funds_transfer_already_charge_off=0x7f120262;
    public static final int funds_transfer_already_entry=0x7f120263;
    public static final int funds_transfer_already_out=0x7f120264;
    public static final int funds_transfer_can_transfer_fund=0x7f120265;
    public static final int funds_transfer_debit_card=0x7f120266;
    public static final int funds_transfer_fund_in=0x7f120267;
    public static final int funds_transfer_fund_in_bank=0x7f120268;
    public static final int funds_transfer_fund_out=0x7f120269;
    public static final int funds_transfer_fund_out_bank=0x7f12026a;
    public static final int funds_transfer_fund_pwd=0x7f12026b;
    public static final int funds_transfer_fund_transfer_detail=0x7f12026c;
    public static final int funds_transfer_fund_transfer_statement=0x7f12026d;
    public static final int funds_transfer_hint_bank_pwd=0x7f12026e;
    public static final int funds_transfer_hint_enter_amount=0x7f12026f;
    public static final int funds_transfer_hint_enter_fund_pwd=0x7f120270;
    public static final int funds_transfer_hint_fund_pwd=0x7f120271;
    public static final int funds_transfer_hint_in_fund_amount=0x7f120272;
    public static final int funds_transfer_in_capital=0x7f120273;
    public static final int funds_transfer_in_fund_amount=0x7f120274;
    public static final int funds_transfer_not_charge_off=0x7f120275;
    public static final int funds_transfer_not_entry=0x7f120276;
    public static final int funds_transfer_not_out=0x7f120277;
    public static final int funds_transfer_out_capital=0x7f120278;
    public static final int funds_transfer_out_fund_amount=0x7f120279;
    public static final int funds_transfer_out_fund_not_more_than_residue=0x7f12027a;
    public static final int funds_transfer_series_application_time=0x7f12027b;
    public static final int funds_transfer_series_business_type=0x7f12027c;
    public static final int funds_transfer_series_detail_title=0x7f12027d;
    public static final int funds_transfer_series_state=0x7f12027e;
    public static final int funds_transfer_series_transfer_capital=0x7f12027f;
    public static final int funds_transfer_tips_can_not_obtain_funds=0x7f120280;
    public static final int funds_transfer_tips_in_fund_succeed=0x7f120281;
    public static final int funds_transfer_tips_not_bind_bank_card=0x7f120282;
    public static final int funds_transfer_tips_not_sufficient_funds=0x7f120283;
    public static final int funds_transfer_tips_out_fund_succeed=0x7f120284;
    public static final int futures_account_manage=0x7f120285;
    public static final int futures_guide=0x7f120286;
    public static final int futures_has_account_login=0x7f120287;
    public static final int futures_input_money_account_hint=0x7f120288;
    public static final int futures_input_trade_pwd_hint=0x7f120289;
    /**
     * Sorting is by full name, so all four descriptions come before all four titles. Each
     * description_N and title_N pair is 4 apart, not adjacent: description_0 is 0x7f12028a and
     * title_0 is 0x7f12028e. Code that pairs them by adding 1 would pick the wrong string.
     */
    public static final int futures_open_guide_description_0=0x7f12028a;
    public static final int futures_open_guide_description_1=0x7f12028b;
    public static final int futures_open_guide_description_2=0x7f12028c;
    public static final int futures_open_guide_description_3=0x7f12028d;
    public static final int futures_open_guide_title_0=0x7f12028e;
    public static final int futures_open_guide_title_1=0x7f12028f;
    public static final int futures_open_guide_title_2=0x7f120290;
    public static final int futures_open_guide_title_3=0x7f120291;
    public static final int futures_quick_open_account=0x7f120292;
    public static final int futures_search_hint=0x7f120293;
    public static final int futures_to_bank=0x7f120294;
    public static final int futures_trade=0x7f120295;
    public static final int futures_trade_account=0x7f120296;
    public static final int futures_transfer=0x7f120297;
    public static final int gdb=0x7f120298;
    public static final int gesture_login=0x7f120299;
    public static final int gesture_login_settings_forget_password=0x7f12029a;
    public static final int gesture_login_settings_gesture_verify=0x7f12029b;
    public static final int gesture_login_settings_next_gesture_verify=0x7f12029c;
    public static final int gesture_login_settings_open_finger_login=0x7f12029d;
    public static final int gesture_pwd_error=0x7f12029e;
    public static final int get=0x7f12029f;
    public static final int get_token_error=0x7f1202a0;
    public static final int get_user_info_error=0x7f1202a1;
    public static final int get_vcode_limit=0x7f1202a2;
    public static final int getvcode=0x7f1202a3;
    public static final int giveup=0x7f1202a4;
    public static final int go_auth_face=0x7f1202a5;
    public static final int go_back=0x7f1202a6;
    public static final int go_finish=0x7f1202a7;
    public static final int go_login_or_open=0x7f1202a8;
    public static final int go_reset=0x7f1202a9;
    public static final int go_setting=0x7f1202aa;
    public static final int go_to_investment_institude=0x7f1202ab;
    public static final int go_trade=0x7f1202ac;
    public static final int gold_500_account=0x7f1202ad;
    public static final int gold_agency_agreement=0x7f1202ae;
    public static final int gold_app_name=0x7f1202af;
    public static final int gold_is_under_control=0x7f1202b0;
    public static final int gold_online_protect_your_account_security=0x7f1202b1;
    public static final int gold_receipt_and_payment_agreement=0x7f1202b2;
    public static final int gold_title=0x7f1202b3;
    public static final int gold_trade_agreement=0x7f1202b4;
    public static final int gold_trade_agreement_title=0x7f1202b5;
    public static final int golddelay=0x7f1202b6;
    public static final int good_name_benefit=0x7f1202b7;
    public static final int goschool=0x7f1202b8;
    public static final int goto_auth=0x7f1202b9;
    public static final int goto_input=0x7f1202ba;
    public static final int goto_modify=0x7f1202bb;
    public static final int goto_modify_phone_num=0x7f1202bc;
    /**
     * Digit suffixes sort in character order, not numeric order. This is the same for _0 and _1,
     * but a later _10 would sort between _1 and _2 and take _2's current ID.
     */
    public static final int goto_open_0=0x7f1202bd;
    public static final int goto_open_1=0x7f1202be;
    public static final int goto_read_take_profit_stop_loss_notification=0x7f1202bf;
    public static final int goto_trade=0x7f1202c0;
    public static final int grant_title=0x7f1202c1;
    public static final int guide_start=0x7f1202c2;
    public static final int has_close=0x7f1202c3;
    public static final int has_delete=0x7f1202c4;
    public static final int has_finish=0x7f1202c5;
    public static final int has_new_version=0x7f1202c6;
    public static final int has_no_day_statement=0x7f1202c7;
    public static final int has_no_deal_order=0x7f1202c8;
    public static final int has_no_defer_direction=0x7f1202c9;
    public static final int has_no_entrust_order=0x7f1202ca;
    public static final int has_no_hold_order=0x7f1202cb;
    public static final int has_no_transfer_out_in_detail=0x7f1202cc;
    public static final int has_no_transfer_record=0x7f1202cd;
    public static final int has_open=0x7f1202ce;
    public static final int has_rest=0x7f1202cf;
    public static final int has_trade_number=0x7f1202d0;
    public static final int has_unbind=0x7f1202d1;
    /**
     * This name is used as it stands. "hava_" sorts after every "has_" name because 'v' comes
     * after 's'. That is why it follows has_unbind (0x7f1202d1) at 0x7f1202d2.
     */
    public static final int hava_exchange_account_to_login=0x7f1202d2;
    public static final int head=0x7f1202d3;
    public static final int heads=0x7f1202d4;
    public static final int hello_blank_fragment=0x7f1202d5;
    public static final int helpcenter=0x7f1202d6;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f1202d7;
    public static final int highest=0x7f1202d8;
    public static final int highest_space=0x7f1202d9;
    public static final int history_term_end_benefit_overview=0x7f1202da;
    /**
     * The hms_ entries are numbered in the same sequence as the rest. The "hms_" prefix places
     * them between "history_" and "hold_", and they take 0x7f1202db through 0x7f1202e3.
     */
    public static final int hms_apk_not_installed_hints=0x7f1202db;
    public static final int hms_bindfaildlg_message=0x7f1202dc;
    public static final int hms_bindfaildlg_title=0x7f1202dd;
    public static final int hms_confirm=0x7f1202de;
    public static final int hms_is_spoof=0x7f1202df;
    public static final int hms_push_channel=0x7f1202e0;
    public static final int hms_push_google=0x7f1202e1;
    public static final int hms_push_vmall=0x7f1202e2;
    public static final int hms_spoof_hints=0x7f1202e3;
    public static final int hold_from_explanation=0x7f1202e4;
    public static final int hold_from_hint_explanation=0x7f1202e5;
    public static final int hold_from_sample_explanation=0x7f1202e6;
    public static final int hold_price_explanation=0x7f1202e7;
    public static final int hold_property_explanation=0x7f1202e8;
    public static final int holdings=0x7f1202e9;
    public static final int home_banner=0x7f1202ea;
    public static final int home_everday_gold_comment=0x7f1202eb;
    public static final int home_fei_no_count_down=0x7f1202ec;
    public static final int home_flash_news=0x7f1202ed;
    public static final int home_gold_fm_content=0x7f1202ee;
    public static final int home_gold_fm_more=0x7f1202ef;
    public static final int home_gold_master_more=0x7f1202f0;
    public static final int home_gold_master_personage=0x7f1202f1;
    public static final int home_investment_college_content=0x7f1202f2;
    public static final int home_investment_college_more=0x7f1202f3;
    public static final int home_investment_strategy=0x7f1202f4;
    public static final int home_live_chat=0x7f1202f5;
    public static final int home_load_more_hint=0x7f1202f6;
    public static final int home_market=0x7f1202f7;
    public static final int home_market_info=0x7f1202f8;
    public static final int home_mobile_ad_place=0x7f1202f9;
    public static final int home_newbie_school=0x7f1202fa;
    public static final int home_news_content=0x7f1202fb;
    public static final int home_news_list_title=0x7f1202fc;
    public static final int home_notice=0x7f1202fd;
    public static final int home_open_account=0x7f1202fe;
    public static final int home_open_account_hint=0x7f1202ff;
    public static final int home_quick_order=0x7f120300;
    public static final int home_shorcut=0x7f120301;
    public static final int home_strategy_content=0x7f120302;
    public static final int home_strategy_more=0x7f120303;
    public static final int home_title=0x7f120304;
    public static final int home_view_more=0x7f120305;
    /**
     * "home_" names all come before "homepage_" because '_' sorts before 'p'. The block
     * home_banner..home_view_more ends at 0x7f120305, and homepage_account starts at 0x7f120306.
     */
    public static final int homepage_account=0x7f120306;
    public static final int homepage_find=0x7f120307;
    public static final int homepage_firstpage=0x7f120308;
    public static final int homepage_market=0x7f120309;
    public static final int homepage_optional=0x7f12030a;
    public static final int homepage_trade=0x7f12030b;
    public static final int hotcommodity=0x7f12030c;
    public static final int how_to_solve=0x7f12030d;
    /**
     * Splitting a name with underscores changes only where it sorts, not how it is looked up. Code
     * reads the field by its exact name, so any other spelling is a different resource.
     */
    public static final int hua_wen_user_exclusive=0x7f12030e;
    public static final int hua_wen_user_exclusive_hint=0x7f12030f;
    public static final int hxb=0x7f120310;
    public static final int i_closed_account=0x7f120311;
    public static final int i_have_read_and_know=0x7f120312;
    public static final int i_not_closed_account=0x7f120313;
    /**
     * Short lowercase names such as this one, and hxb and gdb above, are ordinary resource names.
     * They follow the same alphabetic placement as the longer ones.
     */
    public static final int icbc=0x7f120314;
    public static final int icon_content_description=0x7f120315;
    public static final int id_card_verify=0x7f120316;
    public static final int idcard=0x7f120317;
    public static final int idcard_cn_agree_toast_text=0x7f120318;
    public static final int idcard_cn_dialog_content=0x7f120319;
    public static final int idcard_cn_guide_text_back_side=0x7f12031a;
    public static final int idcard_cn_guide_text_double_side=0x7f12031b;
    public static final int idcard_cn_guide_text_front_side=0x7f12031c;
    public static final int idcard_cn_re_shoot=0x7f12031d;
    public static final int idcard_cn_tips_emblem=0x7f12031e;
    public static final int idcard_cn_tips_emblem_detial=0x7f12031f;
    public static final int idcard_cn_tips_face=0x7f120320;
    public static final int idcard_cn_tips_face_detial=0x7f120321;
    public static final int idcard_cn_upload=0x7f120322;
    public static final int idcard_cn_warning_small_text=0x7f120323;
    public static final int idcard_cn_warning_text=0x7f120324;
    public static final int idcard_four_elements_auth=0x7f120325;
    public static final int idcards=0x7f120326;
    public static final int iknow=0x7f120327;
    public static final int image_select_tip_take_photo=0x7f120328;
    public static final int image_select_title=0x7f120329;
    public static final int importantnews=0x7f12032a;
    /**
     * This is the last entry shown. Its entry index is 0x032b (811). From 0x0181 (385) that is 811
     * - 385 + 1 = 427 fields with no gaps. A missing number in this run would mean the constants
     * no longer match the packaged resource table.
     */
    public static final int income_analysis=0x7f12032b;
        public static final int index_setting = 0x7f12032c;
        public static final int input_gesture_too_short = 0x7f120331;
        public static final int kdj = 0x7f120343;
        public static final int kdj_description = 0x7f120345;
        public static final int kdj_title = 0x7f120348;
        public static final int load_more_click = 0x7f120390;
        public static final int load_more_done = 0x7f1203a7;
        public static final int load_more_pull = 0x7f1203a9;
        public static final int logout_confirm_message = 0x7f1203bc;
        public static final int logout_confirm_title = 0x7f1203bd;
        public static final int ma = 0x7f1203c4;
        public static final int ma_description = 0x7f1203cb;
        public static final int ma_title = 0x7f1203cd;
        public static final int macd = 0x7f1203ce;
        public static final int macd_description = 0x7f1203d0;
        public static final int macd_title = 0x7f1203d1;
        public static final int main_chart_index = 0x7f1203d2;
        public static final int margin_format = 0x7f1203d9;
        public static final int margin_rate_format = 0x7f1203da;
        public static final int market = 0x7f1203db;
        public static final int market_float_window_close = 0x7f1203dd;
        public static final int market_price = 0x7f12043f;
        public static final int market_review = 0x7f120440;
        public static final int market_float_window_open = 0x7f120445;
        public static final int max_open_num_format = 0x7f12046c;
        public static final int mine_trade_account_info = 0x7f12047b;
        public static final int modify_fund_password = 0x7f12048b;
        public static final int modify_password_success = 0x7f12049b;
        public static final int modify_trade_password = 0x7f12049f;
        public static final int morning_strategy = 0x7f1204b1;
        public static final int no_data = 0x7f1204e4;
        public static final int new_fund_password_not_match = 0x7f1204e8;
        public static final int new_fund_password_length = 0x7f1204e9;
        public static final int new_trade_password_not_match = 0x7f1204f7;
        public static final int new_trade_password_length = 0x7f1204f8;
        public static final int next_step = 0x7f12050a;
        public static final int next_question = 0x7f12050f;
        public static final int nothing_here = 0x7f12051d;
        public static final int no_network = 0x7f12051f;
        public static final int not_bound = 0x7f120524;
        public static final int not_published = 0x7f120528;
        public static final int open_account_contact = 0x7f12052b;
        public static final int open_td_account = 0x7f12052e;
        public static final int open_account_auditing = 0x7f120530;
        public static final int open_step_contract = 0x7f120536;
        public static final int open_step_face = 0x7f12053a;
        public static final int open_step_home_enter = 0x7f12053b;
        public static final int open_step_home = 0x7f12053d;
        public static final int open_step_id_card = 0x7f12053f;
        public static final int open_step_id_card_upload = 0x7f120540;
        public static final int open_step_risk_test = 0x7f12054d;
        public static final int open_step_set_trade_pwd = 0x7f12054f;
        public static final int open_step_set_transfer_pwd = 0x7f120551;
        public static final int open_step_success = 0x7f120554;
        public static final int open_step_bank_card = 0x7f120557;
        public static final int open_step_bank_card_submit = 0x7f120558;
        public static final int open_step_bank_select = 0x7f120559;
        public static final int open_futures_now = 0x7f12055b;
        public static final int pick_goods_state_1 = 0x7f1205cb;
        public static final int pick_goods_state_2 = 0x7f1205cc;
        public static final int pick_goods_state_3 = 0x7f1205cd;
        public static final int pick_goods_state_4 = 0x7f1205ce;
        public static final int pick_goods_state_5 = 0x7f1205cf;
        public static final int pick_goods_state_6 = 0x7f1205d0;
        public static final int pick_up_fake_password = 0x7f1205d4;
        public static final int pick_up_goods_success = 0x7f1205e0;
        public static final int pick_up_goods_tips = 0x7f1205e5;
        public static final int pick_up_select_warehouse = 0x7f1205e7;
        public static final int pick_up_select_city = 0x7f1205e8;
        public static final int ping_an_futures = 0x7f1205eb;
        public static final int please_draw_gesture = 0x7f12060a;
        public static final int please_draw_gesture_again = 0x7f12060b;
        public static final int placeholder_price = 0x7f12062b;
        public static final int query_no_delegation = 0x7f12066a;
        public static final int query_no_transaction = 0x7f120675;
        public static final int reset_input_bank_card_no = 0x7f120697;
        public static final int reset_input_name = 0x7f12069b;
        public static final int reset_select_open_bank = 0x7f12069f;
        public static final int reset_bank_card_no_invalid = 0x7f1206c0;
        public static final int restore_default = 0x7f1206e6;
        public static final int reset_account_info_tips = 0x7f12070a;
        public static final int reset_input_id_card = 0x7f120711;
        public static final int risk_notice = 0x7f120749;
        public static final int research_report = 0x7f120758;
        public static final int rsi = 0x7f12075c;
        public static final int rsi_description = 0x7f120760;
        public static final int rsi_title = 0x7f120761;
        public static final int same_day_funds = 0x7f120763;
        public static final int set_gesture_failed = 0x7f120775;
        public static final int set_gesture_success = 0x7f120776;
        public static final int settlement_bill = 0x7f12078f;
        public static final int footer_state_5 = 0x7f1207c9;
        public static final int footer_state_7 = 0x7f1207ca;
        public static final int footer_state_1 = 0x7f1207cb;
        public static final int sub_chart_index = 0x7f1207d2;
        public static final int strategy = 0x7f1207d6;
        public static final int switch_bank_summary_format = 0x7f1207da;
        public static final int support_bank_count_format = 0x7f1207db;
        public static final int system_message = 0x7f1207e2;
        public static final int tpsl_test_succeed_prefix = 0x7f1207e6;
        public static final int tpsl_test_succeed_link = 0x7f1207e7;
        public static final int think_again = 0x7f120803;
        public static final int to_know = 0x7f120808;
        public static final int trade_delegate_manage = 0x7f12080c;
        public static final int today_no_delegation = 0x7f120812;
        public static final int today_no_transaction = 0x7f120813;
        public static final int transaction_record = 0x7f120814;
        public static final int trade_account = 0x7f12081b;
        public static final int ta_change_bank_card = 0x7f12081c;
        public static final int ta_common_hands_setting = 0x7f12081d;
        public static final int ta_common_hands_submit = 0x7f12081e;
        public static final int ta_risk_in_funds = 0x7f12082a;
        public static final int ta_close_position = 0x7f12082f;
        public static final int ta_delegation_query_range = 0x7f120840;
        public static final int ta_delegation_revoke = 0x7f120841;
        public static final int trade_login_valid_time = 0x7f12084e;
        public static final int ta_delegate_improve = 0x7f12086b;
        public static final int ta_transaction_improve = 0x7f12086c;
        public static final int ta_place_order_confirm = 0x7f12086f;
        public static final int ta_place_order_click = 0x7f120870;
        public static final int ta_position_close = 0x7f120872;
        public static final int ta_stop_profit_loss = 0x7f120873;
        public static final int ta_position_quick_close = 0x7f120874;
        public static final int ta_common_hand = 0x7f120876;
        public static final int trade_no_revocable_delegation = 0x7f120882;
        public static final int ta_revoke_click = 0x7f120884;
        public static final int trade_revoke_success = 0x7f120885;
        public static final int trade_revoke_confirm = 0x7f120886;
        public static final int ta_submit_close = 0x7f12088c;
        public static final int ta_submit_open = 0x7f12088d;
        public static final int ta_submit_spot_buy = 0x7f12088e;
        public static final int ta_submit_spot_sell = 0x7f12088f;
        public static final int ta_delegation_query = 0x7f120890;
        public static final int ta_transaction_query = 0x7f12089a;
        public static final int ta_transfer_submit = 0x7f12089e;
        public static final int ta_find_funds_password = 0x7f12089f;
        public static final int ta_series_half_year = 0x7f1208a1;
        public static final int ta_series_one_month = 0x7f1208a2;
        public static final int ta_series_one_week = 0x7f1208a5;
        public static final int ta_transfer_dialog_confirm = 0x7f1208a6;
        public static final int ta_transfer_result = 0x7f1208a7;
        public static final int trade_declaration_success = 0x7f1208d3;
        public static final int trade_input_valid_num = 0x7f1208d4;
        public static final int trade_input_valid_price = 0x7f1208d5;
        public static final int trade_input_num = 0x7f1208d6;
        public static final int trade_input_price = 0x7f1208d7;
        public static final int trade_price_invalid = 0x7f1208d8;
        public static final int trade_imitate_declaration_success = 0x7f1208d9;
        public static final int trade_delegate_declaration_success = 0x7f1208da;
        public static final int transfer_failed = 0x7f1208e9;
        public static final int transfer_in_failed = 0x7f1208ec;
        public static final int transfer_in_success = 0x7f1208ed;
        public static final int transfer_out_failed = 0x7f1208f1;
        public static final int transfer_out_success = 0x7f1208f2;
        public static final int transfer_success = 0x7f1208f5;
        public static final int try_gesture_again = 0x7f1208fc;
        public static final int vol = 0x7f12094a;
        public static final int vol_description = 0x7f12094e;
        public static final int vol_title = 0x7f12094f;
        public static final int ACT_TRADE_DELEGATING = 0x7f120b00;
        public static final int ACT_TRADE_RECORD = 0x7f120b01;
        public static final int Account = 0x7f120b02;
        public static final int AddFingerPrint = 0x7f120b03;
        public static final int DELEGATING_SUBMIT = 0x7f120b04;
        public static final int ImitateTradeActivity_tvFak = 0x7f120b05;
        public static final int ImitateTradeActivity_tvFok = 0x7f120b06;
        public static final int ImitateTradeActivity_tvMarginRate = 0x7f120b07;
        public static final int ImitateTradeActivity_tvMarketPrice = 0x7f120b08;
        public static final int RECORD_QUERY_MAN = 0x7f120b09;
        public static final int TD_Label_able_to_product_name = 0x7f120b0a;
        public static final int TD_Label_able_to_view_market = 0x7f120b0b;
        public static final int TD_Label_join_optional_list = 0x7f120b0c;
        public static final int TD_Label_set_up_reminders = 0x7f120b0d;
        public static final int about_pjtf = 0x7f120b0e;
        public static final int account_kf_phone_futures = 0x7f120b0f;
        public static final int action_login = 0x7f120b10;
        public static final int action_trade = 0x7f120b11;
        public static final int action_trade_delegation = 0x7f120b12;
        public static final int add_open_events_string = 0x7f120b13;
        public static final int add_open_info_submit_succeed_msg = 0x7f120b14;
        public static final int add_success = 0x7f120b15;
        public static final int add_to_option = 0x7f120b16;
        public static final int add_to_option_success = 0x7f120b17;
        public static final int add_trade_section_change_phone = 0x7f120b18;
        public static final int adsd = 0x7f120b19;
        public static final int agree_protocol_tip1 = 0x7f120b1a;
        public static final int agree_protocol_tip2 = 0x7f120b1b;
        public static final int appConfirm = 0x7f120b1c;
        public static final int appLatentEventId1 = 0x7f120b1d;
        public static final int appLatentEventId11 = 0x7f120b1e;
        public static final int appLatentEventId2 = 0x7f120b1f;
        public static final int appLatentEventId3 = 0x7f120b20;
        public static final int appLatentEventId4 = 0x7f120b21;
        public static final int appNext = 0x7f120b22;
        public static final int back_revoke_confirm = 0x7f120b23;
        public static final int bank_card_format_error = 0x7f120b24;
        public static final int bank_num_illegal = 0x7f120b25;
        public static final int base_network_error_point = 0x7f120b26;
        public static final int bind_bank_card = 0x7f120b27;
        public static final int bind_bank_card_success = 0x7f120b28;
        public static final int bind_to_old_account = 0x7f120b29;
        public static final int bond_temporarily_not_function = 0x7f120b2a;
        public static final int btn_login_submit = 0x7f120b2b;
        public static final int buy_in = 0x7f120b2c;
        public static final int calendar_decline = 0x7f120b2d;
        public static final int calendar_detail_forecast = 0x7f120b2e;
        public static final int calendar_detail_pre = 0x7f120b2f;
        public static final int calendar_rise = 0x7f120b30;
        public static final int changage_bank_card = 0x7f120b31;
        public static final int change_icbc_bank_card = 0x7f120b32;
        public static final int changepai = 0x7f120b33;
        public static final int checkTradeDetails = 0x7f120b34;
        public static final int click_acct_trade = 0x7f120b35;
        public static final int click_action = 0x7f120b36;
        public static final int click_element = 0x7f120b37;
        public static final int click_hot_news = 0x7f120b38;
        public static final int click_latest_flash = 0x7f120b39;
        public static final int click_lb_ad = 0x7f120b3a;
        public static final int click_timely_market = 0x7f120b3b;
        public static final int click_trade_place = 0x7f120b3c;
        public static final int click_wh_ad = 0x7f120b3d;
        public static final int close_float = 0x7f120b3e;
        public static final int code_unbind_card = 0x7f120b3f;
        public static final int common_connect_error = 0x7f120b40;
        public static final int common_dialog_i_know = 0x7f120b41;
        public static final int common_hide = 0x7f120b42;
        public static final int common_init_value = 0x7f120b43;
        public static final int common_message = 0x7f120b44;
        public static final int common_order_start_trade = 0x7f120b45;
        public static final int confirm_agreement_hint = 0x7f120b46;
        public static final int continueToOpenAccount = 0x7f120b47;
        public static final int current_version = 0x7f120b48;
        public static final int customer_service_phone = 0x7f120b49;
        public static final int data_trade_service = 0x7f120b4a;
        public static final int delegation_succeed = 0x7f120b4b;
        public static final int delete_success = 0x7f120b4c;
        public static final int detail_average = 0x7f120b4d;
        public static final int detail_removing_average = 0x7f120b4e;
        public static final int detail_settle_price = 0x7f120b4f;
        public static final int detail_time_sharing = 0x7f120b50;
        public static final int detail_time_sharing_removing_average = 0x7f120b51;
        public static final int dialog_customer_service_title = 0x7f120b52;
        public static final int dialog_default_title = 0x7f120b53;
        public static final int dialog_message_cancel = 0x7f120b54;
        public static final int dialog_message_ok = 0x7f120b55;
        public static final int dict_bubble = 0x7f120b56;
        public static final int down_compare_price = 0x7f120b57;
        public static final int down_loan_change_bank_next = 0x7f120b58;
        public static final int down_loan_usual = 0x7f120b59;
        public static final int down_not_under_up = 0x7f120b5a;
        public static final int ensure = 0x7f120b5b;
        public static final int enter_right_num = 0x7f120b5c;
        public static final int enter_right_price = 0x7f120b5d;
        public static final int error_phone_format = 0x7f120b5e;
        public static final int error_phone_length = 0x7f120b5f;
        public static final int error_th15 = 0x7f120b60;
        public static final int error_verify_code = 0x7f120b61;
        public static final int event_action_ket_chart_setting = 0x7f120b62;
        public static final int event_boll = 0x7f120b63;
        public static final int event_boll_horizontal = 0x7f120b64;
        public static final int event_category_click = 0x7f120b65;
        public static final int event_future_close_tdposi_btn = 0x7f120b66;
        public static final int event_future_close_ydposi_btn = 0x7f120b67;
        public static final int event_id_tab_trade = 0x7f120b68;
        public static final int event_k_lines = 0x7f120b69;
        public static final int event_kdj = 0x7f120b6a;
        public static final int event_kdj_horizontal = 0x7f120b6b;
        public static final int event_key_banking = 0x7f120b6c;
        public static final int event_key_mine = 0x7f120b6d;
        public static final int event_login = 0x7f120b6e;
        public static final int event_login_label_set_gesture_pwd_result = 0x7f120b6f;
        public static final int event_login_qq = 0x7f120b70;
        public static final int event_login_trade_account = 0x7f120b71;
        public static final int event_login_wechat = 0x7f120b72;
        public static final int event_ma = 0x7f120b73;
        public static final int event_ma_horizontal = 0x7f120b74;
        public static final int event_macd = 0x7f120b75;
        public static final int event_macd_horizontal = 0x7f120b76;
        public static final int event_opentd_bank = 0x7f120b77;
        public static final int event_opentd_click_chedan = 0x7f120b78;
        public static final int event_opentd_registration = 0x7f120b79;
        public static final int event_quotation = 0x7f120b7a;
        public static final int event_rsi = 0x7f120b7b;
        public static final int event_rsi_horizontal = 0x7f120b7c;
        public static final int event_save_market_remind = 0x7f120b7d;
        public static final int event_stock_detail_main_page = 0x7f120b7e;
        public static final int event_submit_withdraw = 0x7f120b7f;
        public static final int event_trans_cancel_tap = 0x7f120b80;
        public static final int event_trans_index_icon_tap = 0x7f120b81;
        public static final int event_wallet = 0x7f120b82;
        public static final int event_wr = 0x7f120b83;
        public static final int event_wr_horizontal = 0x7f120b84;
        public static final int fat_funds_psw = 0x7f120b85;
        public static final int feedback_limit = 0x7f120b86;
        public static final int feedback_save_succ = 0x7f120b87;
        public static final int fill_email = 0x7f120b88;
        public static final int fill_etcontent = 0x7f120b89;
        public static final int fill_pls_input_right_mobile = 0x7f120b8a;
        public static final int forbidden_user = 0x7f120b8b;
        public static final int fund_password = 0x7f120b8c;
        public static final int fund_password_input_fault = 0x7f120b8d;
        public static final int fund_password_length_hint = 0x7f120b8e;
        public static final int funds_transfer_page = 0x7f120b8f;
        public static final int future_net_error = 0x7f120b90;
        public static final int futures_acc_balance_transfer_dealing = 0x7f120b91;
        public static final int futures_acc_balance_transfer_error = 0x7f120b92;
        public static final int futures_acc_balance_transfer_succeed = 0x7f120b93;
        public static final int futures_acc_balance_transfer_wait = 0x7f120b94;
        public static final int futures_add_price_msg = 0x7f120b95;
        public static final int futures_count_down = 0x7f120b96;
        public static final int futures_declaration_success_msg = 0x7f120b97;
        public static final int futures_funds_transfer_30 = 0x7f120b98;
        public static final int futures_funds_transfer_see_detail = 0x7f120b99;
        public static final int futures_i_agree = 0x7f120b9a;
        public static final int futures_market_price = 0x7f120b9b;
        public static final int futures_open_title = 0x7f120b9c;
        public static final int futures_please_input_adjust_price = 0x7f120b9d;
        public static final int futures_revoke_confirm_msg = 0x7f120b9e;
        public static final int futures_revoke_success_msg = 0x7f120b9f;
        public static final int futures_trade_funds_details = 0x7f120ba0;
        public static final int futures_trade_market_price_hint = 0x7f120ba1;
        public static final int futures_wrong_adjust_price = 0x7f120ba2;
        public static final int gesture_choose_input_error = 0x7f120ba3;
        public static final int gesture_input_choose_fail_tip = 0x7f120ba4;
        public static final int gesture_input_set_new_pwd = 0x7f120ba5;
        public static final int gesture_input_set_new_pwd_again = 0x7f120ba6;
        public static final int gesture_input_set_old_pwd = 0x7f120ba7;
        public static final int gesture_input_verify_old_pwd = 0x7f120ba8;
        public static final int gesture_lock_reset_success = 0x7f120ba9;
        public static final int gesture_to_retry = 0x7f120baa;
        public static final int go_to_notice_detail = 0x7f120bab;
        public static final int go_to_open_td = 0x7f120bac;
        public static final int goto_lhp = 0x7f120bad;
        public static final int hand = 0x7f120bae;
        public static final int hangqing = 0x7f120baf;
        public static final int hint_input_fund_password = 0x7f120bb0;
        public static final int history_trade_delegation_list_empty_tips = 0x7f120bb1;
        public static final int home = 0x7f120bb2;
        public static final int huituo_unbind_card_tips = 0x7f120bb3;
        public static final int id_back = 0x7f120bb4;
        public static final int id_card_length_error = 0x7f120bb5;
        public static final int id_front = 0x7f120bb6;
        public static final int imitate_event_hold_position_close = 0x7f120bb7;
        public static final int imitate_event_hold_position_id = 0x7f120bb8;
        public static final int imitate_event_plan_position_close = 0x7f120bb9;
        public static final int imitate_event_plan_position_id = 0x7f120bba;
        public static final int index_overflow = 0x7f120bbb;
        public static final int input_bank_num_str = 0x7f120bbc;
        public static final int input_confirm_password = 0x7f120bbd;
        public static final int input_id_card = 0x7f120bbe;
        public static final int input_incorrect_num = 0x7f120bbf;
        public static final int input_new_mobile = 0x7f120bc0;
        public static final int input_num = 0x7f120bc1;
        public static final int input_pls_six_vcode = 0x7f120bc2;
        public static final int input_price = 0x7f120bc3;
        public static final int input_user_name = 0x7f120bc4;
        public static final int invalid_mobile = 0x7f120bc5;
        public static final int invalid_value = 0x7f120bc6;
        public static final int jm_news_type_live = 0x7f120bc7;
        public static final int jm_news_type_video = 0x7f120bc8;
        public static final int kh_event_quick_close = 0x7f120bc9;
        public static final int kh_label_close_position_item5 = 0x7f120bca;
        public static final int kh_label_close_position_item6 = 0x7f120bcb;
        public static final int kh_label_future_declaration_success = 0x7f120bcc;
        public static final int lab_open_new_td_add_assessment = 0x7f120bcd;
        public static final int lab_open_new_td_assessment = 0x7f120bce;
        public static final int lab_open_new_td_assessment_result = 0x7f120bcf;
        public static final int lab_open_new_td_assessment_result_fail = 0x7f120bd0;
        public static final int label_bankcard_identiy = 0x7f120bd1;
        public static final int label_click = 0x7f120bd2;
        public static final int label_download_cancel = 0x7f120bd3;
        public static final int label_empty = 0x7f120bd4;
        public static final int label_networkerror = 0x7f120bd5;
        public static final int label_registratiom_live_identiy = 0x7f120bd6;
        public static final int last_version_tip = 0x7f120bd7;
        public static final int lastone = 0x7f120bd8;
        public static final int load_more = 0x7f120bd9;
        public static final int loadcomplete = 0x7f120bda;
        public static final int loading = 0x7f120bdb;
        public static final int loading_more = 0x7f120bdc;
        public static final int loadstate_net_failure = 0x7f120bdd;
        public static final int login_entrust_trade = 0x7f120bde;
        public static final int login_input_verify_code = 0x7f120bdf;
        public static final int login_mobile_fault = 0x7f120be0;
        public static final int login_page_name = 0x7f120be1;
        public static final int login_pwd_incompatible = 0x7f120be2;
        public static final int logout_login_cancel_login = 0x7f120be3;
        public static final int m_ratio_prices_overrun = 0x7f120be4;
        public static final int market_already_option = 0x7f120be5;
        public static final int market_char_empty = 0x7f120be6;
        public static final int market_community = 0x7f120be7;
        public static final int market_float_window_enabled = 0x7f120be8;
        public static final int market_float_window_unenabled = 0x7f120be9;
        public static final int market_option = 0x7f120bea;
        public static final int market_share = 0x7f120beb;
        public static final int market_trade_buy = 0x7f120bec;
        public static final int market_trade_details = 0x7f120bed;
        public static final int market_trade_sell = 0x7f120bee;
        public static final int message_center = 0x7f120bef;
        public static final int message_negative_price = 0x7f120bf0;
        public static final int mine_input_set_gesture_pwd = 0x7f120bf1;
        public static final int mine_login_verify_gesture_pwd = 0x7f120bf2;
        public static final int mine_login_way_finger = 0x7f120bf3;
        public static final int mine_login_way_gesture = 0x7f120bf4;
        public static final int mine_login_way_pwd = 0x7f120bf5;
        public static final int mine_login_who_login = 0x7f120bf6;
        public static final int mine_password_setting_success = 0x7f120bf7;
        public static final int mine_tip_account_pwd_not_null = 0x7f120bf8;
        public static final int mine_tip_code_has_send = 0x7f120bf9;
        public static final int mine_tip_has_err_format = 0x7f120bfa;
        public static final int mine_tip_input_valid_mobile = 0x7f120bfb;
        public static final int modify_old_pwd_hint = 0x7f120bfc;
        public static final int moduleReference = 0x7f120bfd;
        public static final int money_can_out_query_retry = 0x7f120bfe;
        public static final int money_in_title = 0x7f120bff;
        public static final int money_out_title = 0x7f120c00;
        public static final int money_over_can_out_tip = 0x7f120c01;
        public static final int more_login_way_forget_gesture_pwd = 0x7f120c02;
        public static final int more_login_way_gesture = 0x7f120c03;
        public static final int more_login_way_input_set_gap_times = 0x7f120c04;
        public static final int my_delegation_no_data_text = 0x7f120c05;
        public static final int my_delegation_no_data_text_history = 0x7f120c06;
        public static final int my_transaction_no_data_text = 0x7f120c07;
        public static final int my_transaction_no_data_text_history = 0x7f120c08;
        public static final int need_to_be_integer = 0x7f120c09;
        public static final int new_user_send_code_ok = 0x7f120c0a;
        public static final int news_news_count = 0x7f120c0b;
        public static final int next = 0x7f120c0c;
        public static final int night_mode = 0x7f120c0d;
        public static final int no_limitation = 0x7f120c0e;
        public static final int no_more_content = 0x7f120c0f;
        public static final int non_trading_hour = 0x7f120c10;
        public static final int notice_center = 0x7f120c11;
        public static final int onli_to_offset = 0x7f120c12;
        public static final int only_close = 0x7f120c13;
        public static final int only_to_buy = 0x7f120c14;
        public static final int only_to_sell = 0x7f120c15;
        public static final int onock = 0x7f120c16;
        public static final int open_float = 0x7f120c17;
        public static final int open_module = 0x7f120c18;
        public static final int open_success_ads = 0x7f120c19;
        public static final int open_success_gold_v_button = 0x7f120c1a;
        public static final int open_td_enter_bank_card_hint = 0x7f120c1b;
        public static final int open_td_enter_id_number_hint = 0x7f120c1c;
        public static final int open_td_enter_name_hint = 0x7f120c1d;
        public static final int open_td_please_choose_bank = 0x7f120c1e;
        public static final int open_tip_complete_info = 0x7f120c1f;
        public static final int open_tip_id_card_not_null = 0x7f120c20;
        public static final int open_tip_id_card_wrong = 0x7f120c21;
        public static final int open_tip_name_not_null = 0x7f120c22;
        public static final int openeledata = 0x7f120c23;
        public static final int openstep4_4 = 0x7f120c24;
        public static final int openstep4_6 = 0x7f120c25;
        public static final int openstep5_11 = 0x7f120c26;
        public static final int option_least_hint = 0x7f120c27;
        public static final int order_be_checked = 0x7f120c28;
        public static final int order_bid_cancel_quote = 0x7f120c29;
        public static final int order_cancel_order = 0x7f120c2a;
        public static final int order_clear_market = 0x7f120c2b;
        public static final int order_forced_close_position = 0x7f120c2c;
        public static final int order_interim_delivery_application = 0x7f120c2d;
        public static final int order_is_for_deal = 0x7f120c2e;
        public static final int order_limit_to_close_position = 0x7f120c2f;
        public static final int order_no_trading_rights = 0x7f120c30;
        public static final int order_normal = 0x7f120c31;
        public static final int order_one_hundred_million = 0x7f120c32;
        public static final int order_one_min_verification = 0x7f120c33;
        public static final int order_open_settled = 0x7f120c34;
        public static final int order_pause = 0x7f120c35;
        public static final int order_pay_arrivals = 0x7f120c36;
        public static final int order_pending = 0x7f120c37;
        public static final int order_pickup = 0x7f120c38;
        public static final int order_pre_open = 0x7f120c39;
        public static final int order_pre_settlement = 0x7f120c3a;
        public static final int order_shipping = 0x7f120c3b;
        public static final int order_start = 0x7f120c3c;
        public static final int order_suspension_order = 0x7f120c3d;
        public static final int order_ten_thousand = 0x7f120c3e;
        public static final int order_trading_settled = 0x7f120c3f;
        public static final int order_trading_weighted_margin = 0x7f120c40;
        public static final int order_transaction = 0x7f120c41;
        public static final int page_mine = 0x7f120c42;
        public static final int password_verify_hint = 0x7f120c43;
        public static final int permission_camera_store_text = 0x7f120c44;
        public static final int permission_camera_text = 0x7f120c45;
        public static final int permission_lib_text = 0x7f120c46;
        public static final int permission_store_text = 0x7f120c47;
        public static final int permission_video_text = 0x7f120c48;
        public static final int phone_format_incorrect = 0x7f120c49;
        public static final int phone_length_invaild = 0x7f120c4a;
        public static final int please_confirm_login_pwd = 0x7f120c4b;
        public static final int please_input_confirm_new_pwd = 0x7f120c4c;
        public static final int please_input_id_card_number = 0x7f120c4d;
        public static final int please_input_login_pwd = 0x7f120c4e;
        public static final int please_input_name = 0x7f120c4f;
        public static final int please_input_new_exchange_pwd = 0x7f120c50;
        public static final int pm_start_end_date_tip = 0x7f120c51;
        public static final int pm_trade_account_deposit_modify_phone = 0x7f120c52;
        public static final int pm_trade_account_deposit_modify_phone_wrong = 0x7f120c53;
        public static final int pm_trade_account_deposit_please_choice_bank = 0x7f120c54;
        public static final int pm_trade_account_deposit_send_sms_tip = 0x7f120c55;
        public static final int pm_trade_account_deposit_sent_sms = 0x7f120c56;
        public static final int pm_trade_account_icbc_card_error = 0x7f120c57;
        public static final int pm_trade_account_icbc_card_wrong = 0x7f120c58;
        public static final int price_cn = 0x7f120c59;
        public static final int prod_ag999 = 0x7f120c5a;
        public static final int prod_ag9999 = 0x7f120c5b;
        public static final int prod_ag_td = 0x7f120c5c;
        public static final int prod_au100g = 0x7f120c5d;
        public static final int prod_au50g = 0x7f120c5e;
        public static final int prod_au995 = 0x7f120c5f;
        public static final int prod_au9995 = 0x7f120c60;
        public static final int prod_au9999 = 0x7f120c61;
        public static final int prod_au_td = 0x7f120c62;
        public static final int prod_au_tn1 = 0x7f120c63;
        public static final int prod_au_tn2 = 0x7f120c64;
        public static final int prod_audusd = 0x7f120c65;
        public static final int prod_eurusd = 0x7f120c66;
        public static final int prod_gbpusd = 0x7f120c67;
        public static final int prod_i5120 = 0x7f120c68;
        public static final int prod_i5121 = 0x7f120c69;
        public static final int prod_i5122 = 0x7f120c6a;
        public static final int prod_iau995 = 0x7f120c6b;
        public static final int prod_iau9999 = 0x7f120c6c;
        public static final int prod_mau_td = 0x7f120c6d;
        public static final int prod_nzdusd = 0x7f120c6e;
        public static final int prod_pt9995 = 0x7f120c6f;
        public static final int prod_usd = 0x7f120c70;
        public static final int prod_usdcad = 0x7f120c71;
        public static final int prod_usdcny = 0x7f120c72;
        public static final int prod_usdhkd = 0x7f120c73;
        public static final int prod_usdjpy = 0x7f120c74;
        public static final int prod_usdkrw = 0x7f120c75;
        public static final int prod_usdrmb = 0x7f120c76;
        public static final int product = 0x7f120c77;
        public static final int product_no_support = 0x7f120c78;
        public static final int ps_callback_permission_fingerprint_failure = 0x7f120c79;
        public static final int ps_callback_permission_phone_state_failure = 0x7f120c7a;
        public static final int ps_callback_permission_sdcard_failure = 0x7f120c7b;
        public static final int ps_callback_permissions_message = 0x7f120c7c;
        public static final int ps_callback_permissions_message_again = 0x7f120c7d;
        public static final int ps_no = 0x7f120c7e;
        public static final int ps_tip = 0x7f120c7f;
        public static final int ps_yes = 0x7f120c80;
        public static final int public_account_login_prompt = 0x7f120c81;
        public static final int public_done_and_cp_empty = 0x7f120c82;
        public static final int public_done_none = 0x7f120c83;
        public static final int public_fold = 0x7f120c84;
        public static final int public_open_prompt = 0x7f120c85;
        public static final int pwd_is_diff = 0x7f120c86;
        public static final int qq_revoke = 0x7f120c87;
        public static final int rate_cn = 0x7f120c88;
        public static final int remind = 0x7f120c89;
        public static final int reminder_revocation = 0x7f120c8a;
        public static final int remnant_open = 0x7f120c8b;
        public static final int remove_option_success = 0x7f120c8c;
        public static final int require_vcode = 0x7f120c8d;
        public static final int reset_funds_password_succeeded = 0x7f120c8e;
        public static final int reset_trade_password_hint = 0x7f120c8f;
        public static final int reset_trade_pwd_title = 0x7f120c90;
        public static final int select_open_bank = 0x7f120c91;
        public static final int sell_number_format = 0x7f120c92;
        public static final int sell_out = 0x7f120c93;
        public static final int send_verify_code_success = 0x7f120c94;
        public static final int service_center = 0x7f120c95;
        public static final int service_locus_03_07 = 0x7f120c96;
        public static final int service_locus_03_07_04 = 0x7f120c97;
        public static final int service_locus_03_07_05 = 0x7f120c98;
        public static final int service_phone = 0x7f120c99;
        public static final int set_gesture_pwd_failed = 0x7f120c9a;
        public static final int settfp = 0x7f120c9b;
        public static final int sign_up_ocr = 0x7f120c9c;
        public static final int sms_has_sent = 0x7f120c9d;
        public static final int space = 0x7f120c9e;
        public static final int statistical_event_label_trading = 0x7f120c9f;
        public static final int statistical_event_name_quick_entrance = 0x7f120ca0;
        public static final int str_event_trade = 0x7f120ca1;
        public static final int str_event_trade_hold_position = 0x7f120ca2;
        public static final int str_event_trade_inventory = 0x7f120ca3;
        public static final int str_event_trade_inventory_receive = 0x7f120ca4;
        public static final int str_event_trade_inventory_sell = 0x7f120ca5;
        public static final int str_event_trade_pingcang_confirm_classify = 0x7f120ca6;
        public static final int str_event_trade_position_clearing = 0x7f120ca7;
        public static final int str_event_trade_position_quick = 0x7f120ca8;
        public static final int str_help_center = 0x7f120ca9;
        public static final int str_skip = 0x7f120caa;
        public static final int str_user_service_protocol = 0x7f120cab;
        public static final int strategy_loss = 0x7f120cac;
        public static final int strategy_profit = 0x7f120cad;
        public static final int string_account_security = 0x7f120cae;
        public static final int string_success = 0x7f120caf;
        public static final int submit = 0x7f120cb0;
        public static final int submitWithdrawParam = 0x7f120cb1;
        public static final int ta_positions = 0x7f120cb2;
        public static final int ta_stop = 0x7f120cb3;
        public static final int talking_data_add_data_failure_label = 0x7f120cb4;
        public static final int talking_data_add_data_succ_label = 0x7f120cb5;
        public static final int talking_data_event_id_add_open = 0x7f120cb6;
        public static final int td_commodity_status_0 = 0x7f120cb7;
        public static final int td_commodity_status_1 = 0x7f120cb8;
        public static final int td_commodity_status_2 = 0x7f120cb9;
        public static final int td_commodity_status_3 = 0x7f120cba;
        public static final int td_commodity_status_4 = 0x7f120cbb;
        public static final int td_commodity_status_5 = 0x7f120cbc;
        public static final int td_commodity_status_6 = 0x7f120cbd;
        public static final int td_commodity_status_7 = 0x7f120cbe;
        public static final int td_commodity_status_8 = 0x7f120cbf;
        public static final int td_commodity_status_9 = 0x7f120cc0;
        public static final int td_commodity_status_a = 0x7f120cc1;
        public static final int td_commodity_status_b = 0x7f120cc2;
        public static final int td_event_open_click_channel = 0x7f120cc3;
        public static final int td_event_open_click_open_now = 0x7f120cc4;
        public static final int td_event_user_action = 0x7f120cc5;
        public static final int td_event_view_click = 0x7f120cc6;
        public static final int td_exit_version_update = 0x7f120cc7;
        public static final int td_force_update = 0x7f120cc8;
        public static final int td_open_account_title = 0x7f120cc9;
        public static final int td_open_guide_step_1_tip = 0x7f120cca;
        public static final int td_open_guide_step_1_title = 0x7f120ccb;
        public static final int td_open_guide_step_2_tip = 0x7f120ccc;
        public static final int td_open_guide_step_2_title = 0x7f120ccd;
        public static final int td_open_guide_step_3_tip = 0x7f120cce;
        public static final int td_open_guide_step_3_title = 0x7f120ccf;
        public static final int td_open_guide_step_4_tip = 0x7f120cd0;
        public static final int td_open_guide_step_4_title = 0x7f120cd1;
        public static final int td_open_guide_step_5_tip = 0x7f120cd2;
        public static final int td_open_guide_step_5_title = 0x7f120cd3;
        public static final int td_open_guide_step_6_tip = 0x7f120cd4;
        public static final int td_open_guide_step_6_title = 0x7f120cd5;
        public static final int td_open_primary_account = 0x7f120cd6;
        public static final int td_open_primary_account_sszyhlb = 0x7f120cd7;
        public static final int td_open_primary_account_xy = 0x7f120cd8;
        public static final int td_open_protocol_title = 0x7f120cd9;
        public static final int td_team_name = 0x7f120cda;
        public static final int td_update_version = 0x7f120cdb;
        public static final int text_get_verify = 0x7f120cdc;
        public static final int text_log_bind_login = 0x7f120cdd;
        public static final int text_nickname = 0x7f120cde;
        public static final int text_personal_info = 0x7f120cdf;
        public static final int text_push_settings = 0x7f120ce0;
        public static final int text_qq_login = 0x7f120ce1;
        public static final int text_save = 0x7f120ce2;
        public static final int text_wechat_login = 0x7f120ce3;
        public static final int tip_input_valid_mobile = 0x7f120ce4;
        public static final int tip_resend = 0x7f120ce5;
        public static final int tips_login_timeout = 0x7f120ce6;
        public static final int tips_trade_login_session = 0x7f120ce7;
        public static final int title_funds_same_day = 0x7f120ce8;
        public static final int title_funds_transfer = 0x7f120ce9;
        public static final int title_privacy = 0x7f120cea;
        public static final int title_serias_contract_buy = 0x7f120ceb;
        public static final int title_settle_info = 0x7f120cec;
        public static final int toast_modify_failed = 0x7f120ced;
        public static final int toast_modify_success = 0x7f120cee;
        public static final int toast_name_empty = 0x7f120cef;
        public static final int toast_name_length_illegal = 0x7f120cf0;
        public static final int toast_sms_code_transfer = 0x7f120cf1;
        public static final int top_left_light_text = 0x7f120cf2;
        public static final int total_stroke_number = 0x7f120cf3;
        public static final int tr_into_money = 0x7f120cf4;
        public static final int tr_out_money = 0x7f120cf5;
        public static final int tr_out_money_series = 0x7f120cf6;
        public static final int track_c_home_page = 0x7f120cf7;
        public static final int track_its_pop_ads_close = 0x7f120cf8;
        public static final int track_its_pop_ads_touch = 0x7f120cf9;
        public static final int trade = 0x7f120cfa;
        public static final int trade_delegation_list_empty1 = 0x7f120cfb;
        public static final int trade_fund_transfer_amount_in = 0x7f120cfc;
        public static final int trade_fund_transfer_amount_out = 0x7f120cfd;
        public static final int trade_login_password = 0x7f120cfe;
        public static final int trade_no_transfer_money = 0x7f120cff;
        public static final int trade_open_cp_market_name = 0x7f120d00;
        public static final int trade_open_cp_sub_finger = 0x7f120d01;
        public static final int trade_open_cp_sub_password = 0x7f120d02;
        public static final int trade_password_input_fault = 0x7f120d03;
        public static final int trade_password_length_hint = 0x7f120d04;
        public static final int trade_pop_sendorders_success = 0x7f120d05;
        public static final int trade_price_adjust_success = 0x7f120d06;
        public static final int trade_price_adjust_tips1 = 0x7f120d07;
        public static final int trade_price_adjust_tips2 = 0x7f120d08;
        public static final int trade_query_loading = 0x7f120d09;
        public static final int trade_recall_success = 0x7f120d0a;
        public static final int trade_revoke_tips = 0x7f120d0b;
        public static final int trade_riskstatus_safe = 0x7f120d0c;
        public static final int trade_take_profit_and_stop_loss_notice = 0x7f120d0d;
        public static final int trade_take_profit_stop_loss_setting_rules = 0x7f120d0e;
        public static final int trade_transfer_in = 0x7f120d0f;
        public static final int trade_transfer_in_type = 0x7f120d10;
        public static final int trade_transfer_money_out_tips = 0x7f120d11;
        public static final int trade_transfer_out = 0x7f120d12;
        public static final int trade_transfer_out_type = 0x7f120d13;
        public static final int transfer_confirm_hint = 0x7f120d14;
        public static final int transfer_in = 0x7f120d15;
        public static final int transfer_in_xy_risk_notice = 0x7f120d16;
        public static final int transfer_in_z = 0x7f120d17;
        public static final int transfer_out = 0x7f120d18;
        public static final int ts_key_click_buy = 0x7f120d19;
        public static final int ts_key_click_empty = 0x7f120d1a;
        public static final int ts_key_click_funds_transfer = 0x7f120d1b;
        public static final int ts_key_click_icon = 0x7f120d1c;
        public static final int ts_key_click_more = 0x7f120d1d;
        public static final int ts_key_click_more_detail = 0x7f120d1e;
        public static final int ts_key_click_order = 0x7f120d1f;
        public static final int ts_key_click_question_mark = 0x7f120d20;
        public static final int ts_key_click_sell = 0x7f120d21;
        public static final int ts_name_trade = 0x7f120d22;
        public static final int two_password_different = 0x7f120d23;
        public static final int tx_please_input_correct_mobile = 0x7f120d24;
        public static final int tx_please_input_correct_verify_code = 0x7f120d25;
        public static final int tx_please_sign_contract = 0x7f120d26;
        public static final int tx_send_verify_code_tips = 0x7f120d27;
        public static final int txt_account_login = 0x7f120d28;
        public static final int txt_already_read_agreement = 0x7f120d29;
        public static final int txt_futures_account_opening = 0x7f120d2a;
        public static final int txt_trade_account_only_device = 0x7f120d2b;
        public static final int unknwon = 0x7f120d2c;
        public static final int up_compare_price = 0x7f120d2d;
        public static final int up_down_cn = 0x7f120d2e;
        public static final int up_down_or_rate_cn = 0x7f120d2f;
        public static final int up_not_exceed_down = 0x7f120d30;
        public static final int update_app_notification_download_error_content = 0x7f120d31;
        public static final int update_app_notification_download_success_text = 0x7f120d32;
        public static final int update_app_notification_downloaded_text = 0x7f120d33;
        public static final int update_app_notification_ticker_text = 0x7f120d34;
        public static final int upload_id_card_pic_fail = 0x7f120d35;
        public static final int upload_photo_id = 0x7f120d36;
        public static final int userButtonClick = 0x7f120d37;
        public static final int userLogin = 0x7f120d38;
        public static final int user_track_click = 0x7f120d39;
        public static final int util_text_settings = 0x7f120d3a;
        public static final int value_unit_web = 0x7f120d3b;
        public static final int value_unit_yi = 0x7f120d3c;
        public static final int verify_code_has_been_sent = 0x7f120d3d;
        public static final int verify_code_hint = 0x7f120d3e;
        public static final int verify_code_is_null = 0x7f120d3f;
        public static final int verify_code_sent = 0x7f120d40;
        public static final int warn_huat5 = 0x7f120d41;
        public static final int warn_huat5t = 0x7f120d42;
        public static final int website_navigate = 0x7f120d43;
    }

/**
 * Each constant is the integer ID of one style resource, as passed to calls such as setTheme or a
 * style argument of a view or dialog. Every field is a static final int with a constant
 * initializer, so Java copies its value into any class that reads it at compile time. If a value
 * here changes, classes built against the old value keep the old number until they are recompiled.
 * The IDs follow the Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
 * index. Every constant here carries package 0x7f and type 0x13, so they differ only in the low 16
 * bits. Because the top byte is 0x7f, below 0x80, every value is a positive int.
 */
    public static final class style {
    /**
     * Lowest entry in the table. 0x7f130000 splits into package 0x7f, type 0x13 and entry 0x0000,
     * which is 2131951616 in decimal. That decimal form is what a log or a debugger shows for an
     * int resource ID. Any other value here equals 2131951616 plus its entry index. For example,
     * 0x7f130012 is 2131951616 + 18.
     */
    public static final int AVLoadingIndicatorView = 0x7f130000;
    public static final int AVLoadingIndicatorView_Large = 0x7f130001;
    public static final int AVLoadingIndicatorView_Small = 0x7f130002;
    public static final int ActivityStyle = 0x7f130003;
    public static final int ActivityTranslucent = 0x7f130004;
    public static final int AlertDialog_AppCompat = 0x7f130005;
    public static final int AlertDialog_AppCompat_Light = 0x7f130006;
    public static final int AlphaDialog = 0x7f130007;
    public static final int AndroidThemeColorAccentYellow = 0x7f130008;
    public static final int AnimBottom = 0x7f130009;
    public static final int AnimBottomDialog = 0x7f13000a;
    public static final int AnimHead = 0x7f13000b;
    public static final int Animation_AppCompat_Dialog = 0x7f13000c;
    public static final int Animation_AppCompat_DropDownUp = 0x7f13000d;
    public static final int Animation_AppCompat_Tooltip = 0x7f13000e;
    public static final int Animation_Design_BottomSheetDialog = 0x7f13000f;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7f130010;
    public static final int AppBaseTheme = 0x7f130011;
    public static final int AppTheme = 0x7f130012;
    /**
     * The textual order of these constants does not follow ID order, so never work out an ID from
     * a neighbouring line. This constant is entry 0x15, but the two AppTheme_ constants listed
     * after it are 0x13 and 0x14.
     */
    public static final int AppTheme2 = 0x7f130015;
    public static final int AppTheme_AppBarOverlay = 0x7f130013;
    public static final int AppTheme_PopupOverlay = 0x7f130014;
    public static final int Base_AlertDialog_AppCompat = 0x7f130016;
    public static final int Base_AlertDialog_AppCompat_Light = 0x7f130017;
    public static final int Base_Animation_AppCompat_Dialog = 0x7f130018;
    public static final int Base_Animation_AppCompat_DropDownUp = 0x7f130019;
    public static final int Base_Animation_AppCompat_Tooltip = 0x7f13001a;
    public static final int Base_CardView = 0x7f13001b;
    /**
     * Another place where name order and ID order disagree. This constant is entry 0x1d, but it is
     * listed before Base_DialogWindowTitle_AppCompat, which is 0x1c.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f13001d;
    public static final int Base_DialogWindowTitle_AppCompat = 0x7f13001c;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f13001e;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f13001f;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f130020;
    public static final int Base_TextAppearance_AppCompat = 0x7f130021;
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f130022;
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f130023;
    public static final int Base_TextAppearance_AppCompat_Button = 0x7f130024;
    public static final int Base_TextAppearance_AppCompat_Caption = 0x7f130025;
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f130026;
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f130027;
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f130028;
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f130029;
    public static final int Base_TextAppearance_AppCompat_Headline = 0x7f13002a;
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f13002b;
    public static final int Base_TextAppearance_AppCompat_Large = 0x7f13002c;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f13002d;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f13002e;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f13002f;
    public static final int Base_TextAppearance_AppCompat_Medium = 0x7f130030;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f130031;
    public static final int Base_TextAppearance_AppCompat_Menu = 0x7f130032;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f130033;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f130034;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f130035;
    public static final int Base_TextAppearance_AppCompat_Small = 0x7f130036;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f130037;
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f130038;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f130039;
    public static final int Base_TextAppearance_AppCompat_Title = 0x7f13003a;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f13003b;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f13003c;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f13003d;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f13003e;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f13003f;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f130040;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f130041;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f130042;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f130043;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f130044;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f130045;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f130046;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f130047;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f130048;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f130049;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f13004a;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f13004b;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f13004c;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f13004d;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7f13004e;
    public static final int Base_TextAppearance_MaterialComponents_Button = 0x7f13004f;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f130050;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f130051;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f130052;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f130053;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f130054;
    /**
     * The Base_ThemeOverlay_ block starts at entry 0x76, yet it is listed before Base_Theme_,
     * whose entries begin at 0x55. Look up the number on the line itself rather than counting from
     * a block boundary.
     */
    public static final int Base_ThemeOverlay_AppCompat = 0x7f130076;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f130077;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f130078;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f130079;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f13007a;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f13007b;
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f13007c;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f13007d;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f13007e;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f13007f;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f130080;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f130081;
    /**
     * Entries in this block are not consecutive down the page. For example,
     * Base_Theme_AppCompat_DialogWhenLarge is 0x5b, while the three Dialog_ variants after it are
     * 0x58 to 0x5a.
     */
    public static final int Base_Theme_AppCompat = 0x7f130055;
    public static final int Base_Theme_AppCompat_CompactMenu = 0x7f130056;
    public static final int Base_Theme_AppCompat_Dialog = 0x7f130057;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f13005b;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f130058;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f130059;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f13005a;
    public static final int Base_Theme_AppCompat_Light = 0x7f13005c;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f13005d;
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f13005e;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f130062;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f13005f;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f130060;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f130061;
    public static final int Base_Theme_MaterialComponents = 0x7f130063;
    public static final int Base_Theme_MaterialComponents_Bridge = 0x7f130064;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f130065;
    public static final int Base_Theme_MaterialComponents_Dialog = 0x7f130066;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f13006b;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f130067;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f130068;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f130069;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f13006a;
    public static final int Base_Theme_MaterialComponents_Light = 0x7f13006c;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f13006d;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f13006e;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f13006f;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f130070;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f130075;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f130071;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f130072;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f130073;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f130074;
    /**
     * This entry, 0xf4, sits among constants numbered in the 0x80 to 0xa0 range. Its number is
     * close to BaseTheme (0xf3) and CardView (0xf5) instead.
     */
    public static final int Base_Translucent = 0x7f1300f4;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f13008b;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f13008c;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f13008d;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f13008e;
    public static final int Base_V14_Theme_MaterialComponents = 0x7f130082;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f130083;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f130084;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f130085;
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f130086;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f130087;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f130088;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f130089;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f13008a;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f130097;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f130098;
    public static final int Base_V21_Theme_AppCompat = 0x7f13008f;
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f130090;
    public static final int Base_V21_Theme_AppCompat_Light = 0x7f130091;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f130092;
    public static final int Base_V21_Theme_MaterialComponents = 0x7f130093;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7f130094;
    public static final int Base_V21_Theme_MaterialComponents_Light = 0x7f130095;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f130096;
    public static final int Base_V22_Theme_AppCompat = 0x7f130099;
    public static final int Base_V22_Theme_AppCompat_Light = 0x7f13009a;
    public static final int Base_V23_Theme_AppCompat = 0x7f13009b;
    public static final int Base_V23_Theme_AppCompat_Light = 0x7f13009c;
    public static final int Base_V26_Theme_AppCompat = 0x7f13009d;
    public static final int Base_V26_Theme_AppCompat_Light = 0x7f13009e;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f13009f;
    public static final int Base_V28_Theme_AppCompat = 0x7f1300a0;
    public static final int Base_V28_Theme_AppCompat_Light = 0x7f1300a1;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1300a6;
    public static final int Base_V7_Theme_AppCompat = 0x7f1300a2;
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f1300a3;
    public static final int Base_V7_Theme_AppCompat_Light = 0x7f1300a4;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1300a5;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1300a7;
    public static final int Base_V7_Widget_AppCompat_EditText = 0x7f1300a8;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f1300a9;
    public static final int Base_Widget_AppCompat_ActionBar = 0x7f1300aa;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1300ab;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1300ac;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1300ad;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1300ae;
    public static final int Base_Widget_AppCompat_ActionButton = 0x7f1300af;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1300b0;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1300b1;
    public static final int Base_Widget_AppCompat_ActionMode = 0x7f1300b2;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1300b3;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1300b4;
    public static final int Base_Widget_AppCompat_Button = 0x7f1300b5;
    public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1300bb;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1300bc;
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1300b6;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1300b7;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1300b8;
    public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1300b9;
    public static final int Base_Widget_AppCompat_Button_Small = 0x7f1300ba;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1300bd;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1300be;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1300bf;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1300c0;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1300c1;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1300c2;
    public static final int Base_Widget_AppCompat_EditText = 0x7f1300c3;
    public static final int Base_Widget_AppCompat_ImageButton = 0x7f1300c4;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1300c5;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1300c6;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1300c7;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1300c8;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1300c9;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1300ca;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1300cb;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1300cc;
    public static final int Base_Widget_AppCompat_ListMenuView = 0x7f1300cd;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f1300ce;
    public static final int Base_Widget_AppCompat_ListView = 0x7f1300cf;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f1300d0;
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f1300d1;
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1300d2;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1300d3;
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1300d4;
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1300d5;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1300d6;
    public static final int Base_Widget_AppCompat_RatingBar = 0x7f1300d7;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1300d8;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1300d9;
    public static final int Base_Widget_AppCompat_SearchView = 0x7f1300da;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1300db;
    public static final int Base_Widget_AppCompat_SeekBar = 0x7f1300dc;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1300dd;
    public static final int Base_Widget_AppCompat_Spinner = 0x7f1300de;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1300df;
    public static final int Base_Widget_AppCompat_TextView = 0x7f1300e0;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f1300e1;
    public static final int Base_Widget_AppCompat_Toolbar = 0x7f1300e2;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1300e3;
    public static final int Base_Widget_Design_TabLayout = 0x7f1300e4;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f1300e5;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7f1300e6;
    public static final int Base_Widget_MaterialComponents_Chip = 0x7f1300e7;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7f1300e8;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7f1300e9;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f1300ea;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f1300eb;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f1300ec;
    public static final int Base_Widget_MaterialComponents_Slider = 0x7f1300ed;
    public static final int Base_Widget_MaterialComponents_Snackbar = 0x7f1300ee;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f1300ef;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f1300f0;
    public static final int Base_Widget_MaterialComponents_TextView = 0x7f1300f1;
    /**
     * BaseLightTheme and BaseTheme are listed after every Base_ constant. Their entries, 0xf2 and
     * 0xf3, still come before Base_Translucent at 0xf4.
     */
    public static final int BaseLightTheme = 0x7f1300f2;
    public static final int BaseTheme = 0x7f1300f3;
    public static final int CardView = 0x7f1300f5;
    public static final int CardView_Dark = 0x7f1300f6;
    public static final int CardView_Light = 0x7f1300f7;
    public static final int BeldaviaAppTheme = 0x7f1300f8;
    public static final int ChartIndexTabHorizontalStyle = 0x7f1300f9;
    public static final int ChartIndexTabVerticalStyle = 0x7f1300fa;
    public static final int CommonDialog = 0x7f1300fb;
    public static final int ContentTextLarge = 0x7f1300fc;
    public static final int CustomAlphaPopWindowStyle = 0x7f1300fd;
    public static final int CustomDayTextAppearance = 0x7f1300fe;
    public static final int CustomPopWindowStyle = 0x7f1300ff;
    public static final int CustomTabTextAppearanceStyle = 0x7f130100;
    public static final int CustomYearTextAppearance = 0x7f130101;
    public static final int DarkActionBar_Slide = 0x7f130102;
    public static final int DarkActionBar_Slide_Animation = 0x7f130103;
    public static final int Dialog = 0x7f130104;
    public static final int DialogCancelBtn = 0x7f130105;
    public static final int DialogConfirmBtn = 0x7f130106;
    public static final int EmptyTheme = 0x7f130107;
    public static final int FeedbackTitleStyle = 0x7f130108;
    public static final int FullScreenDialog = 0x7f130109;
    public static final int FullScreenTheme = 0x7f13010a;
    public static final int FullScreenTheme2 = 0x7f13010b;
    public static final int IDCard_CN_AnimBottom = 0x7f13010d;
    public static final int IDCard_CN_DarkActionBar_Slide_Animation = 0x7f13010c;
    public static final int IDCard_CN_NoActionBar_Slide = 0x7f13010e;
    public static final int ImageWindowAnim = 0x7f13010f;
    public static final int IndexSettingDividerStyle = 0x7f130110;
    public static final int IndexSettingItemStyle = 0x7f130111;
    public static final int IndexSettingLayoutStyle = 0x7f130112;
    public static final int IndexSettingNumberEditStyle = 0x7f130113;
    public static final int IndexSettingTitleStyle = 0x7f130114;
    public static final int JPushTheme = 0x7f130115;
    public static final int KLineHeadStyle = 0x7f130116;
    public static final int KLineItemStyle = 0x7f130117;
    public static final int KLinePorHeadStyle = 0x7f130118;
    public static final int MainBtnStyle = 0x7f130119;
    public static final int MainConfirmBtn = 0x7f13011a;
    public static final int MarktetInfoTabLayoutTextAppearance = 0x7f13011b;
    public static final int MaterialAlertDialog_MaterialComponents = 0x7f13011c;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f13011d;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f13011e;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f13011f;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f130120;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f130121;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f130122;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f130123;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f130124;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f130125;
    public static final int Megvii_idcard_cn_SDKTheme = 0x7f130126;
    public static final int MintuesFiveRangeAmountStyle = 0x7f130127;
    public static final int MintuesFiveRangePriceStyle = 0x7f130128;
    public static final int MintuesFiveRangeTradeTypeStyle = 0x7f130129;
    public static final int MyDialogStyle = 0x7f13012a;
    public static final int NoActionBarTheme = 0x7f13012b;
    public static final int NormalDialog = 0x7f13012c;
    public static final int OpenTitle = 0x7f13012d;
    public static final int Platform_AppCompat = 0x7f13012e;
    public static final int Platform_AppCompat_Light = 0x7f13012f;
    public static final int Platform_MaterialComponents = 0x7f130130;
    public static final int Platform_MaterialComponents_Dialog = 0x7f130131;
    public static final int Platform_MaterialComponents_Light = 0x7f130132;
    public static final int Platform_MaterialComponents_Light_Dialog = 0x7f130133;
    public static final int Platform_ThemeOverlay_AppCompat = 0x7f130134;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f130135;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f130136;
    public static final int Platform_V21_AppCompat = 0x7f130137;
    public static final int Platform_V21_AppCompat_Light = 0x7f130138;
    public static final int Platform_V25_AppCompat = 0x7f130139;
    public static final int Platform_V25_AppCompat_Light = 0x7f13013a;
    public static final int Platform_Widget_AppCompat_Spinner = 0x7f13013b;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f13013c;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f13013d;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f13013e;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f13013f;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f130140;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f130141;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f130142;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f130143;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f130144;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f13014a;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f130145;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f130146;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f130147;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f130148;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f130149;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f13014b;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f13014c;
    public static final int SendBtn = 0x7f13014d;
    public static final int ShapeAppearanceOverlay = 0x7f130154;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x7f130155;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 0x7f130156;
    public static final int ShapeAppearanceOverlay_Cut = 0x7f130157;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x7f130158;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f130159;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f13015a;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f13015b;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f13015c;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f13015d;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f13015e;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f13015f;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f130160;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 0x7f130161;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x7f130162;
    public static final int ShapeAppearance_MaterialComponents = 0x7f13014e;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f13014f;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f130150;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f130151;
    public static final int ShapeAppearance_MaterialComponents_Test = 0x7f130152;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7f130153;
    public static final int SplashTheme = 0x7f130163;
    public static final int SwipeBackLayout = 0x7f130164;
    public static final int TRM_ANIM_STYLE = 0x7f130165;
    public static final int TabLayoutAssetBoldTextStyle = 0x7f130166;
    public static final int TabLayoutAssetTextStyle = 0x7f130167;
    public static final int TabLayoutAssetTextStyleKb = 0x7f130168;
    public static final int TabLayoutTextLandStyle = 0x7f130169;
    public static final int TabLayoutTextStyle = 0x7f13016a;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f13016b;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x7f13016c;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x7f13016d;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x7f13016e;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f13016f;
    public static final int TestStyleWithLineHeight = 0x7f130170;
    public static final int TestStyleWithLineHeightAppearance = 0x7f130171;
    public static final int TestStyleWithThemeLineHeightAttribute = 0x7f130172;
    public static final int TestStyleWithoutLineHeight = 0x7f130173;
    public static final int TestThemeWithLineHeight = 0x7f130174;
    public static final int TestThemeWithLineHeightDisabled = 0x7f130175;
    public static final int TextAppearance_AppCompat = 0x7f130176;
    public static final int TextAppearance_AppCompat_Body1 = 0x7f130177;
    public static final int TextAppearance_AppCompat_Body2 = 0x7f130178;
    public static final int TextAppearance_AppCompat_Button = 0x7f130179;
    public static final int TextAppearance_AppCompat_Caption = 0x7f13017a;
    public static final int TextAppearance_AppCompat_Display1 = 0x7f13017b;
    public static final int TextAppearance_AppCompat_Display2 = 0x7f13017c;
    public static final int TextAppearance_AppCompat_Display3 = 0x7f13017d;
    public static final int TextAppearance_AppCompat_Display4 = 0x7f13017e;
    public static final int TextAppearance_AppCompat_Headline = 0x7f13017f;
    public static final int TextAppearance_AppCompat_Inverse = 0x7f130180;
    public static final int TextAppearance_AppCompat_Large = 0x7f130181;
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f130182;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f130183;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f130184;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f130185;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f130186;
    public static final int TextAppearance_AppCompat_Medium = 0x7f130187;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f130188;
    public static final int TextAppearance_AppCompat_Menu = 0x7f130189;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f13018a;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f13018b;
    public static final int TextAppearance_AppCompat_Small = 0x7f13018c;
    public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f13018d;
    public static final int TextAppearance_AppCompat_Subhead = 0x7f13018e;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f13018f;
    public static final int TextAppearance_AppCompat_Title = 0x7f130190;
    public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f130191;
    public static final int TextAppearance_AppCompat_Tooltip = 0x7f130192;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f130193;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f130194;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f130195;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f130196;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f130197;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f130198;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f130199;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f13019a;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f13019b;
    public static final int TextAppearance_AppCompat_Widget_Button = 0x7f13019c;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f13019d;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f13019e;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f13019f;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f1301a0;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f1301a1;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f1301a2;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f1301a3;
    public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f1301a4;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f1301a5;
    public static final int TextAppearance_Compat_Notification = 0x7f1301a6;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f1301a7;
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f1301a8;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1301a9;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f1301aa;
    public static final int TextAppearance_Compat_Notification_Media = 0x7f1301ab;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f1301ac;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f1301ad;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f1301ae;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f1301af;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f1301b0;
    public static final int TextAppearance_Design_Counter = 0x7f1301b1;
    public static final int TextAppearance_Design_Counter_Overflow = 0x7f1301b2;
    public static final int TextAppearance_Design_Error = 0x7f1301b3;
    public static final int TextAppearance_Design_HelperText = 0x7f1301b4;
    public static final int TextAppearance_Design_Hint = 0x7f1301b5;
    public static final int TextAppearance_Design_Placeholder = 0x7f1301b6;
    public static final int TextAppearance_Design_Prefix = 0x7f1301b7;
    public static final int TextAppearance_Design_Snackbar_Message = 0x7f1301b8;
    public static final int TextAppearance_Design_Suffix = 0x7f1301b9;
    public static final int TextAppearance_Design_Tab = 0x7f1301ba;
    public static final int TextAppearance_MaterialCalendarWidget_Date = 0x7f1301bb;
    public static final int TextAppearance_MaterialCalendarWidget_Header = 0x7f1301bc;
    public static final int TextAppearance_MaterialCalendarWidget_WeekDay = 0x7f1301bd;
    public static final int TextAppearance_MaterialComponents_Badge = 0x7f1301be;
    public static final int TextAppearance_MaterialComponents_Body1 = 0x7f1301bf;
    public static final int TextAppearance_MaterialComponents_Body2 = 0x7f1301c0;
    public static final int TextAppearance_MaterialComponents_Button = 0x7f1301c1;
    public static final int TextAppearance_MaterialComponents_Caption = 0x7f1301c2;
    public static final int TextAppearance_MaterialComponents_Chip = 0x7f1301c3;
    public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f1301c4;
    public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f1301c5;
    public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f1301c6;
    public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f1301c7;
    public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f1301c8;
    public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f1301c9;
    public static final int TextAppearance_MaterialComponents_Overline = 0x7f1301ca;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f1301cb;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f1301cc;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7f1301cd;
    public static final int TextAppearance_MaterialComponents_Tooltip = 0x7f1301ce;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f1301cf;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f1301d0;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f1301d1;
    /**
     * This entry is 0x24f, the last of the ThemeOverlay range. Yet it is listed first, before
     * ThemeOverlay_AppCompat at 0x21f.
     */
    public static final int ThemeOverlayColorAccentRed = 0x7f13024f;
    public static final int ThemeOverlay_AppCompat = 0x7f13021f;
    public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f130220;
    public static final int ThemeOverlay_AppCompat_Dark = 0x7f130221;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f130222;
    public static final int ThemeOverlay_AppCompat_DayNight = 0x7f130223;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f130224;
    public static final int ThemeOverlay_AppCompat_Dialog = 0x7f130225;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f130226;
    public static final int ThemeOverlay_AppCompat_Light = 0x7f130227;
    public static final int ThemeOverlay_Design_TextInputEditText = 0x7f130228;
    public static final int ThemeOverlay_MaterialComponents = 0x7f130229;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f13022a;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7f13022b;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7f13022c;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7f13022d;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f13022e;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f13022f;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f130230;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f130231;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7f130232;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7f130233;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f130234;
    public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f130235;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f130236;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7f130237;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f130238;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f130239;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f13023a;
    public static final int ThemeOverlay_MaterialComponents_Light = 0x7f13023b;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f13023c;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f13023d;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7f13023e;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7f13023f;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7f130240;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7f130241;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7f130242;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7f130243;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7f130244;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f130245;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f130246;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f130247;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f130248;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f130249;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f13024a;
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x7f13024b;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x7f13024c;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7f13024d;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7f13024e;
    /**
     * The Theme_ block runs from 0x1d2 to 0x21e. That is lower than the ThemeOverlay_ block listed
     * above it, which starts at 0x21f.
     */
    public static final int Theme_AppCompat = 0x7f1301d2;
    public static final int Theme_AppCompat_CompactMenu = 0x7f1301d3;
    public static final int Theme_AppCompat_DayNight = 0x7f1301d4;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f1301d5;
    public static final int Theme_AppCompat_DayNight_Dialog = 0x7f1301d6;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f1301d9;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f1301d7;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f1301d8;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f1301da;
    public static final int Theme_AppCompat_Dialog = 0x7f1301db;
    public static final int Theme_AppCompat_DialogWhenLarge = 0x7f1301de;
    public static final int Theme_AppCompat_Dialog_Alert = 0x7f1301dc;
    public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f1301dd;
    public static final int Theme_AppCompat_Empty = 0x7f1301df;
    public static final int Theme_AppCompat_Light = 0x7f1301e0;
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f1301e1;
    public static final int Theme_AppCompat_Light_Dialog = 0x7f1301e2;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f1301e5;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f1301e3;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f1301e4;
    public static final int Theme_AppCompat_Light_NoActionBar = 0x7f1301e6;
    public static final int Theme_AppCompat_NoActionBar = 0x7f1301e7;
    public static final int Theme_Design = 0x7f1301e8;
    public static final int Theme_Design_BottomSheetDialog = 0x7f1301e9;
    public static final int Theme_Design_Light = 0x7f1301ea;
    public static final int Theme_Design_Light_BottomSheetDialog = 0x7f1301eb;
    public static final int Theme_Design_Light_NoActionBar = 0x7f1301ec;
    public static final int Theme_Design_NoActionBar = 0x7f1301ed;
    public static final int Theme_MaterialComponents = 0x7f1301ee;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7f1301ef;
    public static final int Theme_MaterialComponents_Bridge = 0x7f1301f0;
    public static final int Theme_MaterialComponents_CompactMenu = 0x7f1301f1;
    public static final int Theme_MaterialComponents_DayNight = 0x7f1301f2;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7f1301f3;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 0x7f1301f4;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7f1301f5;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7f1301f6;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 0x7f1301f7;
    /**
     * DialogWhenLarge takes entry 0x1ff, after all the Dialog_ variants (0x1f7 to 0x1fe), even
     * though it is listed before them. The same pattern repeats for the other DialogWhenLarge
     * constants in this class.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7f1301ff;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7f1301f8;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7f1301f9;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7f1301fa;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7f1301fb;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7f1301fc;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7f1301fd;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7f1301fe;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x7f130200;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7f130201;
    public static final int Theme_MaterialComponents_Dialog = 0x7f130202;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7f13020a;
    public static final int Theme_MaterialComponents_Dialog_Alert = 0x7f130203;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7f130204;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 0x7f130205;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x7f130206;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7f130207;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7f130208;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7f130209;
    public static final int Theme_MaterialComponents_Light = 0x7f13020b;
    public static final int Theme_MaterialComponents_Light_BarSize = 0x7f13020c;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f13020d;
    public static final int Theme_MaterialComponents_Light_Bridge = 0x7f13020e;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7f13020f;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f130210;
    public static final int Theme_MaterialComponents_Light_Dialog = 0x7f130211;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f130219;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f130212;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7f130213;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f130214;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f130215;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7f130216;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f130217;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7f130218;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 0x7f13021a;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7f13021b;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f13021c;
    public static final int Theme_MaterialComponents_NoActionBar = 0x7f13021d;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f13021e;
    public static final int TradeAdvantageSubTitle = 0x7f130250;
    public static final int TradeAdvantageTitle = 0x7f130251;
    public static final int TranslucentTheme_AppBarOverlay = 0x7f130252;
    public static final int TranslucentTheme_PopupOverlay = 0x7f130253;
    public static final int TransparentFullScreenTheme = 0x7f130254;
    public static final int Widget_AppCompat_ActionBar = 0x7f130255;
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7f130256;
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f130257;
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7f130258;
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7f130259;
    public static final int Widget_AppCompat_ActionButton = 0x7f13025a;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f13025b;
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f13025c;
    public static final int Widget_AppCompat_ActionMode = 0x7f13025d;
    public static final int Widget_AppCompat_ActivityChooserView = 0x7f13025e;
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f13025f;
    public static final int Widget_AppCompat_Button = 0x7f130260;
    public static final int Widget_AppCompat_ButtonBar = 0x7f130266;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f130267;
    public static final int Widget_AppCompat_Button_Borderless = 0x7f130261;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f130262;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f130263;
    public static final int Widget_AppCompat_Button_Colored = 0x7f130264;
    public static final int Widget_AppCompat_Button_Small = 0x7f130265;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f130268;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f130269;
    public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f13026a;
    public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f13026b;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f13026c;
    public static final int Widget_AppCompat_EditText = 0x7f13026d;
    public static final int Widget_AppCompat_ImageButton = 0x7f13026e;
    public static final int Widget_AppCompat_Light_ActionBar = 0x7f13026f;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f130270;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f130271;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f130272;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f130273;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f130274;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f130275;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f130276;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f130277;
    public static final int Widget_AppCompat_Light_ActionButton = 0x7f130278;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f130279;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f13027a;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f13027b;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f13027c;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f13027d;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f13027e;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f13027f;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f130280;
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7f130281;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f130282;
    public static final int Widget_AppCompat_Light_SearchView = 0x7f130283;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f130284;
    public static final int Widget_AppCompat_ListMenuView = 0x7f130285;
    public static final int Widget_AppCompat_ListPopupWindow = 0x7f130286;
    public static final int Widget_AppCompat_ListView = 0x7f130287;
    public static final int Widget_AppCompat_ListView_DropDown = 0x7f130288;
    public static final int Widget_AppCompat_ListView_Menu = 0x7f130289;
    public static final int Widget_AppCompat_PopupMenu = 0x7f13028a;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f13028b;
    public static final int Widget_AppCompat_PopupWindow = 0x7f13028c;
    public static final int Widget_AppCompat_ProgressBar = 0x7f13028d;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f13028e;
    public static final int Widget_AppCompat_RatingBar = 0x7f13028f;
    public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f130290;
    public static final int Widget_AppCompat_RatingBar_Small = 0x7f130291;
    public static final int Widget_AppCompat_SearchView = 0x7f130292;
    public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f130293;
    public static final int Widget_AppCompat_SeekBar = 0x7f130294;
    public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f130295;
    public static final int Widget_AppCompat_Spinner = 0x7f130296;
    public static final int Widget_AppCompat_Spinner_DropDown = 0x7f130297;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f130298;
    public static final int Widget_AppCompat_Spinner_Underlined = 0x7f130299;
    public static final int Widget_AppCompat_TextView = 0x7f13029a;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f13029b;
    public static final int Widget_AppCompat_Toolbar = 0x7f13029c;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f13029d;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f13029e;
    public static final int Widget_Compat_NotificationActionText = 0x7f13029f;
    public static final int Widget_Design_AppBarLayout = 0x7f1302a0;
    public static final int Widget_Design_BottomNavigationView = 0x7f1302a1;
    public static final int Widget_Design_BottomSheet_Modal = 0x7f1302a2;
    public static final int Widget_Design_CollapsingToolbar = 0x7f1302a3;
    public static final int Widget_Design_FloatingActionButton = 0x7f1302a4;
    public static final int Widget_Design_NavigationView = 0x7f1302a5;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f1302a6;
    public static final int Widget_Design_Snackbar = 0x7f1302a7;
    public static final int Widget_Design_TabLayout = 0x7f1302a8;
    public static final int Widget_Design_TextInputEditText = 0x7f1302a9;
    public static final int Widget_Design_TextInputLayout = 0x7f1302aa;
    public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7f1302ab;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f1302ac;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7f1302ad;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7f1302ae;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f1302af;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f1302b0;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f1302b1;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f1302b2;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f1302b3;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f1302b4;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f1302b5;
    public static final int Widget_MaterialComponents_Badge = 0x7f1302b6;
    public static final int Widget_MaterialComponents_BottomAppBar = 0x7f1302b7;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f1302b8;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f1302b9;
    public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f1302ba;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f1302bb;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f1302bc;
    public static final int Widget_MaterialComponents_BottomSheet = 0x7f1302bd;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f1302be;
    public static final int Widget_MaterialComponents_Button = 0x7f1302bf;
    public static final int Widget_MaterialComponents_Button_Icon = 0x7f1302c0;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f1302c1;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f1302c2;
    public static final int Widget_MaterialComponents_Button_TextButton = 0x7f1302c3;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f1302c4;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f1302c5;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f1302c6;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f1302c7;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f1302c8;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f1302c9;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f1302ca;
    public static final int Widget_MaterialComponents_CardView = 0x7f1302cb;
    public static final int Widget_MaterialComponents_CheckedTextView = 0x7f1302cc;
    /**
     * ChipGroup is entry 0x2d1, after the four Chip_ constants (0x2cd to 0x2d0) that are listed
     * below it.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 0x7f1302d1;
    public static final int Widget_MaterialComponents_Chip_Action = 0x7f1302cd;
    public static final int Widget_MaterialComponents_Chip_Choice = 0x7f1302ce;
    public static final int Widget_MaterialComponents_Chip_Entry = 0x7f1302cf;
    public static final int Widget_MaterialComponents_Chip_Filter = 0x7f1302d0;
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x7f1302d2;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x7f1302d3;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7f1302d4;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7f1302d5;
    public static final int Widget_MaterialComponents_CollapsingToolbar = 0x7f1302d6;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f1302d7;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f1302d8;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7f1302d9;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f1302da;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f1302db;
    public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f1302dc;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f1302dd;
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x7f1302de;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f1302df;
    public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f1302e0;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f1302e1;
    /**
     * DayTextView is 0x2e5, after the Day_ variants 0x2e2 to 0x2e4 that follow it on the page.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f1302e5;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f1302e2;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f1302e3;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f1302e4;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f1302e6;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7f1302e7;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f1302e8;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f1302e9;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f1302ea;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f1302eb;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f1302ec;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f1302ed;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f1302ee;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f1302ef;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7f1302f0;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f1302f1;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f1302f2;
    /**
     * YearNavigationButton is 0x2f5, after Year_Selected and Year_Today (0x2f3 and 0x2f4) listed
     * below it.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7f1302f5;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f1302f3;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f1302f4;
    public static final int Widget_MaterialComponents_NavigationRailView = 0x7f1302f6;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x7f1302f7;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7f1302f8;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x7f1302f9;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7f1302fa;
    public static final int Widget_MaterialComponents_NavigationView = 0x7f1302fb;
    public static final int Widget_MaterialComponents_PopupMenu = 0x7f1302fc;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f1302fd;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f1302fe;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f1302ff;
    public static final int Widget_MaterialComponents_ProgressIndicator = 0x7f130300;
    public static final int Widget_MaterialComponents_ShapeableImageView = 0x7f130301;
    public static final int Widget_MaterialComponents_Slider = 0x7f130302;
    public static final int Widget_MaterialComponents_Snackbar = 0x7f130303;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f130304;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7f130305;
    public static final int Widget_MaterialComponents_TabLayout = 0x7f130306;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f130307;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f130308;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f130309;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f13030a;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f13030b;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f13030c;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f13030d;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f13030e;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f13030f;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f130310;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f130311;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f130312;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f130313;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f130314;
    public static final int Widget_MaterialComponents_TextView = 0x7f130315;
    public static final int Widget_MaterialComponents_TimePicker = 0x7f130316;
    public static final int Widget_MaterialComponents_TimePicker_Button = 0x7f130317;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7f130318;
    public static final int Widget_MaterialComponents_TimePicker_Display = 0x7f130319;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f13031a;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f13031b;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7f13031c;
    public static final int Widget_MaterialComponents_Toolbar = 0x7f13031d;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7f13031e;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f13031f;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7f130320;
    public static final int Widget_MaterialComponents_Tooltip = 0x7f130321;
    public static final int Widget_Support_CoordinatorLayout = 0x7f130322;
    /**
     * Names from here on begin with a lower-case letter. They are also the highest entries, 0x323
     * through 0x379.
     */
    public static final int actionActivity = 0x7f130323;
    public static final int common_bg_ll_layout = 0x7f130324;
    public static final int common_btn_style = 0x7f130325;
    public static final int common_h_line = 0x7f130326;
    public static final int common_item_et_done = 0x7f130327;
    public static final int common_item_et_go = 0x7f130328;
    public static final int common_item_et_next = 0x7f130329;
    public static final int common_item_et_next_kb = 0x7f13032a;
    public static final int common_item_iv_arrow_right = 0x7f13032b;
    public static final int common_item_ll_layout = 0x7f13032c;
    public static final int common_item_ll_layout_kb = 0x7f13032d;
    public static final int common_item_ll_layout_press = 0x7f13032e;
    public static final int common_item_tv_first = 0x7f13032f;
    public static final int common_item_tv_first_kb = 0x7f130330;
    public static final int common_item_tv_second = 0x7f130331;
    public static final int common_item_tv_second_kb = 0x7f130332;
    public static final int common_progress_dialog = 0x7f130333;
    public static final int common_verify_code_style = 0x7f130334;
    public static final int custom_progress_dialog = 0x7f130335;
    public static final int dialog = 0x7f130336;
    public static final int dialog_half_trans_style = 0x7f130337;
    public static final int dialog_style = 0x7f130338;
    public static final int dot_yellow = 0x7f130339;
    public static final int funds_item_text_style = 0x7f13033a;
    public static final int h_line = 0x7f13033b;
    public static final int header_linear_layout = 0x7f13033c;
    public static final int home_news_category = 0x7f13033d;
    public static final int home_news_image = 0x7f13033e;
    public static final int home_news_title = 0x7f13033f;
    public static final int home_nonfarm_time = 0x7f130340;
    public static final int home_trapezoid = 0x7f130341;
    public static final int idcard_cn_AppTheme = 0x7f130342;
    public static final int idcard_cn_FullScreenTheme = 0x7f130343;
    public static final int idcard_cn_TranslutTheme = 0x7f130344;
    public static final int idcard_cn_Transparent = 0x7f130345;
    public static final int idcard_info_style = 0x7f130346;
    public static final int layout_full = 0x7f130347;
    public static final int layout_horizontal = 0x7f130348;
    public static final int layout_vertical = 0x7f130349;
    public static final int layout_wrap = 0x7f13034a;
    public static final int list_property_name = 0x7f13034b;
    public static final int list_property_value = 0x7f13034c;
    public static final int mProgress_circle = 0x7f13034d;
    public static final int main_menu_animstyle = 0x7f13034e;
    public static final int market_detail_price = 0x7f13034f;
    public static final int market_detail_price_label = 0x7f130350;
    public static final int news_item_image = 0x7f130351;
    public static final int news_item_round_text = 0x7f130352;
    public static final int news_item_time = 0x7f130353;
    public static final int news_item_title = 0x7f130354;
    public static final int news_item_view_count = 0x7f130355;
    public static final int news_item_view_count_image = 0x7f130356;
    public static final int normaldialog_style = 0x7f130357;
    public static final int option_item_rl = 0x7f130358;
    public static final int option_item_text = 0x7f130359;
    public static final int option_item_text_parent = 0x7f13035a;
    public static final int permission_PermissionActivity = 0x7f13035b;
    public static final int radio_button_head_style = 0x7f13035c;
    public static final int sdkTheme = 0x7f13035d;
    public static final int secondaryConfirmBtn = 0x7f13035e;
    public static final int setting_item = 0x7f13035f;
    public static final int setting_item_arrow = 0x7f130360;
    public static final int setting_item_divider = 0x7f130361;
    public static final int setting_item_icon = 0x7f130362;
    public static final int setting_item_switch = 0x7f130363;
    public static final int setting_item_text = 0x7f130364;
    public static final int trade_item_text_style = 0x7f130365;
    public static final int transparentFrameWindowStyle = 0x7f130366;
    public static final int ucrop_ImageViewWidgetIcon = 0x7f130367;
    public static final int ucrop_TextViewCropAspectRatio = 0x7f130368;
    public static final int ucrop_TextViewWidget = 0x7f130369;
    public static final int ucrop_TextViewWidgetText = 0x7f13036a;
    public static final int ucrop_WrapperIconState = 0x7f13036b;
    public static final int ucrop_WrapperRotateButton = 0x7f13036c;
    public static final int week_label = 0x7f13036d;
    public static final int ysf_dialog_default_style = 0x7f13036e;
    public static final int ysf_dialog_query_product_style = 0x7f13036f;
    public static final int ysf_dialog_window_animation_style = 0x7f130370;
    public static final int ysf_form_dialog_style = 0x7f130371;
    public static final int ysf_horizontal_light_thin_divider = 0x7f130372;
    public static final int ysf_leave_msg_field_list_item_value = 0x7f130373;
    public static final int ysf_leave_msg_theme = 0x7f130374;
    public static final int ysf_list_view = 0x7f130375;
    public static final int ysf_media_select_theme = 0x7f130376;
    public static final int ysf_popup_dialog_style = 0x7f130377;
    public static final int ysf_product_dialogWindowAnim = 0x7f130378;
    /**
     * Highest entry in the table. 0x7f130379 has entry index 0x379 (889), which is 2131952505 in
     * decimal. With entry 0x0000 as the lowest, the constants span indices 0 through 889.
     */
    public static final int ysf_window_theme = 0x7f130379;

    /**
     * Private constructor, together with the final class, keeps this a constants-only holder that
     * cannot be instantiated or subclassed.
     */
    private style() {
    }
        public static final int AppCompatAlertDialogStyle = 0x7f13037a;
        public static final int CommonAlertDialog = 0x7f13037b;
        public static final int CustomDialog1 = 0x7f13037c;
        public static final int DialogWithMinWidth = 0x7f13037d;
        public static final int FundsPopupStyle = 0x7f13037e;
        public static final int M_Ratio_Anim_ShowThenDismiss = 0x7f13037f;
        public static final int MyDialog = 0x7f130380;
        public static final int PopWindow_animation = 0x7f130381;
        public static final int Popwindow_anim_style = 0x7f130382;
        public static final int ProdCodePopupStyle = 0x7f130383;
        public static final int TransDialog = 0x7f130384;
        public static final int commonDialogStyle = 0x7f130385;
        public static final int common_dialog = 0x7f130386;
        public static final int dialogWindowAnim = 0x7f130387;
        public static final int pop_bottom_anim_style = 0x7f130388;
        public static final int popupAnimation = 0x7f130389;
        public static final int popupwindow_style = 0x7f13038a;
        public static final int settingsPersonalDialogStyleBottom = 0x7f13038b;
        public static final int share_dialog = 0x7f13038c;
    }

    public static final class anim {
        public static final int act_zoom_in = 0x7f020000;
        public static final int act_zoom_out = 0x7f020001;
        public static final int alpha_in_long = 0x7f020002;
        public static final int alpha_out_long = 0x7f020003;
        public static final int news_hit_anim = 0x7f020004;
        public static final int popupwindow_dismiss_1 = 0x7f020005;
        public static final int popupwindow_show_1 = 0x7f020006;
        public static final int shake = 0x7f020007;
        public static final int slide_in_bottom_it = 0x7f020008;
        public static final int slide_out_bottom_it = 0x7f020009;

        private anim() {
        }
    }

    public static final class array {
        public static final int select_days = 0x7f030000;
        public static final int select_minite = 0x7f030001;

        private array() {
        }
    }

    public static final class attr {
        public static final int angle = 0x7f010143;
        public static final int arrowLocation = 0x7f010144;
        public static final int bubbleColor = 0x7f010145;
        public static final int riv_corner_radius = 0x7f010146;
        public static final int riv_oval = 0x7f010147;
        public static final int animAlphaStart = 0x7f010136;
        public static final int animDuration = 0x7f010137;
        public static final int collapseDrawable = 0x7f010138;
        public static final int expandDrawable = 0x7f010139;
        public static final int gridColumnCount = 0x7f01013a;
        public static final int gridRowCount = 0x7f01013b;
        public static final int hiBgColor = 0x7f01013c;
        public static final int hiIndicatorColor = 0x7f01013d;
        public static final int maxCollapsedLines = 0x7f01013e;
        public static final int mtsMaxLine = 0x7f01013f;
        public static final int mtsText = 0x7f010140;
        public static final int mtsTextColor = 0x7f010141;
        public static final int mtsTextSize = 0x7f010142;

        private attr() {
        }
    }

    public static final class layout {
        public static final int futures_activity_account_analysis = 0x7f0c034f;
        public static final int khy_activity_capture = 0x7f0c034e;
        public static final int khy_activity_camera = 0x7f0c034d;
        public static final int fragment_futures_funds_transfer = 0x7f0c034c;
        public static final int activity_futures_funds_transfer_series_detail = 0x7f0c034b;
        public static final int fragment_futures_open_guide = 0x7f0c034a;
        public static final int layout_add_open_info_remind = 0x7f0c0349;
        public static final int item_iiaccount_charge_withdraw_record = 0x7f0c0348;
        public static final int item_trade_place_order_inventory = 0x7f0c0347;
        public static final int fragment_funds_transfer_in_hx = 0x7f0c0346;
        public static final int fragment_funds_transfer_out = 0x7f0c0345;
        public static final int item_icbc_bank = 0x7f0c0344;
        public static final int activity_futures_account_info = 0x7f0c0343;
        public static final int activity_icbc_bind_result = 0x7f0c0342;
        public static final int activity_guide_to_bind_account = 0x7f0c0341;
        public static final int fragment_imitate_futures_place_order = 0x7f0c0340;
        public static final int activity_add_open_info = 0x7f0c033f;
        public static final int activity_imitate_futures_trade = 0x7f0c033e;
        public static final int activity_futures_open_account = 0x7f0c033d;
        public static final int activity_browser = 0x7f0c033c;
        public static final int activity_web = 0x7f0c033b;
        public static final int item_home_market = 0x7f0c033a;
        public static final int item_home_headline_news_item = 0x7f0c0339;
        public static final int item_home_headline_news = 0x7f0c0338;
        public static final int item_home_float_ad = 0x7f0c0337;
        public static final int item_home_community_opinion = 0x7f0c0336;
        public static final int item_home_community = 0x7f0c0335;
        public static final int item_home_close_comment = 0x7f0c0334;
        public static final int item_home_banner = 0x7f0c0333;
        public static final int item_notice_list = 0x7f0c0332;
        public static final int activity_notice = 0x7f0c0331;
        public static final int activity_main = 0x7f0c0330;
        public static final int dialog_normal = 0x7f0c032f;
        public static final int loadsir_no_net = 0x7f0c032e;
        public static final int loadsir_no_data = 0x7f0c032d;
        public static final int loadsir_loading_content_visible = 0x7f0c032c;
        public static final int loadsir_loading = 0x7f0c032b;
        public static final int loadsir_error = 0x7f0c032a;
        public static final int activity_account_analysis = 0x7f0c001d;
        public static final int activity_account_and_security = 0x7f0c001f;
        public static final int activity_change_bank_card_four_factor = 0x7f0c0027;
        public static final int activity_change_bank_card_explain = 0x7f0c0028;
        public static final int activity_close_account = 0x7f0c002d;
        public static final int activity_common_used_hands_setting = 0x7f0c002e;
        public static final int activity_funds_transfer = 0x7f0c0037;
        public static final int activity_index_setting = 0x7f0c004a;
        public static final int activity_market_detail = 0x7f0c004f;
        public static final int activity_modify_password = 0x7f0c0056;
        public static final int activity_more_login_way_open = 0x7f0c0057;
        public static final int activity_open_td_step = 0x7f0c005b;
        public static final int activity_risk_detail = 0x7f0c0064;
        public static final int activity_setting = 0x7f0c0069;
        public static final int activity_trade_account = 0x7f0c0071;
        public static final int activity_trade_account_info = 0x7f0c0072;
        public static final int activity_trade_account_unopen_td = 0x7f0c0073;
        public static final int activity_trade_login_valid_time = 0x7f0c0074;
        public static final int dialog_futures_trade_improve = 0x7f0c00a0;
        public static final int dialog_stop_loss_test_failed = 0x7f0c00aa;
        public static final int dialog_stop_loss_test_notice = 0x7f0c00ab;
        public static final int dialog_stop_loss_test_succeed = 0x7f0c00ac;
        public static final int dialog_delegation_manager = 0x7f0c00b0;
        public static final int dialog_delegation_modify_confirm = 0x7f0c00b1;
        public static final int dialog_settle_info = 0x7f0c00b2;
        public static final int dialog_stop_loss_test = 0x7f0c00b4;
        public static final int fragment_account_analysis = 0x7f0c00be;
        public static final int dialog_option_expired = 0x7f0c00c1;
        public static final int fragment_funds_transfer_in = 0x7f0c00d0;
        public static final int fragment_funds_transfer_series = 0x7f0c00d3;
        public static final int activity_funds_transfer_series_detail = 0x7f0c00d4;
        public static final int fragment_imitate_futures_query_delegation = 0x7f0c00d7;
        public static final int fragment_futures_login = 0x7f0c00dc;
        public static final int fragment_futures_place_order = 0x7f0c00de;
        public static final int fragment_futures_revoke_declaration = 0x7f0c00df;
        public static final int fragment_futures_trade_delegate = 0x7f0c00e1;
        public static final int fragment_futures_query_transaction = 0x7f0c00e4;
        public static final int fragment_imitate_futures_asset = 0x7f0c00f1;
        public static final int fragment_market = 0x7f0c00f7;
        public static final int fragment_more_login_way_finger = 0x7f0c00fe;
        public static final int fragment_more_login_way_gesture = 0x7f0c00ff;
        public static final int fragment_more_login_way_verify_password = 0x7f0c0100;
        public static final int fragment_news = 0x7f0c0101;
        public static final int fragment_news_list = 0x7f0c0102;
        public static final int fragment_pick_up_goods = 0x7f0c0107;
        public static final int fragment_reset_trade_login_pwd_step_four_elements = 0x7f0c010b;
        public static final int fragment_revoke_declaration = 0x7f0c010e;
        public static final int fragment_step_bank_info = 0x7f0c0112;
        public static final int fragment_step_face_recognition = 0x7f0c0113;
        public static final int fragment_trade_condition_analysis_two = 0x7f0c011c;
        public static final int fragment_trade_delegate = 0x7f0c011e;
        public static final int fragment_trade_inventory = 0x7f0c0120;
        public static final int fragment_trade_position = 0x7f0c0121;
        public static final int fragment_trade_transaction = 0x7f0c0123;
        public static final int popup_calc_info = 0x7f0c0127;
        public static final int dialog_qrcode_contact = 0x7f0c0128;
        public static final int guide_place_order = 0x7f0c012d;
        public static final int item_check_full_stop = 0x7f0c0141;
        public static final int item_deferred_direction = 0x7f0c0144;
        public static final int item_query_delegation = 0x7f0c0145;
        public static final int item_bank = 0x7f0c014c;
        public static final int item_futures_company_select = 0x7f0c014d;
        public static final int item_futures_open_guide = 0x7f0c014f;
        public static final int item_shortcut_grid = 0x7f0c0156;
        public static final int layout_marker_top = 0x7f0c015a;
        public static final int item_index_param = 0x7f0c015b;
        public static final int item_index_title = 0x7f0c015d;
        public static final int item_list_concise_pop_view = 0x7f0c0161;
        public static final int item_day_statement_position = 0x7f0c0163;
        public static final int item_day_statement_profit = 0x7f0c0164;
        public static final int item_day_statement_transaction = 0x7f0c0165;
        public static final int item_funds_transfer_series = 0x7f0c0167;
        public static final int item_list_pop_view = 0x7f0c0173;
        public static final int item_trade_stability = 0x7f0c0179;
        public static final int item_market_analysis = 0x7f0c017b;
        public static final int item_market_list = 0x7f0c017c;
        public static final int item_market_price = 0x7f0c017d;
        public static final int item_minutes_detail = 0x7f0c017e;
        public static final int item_news = 0x7f0c017f;
        public static final int item_news_image = 0x7f0c0181;
        public static final int item_open_bank = 0x7f0c0184;
        public static final int item_open_channel = 0x7f0c0185;
        public static final int item_open_guide = 0x7f0c0186;
        public static final int item_pick_up_goods_query = 0x7f0c0187;
        public static final int item_product_list = 0x7f0c0189;
        public static final int item_risk_answer = 0x7f0c018b;
        public static final int item_revoke_declaration = 0x7f0c018c;
        public static final int item_risk_question = 0x7f0c018d;
        public static final int item_strategy = 0x7f0c018e;
        public static final int item_stop_loss_test_answer = 0x7f0c018f;
        public static final int item_stop_loss_test_question = 0x7f0c0190;
        public static final int item_trade_asset_inventory = 0x7f0c0191;
        public static final int item_trade_delegate = 0x7f0c0193;
        public static final int item_trade_overview = 0x7f0c0195;
        public static final int item_trade_asset_position = 0x7f0c0196;
        public static final int item_futures_asset_position = 0x7f0c0197;
        public static final int item_trade_quick_icon = 0x7f0c0198;
        public static final int item_query_transaction = 0x7f0c019a;
        public static final int layout_empty = 0x7f0c01a5;
        public static final int item_shortcut = 0x7f0c01ba;
        public static final int pop_list_concise_view = 0x7f0c01c3;
        public static final int pop_list_view = 0x7f0c01c4;
        public static final int view_load_more_footer = 0x7f0c01c6;
        public static final int popup_futures_common_hand = 0x7f0c022d;
        public static final int popup_market_price = 0x7f0c022f;
        public static final int popup_market_price_close = 0x7f0c0230;
        public static final int popup_check_full_stop_state = 0x7f0c0232;
        public static final int popup_close_futures_position = 0x7f0c0234;
        public static final int guide_check_full_stop = 0x7f0c0235;
        public static final int pop_list_window = 0x7f0c0240;
        public static final int act_add_risk_test = 0x7f0c0241;
        public static final int activity_account_analysis_buble_view = 0x7f0c0242;
        public static final int activity_change_bank_card_signing_contract = 0x7f0c0243;
        public static final int activity_change_bank_card_success = 0x7f0c0244;
        public static final int activity_change_bank_card_upload_id_card = 0x7f0c0245;
        public static final int activity_change_icbc_bank_card = 0x7f0c0246;
        public static final int activity_day_statement_detail = 0x7f0c0247;
        public static final int activity_delegate_entrust = 0x7f0c0248;
        public static final int activity_feedback = 0x7f0c0249;
        public static final int activity_fragment = 0x7f0c024a;
        public static final int activity_funds_quick_transfer = 0x7f0c024b;
        public static final int activity_funds_same_day = 0x7f0c024c;
        public static final int activity_icbc_change_bank_card_four_elements = 0x7f0c024d;
        public static final int activity_ii_account_withdraw = 0x7f0c024e;
        public static final int activity_ii_account_withdraw_result = 0x7f0c024f;
        public static final int activity_iiaccount_charge = 0x7f0c0250;
        public static final int activity_iiaccount_charge_result = 0x7f0c0251;
        public static final int activity_imitate_funds_same_day = 0x7f0c0252;
        public static final int activity_login_exchange = 0x7f0c0253;
        public static final int activity_login_jyonline = 0x7f0c0254;
        public static final int activity_market_remind = 0x7f0c0255;
        public static final int activity_open_account = 0x7f0c0256;
        public static final int activity_open_icbc_auth_face = 0x7f0c0257;
        public static final int activity_pickup_goods = 0x7f0c0258;
        public static final int activity_product_list = 0x7f0c0259;
        public static final int activity_reset_funds_pwd = 0x7f0c025a;
        public static final int activity_reset_trade_login_pwd = 0x7f0c025b;
        public static final int activity_security_center = 0x7f0c025c;
        public static final int activity_settle_info = 0x7f0c025d;
        public static final int activity_splash = 0x7f0c025e;
        public static final int activity_third_party_bind_phone = 0x7f0c025f;
        public static final int activity_trade = 0x7f0c0260;
        public static final int activity_upload_id_card_renew = 0x7f0c0261;
        public static final int activity_welcome = 0x7f0c0262;
        public static final int activity_youzan = 0x7f0c0263;
        public static final int alert_dialog = 0x7f0c0264;
        public static final int battery_layout_calendar_select_pop = 0x7f0c0265;
        public static final int beldavia_video = 0x7f0c0266;
        public static final int camera_main = 0x7f0c0267;
        public static final int chat_cancel_layout = 0x7f0c0268;
        public static final int cmdpicker = 0x7f0c0269;
        public static final int common_number_add_edit = 0x7f0c026a;
        public static final int common_recycler_bar_layout = 0x7f0c026b;
        public static final int countdown_view = 0x7f0c026c;
        public static final int dia_list_choice = 0x7f0c026d;
        public static final int dialog_bank_list = 0x7f0c026e;
        public static final int dialog_chrysanthemum_view = 0x7f0c026f;
        public static final int dialog_customer_service = 0x7f0c0270;
        public static final int dialog_force_update = 0x7f0c0271;
        public static final int dialog_fund_password_bank_layout = 0x7f0c0272;
        public static final int dialog_h5_common1_layout = 0x7f0c0273;
        public static final int dialog_h5_common2_layout = 0x7f0c0274;
        public static final int dialog_h5_common3_layout = 0x7f0c0275;
        public static final int dialog_h5_common4_layout = 0x7f0c0276;
        public static final int dialog_h5_common5_layout = 0x7f0c0277;
        public static final int dialog_loading = 0x7f0c0278;
        public static final int dialog_login_help = 0x7f0c0279;
        public static final int dialog_modify_price = 0x7f0c027a;
        public static final int dialog_normal_common = 0x7f0c027b;
        public static final int dialog_notice = 0x7f0c027c;
        public static final int dialog_privacy_policy = 0x7f0c027d;
        public static final int dialog_select_date = 0x7f0c027e;
        public static final int dialog_trade_buyin = 0x7f0c027f;
        public static final int dialog_trade_improve = 0x7f0c0280;
        public static final int dialog_version_update = 0x7f0c0281;
        public static final int dialog_video_verify = 0x7f0c0282;
        public static final int dialog_wheel_date = 0x7f0c0283;
        public static final int dialog_write_pad = 0x7f0c0284;
        public static final int fg_add_risk_test = 0x7f0c0285;
        public static final int frag_futures_trade = 0x7f0c0286;
        public static final int fragment_account = 0x7f0c0287;
        public static final int fragment_account_opening = 0x7f0c0288;
        public static final int fragment_chart_portrait = 0x7f0c0289;
        public static final int fragment_check_full_stop = 0x7f0c028a;
        public static final int fragment_choose_channel = 0x7f0c028b;
        public static final int fragment_deferred_direction = 0x7f0c028c;
        public static final int fragment_earnings_term_end_benefit = 0x7f0c028d;
        public static final int fragment_five_range = 0x7f0c028e;
        public static final int fragment_futures_asset = 0x7f0c028f;
        public static final int fragment_futures_trade_position = 0x7f0c0290;
        public static final int fragment_futures_trade_transaction = 0x7f0c0291;
        public static final int fragment_guide_to_bind_step2_check_pwd = 0x7f0c0292;
        public static final int fragment_guide_to_bind_step3_phone = 0x7f0c0293;
        public static final int fragment_home = 0x7f0c0294;
        public static final int fragment_icbc_condition_analysis = 0x7f0c0295;
        public static final int fragment_icbci_account_transfer_out = 0x7f0c0296;
        public static final int fragment_important_news = 0x7f0c0297;
        public static final int fragment_market_landscape = 0x7f0c0298;
        public static final int fragment_minutes_detail = 0x7f0c0299;
        public static final int fragment_modify_psw_step1 = 0x7f0c029a;
        public static final int fragment_open_guide = 0x7f0c029b;
        public static final int fragment_open_step_success = 0x7f0c029c;
        public static final int fragment_open_td_disclaimer = 0x7f0c029d;
        public static final int fragment_open_td_essential = 0x7f0c029e;
        public static final int fragment_pick_up_goods_query = 0x7f0c029f;
        public static final int fragment_pickup_goods_detail = 0x7f0c02a0;
        public static final int fragment_place_order = 0x7f0c02a1;
        public static final int fragment_product_list = 0x7f0c02a2;
        public static final int fragment_query_delegation = 0x7f0c02a3;
        public static final int fragment_query_transaction = 0x7f0c02a4;
        public static final int fragment_reset_funds_pwd_step2 = 0x7f0c02a5;
        public static final int fragment_reset_trade_login_pwd_step1 = 0x7f0c02a6;
        public static final int fragment_set_transfer_password = 0x7f0c02a7;
        public static final int fragment_sms_login = 0x7f0c02a8;
        public static final int fragment_step_sign_contract = 0x7f0c02a9;
        public static final int fragment_step_upload_id_card = 0x7f0c02aa;
        public static final int fragment_sub_news = 0x7f0c02ab;
        public static final int fragment_trade_asset_menu = 0x7f0c02ac;
        public static final int fragment_trade_flash = 0x7f0c02ad;
        public static final int fragment_trade_list = 0x7f0c02ae;
        public static final int funds_transfer_series_fragment = 0x7f0c02af;
        public static final int futures_asset_fragment_menu_hold = 0x7f0c02b0;
        public static final int futures_asset_fragment_trade_query = 0x7f0c02b1;
        public static final int futures_fragment_asset_menu = 0x7f0c02b2;
        public static final int futures_fragment_risk = 0x7f0c02b3;
        public static final int futures_item_choosen_futrus_account = 0x7f0c02b4;
        public static final int futures_item_open_channel = 0x7f0c02b5;
        public static final int futures_item_tag = 0x7f0c02b6;
        public static final int futures_layout_detail_funds_same_day = 0x7f0c02b7;
        public static final int header_icbci_transfer_series = 0x7f0c02b8;
        public static final int home_layout_message_view = 0x7f0c02b9;
        public static final int home_layout_service_view = 0x7f0c02ba;
        public static final int i_icbc_transfer_out_frag = 0x7f0c02bb;
        public static final int i_icbc_transfer_out_result_act = 0x7f0c02bc;
        public static final int icbc_iiaccount_transfer_in_fragment = 0x7f0c02bd;
        public static final int icbc_iiaccount_transfer_in_result_activity = 0x7f0c02be;
        public static final int item_calendar = 0x7f0c02bf;
        public static final int item_day_statement = 0x7f0c02c0;
        public static final int item_flash_news = 0x7f0c02c1;
        public static final int item_funds_same_day = 0x7f0c02c2;
        public static final int item_gold30_news = 0x7f0c02c3;
        public static final int item_icbci_transfer_series = 0x7f0c02c4;
        public static final int item_important_news_banner = 0x7f0c02c5;
        public static final int item_important_news_news = 0x7f0c02c6;
        public static final int item_list_popup = 0x7f0c02c7;
        public static final int item_lv_important_head = 0x7f0c02c8;
        public static final int item_market_price_dropdown = 0x7f0c02c9;
        public static final int item_message_auth = 0x7f0c02ca;
        public static final int item_message_category = 0x7f0c02cb;
        public static final int item_message_community = 0x7f0c02cc;
        public static final int item_message_community_2 = 0x7f0c02cd;
        public static final int item_message_risk_warn = 0x7f0c02ce;
        public static final int item_message_strategy = 0x7f0c02cf;
        public static final int item_minite_select = 0x7f0c02d0;
        public static final int item_news_event_subject = 0x7f0c02d1;
        public static final int item_notice = 0x7f0c02d2;
        public static final int item_notice_marquee = 0x7f0c02d3;
        public static final int item_opentd_rv_trade_delegate = 0x7f0c02d4;
        public static final int item_opentd_rv_trade_position = 0x7f0c02d5;
        public static final int item_quick_open = 0x7f0c02d6;
        public static final int item_single_choice_list = 0x7f0c02d7;
        public static final int item_subscription_remind = 0x7f0c02d8;
        public static final int item_subscriptions_reminders_subscription = 0x7f0c02d9;
        public static final int item_trade_asset = 0x7f0c02da;
        public static final int item_trade_position = 0x7f0c02db;
        public static final int item_trade_prod_code = 0x7f0c02dc;
        public static final int item_trade_prodcode = 0x7f0c02dd;
        public static final int item_trade_transaction = 0x7f0c02de;
        public static final int item_trading_remind_message = 0x7f0c02df;
        public static final int item_variety_structure = 0x7f0c02e0;
        public static final int item_windvane = 0x7f0c02e1;
        public static final int kline_touch_label_bottom_kmp = 0x7f0c02e2;
        public static final int layout_chart_portrait_header = 0x7f0c02e3;
        public static final int layout_chart_portrait_title = 0x7f0c02e4;
        public static final int layout_details_item = 0x7f0c02e5;
        public static final int layout_expand_text_view = 0x7f0c02e6;
        public static final int layout_finger_view = 0x7f0c02e7;
        public static final int layout_marker = 0x7f0c02e8;
        public static final int layout_marker_bottom = 0x7f0c02e9;
        public static final int layout_market_more_option = 0x7f0c02ea;
        public static final int layout_market_remind_float_window = 0x7f0c02eb;
        public static final int layout_minuteview_for_place_order = 0x7f0c02ec;
        public static final int layout_more_open_calc_info = 0x7f0c02ed;
        public static final int layout_need_vip = 0x7f0c02ee;
        public static final int layout_openaccount_dilog = 0x7f0c02ef;
        public static final int layout_optional_item = 0x7f0c02f0;
        public static final int layout_popup_bubble = 0x7f0c02f1;
        public static final int layout_share_container = 0x7f0c02f2;
        public static final int layout_simple_tab_item = 0x7f0c02f3;
        public static final int layout_trade_prod_code_list = 0x7f0c02f4;
        public static final int layout_transfer_check_dialog = 0x7f0c02f5;
        public static final int m_ratio_layout_pop_check_full_stop_setting = 0x7f0c02f6;
        public static final int market_float_window_layout = 0x7f0c02f7;
        public static final int market_foot_view = 0x7f0c02f8;
        public static final int mine_activity_market_flash_setting = 0x7f0c02f9;
        public static final int mine_activity_message_center = 0x7f0c02fa;
        public static final int mine_activity_message_list = 0x7f0c02fb;
        public static final int mine_activity_modify_mobile = 0x7f0c02fc;
        public static final int mine_activity_modify_nickname = 0x7f0c02fd;
        public static final int mine_activity_personal_info = 0x7f0c02fe;
        public static final int mine_activity_push_setting = 0x7f0c02ff;
        public static final int mine_fragment_reset_trade_login_pwd_step2 = 0x7f0c0300;
        public static final int mine_item_feedback_image = 0x7f0c0301;
        public static final int mine_item_h5_test = 0x7f0c0302;
        public static final int mine_login_fragment_exchange = 0x7f0c0303;
        public static final int photo_select_dialog = 0x7f0c0304;
        public static final int pop_web_info_remind = 0x7f0c0305;
        public static final int popup_calendar = 0x7f0c0306;
        public static final int popup_cancel_attention = 0x7f0c0307;
        public static final int popup_date = 0x7f0c0308;
        public static final int popup_day = 0x7f0c0309;
        public static final int popup_minite = 0x7f0c030a;
        public static final int popup_share = 0x7f0c030b;
        public static final int popup_trading_product = 0x7f0c030c;
        public static final int popview_close_stop_order = 0x7f0c030d;
        public static final int popwindow_imitate_futures_close_position = 0x7f0c030e;
        public static final int row_rate = 0x7f0c030f;
        public static final int step_risk_test_frg = 0x7f0c0310;
        public static final int step_set_trade_login_password_frg = 0x7f0c0311;
        public static final int t_layout_fragment_trade = 0x7f0c0312;
        public static final int tr_activity_iaccount_transfer = 0x7f0c0313;
        public static final int tr_fragment_iaccount_transfer_in = 0x7f0c0314;
        public static final int trade_fragment_asset = 0x7f0c0315;
        public static final int trade_fragment_trade_stability = 0x7f0c0316;
        public static final int trade_item_fragment_check_detail_day_list = 0x7f0c0317;
        public static final int trade_item_funds_transfer_series = 0x7f0c0318;
        public static final int trade_my_futures_dialog_price_adjust = 0x7f0c0319;
        public static final int trade_my_futures_dialog_price_declaration = 0x7f0c031a;
        public static final int transfer_deal_fragment = 0x7f0c031b;
        public static final int ui_mine_login_gesture_choose_layout = 0x7f0c031c;
        public static final int view_kline = 0x7f0c031d;
        public static final int view_kline_landscape = 0x7f0c031e;
        public static final int view_market = 0x7f0c031f;
        public static final int view_minute = 0x7f0c0320;
        public static final int view_recycler_footer = 0x7f0c0321;
        public static final int view_state_layout = 0x7f0c0322;
        public static final int view_switcher_arrow_sort = 0x7f0c0323;
        public static final int view_welcome_page_a = 0x7f0c0324;
        public static final int view_welcome_page_b = 0x7f0c0325;
        public static final int view_welcome_page_c = 0x7f0c0326;
        public static final int view_welcome_page_d = 0x7f0c0327;
        public static final int widget_home_dialog_ad = 0x7f0c0328;
        public static final int widget_more_textview = 0x7f0c0329;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int futures_icon_account_analysis = 0x7f0e0000;
        public static final int futures_icon_same_day_funds = 0x7f0e000f;
        public static final int ic_calendar_menu = 0x7f0e0017;
        public static final int futures_icon_settlement = 0x7f0e0018;
        public static final int futures_icon_delegate = 0x7f0e001c;
        public static final int ic_arrow_down_gray = 0x7f0e001e;
        public static final int ic_delegate_state_pending = 0x7f0e001f;
        public static final int ic_delegate_state_other = 0x7f0e0020;
        public static final int ic_delegate_state_failed = 0x7f0e0021;
        public static final int ic_delegate_state_done = 0x7f0e0022;
        public static final int ic_arrow_up_gray = 0x7f0e0023;
        public static final int futures_icon_place_order = 0x7f0e0024;
        public static final int futures_icon_transaction = 0x7f0e0031;
        public static final int futures_icon_transfer = 0x7f0e0032;
        public static final int ic_input_clear = 0x7f0e003d;
        public static final int ic_input_error = 0x7f0e003e;
        public static final int ic_checkbox_unchecked = 0x7f0e004a;
        public static final int ic_checkbox_checked = 0x7f0e004b;
        public static final int ic_risk_margin_call = 0x7f0e005b;
        public static final int ic_risk_none = 0x7f0e005c;
        public static final int ic_risk_healthy = 0x7f0e005d;
        public static final int ic_risk_force_close = 0x7f0e005e;
        public static final int ic_risk_warning = 0x7f0e005f;
        public static final int ic_title_back_dark = 0x7f0e0075;
        public static final int future_transfer_dealing = 0x7f0e0076;
        public static final int future_transfer_error = 0x7f0e0077;
        public static final int future_transfer_succeed = 0x7f0e0078;
        public static final int ic_back_arrow_white = 0x7f0e0079;
        public static final int ic_exclamation_mark = 0x7f0e007a;
        public static final int ic_icbc_dissuccess = 0x7f0e007b;
        public static final int ic_icbc_success = 0x7f0e007c;
        public static final int ic_launcher = 0x7f0e007d;
        public static final int ic_share = 0x7f0e007e;
        public static final int ic_transfer_failed = 0x7f0e007f;
        public static final int icon_app = 0x7f0e0080;
        public static final int icon_float_window_enabled = 0x7f0e0081;
        public static final int icon_float_window_unenabled = 0x7f0e0082;
        public static final int icon_input_cancel = 0x7f0e0083;
        public static final int icon_option = 0x7f0e0084;
        public static final int icon_optioned = 0x7f0e0085;
        public static final int icon_share_white = 0x7f0e0086;
        public static final int icon_title_back = 0x7f0e0087;
        public static final int icon_title_info = 0x7f0e0088;
        public static final int img_icon_filter = 0x7f0e0089;
        public static final int m_ratio_ic_blue_add_btn = 0x7f0e008a;
        public static final int m_ratio_ic_blue_reduce_btn = 0x7f0e008b;
        public static final int m_ratio_ic_grey_add_btn = 0x7f0e008c;
        public static final int m_ratio_ic_grey_reduce_btn = 0x7f0e008d;
        public static final int market_menu_float_close = 0x7f0e008e;
        public static final int market_menu_float_open = 0x7f0e008f;
        public static final int mbm_dihuis = 0x7f0e0090;
        public static final int mine_ic_feedback_upload = 0x7f0e0091;
        public static final int night_icon = 0x7f0e0092;
        public static final int trade_icon_add = 0x7f0e0093;
        public static final int trade_icon_cancel = 0x7f0e0094;
        public static final int trade_icon_conditional_close = 0x7f0e0095;
        public static final int trade_icon_dayorder = 0x7f0e0096;
        public static final int trade_icon_deposit = 0x7f0e0097;
        public static final int trade_icon_extend = 0x7f0e0098;
        public static final int trade_icon_match = 0x7f0e0099;
        public static final int trade_icon_value = 0x7f0e009a;
        public static final int trade_icon_wt = 0x7f0e009b;
        public static final int ui_vip_star_ic = 0x7f0e009c;
        public static final int userinfo_icon_setup_nor = 0x7f0e009d;

        private mipmap() {
        }
    }

    public static final class styleable {
        public static final int[] ExpandableTextView = {0x7f010136, 0x7f010137, 0x7f010138, 0x7f010139, 0x7f01013e};
        public static final int ExpandableTextView_animAlphaStart = 0;
        public static final int ExpandableTextView_animDuration = 1;
        public static final int ExpandableTextView_collapseDrawable = 2;
        public static final int ExpandableTextView_expandDrawable = 3;
        public static final int ExpandableTextView_maxCollapsedLines = 4;
        public static final int[] GridViewPager = {0x7f01013a, 0x7f01013b};
        public static final int GridViewPager_gridColumnCount = 0;
        public static final int GridViewPager_gridRowCount = 1;
        public static final int[] HIndicator = {0x7f01013c, 0x7f01013d};
        public static final int HIndicator_hiBgColor = 0;
        public static final int HIndicator_hiIndicatorColor = 1;
        public static final int[] MoreTextStyle = {0x7f01013f, 0x7f010140, 0x7f010141, 0x7f010142};
        public static final int MoreTextStyle_mtsMaxLine = 0;
        public static final int MoreTextStyle_mtsText = 1;
        public static final int MoreTextStyle_mtsTextColor = 2;
        public static final int MoreTextStyle_mtsTextSize = 3;
        public static final int[] StateView = {0x01010119, 0x0101014f};
        public static final int StateView_android_src = 0;
        public static final int StateView_android_text = 1;
        public static final int[] BubbleLayout = {0x7f010143, 0x7f010144, 0x7f010145};
        public static final int BubbleLayout_angle = 0;
        public static final int BubbleLayout_arrowLocation = 1;
        public static final int BubbleLayout_bubbleColor = 2;
        public static final int[] RoundedImageView = {0x7f010146, 0x7f010147};
        public static final int RoundedImageView_riv_corner_radius = 0;
        public static final int RoundedImageView_riv_oval = 1;

        private styleable() {
        }
    }
}
