/*
 * Holds a flat table of named int constants with no methods and no instance state, every value
 * sharing the hex prefix 0x7f09, from 0x7f090001 up to 0x7f090340. Most fields get their value in
 * the declaration, which makes them compile-time constants that the compiler copies straight into
 * any class that reads them. Twenty-one fields are declared without a value and are filled in by
 * the static block at the end, so their values are only fetched from this class at run time.
 * Values rise down the list in the order the names sort by character code, with uppercase letters
 * before lowercase, and the run skips some numbers. No call order is needed: the JVM initializes
 * the class on first active use, and that runs the static block once before any blank field can be
 * read.
 */
package app.core.res;

/**
 * Being final, the class cannot be subclassed. No constructor is written, so Java supplies a
 * public no-argument one even though nothing here depends on an instance. Callers read the fields
 * as ViewIds.NAME. The compiler rejects any second assignment to one of them, so the table cannot
 * change after class initialization.
 */
public final class ViewIds {
  /**
   * Smallest value in the table. Because the initializer is a constant expression, a class that
   * reads BOTTOM_END gets 0x7f090001 written into its own bytecode. If this number is edited here,
   * any caller that is not recompiled keeps using the old value. Every value in the table stays
   * below Integer.MAX_VALUE (0x7fffffff), so comparing them as signed ints gives the same order as
   * their hex form.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * Follows BOTTOM_START (0x7f090002) because the second character 'a' (0x61) sorts above 'O'
   * (0x4F). That is why the mixed-case names come after the all-caps ones here.
   */
  public static final int BallBeat = 0x7f090003;

  public static final int BallClipRotate = 0x7f090004;

  public static final int BallClipRotateMultiple = 0x7f090005;

  public static final int BallClipRotatePulse = 0x7f090006;

  public static final int BallGridBeat = 0x7f090007;

  public static final int BallGridPulse = 0x7f090008;

  public static final int BallPulse = 0x7f090009;

  public static final int BallPulseRise = 0x7f09000a;

  public static final int BallPulseSync = 0x7f09000b;

  public static final int BallRotate = 0x7f09000c;

  public static final int BallScale = 0x7f09000d;

  public static final int BallScaleMultiple = 0x7f09000e;

  public static final int BallScaleRipple = 0x7f09000f;

  public static final int BallScaleRippleMultiple = 0x7f090010;

  public static final int BallSpinFadeLoader = 0x7f090011;

  public static final int BallTrianglePath = 0x7f090012;

  public static final int BallZigZag = 0x7f090013;

  public static final int BallZigZagDeflect = 0x7f090014;

  /**
   * The run jumps from BallZigZagDeflect's 0x7f090014 to 0x7f090016, so the values are not
   * contiguous. Subtracting 0x7f090001 does not give a field's position in the list.
   */
  public static final int CubeTransition = 0x7f090016;

  public static final int EMPTYMESSAGE = 0x7f090017;

  public static final int FixedBehind = 0x7f090019;

  public static final int FixedFront = 0x7f09001a;

  public static final int IMAGELOADFAIL = 0x7f09001b;

  public static final int ImageButton = 0x7f09001c;

  public static final int LineScale = 0x7f09001d;

  public static final int LineScaleParty = 0x7f09001e;

  public static final int LineScalePulseOut = 0x7f09001f;

  public static final int LineScalePulseOutRapid = 0x7f090020;

  public static final int LineSpinFadeLoader = 0x7f090021;

  public static final int MatchLayout = 0x7f090023;

  public static final int NETWORKERROR = 0x7f090024;

  public static final int Pacman = 0x7f090025;

  /**
   * Differs from the lowercase scale field (0x7f090212) only in letter case. Java names are
   * case-sensitive, so these are two separate constants with separate values, and swapping one for
   * the other compiles without complaint.
   */
  public static final int Scale = 0x7f090028;

  public static final int SemiCircleSpin = 0x7f090029;

  public static final int SquareSpin = 0x7f09002a;

  public static final int TOP_END = 0x7f09002b;

  public static final int TOP_START = 0x7f09002c;

  public static final int TextView = 0x7f09002d;

  public static final int Translate = 0x7f09002e;

  public static final int TriangleSkewSpin = 0x7f09002f;

  /**
   * First all-lowercase name and the value right after TriangleSkewSpin (0x7f09002f), which is the
   * last name starting with an uppercase letter.
   */
  public static final int aboveCameraLens = 0x7f090030;

  public static final int accessibility_action_clickable_span = 0x7f090031;

  /**
   * This is the first of thirty-two accessibility_custom_action fields. They fill 0x7f090032
   * through 0x7f090051 with no gap: 0x51 - 0x32 + 1 = 0x20 = 32.
   */
  public static final int accessibility_custom_action_0 = 0x7f090032;

  public static final int accessibility_custom_action_1 = 0x7f090033;

  /**
   * Comes right after _1 (0x7f090033) because the names sort by character, not by number. "_10"
   * through "_19" share the prefix "_1", so they all come before "_2".
   */
  public static final int accessibility_custom_action_10 = 0x7f090034;

  public static final int accessibility_custom_action_11 = 0x7f090035;

  public static final int accessibility_custom_action_12 = 0x7f090036;

  public static final int accessibility_custom_action_13 = 0x7f090037;

  public static final int accessibility_custom_action_14 = 0x7f090038;

  public static final int accessibility_custom_action_15 = 0x7f090039;

  public static final int accessibility_custom_action_16 = 0x7f09003a;

  public static final int accessibility_custom_action_17 = 0x7f09003b;

  public static final int accessibility_custom_action_18 = 0x7f09003c;

  public static final int accessibility_custom_action_19 = 0x7f09003d;

  /**
   * Gets 0x7f09003e only after the ten "_1x" entries (0x7f090034 to 0x7f09003d) and before "_20".
   * A numeric lookup such as base + n would therefore give the wrong field for n = 2.
   */
  public static final int accessibility_custom_action_2 = 0x7f09003e;

  public static final int accessibility_custom_action_20 = 0x7f09003f;

  public static final int accessibility_custom_action_21 = 0x7f090040;

