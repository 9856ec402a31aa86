/*
 * Holds named integer identifiers as public static final int fields of one abstract class, and the
 * values rise by one in declaration order from 2131165190 to 2131165402, with a few values
 * skipped. Most fields get their value in their declaration, which makes them compile-time
 * constants. The rest are blank finals that the static block at the end sets once, so other
 * classes read those at run time, and the first such read triggers class initialization. There are
 * no methods and no mutable state, so callers only read fields.
 */
package app.moreapps;

/**
 * Declared abstract with no abstract members, so it cannot be created with new; every member is
 * static and is read through the class name, as in DrawableIds.divider.
 */
public abstract class DrawableIds {
    /**
     * This initializer is a constant expression, so the field is a constant variable. javac copies
     * 2131165190 into every class that reads it, so changing the value here needs those callers
     * recompiled. Such a field may also serve as a switch case label.
     */
    static public final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    static public final int abc_action_bar_item_background_material = 2131165191;
    static public final int abc_btn_borderless_material = 2131165192;
    static public final int abc_btn_check_material = 2131165193;
    static public final int abc_btn_check_material_anim = 2131165194;
    /**
     * The names run in alphabetical order and the values follow that order, so the 000 suffix gets
     * 2131165195 and the 015 suffix gets 2131165196; comparing two values tells which name sorts
     * first.
     */
    static public final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    static public final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    static public final int abc_btn_colored_material = 2131165197;
    static public final int abc_btn_default_mtrl_shape = 2131165198;
    static public final int abc_btn_radio_material = 2131165199;
    static public final int abc_btn_radio_material_anim = 2131165200;
    static public final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    static public final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    static public final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    static public final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    static public final int abc_cab_background_internal_bg = 2131165205;
    static public final int abc_cab_background_top_material = 2131165206;
    static public final int abc_cab_background_top_mtrl_alpha = 2131165207;
    static public final int abc_control_background_material = 2131165208;
    static public final int abc_dialog_material_background = 2131165209;
    static public final int abc_edit_text_material = 2131165210;
    static public final int abc_ic_ab_back_material = 2131165211;
    static public final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    static public final int abc_ic_clear_material = 2131165213;
    static public final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    static public final int abc_ic_go_search_api_material = 2131165215;
    static public final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    static public final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    static public final int abc_ic_menu_overflow_material = 2131165218;
    static public final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    static public final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    static public final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    static public final int abc_ic_search_api_material = 2131165222;
    static public final int abc_ic_voice_search_api_material = 2131165223;
    static public final int abc_item_background_holo_dark = 2131165224;
    static public final int abc_item_background_holo_light = 2131165225;
    static public final int abc_list_divider_material = 2131165226;
    static public final int abc_list_divider_mtrl_alpha = 2131165227;
    static public final int abc_list_focused_holo = 2131165228;
    static public final int abc_list_longpressed_holo = 2131165229;
    static public final int abc_list_pressed_holo_dark = 2131165230;
    static public final int abc_list_pressed_holo_light = 2131165231;
    static public final int abc_list_selector_background_transition_holo_dark = 2131165232;
    static public final int abc_list_selector_background_transition_holo_light = 2131165233;
    static public final int abc_list_selector_disabled_holo_dark = 2131165234;
    static public final int abc_list_selector_disabled_holo_light = 2131165235;
    static public final int abc_list_selector_holo_dark = 2131165236;
    static public final int abc_list_selector_holo_light = 2131165237;
    static public final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    static public final int abc_popup_background_mtrl_mult = 2131165239;
    static public final int abc_ratingbar_indicator_material = 2131165240;
    static public final int abc_ratingbar_material = 2131165241;
    static public final int abc_ratingbar_small_material = 2131165242;
    static public final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    static public final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    static public final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    static public final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    static public final int abc_scrubber_track_mtrl_alpha = 2131165247;
    static public final int abc_seekbar_thumb_material = 2131165248;
    static public final int abc_seekbar_tick_mark_material = 2131165249;
    static public final int abc_seekbar_track_material = 2131165250;
    static public final int abc_spinner_mtrl_am_alpha = 2131165251;
    static public final int abc_spinner_textfield_background_material = 2131165252;
    static public final int abc_star_black_48dp = 2131165253;
    static public final int abc_star_half_black_48dp = 2131165254;
    static public final int abc_switch_thumb_material = 2131165255;
    static public final int abc_switch_track_mtrl_alpha = 2131165256;
    static public final int abc_tab_indicator_material = 2131165257;
    static public final int abc_tab_indicator_mtrl_alpha = 2131165258;
    static public final int abc_text_cursor_material = 2131165259;
    static public final int abc_text_select_handle_left_mtrl = 2131165260;
    static public final int abc_text_select_handle_middle_mtrl = 2131165261;
    static public final int abc_text_select_handle_right_mtrl = 2131165262;
    static public final int abc_textfield_activated_mtrl_alpha = 2131165263;
    static public final int abc_textfield_default_mtrl_alpha = 2131165264;
    static public final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    static public final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    static public final int abc_textfield_search_material = 2131165267;
    /**
     * This closes the abc_ prefixed run: 2131165190 through 2131165268 is 79 consecutive values
     * with no gap, one per field.
     */
    static public final int abc_vector_test = 2131165268;
    static public final int admob_close_button_black_circle_white_cross = 2131165269;
    static public final int admob_close_button_white_circle_black_cross = 2131165270;
    static public final int avd_hide_password = 2131165271;
    static public final int avd_show_password = 2131165272;
    static public final int btn_checkbox_checked_mtrl = 2131165273;
    static public final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165274;
    static public final int btn_checkbox_unchecked_mtrl = 2131165275;
    /**
     * Up to here a value minus 2131165190 equals the field's zero-based position: this is position
     * 86 and holds 2131165276, and 2131165276 minus 2131165190 is 86.
     */
    static public final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165276;
    /**
     * 2131165277 is skipped, so from here the value minus 2131165190 runs one ahead of the
     * position: position 87 holds 2131165278.
     */
    static public final int btn_radio_off_mtrl = 2131165278;
    static public final int btn_radio_off_to_on_mtrl_animation = 2131165279;
    static public final int btn_radio_on_mtrl = 2131165280;
    static public final int btn_radio_on_to_off_mtrl_animation = 2131165281;
    /**
     * A second skip leaves 2131165282 unused, so the offset grows to two: position 91 holds
     * 2131165283.
     */
    static public final int common_full_open_on_phone = 2131165283;
    static public final int common_google_signin_btn_icon_dark = 2131165284;
    static public final int common_google_signin_btn_icon_dark_focused = 2131165285;
    static public final int common_google_signin_btn_icon_dark_normal = 2131165286;
    static public final int common_google_signin_btn_icon_dark_normal_background = 2131165287;
    static public final int common_google_signin_btn_icon_disabled = 2131165288;
    static public final int common_google_signin_btn_icon_light = 2131165289;
    static public final int common_google_signin_btn_icon_light_focused = 2131165290;
    static public final int common_google_signin_btn_icon_light_normal = 2131165291;
    static public final int common_google_signin_btn_icon_light_normal_background = 2131165292;
    static public final int common_google_signin_btn_text_dark = 2131165293;
    static public final int common_google_signin_btn_text_dark_focused = 2131165294;
    static public final int common_google_signin_btn_text_dark_normal = 2131165295;
    static public final int common_google_signin_btn_text_dark_normal_background = 2131165296;
    static public final int common_google_signin_btn_text_disabled = 2131165297;
    static public final int common_google_signin_btn_text_light = 2131165298;
    static public final int common_google_signin_btn_text_light_focused = 2131165299;
    static public final int common_google_signin_btn_text_light_normal = 2131165300;
    static public final int common_google_signin_btn_text_light_normal_background = 2131165301;
    static public final int design_fab_background = 2131165302;
    static public final int design_ic_visibility = 2131165303;
    static public final int design_ic_visibility_off = 2131165304;
    static public final int design_password_eye = 2131165305;
    static public final int design_snackbar_background = 2131165306;
    /**
     * A blank final has no initializer, so Java requires exactly one assignment to it in a static
     * initializer. It gets 2131165307 there, which fills the slot between
     * design_snackbar_background (2131165306) and gnt_outline_shape (2131165308). It is not a
     * constant variable, so its value is not copied into callers, and it cannot be a switch case
     * label.
     */
    static public final int divider;
    static public final int gnt_outline_shape = 2131165308;
    static public final int gnt_rounded_corners_shape = 2131165309;
    static public final int googleg_disabled_color_18 = 2131165310;
    static public final int googleg_standard_color_18 = 2131165311;
    /**
     * The ic_app_ run mixes both kinds of field. ic_app_aaid takes 2131165312 here, while the four
     * fields after it get 2131165313 to 2131165316 from the static block, so the run from
     * 2131165312 to 2131165338 still has no gap.
     */
    static public final int ic_app_aaid = 2131165312;
    /**
     * Any ic_app_ field without an initializer is read from the field at run time, and the first
     * such read from another class makes the JVM initialize DrawableIds, which runs the static
     * block.
     */
    static public final int ic_app_android_developer_info;
    static public final int ic_app_android_system_info;
    static public final int ic_app_android_system_update;
    static public final int ic_app_app_store_shortcut;
    /**
     * This field is set in place to 2131165317, between ic_app_app_store_shortcut (2131165316) and
     * ic_app_billion_plus (2131165318), both of which the static block sets.
     */
    static public final int ic_app_arumarum = 2131165317;
    static public final int ic_app_billion_plus;
    static public final int ic_app_colorful_white_noise;
    static public final int ic_app_counter;
    static public final int ic_app_crash_log_viewer;
    static public final int ic_app_crop_image;
    static public final int ic_app_crop_image_lite;
    static public final int ic_app_developer_console;
    /**
     * This field is set in place to 2131165325, while its neighbours ic_app_developer_console
     * (2131165324) and ic_app_fill_storage (2131165326) are blank finals.
     */
    static public final int ic_app_developer_options = 2131165325;
    static public final int ic_app_fill_storage;
    static public final int ic_app_flaginfo;
    static public final int ic_app_flashlite;
    static public final int ic_app_interest_calc;
    /**
     * This field holds 2131165330 directly, and ic_app_miracast holds 2131165332 directly, so the
     * static block supplies only 2131165331 between them, for ic_app_minesweeper.
     */
    static public final int ic_app_mainline_updater = 2131165330;
    static public final int ic_app_minesweeper;
    static public final int ic_app_miracast = 2131165332;
    static public final int ic_app_my_ip_addr;
    static public final int ic_app_ping;
    static public final int ic_app_root_checker;
    /**
     * ic_app_selso and ic_app_settings_shortcut hold the constants 2131165336 and 2131165337 back
     * to back, and ic_app_sound_meter after them is blank and gets 2131165338.
     */
    static public final int ic_app_selso = 2131165336;
    static public final int ic_app_settings_shortcut = 2131165337;
    static public final int ic_app_sound_meter;
    /**
     * Plain initializers resume at 2131165339, directly after 2131165338, the highest value the
     * static block assigns.
     */
    static public final int ic_arrow_down_24dp = 2131165339;
    static public final int ic_clock_black_24dp = 2131165340;
    static public final int ic_common_find_more_apps_white = 2131165341;
    static public final int ic_keyboard_black_24dp = 2131165342;
    static public final int ic_m3_chip_check = 2131165343;
    static public final int ic_m3_chip_checked_circle = 2131165344;
    static public final int ic_m3_chip_close = 2131165345;
    static public final int ic_mtrl_checked_circle = 2131165346;
    static public final int ic_mtrl_chip_checked_black = 2131165347;
    static public final int ic_mtrl_chip_checked_circle = 2131165348;
    static public final int ic_mtrl_chip_close_circle = 2131165349;
    /**
     * The values jump from 2131165349 (ic_mtrl_chip_close_circle) to 2131165357 here, leaving the
     * seven values 2131165350 through 2131165356 unused. This is the largest gap in the list.
     */
    static public final int m3_appbar_background = 2131165357;
    static public final int m3_popupmenu_background_overlay = 2131165358;
    static public final int m3_radiobutton_ripple = 2131165359;
    static public final int m3_selection_control_ripple = 2131165360;
    static public final int m3_tabs_background = 2131165361;
    static public final int m3_tabs_line_indicator = 2131165362;
    static public final int m3_tabs_rounded_line_indicator = 2131165363;
    static public final int m3_tabs_transparent_background = 2131165364;
    static public final int material_cursor_drawable = 2131165365;
    static public final int material_ic_calendar_black_24dp = 2131165366;
    static public final int material_ic_clear_black_24dp = 2131165367;
    static public final int material_ic_edit_black_24dp = 2131165368;
    static public final int material_ic_keyboard_arrow_left_black_24dp = 2131165369;
    static public final int material_ic_keyboard_arrow_next_black_24dp = 2131165370;
    static public final int material_ic_keyboard_arrow_previous_black_24dp = 2131165371;
    static public final int material_ic_keyboard_arrow_right_black_24dp = 2131165372;
    static public final int material_ic_menu_arrow_down_black_24dp = 2131165373;
    static public final int material_ic_menu_arrow_up_black_24dp = 2131165374;
    static public final int mtrl_dialog_background = 2131165375;
    static public final int mtrl_dropdown_arrow = 2131165376;
    static public final int mtrl_ic_arrow_drop_down = 2131165377;
    static public final int mtrl_ic_arrow_drop_up = 2131165378;
    static public final int mtrl_ic_cancel = 2131165379;
    static public final int mtrl_ic_error = 2131165380;
    static public final int mtrl_navigation_bar_item_background = 2131165381;
    static public final int mtrl_popupmenu_background = 2131165382;
    static public final int mtrl_popupmenu_background_overlay = 2131165383;
    static public final int mtrl_tabs_default_indicator = 2131165384;
    /**
     * From 2131165357 to the end the values run with no further gap, one per field in name order.
     */
    static public final int navigation_empty_icon = 2131165385;
    static public final int notification_action_background = 2131165386;
    static public final int notification_bg = 2131165387;
    static public final int notification_bg_low = 2131165388;
    static public final int notification_bg_low_normal = 2131165389;
    static public final int notification_bg_low_pressed = 2131165390;
    static public final int notification_bg_normal = 2131165391;
    static public final int notification_bg_normal_pressed = 2131165392;
    static public final int notification_icon_background = 2131165393;
    static public final int notification_template_icon_bg = 2131165394;
    static public final int notification_template_icon_low_bg = 2131165395;
    static public final int notification_tile_bg = 2131165396;
    static public final int notify_panel_notification_icon_bg = 2131165397;
    static public final int preference_list_divider_material = 2131165398;
    /**
     * The two test_ fields hold 2131165399 and 2131165400 like any other entry; nothing here
     * treats them differently.
     */
    static public final int test_custom_background = 2131165399;
    static public final int test_level_drawable = 2131165400;
    static public final int tooltip_frame_dark = 2131165401;
    /**
     * This is the highest value, 2131165402. The range from 2131165190 covers 213 values, and 9 of
     * them are skipped (2131165277, 2131165282 and 2131165350–2131165356), which leaves exactly
     * 204 fields, all distinct.
     */
    static public final int tooltip_frame_light = 2131165402;

