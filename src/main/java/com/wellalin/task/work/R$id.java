/*
 * Maps 992 names to int values that run from 2131296256 to 2131297247 with no gaps and no repeats.
 * Names are sorted by character code, so every name starting with a capital letter comes before
 * every lowercase one. Each field's value is exactly one more than the field above it. Nothing
 * here computes anything: the class is a final, stateless table of static final int fields. It
 * declares no constructor, so Java supplies an implicit public no-argument one, but an instance
 * would carry no data.
 */
package com.wellalin.task.work;

/** @noinspection ALL*/
public final class R$id {
  /**
   * ALT holds the lowest value, and the rest follow from it: the field at position N, counting ALT
   * as 0, holds 2131296256 + N. For example, accelerate at position 31 holds 2131296287, and
   * wvPopwin at position 991 holds 2131297247. Adding or removing a name anywhere in the sorted
   * run shifts the value of every field after it by one.
   */
  public static final int ALT = 2131296256;
  
  public static final int BLOCK = 2131296257;
  
  public static final int BOTH = 2131296258;
  
  /**
   * BOTTOM and the lowercase bottom (2131296381) are two separate constants, because Java names
   * are case-sensitive. Writing one where the other was meant still compiles, but it yields a
   * value 122 apart.
   */
  public static final int BOTTOM = 2131296259;
  
  public static final int BOTTOM_END = 2131296260;
  
  public static final int BOTTOM_START = 2131296261;
  
  public static final int CTRL = 2131296262;
  
  public static final int FUNCTION = 2131296263;
  
  /**
   * FixedBehind sorts after FUNCTION rather than before it because comparison is by character
   * code: uppercase 'U' (85) is below lowercase 'i' (105). The same rule puts MatchLayout after
   * META and Scale after SYM.
   */
  public static final int FixedBehind = 2131296264;
  
  public static final int FixedFront = 2131296265;
  
  public static final int META = 2131296266;
  
  public static final int MatchLayout = 2131296267;
  
  /**
   * NONE (2131296268) is distinct from lowercase none (2131296769). The two names differ only in
   * case and their values are 501 apart.
   */
  public static final int NONE = 2131296268;
  
  /**
   * NORMAL (2131296269) and lowercase normal (2131296770) are likewise separate fields, 501 apart.
   * They sit right after NONE and none in their own halves of the table.
   */
  public static final int NORMAL = 2131296269;
  
  public static final int NO_DEBUG = 2131296270;
  
  /**
   * The value here is independent of the action_ fields that embed the same word in their own
   * names. A name appearing inside another name creates no numeric link between the two fields.
   */
  public static final int OAuthLoginFragment = 2131296271;
  
  public static final int ONE = 2131296272;
  
  public static final int SELECT = 2131296273;
  
  public static final int SHIFT = 2131296274;
  
  public static final int SHOW_ALL = 2131296275;
  
  public static final int SHOW_PATH = 2131296276;
  
  public static final int SHOW_PROGRESS = 2131296277;
  
  public static final int SYM = 2131296278;
  
  public static final int Scale = 2131296279;
  
  /**
   * TOP (2131296280) and lowercase top (2131296989) are separate constants. So are TOP_START and
   * TOP_END, which have no lowercase counterparts in this table.
   */
  public static final int TOP = 2131296280;
  
  public static final int TOP_END = 2131296281;
  
  public static final int TOP_START = 2131296282;
  
  public static final int TRIANGLE = 2131296283;
  
  public static final int TWO = 2131296284;
  
  public static final int Translate = 2131296285;
  
  /**
   * ZERO closes the uppercase-led block at 2131296286, which makes 31 fields in that block. The
   * next field, accelerate, is therefore 2131296256 + 31.
   */
  public static final int ZERO = 2131296286;
  
  /**
   * This is the first lowercase-led name. Its value, 2131296287, sits exactly one past ZERO, so
   * the two case blocks share a single unbroken run.
   */
  public static final int accelerate = 2131296287;
  
  public static final int accessibility_action_clickable_span = 2131296288;
  
  /**
   * The suffixes 0 through 31 each appear once, giving 32 fields from 2131296289 to 2131296320.
   * They are ordered as text, not as numbers, so a value cannot be derived from the suffix.
   */
  public static final int accessibility_custom_action_0 = 2131296289;
  
  public static final int accessibility_custom_action_1 = 2131296290;
  
  /**
   * Suffix _10 immediately follows _1 because "10" sorts before "2" as text. So _0 plus 2 equals
   * 2131296291, which is this field, while _2 only arrives at 2131296301.
   */
  public static final int accessibility_custom_action_10 = 2131296291;
  
  public static final int accessibility_custom_action_11 = 2131296292;
  
  public static final int accessibility_custom_action_12 = 2131296293;
  
  public static final int accessibility_custom_action_13 = 2131296294;
  
  public static final int accessibility_custom_action_14 = 2131296295;
  
  public static final int accessibility_custom_action_15 = 2131296296;
  
  public static final int accessibility_custom_action_16 = 2131296297;
  
  public static final int accessibility_custom_action_17 = 2131296298;
  
  public static final int accessibility_custom_action_18 = 2131296299;
  
  public static final int accessibility_custom_action_19 = 2131296300;
  
  public static final int accessibility_custom_action_2 = 2131296301;
  
  public static final int accessibility_custom_action_20 = 2131296302;
  
  public static final int accessibility_custom_action_21 = 2131296303;
  
  public static final int accessibility_custom_action_22 = 2131296304;
  
  public static final int accessibility_custom_action_23 = 2131296305;
  
  public static final int accessibility_custom_action_24 = 2131296306;
  
  public static final int accessibility_custom_action_25 = 2131296307;
  
  public static final int accessibility_custom_action_26 = 2131296308;
  
  public static final int accessibility_custom_action_27 = 2131296309;
  
  public static final int accessibility_custom_action_28 = 2131296310;
  
  public static final int accessibility_custom_action_29 = 2131296311;
  
  /**
   * Suffix _3 (2131296312) lands right after _29 (2131296311). This shows again that the numeric
   * suffix and the value's position do not line up.
   */
  public static final int accessibility_custom_action_3 = 2131296312;
  
  public static final int accessibility_custom_action_30 = 2131296313;
  
  public static final int accessibility_custom_action_31 = 2131296314;
  
  public static final int accessibility_custom_action_4 = 2131296315;
  
  public static final int accessibility_custom_action_5 = 2131296316;
  
  public static final int accessibility_custom_action_6 = 2131296317;
  
  public static final int accessibility_custom_action_7 = 2131296318;
  
  public static final int accessibility_custom_action_8 = 2131296319;
  
  public static final int accessibility_custom_action_9 = 2131296320;
  
  /**
   * accountPasswordFragment (2131296321) sorts before action0 (2131296322) because "acc" compares
   * below "act" at the third letter.
   */
  public static final int accountPasswordFragment = 2131296321;
  
  public static final int action0 = 2131296322;
  
  /**
   * action_OAuthLoginFragment_to_inputCodeFragment (2131296323) sorts ahead of
   * action_accountPasswordFragment_to_getCodeFragment2 (2131296325). The reason is that 'O' (79)
   * is below 'a' (97); a case-blind sort would reverse the two.
   */
  public static final int action_OAuthLoginFragment_to_inputCodeFragment = 2131296323;
  
  public static final int action_OAuthLoginFragment_to_registerFragment = 2131296324;
  
  public static final int action_accountPasswordFragment_to_getCodeFragment2 = 2131296325;
  
  public static final int action_bar = 2131296326;
  
