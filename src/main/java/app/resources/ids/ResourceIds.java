/*
 * Gives each drawable name a fixed int that other code passes around instead of the name; there is
 * no state besides these constants and no method, so no call order matters. Every field is a
 * public static final int set from a literal, which makes it a compile-time constant that the
 * compiler copies into each class that reads it, so a changed value reaches a caller only once
 * that caller is recompiled. The values are all distinct and rise strictly in declaration order,
 * which is also the character-code order of the names. Because they are distinct, any of them can
 * share one switch as case labels without a duplicate-label error.
 */
package app.resources.ids;

/**
 * Drawable resource IDs.
 */
public final class ResourceIds {

    /**
     * The 86 fields from here through abc_vector_test take every value from 2131230727 to
     * 2131230812 with no gap, so within this run a field's value is 2131230727 plus its position
     * counted from zero. The type is plain int, so the compiler accepts any of these, or any other
     * int, wherever one is expected, and a swapped name is not caught at compile time.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    /**
     * Suffixes in names are not offsets: abc_btn_check_to_on_mtrl_000 is 2131230732 and
     * abc_btn_check_to_on_mtrl_015 is 2131230733, one apart rather than fifteen.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    /**
     * The same holds here: the 00001 and 00012 suffixes map to 2131230740 and 2131230741, again
     * one apart.
     */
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

    /**
     * The three star sizes get consecutive values, 2131230760, 2131230761 and 2131230762, ordered
     * by the text 16dp, 36dp, 48dp; the half-star set that follows repeats the pattern starting at
     * 2131230763.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;

    public static final int abc_ic_star_black_36dp = 2131230761;

    public static final int abc_ic_star_black_48dp = 2131230762;

    public static final int abc_ic_star_half_black_16dp = 2131230763;

    public static final int abc_ic_star_half_black_36dp = 2131230764;

    public static final int abc_ic_star_half_black_48dp = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    public static final int abc_list_divider_mtrl_alpha = 2131230770;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    /**
     * Each dark and light pair here sits one apart with dark first, because 'dark' sorts before
     * 'light', as in 2131230773 and 2131230774; deriving a light value as its dark value plus one
     * holds only for pairs placed like these.
     */
    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public static final int abc_popup_background_mtrl_mult = 2131230782;

    public static final int abc_ratingbar_indicator_material = 2131230783;

    public static final int abc_ratingbar_material = 2131230784;

    public static final int abc_ratingbar_small_material = 2131230785;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    public static final int abc_seekbar_thumb_material = 2131230791;

    public static final int abc_seekbar_tick_mark_material = 2131230792;

    public static final int abc_seekbar_track_material = 2131230793;

    public static final int abc_spinner_mtrl_am_alpha = 2131230794;

    public static final int abc_spinner_textfield_background_material = 2131230795;

    public static final int abc_switch_thumb_material = 2131230796;

    public static final int abc_switch_track_mtrl_alpha = 2131230797;

    public static final int abc_tab_indicator_material = 2131230798;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

    public static final int abc_text_cursor_material = 2131230800;

    /**
     * The text-select handles keep the same dark-then-light pairing: left is 2131230801 and
     * 2131230802, middle 2131230803 and 2131230804, right 2131230805 and 2131230806.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

    /**
     * abc_text_cursor_material (2131230800) and the select handles come before these textfield
     * names because the underscore sorts before the letter f.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

    public static final int abc_textfield_default_mtrl_alpha = 2131230808;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_material = 2131230811;

    public static final int abc_vector_test = 2131230812;

    /**
     * The run of consecutive values ends here: abc_vector_test is 2131230812 and anim_loading is
     * 2131230814, so from this point adjacent fields can differ by more than one and no value can
     * be computed from a neighbor.
     */
    public static final int anim_loading = 2131230814;

    public static final int avd_hide_password = 2131230816;

    public static final int avd_show_password = 2131230817;

    public static final int bg_selector_back = 2131230818;

    public static final int bg_selector_back_black = 2131230819;

    public static final int black_background = 2131230821;

    /**
     * The step from black_background at 2131230821 to 2131230842 is one of the wider ones; these
     * eight btn_ fields then run one apart up to 2131230849.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230842;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230843;

    public static final int btn_checkbox_unchecked_mtrl = 2131230844;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230845;

    public static final int btn_radio_off_mtrl = 2131230846;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230847;

    public static final int btn_radio_on_mtrl = 2131230848;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230849;

    public static final int design_bottom_navigation_item_background = 2131230850;

    public static final int design_fab_background = 2131230851;

    public static final int design_ic_visibility = 2131230852;

    public static final int design_ic_visibility_off = 2131230853;

    public static final int design_password_eye = 2131230854;

    public static final int design_snackbar_background = 2131230855;

    /**
     * Both excepion_ names sort before exception_imageload_fail since 'i' precedes 't', which
     * gives them 2131230856 and 2131230857 and leaves 2131230858 for exception_imageload_fail.
     */
    public static final int excepion_empty_message = 2131230856;