  public static final int accessibility_custom_action_22 = 0x7f090041;

  public static final int accessibility_custom_action_23 = 0x7f090042;

  public static final int accessibility_custom_action_24 = 0x7f090043;

  public static final int accessibility_custom_action_25 = 0x7f090044;

  public static final int accessibility_custom_action_26 = 0x7f090045;

  public static final int accessibility_custom_action_27 = 0x7f090046;

  public static final int accessibility_custom_action_28 = 0x7f090047;

  public static final int accessibility_custom_action_29 = 0x7f090048;

  public static final int accessibility_custom_action_3 = 0x7f090049;

  public static final int accessibility_custom_action_30 = 0x7f09004a;

  public static final int accessibility_custom_action_31 = 0x7f09004b;

  public static final int accessibility_custom_action_4 = 0x7f09004c;

  public static final int accessibility_custom_action_5 = 0x7f09004d;

  public static final int accessibility_custom_action_6 = 0x7f09004e;

  public static final int accessibility_custom_action_7 = 0x7f09004f;

  public static final int accessibility_custom_action_8 = 0x7f090050;

  /**
   * Last of the accessibility_custom_action run. It is 0x7f090051 and not 0x7f09003b because "_9"
   * sorts after "_31".
   */
  public static final int accessibility_custom_action_9 = 0x7f090051;

  public static final int action0 = 0x7f090052;

  public static final int action_bar = 0x7f090053;

  public static final int action_bar_activity_content = 0x7f090054;

  public static final int action_bar_container = 0x7f090055;

  public static final int action_bar_root = 0x7f090056;

  public static final int action_bar_spinner = 0x7f090057;

  public static final int action_bar_subtitle = 0x7f090058;

  public static final int action_bar_title = 0x7f090059;

  public static final int action_container = 0x7f09005a;

  public static final int action_context_bar = 0x7f09005b;

  public static final int action_divider = 0x7f09005c;

  public static final int action_image = 0x7f09005d;

  public static final int action_menu_divider = 0x7f09005e;

  public static final int action_menu_presenter = 0x7f09005f;

  public static final int action_mode_bar = 0x7f090060;

  public static final int action_mode_bar_stub = 0x7f090061;

  public static final int action_mode_close_button = 0x7f090062;

  public static final int action_text = 0x7f090063;

  public static final int actions = 0x7f090064;

  public static final int activity_chooser_view_content = 0x7f090065;

  public static final int add = 0x7f090066;

  public static final int alertTitle = 0x7f090067;

  /**
   * alertTitle is 0x7f090067 and this is 0x7f090069; no field in this class takes 0x7f090068.
   */
  public static final int always = 0x7f090069;

  public static final int async = 0x7f09006a;

  public static final int auto = 0x7f09006c;

  public static final int automatic = 0x7f09006d;

  public static final int back = 0x7f09006e;

  public static final int back_tiny = 0x7f09006f;

  public static final int bannerContainer = 0x7f090070;

  public static final int bannerDefaultImage = 0x7f090071;

  public static final int bannerTitle = 0x7f090072;

  public static final int bannerViewPager = 0x7f090073;

  public static final int battery_level = 0x7f090075;

  public static final int battery_time_layout = 0x7f090076;

  public static final int beginning = 0x7f090077;

  public static final int belowCameraLens = 0x7f090078;

  public static final int blocking = 0x7f090079;

  public static final int bmob_update_content = 0x7f09007a;

  public static final int bmob_update_id_cancel = 0x7f09007b;

  public static final int bmob_update_id_check = 0x7f09007c;

  public static final int bmob_update_id_close = 0x7f09007d;

  public static final int bmob_update_id_ignore = 0x7f09007e;

  public static final int bmob_update_id_ok = 0x7f09007f;

  public static final int bmob_update_wifi_indicator = 0x7f090080;

  public static final int bottom = 0x7f090081;

  public static final int bottomLine = 0x7f090082;

  /**
   * Separate from bottomLine (0x7f090082) at 0x7f090083. The two names differ only by an
   * underscore and capitalization, and '_' (0x5F) sorts below 'l' (0x6C), yet bottomLine comes
   * first here because 'L' (0x4C) is lower still.
   */
  public static final int bottom_line = 0x7f090083;

  public static final int bottom_progress = 0x7f090084;

  public static final int bottom_seek_progress = 0x7f090085;

  public static final int brightness_progressbar = 0x7f090086;

  public static final int btnCheck = 0x7f090087;

  public static final int btnOk = 0x7f090088;

  public static final int btn_cancel = 0x7f090089;

  public static final int btn_commit = 0x7f09008a;

  /**
   * btn_commit is 0x7f09008a, so five numbers (0x7f09008b to 0x7f09008f) fall between the two
   * fields with no name in this class.
   */
  public static final int btn_update = 0x7f090090;

  public static final int buttonPanel = 0x7f090091;

  public static final int cameraView = 0x7f090093;

  public static final int cancel_action = 0x7f090096;

  public static final int cancel_button = 0x7f090097;

  public static final int capture_layout = 0x7f090098;

  public static final int cb_original = 0x7f09009e;

  public static final int center = 0x7f09009f;

  public static final int center_crop = 0x7f0900a0;

  public static final int center_horizontal = 0x7f0900a1;

  public static final int center_inside = 0x7f0900a2;

  public static final int center_vertical = 0x7f0900a3;

  public static final int check = 0x7f0900a5;

  public static final int checkbox = 0x7f0900a6;

  public static final int checked = 0x7f0900a7;

  public static final int chip = 0x7f0900a8;

  public static final int chip_group = 0x7f0900a9;

  public static final int chronometer = 0x7f0900aa;

  public static final int circleIndicator = 0x7f0900ab;

  public static final int circular = 0x7f0900ac;

  public static final int clarity = 0x7f0900ad;

  public static final int clear_text = 0x7f0900ae;

  public static final int clip_horizontal = 0x7f0900af;

  public static final int clip_vertical = 0x7f0900b0;

  public static final int collapseActionView = 0x7f0900b1;