  public static final int action_bar_activity_content = 2131296327;
  
  public static final int action_bar_container = 2131296328;
  
  public static final int action_bar_root = 2131296329;
  
  public static final int action_bar_spinner = 2131296330;
  
  public static final int action_bar_subtitle = 2131296331;
  
  public static final int action_bar_title = 2131296332;
  
  public static final int action_container = 2131296333;
  
  public static final int action_context_bar = 2131296334;
  
  public static final int action_divider = 2131296335;
  
  /**
   * The trailing digit is part of the name as it stands. It has no numeric tie to this field's
   * value, 2131296336.
   */
  public static final int action_getCodeFragment_to_accountPasswordFragment2 = 2131296336;
  
  public static final int action_getCodeFragment_to_inputCodeFragment = 2131296337;
  
  public static final int action_image = 2131296338;
  
  public static final int action_inputCodeFragment_to_getCodeFragment = 2131296339;
  
  public static final int action_menu_divider = 2131296340;
  
  public static final int action_menu_presenter = 2131296341;
  
  public static final int action_mode_bar = 2131296342;
  
  public static final int action_mode_bar_stub = 2131296343;
  
  public static final int action_mode_close_button = 2131296344;
  
  public static final int action_text = 2131296345;
  
  public static final int actionbarLayoutId = 2131296346;
  
  public static final int actions = 2131296347;
  
  public static final int activity_chooser_view_content = 2131296348;
  
  public static final int add = 2131296349;
  
  public static final int album_menu_camera_image = 2131296350;
  
  public static final int album_menu_camera_video = 2131296351;
  
  public static final int album_menu_finish = 2131296352;
  
  public static final int alertTitle = 2131296353;
  
  public static final int aligned = 2131296354;
  
  public static final int all = 2131296355;
  
  public static final int always = 2131296356;
  
  public static final int animateToEnd = 2131296357;
  
  public static final int animateToStart = 2131296358;
  
  public static final int app_bar_layout = 2131296359;
  
  public static final int asConfigured = 2131296360;
  
  public static final int async = 2131296361;
  
  public static final int auto = 2131296362;
  
  public static final int autoComplete = 2131296363;
  
  public static final int autoCompleteToEnd = 2131296364;
  
  public static final int autoCompleteToStart = 2131296365;
  
  public static final int background = 2131296366;
  
  public static final int bannerTodo = 2131296367;
  
  public static final int banner_body = 2131296368;
  
  public static final int banner_content_root = 2131296369;
  
  public static final int banner_image = 2131296370;
  
  public static final int banner_image_only = 2131296371;
  
  public static final int banner_root = 2131296372;
  
  public static final int banner_text_container = 2131296373;
  
  public static final int banner_title = 2131296374;
  
  public static final int banner_view = 2131296375;
  
  public static final int barrier = 2131296376;
  
  public static final int baseline = 2131296377;
  
  public static final int beginOnFirstDraw = 2131296378;
  
  public static final int beginning = 2131296379;
  
  public static final int blocking = 2131296380;
  
  public static final int bottom = 2131296381;
  
  public static final int bottom2top = 2131296382;
  
  public static final int bounce = 2131296383;
  
  public static final int browser_root = 2131296384;
  
  public static final int btnLoginMobile = 2131296385;
  
  public static final int btn_camera_image = 2131296386;
  
  public static final int btn_camera_video = 2131296387;
  
  public static final int btn_cancel = 2131296388;
  
  public static final int btn_confirm_file_picker = 2131296389;
  
  public static final int btn_done = 2131296390;
  
  public static final int btn_get_code = 2131296391;
  
  public static final int btn_go_back_file_picker = 2131296392;
  
  public static final int btn_login = 2131296393;
  
  public static final int btn_login_message = 2131296394;
  
  public static final int btn_login_pd = 2131296395;
  
  public static final int btn_logout = 2131296396;
  
  public static final int btn_next = 2131296397;
  
  public static final int btn_ok = 2131296398;
  
  public static final int btn_org_join = 2131296399;
  
  public static final int btn_preview = 2131296400;
  
  public static final int btn_selected_all_file_picker = 2131296401;
  
  public static final int btn_switch_dir = 2131296402;
  
  public static final int buttonPanel = 2131296403;
  
  public static final int button_grant_permission = 2131296404;
  
  public static final int bvp_layout_indicator = 2131296405;
  
  public static final int cLayoutContent = 2131296406;
  
  public static final int cLayoutFilter = 2131296407;
  
  public static final int camera_view = 2131296408;
  
  public static final int cancel_action = 2131296409;
  
  public static final int cancel_button = 2131296410;
  
  public static final int cb_list_file_picker = 2131296411;
  
  public static final int center = 2131296412;
  
  public static final int center_horizontal = 2131296413;
  
  public static final int center_vertical = 2131296414;
  
  public static final int chain = 2131296415;
  
  public static final int chains = 2131296416;
  
  public static final int changing = 2131296417;
  
  public static final int checkBoxAudio = 2131296418;
  
  public static final int checkBoxFile = 2131296419;
  
  public static final int checkBoxImg = 2131296420;
  
  /**
   * check_box (2131296421) and checkbox (2131296422) are adjacent but separate fields. The
   * underscore (95) sorts below 'b' (98), so check_box comes first.
   */
  public static final int check_box = 2131296421;
  
  public static final int checkbox = 2131296422;
  
  public static final int checkbox_play_state = 2131296423;
  
  public static final int checked = 2131296424;
  
  public static final int chip = 2131296425;
  
  public static final int chip_group = 2131296426;
  
  public static final int chronometer = 2131296427;
  
  public static final int circle = 2131296428;
  
  public static final int circleIndicator = 2131296429;
  
  public static final int cl_file_browser_file_picker = 2131296430;
  
  public static final int clear_text = 2131296431;
  
  public static final int clip_horizontal = 2131296432;
  
  public static final int clip_vertical = 2131296433;
  
  public static final int collapseActionView = 2131296434;
  
  public static final int color = 2131296435;
  
  public static final int confirm_button = 2131296436;
  
  public static final int container = 2131296437;
  
  public static final int content = 2131296438;
  
  public static final int contentPanel = 2131296439;
  
  public static final int content_frame = 2131296440;
  
  public static final int coordinator = 2131296441;
  
  public static final int cos = 2131296442;
  
  public static final int crop_image = 2131296443;
  
  public static final int crop_view = 2131296444;
  
  public static final int custom = 2131296445;
  
  public static final int customPanel = 2131296446;
  
  public static final int cut = 2131296447;
  
  public static final int dash = 2131296448;
  
  public static final int dash_line = 2131296449;
  
  public static final int dataBinding = 2131296450;
  
  public static final int date_picker_actions = 2131296451;
  
  public static final int decelerate = 2131296452;
  
  public static final int decelerateAndComplete = 2131296453;
  
  public static final int decor_content_parent = 2131296454;
  
  public static final int default_activity_button = 2131296455;
  
  public static final int deltaRelative = 2131296456;
  
  public static final int design_bottom_sheet = 2131296457;
  
  public static final int design_menu_item_action_area = 2131296458;
  
  public static final int design_menu_item_action_area_stub = 2131296459;
  
  public static final int design_menu_item_text = 2131296460;
  
  public static final int design_navigation_view = 2131296461;
  
  public static final int details_label = 2131296462;
  
  public static final int dialog_button = 2131296463;
  
  public static final int dimensions = 2131296464;
  
  public static final int direct = 2131296465;
  
  public static final int disableHome = 2131296466;
  
