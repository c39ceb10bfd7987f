package com.ixronix.pm.commonlib;

public final class R {

/**
 * Holds the integer ids of the dimension resources, one constant per name. Each value packs three
 * fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x07 shared by every entry here, and a 16-bit
 * entry index. The constants are compile-time constants, so javac copies each value into every
 * class that reads it. A change here takes effect in a caller only after that caller is recompiled
 * too. The ids are assigned again on every resource build, and adding or renaming one dimension
 * can shift the entry index of every name sorted after it. Never store, log-and-reload or send
 * these numbers across builds; look a dimension up by its constant, or by name at run time,
 * instead.
 */
    public static final class dimen {
  /**
   * Private and empty so the class is never instantiated; it only serves as a namespace for the
   * static constants.
   */
  private dimen() { }
  /**
   * 0x7f070000 splits into package 0x7f, type 0x07 and entry 0x0000, so this is the first entry of
   * the type. Names are ordered by character code, and uppercase letters sort before lowercase
   * ones. That puts the four Wheel* names ahead of every lowercase name and gives them entries 0
   * to 3.
   */
  public static final int WheelIndicatorSize = 0x7f070000;
  public static final int WheelItemSpace = 0x7f070001;
  public static final int WheelItemTextSize = 0x7f070002;
  public static final int WheelMargins = 0x7f070003;
  /**
   * Entry numbering continues in name order: 0x7f070004 is entry 4, right after the Wheel* block
   * ends at 0x7f070003.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070004;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f070005;
  public static final int abc_action_bar_default_height_material = 0x7f070006;
  public static final int abc_action_bar_default_padding_end_material = 0x7f070007;
  public static final int abc_action_bar_default_padding_start_material = 0x7f070008;
  public static final int abc_action_bar_elevation_material = 0x7f070009;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000a;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000b;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000c;
  public static final int abc_action_bar_stacked_max_height = 0x7f07000d;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000e;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070010;
  public static final int abc_action_button_min_height_material = 0x7f070011;
  public static final int abc_action_button_min_width_material = 0x7f070012;
  public static final int abc_action_button_min_width_overflow_material = 0x7f070013;
  public static final int abc_alert_dialog_button_bar_height = 0x7f070014;
  public static final int abc_alert_dialog_button_dimen = 0x7f070015;
  public static final int abc_button_inset_horizontal_material = 0x7f070016;
  public static final int abc_button_inset_vertical_material = 0x7f070017;
  public static final int abc_button_padding_horizontal_material = 0x7f070018;
  public static final int abc_button_padding_vertical_material = 0x7f070019;
  public static final int abc_cascading_menus_min_smallest_width = 0x7f07001a;
  public static final int abc_config_prefDialogWidth = 0x7f07001b;
  public static final int abc_control_corner_material = 0x7f07001c;
  public static final int abc_control_inset_material = 0x7f07001d;
  public static final int abc_control_padding_material = 0x7f07001e;
  public static final int abc_dialog_corner_radius_material = 0x7f07001f;
  public static final int abc_dialog_fixed_height_major = 0x7f070020;
  public static final int abc_dialog_fixed_height_minor = 0x7f070021;
  public static final int abc_dialog_fixed_width_major = 0x7f070022;
  public static final int abc_dialog_fixed_width_minor = 0x7f070023;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070024;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f070025;
  public static final int abc_dialog_min_width_major = 0x7f070026;
  public static final int abc_dialog_min_width_minor = 0x7f070027;
  public static final int abc_dialog_padding_material = 0x7f070028;
  public static final int abc_dialog_padding_top_material = 0x7f070029;
  public static final int abc_dialog_title_divider_material = 0x7f07002a;
  /**
   * These entries are read through the same dimension id type as the pixel sizes around them. How
   * a caller reads one depends on how the value is declared, not on this id.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f07002b;
  public static final int abc_disabled_alpha_material_light = 0x7f07002c;
  public static final int abc_dropdownitem_icon_width = 0x7f07002d;
  public static final int abc_dropdownitem_text_padding_left = 0x7f07002e;
  public static final int abc_dropdownitem_text_padding_right = 0x7f07002f;
  public static final int abc_edit_text_inset_bottom_material = 0x7f070030;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f070031;
  public static final int abc_edit_text_inset_top_material = 0x7f070032;
  public static final int abc_floating_window_z = 0x7f070033;
  public static final int abc_list_item_height_large_material = 0x7f070034;
  public static final int abc_list_item_height_material = 0x7f070035;
  public static final int abc_list_item_height_small_material = 0x7f070036;
  public static final int abc_list_item_padding_horizontal_material = 0x7f070037;
  public static final int abc_panel_menu_list_width = 0x7f070038;
  public static final int abc_progress_bar_height_material = 0x7f070039;
  public static final int abc_search_view_preferred_height = 0x7f07003a;
  public static final int abc_search_view_preferred_width = 0x7f07003b;
  public static final int abc_seekbar_track_background_height_material = 0x7f07003c;
  public static final int abc_seekbar_track_progress_height_material = 0x7f07003d;
  public static final int abc_select_dialog_padding_start_material = 0x7f07003e;
  public static final int abc_star_big = 0x7f07003f;
  public static final int abc_star_medium = 0x7f070040;
  public static final int abc_star_small = 0x7f070041;
  public static final int abc_switch_padding = 0x7f070042;
  public static final int abc_text_size_body_1_material = 0x7f070043;
  public static final int abc_text_size_body_2_material = 0x7f070044;
  public static final int abc_text_size_button_material = 0x7f070045;
  public static final int abc_text_size_caption_material = 0x7f070046;
  public static final int abc_text_size_display_1_material = 0x7f070047;
  public static final int abc_text_size_display_2_material = 0x7f070048;
  public static final int abc_text_size_display_3_material = 0x7f070049;
  public static final int abc_text_size_display_4_material = 0x7f07004a;
  public static final int abc_text_size_headline_material = 0x7f07004b;
  public static final int abc_text_size_large_material = 0x7f07004c;
  public static final int abc_text_size_medium_material = 0x7f07004d;
  public static final int abc_text_size_menu_header_material = 0x7f07004e;
  public static final int abc_text_size_menu_material = 0x7f07004f;
  public static final int abc_text_size_small_material = 0x7f070050;
  public static final int abc_text_size_subhead_material = 0x7f070051;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f070052;
  public static final int abc_text_size_title_material = 0x7f070053;
  public static final int abc_text_size_title_material_toolbar = 0x7f070054;
  /**
   * Entry numbers do not always step by one between neighbouring lines: the previous constant ends
   * at 0x7f070054 and this one is 0x7f070058. Never derive an id by adding an offset to another
   * constant.
   */
  public static final int activity_vertical_margin = 0x7f070058;
  public static final int arrow_live_height = 0x7f07005d;
  public static final int arrow_live_radius = 0x7f07005e;
  public static final int arrow_live_width = 0x7f07005f;
  public static final int arrow_position = 0x7f070060;
  public static final int axisx_height = 0x7f070061;
  public static final int axisy_width = 0x7f070062;
  public static final int btn_both_sides_height = 0x7f07006a;
  public static final int btn_both_sides_width = 0x7f07006b;
  public static final int btn_confirm_height = 0x7f07006c;
  public static final int btn_confirm_top = 0x7f07006d;
  public static final int bubble_min_width = 0x7f07006e;
  public static final int bubble_stroke_width = 0x7f07006f;
  public static final int candle_width = 0x7f070070;
  public static final int cardview_compat_inset_shadow = 0x7f070071;
  public static final int cardview_default_elevation = 0x7f070072;
  public static final int cardview_default_radius = 0x7f070073;
  public static final int chart_axis_y_font = 0x7f070075;
  public static final int chart_left_right_padding = 0x7f070076;
  public static final int chart_padding = 0x7f070077;
  public static final int common_tab_divider_line_height = 0x7f070081;
  public static final int common_tab_height = 0x7f070082;
  public static final int compat_button_inset_horizontal_material = 0x7f070083;
  public static final int compat_button_inset_vertical_material = 0x7f070084;
  public static final int compat_button_padding_horizontal_material = 0x7f070085;
  public static final int compat_button_padding_vertical_material = 0x7f070086;
  public static final int compat_control_corner_material = 0x7f070087;
  public static final int compat_notification_large_icon_max_height = 0x7f070088;
  public static final int compat_notification_large_icon_max_width = 0x7f070089;
  public static final int corner_radius = 0x7f07008a;
  public static final int design_appbar_elevation = 0x7f07008e;
  public static final int design_bottom_navigation_active_item_max_width = 0x7f07008f;
  public static final int design_bottom_navigation_active_item_min_width = 0x7f070090;
  public static final int design_bottom_navigation_active_text_size = 0x7f070091;
  public static final int design_bottom_navigation_elevation = 0x7f070092;
  public static final int design_bottom_navigation_height = 0x7f070093;
  public static final int design_bottom_navigation_icon_size = 0x7f070094;
  public static final int design_bottom_navigation_item_max_width = 0x7f070095;
  public static final int design_bottom_navigation_item_min_width = 0x7f070096;
  public static final int design_bottom_navigation_margin = 0x7f070098;
  public static final int design_bottom_navigation_shadow_height = 0x7f070099;
  public static final int design_bottom_navigation_text_size = 0x7f07009a;
  public static final int design_bottom_sheet_modal_elevation = 0x7f07009c;
  public static final int design_bottom_sheet_peek_height_min = 0x7f07009d;
  public static final int design_fab_border_width = 0x7f07009e;
  public static final int design_fab_elevation = 0x7f07009f;
  public static final int design_fab_image_size = 0x7f0700a0;
  public static final int design_fab_size_mini = 0x7f0700a1;
  public static final int design_fab_size_normal = 0x7f0700a2;
  public static final int design_fab_translation_z_hovered_focused = 0x7f0700a3;
  public static final int design_fab_translation_z_pressed = 0x7f0700a4;
  public static final int design_navigation_elevation = 0x7f0700a5;
  public static final int design_navigation_icon_padding = 0x7f0700a6;
  public static final int design_navigation_icon_size = 0x7f0700a7;
  public static final int design_navigation_item_horizontal_padding = 0x7f0700a8;
  public static final int design_navigation_item_icon_padding = 0x7f0700a9;
  public static final int design_navigation_max_width = 0x7f0700aa;
  public static final int design_navigation_padding_bottom = 0x7f0700ab;
  public static final int design_navigation_separator_vertical_padding = 0x7f0700ac;
  public static final int design_snackbar_action_inline_max_width = 0x7f0700ad;
  public static final int design_snackbar_background_corner_radius = 0x7f0700af;
  public static final int design_snackbar_elevation = 0x7f0700b0;
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700b1;
  public static final int design_snackbar_max_width = 0x7f0700b2;
  public static final int design_snackbar_min_width = 0x7f0700b3;
  public static final int design_snackbar_padding_horizontal = 0x7f0700b4;
  public static final int design_snackbar_padding_vertical = 0x7f0700b5;
  public static final int design_snackbar_padding_vertical_2lines = 0x7f0700b6;
  public static final int design_snackbar_text_size = 0x7f0700b7;
  public static final int design_tab_max_width = 0x7f0700b8;
  public static final int design_tab_scrollable_min_width = 0x7f0700b9;
  public static final int design_tab_text_size = 0x7f0700ba;
  public static final int design_tab_text_size_2line = 0x7f0700bb;
  public static final int design_textinput_caption_translate_y = 0x7f0700bc;
  public static final int dialog_radius = 0x7f0700c1;
  public static final int dialog_width_margin = 0x7f0700c3;
  public static final int disabled_alpha_material_dark = 0x7f0700c9;
  public static final int disabled_alpha_material_light = 0x7f0700ca;
  public static final int divider_height = 0x7f0700cb;
  public static final int fastscroll_default_thickness = 0x7f0700d4;
  public static final int fastscroll_margin = 0x7f0700d5;
  public static final int fastscroll_minimum_range = 0x7f0700d6;
  public static final int flash_news_divider_width = 0x7f0700d7;
  public static final int float_button_size = 0x7f0700d8;
  public static final int float_menu_button_size = 0x7f0700d9;
  public static final int float_menu_content_margin = 0x7f0700da;
  public static final int float_menu_content_margin_bottom = 0x7f0700db;
  public static final int float_sub_content_margin = 0x7f0700dc;
  public static final int font_large = 0x7f0700dd;
  public static final int font_larger = 0x7f0700de;
  public static final int font_medium = 0x7f0700df;
  public static final int font_normal = 0x7f0700e0;
  public static final int font_small = 0x7f0700e1;
  public static final int grid_expected_size = 0x7f0700e4;
  public static final int header_button_height = 0x7f0700e5;
  public static final int header_height = 0x7f0700e6;
  public static final int header_title_text_size = 0x7f0700e7;
  public static final int highlight_alpha_material_colored = 0x7f0700e8;
  public static final int highlight_alpha_material_dark = 0x7f0700e9;
  public static final int highlight_alpha_material_light = 0x7f0700ea;
  public static final int hint_alpha_material_dark = 0x7f0700eb;
  public static final int hint_alpha_material_light = 0x7f0700ec;
  public static final int hint_pressed_alpha_material_dark = 0x7f0700ed;
  public static final int hint_pressed_alpha_material_light = 0x7f0700ee;
  public static final int home_divider_height = 0x7f0700ef;
  public static final int home_page_menu_height = 0x7f0700f2;
  /**
   * The step from the previous line is 0x7f0700f2 to 0x7f07012c, so position in this file cannot
   * be turned into an id either. Only the named constant is reliable.
   */
  public static final int interval_between_title_bar_and_content = 0x7f07012c;
  public static final int item_answer_margin = 0x7f07012d;
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07012e;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07012f;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070130;
  public static final int label_font = 0x7f070131;
  public static final int laucher_bottom_ad_height = 0x7f070134;
  public static final int list_text_hight = 0x7f070135;
  public static final int list_text_left = 0x7f070136;
  public static final int live_item_nickname_height = 0x7f070137;
  public static final int live_item_time_width = 0x7f070138;
  public static final int live_textview_line_space = 0x7f070139;
  public static final int load_more_footer_trigger_offset = 0x7f070142;
  public static final int market_price_divider_london_margin = 0x7f070147;
  public static final int market_price_divider_margin = 0x7f070148;
  public static final int market_tab_radius = 0x7f07014d;
  public static final int minute_single_view_height = 0x7f070172;
  public static final int minute_wave_view_outside_diameter = 0x7f070173;
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070181;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070183;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070184;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070185;
  public static final int mtrl_bottomappbar_height = 0x7f070186;
  public static final int mtrl_btn_corner_radius = 0x7f070187;
  public static final int mtrl_btn_dialog_btn_min_width = 0x7f070188;
  public static final int mtrl_btn_disabled_elevation = 0x7f070189;
  public static final int mtrl_btn_disabled_z = 0x7f07018a;
  public static final int mtrl_btn_elevation = 0x7f07018b;
  public static final int mtrl_btn_focused_z = 0x7f07018c;
  public static final int mtrl_btn_hovered_z = 0x7f07018d;
  public static final int mtrl_btn_icon_btn_padding_left = 0x7f07018e;
  public static final int mtrl_btn_icon_padding = 0x7f07018f;
  public static final int mtrl_btn_inset = 0x7f070190;
  public static final int mtrl_btn_letter_spacing = 0x7f070191;
  public static final int mtrl_btn_padding_bottom = 0x7f070193;
  public static final int mtrl_btn_padding_left = 0x7f070194;
  public static final int mtrl_btn_padding_right = 0x7f070195;
  public static final int mtrl_btn_padding_top = 0x7f070196;
  public static final int mtrl_btn_pressed_z = 0x7f070197;
  public static final int mtrl_btn_stroke_size = 0x7f070199;
  public static final int mtrl_btn_text_btn_icon_padding = 0x7f07019a;
  public static final int mtrl_btn_text_btn_padding_left = 0x7f07019b;
  public static final int mtrl_btn_text_btn_padding_right = 0x7f07019c;
  public static final int mtrl_btn_text_size = 0x7f07019d;
  public static final int mtrl_btn_z = 0x7f07019e;
  public static final int mtrl_card_elevation = 0x7f0701cd;
  public static final int mtrl_card_spacing = 0x7f0701ce;
  public static final int mtrl_chip_pressed_translation_z = 0x7f0701cf;
  public static final int mtrl_chip_text_size = 0x7f0701d0;
  public static final int mtrl_fab_elevation = 0x7f0701e6;
  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0701e8;
  public static final int mtrl_fab_translation_z_pressed = 0x7f0701e9;
  public static final int mtrl_navigation_elevation = 0x7f0701f6;
  public static final int mtrl_navigation_item_horizontal_padding = 0x7f0701f7;
  public static final int mtrl_navigation_item_icon_padding = 0x7f0701f8;
  public static final int mtrl_snackbar_background_corner_radius = 0x7f070221;
  public static final int mtrl_snackbar_margin = 0x7f070223;
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070227;
  public static final int mtrl_textinput_box_corner_radius_small = 0x7f070228;
  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070229;
  public static final int mtrl_textinput_box_stroke_width_default = 0x7f07022a;
  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07022b;
  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07022e;
  public static final int mtrl_toolbar_default_height = 0x7f070230;
  public static final int my_tab_item_margin = 0x7f070237;
  public static final int my_tab_text_margin_left = 0x7f070238;
  public static final int news_tab_height = 0x7f070239;
  public static final int notification_action_icon_size = 0x7f07023a;
  public static final int notification_action_text_size = 0x7f07023b;
  public static final int notification_big_circle_margin = 0x7f07023c;
  public static final int notification_content_margin_start = 0x7f07023d;
  public static final int notification_large_icon_height = 0x7f07023e;
  public static final int notification_large_icon_width = 0x7f07023f;
  public static final int notification_main_column_padding_top = 0x7f070240;
  public static final int notification_media_narrow_margin = 0x7f070241;
  public static final int notification_right_icon_size = 0x7f070242;
  public static final int notification_right_side_padding_top = 0x7f070243;
  public static final int notification_small_icon_background_padding = 0x7f070244;
  public static final int notification_small_icon_size_as_large = 0x7f070245;
  public static final int notification_subtext_size = 0x7f070246;
  public static final int notification_top_pad = 0x7f070247;
  public static final int notification_top_pad_large_text = 0x7f070248;
  public static final int personal_info_item_heigt = 0x7f070249;
  public static final int personal_info_item_padding = 0x7f07024a;
  public static final int popupwindow_arrow_height = 0x7f07024b;
  public static final int popupwindow_arrow_width = 0x7f07024c;
  public static final int popupwindow_bubble_radius = 0x7f07024d;
  public static final int popupwindow_minute_arrow_position = 0x7f07024f;
  public static final int popupwindow_minute_width = 0x7f070250;
  public static final int popupwindow_trade_arrow_position = 0x7f070251;
  public static final int popupwindow_trade_width = 0x7f070252;
  public static final int risk_margin_left_right = 0x7f070254;
  public static final int risk_padding_left_right = 0x7f070255;
  /**
   * The space_ suffixes are ordered as text, not as numbers. space_8 comes last, after space_60,
   * because '8' sorts after '6'; numerically 8 is the smallest of the group.
   */
  public static final int space_10 = 0x7f07025a;
  public static final int space_12 = 0x7f07025b;
  public static final int space_15 = 0x7f07025c;
  public static final int space_20 = 0x7f07025d;
  public static final int space_25 = 0x7f07025e;
  public static final int space_30 = 0x7f07025f;
  public static final int space_40 = 0x7f070260;
  public static final int space_45 = 0x7f070261;
  public static final int space_50 = 0x7f070262;
  public static final int space_60 = 0x7f070263;
  /**
   * Worked example of the text ordering: space_60 is 0x7f070263 and space_8 is 0x7f070264, one
   * entry later, although 8 < 60.
   */
  public static final int space_8 = 0x7f070264;
  public static final int standard_textsize_f0 = 0x7f07026a;
  public static final int standard_textsize_f1 = 0x7f07026b;
  public static final int standard_textsize_f2 = 0x7f07026c;
  public static final int standard_textsize_f3 = 0x7f07026d;
  public static final int standard_textsize_f4 = 0x7f07026e;
  public static final int standard_textsize_f5 = 0x7f07026f;
  public static final int standard_textsize_f6 = 0x7f070270;
  public static final int standard_textsize_f7 = 0x7f070271;
  /**
   * A name with an extra _1 suffix sorts directly after its stem, so f7_1 sits between f7 and f8,
   * at 0x7f070272.
   */
  public static final int standard_textsize_f7_1 = 0x7f070272;
  public static final int standard_textsize_f8 = 0x7f070273;
  /**
   * f8_1 through f8_3 follow f8 (0x7f070273) as 0x7f070274 to 0x7f070276, before f9.
   */
  public static final int standard_textsize_f8_1 = 0x7f070274;
  public static final int standard_textsize_f8_2 = 0x7f070275;
  public static final int standard_textsize_f8_3 = 0x7f070276;
  public static final int standard_textsize_f9 = 0x7f070277;
  public static final int standard_textsize_score = 0x7f070278;
  public static final int standard_textsize_text = 0x7f070279;
  public static final int standard_view_padding_left_right = 0x7f07027a;
  public static final int statusbar_view_height = 0x7f07027e;
  public static final int stick_space = 0x7f07027f;
  public static final int subtitle_corner_radius = 0x7f070280;
  public static final int subtitle_outline_width = 0x7f070281;
  public static final int subtitle_shadow_offset = 0x7f070282;
  public static final int subtitle_shadow_radius = 0x7f070283;
  public static final int tabtextsize = 0x7f070284;
  /**
   * Same text ordering as the space_ group: h10 through h40 come first, and h8 and h9 close the
   * group at 0x7f0702a8 and 0x7f0702a9.
   */
  public static final int text_size_h10 = 0x7f070294;
  public static final int text_size_h11 = 0x7f070295;
  public static final int text_size_h12 = 0x7f070296;
  public static final int text_size_h13 = 0x7f070297;
  public static final int text_size_h14 = 0x7f070298;
  public static final int text_size_h15 = 0x7f070299;
  public static final int text_size_h16 = 0x7f07029a;
  public static final int text_size_h18 = 0x7f07029c;
  public static final int text_size_h20 = 0x7f07029e;
  public static final int text_size_h22 = 0x7f0702a0;
  public static final int text_size_h24 = 0x7f0702a1;
  public static final int text_size_h27 = 0x7f0702a2;
  public static final int text_size_h30 = 0x7f0702a4;
  public static final int text_size_h33 = 0x7f0702a5;
  public static final int text_size_h40 = 0x7f0702a7;
  /**
   * h8 lands after h40 because '8' sorts after '4' at the first differing character.
   */
  public static final int text_size_h8 = 0x7f0702a8;
  public static final int text_size_h9 = 0x7f0702a9;
  public static final int title_bar_height = 0x7f0702ab;
  public static final int title_bar_text = 0x7f0702ac;
  public static final int toolbar_padding_top = 0x7f0702b0;
  public static final int tooltip_corner_radius = 0x7f0702b1;
  public static final int tooltip_horizontal_padding = 0x7f0702b2;
  public static final int tooltip_margin = 0x7f0702b3;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f0702b4;
  public static final int tooltip_precise_anchor_threshold = 0x7f0702b5;
  public static final int tooltip_vertical_padding = 0x7f0702b6;
  public static final int tooltip_y_offset_non_touch = 0x7f0702b7;
  public static final int tooltip_y_offset_touch = 0x7f0702b8;
  public static final int trade_edit_heigt = 0x7f0702b9;
  public static final int trade_menu_height = 0x7f0702ba;
  public static final int transfer_dialog_height = 0x7f0702bb;
  public static final int transfer_dialog_width = 0x7f0702bc;
  public static final int ucrop_default_crop_frame_stoke_width = 0x7f0702bd;
  public static final int ucrop_default_crop_grid_stoke_width = 0x7f0702be;
  public static final int ucrop_default_crop_logo_size = 0x7f0702bf;
  public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f0702c0;
  public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f0702c1;
  public static final int ucrop_default_crop_rect_min_size = 0x7f0702c2;
  public static final int ucrop_height_crop_aspect_ratio_text = 0x7f0702c3;
  public static final int ucrop_height_divider_shadow = 0x7f0702c4;
  public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f0702c5;
  public static final int ucrop_height_wrapper_controls = 0x7f0702c6;
  public static final int ucrop_height_wrapper_states = 0x7f0702c7;
  public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f0702c8;
  public static final int ucrop_margin_top_controls_text = 0x7f0702c9;
  public static final int ucrop_margin_top_widget_text = 0x7f0702ca;
  public static final int ucrop_padding_crop_frame = 0x7f0702cb;
  public static final int ucrop_progress_size = 0x7f0702cc;
  public static final int ucrop_size_dot_scale_text_view = 0x7f0702cd;
  public static final int ucrop_size_wrapper_rotate_button = 0x7f0702ce;
  public static final int ucrop_text_size_controls_text = 0x7f0702cf;
  public static final int ucrop_text_size_widget_text = 0x7f0702d0;
  public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f0702d1;
  public static final int ucrop_width_middle_wheel_progress_line = 0x7f0702d2;
  /**
   * The numbered x entries start here at entry 0x02d7, i.e. 2*256 + 13*16 + 7 = 727. They are
   * ordered as strings, so x1 is followed by x10 (0x7f0702d8), x100, x101 and so on, not by x2.
   */
  public static final int x1 = 0x7f0702d7;
  public static final int x10 = 0x7f0702d8;
  public static final int x100 = 0x7f0702d9;
  public static final int x101 = 0x7f0702da;
  public static final int x102 = 0x7f0702db;
  public static final int x103 = 0x7f0702dc;
  public static final int x104 = 0x7f0702dd;
  public static final int x105 = 0x7f0702de;
  public static final int x106 = 0x7f0702df;
  public static final int x107 = 0x7f0702e0;
  public static final int x108 = 0x7f0702e1;
  public static final int x109 = 0x7f0702e2;
  /**
   * x11 comes only after the whole x10x run (x100 to x109), at 0x7f0702e3. Each shorter name
   * precedes the longer names it prefixes.
   */
  public static final int x11 = 0x7f0702e3;
  public static final int x110 = 0x7f0702e4;
  public static final int x111 = 0x7f0702e5;
  public static final int x112 = 0x7f0702e6;
  public static final int x113 = 0x7f0702e7;
  public static final int x114 = 0x7f0702e8;
  public static final int x115 = 0x7f0702e9;
  public static final int x116 = 0x7f0702ea;
  public static final int x117 = 0x7f0702eb;
  public static final int x118 = 0x7f0702ec;
  public static final int x119 = 0x7f0702ed;
  public static final int x12 = 0x7f0702ee;
  public static final int x120 = 0x7f0702ef;
  public static final int x121 = 0x7f0702f0;
  public static final int x122 = 0x7f0702f1;
  public static final int x123 = 0x7f0702f2;
  public static final int x124 = 0x7f0702f3;
  public static final int x125 = 0x7f0702f4;
  public static final int x126 = 0x7f0702f5;
  public static final int x127 = 0x7f0702f6;
  public static final int x128 = 0x7f0702f7;
  public static final int x129 = 0x7f0702f8;
  public static final int x13 = 0x7f0702f9;
  public static final int x130 = 0x7f0702fa;
  public static final int x131 = 0x7f0702fb;
  public static final int x132 = 0x7f0702fc;
  public static final int x133 = 0x7f0702fd;
  public static final int x134 = 0x7f0702fe;
  public static final int x135 = 0x7f0702ff;
  public static final int x136 = 0x7f070300;
  public static final int x137 = 0x7f070301;
  public static final int x138 = 0x7f070302;
  public static final int x139 = 0x7f070303;
  public static final int x14 = 0x7f070304;
  public static final int x140 = 0x7f070305;
  public static final int x141 = 0x7f070306;
  public static final int x142 = 0x7f070307;
  public static final int x143 = 0x7f070308;
  public static final int x144 = 0x7f070309;
  public static final int x145 = 0x7f07030a;
  public static final int x146 = 0x7f07030b;
  public static final int x147 = 0x7f07030c;
  public static final int x148 = 0x7f07030d;
  public static final int x149 = 0x7f07030e;
  public static final int x15 = 0x7f07030f;
  public static final int x150 = 0x7f070310;
  public static final int x151 = 0x7f070311;
  public static final int x152 = 0x7f070312;
  public static final int x153 = 0x7f070313;
  public static final int x154 = 0x7f070314;
  public static final int x155 = 0x7f070315;
  public static final int x156 = 0x7f070316;
  public static final int x157 = 0x7f070317;
  public static final int x158 = 0x7f070318;
  public static final int x159 = 0x7f070319;
  public static final int x16 = 0x7f07031a;
  public static final int x160 = 0x7f07031b;
  public static final int x161 = 0x7f07031c;
  public static final int x162 = 0x7f07031d;
  public static final int x163 = 0x7f07031e;
  public static final int x164 = 0x7f07031f;
  public static final int x165 = 0x7f070320;
  public static final int x166 = 0x7f070321;
  public static final int x167 = 0x7f070322;
  public static final int x168 = 0x7f070323;
  public static final int x169 = 0x7f070324;
  public static final int x17 = 0x7f070325;
  public static final int x170 = 0x7f070326;
  public static final int x171 = 0x7f070327;
  public static final int x172 = 0x7f070328;
  public static final int x173 = 0x7f070329;
  public static final int x174 = 0x7f07032a;
  public static final int x175 = 0x7f07032b;
  public static final int x176 = 0x7f07032c;
  public static final int x177 = 0x7f07032d;
  public static final int x178 = 0x7f07032e;
  public static final int x179 = 0x7f07032f;
  public static final int x18 = 0x7f070330;
  public static final int x180 = 0x7f070331;
  public static final int x181 = 0x7f070332;
  public static final int x182 = 0x7f070333;
  public static final int x183 = 0x7f070334;
  public static final int x184 = 0x7f070335;
  public static final int x185 = 0x7f070336;
  public static final int x186 = 0x7f070337;
  public static final int x187 = 0x7f070338;
  public static final int x188 = 0x7f070339;
  public static final int x189 = 0x7f07033a;
  public static final int x19 = 0x7f07033b;
  public static final int x190 = 0x7f07033c;
  public static final int x191 = 0x7f07033d;
  public static final int x192 = 0x7f07033e;
  public static final int x193 = 0x7f07033f;
  public static final int x194 = 0x7f070340;
  public static final int x195 = 0x7f070341;
  public static final int x196 = 0x7f070342;
  public static final int x197 = 0x7f070343;
  public static final int x198 = 0x7f070344;
  public static final int x199 = 0x7f070345;
  /**
   * x2 sorts after x199 because "x2" is greater than every "x1…" string. Its entry 0x0346 is 839,
   * which is 112 entries after x1.
   */
  public static final int x2 = 0x7f070346;
  public static final int x20 = 0x7f070347;
  public static final int x200 = 0x7f070348;
  public static final int x201 = 0x7f070349;
  public static final int x202 = 0x7f07034a;
  public static final int x203 = 0x7f07034b;
  public static final int x204 = 0x7f07034c;
  public static final int x205 = 0x7f07034d;
  public static final int x206 = 0x7f07034e;
  public static final int x207 = 0x7f07034f;
  public static final int x208 = 0x7f070350;
  public static final int x209 = 0x7f070351;
  public static final int x21 = 0x7f070352;
  public static final int x210 = 0x7f070353;
  public static final int x211 = 0x7f070354;
  public static final int x212 = 0x7f070355;
  public static final int x213 = 0x7f070356;
  public static final int x214 = 0x7f070357;
  public static final int x215 = 0x7f070358;
  public static final int x216 = 0x7f070359;
  public static final int x217 = 0x7f07035a;
  public static final int x218 = 0x7f07035b;
  public static final int x219 = 0x7f07035c;
  public static final int x22 = 0x7f07035d;
  public static final int x220 = 0x7f07035e;
  public static final int x221 = 0x7f07035f;
  public static final int x222 = 0x7f070360;
  public static final int x223 = 0x7f070361;
  public static final int x224 = 0x7f070362;
  public static final int x225 = 0x7f070363;
  public static final int x226 = 0x7f070364;
  public static final int x227 = 0x7f070365;
  public static final int x228 = 0x7f070366;
  public static final int x229 = 0x7f070367;
  public static final int x23 = 0x7f070368;
  public static final int x230 = 0x7f070369;
  public static final int x231 = 0x7f07036a;
  public static final int x232 = 0x7f07036b;
  public static final int x233 = 0x7f07036c;
  public static final int x234 = 0x7f07036d;
  public static final int x235 = 0x7f07036e;
  public static final int x236 = 0x7f07036f;
  public static final int x237 = 0x7f070370;
  public static final int x238 = 0x7f070371;
  public static final int x239 = 0x7f070372;
  public static final int x24 = 0x7f070373;
  public static final int x240 = 0x7f070374;
  public static final int x241 = 0x7f070375;
  public static final int x242 = 0x7f070376;
  public static final int x243 = 0x7f070377;
  public static final int x244 = 0x7f070378;
  public static final int x245 = 0x7f070379;
  public static final int x246 = 0x7f07037a;
  public static final int x247 = 0x7f07037b;
  public static final int x248 = 0x7f07037c;
  public static final int x249 = 0x7f07037d;
  public static final int x25 = 0x7f07037e;
  public static final int x250 = 0x7f07037f;
  public static final int x251 = 0x7f070380;
  public static final int x252 = 0x7f070381;
  public static final int x253 = 0x7f070382;
  public static final int x254 = 0x7f070383;
  public static final int x255 = 0x7f070384;
  public static final int x256 = 0x7f070385;
  public static final int x257 = 0x7f070386;
  public static final int x258 = 0x7f070387;
  public static final int x259 = 0x7f070388;
  public static final int x26 = 0x7f070389;
  public static final int x260 = 0x7f07038a;
  public static final int x261 = 0x7f07038b;
  public static final int x262 = 0x7f07038c;
  public static final int x263 = 0x7f07038d;
  public static final int x264 = 0x7f07038e;
  public static final int x265 = 0x7f07038f;
  public static final int x266 = 0x7f070390;
  public static final int x267 = 0x7f070391;
  public static final int x268 = 0x7f070392;
  public static final int x269 = 0x7f070393;
  public static final int x27 = 0x7f070394;
  public static final int x270 = 0x7f070395;
  public static final int x271 = 0x7f070396;
  public static final int x272 = 0x7f070397;
  public static final int x273 = 0x7f070398;
  public static final int x274 = 0x7f070399;
  public static final int x275 = 0x7f07039a;
  public static final int x276 = 0x7f07039b;
  public static final int x277 = 0x7f07039c;
  public static final int x278 = 0x7f07039d;
  public static final int x279 = 0x7f07039e;
  public static final int x28 = 0x7f07039f;
  public static final int x280 = 0x7f0703a0;
  public static final int x281 = 0x7f0703a1;
  public static final int x282 = 0x7f0703a2;
  public static final int x283 = 0x7f0703a3;
  public static final int x284 = 0x7f0703a4;
  public static final int x285 = 0x7f0703a5;
  public static final int x286 = 0x7f0703a6;
  public static final int x287 = 0x7f0703a7;
  public static final int x288 = 0x7f0703a8;
  public static final int x289 = 0x7f0703a9;
  public static final int x29 = 0x7f0703aa;
  public static final int x290 = 0x7f0703ab;
  public static final int x291 = 0x7f0703ac;
  public static final int x292 = 0x7f0703ad;
  public static final int x293 = 0x7f0703ae;
  public static final int x294 = 0x7f0703af;
  public static final int x295 = 0x7f0703b0;
  public static final int x296 = 0x7f0703b1;
  public static final int x297 = 0x7f0703b2;
  public static final int x298 = 0x7f0703b3;
  public static final int x299 = 0x7f0703b4;
  /**
   * Likewise x3 follows x299, at 0x7f0703b5.
   */
  public static final int x3 = 0x7f0703b5;
  public static final int x30 = 0x7f0703b6;
  public static final int x300 = 0x7f0703b7;
  public static final int x301 = 0x7f0703b8;
  public static final int x302 = 0x7f0703b9;
  public static final int x303 = 0x7f0703ba;
  public static final int x304 = 0x7f0703bb;
  public static final int x305 = 0x7f0703bc;
  public static final int x306 = 0x7f0703bd;
  public static final int x307 = 0x7f0703be;
  public static final int x308 = 0x7f0703bf;
  public static final int x309 = 0x7f0703c0;
  public static final int x31 = 0x7f0703c1;
  public static final int x310 = 0x7f0703c2;
  public static final int x311 = 0x7f0703c3;
  public static final int x312 = 0x7f0703c4;
  public static final int x313 = 0x7f0703c5;
  public static final int x314 = 0x7f0703c6;
  public static final int x315 = 0x7f0703c7;
  public static final int x316 = 0x7f0703c8;
  public static final int x317 = 0x7f0703c9;
  public static final int x318 = 0x7f0703ca;
  public static final int x319 = 0x7f0703cb;
  public static final int x32 = 0x7f0703cc;
  public static final int x320 = 0x7f0703cd;
  public static final int x321 = 0x7f0703ce;
  public static final int x322 = 0x7f0703cf;
  public static final int x323 = 0x7f0703d0;
  public static final int x324 = 0x7f0703d1;
  public static final int x325 = 0x7f0703d2;
  public static final int x326 = 0x7f0703d3;
  public static final int x327 = 0x7f0703d4;
  public static final int x328 = 0x7f0703d5;
  public static final int x329 = 0x7f0703d6;
  public static final int x33 = 0x7f0703d7;
  public static final int x330 = 0x7f0703d8;
  public static final int x331 = 0x7f0703d9;
  public static final int x332 = 0x7f0703da;
  public static final int x333 = 0x7f0703db;
  public static final int x334 = 0x7f0703dc;
  public static final int x335 = 0x7f0703dd;
  public static final int x336 = 0x7f0703de;
  public static final int x337 = 0x7f0703df;
  public static final int x338 = 0x7f0703e0;
  public static final int x339 = 0x7f0703e1;
  public static final int x34 = 0x7f0703e2;
  public static final int x340 = 0x7f0703e3;
  public static final int x341 = 0x7f0703e4;
  public static final int x342 = 0x7f0703e5;
  public static final int x343 = 0x7f0703e6;
  public static final int x344 = 0x7f0703e7;
  public static final int x345 = 0x7f0703e8;
  public static final int x346 = 0x7f0703e9;
  public static final int x347 = 0x7f0703ea;
  public static final int x348 = 0x7f0703eb;
  public static final int x349 = 0x7f0703ec;
  public static final int x35 = 0x7f0703ed;
  public static final int x350 = 0x7f0703ee;
  public static final int x351 = 0x7f0703ef;
  public static final int x352 = 0x7f0703f0;
  public static final int x353 = 0x7f0703f1;
  public static final int x354 = 0x7f0703f2;
  public static final int x355 = 0x7f0703f3;
  public static final int x356 = 0x7f0703f4;
  public static final int x357 = 0x7f0703f5;
  public static final int x358 = 0x7f0703f6;
  public static final int x359 = 0x7f0703f7;
  public static final int x36 = 0x7f0703f8;
  public static final int x360 = 0x7f0703f9;
  public static final int x361 = 0x7f0703fa;
  public static final int x362 = 0x7f0703fb;
  public static final int x363 = 0x7f0703fc;
  public static final int x364 = 0x7f0703fd;
  public static final int x365 = 0x7f0703fe;
  public static final int x366 = 0x7f0703ff;
  public static final int x367 = 0x7f070400;
  public static final int x368 = 0x7f070401;
  public static final int x369 = 0x7f070402;
  public static final int x37 = 0x7f070403;
  public static final int x370 = 0x7f070404;
  public static final int x371 = 0x7f070405;
  public static final int x372 = 0x7f070406;
  public static final int x373 = 0x7f070407;
  public static final int x374 = 0x7f070408;
  public static final int x375 = 0x7f070409;
  public static final int x376 = 0x7f07040a;
  public static final int x377 = 0x7f07040b;
  public static final int x378 = 0x7f07040c;
  public static final int x379 = 0x7f07040d;
  public static final int x38 = 0x7f07040e;
  public static final int x380 = 0x7f07040f;
  public static final int x381 = 0x7f070410;
  public static final int x382 = 0x7f070411;
  public static final int x383 = 0x7f070412;
  public static final int x384 = 0x7f070413;
  public static final int x385 = 0x7f070414;
  public static final int x386 = 0x7f070415;
  public static final int x387 = 0x7f070416;
  public static final int x388 = 0x7f070417;
  public static final int x389 = 0x7f070418;
  public static final int x39 = 0x7f070419;
  public static final int x390 = 0x7f07041a;
  public static final int x391 = 0x7f07041b;
  public static final int x392 = 0x7f07041c;
  public static final int x393 = 0x7f07041d;
  public static final int x394 = 0x7f07041e;
  public static final int x395 = 0x7f07041f;
  public static final int x396 = 0x7f070420;
  public static final int x397 = 0x7f070421;
  public static final int x398 = 0x7f070422;
  public static final int x399 = 0x7f070423;
  /**
   * x4 follows x399 at 0x7f070424.
   */
  public static final int x4 = 0x7f070424;
  public static final int x40 = 0x7f070425;
  public static final int x400 = 0x7f070426;
  public static final int x401 = 0x7f070427;
  public static final int x402 = 0x7f070428;
  public static final int x403 = 0x7f070429;
  public static final int x404 = 0x7f07042a;
  public static final int x405 = 0x7f07042b;
  public static final int x406 = 0x7f07042c;
  public static final int x407 = 0x7f07042d;
  public static final int x408 = 0x7f07042e;
  public static final int x409 = 0x7f07042f;
  public static final int x41 = 0x7f070430;
  public static final int x410 = 0x7f070431;
  public static final int x411 = 0x7f070432;
  public static final int x412 = 0x7f070433;
  public static final int x413 = 0x7f070434;
  public static final int x414 = 0x7f070435;
  public static final int x415 = 0x7f070436;
  public static final int x416 = 0x7f070437;
  public static final int x417 = 0x7f070438;
  public static final int x418 = 0x7f070439;
  public static final int x419 = 0x7f07043a;
  public static final int x42 = 0x7f07043b;
  public static final int x420 = 0x7f07043c;
  public static final int x421 = 0x7f07043d;
  public static final int x422 = 0x7f07043e;
  public static final int x423 = 0x7f07043f;
  public static final int x424 = 0x7f070440;
  public static final int x425 = 0x7f070441;
  public static final int x426 = 0x7f070442;
  public static final int x427 = 0x7f070443;
  public static final int x428 = 0x7f070444;
  public static final int x429 = 0x7f070445;
  public static final int x43 = 0x7f070446;
  public static final int x430 = 0x7f070447;
  public static final int x431 = 0x7f070448;
  public static final int x432 = 0x7f070449;
  public static final int x433 = 0x7f07044a;
  public static final int x434 = 0x7f07044b;
  public static final int x435 = 0x7f07044c;
  public static final int x436 = 0x7f07044d;
  public static final int x437 = 0x7f07044e;
  public static final int x438 = 0x7f07044f;
  public static final int x439 = 0x7f070450;
  public static final int x44 = 0x7f070451;
  public static final int x440 = 0x7f070452;
  public static final int x441 = 0x7f070453;
  public static final int x442 = 0x7f070454;
  public static final int x443 = 0x7f070455;
  public static final int x444 = 0x7f070456;
  public static final int x445 = 0x7f070457;
  public static final int x446 = 0x7f070458;
  public static final int x447 = 0x7f070459;
  public static final int x448 = 0x7f07045a;
  public static final int x449 = 0x7f07045b;
  public static final int x45 = 0x7f07045c;
  public static final int x450 = 0x7f07045d;
  public static final int x451 = 0x7f07045e;
  public static final int x452 = 0x7f07045f;
  public static final int x453 = 0x7f070460;
  public static final int x454 = 0x7f070461;
  public static final int x455 = 0x7f070462;
  public static final int x456 = 0x7f070463;
  public static final int x457 = 0x7f070464;
  public static final int x458 = 0x7f070465;
  public static final int x459 = 0x7f070466;
  public static final int x46 = 0x7f070467;
  public static final int x460 = 0x7f070468;
  public static final int x461 = 0x7f070469;
  public static final int x462 = 0x7f07046a;
  public static final int x463 = 0x7f07046b;
  public static final int x464 = 0x7f07046c;
  public static final int x465 = 0x7f07046d;
  public static final int x466 = 0x7f07046e;
  public static final int x467 = 0x7f07046f;
  public static final int x468 = 0x7f070470;
  public static final int x469 = 0x7f070471;
  public static final int x47 = 0x7f070472;
  public static final int x470 = 0x7f070473;
  public static final int x471 = 0x7f070474;
  public static final int x472 = 0x7f070475;
  public static final int x473 = 0x7f070476;
  public static final int x474 = 0x7f070477;
  public static final int x475 = 0x7f070478;
  public static final int x476 = 0x7f070479;
  public static final int x477 = 0x7f07047a;
  public static final int x478 = 0x7f07047b;
  public static final int x479 = 0x7f07047c;
  public static final int x48 = 0x7f07047d;
  public static final int x480 = 0x7f07047e;
  public static final int x481 = 0x7f07047f;
  public static final int x482 = 0x7f070480;
  public static final int x483 = 0x7f070481;
  public static final int x484 = 0x7f070482;
  public static final int x485 = 0x7f070483;
  public static final int x486 = 0x7f070484;
  public static final int x487 = 0x7f070485;
  public static final int x488 = 0x7f070486;
  public static final int x489 = 0x7f070487;
  public static final int x49 = 0x7f070488;
  public static final int x490 = 0x7f070489;
  public static final int x491 = 0x7f07048a;
  public static final int x492 = 0x7f07048b;
  public static final int x493 = 0x7f07048c;
  public static final int x494 = 0x7f07048d;
  public static final int x495 = 0x7f07048e;
  public static final int x496 = 0x7f07048f;
  public static final int x497 = 0x7f070490;
  public static final int x498 = 0x7f070491;
  public static final int x499 = 0x7f070492;
  /**
   * x5 follows x499 at 0x7f070493.
   */
  public static final int x5 = 0x7f070493;
  public static final int x50 = 0x7f070494;
  public static final int x500 = 0x7f070495;
  public static final int x501 = 0x7f070496;
  public static final int x502 = 0x7f070497;
  public static final int x503 = 0x7f070498;
  public static final int x504 = 0x7f070499;
  public static final int x505 = 0x7f07049a;
  public static final int x506 = 0x7f07049b;
  public static final int x507 = 0x7f07049c;
  public static final int x508 = 0x7f07049d;
  public static final int x509 = 0x7f07049e;
  public static final int x51 = 0x7f07049f;
  public static final int x510 = 0x7f0704a0;
  public static final int x511 = 0x7f0704a1;
  public static final int x512 = 0x7f0704a2;
  public static final int x513 = 0x7f0704a3;
  public static final int x514 = 0x7f0704a4;
  public static final int x515 = 0x7f0704a5;
  public static final int x516 = 0x7f0704a6;
  public static final int x517 = 0x7f0704a7;
  public static final int x518 = 0x7f0704a8;
  public static final int x519 = 0x7f0704a9;
  public static final int x52 = 0x7f0704aa;
  public static final int x520 = 0x7f0704ab;
  public static final int x521 = 0x7f0704ac;
  public static final int x522 = 0x7f0704ad;
  public static final int x523 = 0x7f0704ae;
  public static final int x524 = 0x7f0704af;
  public static final int x525 = 0x7f0704b0;
  public static final int x526 = 0x7f0704b1;
  public static final int x527 = 0x7f0704b2;
  public static final int x528 = 0x7f0704b3;
  public static final int x529 = 0x7f0704b4;
  public static final int x53 = 0x7f0704b5;
  public static final int x530 = 0x7f0704b6;
  public static final int x531 = 0x7f0704b7;
  public static final int x532 = 0x7f0704b8;
  public static final int x533 = 0x7f0704b9;
  public static final int x534 = 0x7f0704ba;
  public static final int x535 = 0x7f0704bb;
  public static final int x536 = 0x7f0704bc;
  public static final int x537 = 0x7f0704bd;
  public static final int x538 = 0x7f0704be;
  public static final int x539 = 0x7f0704bf;
  public static final int x54 = 0x7f0704c0;
  public static final int x540 = 0x7f0704c1;
  public static final int x541 = 0x7f0704c2;
  public static final int x542 = 0x7f0704c3;
  public static final int x543 = 0x7f0704c4;
  public static final int x544 = 0x7f0704c5;
  public static final int x545 = 0x7f0704c6;
  public static final int x546 = 0x7f0704c7;
  public static final int x547 = 0x7f0704c8;
  public static final int x548 = 0x7f0704c9;
  public static final int x549 = 0x7f0704ca;
  public static final int x55 = 0x7f0704cb;
  public static final int x550 = 0x7f0704cc;
  public static final int x551 = 0x7f0704cd;
  public static final int x552 = 0x7f0704ce;
  public static final int x553 = 0x7f0704cf;
  public static final int x554 = 0x7f0704d0;
  public static final int x555 = 0x7f0704d1;
  public static final int x556 = 0x7f0704d2;
  public static final int x557 = 0x7f0704d3;
  public static final int x558 = 0x7f0704d4;
  public static final int x559 = 0x7f0704d5;
  public static final int x56 = 0x7f0704d6;
  public static final int x560 = 0x7f0704d7;
  public static final int x561 = 0x7f0704d8;
  public static final int x562 = 0x7f0704d9;
  public static final int x563 = 0x7f0704da;
  public static final int x564 = 0x7f0704db;
  public static final int x565 = 0x7f0704dc;
  public static final int x566 = 0x7f0704dd;
  public static final int x567 = 0x7f0704de;
  public static final int x568 = 0x7f0704df;
  public static final int x569 = 0x7f0704e0;
  public static final int x57 = 0x7f0704e1;
  public static final int x570 = 0x7f0704e2;
  public static final int x571 = 0x7f0704e3;
  public static final int x572 = 0x7f0704e4;
  public static final int x573 = 0x7f0704e5;
  public static final int x574 = 0x7f0704e6;
  public static final int x575 = 0x7f0704e7;
  public static final int x576 = 0x7f0704e8;
  public static final int x577 = 0x7f0704e9;
  public static final int x578 = 0x7f0704ea;
  public static final int x579 = 0x7f0704eb;
  public static final int x58 = 0x7f0704ec;
  public static final int x580 = 0x7f0704ed;
  public static final int x581 = 0x7f0704ee;
  public static final int x582 = 0x7f0704ef;
  public static final int x583 = 0x7f0704f0;
  public static final int x584 = 0x7f0704f1;
  public static final int x585 = 0x7f0704f2;
  public static final int x586 = 0x7f0704f3;
  public static final int x587 = 0x7f0704f4;
  public static final int x588 = 0x7f0704f5;
  public static final int x589 = 0x7f0704f6;
  public static final int x59 = 0x7f0704f7;
  public static final int x590 = 0x7f0704f8;
  public static final int x591 = 0x7f0704f9;
  public static final int x592 = 0x7f0704fa;
  public static final int x593 = 0x7f0704fb;
  public static final int x594 = 0x7f0704fc;
  public static final int x595 = 0x7f0704fd;
  public static final int x596 = 0x7f0704fe;
  public static final int x597 = 0x7f0704ff;
  public static final int x598 = 0x7f070500;
  public static final int x599 = 0x7f070501;
  /**
   * x6 follows x599 at 0x7f070502.
   */
  public static final int x6 = 0x7f070502;
  public static final int x60 = 0x7f070503;
  public static final int x600 = 0x7f070504;
  public static final int x601 = 0x7f070505;
  public static final int x602 = 0x7f070506;
  public static final int x603 = 0x7f070507;
  public static final int x604 = 0x7f070508;
  public static final int x605 = 0x7f070509;
  public static final int x606 = 0x7f07050a;
  public static final int x607 = 0x7f07050b;
  public static final int x608 = 0x7f07050c;
  public static final int x609 = 0x7f07050d;
  public static final int x61 = 0x7f07050e;
  public static final int x610 = 0x7f07050f;
  public static final int x611 = 0x7f070510;
  public static final int x612 = 0x7f070511;
  public static final int x613 = 0x7f070512;
  public static final int x614 = 0x7f070513;
  public static final int x615 = 0x7f070514;
  public static final int x616 = 0x7f070515;
  public static final int x617 = 0x7f070516;
  public static final int x618 = 0x7f070517;
  public static final int x619 = 0x7f070518;
  public static final int x62 = 0x7f070519;
  public static final int x620 = 0x7f07051a;
  public static final int x621 = 0x7f07051b;
  public static final int x622 = 0x7f07051c;
  public static final int x623 = 0x7f07051d;
  public static final int x624 = 0x7f07051e;
  public static final int x625 = 0x7f07051f;
  public static final int x626 = 0x7f070520;
  public static final int x627 = 0x7f070521;
  public static final int x628 = 0x7f070522;
  public static final int x629 = 0x7f070523;
  public static final int x63 = 0x7f070524;
  public static final int x630 = 0x7f070525;
  public static final int x631 = 0x7f070526;
  public static final int x632 = 0x7f070527;
  public static final int x633 = 0x7f070528;
  public static final int x634 = 0x7f070529;
  public static final int x635 = 0x7f07052a;
  public static final int x636 = 0x7f07052b;
  public static final int x637 = 0x7f07052c;
  public static final int x638 = 0x7f07052d;
  public static final int x639 = 0x7f07052e;
  public static final int x64 = 0x7f07052f;
  public static final int x640 = 0x7f070530;
  public static final int x641 = 0x7f070531;
  public static final int x642 = 0x7f070532;
  public static final int x643 = 0x7f070533;
  public static final int x644 = 0x7f070534;
  public static final int x645 = 0x7f070535;
  public static final int x646 = 0x7f070536;
  public static final int x647 = 0x7f070537;
  public static final int x648 = 0x7f070538;
  public static final int x649 = 0x7f070539;
  public static final int x65 = 0x7f07053a;
  public static final int x650 = 0x7f07053b;
  public static final int x651 = 0x7f07053c;
  public static final int x652 = 0x7f07053d;
  public static final int x653 = 0x7f07053e;
  public static final int x654 = 0x7f07053f;
  public static final int x655 = 0x7f070540;
  public static final int x656 = 0x7f070541;
  public static final int x657 = 0x7f070542;
  public static final int x658 = 0x7f070543;
  public static final int x659 = 0x7f070544;
  public static final int x66 = 0x7f070545;
  public static final int x660 = 0x7f070546;
  public static final int x661 = 0x7f070547;
  public static final int x662 = 0x7f070548;
  public static final int x663 = 0x7f070549;
  public static final int x664 = 0x7f07054a;
  public static final int x665 = 0x7f07054b;
  public static final int x666 = 0x7f07054c;
  public static final int x667 = 0x7f07054d;
  public static final int x668 = 0x7f07054e;
  public static final int x669 = 0x7f07054f;
  public static final int x67 = 0x7f070550;
  public static final int x670 = 0x7f070551;
  public static final int x671 = 0x7f070552;
  public static final int x672 = 0x7f070553;
  public static final int x673 = 0x7f070554;
  public static final int x674 = 0x7f070555;
  public static final int x675 = 0x7f070556;
  public static final int x676 = 0x7f070557;
  public static final int x677 = 0x7f070558;
  public static final int x678 = 0x7f070559;
  public static final int x679 = 0x7f07055a;
  public static final int x68 = 0x7f07055b;
  public static final int x680 = 0x7f07055c;
  public static final int x681 = 0x7f07055d;
  public static final int x682 = 0x7f07055e;
  public static final int x683 = 0x7f07055f;
  public static final int x684 = 0x7f070560;
  public static final int x685 = 0x7f070561;
  public static final int x686 = 0x7f070562;
  public static final int x687 = 0x7f070563;
  public static final int x688 = 0x7f070564;
  public static final int x689 = 0x7f070565;
  public static final int x69 = 0x7f070566;
  public static final int x690 = 0x7f070567;
  public static final int x691 = 0x7f070568;
  public static final int x692 = 0x7f070569;
  public static final int x693 = 0x7f07056a;
  public static final int x694 = 0x7f07056b;
  public static final int x695 = 0x7f07056c;
  public static final int x696 = 0x7f07056d;
  public static final int x697 = 0x7f07056e;
  public static final int x698 = 0x7f07056f;
  public static final int x699 = 0x7f070570;
  /**
   * x7 follows x699 at 0x7f070571.
   */
  public static final int x7 = 0x7f070571;
  public static final int x70 = 0x7f070572;
  public static final int x700 = 0x7f070573;
  public static final int x701 = 0x7f070574;
  public static final int x702 = 0x7f070575;
  public static final int x703 = 0x7f070576;
  public static final int x704 = 0x7f070577;
  public static final int x705 = 0x7f070578;
  public static final int x706 = 0x7f070579;
  public static final int x707 = 0x7f07057a;
  public static final int x708 = 0x7f07057b;
  public static final int x709 = 0x7f07057c;
  public static final int x71 = 0x7f07057d;
  public static final int x710 = 0x7f07057e;
  public static final int x711 = 0x7f07057f;
  public static final int x712 = 0x7f070580;
  public static final int x713 = 0x7f070581;
  public static final int x714 = 0x7f070582;
  public static final int x715 = 0x7f070583;
  public static final int x716 = 0x7f070584;
  public static final int x717 = 0x7f070585;
  public static final int x718 = 0x7f070586;
  public static final int x719 = 0x7f070587;
  public static final int x72 = 0x7f070588;
  public static final int x720 = 0x7f070589;
  public static final int x721 = 0x7f07058a;
  public static final int x722 = 0x7f07058b;
  public static final int x723 = 0x7f07058c;
  public static final int x724 = 0x7f07058d;
  public static final int x725 = 0x7f07058e;
  public static final int x726 = 0x7f07058f;
  public static final int x727 = 0x7f070590;
  public static final int x728 = 0x7f070591;
  public static final int x729 = 0x7f070592;
  public static final int x73 = 0x7f070593;
  public static final int x730 = 0x7f070594;
  public static final int x731 = 0x7f070595;
  public static final int x732 = 0x7f070596;
  public static final int x733 = 0x7f070597;
  public static final int x734 = 0x7f070598;
  public static final int x735 = 0x7f070599;
  public static final int x736 = 0x7f07059a;
  public static final int x737 = 0x7f07059b;
  public static final int x738 = 0x7f07059c;
  public static final int x739 = 0x7f07059d;
  public static final int x74 = 0x7f07059e;
  public static final int x740 = 0x7f07059f;
  public static final int x741 = 0x7f0705a0;
  public static final int x742 = 0x7f0705a1;
  public static final int x743 = 0x7f0705a2;
  public static final int x744 = 0x7f0705a3;
  public static final int x745 = 0x7f0705a4;
  public static final int x746 = 0x7f0705a5;
  public static final int x747 = 0x7f0705a6;
  public static final int x748 = 0x7f0705a7;
  public static final int x749 = 0x7f0705a8;
  public static final int x75 = 0x7f0705a9;
  /**
   * The x7xx run stops at x750, so x76 follows directly as the next entry, 0x7f0705ab.
   */
  public static final int x750 = 0x7f0705aa;
  public static final int x76 = 0x7f0705ab;
  public static final int x77 = 0x7f0705ac;
  public static final int x78 = 0x7f0705ad;
  public static final int x79 = 0x7f0705ae;
  /**
   * x8 has no x8xx names after it, so x80 follows immediately at 0x7f0705b0.
   */
  public static final int x8 = 0x7f0705af;
  public static final int x80 = 0x7f0705b0;
  public static final int x81 = 0x7f0705b1;
  public static final int x82 = 0x7f0705b2;
  public static final int x83 = 0x7f0705b3;
  public static final int x84 = 0x7f0705b4;
  public static final int x85 = 0x7f0705b5;
  public static final int x86 = 0x7f0705b6;
  public static final int x87 = 0x7f0705b7;
  public static final int x88 = 0x7f0705b8;
  public static final int x89 = 0x7f0705b9;
  /**
   * x9 is 0x7f0705ba and x90 through x99 follow as 0x7f0705bb to 0x7f0705c4.
   */
  public static final int x9 = 0x7f0705ba;
  public static final int x90 = 0x7f0705bb;
  public static final int x91 = 0x7f0705bc;
  public static final int x92 = 0x7f0705bd;
  public static final int x93 = 0x7f0705be;
  public static final int x94 = 0x7f0705bf;
  public static final int x95 = 0x7f0705c0;
  public static final int x96 = 0x7f0705c1;
  public static final int x97 = 0x7f0705c2;
  public static final int x98 = 0x7f0705c3;
  /**
   * Last of the x entries. The group spans 0x7f0702d7 to 0x7f0705c4, i.e. entries 727 to 1220, 494
   * ids in total.
   */
  public static final int x99 = 0x7f0705c4;
  /**
   * The ysf_ names resume ordinary text order after the x run, since "y" sorts after "x".
   */
  public static final int ysf_action_bar_height = 0x7f0705c5;
  public static final int ysf_album_item_height = 0x7f0705c6;
  public static final int ysf_avatar_size = 0x7f0705c7;
  public static final int ysf_bottom_component_margin_horizontal = 0x7f0705c8;
  public static final int ysf_bottom_component_margin_vertical = 0x7f0705c9;
  public static final int ysf_bubble_content_max_width = 0x7f0705ca;
  public static final int ysf_bubble_content_rich_image_max_width = 0x7f0705cb;
  public static final int ysf_bubble_head_margin_horizontal = 0x7f0705cc;
  public static final int ysf_bubble_layout_margin_side = 0x7f0705cd;
  public static final int ysf_bubble_margin_top = 0x7f0705ce;
  public static final int ysf_bubble_max_width = 0x7f0705cf;
  public static final int ysf_bubble_name_layout_margin_bottom = 0x7f0705d0;
  public static final int ysf_bubble_time_layout_margin_bottom = 0x7f0705d1;
  public static final int ysf_bubble_time_layout_margin_top = 0x7f0705d2;
  public static final int ysf_bubble_unread_tip_layout_margin_top = 0x7f0705d3;
  public static final int ysf_button_height = 0x7f0705d4;
  public static final int ysf_button_max_width = 0x7f0705d5;
  public static final int ysf_button_small_height = 0x7f0705d6;
  public static final int ysf_dialog_radius = 0x7f0705d7;
  public static final int ysf_dialog_width = 0x7f0705d8;
  public static final int ysf_divider_height = 0x7f0705d9;
  public static final int ysf_grid_expected_size = 0x7f0705da;
  public static final int ysf_input_panel_image_margin_bottom = 0x7f0705db;
  public static final int ysf_input_panel_image_margin_top = 0x7f0705dc;
  public static final int ysf_input_send_button_corner = 0x7f0705dd;
  public static final int ysf_input_send_button_padding_hor = 0x7f0705de;
  public static final int ysf_input_send_button_padding_ver = 0x7f0705df;
  public static final int ysf_media_grid_size = 0x7f0705e0;
  public static final int ysf_media_grid_spacing = 0x7f0705e1;
  public static final int ysf_message_action_list_height = 0x7f0705e2;
  public static final int ysf_message_action_list_height_modify = 0x7f0705e3;
  public static final int ysf_message_faq_list_height = 0x7f0705e4;
  public static final int ysf_message_input_height = 0x7f0705e5;
  public static final int ysf_message_thumb_corner = 0x7f0705e6;
  /**
   * ysf_text_size_9 is placed at the end of this group (0x7f0705f7) for the same text-ordering
   * reason as space_8 and text_size_h8.
   */
  public static final int ysf_text_size_10 = 0x7f0705e7;
  public static final int ysf_text_size_11 = 0x7f0705e8;
  public static final int ysf_text_size_12 = 0x7f0705e9;
  public static final int ysf_text_size_13 = 0x7f0705ea;
  public static final int ysf_text_size_14 = 0x7f0705eb;
  public static final int ysf_text_size_15 = 0x7f0705ec;
  public static final int ysf_text_size_16 = 0x7f0705ed;
  /**
   * 16sp sorts right after 16 because it has 16 as a prefix, so it takes 0x7f0705ee and pushes 17
   * to 0x7f0705ef.
   */
  public static final int ysf_text_size_16sp = 0x7f0705ee;
  public static final int ysf_text_size_17 = 0x7f0705ef;
  public static final int ysf_text_size_18 = 0x7f0705f0;
  public static final int ysf_text_size_19 = 0x7f0705f1;
  public static final int ysf_text_size_20 = 0x7f0705f2;
  public static final int ysf_text_size_21 = 0x7f0705f3;
  public static final int ysf_text_size_22 = 0x7f0705f4;
  public static final int ysf_text_size_23 = 0x7f0705f5;
  public static final int ysf_text_size_24 = 0x7f0705f6;
  public static final int ysf_text_size_9 = 0x7f0705f7;
  public static final int ysf_title_bar_height = 0x7f0705f8;
  public static final int ysf_title_bar_icon_size = 0x7f0705f9;
  /**
   * Highest entry of the type: 0x05fa = 5*256 + 15*16 + 10 = 1530. The 16-bit entry field allows
   * up to 0xffff, so the type is far from its limit.
   */
  public static final int ysf_title_bar_text_size = 0x7f0705fa;
    }

/**
 * Resource IDs for drawables, one per name. Each value follows the Android PPTTEEEE layout: the
 * package byte, then the type byte, then a 16-bit entry index. Code passes these to Resources or
 * Context lookups, which resolve them against the packaged resource table.
 */
    public static final class drawable {
    /**
     * Worked number: 2131230727 is 0x7F080007. That is package 0x7F (the app's own package), type
     * 0x08 (the drawable type in this table) and entry 7. Every other value here shares the 0x7F08
     * prefix and differs only in the entry index.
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
     * The numbers jump from 2131230805 to 2131230819 here. Entries in the skipped range belong to
     * the same drawable type but are not listed in this class. A new constant must not assume
     * those numbers are free.
     */
    public static final int avd_hide_password = 2131230819;
    public static final int avd_show_password = 2131230820;
    /**
     * Another jump, from 2131230820 to 2131230909. The same rule applies: IDs in the gap may
     * already be allocated elsewhere in the table.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230909;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230910;
    public static final int btn_checkbox_unchecked_mtrl = 2131230911;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230912;
    public static final int btn_radio_off_mtrl = 2131230913;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230914;
    public static final int btn_radio_on_mtrl = 2131230915;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230916;
    public static final int default_banner_small = 2131230940;
    public static final int default_head = 2131230943;
    public static final int design_fab_background = 2131230949;
    public static final int design_ic_visibility = 2131230950;
    public static final int design_ic_visibility_off = 2131230951;
    public static final int design_password_eye = 2131230952;
    public static final int design_snackbar_background = 2131230953;
    public static final int fail_circle_icon = 2131230973;
    public static final int ic_emoji_empty = 2131231125;
    public static final int ic_launcher = 2131231152;
    public static final int ic_menu_selected = 2131231185;
    public static final int ic_mtrl_chip_checked_black = 2131231194;
    public static final int ic_mtrl_chip_checked_circle = 2131231195;
    public static final int ic_mtrl_chip_close_circle = 2131231196;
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
     * Ordering is by string comparison, not by the number in the name. That is why load10, load11
     * and load12 sit between load1 and load2. Code that builds these IDs by adding an offset to
     * load1 would pick up the wrong frame after load1.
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
     * This entry sorts after load9, so its ID directly follows the twelve load frames. It is a
     * separate resource, not a thirteenth frame.
     */
    public static final int load_anim_black_chrysanthemum_list = 2131231314;
    /**
     * A large gap follows load_anim_black_chrysanthemum_list. Adjacent names here are not
     * guaranteed to have adjacent IDs.
     */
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
    public static final int push_pure_close = 2131231454;
    public static final int radius_black = 2131231460;
    public static final int refresh_blue_icon = 2131231476;
    public static final int smart_refresh_arrow_down = 2131231593;
    public static final int stat_sys_third_app_notify = 2131231599;
    public static final int success_circle_icon = 2131231601;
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
     * ysf_amplitude_1 through ysf_amplitude_6 happen to be consecutive, 2131231690 to 2131231695.
     * Single digits sort in numeric order, so arithmetic on these six would hold only while no
     * seventh or higher suffix is added.
     */
    public static final int ysf_amplitude_1 = 2131231690;
    public static final int ysf_amplitude_2 = 2131231691;
    public static final int ysf_amplitude_3 = 2131231692;
    public static final int ysf_amplitude_4 = 2131231693;
    public static final int ysf_amplitude_5 = 2131231694;
    public static final int ysf_amplitude_6 = 2131231695;
    /**
     * ysf_amplitude_list sorts after the numbered entries because "l" follows the digits in string
     * order. It takes the next ID after ysf_amplitude_6.
     */
    public static final int ysf_amplitude_list = 2131231696;
    public static final int ysf_audio_animation_list_left = 2131231697;
    /**
     * The _1, _2 and _3 variants get IDs right after their unsuffixed base name. The base name is
     * the shorter string and sorts first.
     */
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
    /**
     * A trailing "1" makes a separate resource with its own ID, one above the unsuffixed name. The
     * two are not aliases, and changing one does not affect the other.
     */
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
    /**
     * Names are taken exactly as the resource files spell them, including irregular spellings.
     * Renaming a constant here without renaming the resource file breaks the link between field
     * and resource.
     */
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
    /**
     * The field name must match its resource name letter for letter. This one sorts after
     * ysf_msg_blue_back_right_press because of its own spelling.
     */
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
    /**
     * The ID crosses from 2131231999 to 2131232000 here. The entry index is still one above the
     * previous value and the 0x7F08 prefix is unchanged.
     */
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
    /**
     * This is the highest drawable ID listed. An entry added after it in name order would take the
     * next free index, as long as that index is not already used elsewhere in the type.
     */
    public static final int ysf_work_sheet_unread_indicator = 2131232017;