    static {
        // Assigns each of the 21 blank finals exactly once, and javac rejects the class if one is
        // missed or set twice. The block runs once, during class initialization. Reading a
        // constant variable does not trigger that, but reading any field set here does. No
        // assignment reads another field, so their order has no effect.
        divider = 2131165307;
        ic_app_android_developer_info = 2131165313;
        ic_app_android_system_info = 2131165314;
        ic_app_android_system_update = 2131165315;
        ic_app_app_store_shortcut = 2131165316;
        ic_app_billion_plus = 2131165318;
        ic_app_colorful_white_noise = 2131165319;
        ic_app_counter = 2131165320;
        ic_app_crash_log_viewer = 2131165321;
        ic_app_crop_image = 2131165322;
        ic_app_crop_image_lite = 2131165323;
        ic_app_developer_console = 2131165324;
        ic_app_fill_storage = 2131165326;
        ic_app_flaginfo = 2131165327;
        ic_app_flashlite = 2131165328;
        ic_app_interest_calc = 2131165329;
        ic_app_minesweeper = 2131165331;
        ic_app_my_ip_addr = 2131165333;
        ic_app_ping = 2131165334;
        ic_app_root_checker = 2131165335;
        // Within 2131165313 to 2131165338 the only values this block leaves out are those held in
        // place by initialized ic_app_ fields: 2131165317, 2131165325, 2131165330, 2131165332,
        // 2131165336 and 2131165337.
        ic_app_sound_meter = 2131165338;
    }
}