  public static final int disablePostScroll = 2131296467;
  
  public static final int disableScroll = 2131296468;
  
  public static final int done_cancel_bar = 2131296469;
  
  /**
   * These five names are in alphabetical order rather than calendar order. So dpv_month
   * (2131296473) falls between dpv_minute (2131296472) and dpv_year (2131296474).
   */
  public static final int dpv_day = 2131296470;
  
  public static final int dpv_hour = 2131296471;
  
  public static final int dpv_minute = 2131296472;
  
  public static final int dpv_month = 2131296473;
  
  public static final int dpv_year = 2131296474;
  
  public static final int dragDown = 2131296475;
  
  public static final int dragEnd = 2131296476;
  
  public static final int dragLeft = 2131296477;
  
  public static final int dragRight = 2131296478;
  
  public static final int dragStart = 2131296479;
  
  public static final int dragUp = 2131296480;
  
  public static final int dropdown_menu = 2131296481;
  
  public static final int easeIn = 2131296482;
  
  public static final int easeInOut = 2131296483;
  
  public static final int easeOut = 2131296484;
  
  public static final int edit_query = 2131296485;
  
  public static final int end = 2131296486;
  
  public static final int end_padder = 2131296487;
  
  public static final int enterAlways = 2131296488;
  
  public static final int enterAlwaysCollapsed = 2131296489;
  
  /**
   * etvName (2131296490) and etv_name (2131296498) differ only in spelling style yet hold values 8
   * apart. The camelCase names come first because 'N' (78) is below '_' (95).
   */
  public static final int etvName = 2131296490;
  
  public static final int etvNodeContent = 2131296491;
  
  public static final int etvReason = 2131296492;
  
  public static final int etvUserName = 2131296493;
  
  public static final int etv_code = 2131296494;
  
  public static final int etv_content = 2131296495;
  
  public static final int etv_info = 2131296496;
  
  public static final int etv_mobile = 2131296497;
  
  /**
   * etv_name is the underscore twin of etvName further up. Check which spelling a caller uses
   * before assuming the two share a value.
   */
  public static final int etv_name = 2131296498;
  
  public static final int etv_new_pd = 2131296499;
  
  public static final int etv_node_name = 2131296500;
  
  public static final int etv_old_pd = 2131296501;
  
  public static final int etv_pd = 2131296502;
  
  public static final int etv_pd_a = 2131296503;
  
  public static final int etv_pd_b = 2131296504;
  
  public static final int etv_repeat_pd = 2131296505;
  
  public static final int etv_search = 2131296506;
  
  public static final int etv_title = 2131296507;
  
  public static final int exitUntilCollapsed = 2131296508;
  
  public static final int expand_activities_button = 2131296509;
  
  public static final int expanded_menu = 2131296510;
  
  public static final int fade = 2131296511;
  
  public static final int fill = 2131296512;
  
  public static final int fill_horizontal = 2131296513;
  
  public static final int fill_vertical = 2131296514;
  
  public static final int filled = 2131296515;
  
  public static final int filter_chip = 2131296516;
  
  public static final int fitToContents = 2131296517;
  
  public static final int fixed = 2131296518;
  
  public static final int fl_out = 2131296519;
  
  public static final int flip = 2131296520;
  
  public static final int forever = 2131296521;
  
  public static final int fragment_container_view_tag = 2131296522;
  
  public static final int frame_layout = 2131296523;
  
  public static final int frame_layout_album_select = 2131296524;
  
  public static final int fullWebView = 2131296525;
  
  public static final int getCodeFragment = 2131296526;
  
  public static final int ghost_view = 2131296527;
  
  public static final int ghost_view_holder = 2131296528;
  
  public static final int glide_custom_view_target_tag = 2131296529;
  
  public static final int gone = 2131296530;
  
  public static final int graph = 2131296531;
  
  public static final int graph_wrap = 2131296532;
  
  public static final int grid_view = 2131296533;
  
  public static final int grid_view_album_select = 2131296534;
  
  public static final int grid_view_image_select = 2131296535;
  
  public static final int group = 2131296536;
  
  public static final int groupContent = 2131296537;
  
  public static final int groupFinishTime = 2131296538;
  
  public static final int group_accept = 2131296539;
  
  public static final int group_divider = 2131296540;
  
  public static final int group_file = 2131296541;
  
  public static final int group_finish_time = 2131296542;
  
  public static final int group_name = 2131296543;
  
  public static final int group_pass = 2131296544;
  
  public static final int groups = 2131296545;
  
  public static final int hideable = 2131296546;
  
  public static final int home = 2131296547;
  
  public static final int homeAsUp = 2131296548;
  
  public static final int honorRequest = 2131296549;
  
  public static final int icon = 2131296550;
  
  public static final int icon_group = 2131296551;
  
  public static final int ifRoom = 2131296552;
  
  public static final int ignore = 2131296553;
  
  public static final int ignoreRequest = 2131296554;
  
  public static final int image = 2131296555;
  
  public static final int imageAbort = 2131296556;
  
  public static final int imageResendAbort = 2131296557;
  
  public static final int image_agree = 2131296558;
  
  public static final int image_disagree = 2131296559;
  
  public static final int image_finish = 2131296560;
  
  public static final int image_pass = 2131296561;
  
  public static final int image_pass_no = 2131296562;
  
  public static final int image_receive = 2131296563;
  
  public static final int image_refuse = 2131296564;
  
  public static final int image_resend = 2131296565;
  
  public static final int image_view_album_image = 2131296566;
  
  public static final int image_view_crop = 2131296567;
  
  public static final int image_view_image_select = 2131296568;
  
  public static final int image_view_logo = 2131296569;
  
  public static final int img = 2131296570;
  
  public static final int imgAvatar = 2131296571;
  
  public static final int imgAvatarRefresh = 2131296572;
  
  public static final int imgBg = 2131296573;
  
  public static final int imgBg2 = 2131296574;
  
  public static final int imgBtn = 2131296575;
  
  public static final int imgChangeOrg = 2131296576;
  
  public static final int imgFeedback = 2131296577;
  
  public static final int imgFile = 2131296578;
  
  public static final int imgGif = 2131296579;
  
  public static final int imgJoin = 2131296580;
  
  public static final int imgLog = 2131296581;
  
  public static final int imgNodeFinish = 2131296582;
  
  public static final int imgOk = 2131296583;
  
  public static final int imgQuitOrg = 2131296584;
  
  public static final int imgReset = 2131296585;
  
  public static final int imgRichpushBtnBack = 2131296586;
  
  public static final int imgTakePicture = 2131296587;
  
  public static final int imgView = 2131296588;
  
  /**
   * img_1 and img_2 are consecutive (2131296589, 2131296590). They sit after img_ names beginning
   * with an uppercase letter, with the digit '1' (49) below 'a' (97).
   */
  public static final int img_1 = 2131296589;
  
  public static final int img_2 = 2131296590;
  
  public static final int img_add = 2131296591;
  
  public static final int img_add_task = 2131296592;
  
  public static final int img_avatar = 2131296593;
  
  public static final int img_back = 2131296594;
  
  public static final int img_cancel = 2131296595;
  
  public static final int img_del = 2131296596;
  
  public static final int img_delete = 2131296597;
  
  public static final int img_delete_a = 2131296598;
  
  public static final int img_delete_b = 2131296599;
  
  public static final int img_more = 2131296600;
  
  public static final int img_operation = 2131296601;
  
  public static final int img_org_name = 2131296602;
  
  public static final int img_play = 2131296603;
  
  public static final int img_right = 2131296604;
  
