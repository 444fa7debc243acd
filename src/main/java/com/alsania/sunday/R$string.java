/*
 * Assigns an int resource id to each string name, the value passed to Context.getString or
 * Resources.getString to fetch the localized text. All ids use type byte 0x05, and together they
 * fill entries 0x0000 to 0x0035. The listed order is not value order. As static final constants,
 * the values are copied into each referencing class at compile time.
 */
package com.alsania.sunday;

public final class R$string {
    /**
     * The UM-prefixed strings run consecutively from 0x0014 to 0x0020, skipping UMUpdateCheck.
     * That one sits apart at 0x002f, right after the lowercase common-prefixed block.
     */
    public static final int UMAppUpdate = 0x7f050014;
    public static final int UMBreak_Network = 0x7f050015;
    public static final int UMDialog_InstallAPK = 0x7f050016;
    public static final int UMGprsCondition = 0x7f050017;
    public static final int UMIgnore = 0x7f050018;
    public static final int UMNewVersion = 0x7f050019;
    public static final int UMNotNow = 0x7f05001a;
    public static final int UMTargetSize = 0x7f05001b;
    public static final int UMToast_IsUpdating = 0x7f05001c;
    public static final int UMUpdateCheck = 0x7f05002f;
    public static final int UMUpdateContent = 0x7f05001d;
    public static final int UMUpdateNow = 0x7f05001e;
    public static final int UMUpdateSize = 0x7f05001f;
    public static final int UMUpdateTitle = 0x7f050020;
    /**
     * The nineteen abc_ strings take 0x0000 to 0x0012 in listed order.
     * status_bar_notification_info_overflow follows at 0x0013.
     */
    public static final int abc_action_bar_home_description = 0x7f050000;
    public static final int abc_action_bar_home_description_format = 0x7f050001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f050002;
    public static final int abc_action_bar_up_description = 0x7f050003;
    public static final int abc_action_menu_overflow_description = 0x7f050004;
    public static final int abc_action_mode_done = 0x7f050005;
    public static final int abc_activity_chooser_view_see_all = 0x7f050006;
    public static final int abc_activitychooserview_choose_application = 0x7f050007;
    public static final int abc_capital_off = 0x7f050008;
    public static final int abc_capital_on = 0x7f050009;
    public static final int abc_search_hint = 0x7f05000a;
    public static final int abc_searchview_description_clear = 0x7f05000b;
    public static final int abc_searchview_description_query = 0x7f05000c;
    public static final int abc_searchview_description_search = 0x7f05000d;
    public static final int abc_searchview_description_submit = 0x7f05000e;
    public static final int abc_searchview_description_voice = 0x7f05000f;
    public static final int abc_shareactionprovider_share_with = 0x7f050010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f050011;
    public static final int abc_toolbar_collapse_description = 0x7f050012;
    /**
     * app_name, app_share, card and kana take 0x0030 to 0x0033. The tb_ string at 0x0034 comes
     * next.
     */
    public static final int app_name = 0x7f050030;
    public static final int app_share = 0x7f050031;
    public static final int card = 0x7f050032;
    public static final int kana = 0x7f050033;
    public static final int status_bar_notification_info_overflow = 0x7f050013;
    public static final int tb_munion_tip_download_prefix = 0x7f050034;
    /**
     * The lowercase common-prefixed strings fill 0x0021 to 0x002e, except the icon entry on the
     * line below. It holds 0x0035, the highest value in this class.
     */
    public static final int umeng_common_action_cancel = 0x7f050021;
    public static final int umeng_common_action_continue = 0x7f050022;
    public static final int umeng_common_action_info_exist = 0x7f050023;
    public static final int umeng_common_action_pause = 0x7f050024;
    public static final int umeng_common_download_failed = 0x7f050025;
    public static final int umeng_common_download_finish = 0x7f050026;
    public static final int umeng_common_download_notification_prefix = 0x7f050027;
    public static final int umeng_common_icon = 0x7f050035;
    public static final int umeng_common_info_interrupt = 0x7f050028;
    public static final int umeng_common_network_break_alert = 0x7f050029;
    public static final int umeng_common_patch_finish = 0x7f05002a;
    public static final int umeng_common_pause_notification_prefix = 0x7f05002b;
    public static final int umeng_common_silent_download_finish = 0x7f05002c;
    public static final int umeng_common_start_download_notification = 0x7f05002d;
    public static final int umeng_common_start_patch_notification = 0x7f05002e;
}
