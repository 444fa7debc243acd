/*
 * Five integer resource ids share type byte 0x09 and take entries 0x0000 to 0x0004; each is a
 * compile-time constant.
 */
package com.alsania.sunday;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7f090001;
    public static final int abc_config_activityShortDur = 0x7f090002;
    public static final int abc_max_action_buttons = 0x7f090000;
    public static final int cancel_button_image_alpha = 0x7f090003;
    public static final int status_bar_notification_info_maxnum = 0x7f090004;
}
