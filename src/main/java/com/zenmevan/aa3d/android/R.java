package com.zenmevan.aa3d.android;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771973;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131034112;
        public static final int common_signin_btn_dark_text_default = 2131034113;
        public static final int common_signin_btn_dark_text_disabled = 2131034114;
        public static final int common_signin_btn_dark_text_focused = 2131034115;
        public static final int common_signin_btn_dark_text_pressed = 2131034116;
        public static final int common_signin_btn_default_background = 2131034117;
        public static final int common_signin_btn_light_text_default = 2131034118;
        public static final int common_signin_btn_light_text_disabled = 2131034119;
        public static final int common_signin_btn_light_text_focused = 2131034120;
        public static final int common_signin_btn_light_text_pressed = 2131034121;
        public static final int common_signin_btn_text_dark = 2131034122;
        public static final int common_signin_btn_text_light = 2131034123;
    }

    public static final class drawable {
        public static final int aa_icon = 2130837504;
        public static final int common_full_open_on_phone = 2130837505;
        public static final int common_ic_googleplayservices = 2130837506;
        public static final int common_signin_btn_icon_dark = 2130837507;
        public static final int common_signin_btn_icon_disabled_dark = 2130837508;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837509;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837510;
        public static final int common_signin_btn_icon_disabled_light = 2130837511;
        public static final int common_signin_btn_icon_focus_dark = 2130837512;
        public static final int common_signin_btn_icon_focus_light = 2130837513;
        public static final int common_signin_btn_icon_light = 2130837514;
        public static final int common_signin_btn_icon_normal_dark = 2130837515;
        public static final int common_signin_btn_icon_normal_light = 2130837516;
        public static final int common_signin_btn_icon_pressed_dark = 2130837517;
        public static final int common_signin_btn_icon_pressed_light = 2130837518;
        public static final int common_signin_btn_text_dark = 2130837519;
        public static final int common_signin_btn_text_disabled_dark = 2130837520;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837521;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837522;
        public static final int common_signin_btn_text_disabled_light = 2130837523;
        public static final int common_signin_btn_text_focus_dark = 2130837524;
        public static final int common_signin_btn_text_focus_light = 2130837525;
        public static final int common_signin_btn_text_light = 2130837526;
        public static final int common_signin_btn_text_normal_dark = 2130837527;
        public static final int common_signin_btn_text_normal_light = 2130837528;
        public static final int common_signin_btn_text_pressed_dark = 2130837529;
        public static final int common_signin_btn_text_pressed_light = 2130837530;
        public static final int ic_plusone_medium_off_client = 2130837531;
        public static final int ic_plusone_small_off_client = 2130837532;
        public static final int ic_plusone_standard_off_client = 2130837533;
        public static final int ic_plusone_tall_off_client = 2130837534;
    }

    public static final class id {
        public static final int adjust_height = 2131230720;
        public static final int adjust_width = 2131230721;
        public static final int none = 2131230722;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131099648;
    }

    public static final class raw {
        public static final int gtm_analytics = 2130903040;
    }

    public static final class string {
        public static final int STRING_GAMEOVER_AGAIN = 2130968608;
        public static final int STRING_GAMEOVER_BACK_TO_MENU = 2130968609;
        public static final int STRING_GAMEOVER_HEADER1_LOST = 2130968610;
        public static final int STRING_GAMEOVER_HEADER1_WON = 2130968611;
        public static final int STRING_GAMEOVER_HEADER2_LOST = 2130968612;
        public static final int STRING_GAMEOVER_HEADER2_WON = 2130968613;
        public static final int STRING_GAMEOVER_NEXT_LEVEL = 2130968614;
        public static final int STRING_GAME_LEVEL = 2130968615;
        public static final int STRING_GAME_LOST_FADEOUT_HEADER = 2130968616;
        public static final int STRING_GAME_REMAINING = 2130968617;
        public static final int STRING_GAME_WON_FADEOUT_HEADER = 2130968618;
        public static final int STRING_HOME_CREDITS_BTN = 2130968619;
        public static final int STRING_HOME_PLAY_BTN = 2130968620;
        public static final int STRING_HOME_RATE_BTN = 2130968621;
        public static final int STRING_HOME_SCORES_BTN = 2130968622;
        public static final int STRING_HOME_SETTINGS_BTN = 2130968623;
        public static final int STRING_HOME_SHARE_BTN = 2130968624;
        public static final int STRING_HOME_SHARE_TEXT = 2130968625;
        public static final int STRING_SETTINGS_BACK_TO_MENU = 2130968626;
        public static final int STRING_SETTINGS_HEADER = 2130968627;
        public static final int STRING_SETTINGS_MUSIC_BTN_OFF = 2130968628;
        public static final int STRING_SETTINGS_MUSIC_BTN_ON = 2130968629;
        public static final int STRING_SETTINGS_SOUND_BTN_OFF = 2130968630;
        public static final int STRING_SETTINGS_SOUND_BTN_ON = 2130968631;
        public static final int STRING_SETTINGS_VIBRO_BTN_OFF = 2130968632;
        public static final int STRING_SETTINGS_VIBRO_BTN_ON = 2130968633;
        public static final int accept = 2130968635;
        public static final int app_id = 2130968636;
        public static final int app_misconfigured = 2130968637;
        public static final int app_name = 2130968634;
        public static final int auth_google_play_services_client_facebook_display_name = 2130968638;
        public static final int auth_google_play_services_client_google_display_name = 2130968639;
        public static final int common_android_wear_notification_needs_update_text = 2130968576;
        public static final int common_android_wear_update_text = 2130968577;
        public static final int common_android_wear_update_title = 2130968578;
        public static final int common_google_play_services_api_unavailable_text = 2130968579;
        public static final int common_google_play_services_enable_button = 2130968580;
        public static final int common_google_play_services_enable_text = 2130968581;
        public static final int common_google_play_services_enable_title = 2130968582;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2130968583;
        public static final int common_google_play_services_install_button = 2130968584;
        public static final int common_google_play_services_install_text_phone = 2130968585;
        public static final int common_google_play_services_install_text_tablet = 2130968586;
        public static final int common_google_play_services_install_title = 2130968587;
        public static final int common_google_play_services_invalid_account_text = 2130968588;
        public static final int common_google_play_services_invalid_account_title = 2130968589;
        public static final int common_google_play_services_needs_enabling_title = 2130968590;
        public static final int common_google_play_services_network_error_text = 2130968591;
        public static final int common_google_play_services_network_error_title = 2130968592;
        public static final int common_google_play_services_notification_needs_update_title = 2130968593;
        public static final int common_google_play_services_notification_ticker = 2130968594;
        public static final int common_google_play_services_sign_in_failed_text = 2130968595;
        public static final int common_google_play_services_sign_in_failed_title = 2130968596;
        public static final int common_google_play_services_unknown_issue = 2130968597;
        public static final int common_google_play_services_unsupported_text = 2130968598;
        public static final int common_google_play_services_unsupported_title = 2130968599;
        public static final int common_google_play_services_update_button = 2130968600;
        public static final int common_google_play_services_update_text = 2130968601;
        public static final int common_google_play_services_update_title = 2130968602;
        public static final int common_google_play_services_updating_text = 2130968603;
        public static final int common_google_play_services_updating_title = 2130968604;
        public static final int common_open_on_phone = 2130968605;
        public static final int common_signin_button_text = 2130968606;
        public static final int common_signin_button_text_long = 2130968607;
        public static final int create_calendar_message = 2130968640;
        public static final int create_calendar_title = 2130968641;
        public static final int decline = 2130968642;
        public static final int gamehelper_app_misconfigured = 2130968643;
        public static final int gamehelper_license_failed = 2130968644;
        public static final int gamehelper_sign_in_failed = 2130968645;
        public static final int gamehelper_unknown_error = 2130968646;
        public static final int license_failed = 2130968647;
        public static final int sign_in_failed = 2130968648;
        public static final int store_picture_message = 2130968649;
        public static final int store_picture_title = 2130968650;
        public static final int unknown_error = 2130968651;
    }

    public static final class style {
        public static final int GdxTheme = 2131165184;
        public static final int Theme_IAPTheme = 2131165185;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
    }
}