    public static final int excepion_network_error = 2131230857;

    public static final int exception_imageload_fail = 2131230858;

    public static final int face_ic_logo = 2131230899;

    /**
     * fruit1 through fruit8 hold 2131230908 through 2131230915 in order, so fruitN equals
     * 2131230907 plus N for N from 1 to 8; any use of that formula depends on these eight staying
     * consecutive.
     */
    public static final int fruit1 = 2131230908;

    public static final int fruit2 = 2131230909;

    public static final int fruit3 = 2131230910;

    public static final int fruit4 = 2131230911;

    public static final int fruit5 = 2131230912;

    public static final int fruit6 = 2131230913;

    public static final int fruit7 = 2131230914;

    public static final int fruit8 = 2131230915;

    public static final int gray_radius = 2131230916;

    /**
     * h_ic_go_back (2131230917) precedes the h_icon_ names because the underscore sorts before
     * 'o'.
     */
    public static final int h_ic_go_back = 2131230917;

    public static final int h_icon_qq = 2131230919;

    public static final int h_icon_qq_zone = 2131230920;

    public static final int h_icon_save = 2131230921;

    public static final int h_icon_wx = 2131230922;

    public static final int ic_back = 2131230931;

    public static final int ic_back_black = 2131230932;

    public static final int ic_back_black_mini = 2131230933;

    public static final int ic_back_dark = 2131230934;

    public static final int ic_expand_less_black_12dp = 2131230943;

    public static final int ic_expand_more_black_12dp = 2131230944;

    public static final int ic_ji_icon = 2131230972;

    public static final int ic_loading_rotate = 2131230977;

    public static final int ic_logo = 2131230978;

    public static final int ic_mtrl_chip_checked_black = 2131230983;

    public static final int ic_mtrl_chip_checked_circle = 2131230984;

    public static final int ic_mtrl_chip_close_circle = 2131230985;

    public static final int ic_pulltorefresh_arrow = 2131230987;

    /**
     * A name that is a prefix of another sorts first, so ic_tab_mine is 2131230996 and
     * ic_tab_mine_2c is 2131230997.
     */
    public static final int ic_tab_mine = 2131230996;

    public static final int ic_tab_mine_2c = 2131230997;

    /**
     * The loading_ values follow text order, not the numbers in the names: loading_0 through
     * loading_09 take 2131231044 to 2131231053, loading_1 gets 2131231054, loading_10 through
     * loading_12 get 2131231055 to 2131231057, and loading_3 comes after them at 2131231058.
     * Stepping through these values one by one therefore visits loading_1, loading_10, loading_11,
     * loading_12 and only then loading_3.
     */
    public static final int loading_0 = 2131231044;

    public static final int loading_01 = 2131231045;

    public static final int loading_02 = 2131231046;

    public static final int loading_03 = 2131231047;

    public static final int loading_04 = 2131231048;

    public static final int loading_05 = 2131231049;

    public static final int loading_06 = 2131231050;

    public static final int loading_07 = 2131231051;

    public static final int loading_08 = 2131231052;

    public static final int loading_09 = 2131231053;

    public static final int loading_1 = 2131231054;

    public static final int loading_10 = 2131231055;

    public static final int loading_11 = 2131231056;

    public static final int loading_12 = 2131231057;

    public static final int loading_3 = 2131231058;

    public static final int loading_4 = 2131231059;

    public static final int loading_5 = 2131231060;

    public static final int loading_6 = 2131231061;

    public static final int loading_7 = 2131231062;

    public static final int login_icon_last = 2131231065;

    public static final int login_icon_qq = 2131231066;

    /**
     * From mtrl_tabs_default_indicator at 2131231075 through picture_wechat_select_cb at
     * 2131231169, all 95 fields are one apart, covering the notification, notify and picture
     * groups.
     */
    public static final int mtrl_tabs_default_indicator = 2131231075;

    public static final int navigation_empty_icon = 2131231076;

    public static final int no_banner = 2131231077;

    public static final int notification_action_background = 2131231078;

    public static final int notification_bg = 2131231079;

    public static final int notification_bg_low = 2131231080;

    /**
     * notification_bg_low (2131231080) sorts before its _normal and _pressed variants at
     * 2131231081 and 2131231082, because a prefix sorts ahead of its longer forms.
     */
    public static final int notification_bg_low_normal = 2131231081;

    public static final int notification_bg_low_pressed = 2131231082;

    public static final int notification_bg_normal = 2131231083;

    public static final int notification_bg_normal_pressed = 2131231084;

    public static final int notification_icon_background = 2131231085;