  public static final int img_state = 2131296605;
  
  public static final int img_title = 2131296606;
  
  public static final int img_todo = 2131296607;
  
  public static final int img_update = 2131296608;
  
  public static final int img_upload_file = 2131296609;
  
  public static final int img_upload_img = 2131296610;
  
  public static final int include = 2131296611;
  
  public static final int include_title = 2131296612;
  
  public static final int info = 2131296613;
  
  public static final int inputCodeFragment = 2131296614;
  
  public static final int invisible = 2131296615;
  
  public static final int italic = 2131296616;
  
  public static final int item_list_file_picker = 2131296617;
  
  public static final int item_nav_file_picker = 2131296618;
  
  public static final int item_touch_helper_previous_elevation = 2131296619;
  
  public static final int iv_album_content_button = 2131296620;
  
  public static final int iv_album_content_image = 2131296621;
  
  public static final int iv_controller_root = 2131296622;
  
  public static final int iv_controller_rotation_left = 2131296623;
  
  public static final int iv_controller_rotation_right = 2131296624;
  
  public static final int iv_controller_scale_big = 2131296625;
  
  public static final int iv_controller_scale_small = 2131296626;
  
  public static final int iv_gallery_preview_image = 2131296627;
  
  public static final int iv_icon_list_file_picker = 2131296628;
  
  public static final int iv_rc_status = 2131296629;
  
  public static final int iv_rc_volume = 2131296630;
  
  public static final int jumpToEnd = 2131296631;
  
  public static final int jumpToStart = 2131296632;
  
  public static final int label = 2131296633;
  
  public static final int labeled = 2131296634;
  
  public static final int largeLabel = 2131296635;
  
  public static final int layout = 2131296636;
  
  public static final int layoutFile = 2131296637;
  
  public static final int layoutFilter = 2131296638;
  
  public static final int layoutImg = 2131296639;
  
  public static final int layoutInfo = 2131296640;
  
  public static final int layoutMain = 2131296641;
  
  public static final int layoutMedia = 2131296642;
  
  public static final int layoutSpeech = 2131296643;
  
  public static final int layoutTitle = 2131296644;
  
  public static final int layout_add = 2131296645;
  
  public static final int layout_bottom = 2131296646;
  
  public static final int layout_controller_rotation_left = 2131296647;
  
  public static final int layout_controller_rotation_right = 2131296648;
  
  public static final int layout_controller_scale_big = 2131296649;
  
  public static final int layout_controller_scale_small = 2131296650;
  
  public static final int layout_controller_title_root = 2131296651;
  
  public static final int layout_layer = 2131296652;
  
  public static final int layout_loading = 2131296653;
  
  public static final int layout_operation = 2131296654;
  
  public static final int layout_pending = 2131296655;
  
  public static final int layout_version_2 = 2131296656;
  
  public static final int left = 2131296657;
  
  public static final int line = 2131296658;
  
  /**
   * line1, line2 and line3 are consecutive, 2131296659 to 2131296661. They come before lineA
   * because digits sort below uppercase letters.
   */
  public static final int line1 = 2131296659;
  
  public static final int line2 = 2131296660;
  
  public static final int line3 = 2131296661;
  
  /**
   * lineA (2131296662) and line_a (2131296687) are separate constants 25 apart. The same holds for
   * lineB (2131296664) and line_b (2131296688).
   */
  public static final int lineA = 2131296662;
  
  public static final int lineAvatar = 2131296663;
  
  public static final int lineB = 2131296664;
  
  public static final int lineBeginDate = 2131296665;
  
  public static final int lineBirthday = 2131296666;
  
  public static final int lineCache = 2131296667;
  
  public static final int lineContent = 2131296668;
  
  public static final int lineDeptName = 2131296669;
  
  public static final int lineEmail = 2131296670;
  
  public static final int lineEndDate = 2131296671;
  
  public static final int lineFinishTime = 2131296672;
  
  public static final int lineMiddle = 2131296673;
  
  /**
   * lineMobile (2131296674) and line_mobile (2131296696) differ only in spelling style. They are
   * distinct values, 22 apart.
   */
  public static final int lineMobile = 2131296674;
  
  /**
   * lineName (2131296675) and line_name (2131296697) are distinct fields, 22 apart, following the
   * same camelCase-before-underscore order.
   */
  public static final int lineName = 2131296675;
  
  public static final int linePieFinish = 2131296676;
  
  public static final int linePieStatus = 2131296677;
  
  public static final int linePriority = 2131296678;
  
  public static final int linePush = 2131296679;
  
  public static final int lineReceiver = 2131296680;
  
  public static final int lineRecyclerView = 2131296681;
  
  public static final int lineSex = 2131296682;
  
  public static final int lineTaskDecomposition = 2131296683;
  
  public static final int lineTime = 2131296684;
  
  public static final int lineUserName = 2131296685;
  
  public static final int lineView = 2131296686;
  
  public static final int line_a = 2131296687;
  
  public static final int line_b = 2131296688;
  
  public static final int line_content = 2131296689;
  
  public static final int line_department = 2131296690;
  
  public static final int line_file = 2131296691;
  
  public static final int line_h = 2131296692;
  
  public static final int line_img = 2131296693;
  
  public static final int line_info = 2131296694;
  
  public static final int line_list_view = 2131296695;
  
  public static final int line_mobile = 2131296696;
  
  public static final int line_name = 2131296697;
  
  public static final int line_new = 2131296698;
  
  public static final int line_old = 2131296699;
  
  public static final int line_pd = 2131296700;
  
  public static final int line_receiver = 2131296701;
  
  public static final int line_recycler = 2131296702;
  
  public static final int line_v = 2131296703;
  
  public static final int linear = 2131296704;
  
  public static final int listMode = 2131296705;
  
  public static final int list_item = 2131296706;
  
  public static final int list_view = 2131296707;
  
  public static final int list_view_audio = 2131296708;
  
  public static final int ll_custom_view = 2131296709;
  
  public static final int ll_tool_bar_file_picker = 2131296710;
  
  public static final int llayout = 2131296711;
  
  public static final int llayout_bottom = 2131296712;
  
  public static final int llayout_code = 2131296713;
  
  public static final int llayout_date = 2131296714;
  
  public static final int llayout_org_name = 2131296715;
  
  public static final int loading_view = 2131296716;
  
  public static final int masked = 2131296717;
  
  public static final int media_actions = 2131296718;
  
  public static final int menu_action_ok = 2131296719;
  
  public static final int menu_item_add_image = 2131296720;
  
  public static final int message = 2131296721;
  
  public static final int middle = 2131296722;
  
  public static final int mini = 2131296723;
  
  public static final int mnGestureView = 2131296724;
  
  public static final int mn_ib_custom_image_view = 2131296725;
  
  public static final int mn_ib_fits_layout_overlap = 2131296726;
  
  public static final int mn_ib_navigation_bar_view = 2131296727;
  
  public static final int mn_ib_photoview = 2131296728;
  
  public static final int mn_ib_progress_view = 2131296729;
  
  public static final int mn_ib_rl_browser_root = 2131296730;
  
  public static final int mn_ib_status_bar_view = 2131296731;
  
  public static final int month_grid = 2131296732;
  
  public static final int month_navigation_bar = 2131296733;
  
  public static final int month_navigation_fragment_toggle = 2131296734;
  
  public static final int month_navigation_next = 2131296735;
  
  public static final int month_navigation_previous = 2131296736;
  
  public static final int month_title = 2131296737;
  
  public static final int motion_base = 2131296738;
  
