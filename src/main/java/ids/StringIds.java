/*
 * Holds a flat table of named int constants, one per string identifier, with no methods, no logic
 * and no state beyond these fields. Each field is public static final and set from a literal, so
 * Java treats it as a compile-time constant and copies its value into every class that reads it; a
 * changed number here reaches those classes only after they are recompiled. The values rise
 * strictly from 2131820544 to 2131820903 in the order the names are listed, and that order is the
 * character-code order of the names, so no two fields share a value. The sequence has gaps, so
 * neighbouring names do not always differ by one.
 */
package ids;

/**
 * String resource identifiers.
 */
public final class StringIds {
  /**
   * Lowest value in the table. The fourteen BM-prefixed names run without a gap from 2131820544 to
   * 2131820557, and they come first because an uppercase letter such as B (code 66) sorts before
   * any lowercase letter (a is 97).
   */
  public static final int BMAppUpdate = 2131820544;

  public static final int BMBreak_Network = 2131820545;

  public static final int BMDialog_InstallAPK = 2131820546;

  public static final int BMGprsCondition = 2131820547;

  public static final int BMIgnore = 2131820548;

  public static final int BMNewVersion = 2131820549;

  public static final int BMNotNow = 2131820550;

  public static final int BMTargetSize = 2131820551;

  public static final int BMToast_IsUpdating = 2131820552;

  public static final int BMUpdateCheck = 2131820553;

  public static final int BMUpdateContent = 2131820554;

  public static final int BMUpdateNow = 2131820555;

  public static final int BMUpdateSize = 2131820556;

  public static final int BMUpdateTitle = 2131820557;

  /**
   * The abc-prefixed names continue straight on from 2131820557, running from 2131820558 to
   * 2131820584 with no gap, twenty-seven values in all.
   */
  public static final int abc_action_bar_home_description = 2131820558;

  public static final int abc_action_bar_up_description = 2131820559;

  public static final int abc_action_menu_overflow_description = 2131820560;

  public static final int abc_action_mode_done = 2131820561;

  public static final int abc_activity_chooser_view_see_all = 2131820562;

  public static final int abc_activitychooserview_choose_application = 2131820563;

  public static final int abc_capital_off = 2131820564;

  public static final int abc_capital_on = 2131820565;

  public static final int abc_menu_alt_shortcut_label = 2131820566;

  public static final int abc_menu_ctrl_shortcut_label = 2131820567;

  public static final int abc_menu_delete_shortcut_label = 2131820568;

  public static final int abc_menu_enter_shortcut_label = 2131820569;

  public static final int abc_menu_function_shortcut_label = 2131820570;

  public static final int abc_menu_meta_shortcut_label = 2131820571;

  public static final int abc_menu_shift_shortcut_label = 2131820572;

  public static final int abc_menu_space_shortcut_label = 2131820573;

  public static final int abc_menu_sym_shortcut_label = 2131820574;

  public static final int abc_prepend_shortcut_label = 2131820575;

  public static final int abc_search_hint = 2131820576;

  public static final int abc_searchview_description_clear = 2131820577;

  public static final int abc_searchview_description_query = 2131820578;

  public static final int abc_searchview_description_search = 2131820579;

  public static final int abc_searchview_description_submit = 2131820580;

  public static final int abc_searchview_description_voice = 2131820581;

  public static final int abc_shareactionprovider_share_with = 2131820582;

  public static final int abc_shareactionprovider_share_with_application = 2131820583;

  public static final int abc_toolbar_collapse_description = 2131820584;

  /**
   * Jumps from 2131820584 to 2131820586, so no field here holds 2131820585. This is the first gap,
   * and it is why an id can never be found by adding one to its alphabetical neighbour.
   */
  public static final int androidx_camera_default_config_provider = 2131820586;

  public static final int app_name = 2131820587;

  /**
   * Jumps from 2131820587 to 2131820591, so no field here holds 2131820588, 2131820589 or
   * 2131820590.
   */
  public static final int appbar_scrolling_view_behavior = 2131820591;

  /**
   * Skips 2131820592 on the way from 2131820591 to 2131820593.
   */
  public static final int bad_network = 2131820593;

  /**
   * The fourteen bmob_common names run without a gap from 2131820594 to 2131820607. They sort
   * after bad_network because m follows a, and before bottom_sheet_behavior because m comes before
   * o.
   */
  public static final int bmob_common_action_cancel = 2131820594;