  public static final int compatible = 0x7f0900b2;

  public static final int confirm_button = 0x7f0900b3;

  public static final int container = 0x7f0900b4;

  public static final int content = 0x7f0900b5;

  public static final int contentPanel = 0x7f0900b6;

  public static final int continuous = 0x7f0900b7;

  public static final int controls_shadow = 0x7f0900b8;

  public static final int controls_wrapper = 0x7f0900b9;

  public static final int coordinator = 0x7f0900ba;

  public static final int current = 0x7f0900bb;

  public static final int custom = 0x7f0900bc;

  public static final int customPanel = 0x7f0900bd;

  public static final int cut = 0x7f0900be;

  public static final int danmakuView = 0x7f0900bf;

  public static final int date_picker_actions = 0x7f0900c0;

  public static final int decor_content_parent = 0x7f0900c1;

  public static final int default_activity_button = 0x7f0900c2;

  public static final int design_bottom_sheet = 0x7f0900c3;

  public static final int design_menu_item_action_area = 0x7f0900c4;

  public static final int design_menu_item_action_area_stub = 0x7f0900c5;

  public static final int design_menu_item_text = 0x7f0900c6;

  public static final int design_navigation_view = 0x7f0900c7;

  public static final int dialog_button = 0x7f0900c8;

  public static final int dialog_view_recharge = 0x7f0900c9;

  public static final int disableHome = 0x7f0900cc;

  public static final int dropdown_menu = 0x7f0900cd;

  public static final int duration_image_tip = 0x7f0900ce;

  public static final int duration_progressbar = 0x7f0900cf;

  public static final int edit_query = 0x7f0900d0;

  public static final int end = 0x7f0900d4;

  public static final int end_padder = 0x7f0900d5;

  public static final int enterAlways = 0x7f0900d6;

  public static final int enterAlwaysCollapsed = 0x7f0900d7;

  public static final int exitUntilCollapsed = 0x7f0900d8;

  public static final int expand_activities_button = 0x7f0900d9;

  public static final int expand_collapse = 0x7f0900da;

  public static final int expand_text_view = 0x7f0900db;

  public static final int expandable_text = 0x7f0900dc;

  public static final int expanded_menu = 0x7f0900dd;

  public static final int face_iv_photo = 0x7f0900de;

  public static final int face_iv_photo_scan = 0x7f0900df;

  public static final int face_iv_photo_scan_circle = 0x7f0900e0;

  public static final int face_scan_layout = 0x7f0900e2;

  public static final int fade = 0x7f0900e3;

  public static final int fill = 0x7f0900e4;

  public static final int fillCenter = 0x7f0900e5;

  public static final int fillEnd = 0x7f0900e6;

  public static final int fillStart = 0x7f0900e7;

  public static final int fill_horizontal = 0x7f0900e8;

  public static final int fill_vertical = 0x7f0900e9;

  public static final int filled = 0x7f0900ea;

  public static final int filter_chip = 0x7f0900eb;

  public static final int first_image = 0x7f0900ec;

  /**
   * fitCenter, fitEnd and fitStart (0x7f0900ed to 0x7f0900ef) are distinct from the underscore
   * forms fit_center, fit_end and fit_start (0x7f0900f1 to 0x7f0900f3). Uppercase 'C', 'E' and 'S'
   * all sort below '_', which puts the camel-case names first.
   */
  public static final int fitCenter = 0x7f0900ed;

  public static final int fitEnd = 0x7f0900ee;

  public static final int fitStart = 0x7f0900ef;

  /**
   * Not the same constant as fitCenter (0x7f0900ed). A caller that needs one of the two has to
   * name it exactly.
   */
  public static final int fit_center = 0x7f0900f1;

  public static final int fit_end = 0x7f0900f2;

  public static final int fit_start = 0x7f0900f3;

  public static final int fit_xy = 0x7f0900f4;

  public static final int fixed = 0x7f0900f5;

  public static final int folder_list = 0x7f0900f6;

  public static final int forever = 0x7f0900f7;

  public static final int forgetGestureBtn = 0x7f0900f8;

  public static final int front = 0x7f0900fb;

  public static final int fullscreen = 0x7f0900fc;

  public static final int ghost_view = 0x7f0900fd;

  public static final int ghost_view_holder = 0x7f0900fe;

  public static final int glide_custom_view_target_tag = 0x7f0900ff;

  public static final int gone = 0x7f090100;

  public static final int group_divider = 0x7f090101;

  /**
   * Blank final: the static block below sets it to 0x7f090103, between group_divider (0x7f090101)
   * and hardware (0x7f090104). It is not a constant variable, so it cannot be a switch case label.
   * Reading it from another class also starts initialization of this class.
   */
  public static final int hair_refresh_layout;

  public static final int hardware = 0x7f090104;

  public static final int head_arrowImageView = 0x7f090105;

  public static final int head_contentLayout = 0x7f090106;

  public static final int head_lastUpdatedTextView = 0x7f090107;

  public static final int head_progressBar = 0x7f090108;

  public static final int head_tipsTextView = 0x7f090109;

  /**
   * Blank final set to 0x7f09010a in the static block. That sits between head_tipsTextView
   * (0x7f090109) and header_refresh_time_container (0x7f09010b), because "head_" sorts before
   * "heade" ('_' 0x5F is below 'e' 0x65).
   */
  public static final int head_view;

  public static final int header_refresh_time_container = 0x7f09010b;

  public static final int home = 0x7f09010d;

  public static final int homeAsUp = 0x7f09010e;

  public static final int home_camera_bar_view = 0x7f09010f;

  public static final int ib_delete = 0x7f090110;

  public static final int icon = 0x7f090111;

  public static final int icon_group = 0x7f090112;

  public static final int id_recycler = 0x7f090113;

  public static final int ifRoom = 0x7f090114;

  public static final int image = 0x7f090115;

  public static final int image_flash = 0x7f090116;

  public static final int image_preview = 0x7f090117;

  public static final int image_switch = 0x7f090118;

  public static final int image_view_crop = 0x7f090119;

  public static final int image_view_logo = 0x7f09011a;

