package com.ixronix.pm;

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
public final class R$string {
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
}