  public static final int bmob_common_action_continue = 2131820595;

  public static final int bmob_common_action_info_exist = 2131820596;

  public static final int bmob_common_action_pause = 2131820597;

  public static final int bmob_common_download_failed = 2131820598;

  public static final int bmob_common_download_finish = 2131820599;

  public static final int bmob_common_download_notification_prefix = 2131820600;

  public static final int bmob_common_info_interrupt = 2131820601;

  public static final int bmob_common_network_break_alert = 2131820602;

  public static final int bmob_common_patch_finish = 2131820603;

  public static final int bmob_common_pause_notification_prefix = 2131820604;

  public static final int bmob_common_silent_download_finish = 2131820605;

  public static final int bmob_common_start_download_notification = 2131820606;

  public static final int bmob_common_start_patch_notification = 2131820607;

  public static final int bottom_sheet_behavior = 2131820608;

  /**
   * Skips 2131820609, so the value after bottom_sheet_behavior's 2131820608 is 2131820610.
   */
  public static final int character_counter_content_description = 2131820610;

  public static final int character_counter_overflowed_content_description = 2131820611;

  public static final int character_counter_pattern = 2131820612;

  public static final int chip_text = 2131820613;

  public static final int clear_text_end_icon_content_description = 2131820614;

  /**
   * Skips 2131820615 between clear_text_end_icon_content_description and this field.
   */
  public static final int connect_error = 2131820616;

  public static final int connect_timeout = 2131820617;

  public static final int create_gesture_activity = 2131820618;

  public static final int create_gesture_confirm_correct = 2131820619;

  public static final int create_gesture_confirm_error = 2131820620;

  public static final int create_gesture_correct = 2131820621;

  public static final int create_gesture_default = 2131820622;

  public static final int create_gesture_less_error = 2131820623;

  public static final int create_gesture_reset = 2131820624;

  /**
   * Five values, 2131820625 through 2131820629, lie between create_gesture_reset and this field
   * and are not held by any field in this class.
   */
  public static final int error_icon_content_description = 2131820630;

  public static final int exception_btn_text = 2131820631;

  public static final int exception_empty_message = 2131820632;

  public static final int exception_imageload_fail = 2131820633;

  public static final int exception_loading = 2131820634;

  public static final int exception_network_error = 2131820635;

  public static final int exposed_dropdown_menu_content_description = 2131820636;

  public static final int fab_transformation_scrim_behavior = 2131820637;

  public static final int fab_transformation_sheet_behavior = 2131820638;

  /**
   * The seven fgh names run from 2131820639 to 2131820645 without a gap.
   */
  public static final int fgh_mask_bottom = 2131820639;

  public static final int fgh_mask_top_pull = 2131820640;

  public static final int fgh_mask_top_release = 2131820641;

  public static final int fgh_text_game_over = 2131820642;

  public static final int fgh_text_loading = 2131820643;

  public static final int fgh_text_loading_failed = 2131820644;

  public static final int fgh_text_loading_finish = 2131820645;

  /**
   * Skips 2131820646 and 2131820647 after the last fgh value.
   */
  public static final int gesture_correct = 2131820648;

  public static final int gesture_default = 2131820649;

  public static final int gesture_error = 2131820650;

  public static final int gesture_forget_gesture = 2131820651;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820652;

  public static final int icon_content_description = 2131820653;

  public static final int invalid_status = 2131820654;

  /**
   * Jumps by seven, from 2131820654 to 2131820661, leaving the six values in between unheld here.
   */
  public static final int listview_header_hint_normal = 2131820661;

  public static final int listview_header_hint_release = 2131820662;

  public static final int listview_header_last_time = 2131820663;

  public static final int listview_loading = 2131820664;

  public static final int loading_done = 2131820665;

  /**
   * The mtrl names form one unbroken run of thirty-four values, 2131820666 through 2131820699, and
   * they keep the same name-ordered rise as the rest of the table.
   */
  public static final int mtrl_badge_numberless_content_description = 2131820666;

  public static final int mtrl_chip_close_icon_content_description = 2131820667;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131820668;

  public static final int mtrl_picker_a11y_next_month = 2131820669;

  public static final int mtrl_picker_a11y_prev_month = 2131820670;

  public static final int mtrl_picker_announce_current_selection = 2131820671;

  public static final int mtrl_picker_cancel = 2131820672;

