package com.ixronix.pm.commonlib;

/**
 * Holds int handles for string resources, one constant per string name, for code that loads text
 * through the Android resource system rather than using literals. The class is final and has only
 * static constants, so it is a pure lookup table that is never subclassed. Each value is what
 * Resources.getString and similar calls expect. Code should refer to these names, not copy the raw
 * numbers, because the numbers belong to this build's resource table and may change when resources
 * are added or removed.
 */
public final class R$string {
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
  private R$string() {}
}
