package com.ixronix.pm;

/**
 * Holds one int constant per string resource, named after the resource. The values must match the
 * resource table packaged with the app, because `Resources#getString` looks text up by these
 * numbers. An edited value can return another entry's text or throw `Resources.NotFoundException`.
 * Entries run in strict ascending order by name and each ID is one more than the one before, so
 * adding or removing any name shifts the ID of every later name. The class is final and has only
 * static members, so it is never subclassed and needs no instance.
 */
public final class R$string {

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
}