  public static final int image_view_state_aspect_ratio = 0x7f09011b;

  public static final int image_view_state_rotate = 0x7f09011c;

  public static final int image_view_state_scale = 0x7f09011d;

  public static final int img = 0x7f09011f;

  public static final int immersion_fits_layout_overlap = 0x7f090120;

  public static final int immersion_navigation_bar_view = 0x7f090121;

  public static final int immersion_status_bar_view = 0x7f090122;

  public static final int indicatorInside = 0x7f090123;

  public static final int indicator_container = 0x7f090124;

  public static final int info = 0x7f090125;

  public static final int invisible = 0x7f090126;

  public static final int italic = 0x7f090127;

  public static final int item_touch_helper_previous_elevation = 0x7f090128;

  public static final int ivArrow = 0x7f090129;

  public static final int ivImage = 0x7f09012a;

  public static final int ivPicture = 0x7f09012b;

  public static final int ivPlay = 0x7f09012c;

  public static final int iv_back = 0x7f09012e;

  /**
   * Blank final set to 0x7f09012f in the static block, directly after iv_back (0x7f09012e) and
   * before iv_click_item_arrow_right (0x7f090130). Code that switches on view values must use
   * if-else for this one, since case labels need constant expressions.
   */
  public static final int iv_cartoon_photo;

  public static final int iv_click_item_arrow_right = 0x7f090130;

  public static final int iv_click_item_icon = 0x7f090131;

  public static final int iv_common_state_image = 0x7f090132;

  public static final int iv_dot = 0x7f090133;

  public static final int iv_home_people = 0x7f090134;

  public static final int iv_home_people_face = 0x7f090135;

  /**
   * Blank final given 0x7f090137 in the static block. It follows iv_home_people_face (0x7f090135)
   * and comes just before iv_login_qq (0x7f090138).
   */
  public static final int iv_item_hair_0;

  public static final int iv_login_qq = 0x7f090138;

  public static final int iv_login_star_avatar = 0x7f090139;

  public static final int iv_login_wechat = 0x7f09013a;

  public static final int iv_news_img = 0x7f09013c;

  public static final int iv_nine_img = 0x7f09013d;

  public static final int iv_nine_recycle_view = 0x7f09013e;

  public static final int iv_photo = 0x7f09013f;

  public static final int iv_play = 0x7f090140;

  public static final int iv_result_top_photo = 0x7f090142;

  public static final int iv_result_top_photo_bg = 0x7f090143;

  public static final int iv_video = 0x7f090144;

  /**
   * Blank final set to 0x7f090145 in the static block, one above iv_video (0x7f090144). Callers
   * read it from this class at run time rather than having the number copied into their code.
   */
  public static final int iv_view_result_old;

  /**
   * Blank final set to 0x7f090146 in the static block, right after iv_view_result_old. The next
   * named value is iv_vip_price_hot_2 at 0x7f090148.
   */
  public static final int iv_view_result_photo;

  public static final int iv_vip_price_hot_2 = 0x7f090148;

  public static final int labeled = 0x7f090149;

  public static final int largeLabel = 0x7f09014a;

  public static final int last_refresh_time = 0x7f09014b;

  public static final int lay_admin_show = 0x7f09014c;

  public static final int lay_back = 0x7f09014d;

  public static final int lay_bottom_share_content = 0x7f09014e;

  public static final int lay_invite_qq = 0x7f090153;

  public static final int lay_invite_qq_zone = 0x7f090154;

  public static final int lay_invite_save_photo = 0x7f090155;

  public static final int lay_invite_wx = 0x7f090156;

  public static final int lay_invite_wx_circle = 0x7f090157;

  public static final int lay_login_view = 0x7f09015a;

  public static final int lay_progress = 0x7f09015b;

  public static final int lay_recharge_quarter = 0x7f09015e;

  public static final int lay_recharge_week = 0x7f09015f;

  public static final int lay_recharge_year = 0x7f090160;

  public static final int lay_scan_content = 0x7f090162;

  public static final int lay_title_content = 0x7f090168;

  public static final int lay_vip_price = 0x7f090169;

  public static final int lay_vip_price1 = 0x7f09016a;

  public static final int lay_vip_price2 = 0x7f09016b;

  public static final int layout_aspect_ratio = 0x7f09016d;

  public static final int layout_bottom = 0x7f09016e;

  public static final int layout_prompt_view = 0x7f09016f;

  public static final int layout_result_view = 0x7f090170;

  public static final int layout_rotate_wheel = 0x7f090171;

  public static final int layout_scale_wheel = 0x7f090172;

  public static final int layout_top = 0x7f090173;

  public static final int left = 0x7f090174;

  public static final int left_back = 0x7f090175;

  public static final int line1 = 0x7f090177;

  public static final int line3 = 0x7f090178;

  public static final int listMode = 0x7f090179;

  public static final int list_item = 0x7f09017a;

  public static final int listview_foot_more = 0x7f09017b;

  public static final int listview_foot_progress = 0x7f09017c;

  public static final int listview_header_arrow = 0x7f09017d;

  public static final int listview_header_content = 0x7f09017e;

  public static final int listview_header_progressbar = 0x7f09017f;

  public static final int listview_header_text = 0x7f090180;

  public static final int ll_content = 0x7f090181;

  public static final int loadHint = 0x7f090182;

  public static final int loadProgress = 0x7f090183;

  public static final int loading = 0x7f090184;

  public static final int loadingImageView = 0x7f090185;

  public static final int lockPatterIndicator = 0x7f090187;

  public static final int lockPatternView = 0x7f090188;

  public static final int longImg = 0x7f090189;

  public static final int lottie_layer_name = 0x7f09018a;

  /**
   * Blank final set to 0x7f09018b in the static block, between lottie_layer_name (0x7f09018a) and
   * masked (0x7f09018c).
   */
  public static final int lottie_view_scanning;

  public static final int masked = 0x7f09018c;

  public static final int matrix = 0x7f09018d;

  public static final int media_actions = 0x7f09018e;

  public static final int menu_crop = 0x7f09018f;

  public static final int menu_loader = 0x7f090190;

