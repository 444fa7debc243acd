/*
 * Assigns an int resource id to each layout name, the value handed to inflation calls such as
 * setContentView or LayoutInflater.inflate. The ids use type byte 0x03 and rise by exactly one
 * from each line to the next, so each entry index equals the constant's position in the list. For
 * example, the first is 0x7f030000 and the sixty-eighth and last is 0x7f030043. As static final
 * constants, they are copied into referencing classes at compile time.
 */
package com.alsania.sunday;

public final class R$layout {
    /**
     * The twenty-five abc_ layouts take entries 0x0000 to 0x0018, one per line.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
    public static final int abc_alert_dialog_material = 0x7f03000a;
    public static final int abc_dialog_title_material = 0x7f03000b;
    public static final int abc_expanded_menu_layout = 0x7f03000c;
    public static final int abc_list_menu_item_checkbox = 0x7f03000d;
    public static final int abc_list_menu_item_icon = 0x7f03000e;
    public static final int abc_list_menu_item_layout = 0x7f03000f;
    public static final int abc_list_menu_item_radio = 0x7f030010;
    public static final int abc_popup_menu_item_layout = 0x7f030011;
    public static final int abc_screen_content_include = 0x7f030012;
    public static final int abc_screen_simple = 0x7f030013;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
    public static final int abc_screen_toolbar = 0x7f030015;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
    public static final int abc_search_view = 0x7f030017;
    public static final int abc_select_dialog_material = 0x7f030018;
    /**
     * The app's own screens, fragments, grid and swipe items, the stroke dialog and the switch
     * layouts take 0x0019 to 0x0024. These are the layouts whose child views carry the
     * app-specific ids in R$id.
     */
    public static final int activity_main = 0x7f030019;
    public static final int activity_spalsh = 0x7f03001a;
    public static final int fragment_kana = 0x7f03001b;
    public static final int fragment_kana_main = 0x7f03001c;
    public static final int fragment_swipe = 0x7f03001d;
    public static final int item_grid_view = 0x7f03001e;
    public static final int item_grid_view_all = 0x7f03001f;
    public static final int item_grid_view_row = 0x7f030020;
    public static final int item_swipe = 0x7f030021;
    public static final int layout_dialog_stroke = 0x7f030022;
    public static final int layout_swipe_switch = 0x7f030023;
    public static final int layout_switch = 0x7f030024;
    /**
     * The sixteen md_ layouts continue from 0x0025 to 0x0034.
     */
    public static final int md_dialog_basic = 0x7f030025;
    public static final int md_dialog_custom = 0x7f030026;
    public static final int md_dialog_input = 0x7f030027;
    public static final int md_dialog_list = 0x7f030028;
    public static final int md_dialog_progress = 0x7f030029;
    public static final int md_dialog_progress_indeterminate = 0x7f03002a;
    public static final int md_dialog_progress_indeterminate_horizontal = 0x7f03002b;
    public static final int md_listitem = 0x7f03002c;
    public static final int md_listitem_multichoice = 0x7f03002d;
    public static final int md_listitem_singlechoice = 0x7f03002e;
    public static final int md_stub_actionbuttons = 0x7f03002f;
    public static final int md_stub_progress = 0x7f030030;
    public static final int md_stub_progress_indeterminate = 0x7f030031;
    public static final int md_stub_progress_indeterminate_horizontal = 0x7f030032;
    public static final int md_stub_titleframe = 0x7f030033;
    public static final int md_stub_titleframe_lesspadding = 0x7f030034;
    /**
     * The notification layouts take 0x0035 to 0x003c, and the select_dialog and spinner item
     * layouts follow at 0x003d to 0x0040.
     */
    public static final int notification_media_action = 0x7f030035;
    public static final int notification_media_cancel_action = 0x7f030036;
    public static final int notification_template_big_media = 0x7f030037;
    public static final int notification_template_big_media_narrow = 0x7f030038;
    public static final int notification_template_lines = 0x7f030039;
    public static final int notification_template_media = 0x7f03003a;
    public static final int notification_template_part_chronometer = 0x7f03003b;
    public static final int notification_template_part_time = 0x7f03003c;
    public static final int select_dialog_item_material = 0x7f03003d;
    public static final int select_dialog_multichoice_material = 0x7f03003e;
    public static final int select_dialog_singlechoice_material = 0x7f03003f;
    public static final int support_simple_spinner_dropdown_item = 0x7f030040;
    /**
     * The last three entries, 0x0041 to 0x0043, close the range.
     */
    public static final int tb_munion_aditem = 0x7f030041;
    public static final int umeng_common_download_notification = 0x7f030042;
    public static final int umeng_update_dialog = 0x7f030043;
}