  public static final int mtrl_picker_confirm = 2131820673;

  public static final int mtrl_picker_date_header_selected = 2131820674;

  public static final int mtrl_picker_date_header_title = 2131820675;

  public static final int mtrl_picker_date_header_unselected = 2131820676;

  public static final int mtrl_picker_day_of_week_column_header = 2131820677;

  public static final int mtrl_picker_invalid_format = 2131820678;

  public static final int mtrl_picker_invalid_format_example = 2131820679;

  public static final int mtrl_picker_invalid_format_use = 2131820680;

  public static final int mtrl_picker_invalid_range = 2131820681;

  public static final int mtrl_picker_navigate_to_year_description = 2131820682;

  public static final int mtrl_picker_out_of_range = 2131820683;

  public static final int mtrl_picker_range_header_only_end_selected = 2131820684;

  public static final int mtrl_picker_range_header_only_start_selected = 2131820685;

  public static final int mtrl_picker_range_header_selected = 2131820686;

  public static final int mtrl_picker_range_header_title = 2131820687;

  public static final int mtrl_picker_range_header_unselected = 2131820688;

  public static final int mtrl_picker_save = 2131820689;

  public static final int mtrl_picker_text_input_date_hint = 2131820690;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820691;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820692;

  public static final int mtrl_picker_text_input_day_abbr = 2131820693;

  public static final int mtrl_picker_text_input_month_abbr = 2131820694;

  public static final int mtrl_picker_text_input_year_abbr = 2131820695;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820696;

  public static final int mtrl_picker_toggle_to_day_selection = 2131820697;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820698;

  public static final int mtrl_picker_toggle_to_year_selection = 2131820699;

  /**
   * Jumps from 2131820699 to 2131820703, skipping three values. From here an unbroken run of
   * seventy values reaches 2131820772, covering the path_password and picture names.
   */
  public static final int nomore_loading = 2131820703;

  public static final int not_register = 2131820704;

  public static final int parameters_exception = 2131820705;

  public static final int parse_error = 2131820706;

  public static final int password_toggle_content_description = 2131820707;

  /**
   * The four path_password names sit between password_toggle_content_description and
   * picture_all_audio. The underscore (code 95) after path sorts before the o of password only in
   * the sense that "pat" precedes "pic", while "pas" precedes "pat", and this is what places them
   * here.
   */
  public static final int path_password_eye = 2131820708;

  public static final int path_password_eye_mask_strike_through = 2131820709;

  public static final int path_password_eye_mask_visible = 2131820710;

  public static final int path_password_strike_through = 2131820711;

  /**
   * The sixty-one picture names run from 2131820712 to 2131820772 with no gap. Inside this run, an
   * underscore sorts before a lowercase letter, which is why picture_photo_camera comes before
   * picture_photograph.
   */
  public static final int picture_all_audio = 2131820712;

  public static final int picture_audio = 2131820713;

  public static final int picture_audio_empty = 2131820714;

  public static final int picture_audio_error = 2131820715;

  public static final int picture_camera = 2131820716;

  public static final int picture_camera_roll = 2131820717;

  public static final int picture_camera_roll_num = 2131820718;

  public static final int picture_cancel = 2131820719;

  public static final int picture_choose_limit_seconds = 2131820720;

  public static final int picture_choose_max_seconds = 2131820721;

  public static final int picture_choose_min_seconds = 2131820722;

  public static final int picture_completed = 2131820723;

  public static final int picture_confirm = 2131820724;

  public static final int picture_data_exception = 2131820725;

  public static final int picture_data_null = 2131820726;

  public static final int picture_done = 2131820727;

  public static final int picture_done_front_num = 2131820728;

  public static final int picture_empty = 2131820729;

  public static final int picture_empty_audio_title = 2131820730;

  public static final int picture_empty_title = 2131820731;

  public static final int picture_error = 2131820732;

  public static final int picture_gif_tag = 2131820733;

  public static final int picture_go_setting = 2131820734;

  public static final int picture_jurisdiction = 2131820735;

  public static final int picture_know = 2131820736;

  public static final int picture_long_chart = 2131820737;

  public static final int picture_message_audio_max_num = 2131820738;

  public static final int picture_message_max_num = 2131820739;

  public static final int picture_message_video_max_num = 2131820740;

  public static final int picture_min_img_num = 2131820741;

  public static final int picture_min_video_num = 2131820742;