    public static final int notification_template_icon_bg = 2131231086;

    public static final int notification_template_icon_low_bg = 2131231087;

    public static final int notification_tile_bg = 2131231088;

    /**
     * notify_panel_notification_icon_bg follows every notification_ name because at the sixth
     * letter 'i' sorts before 'y'.
     */
    public static final int notify_panel_notification_icon_bg = 2131231089;

    public static final int picture_album_bg = 2131231090;

    public static final int picture_anim_progress = 2131231091;

    public static final int picture_audio_placeholder = 2131231092;

    public static final int picture_btn_bottom_selector = 2131231093;

    public static final int picture_btn_left_bottom_selector = 2131231094;

    public static final int picture_btn_left_false = 2131231095;

    public static final int picture_btn_left_true = 2131231096;

    public static final int picture_btn_music_shape = 2131231097;

    public static final int picture_btn_right_bottom_selector = 2131231098;

    public static final int picture_btn_right_false = 2131231099;

    public static final int picture_btn_right_true = 2131231100;

    public static final int picture_check_green = 2131231101;

    public static final int picture_checkbox_num_selector = 2131231102;

    public static final int picture_checkbox_selector = 2131231103;

    public static final int picture_dialog_custom_bg = 2131231104;

    public static final int picture_dialog_shadow = 2131231105;

    public static final int picture_gif_tag = 2131231106;

    /**
     * The picture_ic_ names (2131231107 to 2131231110) come before the picture_icon_ names (from
     * 2131231111) for the same underscore-before-letter reason.
     */
    public static final int picture_ic_camera = 2131231107;

    public static final int picture_ic_flash_auto = 2131231108;

    public static final int picture_ic_flash_off = 2131231109;

    public static final int picture_ic_flash_on = 2131231110;

    public static final int picture_icon_arrow_down = 2131231111;

    public static final int picture_icon_arrow_up = 2131231112;

    public static final int picture_icon_audio = 2131231113;

    public static final int picture_icon_audio_bg = 2131231114;

    public static final int picture_icon_back = 2131231115;

    public static final int picture_icon_back_arrow = 2131231116;

    public static final int picture_icon_black_delete = 2131231117;

    public static final int picture_icon_blue_org_normal = 2131231118;

    public static final int picture_icon_camera = 2131231119;

    /**
     * picture_icon_check is 2131231120 and picture_icon_checked is 2131231121; the names differ by
     * two letters and the values by one, and since both are plain ints a mix-up between them still
     * compiles.
     */
    public static final int picture_icon_check = 2131231120;

    public static final int picture_icon_checked = 2131231121;

    public static final int picture_icon_close = 2131231122;

    public static final int picture_icon_data_error = 2131231123;

    public static final int picture_icon_def = 2131231124;

    public static final int picture_icon_def_qq = 2131231125;

    public static final int picture_icon_delete = 2131231126;

    public static final int picture_icon_delete_photo = 2131231127;

    public static final int picture_icon_grey_org_normal = 2131231128;

    public static final int picture_icon_more = 2131231129;

    public static final int picture_icon_no_data = 2131231130;

    /**
     * The picture_icon_orange_ names (2131231131, 2131231132) come before picture_icon_org_normal
     * (2131231133) because 'a' sorts before 'g'.
     */
    public static final int picture_icon_orange_arrow_down = 2131231131;

    public static final int picture_icon_orange_arrow_up = 2131231132;

    public static final int picture_icon_org_normal = 2131231133;

    public static final int picture_icon_org_selected = 2131231134;

    public static final int picture_icon_placeholder = 2131231135;

    public static final int picture_icon_progress = 2131231136;

    public static final int picture_icon_sel = 2131231137;

    public static final int picture_icon_sel_qq = 2131231138;

    public static final int picture_icon_shadow_bg = 2131231139;

    public static final int picture_icon_video = 2131231140;

    public static final int picture_icon_video_play = 2131231141;

    public static final int picture_icon_warning = 2131231142;

    public static final int picture_icon_wechat_check = 2131231143;

    public static final int picture_icon_wechat_down = 2131231144;

    public static final int picture_icon_wechat_up = 2131231145;

    /**
     * picture_image_placeholder at 2131231146 follows every picture_icon_ name, since after the
     * shared 'i' the letter 'c' sorts before 'm'.
     */
    public static final int picture_image_placeholder = 2131231146;

    public static final int picture_item_select_bg = 2131231147;

    public static final int picture_layer_progress = 2131231148;

    public static final int picture_num_oval = 2131231149;

    public static final int picture_num_oval_blue = 2131231150;

    public static final int picture_num_oval_blue_def = 2131231151;

    public static final int picture_orange_oval = 2131231152;