  public static final int mtrl_calendar_day_selector_frame = 2131296739;
  
  public static final int mtrl_calendar_days_of_week = 2131296740;
  
  public static final int mtrl_calendar_frame = 2131296741;
  
  public static final int mtrl_calendar_main_pane = 2131296742;
  
  public static final int mtrl_calendar_months = 2131296743;
  
  public static final int mtrl_calendar_selection_frame = 2131296744;
  
  public static final int mtrl_calendar_text_input_frame = 2131296745;
  
  public static final int mtrl_calendar_year_selector_frame = 2131296746;
  
  public static final int mtrl_card_checked_layer_id = 2131296747;
  
  public static final int mtrl_child_content_container = 2131296748;
  
  public static final int mtrl_internal_children_alpha_tag = 2131296749;
  
  public static final int mtrl_picker_fullscreen = 2131296750;
  
  public static final int mtrl_picker_header = 2131296751;
  
  public static final int mtrl_picker_header_selection_text = 2131296752;
  
  /**
   * Each field is a static final int set from a literal, so Java treats it as a compile-time
   * constant. A using class gets the number itself baked in when it is compiled. Changing a value
   * here therefore does not reach already-compiled users until they are recompiled too.
   */
  public static final int mtrl_picker_header_title_and_selection = 2131296753;
  
  public static final int mtrl_picker_header_toggle = 2131296754;
  
  public static final int mtrl_picker_text_input_date = 2131296755;
  
  public static final int mtrl_picker_text_input_range_end = 2131296756;
  
  public static final int mtrl_picker_text_input_range_start = 2131296757;
  
  public static final int mtrl_picker_title_text = 2131296758;
  
  /**
   * Because these are compile-time constants, they are legal as case labels in a switch on an int.
   * Two labels in one switch must name fields with different values, which this table's ascending
   * run guarantees.
   */
  public static final int multi_page = 2131296759;
  
  public static final int multi_page_overlap = 2131296760;
  
  public static final int multi_page_scale = 2131296761;
  
  public static final int multiply = 2131296762;
  
  public static final int my_nav_host_fragment = 2131296763;
  
  public static final int nav_controller_view_tag = 2131296764;
  
  public static final int nav_host_fragment_container = 2131296765;
  
  public static final int navigation_header_container = 2131296766;
  
  public static final int never = 2131296767;
  
  public static final int noScroll = 2131296768;
  
  public static final int none = 2131296769;
  
  public static final int normal = 2131296770;
  
  public static final int notification_background = 2131296771;
  
  public static final int notification_main_column = 2131296772;
  
  public static final int notification_main_column_container = 2131296773;
  
  public static final int number = 2131296774;
  
  public static final int numberIndicator = 2131296775;
  
  public static final int numberPassword = 2131296776;
  
  public static final int off = 2131296777;
  
  public static final int on = 2131296778;
  
  public static final int onAttachStateChangeListener = 2131296779;
  
  public static final int onDateChanged = 2131296780;
  
  public static final int outline = 2131296781;
  
  public static final int packed = 2131296782;
  
  public static final int parallax = 2131296783;
  
  public static final int parent = 2131296784;
  
  public static final int parentPanel = 2131296785;
  
  public static final int parentRelative = 2131296786;
  
  public static final int parent_matrix = 2131296787;
  
  public static final int password_toggle = 2131296788;
  
  public static final int path = 2131296789;
  
  public static final int pathRelative = 2131296790;
  
  public static final int peekHeight = 2131296791;
  
  public static final int percent = 2131296792;
  
  public static final int pin = 2131296793;
  
  public static final int popLayoutId = 2131296794;
  
  public static final int position = 2131296795;
  
  public static final int postLayout = 2131296796;
  
  public static final int progress_bar = 2131296797;
  
  public static final int progress_bar_album_select = 2131296798;
  
  public static final int progress_bar_image_select = 2131296799;
  
  public static final int progress_circular = 2131296800;
  
  public static final int progress_horizontal = 2131296801;
  
  public static final int pushPrograssBar = 2131296802;
  
  public static final int push_notification_banner_icon = 2131296803;
  
  public static final int push_notification_banner_img = 2131296804;
  
  public static final int push_notification_banner_layout = 2131296805;
  
  public static final int push_notification_big_icon = 2131296806;
  
  public static final int push_notification_content = 2131296807;
  
  public static final int push_notification_content_one_line = 2131296808;
  
  public static final int push_notification_date = 2131296809;
  
  public static final int push_notification_dot = 2131296810;
  
  public static final int push_notification_fb_content = 2131296811;
  
  public static final int push_notification_fb_content_no_like1 = 2131296812;
  
  public static final int push_notification_fb_content_no_like2 = 2131296813;
  
  public static final int push_notification_fb_content_no_like3 = 2131296814;
  
  public static final int push_notification_fb_content_no_like4 = 2131296815;
  
  public static final int push_notification_for_bottom_margin = 2131296816;
  
  public static final int push_notification_header_expand = 2131296817;
  
  public static final int push_notification_header_neg_fb = 2131296818;
  
  public static final int push_notification_layout_lefttop = 2131296819;
  
  public static final int push_notification_layout_time = 2131296820;
  
  public static final int push_notification_main_layout = 2131296821;
  
  public static final int push_notification_null = 2131296822;
  
  public static final int push_notification_small_icon = 2131296823;
  
  public static final int push_notification_style_1 = 2131296824;
  
  public static final int push_notification_style_1_banner_icon = 2131296825;
  
  public static final int push_notification_style_1_big_icon = 2131296826;
  
  public static final int push_notification_style_1_content = 2131296827;
  
  public static final int push_notification_style_1_date = 2131296828;
  
  public static final int push_notification_style_1_main_layout = 2131296829;
  
  public static final int push_notification_style_1_title = 2131296830;
  
  public static final int push_notification_style_default = 2131296831;
  
  public static final int push_notification_sub_title = 2131296832;
  
  public static final int push_notification_title = 2131296833;
  
  public static final int push_root_view = 2131296834;
  
  public static final int radio = 2131296835;
  
  public static final int radioBtnF = 2131296836;
  
  public static final int radioBtnM = 2131296837;
  
  /**
   * radioGroup (2131296838) and radio_group (2131296847) are separate constants. The camelCase
   * name sorts first because 'G' (71) is below '_' (95).
   */
  public static final int radioGroup = 2131296838;
  
  public static final int radioGroupPriority = 2131296839;
  
  /**
   * radio_btn_a through radio_btn_d are consecutive, 2131296840 to 2131296843. The priority
   * variants follow directly at 2131296844 to 2131296846.
   */
  public static final int radio_btn_a = 2131296840;
  
  public static final int radio_btn_b = 2131296841;
  
  public static final int radio_btn_c = 2131296842;
  
  public static final int radio_btn_d = 2131296843;
  
  public static final int radio_btn_priority_a = 2131296844;
  
  public static final int radio_btn_priority_b = 2131296845;
  
  public static final int radio_btn_priority_c = 2131296846;
  
  public static final int radio_group = 2131296847;
  
  public static final int ratio = 2131296848;
  
  public static final int rb_gallery_preview_check = 2131296849;
  
  public static final int rb_list_file_picker = 2131296850;
  
  /**
   * recordBtn (2131296851) and record_btn (2131296852) are adjacent yet distinct values, ordered
   * by 'B' (66) sorting below '_' (95).
   */
  public static final int recordBtn = 2131296851;
  
  public static final int record_btn = 2131296852;
  
  public static final int record_icon = 2131296853;
  
