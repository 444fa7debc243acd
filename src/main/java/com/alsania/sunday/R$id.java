/*
 * Gives each view id name an int resource id, the kind of value passed to findViewById or compared
 * with View.getId(). Every field is a static final int set from a constant, so the Java compiler
 * copies its value into each class that references it. A changed value reaches those classes only
 * after they are recompiled, and the names can serve as switch case labels. Every value has the
 * form 0x7f0bEEEE: a package byte, a type byte shared by the whole class, and a sixteen-bit entry
 * index.
 */
package com.alsania.sunday;

/**
 * Holds no state and declares no constructor, so only the implicit public one exists; all use goes
 * through the static fields.
 */
public final class R$id {
    /**
     * Worked split of 0x7f0b0099: package byte 0x7f, type byte 0x0b, entry 0x0099. This id and
     * cancel_action, status_bar_latest_event_content, media_actions, action_divider, line1, time,
     * chronometer, text2, line3, text, info and end_padder fill entries 0x0099 to 0x00a5 without a
     * gap, though their names are spread through the list.
     */
    public static final int action0 = 0x7f0b0099;
    public static final int action_bar = 0x7f0b0047;
    /**
     * Entry 0x0000 is the lowest here, and the same low half 0x0000 appears in R$integer, R$layout
     * and R$string. Only the type byte (0x0b against 0x09, 0x03 and 0x05) keeps them apart, so an
     * int taken from the wrong class names a different kind of resource.
     */
    public static final int action_bar_activity_content = 0x7f0b0000;
    public static final int action_bar_container = 0x7f0b0046;
    public static final int action_bar_root = 0x7f0b0042;
    public static final int action_bar_spinner = 0x7f0b0001;
    public static final int action_bar_subtitle = 0x7f0b0028;
    public static final int action_bar_title = 0x7f0b0027;
    public static final int action_context_bar = 0x7f0b0048;
    public static final int action_divider = 0x7f0b009d;
    public static final int action_menu_divider = 0x7f0b0002;
    public static final int action_menu_presenter = 0x7f0b0003;
    public static final int action_mode_bar = 0x7f0b0044;
    public static final int action_mode_bar_stub = 0x7f0b0043;
    public static final int action_mode_close_button = 0x7f0b0029;
    public static final int activity_chooser_view_content = 0x7f0b002a;
    /**
     * Entry 0x00a6 follows end_padder and comes just before the sixteen ids at the end of the
     * class.
     */
    public static final int ad_image = 0x7f0b00a6;
    public static final int add = 0x7f0b0020;
    public static final int alertTitle = 0x7f0b0036;
    public static final int always = 0x7f0b0021;
    public static final int beginning = 0x7f0b001c;
    /**
     * Value order does not follow name order: Neutral is 0x0094, Negative 0x0095, Positive 0x0096.
     * Code must match these by name, never by numeric order. With contentScrollView, content,
     * root, customViewFrame, minMax, contentListViewFrame, contentListView, control, label and
     * titleFrame they fill 0x008c to 0x0098.
     */
    public static final int buttonDefaultNegative = 0x7f0b0095;
    public static final int buttonDefaultNeutral = 0x7f0b0094;
    public static final int buttonDefaultPositive = 0x7f0b0096;
    public static final int buttonPanel = 0x7f0b0031;
    public static final int cancel_action = 0x7f0b009a;
    public static final int center = 0x7f0b000a;
    public static final int checkbox = 0x7f0b003f;
    public static final int chronometer = 0x7f0b00a0;
    public static final int circular = 0x7f0b001e;
    public static final int collapseActionView = 0x7f0b0022;
    public static final int content = 0x7f0b008d;
    public static final int contentListView = 0x7f0b0092;
    public static final int contentListViewFrame = 0x7f0b0091;
    public static final int contentPanel = 0x7f0b0037;
    public static final int contentScrollView = 0x7f0b008c;
    public static final int control = 0x7f0b0093;
    public static final int custom = 0x7f0b003d;
    public static final int customPanel = 0x7f0b003c;
    public static final int customViewFrame = 0x7f0b008f;
    public static final int decor_content_parent = 0x7f0b0045;
    public static final int default_activity_button = 0x7f0b002d;
    /**
     * The three dialog_stroke ids take 0x0087 to 0x0089, directly after the item_swipe run, and
     * switch_left and switch_right continue at 0x008a and 0x008b.
     */
    public static final int dialog_stroke_img_stroke = 0x7f0b0087;
    public static final int dialog_stroke_txt_kana = 0x7f0b0089;
    public static final int dialog_stroke_txt_luoma = 0x7f0b0088;
    public static final int disableHome = 0x7f0b0010;
    public static final int edit_query = 0x7f0b0049;
    public static final int end = 0x7f0b000b;
    public static final int end_padder = 0x7f0b00a5;
    public static final int expand_activities_button = 0x7f0b002b;
    public static final int expanded_menu = 0x7f0b003e;
    public static final int gv_show_content = 0x7f0b0066;
    public static final int home = 0x7f0b0004;
    public static final int homeAsUp = 0x7f0b0011;
    public static final int horizontal = 0x7f0b001f;
    public static final int icon = 0x7f0b002f;
    public static final int ifRoom = 0x7f0b0023;
    public static final int image = 0x7f0b002c;
    public static final int info = 0x7f0b00a4;
    /**
     * The seven item_swipe ids each take one entry from 0x0080 to 0x0086, in an order unlike the
     * listing: layout_title is 0x0080, txt_luoma 0x0081 and img_kana 0x0086.
     */
    public static final int item_swipe_img_kana = 0x7f0b0086;
    public static final int item_swipe_layout_title = 0x7f0b0080;
    public static final int item_swipe_switch_view = 0x7f0b0082;
    public static final int item_swipe_txt_bihua = 0x7f0b0084;
    public static final int item_swipe_txt_kana = 0x7f0b0085;
    public static final int item_swipe_txt_luoma = 0x7f0b0081;
    public static final int item_swipe_txt_play = 0x7f0b0083;
    public static final int item_touch_helper_previous_elevation = 0x7f0b0005;
    /**
     * Six kana ids sit at 0x0067 to 0x006c, but kana_main_view_pager is 0x0057, inside the main_
     * run below.
     */
    public static final int kana_layout_banner_ad = 0x7f0b0067;
    public static final int kana_main_layout_ad_container = 0x7f0b006c;
    public static final int kana_main_layout_title = 0x7f0b0068;
    public static final int kana_main_pager_tab = 0x7f0b006b;
    public static final int kana_main_switch_view = 0x7f0b006a;
    public static final int kana_main_txt_title = 0x7f0b0069;
    public static final int kana_main_view_pager = 0x7f0b0057;
    public static final int label = 0x7f0b0097;
    public static final int line1 = 0x7f0b009e;
    public static final int line3 = 0x7f0b00a2;
    public static final int listMode = 0x7f0b000d;
    public static final int list_item = 0x7f0b002e;
    /**
     * Together with kana_main_view_pager, the main_ ids fill 0x0056 to 0x0062 completely. The
     * splash ids, rl_show_kana and gv_show_content carry on from 0x0063 to 0x0066.
     */
    public static final int main_layout_drawer = 0x7f0b0056;
    public static final int main_menu_img_user_icon = 0x7f0b005a;
    public static final int main_menu_layout_container = 0x7f0b0058;
    public static final int main_menu_layout_head = 0x7f0b0059;
    public static final int main_menu_txt_user_name = 0x7f0b005b;
    public static final int main_menu_txt_user_name1 = 0x7f0b005c;
    public static final int main_txt_close_ad = 0x7f0b0061;
    public static final int main_txt_kana = 0x7f0b005d;
    public static final int main_txt_score = 0x7f0b0060;
    public static final int main_txt_share = 0x7f0b005f;
    public static final int main_txt_swipe = 0x7f0b005e;
    public static final int main_txt_update = 0x7f0b0062;
    public static final int media_actions = 0x7f0b009c;
    public static final int middle = 0x7f0b001d;
    public static final int minMax = 0x7f0b0090;
    public static final int multiply = 0x7f0b0017;
    public static final int never = 0x7f0b0024;
    public static final int none = 0x7f0b0012;
    public static final int normal = 0x7f0b000e;
    public static final int parentPanel = 0x7f0b0033;
    public static final int progress_circular = 0x7f0b0006;
    public static final int progress_horizontal = 0x7f0b0007;
    public static final int radio = 0x7f0b0041;
    public static final int rl_adapter_grid_item = 0x7f0b007d;
    public static final int rl_show_kana = 0x7f0b0065;
    public static final int root = 0x7f0b008e;
    public static final int screen = 0x7f0b0018;
    public static final int scrollIndicatorDown = 0x7f0b003b;
    public static final int scrollIndicatorUp = 0x7f0b0038;
    public static final int scrollView = 0x7f0b0039;
    /**
     * The ten search ids plus submit_area (0x0052) fill 0x004a to 0x0054.
     */
    public static final int search_badge = 0x7f0b004b;
    public static final int search_bar = 0x7f0b004a;
    public static final int search_button = 0x7f0b004c;
    public static final int search_close_btn = 0x7f0b0051;
    public static final int search_edit_frame = 0x7f0b004d;
    public static final int search_go_btn = 0x7f0b0053;
    public static final int search_mag_icon = 0x7f0b004e;
    public static final int search_plate = 0x7f0b004f;
    public static final int search_src_text = 0x7f0b0050;
    public static final int search_voice_btn = 0x7f0b0054;
    public static final int select_dialog_listview = 0x7f0b0055;
    public static final int shortcut = 0x7f0b0040;
    public static final int showCustom = 0x7f0b0013;
    public static final int showHome = 0x7f0b0014;
    public static final int showTitle = 0x7f0b0015;
    public static final int spacer = 0x7f0b0032;
    public static final int splash_img_icon = 0x7f0b0063;
    public static final int splash_txt_app_name = 0x7f0b0064;
    public static final int split_action_bar = 0x7f0b0008;
    public static final int src_atop = 0x7f0b0019;
    public static final int src_in = 0x7f0b001a;
    public static final int src_over = 0x7f0b001b;
    public static final int start = 0x7f0b000c;
    public static final int status_bar_latest_event_content = 0x7f0b009b;
    public static final int submit_area = 0x7f0b0052;
    /**
     * The sixteen swipe ids each take one entry from 0x006d to 0x007c; swipe_txt_title is 0x006e.
     */
    public static final int swipe_btn_menu = 0x7f0b007c;
    public static final int swipe_img_share = 0x7f0b006f;
    public static final int swipe_layout_action = 0x7f0b0070;
    public static final int swipe_layout_card_container = 0x7f0b0074;
    public static final int swipe_layout_layout_banner_ad = 0x7f0b006d;
    public static final int swipe_txt_ao = 0x7f0b0077;
    public static final int swipe_txt_luan = 0x7f0b007b;
    public static final int swipe_txt_pian = 0x7f0b0079;
    public static final int swipe_txt_ping = 0x7f0b0078;
    public static final int swipe_txt_qing = 0x7f0b0075;
    public static final int swipe_txt_random = 0x7f0b0072;
    public static final int swipe_txt_recommend = 0x7f0b0073;
    public static final int swipe_txt_shun = 0x7f0b007a;
    public static final int swipe_txt_title = 0x7f0b006e;
    public static final int swipe_txt_try_again = 0x7f0b0071;
    public static final int swipe_txt_zhuo = 0x7f0b0076;
    public static final int switch_left = 0x7f0b008a;
    public static final int switch_right = 0x7f0b008b;
    public static final int tabMode = 0x7f0b000f;
    public static final int text = 0x7f0b00a3;
    public static final int text2 = 0x7f0b00a1;
    public static final int textSpacerNoButtons = 0x7f0b003a;
    public static final int time = 0x7f0b009f;
    public static final int title = 0x7f0b0030;
    public static final int titleFrame = 0x7f0b0098;
    public static final int title_template = 0x7f0b0035;
    public static final int topPanel = 0x7f0b0034;
    public static final int tv_item_qing_ping = 0x7f0b007e;
    public static final int tv_item_ruoma = 0x7f0b007f;
    /**
     * These sixteen ids fill 0x00a7 to 0x00b6, which ends the class's range.
     */
    public static final int umeng_common_icon_view = 0x7f0b00a7;
    public static final int umeng_common_notification = 0x7f0b00ab;
    public static final int umeng_common_notification_controller = 0x7f0b00a8;
    public static final int umeng_common_rich_notification_cancel = 0x7f0b00aa;
    public static final int umeng_common_rich_notification_continue = 0x7f0b00a9;
    public static final int umeng_common_title = 0x7f0b00ac;
    public static final int umeng_common_progress_bar = 0x7f0b00ae;
    public static final int umeng_common_progress_text = 0x7f0b00ad;
    public static final int umeng_update_frame = 0x7f0b00af;
    public static final int umeng_update_wifi_indicator = 0x7f0b00b0;
    public static final int umeng_update_id_close = 0x7f0b00b1;
    public static final int umeng_update_content = 0x7f0b00b2;
    public static final int umeng_update_id_check = 0x7f0b00b3;
    public static final int umeng_update_id_ok = 0x7f0b00b4;
    public static final int umeng_update_id_cancel = 0x7f0b00b5;
    public static final int umeng_update_id_ignore = 0x7f0b00b6;
    public static final int up = 0x7f0b0009;
    public static final int useLogo = 0x7f0b0016;
    public static final int withText = 0x7f0b0025;
    /**
     * Listed last, but at entry 0x0026; the largest value in the class is 0x7f0b00b6.
     */
    public static final int wrap_content = 0x7f0b0026;
}
