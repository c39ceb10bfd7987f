package com.ixronix.pm;

/**
 * Table of integer resource ids. Each value follows the standard Android id layout 0xPPTTEEEE:
 * package byte 0x7f, type byte 0x09, then a 16-bit entry index. For example, 0x7f090025 is type
 * 0x09, entry 0x0025 = 37. All values here share the 0x7f09 prefix, so they belong to one type and
 * only the low 16 bits tell them apart.
 */
public final class R$id {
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
    public static final int asset_menu_indicator;
    public static final int asset_menu_view_pager;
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
    public static final int btn_commit;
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
    public static final int el_k_line;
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
    public static final int et_input_num;
    public static final int et_input_price;
    public static final int et_input_stop_loss_price = 0x7f090189;
    public static final int et_input_stop_profit_price = 0x7f09018a;
    public static final int et_link = 0x7f09018b;
    public static final int et_login_pwd = 0x7f09018c;
    public static final int et_mobile = 0x7f09018d;
    public static final int et_name;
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
}