  public static final int message = 0x7f090191;

  public static final int messageTv = 0x7f090192;

  public static final int middle = 0x7f090193;

  /**
   * middle is 0x7f090193, so twelve numbers (0x7f090194 to 0x7f09019f) pass with no field in this
   * class before this one.
   */
  public static final int mini = 0x7f0901a0;

  public static final int mixed = 0x7f0901a1;

  public static final int month_grid = 0x7f0901a2;

  public static final int month_navigation_bar = 0x7f0901a3;

  public static final int month_navigation_fragment_toggle = 0x7f0901a4;

  public static final int month_navigation_next = 0x7f0901a5;

  public static final int month_navigation_previous = 0x7f0901a6;

  public static final int month_title = 0x7f0901a7;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0901a8;

  public static final int mtrl_calendar_days_of_week = 0x7f0901a9;

  public static final int mtrl_calendar_frame = 0x7f0901aa;

  public static final int mtrl_calendar_main_pane = 0x7f0901ab;

  public static final int mtrl_calendar_months = 0x7f0901ac;

  public static final int mtrl_calendar_selection_frame = 0x7f0901ad;

  public static final int mtrl_calendar_text_input_frame = 0x7f0901ae;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0901af;

  public static final int mtrl_card_checked_layer_id = 0x7f0901b0;

  public static final int mtrl_child_content_container = 0x7f0901b1;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0901b2;

  public static final int mtrl_picker_fullscreen = 0x7f0901b3;

  public static final int mtrl_picker_header = 0x7f0901b4;

  public static final int mtrl_picker_header_selection_text = 0x7f0901b5;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0901b6;

  public static final int mtrl_picker_header_toggle = 0x7f0901b7;

  public static final int mtrl_picker_text_input_date = 0x7f0901b8;

  public static final int mtrl_picker_text_input_range_end = 0x7f0901b9;

  public static final int mtrl_picker_text_input_range_start = 0x7f0901ba;

  public static final int mtrl_picker_title_text = 0x7f0901bb;

  public static final int multiply = 0x7f0901bc;

  public static final int musicSeekBar = 0x7f0901bd;

  public static final int navigation_header_container = 0x7f0901be;

  public static final int never = 0x7f0901bf;

  public static final int none = 0x7f0901c1;

  public static final int normal = 0x7f0901c2;

  public static final int notification_background = 0x7f0901c3;

  public static final int notification_main_column = 0x7f0901c4;

  public static final int notification_main_column_container = 0x7f0901c5;

  public static final int numIndicator = 0x7f0901c6;

  public static final int numIndicatorInside = 0x7f0901c7;

  public static final int off = 0x7f0901c8;

  /**
   * Blank final set to 0x7f0901c9 in the static block, between off (0x7f0901c8) and on
   * (0x7f0901ca). "oi" sorts after "of" and before "on".
   */
  public static final int oiv_cartoon_photo_rect;

  public static final int on = 0x7f0901ca;

  public static final int outline = 0x7f0901cb;

  public static final int packed = 0x7f0901cc;

  public static final int parallax = 0x7f0901cd;

  public static final int parent = 0x7f0901ce;

  public static final int parentPanel = 0x7f0901cf;

  public static final int parent_matrix = 0x7f0901d0;

  public static final int password_toggle = 0x7f0901d1;

  public static final int percent = 0x7f0901d3;

  public static final int performance = 0x7f0901d4;

  public static final int permission_tv_cancel = 0x7f0901d5;

  public static final int permission_tv_content = 0x7f0901d6;

  public static final int permission_tv_sure = 0x7f0901d7;

  public static final int permission_tv_title = 0x7f0901d8;

  public static final int photo_bottom = 0x7f0901d9;

  /**
   * First of four blank photo_lay_ finals. The static block gives them 0x7f0901da to 0x7f0901dd in
   * a row, right after photo_bottom (0x7f0901d9).
   */
  public static final int photo_lay_download;

  /**
   * Blank final set to 0x7f0901db in the static block, one above photo_lay_download.
   */
  public static final int photo_lay_duibi;

  /**
   * Blank final set to 0x7f0901dc in the static block; "re_upload" sorts between "duibi" and
   * "share".
   */
  public static final int photo_lay_re_upload;

  /**
   * Blank final set to 0x7f0901dd in the static block, the last of the photo_lay_ group. It comes
   * just before photo_tv_btn_take (0x7f0901de).
   */
  public static final int photo_lay_share;

  public static final int photo_tv_btn_take = 0x7f0901de;

  public static final int pictureLeftBack = 0x7f0901df;

  public static final int picture_id_preview = 0x7f0901e0;

  public static final int picture_recycler = 0x7f0901e1;

  public static final int picture_right = 0x7f0901e2;

  public static final int picture_title = 0x7f0901e3;

  public static final int picture_tv_cancel = 0x7f0901e4;

  public static final int picture_tv_ok = 0x7f0901e5;

  public static final int picture_tv_photo = 0x7f0901e6;

  public static final int picture_tv_video = 0x7f0901e7;

  public static final int pin = 0x7f0901e8;

  public static final int poster = 0x7f0901e9;

  public static final int preview_image = 0x7f0901ea;

  public static final int preview_pager = 0x7f0901eb;

  public static final int progressBar = 0x7f0901ec;

  public static final int progress_circular = 0x7f0901ed;

  public static final int progress_horizontal = 0x7f0901ee;

  public static final int progress_result_detail_bq = 0x7f0901ef;

  public static final int progress_result_detail_eyes_left = 0x7f0901f0;

  public static final int progress_result_detail_eyes_right = 0x7f0901f1;

  public static final int progress_result_detail_people = 0x7f0901f2;

  public static final int progress_result_detail_qx = 0x7f0901f3;

  public static final int progress_result_detail_yj = 0x7f0901f4;

  public static final int progress_update_progress = 0x7f0901f5;

  public static final int prompt_btn = 0x7f0901f6;

  public static final int prompt_image = 0x7f0901f7;

  public static final int prompt_text = 0x7f0901f8;

  public static final int radio = 0x7f0901f9;