  public static final int record_text = 2131296854;
  
  public static final int rectangles = 2131296855;
  
  /**
   * recyclerView (2131296856) and recycler_view (2131296864) differ only in spelling style. Every
   * recyclerViewX camelCase field sits between them.
   */
  public static final int recyclerView = 2131296856;
  
  public static final int recyclerViewFeedback = 2131296857;
  
  public static final int recyclerViewFilter = 2131296858;
  
  public static final int recyclerViewFinishStatus = 2131296859;
  
  public static final int recyclerViewHAudio = 2131296860;
  
  public static final int recyclerViewHFile = 2131296861;
  
  public static final int recyclerViewHImg = 2131296862;
  
  public static final int recyclerViewStatus = 2131296863;
  
  public static final int recycler_view = 2131296864;
  
  public static final int recycler_view_h = 2131296865;
  
  public static final int recycler_view_h_audio = 2131296866;
  
  public static final int recycler_view_h_file = 2131296867;
  
  public static final int recycler_view_h_img = 2131296868;
  
  public static final int recycler_view_node = 2131296869;
  
  /**
   * refreshLayout (2131296870) and refresh_layout (2131296871) are adjacent, distinct constants.
   */
  public static final int refreshLayout = 2131296870;
  
  public static final int refresh_layout = 2131296871;
  
  public static final int registerFragment = 2131296872;
  
  public static final int reverseSawtooth = 2131296873;
  
  public static final int right = 2131296874;
  
  public static final int right_icon = 2131296875;
  
  public static final int right_side = 2131296876;
  
  public static final int rlRichpushTitleBar = 2131296877;
  
  public static final int rl_black_bg = 2131296878;
  
  public static final int rl_indicator = 2131296879;
  
  public static final int rlayout = 2131296880;
  
  public static final int root_view = 2131296881;
  
  public static final int round_rect = 2131296882;
  
  public static final int rounded = 2131296883;
  
  public static final int rtv_msg_tip = 2131296884;
  
  public static final int rv_content_list = 2131296885;
  
  public static final int rv_list_file_picker = 2131296886;
  
  public static final int rv_nav_file_picker = 2131296887;
  
  public static final int save_non_transition_alpha = 2131296888;
  
  public static final int save_overlay_view = 2131296889;
  
  public static final int sawtooth = 2131296890;
  
  /**
   * Lowercase scale (2131296891) and capitalised Scale (2131296279) are unrelated values 612
   * apart.
   */
  public static final int scale = 2131296891;
  
  public static final int screen = 2131296892;
  
  public static final int scroll = 2131296893;
  
  public static final int scrollIndicatorDown = 2131296894;
  
  public static final int scrollIndicatorUp = 2131296895;
  
  public static final int scrollView = 2131296896;
  
  public static final int scrollViewFilter = 2131296897;
  
  public static final int scrollable = 2131296898;
  
  public static final int search_badge = 2131296899;
  
  public static final int search_bar = 2131296900;
  
  public static final int search_button = 2131296901;
  
  public static final int search_close_btn = 2131296902;
  
  public static final int search_edit_frame = 2131296903;
  
  public static final int search_go_btn = 2131296904;
  
  public static final int search_mag_icon = 2131296905;
  
  public static final int search_plate = 2131296906;
  
  public static final int search_src_text = 2131296907;
  
  public static final int search_voice_btn = 2131296908;
  
  public static final int seekBar = 2131296909;
  
  public static final int select_dialog_listview = 2131296910;
  
  public static final int selected = 2131296911;
  
  public static final int shortcut = 2131296912;
  
  public static final int showCustom = 2131296913;
  
  public static final int showHome = 2131296914;
  
  public static final int showTitle = 2131296915;
  
  public static final int sin = 2131296916;
  
  public static final int skipCollapsed = 2131296917;
  
  public static final int slide = 2131296918;
  
  public static final int smallLabel = 2131296919;
  
  public static final int smooth = 2131296920;
  
  public static final int snackbar_action = 2131296921;
  
  public static final int snackbar_text = 2131296922;
  
  public static final int snap = 2131296923;
  
  public static final int snapMargins = 2131296924;
  
  public static final int spacer = 2131296925;
  
  public static final int spin_view = 2131296926;
  
  public static final int spline = 2131296927;
  
  public static final int split_action_bar = 2131296928;
  
  public static final int spread = 2131296929;
  
  public static final int spread_inside = 2131296930;
  
  public static final int square = 2131296931;
  
  public static final int src_atop = 2131296932;
  
  public static final int src_in = 2131296933;
  
  public static final int src_over = 2131296934;
  
  public static final int srl_classics_arrow = 2131296935;
  
  public static final int srl_classics_center = 2131296936;
  
  public static final int srl_classics_progress = 2131296937;
  
  public static final int srl_classics_title = 2131296938;
  
  public static final int srl_classics_update = 2131296939;
  
  public static final int standard = 2131296940;
  
  public static final int start = 2131296941;
  
  public static final int startHorizontal = 2131296942;
  
  public static final int startVertical = 2131296943;
  
  public static final int staticLayout = 2131296944;
  
  public static final int staticPostLayout = 2131296945;
  
  public static final int status_bar_latest_event_content = 2131296946;
  
  public static final int stop = 2131296947;
  
  public static final int stretch = 2131296948;
  
  public static final int submenuarrow = 2131296949;
  
  public static final int submit_area = 2131296950;
  
  public static final int swipe_refresh_layout = 2131296951;
  
  public static final int tabLayout = 2131296952;
  
  public static final int tabMode = 2131296953;
  
  public static final int tag_accessibility_actions = 2131296954;
  
  public static final int tag_accessibility_clickable_spans = 2131296955;
  
  public static final int tag_accessibility_heading = 2131296956;
  
  public static final int tag_accessibility_pane_title = 2131296957;
  
  public static final int tag_screen_reader_focusable = 2131296958;
  
  public static final int tag_transition_group = 2131296959;
  
  public static final int tag_unhandled_key_event_manager = 2131296960;
  
  public static final int tag_unhandled_key_listeners = 2131296961;
  
  public static final int test_checkbox_android_button_tint = 2131296962;
  
  public static final int test_checkbox_app_button_tint = 2131296963;
  
  public static final int text = 2131296964;
  
  public static final int text2 = 2131296965;
  
  public static final int textEnd = 2131296966;
  
  public static final int textPassword = 2131296967;
  
  public static final int textSpacerNoButtons = 2131296968;
  
  public static final int textSpacerNoTitle = 2131296969;
  
  public static final int textStart = 2131296970;
  
  /**
   * textView3, textView8 and textView9 hold consecutive values, 2131296971 to 2131296973, despite
   * the gaps in their suffixes. The suffix digits say nothing about the values.
   */
  public static final int textView3 = 2131296971;
  
  public static final int textView8 = 2131296972;
  
  public static final int textView9 = 2131296973;
  
  public static final int textWatcher = 2131296974;
  
  public static final int text_input_end_icon = 2131296975;
  
  public static final int text_input_start_icon = 2131296976;
  
  public static final int text_view_album_name = 2131296977;
  
  public static final int text_view_error = 2131296978;
  
  public static final int text_view_request_permission = 2131296979;
  
  public static final int textinput_counter = 2131296980;
  
  public static final int textinput_error = 2131296981;
  
  public static final int textinput_helper_text = 2131296982;
  
  public static final int time = 2131296983;
  
  public static final int title = 2131296984;
  
  public static final int titleDividerNoCustom = 2131296985;
  
  public static final int title_template = 2131296986;
  
