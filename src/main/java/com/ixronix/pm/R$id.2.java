package com.ixronix.pm;

/**
 * Holds only static final int constants used as view identifiers. The final modifier and private
 * constructor mean it is never instantiated or subclassed. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it. Changing a number here without
 * recompiling those classes leaves them holding the old value. A value is only useful while it
 * equals the identifier the resource table gives the same name. Two names sharing one value would
 * make their lookups indistinguishable; every value shown is distinct.
 */
public final class R$id {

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
	private R$id() {}
}