  public static final int rectangle = 0x7f0901fa;

  /**
   * Blank final set to 0x7f0901fb in the static block, after rectangle (0x7f0901fa). The next
   * named value is refresh_status_textview at 0x7f0901fe.
   */
  public static final int recycler_hair_style;

  public static final int refresh_status_textview = 0x7f0901fe;

  public static final int replay_text = 0x7f0901ff;

  public static final int resetBtn = 0x7f090200;

  public static final int restart = 0x7f090201;

  public static final int retry_btn = 0x7f090202;

  public static final int retry_layout = 0x7f090203;

  public static final int reverse = 0x7f090204;

  public static final int right = 0x7f090205;

  public static final int right_icon = 0x7f090206;

  public static final int right_side = 0x7f090207;

  public static final int rlAlbum = 0x7f090208;

  public static final int rlSeekBar = 0x7f090209;

  public static final int rootView = 0x7f09020a;

  public static final int rootViewBg = 0x7f09020b;

  public static final int rotate_scroll_wheel = 0x7f09020c;

  public static final int rounded = 0x7f09020e;

  public static final int rv_gallery = 0x7f09020f;

  public static final int save_non_transition_alpha = 0x7f090210;

  public static final int save_overlay_view = 0x7f090211;

  /**
   * Separate from Scale (0x7f090028). Names differing only in case are distinct Java fields, and
   * their values here are far apart because uppercase names sort before all lowercase ones.
   */
  public static final int scale = 0x7f090212;

  public static final int scale_scroll_wheel = 0x7f090213;

  public static final int screen = 0x7f090215;

  public static final int scroll = 0x7f090216;

  public static final int scrollIndicatorDown = 0x7f090217;

  public static final int scrollIndicatorUp = 0x7f090218;

  public static final int scrollView = 0x7f090219;

  public static final int scroll_view = 0x7f09021a;

  public static final int scroll_view_scanning = 0x7f09021b;

  public static final int scrollable = 0x7f09021c;

  public static final int search_badge = 0x7f09021d;

  public static final int search_bar = 0x7f09021e;

  public static final int search_button = 0x7f09021f;

  public static final int search_close_btn = 0x7f090220;

  public static final int search_edit_frame = 0x7f090221;

  public static final int search_go_btn = 0x7f090222;

  public static final int search_mag_icon = 0x7f090223;

  public static final int search_plate = 0x7f090224;

  public static final int search_src_text = 0x7f090225;

  public static final int search_voice_btn = 0x7f090226;

  public static final int select_bar_layout = 0x7f090227;

  public static final int select_dialog_listview = 0x7f090228;

  public static final int selected = 0x7f090229;

  /**
   * Blank final set to 0x7f09022a in the static block, between selected (0x7f090229) and shortcut
   * (0x7f09022b).
   */
  public static final int sex_magic_indicator;

  public static final int shortcut = 0x7f09022b;

  public static final int showCustom = 0x7f09022c;

  public static final int showHome = 0x7f09022d;

  public static final int showTitle = 0x7f09022e;

  public static final int slide = 0x7f090230;

  public static final int smallLabel = 0x7f090231;

  public static final int snackbar_action = 0x7f090232;

  public static final int snackbar_text = 0x7f090233;

  public static final int snap = 0x7f090234;

  public static final int software = 0x7f090236;

  public static final int spacer = 0x7f090237;

  public static final int split_action_bar = 0x7f090238;

  public static final int spread = 0x7f090239;

  public static final int spread_inside = 0x7f09023a;

  public static final int src_atop = 0x7f09023b;

  public static final int src_in = 0x7f09023c;

  public static final int src_over = 0x7f09023d;

  public static final int start = 0x7f09023f;

  public static final int start_layout = 0x7f090240;

  public static final int state_aspect_ratio = 0x7f090241;

  public static final int state_rotate = 0x7f090242;

  public static final int state_scale = 0x7f090243;

  public static final int status_bar_latest_event_content = 0x7f090244;

  public static final int stretch = 0x7f090246;

  public static final int submenuarrow = 0x7f090247;

  public static final int submit_area = 0x7f090248;

  public static final int surface_container = 0x7f090249;

  public static final int surface_view = 0x7f09024a;

  public static final int tabMode = 0x7f09024b;

  public static final int tab_item_text = 0x7f09024c;

  public static final int tab_item_top_img = 0x7f09024d;

  public static final int tag_accessibility_actions = 0x7f09024f;

  public static final int tag_accessibility_clickable_spans = 0x7f090250;

  public static final int tag_accessibility_heading = 0x7f090251;

  public static final int tag_accessibility_pane_title = 0x7f090252;

  public static final int tag_screen_reader_focusable = 0x7f090253;

  public static final int tag_transition_group = 0x7f090254;

  public static final int tag_unhandled_key_event_manager = 0x7f090255;

  public static final int tag_unhandled_key_listeners = 0x7f090256;

  public static final int test_checkbox_android_button_tint = 0x7f090257;

  public static final int test_checkbox_app_button_tint = 0x7f090258;

  public static final int text = 0x7f090259;

  public static final int text2 = 0x7f09025a;

  public static final int textSpacerNoButtons = 0x7f09025c;

  public static final int textSpacerNoTitle = 0x7f09025d;

  public static final int text_input_end_icon = 0x7f09025f;

  public static final int text_input_start_icon = 0x7f090260;

  public static final int text_view_crop = 0x7f090261;

  public static final int text_view_rotate = 0x7f090262;

  public static final int text_view_scale = 0x7f090263;

  public static final int textinput_counter = 0x7f090264;

  public static final int textinput_error = 0x7f090265;

  public static final int textinput_helper_text = 0x7f090266;

  public static final int texture_view = 0x7f090267;

  public static final int time = 0x7f090268;

  public static final int title = 0x7f090269;

  public static final int titleBar = 0x7f09026a;

  public static final int titleDividerNoCustom = 0x7f09026b;

  public static final int titleView = 0x7f09026c;

  public static final int title_container = 0x7f09026d;

  public static final int title_template = 0x7f09026e;