  public static final int toggle = 2131296987;
  
  public static final int toolbar = 2131296988;
  
  public static final int top = 2131296989;
  
  public static final int top2bottom = 2131296990;
  
  public static final int topPanel = 2131296991;
  
  public static final int touch_outside = 2131296992;
  
  public static final int transitionToEnd = 2131296993;
  
  public static final int transitionToStart = 2131296994;
  
  public static final int transition_current_scene = 2131296995;
  
  public static final int transition_layout_save = 2131296996;
  
  public static final int transition_position = 2131296997;
  
  public static final int transition_scene_layoutid_cache = 2131296998;
  
  public static final int transition_transform = 2131296999;
  
  /**
   * Lowercase triangle (2131297000) is separate from uppercase TRIANGLE (2131296283).
   */
  public static final int triangle = 2131297000;
  
  public static final int tv = 2131297001;
  
  public static final int tvAddress = 2131297002;
  
  public static final int tvAddressLabel = 2131297003;
  
  public static final int tvAudioHint = 2131297004;
  
  public static final int tvAudioNumber = 2131297005;
  
  public static final int tvAvatarLabel = 2131297006;
  
  public static final int tvBeginDate = 2131297007;
  
  public static final int tvBeginDateLabel = 2131297008;
  
  public static final int tvBirthday = 2131297009;
  
  public static final int tvBirthdayLabel = 2131297010;
  
  public static final int tvCacheLabel = 2131297011;
  
  public static final int tvCacheSize = 2131297012;
  
  public static final int tvCancel = 2131297013;
  
  public static final int tvCompany = 2131297014;
  
  public static final int tvCondition = 2131297015;
  
  public static final int tvContent = 2131297016;
  
  public static final int tvContentLabel = 2131297017;
  
  public static final int tvContentNumber = 2131297018;
  
  public static final int tvDepartment = 2131297019;
  
  public static final int tvDeptName = 2131297020;
  
  public static final int tvDeptNameLabel = 2131297021;
  
  public static final int tvDetail = 2131297022;
  
  public static final int tvEmail = 2131297023;
  
  public static final int tvEmailLabel = 2131297024;
  
  public static final int tvEmpty = 2131297025;
  
  public static final int tvEndDate = 2131297026;
  
  public static final int tvEndDateLabel = 2131297027;
  
  public static final int tvFileNumber = 2131297028;
  
  public static final int tvFinishStatusLabel = 2131297029;
  
  public static final int tvFinishTime = 2131297030;
  
  public static final int tvFinishTimeLabel = 2131297031;
  
  public static final int tvFold = 2131297032;
  
  public static final int tvGroup = 2131297033;
  
  public static final int tvGroupName = 2131297034;
  
  public static final int tvIdCopy = 2131297035;
  
  public static final int tvImgNumber = 2131297036;
  
  public static final int tvJoin = 2131297037;
  
  public static final int tvJump = 2131297038;
  
  public static final int tvLabel1 = 2131297039;
  
  public static final int tvLabel2 = 2131297040;
  
  public static final int tvLabelAudio = 2131297041;
  
  public static final int tvLabelFile = 2131297042;
  
  public static final int tvLabelImg = 2131297043;
  
  public static final int tvLabelPush = 2131297044;
  
  public static final int tvLog = 2131297045;
  
  public static final int tvMain = 2131297046;
  
  public static final int tvMessageNumber = 2131297047;
  
  public static final int tvMobile = 2131297048;
  
  public static final int tvMobileLabel = 2131297049;
  
  public static final int tvMyself = 2131297050;
  
  /**
   * tvName (2131297051) and tv_name (2131297152) are distinct, 101 apart. The whole camelCase tv
   * block sits between them.
   */
  public static final int tvName = 2131297051;
  
  public static final int tvNameLabel = 2131297052;
  
  public static final int tvNodeContentLabel = 2131297053;
  
  /**
   * tvOk (2131297054) and tv_ok (2131297167) differ only in spelling style and hold different
   * values.
   */
  public static final int tvOk = 2131297054;
  
  public static final int tvPercent = 2131297055;
  
  public static final int tvPerson = 2131297056;
  
  public static final int tvPriorityLabel = 2131297057;
  
  public static final int tvQuantity = 2131297058;
  
  public static final int tvReasonLabel = 2131297059;
  
  public static final int tvReceived = 2131297060;
  
  public static final int tvReceiver = 2131297061;
  
  public static final int tvReceiverLabel = 2131297062;
  
  public static final int tvRichpushTitle = 2131297063;
  
  public static final int tvSend = 2131297064;
  
  public static final int tvSexLabel = 2131297065;
  
  public static final int tvStatus = 2131297066;
  
  public static final int tvStatusLabel = 2131297067;
  
  public static final int tvSub = 2131297068;
  
  public static final int tvSubTask = 2131297069;
  
  public static final int tvTabA = 2131297070;
  
  public static final int tvTabB = 2131297071;
  
  public static final int tvTaskDecompositionNumber = 2131297072;
  
  public static final int tvTaskNodeNumber = 2131297073;
  
  public static final int tvTime = 2131297074;
  
  public static final int tvTimeEnd = 2131297075;
  
  public static final int tvTimeLabel = 2131297076;
  
  public static final int tvTimeStart = 2131297077;
  
  /**
   * tvTitle (2131297078) and tv_title (2131297212) are separate fields, 134 apart. tvTime
   * (2131297074) and tv_time (2131297205) follow the same pattern.
   */
  public static final int tvTitle = 2131297078;
  
  public static final int tvTitleLabel = 2131297079;
  
  public static final int tvTodoDefault = 2131297080;
  
  public static final int tvUnfinishedTask = 2131297081;
  
  public static final int tvUpdateLabel = 2131297082;
  
  public static final int tvUserNameLabel = 2131297083;
  
  /**
   * tvVersionName (2131297084) closes the camelCase tv block. The next field begins the underscore
   * tv_ block.
   */
  public static final int tvVersionName = 2131297084;
  
  /**
   * The tv_ underscore block starts here at 2131297085, one past tvVersionName. The order holds
   * because '_' (95) sorts after every uppercase letter and before every lowercase one.
   */
  public static final int tv_about_us = 2131297085;
  
  public static final int tv_add_ask = 2131297086;
  
  public static final int tv_add_feedback = 2131297087;
  
  public static final int tv_add_job = 2131297088;
  
  public static final int tv_agreement = 2131297089;
  
  public static final int tv_album = 2131297090;
  
  public static final int tv_ask = 2131297091;
  
  public static final int tv_ask_number = 2131297092;
  
  public static final int tv_back = 2131297093;
  
  public static final int tv_btn_nav_file_picker = 2131297094;
  
  public static final int tv_cancel = 2131297095;
  
  public static final int tv_code_label = 2131297096;
  
  public static final int tv_confirm = 2131297097;
  
  public static final int tv_content = 2131297098;
  
  public static final int tv_content_label = 2131297099;
  
  public static final int tv_content_quantity = 2131297100;
  
  public static final int tv_content_todo = 2131297101;
  
  public static final int tv_controller_title_rotation = 2131297102;
  
  public static final int tv_controller_title_scale = 2131297103;
  
  public static final int tv_creator = 2131297104;
  
  public static final int tv_creator_label = 2131297105;
  
  public static final int tv_date = 2131297106;
  
  public static final int tv_day_unit = 2131297107;
  
  public static final int tv_delete = 2131297108;
  
  public static final int tv_department = 2131297109;
  
  public static final int tv_department_label = 2131297110;
  
  public static final int tv_duration = 2131297111;
  