    /**
     * picture_orange_oval (2131231152) comes just before the picture_original_ checkboxes starting
     * at 2131231153, since 'a' sorts before 'i'.
     */
    public static final int picture_original_blue_checkbox = 2131231153;

    public static final int picture_original_checkbox = 2131231154;

    public static final int picture_original_wechat_checkbox = 2131231155;

    public static final int picture_original_wechat_normal = 2131231156;

    public static final int picture_original_wechat_selected = 2131231157;

    public static final int picture_preview_gallery_border_bg = 2131231158;

    public static final int picture_sb_thumb = 2131231159;

    public static final int picture_seek_bar_thumb_normal = 2131231160;

    public static final int picture_seek_bar_thumb_pressed = 2131231161;

    public static final int picture_send_button_bg = 2131231162;

    public static final int picture_send_button_default_bg = 2131231163;

    public static final int picture_view_normal = 2131231164;

    public static final int picture_view_press = 2131231165;

    public static final int picture_wechat_num_oval_normal = 2131231166;

    public static final int picture_wechat_num_oval_selected = 2131231167;

    public static final int picture_wechat_num_selector = 2131231168;

    public static final int picture_wechat_select_cb = 2131231169;

    /**
     * After picture_wechat_select_cb at 2131231169 the next value is 2131231179, so the one-apart
     * run has ended.
     */
    public static final int progressbar = 2131231179;

    public static final int progressloading = 2131231180;

    public static final int selector_drawable_blue = 2131231186;

    public static final int selector_tv_blue = 2131231190;

    public static final int selector_tv_grey = 2131231191;

    public static final int shape_blue_pre = 2131231196;

    public static final int shape_circle_login_bg = 2131231201;

    public static final int shape_corner_progress_reachedbg = 2131231203;

    public static final int shape_corner_progress_unreachedbg = 2131231204;

    /**
     * shape_grey is 2131231211 and shape_grey_raduis_10 is 2131231214; neighbors in this stretch
     * are often two or more apart, so no spacing between them can be assumed.
     */
    public static final int shape_grey = 2131231211;

    public static final int shape_grey_raduis_10 = 2131231214;

    public static final int shape_rect_black = 2131231225;

    public static final int shape_rect_grey = 2131231226;

    public static final int shape_rect_grey_dark_10 = 2131231227;

    public static final int shape_rect_red = 2131231228;

    /**
     * shape_red_8 (2131231229) follows the shape_rect_ names because 'c' sorts before 'd'.
     */
    public static final int shape_red_8 = 2131231229;

    public static final int shape_white = 2131231232;

    public static final int shape_white_alpha = 2131231234;

    public static final int shape_white_bottom_10 = 2131231237;

    public static final int shape_white_circle = 2131231238;

    public static final int shape_yellow_corners = 2131231244;

    public static final int tooltip_frame_dark = 2131231246;

    public static final int tooltip_frame_light = 2131231247;

    /**
     * From ucrop_crop at 2131231250 through white_radius at 2131231274, all 25 remaining fields
     * are one apart.
     */
    public static final int ucrop_crop = 2131231250;

    public static final int ucrop_gif_bg = 2131231251;

    public static final int ucrop_ic_angle = 2131231252;

    public static final int ucrop_ic_crop = 2131231253;

    public static final int ucrop_ic_crop_unselected = 2131231254;

    /**
     * ucrop_ic_crop_unselected (2131231254) precedes ucrop_ic_cross (2131231255) because 'p' sorts
     * before 's' at the fourth letter of crop and cross.
     */
    public static final int ucrop_ic_cross = 2131231255;

    public static final int ucrop_ic_default_video = 2131231256;

    public static final int ucrop_ic_done = 2131231257;

    public static final int ucrop_ic_next = 2131231258;

    public static final int ucrop_ic_reset = 2131231259;

    public static final int ucrop_ic_rotate = 2131231260;

    public static final int ucrop_ic_rotate_unselected = 2131231261;

    public static final int ucrop_ic_scale = 2131231262;

    public static final int ucrop_ic_scale_unselected = 2131231263;

    public static final int ucrop_oval_true = 2131231264;

    public static final int ucrop_rotate = 2131231265;

    public static final int ucrop_scale = 2131231266;

    public static final int ucrop_shadow_upside = 2131231267;

    public static final int ucrop_vector_ic_crop = 2131231268;

    public static final int ucrop_vector_loader = 2131231269;

    public static final int ucrop_vector_loader_animated = 2131231270;

    public static final int ucrop_wrapper_controls_shape = 2131231271;

    public static final int update_dialog_top = 2131231272;

    public static final int update_version_rect = 2131231273;

    /**
     * The last and highest value; every field lies between 2131230727 and 2131231274, all positive
     * and below Integer.MAX_VALUE (2147483647), so none is zero or negative and a 0 or negative
     * int matches no field here.
     */
    public static final int white_radius = 2131231274;
}