  public static final int picture_not_crop_data = 2131820743;

  public static final int picture_original_image = 2131820744;

  public static final int picture_pause_audio = 2131820745;

  public static final int picture_photo_camera = 2131820746;

  public static final int picture_photo_pictures = 2131820747;

  public static final int picture_photo_recording = 2131820748;

  public static final int picture_photograph = 2131820749;

  public static final int picture_play_audio = 2131820750;

  public static final int picture_please = 2131820751;

  public static final int picture_please_select = 2131820752;

  public static final int picture_preview = 2131820753;

  public static final int picture_preview_image_num = 2131820754;

  public static final int picture_preview_num = 2131820755;

  public static final int picture_prompt = 2131820756;

  public static final int picture_prompt_content = 2131820757;

  public static final int picture_quit_audio = 2131820758;

  public static final int picture_record_video = 2131820759;

  public static final int picture_recording_time_is_short = 2131820760;

  public static final int picture_rule = 2131820761;

  public static final int picture_save_error = 2131820762;

  public static final int picture_save_success = 2131820763;

  public static final int picture_select = 2131820764;

  public static final int picture_send = 2131820765;

  public static final int picture_send_num = 2131820766;

  public static final int picture_stop_audio = 2131820767;

  public static final int picture_take_picture = 2131820768;

  public static final int picture_tape = 2131820769;

  public static final int picture_video_error = 2131820770;

  public static final int picture_video_toast = 2131820771;

  public static final int picture_warning = 2131820772;

  /**
   * Skips 2131820773, so the value after picture_warning's 2131820772 is 2131820774.
   */
  public static final int refresh_done = 2131820774;

  public static final int refreshing = 2131820775;

  public static final int remote_login = 2131820776;

  /**
   * Skips 2131820777 after remote_login's 2131820776.
   */
  public static final int request_error = 2131820778;

  /**
   * Skips 2131820779 after request_error's 2131820778. From here a gap-free run of forty-four
   * values reaches 2131820824.
   */
  public static final int response_return_error = 2131820780;

  public static final int search_menu_title = 2131820781;

  public static final int splash_activity = 2131820782;

  /**
   * The seventeen srl names run from 2131820783 to 2131820799 with no gap.
   */
  public static final int srl_component_falsify = 2131820783;

  public static final int srl_content_empty = 2131820784;

  public static final int srl_footer_failed = 2131820785;

  public static final int srl_footer_finish = 2131820786;

  public static final int srl_footer_loading = 2131820787;

  public static final int srl_footer_nothing = 2131820788;

  public static final int srl_footer_pulling = 2131820789;

  public static final int srl_footer_refreshing = 2131820790;

  public static final int srl_footer_release = 2131820791;

  public static final int srl_header_failed = 2131820792;

  public static final int srl_header_finish = 2131820793;

  public static final int srl_header_loading = 2131820794;

  public static final int srl_header_pulling = 2131820795;

  public static final int srl_header_refreshing = 2131820796;

  public static final int srl_header_release = 2131820797;

  public static final int srl_header_secondary = 2131820798;

  public static final int srl_header_update = 2131820799;

  public static final int status_bar_notification_info_overflow = 2131820800;

  /**
   * These camelCase str names come before the str_ names because N, T and U (codes 78, 84 and 85)
   * sort below the underscore (95). Their run continues unbroken to strUpgradeDialogVersionLabel
   * at 2131820824.
   */
  public static final int strNetworkTipsCancelBtn = 2131820801;

  public static final int strNetworkTipsConfirmBtn = 2131820802;

  public static final int strNetworkTipsMessage = 2131820803;

  public static final int strNetworkTipsTitle = 2131820804;

  public static final int strNotificationClickToContinue = 2131820805;

  public static final int strNotificationClickToInstall = 2131820806;

  public static final int strNotificationClickToRetry = 2131820807;

  public static final int strNotificationClickToView = 2131820808;

  public static final int strNotificationDownloadError = 2131820809;

  public static final int strNotificationDownloadSucc = 2131820810;

  public static final int strNotificationDownloading = 2131820811;

  public static final int strNotificationHaveNewVersion = 2131820812;

  public static final int strToastCheckUpgradeError = 2131820813;

  public static final int strToastCheckingUpgrade = 2131820814;

  public static final int strToastYourAreTheLatestVersion = 2131820815;