  public static final int tv_dutyName = 2131297112;
  
  public static final int tv_empty_list = 2131297113;
  
  public static final int tv_error_tip = 2131297114;
  
  public static final int tv_feedback = 2131297115;
  
  public static final int tv_feedback_label = 2131297116;
  
  public static final int tv_feedback_number = 2131297117;
  
  public static final int tv_file_label = 2131297118;
  
  public static final int tv_filter = 2131297119;
  
  public static final int tv_finish_time = 2131297120;
  
  public static final int tv_finish_time_label = 2131297121;
  
  public static final int tv_fold = 2131297122;
  
  public static final int tv_forgot_pd = 2131297123;
  
  public static final int tv_gallery_preview_title = 2131297124;
  
  public static final int tv_get_code = 2131297125;
  
  public static final int tv_hint = 2131297126;
  
  public static final int tv_hour_unit = 2131297127;
  
  public static final int tv_id = 2131297128;
  
  public static final int tv_id_label = 2131297129;
  
  public static final int tv_info = 2131297130;
  
  public static final int tv_info_label = 2131297131;
  
  public static final int tv_job = 2131297132;
  
  public static final int tv_job_number = 2131297133;
  
  public static final int tv_jump = 2131297134;
  
  public static final int tv_label = 2131297135;
  
  public static final int tv_label_audio = 2131297136;
  
  public static final int tv_label_feedback = 2131297137;
  
  public static final int tv_label_file = 2131297138;
  
  public static final int tv_label_img = 2131297139;
  
  public static final int tv_label_node = 2131297140;
  
  public static final int tv_label_todo = 2131297141;
  
  public static final int tv_label_type = 2131297142;
  
  public static final int tv_list_file_picker = 2131297143;
  
  public static final int tv_logo = 2131297144;
  
  public static final int tv_message = 2131297145;
  
  public static final int tv_message_title = 2131297146;
  
  public static final int tv_middle = 2131297147;
  
  public static final int tv_minute_unit = 2131297148;
  
  public static final int tv_mobile = 2131297149;
  
  public static final int tv_mobile_label = 2131297150;
  
  public static final int tv_month_unit = 2131297151;
  
  public static final int tv_name = 2131297152;
  
  public static final int tv_name2 = 2131297153;
  
  public static final int tv_name2_label = 2131297154;
  
  public static final int tv_name_label = 2131297155;
  
  public static final int tv_new_pd = 2131297156;
  
  public static final int tv_next = 2131297157;
  
  public static final int tv_no_data = 2131297158;
  
  public static final int tv_node = 2131297159;
  
  public static final int tv_node_add = 2131297160;
  
  public static final int tv_node_delete = 2131297161;
  
  public static final int tv_node_edit = 2131297162;
  
  public static final int tv_node_finish = 2131297163;
  
  public static final int tv_node_label = 2131297164;
  
  public static final int tv_number = 2131297165;
  
  public static final int tv_number_country = 2131297166;
  
  public static final int tv_ok = 2131297167;
  
  public static final int tv_old_pd = 2131297168;
  
  public static final int tv_org = 2131297169;
  
  public static final int tv_org_info = 2131297170;
  
  public static final int tv_org_name = 2131297171;
  
  public static final int tv_personal_info = 2131297172;
  
  public static final int tv_position = 2131297173;
  
  public static final int tv_post = 2131297174;
  
  public static final int tv_post_label = 2131297175;
  
  public static final int tv_priority = 2131297176;
  
  public static final int tv_progress = 2131297177;
  
  public static final int tv_progress_number = 2131297178;
  
  public static final int tv_quantity = 2131297179;
  
  public static final int tv_query = 2131297180;
  
  public static final int tv_rc_status = 2131297181;
  
  public static final int tv_rc_time = 2131297182;
  
  public static final int tv_receiver = 2131297183;
  
  public static final int tv_receiver_label = 2131297184;
  
  public static final int tv_receiver_value = 2131297185;
  
  public static final int tv_register = 2131297186;
  
  public static final int tv_repeat_pd = 2131297187;
  
  public static final int tv_reset = 2131297188;
  
  public static final int tv_retry = 2131297189;
  
  public static final int tv_right = 2131297190;
  
  public static final int tv_save = 2131297191;
  
  public static final int tv_settings = 2131297192;
  
  public static final int tv_sex = 2131297193;
  
  public static final int tv_sex_label = 2131297194;
  
  public static final int tv_size = 2131297195;
  
  public static final int tv_state = 2131297196;
  
  public static final int tv_submit = 2131297197;
  
  public static final int tv_tab_title = 2131297198;
  
  public static final int tv_take_photo = 2131297199;
  
  public static final int tv_task_create = 2131297200;
  
  public static final int tv_task_decomposition = 2131297201;
  
  public static final int tv_task_node = 2131297202;
  
  public static final int tv_task_query = 2131297203;
  
  public static final int tv_task_statistic = 2131297204;
  
  public static final int tv_time = 2131297205;
  
  public static final int tv_time2 = 2131297206;
  
  public static final int tv_time2_label = 2131297207;
  
  public static final int tv_time_end = 2131297208;
  
  public static final int tv_time_label = 2131297209;
  
  public static final int tv_time_start = 2131297210;
  
  public static final int tv_time_todo = 2131297211;
  
  public static final int tv_title = 2131297212;
  
  public static final int tv_toolbar_title_file_picker = 2131297213;
  
  public static final int tv_upload_file_label = 2131297214;
  
  public static final int tv_upload_img_label = 2131297215;
  
  public static final int tv_version = 2131297216;
  
  public static final int tv_voice_label = 2131297217;
  
  public static final int tv_year_unit = 2131297218;
  
  public static final int txt_title = 2131297219;
  
  public static final int unchecked = 2131297220;
  
  public static final int uniform = 2131297221;
  
  public static final int unlabeled = 2131297222;
  
  public static final int up = 2131297223;
  
  public static final int useLogo = 2131297224;
  
  public static final int v21 = 2131297225;
  
  public static final int vciv_code = 2131297226;
  
  public static final int vciv_code_layout = 2131297227;
  
  public static final int viewColor = 2131297228;
  
  public static final int viewFilterTransparent = 2131297229;
  
  public static final int viewPager = 2131297230;
  
  public static final int viewPagerBrowser = 2131297231;
  
  public static final int view_alpha = 2131297232;
  
  public static final int view_image = 2131297233;
  
  public static final int view_offset_helper = 2131297234;
  
  public static final int view_overlay = 2131297235;
  
  public static final int view_page = 2131297236;
  
  /**
   * view_pager (2131297237) and viewPager (2131297230) are distinct constants 7 apart. Here the
   * camelCase name comes first, since 'P' (80) is below '_' (95).
   */
  public static final int view_pager = 2131297237;
  
  public static final int visible = 2131297238;
  
  public static final int visible_removing_fragment_view_tag = 2131297239;
  
  public static final int vp_main = 2131297240;
  
  public static final int vrl = 2131297241;
  
  public static final int web_view = 2131297242;
  
  public static final int withText = 2131297243;
  
  public static final int worm = 2131297244;
  
  public static final int wrap = 2131297245;
  
  public static final int wrap_content = 2131297246;
  
  /**
   * wvPopwin holds the highest value, 2131297247, which is 991 above ALT, so the table has 992
   * fields. That leaves 16,186,400 values below Integer.MAX_VALUE (2147483647). Int arithmetic
   * that combines two of these constants, such as adding them, overflows to a negative result.
   */
  public static final int wvPopwin = 2131297247;
}