  public static final int toast_layout_root = 0x7f09026f;

  public static final int toolbar = 0x7f090270;

  public static final int toolbar_title = 0x7f090271;

  public static final int top = 0x7f090272;

  public static final int topPanel = 0x7f090273;

  public static final int top_line = 0x7f090275;

  public static final int torch = 0x7f090276;

  public static final int total = 0x7f090277;

  public static final int touch_outside = 0x7f090278;

  public static final int transition_current_scene = 0x7f090279;

  public static final int transition_layout_save = 0x7f09027a;

  public static final int transition_position = 0x7f09027b;

  public static final int transition_scene_layoutid_cache = 0x7f09027c;

  public static final int transition_transform = 0x7f09027d;

  public static final int tvCamera = 0x7f09027e;

  public static final int tvCheck = 0x7f09027f;

  public static final int tvTitle = 0x7f090280;

  /**
   * The uppercase letter after "tv_" makes tv_PlayPause, tv_Quit and tv_Stop (0x7f090281 to
   * 0x7f090283) sort before tv_brightness (0x7f090288). That holds even though all start with the
   * same prefix.
   */
  public static final int tv_PlayPause = 0x7f090281;

  public static final int tv_Quit = 0x7f090282;

  public static final int tv_Stop = 0x7f090283;

  public static final int tv_brightness = 0x7f090288;

  public static final int tv_cancel = 0x7f09028a;

  public static final int tv_click_item_sub_title = 0x7f09028e;

  public static final int tv_click_item_title = 0x7f09028f;

  public static final int tv_common_state_text = 0x7f090291;

  public static final int tv_confirm = 0x7f090292;

  public static final int tv_content = 0x7f090293;

  public static final int tv_current = 0x7f090294;

  public static final int tv_duration = 0x7f090297;

  public static final int tv_empty = 0x7f090298;

  public static final int tv_face_tips_photo = 0x7f09029c;

  public static final int tv_folder_name = 0x7f09029d;

  public static final int tv_gif = 0x7f09029e;

  public static final int tv_goto_vip_detail = 0x7f09029f;

  public static final int tv_home_title = 0x7f0902a0;

  public static final int tv_home_title_sub = 0x7f0902a1;

  public static final int tv_isGif = 0x7f0902a3;

  public static final int tv_is_home = 0x7f0902a4;

  public static final int tv_is_recommend = 0x7f0902a5;

  public static final int tv_item0 = 0x7f0902a6;

  public static final int tv_item1 = 0x7f0902a7;

  public static final int tv_loadingmsg = 0x7f0902a8;

  public static final int tv_login_agreement = 0x7f0902aa;

  public static final int tv_login_agreement_h5 = 0x7f0902ab;

  public static final int tv_login_last_channel = 0x7f0902ac;

  public static final int tv_login_private_policy_h5 = 0x7f0902af;

  public static final int tv_login_sign_and = 0x7f0902b0;

  public static final int tv_login_tips = 0x7f0902b1;

  public static final int tv_login_title = 0x7f0902b2;

  public static final int tv_long_chart = 0x7f0902b4;

  public static final int tv_media_num = 0x7f0902b5;

  public static final int tv_musicStatus = 0x7f0902b6;

  public static final int tv_musicTime = 0x7f0902b7;

  public static final int tv_musicTotal = 0x7f0902b8;

  public static final int tv_news_content = 0x7f0902be;

  public static final int tv_news_title = 0x7f0902bf;

  public static final int tv_pay_cancel = 0x7f0902c2;

  public static final int tv_pay_des = 0x7f0902c3;

  public static final int tv_pay_price = 0x7f0902c4;

  public static final int tv_pay_sure = 0x7f0902c5;

  public static final int tv_progress_title = 0x7f0902c8;

  public static final int tv_progress_value = 0x7f0902c9;

  public static final int tv_prompt_message = 0x7f0902ca;

  public static final int tv_prompt_title = 0x7f0902cb;

  public static final int tv_quarter_price = 0x7f0902cc;

  public static final int tv_quarter_price_old = 0x7f0902cd;

  public static final int tv_quarter_title = 0x7f0902ce;

  public static final int tv_result_bottom_detail_title = 0x7f0902d7;

  public static final int tv_result_bottom_detail_value = 0x7f0902d8;

  public static final int tv_result_bottom_features_title = 0x7f0902d9;

  public static final int tv_result_bottom_features_value = 0x7f0902da;

  public static final int tv_result_top_summary = 0x7f0902db;

  public static final int tv_right = 0x7f0902dc;

  public static final int tv_selected = 0x7f0902dd;

  public static final int tv_sign = 0x7f0902de;

  public static final int tv_sure = 0x7f0902df;

  public static final int tv_tips = 0x7f0902e0;

  public static final int tv_title = 0x7f0902e1;

  public static final int tv_toast = 0x7f0902e2;

  public static final int tv_version_code = 0x7f0902e4;

  public static final int tv_vip_bottom_describe = 0x7f0902e9;

  public static final int tv_vip_describe = 0x7f0902ea;

  public static final int tv_vip_pay_button = 0x7f0902eb;

  public static final int tv_vip_pay_button_des1 = 0x7f0902ec;

  public static final int tv_vip_pay_button_des2 = 0x7f0902ed;

  public static final int tv_vip_price_1 = 0x7f0902ee;

  public static final int tv_vip_price_2 = 0x7f0902ef;

  public static final int tv_vip_price_count_1 = 0x7f0902f1;

  public static final int tv_vip_price_count_2 = 0x7f0902f2;

  public static final int tv_vip_price_old_1 = 0x7f0902f5;

  public static final int tv_vip_price_old_2 = 0x7f0902f6;

  public static final int tv_vip_price_title_1 = 0x7f0902f7;

  public static final int tv_vip_price_title_2 = 0x7f0902f8;

  public static final int tv_vip_title = 0x7f0902fa;

  public static final int tv_volume = 0x7f0902fc;

  public static final int tv_web_title = 0x7f0902fd;

  public static final int tv_week_price = 0x7f0902fe;

  public static final int tv_week_price_old = 0x7f0902ff;