    /**
     * The private constructor stops instantiation. Together with the final class, it means the
     * type is only ever a holder for static constants and is never created or subclassed.
     */
    private drawable() {
    }
    }

/**
 * Holds int handles for string resources, one constant per string name, for code that loads text
 * through the Android resource system rather than using literals. The class is final and has only
 * static constants, so it is a pure lookup table that is never subclassed. Each value is what
 * Resources.getString and similar calls expect. Code should refer to these names, not copy the raw
 * numbers, because the numbers belong to this build's resource table and may change when resources
 * are added or removed.
 */
    public static final class string {
  /**
   * Constants are ordered by name, and the values rise in the same order. Every constant shares
   * the same high bytes, so all of them fall in one block. The numbers are not contiguous across
   * prefixes: there are gaps between groups, for example 0x7f120022 to 0x7f120080. Code must not
   * assume it can step from one id to the next by adding one.
   */
  public static final int abc_action_bar_home_description=0x7f120008;
  public static final int abc_action_bar_up_description=0x7f120009;
  public static final int abc_action_menu_overflow_description=0x7f12000a;
  public static final int abc_action_mode_done=0x7f12000b;
  public static final int abc_activity_chooser_view_see_all=0x7f12000c;
  public static final int abc_activitychooserview_choose_application=0x7f12000d;
  public static final int abc_capital_off=0x7f12000e;
  public static final int abc_capital_on=0x7f12000f;
  public static final int abc_menu_alt_shortcut_label=0x7f120010;
  public static final int abc_menu_ctrl_shortcut_label=0x7f120011;
  public static final int abc_menu_delete_shortcut_label=0x7f120012;
  public static final int abc_menu_enter_shortcut_label=0x7f120013;
  public static final int abc_menu_function_shortcut_label=0x7f120014;
  public static final int abc_menu_meta_shortcut_label=0x7f120015;
  public static final int abc_menu_shift_shortcut_label=0x7f120016;
  public static final int abc_menu_space_shortcut_label=0x7f120017;
  public static final int abc_menu_sym_shortcut_label=0x7f120018;
  public static final int abc_prepend_shortcut_label=0x7f120019;
  public static final int abc_search_hint=0x7f12001a;
  public static final int abc_searchview_description_clear=0x7f12001b;
  public static final int abc_searchview_description_query=0x7f12001c;
  public static final int abc_searchview_description_search=0x7f12001d;
  public static final int abc_searchview_description_submit=0x7f12001e;
  public static final int abc_searchview_description_voice=0x7f12001f;
  public static final int abc_shareactionprovider_share_with=0x7f120020;
  public static final int abc_shareactionprovider_share_with_application=0x7f120021;
  public static final int abc_toolbar_collapse_description=0x7f120022;
  /**
   * From here the names come from several independent groups with no shared prefix. Neighbouring
   * constants are only alphabetically adjacent, not related in meaning, so a lookup by name must
   * use the full name.
   */
  public static final int app_name=0x7f120080;
  public static final int appbar_scrolling_view_behavior=0x7f120081;
  public static final int bottom_sheet_behavior=0x7f1200b6;
  public static final int character_counter_content_description=0x7f1200f2;
  public static final int character_counter_pattern=0x7f1200f4;
  public static final int fab_transformation_scrim_behavior=0x7f12022e;
  public static final int fab_transformation_sheet_behavior=0x7f12022f;
  public static final int hide_bottom_view_on_scroll_behavior=0x7f1202d7;
  /**
   * The hms_ prefix and the jg_ prefix below are kept exactly as they are. These ids are looked up
   * by the code that owns those names, so renaming a constant breaks every reference that spells
   * it.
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
  /**
   * These four names differ only by the last suffix (default, high, low, min). Callers pick one by
   * name, so the suffix set is part of the contract. Removing one makes any reference to it fail
   * to compile.
   */
  public static final int jg_channel_name_p_default=0x7f12033b;
  public static final int jg_channel_name_p_high=0x7f12033c;
  public static final int jg_channel_name_p_low=0x7f12033d;
  public static final int jg_channel_name_p_min=0x7f12033e;
  public static final int mtrl_chip_close_icon_content_description=0x7f1204ba;
  public static final int password_toggle_content_description=0x7f1205a2;
  /**
   * The path_ entries are still string resources, since they sit in this class. Whatever they
   * contain is read as text by their users. Their values are not shown here, so nothing should be
   * assumed about their format.
   */
  public static final int path_password_eye=0x7f1205a3;
  public static final int path_password_eye_mask_strike_through=0x7f1205a4;
  public static final int path_password_eye_mask_visible=0x7f1205a5;
  public static final int path_password_strike_through=0x7f1205a6;
  public static final int push_cat_body=0x7f120657;
  public static final int push_cat_head=0x7f120658;
  public static final int search_menu_title=0x7f120767;
  public static final int status_bar_notification_info_overflow=0x7f1207d0;
  public static final int system_default_channel=0x7f1207e1;
  /**
   * The ucrop_ group forms a dense run of ids, 0x7f1208fe through 0x7f120905, which is eight
   * consecutive values for eight names.
   */
  public static final int ucrop_crop=0x7f1208fe;
  public static final int ucrop_error_input_data_is_absent=0x7f1208ff;
  public static final int ucrop_label_edit_photo=0x7f120900;
  public static final int ucrop_label_original=0x7f120901;
  public static final int ucrop_menu_crop=0x7f120902;
  public static final int ucrop_mutate_exception_hint=0x7f120903;
  public static final int ucrop_rotate=0x7f120904;
  public static final int ucrop_scale=0x7f120905;
  /**
   * The ysf_ group is the largest block, running from 0x7f120959 to 0x7f120aff. That span is 0xaff
   * - 0x959 + 1 = 423 ids, which matches the 423 constants listed from here to the end with no
   * gaps. Names in this block often differ only in case or in a short suffix, such as
   * ysf_file_Cancel against ysf_cancel, or ysf_evaluation_time_out against ysf_evaluation_timeout.
   * Each is a separate resource with its own id.
   */
  public static final int ysf_abandon_edit=0x7f120959;
  public static final int ysf_activity_file_download=0x7f12095a;
  public static final int ysf_activity_leave_message_detail=0x7f12095b;
  public static final int ysf_afternoon_str=0x7f12095c;
  public static final int ysf_again_evaluation=0x7f12095d;
  public static final int ysf_again_select=0x7f12095e;
  public static final int ysf_album_activity_label=0x7f12095f;
  public static final int ysf_album_name_all=0x7f120960;
  public static final int ysf_already_cancel=0x7f120961;
  public static final int ysf_already_evaluation=0x7f120962;
  public static final int ysf_already_evaluation_str=0x7f120963;
  public static final int ysf_already_input_info=0x7f120964;
  public static final int ysf_already_quit_advisory=0x7f120965;
  public static final int ysf_already_quit_session=0x7f120966;
  public static final int ysf_already_reminders=0x7f120967;
  public static final int ysf_annex_str=0x7f120968;
  public static final int ysf_app_name=0x7f120969;
  public static final int ysf_audio_current_mode_is_earphone=0x7f12096a;
  public static final int ysf_audio_current_mode_is_speaker=0x7f12096b;
  public static final int ysf_audio_is_playing_by_earphone=0x7f12096c;
  public static final int ysf_audio_play_by_earphone=0x7f12096d;
  public static final int ysf_audio_play_by_speaker=0x7f12096e;
  public static final int ysf_audio_record_alert=0x7f12096f;
  public static final int ysf_audio_record_cancel_tip=0x7f120970;
  public static final int ysf_audio_record_move_up_to_cancel=0x7f120971;
  public static final int ysf_audio_record_sdcard_not_exist_error=0x7f120972;
  public static final int ysf_audio_record_time_is_up_tips=0x7f120973;
  public static final int ysf_audio_record_touch_to_record=0x7f120974;
  public static final int ysf_audio_record_up_to_complete=0x7f120975;
  public static final int ysf_audio_switch_to_speaker=0x7f120976;
  public static final int ysf_audio_translate=0x7f120977;
  public static final int ysf_audio_translate_failed=0x7f120978;
  public static final int ysf_audio_translate_to_text_failed=0x7f120979;
  public static final int ysf_audio_under_translating=0x7f12097a;
  public static final int ysf_before_yesterday_str=0x7f12097b;
  public static final int ysf_bot_form_can_not_empty=0x7f12097c;
  public static final int ysf_bot_form_disabled=0x7f12097d;
  public static final int ysf_bot_form_input=0x7f12097e;
  public static final int ysf_bot_form_upload_image=0x7f12097f;
  public static final int ysf_bot_form_upload_image_failed=0x7f120980;
  public static final int ysf_bot_form_uploading_image=0x7f120981;
  public static final int ysf_bot_load_more_disabled=0x7f120982;
  public static final int ysf_bot_order_list_title=0x7f120983;
  public static final int ysf_bot_send_product_fail=0x7f120984;
  public static final int ysf_button_apply=0x7f120985;
  public static final int ysf_button_apply_default=0x7f120986;
  public static final int ysf_button_back=0x7f120987;
  public static final int ysf_button_ok=0x7f120988;
  public static final int ysf_button_original=0x7f120989;
  public static final int ysf_button_preview=0x7f12098a;
  public static final int ysf_button_sure=0x7f12098b;
  public static final int ysf_button_sure_default=0x7f12098c;
  public static final int ysf_call_str=0x7f12098d;
  public static final int ysf_cancel=0x7f12098e;
  public static final int ysf_cancel_in_queue=0x7f12098f;
  /**
   * The _in_kb and _in_mb pair are separate resources, so callers choose one by their own unit
   * logic. Nothing in this table selects between them.
   */
  public static final int ysf_capture_video_size_in_kb=0x7f120990;
  public static final int ysf_capture_video_size_in_mb=0x7f120991;
  public static final int ysf_change=0x7f120992;
  public static final int ysf_change_batch=0x7f120993;
  public static final int ysf_choose_video=0x7f120994;
  public static final int ysf_close=0x7f120995;
  public static final int ysf_close_session_fail=0x7f120996;
  public static final int ysf_confirm_send=0x7f120997;
  public static final int ysf_confirm_send_file=0x7f120998;
  public static final int ysf_connect_vedio_device_fail=0x7f120999;
  public static final int ysf_contact_merchant_service=0x7f12099a;
  public static final int ysf_copy_file_exception=0x7f12099b;
  public static final int ysf_copy_has_blank=0x7f12099c;
  public static final int ysf_copy_phone_error_str=0x7f12099d;
  public static final int ysf_copy_phone_str=0x7f12099e;
  public static final int ysf_copy_phone_success_str=0x7f12099f;
  public static final int ysf_corp_emoji_list_empty=0x7f1209a0;
  public static final int ysf_create_text_message_fail=0x7f1209a1;
  public static final int ysf_current_state_cannot_get_worksheet_list=0x7f1209a2;
  public static final int ysf_custom_evaluation_page=0x7f1209a3;
  public static final int ysf_custom_field=0x7f1209a4;
  public static final int ysf_data_empty=0x7f1209a5;
  public static final int ysf_data_error=0x7f1209a6;
  public static final int ysf_data_timeout=0x7f1209a7;
  public static final int ysf_delete_has_blank=0x7f1209a8;
  public static final int ysf_dialog_close_session=0x7f1209a9;
  public static final int ysf_dialog_message_queue=0x7f1209aa;
  public static final int ysf_dialog_quit_queue=0x7f1209ab;
  public static final int ysf_done=0x7f1209ac;
  public static final int ysf_download_for_other_app=0x7f1209ad;
  public static final int ysf_download_progress_description=0x7f1209ae;
  public static final int ysf_download_tips_message=0x7f1209af;
  public static final int ysf_download_tips_sure=0x7f1209b0;
  public static final int ysf_download_tips_title=0x7f1209b1;
  public static final int ysf_download_video=0x7f1209b2;
  public static final int ysf_download_video_fail=0x7f1209b3;
  public static final int ysf_downloaded=0x7f1209b4;
  public static final int ysf_early_morning_str=0x7f1209b5;
  public static final int ysf_empty_text=0x7f1209b6;
  public static final int ysf_enter_store=0x7f1209b7;
  public static final int ysf_error_file_type=0x7f1209b8;
  public static final int ysf_error_gif=0x7f1209b9;
  public static final int ysf_error_no_video_activity=0x7f1209ba;
  public static final int ysf_error_over_count=0x7f1209bb;
  public static final int ysf_error_over_count_default=0x7f1209bc;
  public static final int ysf_error_over_original_count=0x7f1209bd;
  public static final int ysf_error_over_original_size=0x7f1209be;
  public static final int ysf_error_over_quality=0x7f1209bf;
  public static final int ysf_error_type_conflict=0x7f1209c0;
  public static final int ysf_error_under_quality=0x7f1209c1;
  public static final int ysf_evaluation=0x7f1209c2;
  public static final int ysf_evaluation_btn_submit=0x7f1209c3;
  public static final int ysf_evaluation_btn_submitting=0x7f1209c4;
  public static final int ysf_evaluation_bubble_btn_submit=0x7f1209c5;
  public static final int ysf_evaluation_bubble_remark_tips=0x7f1209c6;
  public static final int ysf_evaluation_common=0x7f1209c7;
  public static final int ysf_evaluation_complete=0x7f1209c8;
  public static final int ysf_evaluation_dialog_et_hint_remark=0x7f1209c9;
  public static final int ysf_evaluation_dialog_message=0x7f1209ca;
  public static final int ysf_evaluation_dialog_message_multi=0x7f1209cb;
  public static final int ysf_evaluation_dissatisfied=0x7f1209cc;
  public static final int ysf_evaluation_empty_label=0x7f1209cd;
  public static final int ysf_evaluation_empty_remark=0x7f1209ce;
  public static final int ysf_evaluation_error=0x7f1209cf;
  public static final int ysf_evaluation_message_item_btn=0x7f1209d0;
  public static final int ysf_evaluation_message_item_text=0x7f1209d1;
  public static final int ysf_evaluation_modify=0x7f1209d2;
  public static final int ysf_evaluation_msg_result_tip=0x7f1209d3;
  public static final int ysf_evaluation_much_dissatisfied=0x7f1209d4;
  public static final int ysf_evaluation_much_satisfied=0x7f1209d5;
  public static final int ysf_evaluation_remark_done=0x7f1209d6;
  public static final int ysf_evaluation_resolve_status_label=0x7f1209d7;
  public static final int ysf_evaluation_resolved=0x7f1209d8;
  public static final int ysf_evaluation_result_default_prefix=0x7f1209d9;
  public static final int ysf_evaluation_result_suffix=0x7f1209da;
  public static final int ysf_evaluation_satisfied=0x7f1209db;
  public static final int ysf_evaluation_success=0x7f1209dc;
  public static final int ysf_evaluation_time_out=0x7f1209dd;
  /**
   * This name and the one above it look alike but are different constants with different ids. A
   * caller that mixes them up still compiles but shows the other string.
   */
  public static final int ysf_evaluation_timeout=0x7f1209de;
  public static final int ysf_evaluation_tips=0x7f1209df;
  public static final int ysf_evaluation_unresolve=0x7f1209e0;
  public static final int ysf_exceed_limit_str=0x7f1209e1;
  /**
   * Mixed-case names such as ysf_file_Cancel and ysf_file_OK are kept as they are. Java names are
   * case-sensitive, so ysf_file_OK and ysf_ok are distinct constants.
   */
  public static final int ysf_file_Cancel=0x7f1209e2;
  public static final int ysf_file_ChooseTip=0x7f1209e3;
  public static final int ysf_file_Detail=0x7f1209e4;
  public static final int ysf_file_FileSize=0x7f1209e5;
  public static final int ysf_file_LItem=0x7f1209e6;
  public static final int ysf_file_NotFoundBooks=0x7f1209e7;
  public static final int ysf_file_NotFoundPath=0x7f1209e8;
  public static final int ysf_file_OK=0x7f1209e9;
  public static final int ysf_file_OutSize=0x7f1209ea;
  public static final int ysf_file_SelectAll=0x7f1209eb;
  public static final int ysf_file_Selected=0x7f1209ec;
  public static final int ysf_file_UpOneLevel=0x7f1209ed;
  public static final int ysf_file_download=0x7f1209ee;
  public static final int ysf_file_download_fail=0x7f1209ef;
  public static final int ysf_file_download_file_size=0x7f1209f0;
  public static final int ysf_file_download_progress=0x7f1209f1;
  public static final int ysf_file_invalid=0x7f1209f2;
  public static final int ysf_file_limit_str=0x7f1209f3;
  public static final int ysf_file_open=0x7f1209f4;
  public static final int ysf_file_open_fail=0x7f1209f5;
  public static final int ysf_file_open_tips=0x7f1209f6;
  public static final int ysf_file_out_limit=0x7f1209f7;
  public static final int ysf_file_out_of_date=0x7f1209f8;
  public static final int ysf_file_pick_param_error=0x7f1209f9;
  public static final int ysf_file_str=0x7f1209fa;
  public static final int ysf_first_download_video=0x7f1209fb;
  public static final int ysf_form_is_expired=0x7f1209fc;
  public static final int ysf_friday_str=0x7f1209fd;
  public static final int ysf_from_to_platform=0x7f1209fe;
  public static final int ysf_get_work_sheet_fail_data=0x7f1209ff;
  public static final int ysf_get_worksheet_info_fail=0x7f120a00;
  public static final int ysf_get_worksheet_list_fail=0x7f120a01;
  public static final int ysf_go_call_error=0x7f120a02;
  public static final int ysf_group_status_toast=0x7f120a03;
  public static final int ysf_guess_want_ask=0x7f120a04;
  public static final int ysf_i_want_to_remind=0x7f120a05;
  public static final int ysf_im_choose_video=0x7f120a06;
  public static final int ysf_im_choose_video_file_size_too_large=0x7f120a07;
  public static final int ysf_image_download_failed=0x7f120a08;
  public static final int ysf_image_out_of_memory=0x7f120a09;
  public static final int ysf_image_retake=0x7f120a0a;
  public static final int ysf_image_show_error=0x7f120a0b;
  public static final int ysf_immediately_evaluation=0x7f120a0c;
  public static final int ysf_in_download_str=0x7f120a0d;
  public static final int ysf_info_already_submit=0x7f120a0e;
  public static final int ysf_input_info_str=0x7f120a0f;
  public static final int ysf_input_panel_photo=0x7f120a10;
  public static final int ysf_input_panel_take=0x7f120a11;
  public static final int ysf_input_question_label=0x7f120a12;
  public static final int ysf_input_work_sheet=0x7f120a13;
  public static final int ysf_inputing_title=0x7f120a14;
  public static final int ysf_is_send_video=0x7f120a15;
  public static final int ysf_know_str=0x7f120a16;
  public static final int ysf_last_message_history=0x7f120a17;
  public static final int ysf_leave_activity_label=0x7f120a18;
  public static final int ysf_leave_custom_field_commit_success=0x7f120a19;
  public static final int ysf_leave_menu_activity_label=0x7f120a1a;
  public static final int ysf_leave_message=0x7f120a1b;
  public static final int ysf_leave_message_out_time=0x7f120a1c;
  public static final int ysf_leave_message_require_label=0x7f120a1d;
  public static final int ysf_leave_msg_annex_toast=0x7f120a1e;
  public static final int ysf_leave_msg_custom_field_abort_commit_confirm=0x7f120a1f;
  public static final int ysf_leave_msg_delete_prompt=0x7f120a20;
  public static final int ysf_leave_msg_empty=0x7f120a21;
  public static final int ysf_leave_msg_input_hint=0x7f120a22;
  public static final int ysf_leave_msg_menu_item_all=0x7f120a23;
  public static final int ysf_leave_msg_menu_required_tips=0x7f120a24;
  public static final int ysf_leave_msg_my_leave_msg=0x7f120a25;
  public static final int ysf_leave_msg_null_tip=0x7f120a26;
  public static final int ysf_leave_msg_process_hint=0x7f120a27;
  public static final int ysf_leave_msg_success_str=0x7f120a28;
  public static final int ysf_leave_msg_sure=0x7f120a29;
  public static final int ysf_leave_msg_title=0x7f120a2a;
  public static final int ysf_line_up_for_me=0x7f120a2b;
  public static final int ysf_loading=0x7f120a2c;
  public static final int ysf_loading_str=0x7f120a2d;
  public static final int ysf_logging_im=0x7f120a2e;
  public static final int ysf_login_nim_sdk=0x7f120a2f;
  public static final int ysf_look_video=0x7f120a30;
  public static final int ysf_look_video_fail=0x7f120a31;
  public static final int ysf_look_video_fail_try_again=0x7f120a32;
  public static final int ysf_matiss_activity_label=0x7f120a33;
  public static final int ysf_media_exception=0x7f120a34;
  public static final int ysf_menu_close_session=0x7f120a35;
  public static final int ysf_menu_request_staff=0x7f120a36;
  public static final int ysf_menu_request_vip_staff=0x7f120a37;
  public static final int ysf_menu_shop_name=0x7f120a38;
  public static final int ysf_message_expired_and_input_message_use_service=0x7f120a39;
  public static final int ysf_message_new_message_tips=0x7f120a3a;
  public static final int ysf_message_read=0x7f120a3b;
  public static final int ysf_message_reference=0x7f120a3c;
  public static final int ysf_message_robot_evaluation_guide=0x7f120a3d;
  public static final int ysf_message_robot_evaluation_hint=0x7f120a3e;
  public static final int ysf_message_text_yidun_tips=0x7f120a3f;
  public static final int ysf_message_unread=0x7f120a40;
  public static final int ysf_monday_str=0x7f120a41;
  public static final int ysf_morning_str=0x7f120a42;
  public static final int ysf_msg_file_downloaded=0x7f120a43;
  public static final int ysf_msg_file_expired=0x7f120a44;
  public static final int ysf_msg_file_not_downloaded=0x7f120a45;
  public static final int ysf_msg_notify_audio=0x7f120a46;
  public static final int ysf_msg_notify_card=0x7f120a47;
  public static final int ysf_msg_notify_custom_default=0x7f120a48;
  public static final int ysf_msg_notify_custom_send=0x7f120a49;
  public static final int ysf_msg_notify_default_title=0x7f120a4a;
  public static final int ysf_msg_notify_file=0x7f120a4b;
  public static final int ysf_msg_notify_hide=0x7f120a4c;
  public static final int ysf_msg_notify_image=0x7f120a4d;
  public static final int ysf_msg_notify_label=0x7f120a4e;
  public static final int ysf_msg_notify_leave=0x7f120a4f;
  public static final int ysf_msg_notify_location=0x7f120a50;
  public static final int ysf_msg_notify_multi_person=0x7f120a51;
  public static final int ysf_msg_notify_notification=0x7f120a52;
  public static final int ysf_msg_notify_order=0x7f120a53;
  public static final int ysf_msg_notify_ticker_text=0x7f120a54;
  public static final int ysf_msg_notify_tip=0x7f120a55;
  public static final int ysf_msg_notify_video=0x7f120a56;
  public static final int ysf_msg_quit_queue_failed=0x7f120a57;
  public static final int ysf_msg_quit_session_failed=0x7f120a58;
  public static final int ysf_msg_quit_session_tips=0x7f120a59;
  public static final int ysf_mute_label=0x7f120a5a;
  public static final int ysf_my_worksheet_submit_success=0x7f120a5b;
  public static final int ysf_network_broken=0x7f120a5c;
  public static final int ysf_network_cannot_use=0x7f120a5d;
  public static final int ysf_network_error=0x7f120a5e;
  public static final int ysf_network_unable=0x7f120a5f;
  public static final int ysf_new_message=0x7f120a60;
  public static final int ysf_next_consultation=0x7f120a61;
  public static final int ysf_night_str=0x7f120a62;
  public static final int ysf_no=0x7f120a63;
  public static final int ysf_no_permission_audio_error=0x7f120a64;
  public static final int ysf_no_permission_camera=0x7f120a65;
  public static final int ysf_no_permission_file=0x7f120a66;
  public static final int ysf_no_permission_photo=0x7f120a67;
  public static final int ysf_no_permission_save_image=0x7f120a68;
  public static final int ysf_no_permission_save_video=0x7f120a69;
  public static final int ysf_no_permission_send_audio=0x7f120a6a;
  public static final int ysf_no_permission_video=0x7f120a6b;
  public static final int ysf_no_staff=0x7f120a6c;
  public static final int ysf_no_staff_disabled=0x7f120a6d;
  public static final int ysf_no_submit_record=0x7f120a6e;
  public static final int ysf_ok=0x7f120a6f;
  public static final int ysf_ok_check=0x7f120a70;
  public static final int ysf_order_id=0x7f120a71;
  public static final int ysf_order_time=0x7f120a72;
  public static final int ysf_phone_number_less=0x7f120a73;
  public static final int ysf_photo_grid_capture=0x7f120a74;
  public static final int ysf_pick_file_activity_label=0x7f120a75;
  public static final int ysf_pick_video_record=0x7f120a76;
  public static final int ysf_picker_image_album_empty=0x7f120a77;
  public static final int ysf_picker_image_album_loading=0x7f120a78;
  public static final int ysf_picker_image_choose_from_photo_album=0x7f120a79;
  public static final int ysf_picker_image_error=0x7f120a7a;
  public static final int ysf_picker_image_exceed_max_image_select=0x7f120a7b;
  public static final int ysf_picker_image_folder=0x7f120a7c;
  public static final int ysf_picker_image_folder_info=0x7f120a7d;
  public static final int ysf_picker_image_preview=0x7f120a7e;
  public static final int ysf_picker_image_preview_original=0x7f120a7f;
  public static final int ysf_picker_image_preview_original_select=0x7f120a80;
  public static final int ysf_picker_image_sdcard_not_enough_error=0x7f120a81;
  public static final int ysf_picker_image_send_select=0x7f120a82;
  public static final int ysf_picker_video_from_photo_album=0x7f120a83;
  public static final int ysf_picture_label=0x7f120a84;
  public static final int ysf_picture_save_fail=0x7f120a85;
  public static final int ysf_picture_save_to=0x7f120a86;
  public static final int ysf_platform_to_corp=0x7f120a87;
  public static final int ysf_platform_to_corp_expired=0x7f120a88;
  public static final int ysf_please_choose_str=0x7f120a89;
  public static final int ysf_please_clink_btn_input_info=0x7f120a8a;
  public static final int ysf_please_input_str=0x7f120a8b;
  public static final int ysf_please_tell_us_reason=0x7f120a8c;
  public static final int ysf_product_id=0x7f120a8d;
  /**
   * The ysf_ptr_ entries come in pull, release, in-progress, succeed and failed forms for both
   * load and refresh. Code that drives a pull-to-refresh view usually needs the whole set, so
   * removing one leaves a state with no text.
   */
  public static final int ysf_ptr_load_completed=0x7f120a8e;
  public static final int ysf_ptr_load_failed=0x7f120a8f;
  public static final int ysf_ptr_load_succeed=0x7f120a90;
  public static final int ysf_ptr_loading=0x7f120a91;
  public static final int ysf_ptr_pull_to_load=0x7f120a92;
  public static final int ysf_ptr_pull_to_refresh=0x7f120a93;
  public static final int ysf_ptr_refresh_failed=0x7f120a94;
  public static final int ysf_ptr_refresh_succeed=0x7f120a95;
  public static final int ysf_ptr_refreshing=0x7f120a96;
  public static final int ysf_ptr_release_to_load=0x7f120a97;
  public static final int ysf_ptr_release_to_refresh=0x7f120a98;
  public static final int ysf_query_product=0x7f120a99;
  public static final int ysf_queue_ing_and_end_again_request=0x7f120a9a;
  public static final int ysf_re_download_message=0x7f120a9b;
  public static final int ysf_re_send_has_blank=0x7f120a9c;
  public static final int ysf_re_send_message=0x7f120a9d;
  public static final int ysf_refresh_str=0x7f120a9e;
  public static final int ysf_reload_data=0x7f120a9f;
  public static final int ysf_remind_fail=0x7f120aa0;
  public static final int ysf_remind_success=0x7f120aa1;
  public static final int ysf_reminders_ing_str=0x7f120aa2;
  public static final int ysf_request_fail_str=0x7f120aa3;
  public static final int ysf_requesting_staff=0x7f120aa4;
  public static final int ysf_require_field=0x7f120aa5;
  public static final int ysf_retry_connect=0x7f120aa6;
  public static final int ysf_robot_answer_useful=0x7f120aa7;
  public static final int ysf_robot_answer_useless=0x7f120aa8;
  public static final int ysf_robot_cannot_submit_form=0x7f120aa9;
  public static final int ysf_robot_evaluate_disable=0x7f120aaa;
  public static final int ysf_robot_message_str=0x7f120aab;
  public static final int ysf_robot_msg_invalid=0x7f120aac;
  public static final int ysf_robot_recent_content=0x7f120aad;
  public static final int ysf_robot_reply=0x7f120aae;
  public static final int ysf_saturday_str=0x7f120aaf;
  public static final int ysf_save_str=0x7f120ab0;
  public static final int ysf_save_to_device=0x7f120ab1;
  public static final int ysf_see_complete_info=0x7f120ab2;
  public static final int ysf_see_more=0x7f120ab3;
  public static final int ysf_select_again_timeout=0x7f120ab4;
  public static final int ysf_select_date=0x7f120ab5;
  public static final int ysf_select_date_time=0x7f120ab6;
  public static final int ysf_select_file_str=0x7f120ab7;
  public static final int ysf_select_question_is_resolve=0x7f120ab8;
  public static final int ysf_selected_preview_activity_label=0x7f120ab9;
  public static final int ysf_send=0x7f120aba;
  public static final int ysf_send_card_error=0x7f120abb;
  public static final int ysf_send_card_robot=0x7f120abc;
  public static final int ysf_send_fail_str=0x7f120abd;
  public static final int ysf_send_link=0x7f120abe;
  public static final int ysf_send_message_disallow_as_requesting=0x7f120abf;
  public static final int ysf_send_string=0x7f120ac0;
  public static final int ysf_send_video_info=0x7f120ac1;
  public static final int ysf_service_in_queue=0x7f120ac2;
  public static final int ysf_service_in_queue_hide_length=0x7f120ac3;
  public static final int ysf_service_product_invalid=0x7f120ac4;
  public static final int ysf_service_quit_queue=0x7f120ac5;
  public static final int ysf_service_source_title_notification=0x7f120ac6;
  public static final int ysf_service_title_default=0x7f120ac7;
  public static final int ysf_session_already_end=0x7f120ac8;
  public static final int ysf_session_already_quit=0x7f120ac9;
  public static final int ysf_session_close_cannot_evaluation=0x7f120aca;
  public static final int ysf_session_ing_and_end_again_request=0x7f120acb;
  public static final int ysf_some_error_happened=0x7f120acc;
  public static final int ysf_some_error_kickout=0x7f120acd;
  public static final int ysf_staff_assigned=0x7f120ace;
  public static final int ysf_staff_assigned_with_group=0x7f120acf;
  public static final int ysf_staff_name_group=0x7f120ad0;
  public static final int ysf_staff_withdrawal_str=0x7f120ad1;
  public static final int ysf_start_camera_to_record_failed=0x7f120ad2;
  public static final int ysf_start_file_select_fail=0x7f120ad3;
  public static final int ysf_state_cannot_evaluation=0x7f120ad4;
  public static final int ysf_stop_fail_maybe_stopped=0x7f120ad5;
  public static final int ysf_submit_ing_str=0x7f120ad6;
  public static final int ysf_sunday_str=0x7f120ad7;
  public static final int ysf_system_message_name=0x7f120ad8;
  public static final int ysf_thanks_feedback=0x7f120ad9;
  public static final int ysf_thursday_str=0x7f120ada;
  public static final int ysf_today_str=0x7f120adb;
  public static final int ysf_transfer_staff_error=0x7f120adc;
  public static final int ysf_tuesday_str=0x7f120add;
  public static final int ysf_unknown_desc=0x7f120ade;
  public static final int ysf_unknown_title=0x7f120adf;
  public static final int ysf_unselect_str=0x7f120ae0;
  public static final int ysf_user_work_sheet_activity_label=0x7f120ae1;
  public static final int ysf_video_exception=0x7f120ae2;
  public static final int ysf_video_play=0x7f120ae3;
  public static final int ysf_video_record=0x7f120ae4;
  public static final int ysf_video_record_begin=0x7f120ae5;
  public static final int ysf_video_record_short=0x7f120ae6;
  public static final int ysf_video_record_symbol=0x7f120ae7;
  public static final int ysf_video_save_fail=0x7f120ae8;
  public static final int ysf_video_save_success=0x7f120ae9;
  public static final int ysf_video_save_to=0x7f120aea;
  public static final int ysf_video_save_to_local=0x7f120aeb;
  public static final int ysf_video_send_by=0x7f120aec;
  public static final int ysf_video_size_str=0x7f120aed;
  public static final int ysf_watch_picture_activity_label=0x7f120aee;
  public static final int ysf_wednesday_str=0x7f120aef;
  public static final int ysf_work_sheet_auth=0x7f120af0;
  public static final int ysf_work_sheet_detail_activity_label=0x7f120af1;
  public static final int ysf_work_sheet_info_str=0x7f120af2;
  public static final int ysf_work_sheet_label=0x7f120af3;
  public static final int ysf_work_sheet_list_count=0x7f120af4;
  public static final int ysf_work_sheet_record=0x7f120af5;
  public static final int ysf_work_sheet_reminders_str=0x7f120af6;
  public static final int ysf_work_sheet_session_change=0x7f120af7;
  public static final int ysf_work_sheet_status_done=0x7f120af8;
  public static final int ysf_work_sheet_status_ing=0x7f120af9;
  public static final int ysf_work_sheet_status_turn_down=0x7f120afa;
  public static final int ysf_work_sheet_status_un_process=0x7f120afb;
  public static final int ysf_work_sheet_tmp_id_empty=0x7f120afc;
  public static final int ysf_work_sheet_type_str=0x7f120afd;
  public static final int ysf_yes=0x7f120afe;
  public static final int ysf_yesterday_str=0x7f120aff;

  /**
   * The private constructor stops instances from being created. All members are static, so an
   * instance would serve no purpose, and this also blocks subclassing from outside.
   */
  private string() {}
        public static final int string_success = 0x7f120caf;
    }

    private R() {
    }

    public static final class anim {
        public static final int alpha_in_long = 0x7f020002;
        public static final int alpha_out_long = 0x7f020003;

        private anim() {
        }
    }
}
