package com.ixronix.pm.commonlib;

/**
 * Resource IDs for drawables, one per name. Each value follows the Android PPTTEEEE layout: the
 * package byte, then the type byte, then a 16-bit entry index. Code passes these to Resources or
 * Context lookups, which resolve them against the packaged resource table.
 */
public final class R$drawable {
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
    private R$drawable() {
    }
}