  public static final int tv_week_title = 0x7f090300;

  public static final int tv_year_price = 0x7f090302;

  public static final int tv_year_price_button = 0x7f090303;

  public static final int tv_year_price_old = 0x7f090304;

  public static final int tv_year_price_vip_des = 0x7f090305;

  public static final int tv_year_title = 0x7f090306;

  public static final int ucrop = 0x7f090307;

  public static final int ucrop_frame = 0x7f090308;

  public static final int ucrop_photobox = 0x7f090309;

  public static final int unchecked = 0x7f09030a;

  public static final int uniform = 0x7f09030b;

  public static final int unlabeled = 0x7f09030c;

  public static final int up = 0x7f09030d;

  public static final int useLogo = 0x7f09030e;

  public static final int video = 0x7f09030f;

  public static final int video_current_time = 0x7f090310;

  public static final int video_item = 0x7f090311;

  public static final int video_line = 0x7f090312;

  public static final int video_play_preview = 0x7f090313;

  public static final int video_quality_wrapper_area = 0x7f090314;

  public static final int video_view = 0x7f090315;

  public static final int viewBorder = 0x7f090316;

  public static final int viewClickMask = 0x7f090317;

  /**
   * Blank final set to 0x7f090319 in the static block. It comes after viewClickMask (0x7f090317)
   * and before view_count_tag (0x7f09031a), because 'C' sorts below '_', which sorts below 'c'.
   */
  public static final int view_bottom;

  public static final int view_count_tag = 0x7f09031a;

  public static final int view_flipper_img = 0x7f09031c;

  public static final int view_head = 0x7f09031d;

  public static final int view_head_line = 0x7f09031e;

  public static final int view_home_face_center = 0x7f09031f;

  /**
   * Blank final set to 0x7f090320 in the static block, between view_home_face_center (0x7f09031f)
   * and view_home_one_key_des (0x7f090321). "button" sorts before "des" on the letter 'b'.
   */
  public static final int view_home_one_key_button;

  public static final int view_home_one_key_des = 0x7f090321;

  public static final int view_home_result_1 = 0x7f090322;

  public static final int view_home_result_2 = 0x7f090323;

  public static final int view_home_result_3 = 0x7f090324;

  public static final int view_index_tag = 0x7f090325;

  /**
   * view_index_tag is 0x7f090325, and this field is 0x7f090327, leaving 0x7f090326 without a field
   * here.
   */
  public static final int view_loading = 0x7f090327;

  public static final int view_offset_helper = 0x7f090329;

  public static final int view_overlay = 0x7f09032a;

  /**
   * Blank final set to 0x7f09032c in the static block, after view_overlay (0x7f09032a). Like the
   * other blank finals, it stays 0 only until the static block runs.
   */
  public static final int view_pager_photo;

  /**
   * Blank final set to 0x7f09032d in the static block, one above view_pager_photo and just before
   * view_recharge_view (0x7f09032e).
   */
  public static final int view_pager_sex;

  public static final int view_recharge_view = 0x7f09032e;

  public static final int view_scanning = 0x7f09032f;

  /**
   * Blank final set to 0x7f090330 in the static block, after view_scanning (0x7f09032f).
   */
  public static final int view_state_cartoon_avatar;

  public static final int view_tag = 0x7f090332;

  /**
   * Blank final set to 0x7f090333 in the static block, one above view_tag (0x7f090332).
   */
  public static final int view_un_lock_mask;

  /**
   * Blank final set to 0x7f090334 in the static block, the highest of the blank ones. visible
   * follows at 0x7f090336.
   */
  public static final int view_video_view;

  public static final int visible = 0x7f090336;

  public static final int volume_image_tip = 0x7f090337;

  public static final int volume_progressbar = 0x7f090338;

  public static final int web_view = 0x7f090339;

  public static final int withText = 0x7f09033a;

  public static final int wrap = 0x7f09033b;

  public static final int wrap_content = 0x7f09033c;

  public static final int wrapper_controls = 0x7f09033d;

  public static final int wrapper_reset_rotate = 0x7f09033e;

  public static final int wrapper_rotate_by_angle = 0x7f09033f;

  /**
   * Largest value in the table, 0x7f090340. Any new constant whose name sorts after this one would
   * continue the run above it.
   */
  public static final int wrapper_states = 0x7f090340;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each blank final declared above must be definitely assigned exactly once in this block.
    // Leaving out a line, or assigning a field twice, stops compilation. The assignments run top
    // to bottom, once, during class initialization, which the first read of any of these fields
    // from another class triggers. Reading a field with a constant initializer does not trigger
    // it.
    hair_refresh_layout = 0x7f090103;
    head_view = 0x7f09010a;
    iv_cartoon_photo = 0x7f09012f;
    iv_item_hair_0 = 0x7f090137;
    iv_view_result_old = 0x7f090145;
    iv_view_result_photo = 0x7f090146;
    lottie_view_scanning = 0x7f09018b;
    oiv_cartoon_photo_rect = 0x7f0901c9;
    photo_lay_download = 0x7f0901da;
    photo_lay_duibi = 0x7f0901db;
    photo_lay_re_upload = 0x7f0901dc;
    photo_lay_share = 0x7f0901dd;
    // Follows the same sort order as the declarations, so each value lands in its name's slot:
    // rectangle 0x7f0901fa, then this 0x7f0901fb, then refresh_status_textview 0x7f0901fe. The
    // compiler does not check that the values differ, so a repeated number here would go unnoticed
    // at build time.
    recycler_hair_style = 0x7f0901fb;
    sex_magic_indicator = 0x7f09022a;
    view_bottom = 0x7f090319;
    view_home_one_key_button = 0x7f090320;
    view_pager_photo = 0x7f09032c;
    view_pager_sex = 0x7f09032d;
    view_state_cartoon_avatar = 0x7f090330;
    view_un_lock_mask = 0x7f090333;
    // Last assignment in the block. Once it completes, class initialization finishes and all
    // twenty-one blank finals hold their values for the rest of the run.
    view_video_view = 0x7f090334;
  }
}