  public static final int strUpgradeDialogCancelBtn = 2131820816;

  public static final int strUpgradeDialogContinueBtn = 2131820817;

  public static final int strUpgradeDialogFeatureLabel = 2131820818;

  public static final int strUpgradeDialogFileSizeLabel = 2131820819;

  public static final int strUpgradeDialogInstallBtn = 2131820820;

  public static final int strUpgradeDialogRetryBtn = 2131820821;

  public static final int strUpgradeDialogUpdateTimeLabel = 2131820822;

  public static final int strUpgradeDialogUpgradeBtn = 2131820823;

  public static final int strUpgradeDialogVersionLabel = 2131820824;

  /**
   * Jumps from 2131820824 to 2131820829, so the four values in between are not held by any field
   * here.
   */
  public static final int str_agreement_select_tips = 2131820829;

  public static final int str_app_exit = 2131820830;

  /**
   * Skips three values, from 2131820830 to 2131820834.
   */
  public static final int str_cancel_login = 2131820834;

  /**
   * Skips another three values, from 2131820834 to 2131820838.
   */
  public static final int str_error_login = 2131820838;

  public static final int str_fold_text = 2131820839;

  public static final int str_full_text = 2131820840;

  /**
   * Jumps from 2131820840 to 2131820848, the widest step in this stretch, so seven values go
   * unheld.
   */
  public static final int str_loading_data = 2131820848;

  public static final int str_login_no_tips = 2131820849;

  public static final int str_login_thumb_tips = 2131820850;

  public static final int str_news_content = 2131820851;

  public static final int str_no_network = 2131820852;

  public static final int str_no_wx_install = 2131820853;

  public static final int str_open_permission_camera = 2131820854;

  public static final int str_open_permission_store = 2131820855;

  public static final int str_open_vip_user = 2131820856;

  /**
   * Skips 2131820857 and 2131820858 after str_open_vip_user.
   */
  public static final int str_private_policy = 2131820859;

  public static final int str_private_policy2 = 2131820860;

  public static final int str_reason_input_has_tips = 2131820861;

  public static final int str_reason_input_tips = 2131820862;

  /**
   * Skips three values, from 2131820862 to 2131820866.
   */
  public static final int str_report_app = 2131820866;

  public static final int str_report_app_success = 2131820867;

  public static final int str_report_select_tip_reason = 2131820868;

  /**
   * Skips 2131820869 and 2131820870. The six str_vip names that follow then run without a gap up
   * to 2131820878.
   */
  public static final int str_user_agreement = 2131820871;

  public static final int str_user_agreement2 = 2131820872;

  public static final int str_vip_bottom_describe = 2131820873;

  public static final int str_vip_day = 2131820874;

  public static final int str_vip_describe = 2131820875;

  public static final int str_vip_detail = 2131820876;

  public static final int str_vip_week = 2131820877;

  public static final int str_vip_year = 2131820878;

  /**
   * Jumps from 2131820878 to 2131820884, so five values go unheld.
   */
  public static final int title_activity_base_rx = 2131820884;

  /**
   * Skips 2131820885 and 2131820886. The nine ucrop names then run without a gap from 2131820887
   * to 2131820895.
   */
  public static final int ucrop_crop = 2131820887;

  public static final int ucrop_error_input_data_is_absent = 2131820888;

  public static final int ucrop_gif_tag = 2131820889;

  public static final int ucrop_label_edit_photo = 2131820890;

  public static final int ucrop_label_original = 2131820891;

  public static final int ucrop_menu_crop = 2131820892;

  public static final int ucrop_mutate_exception_hint = 2131820893;

  public static final int ucrop_rotate = 2131820894;

  public static final int ucrop_scale = 2131820895;

  /**
   * Skips 2131820896 after the last ucrop value.
   */
  public static final int unknown_error = 2131820897;

  public static final int user_registered = 2131820898;

  public static final int verify_code_error = 2131820899;

  public static final int verify_code_expired = 2131820900;

  /**
   * Skips 2131820901 between verify_code_expired and this field.
   */
  public static final int wrong_password = 2131820902;

  /**
   * Highest and last value in the table. At 2131820903 it stays below Integer.MAX_VALUE
   * (2147483647), so every constant here is a positive int. Because the values rise in name order,
   * any field added between two others while keeping that order must take a number from one of the
   * gaps between them.
   */
  public static final int wrong_pwd_username = 2131820903;
}
