/*
 * Holds named int constants, each fixed to a hexadecimal ID, so other code can refer to an entry
 * by name instead of by a raw number. Every field is public static final with a literal
 * initializer, which makes it a compile-time constant. javac copies the value into each class that
 * reads it, so a changed value reaches callers only after they are recompiled. The class has no
 * state and no methods. Values rise strictly from top to bottom, so no two fields share an ID.
 */
package app.res;

/**
 * Dimen 资源地址
 */
public final class DimenRes {


    /**
     * First and smallest ID, 0x7f070294. From here through abc_text_size_title_material_toolbar
     * the values rise by exactly one per field: 78 fields, ending at 0x7f0702e1, since 0x7f0702e1
     * - 0x7f070294 = 77.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070294;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;
    public static final int abc_action_bar_default_height_material = 0x7f070296;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070297;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070298;
    public static final int abc_action_bar_elevation_material = 0x7f070299;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07029d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07029e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;
    public static final int abc_action_button_min_height_material = 0x7f0702a1;
    public static final int abc_action_button_min_width_material = 0x7f0702a2;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;
    /**
     * Every ID in this class has 0x7f07 in its upper 16 bits; for example, 0x7f0702a4 >>> 16 is
     * 0x7f07, while each DrawableRes value gives 0x7f08. No constant here can therefore equal one
     * there, and that shift tells which class an int came from.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;
    public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;
    public static final int abc_button_inset_horizontal_material = 0x7f0702a6;
    public static final int abc_button_inset_vertical_material = 0x7f0702a7;
    public static final int abc_button_padding_horizontal_material = 0x7f0702a8;
    public static final int abc_button_padding_vertical_material = 0x7f0702a9;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0702aa;
    public static final int abc_config_prefDialogWidth = 0x7f0702ab;
    public static final int abc_control_corner_material = 0x7f0702ac;
    public static final int abc_control_inset_material = 0x7f0702ad;
    public static final int abc_control_padding_material = 0x7f0702ae;
    public static final int abc_dialog_corner_radius_material = 0x7f0702af;
    public static final int abc_dialog_fixed_height_major = 0x7f0702b0;
    public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;
    /**
     * Because these are constant expressions, they can serve as switch case labels. A switch over
     * several of them compiles only while their values stay distinct, which the strictly rising
     * sequence keeps.
     */
    public static final int abc_dialog_fixed_width_major = 0x7f0702b2;
    public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;
    public static final int abc_dialog_min_width_major = 0x7f0702b6;
    public static final int abc_dialog_min_width_minor = 0x7f0702b7;
    public static final int abc_dialog_padding_material = 0x7f0702b8;
    public static final int abc_dialog_padding_top_material = 0x7f0702b9;
    public static final int abc_dialog_title_divider_material = 0x7f0702ba;
    /**
     * The dark and light variants are separate constants one apart, 0x7f0702bb and 0x7f0702bc.
     * Code that picks between them must name the field it wants rather than add an offset, since
     * nothing in the class guarantees that spacing.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;
    public static final int abc_disabled_alpha_material_light = 0x7f0702bc;
    public static final int abc_dropdownitem_icon_width = 0x7f0702bd;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0702be;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;
    public static final int abc_edit_text_inset_top_material = 0x7f0702c2;
    public static final int abc_floating_window_z = 0x7f0702c3;
    public static final int abc_list_item_height_large_material = 0x7f0702c4;
    public static final int abc_list_item_height_material = 0x7f0702c5;
    public static final int abc_list_item_height_small_material = 0x7f0702c6;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;
    public static final int abc_panel_menu_list_width = 0x7f0702c8;
    public static final int abc_progress_bar_height_material = 0x7f0702c9;
    /**
     * All values lie between 0x7f070294 and 0x7f0703a1, below 0x80000000, so each is a positive
     * int and none is 0. A lookup that receives 0 or a negative value matches no field here.
     */
    public static final int abc_search_view_preferred_height = 0x7f0702ca;
    public static final int abc_search_view_preferred_width = 0x7f0702cb;
    public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;
    public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;
    public static final int abc_switch_padding = 0x7f0702cf;
    /**
     * The digit in a name is not an offset: body_1 holds 0x7f0702d0 and body_2 holds 0x7f0702d1,
     * and display_1 to display_4 run 0x7f0702d4 to 0x7f0702d7. Each variant must be read from its
     * own field.
     */
    public static final int abc_text_size_body_1_material = 0x7f0702d0;
    public static final int abc_text_size_body_2_material = 0x7f0702d1;
    public static final int abc_text_size_button_material = 0x7f0702d2;
    public static final int abc_text_size_caption_material = 0x7f0702d3;
    public static final int abc_text_size_display_1_material = 0x7f0702d4;
    public static final int abc_text_size_display_2_material = 0x7f0702d5;
    public static final int abc_text_size_display_3_material = 0x7f0702d6;
    public static final int abc_text_size_display_4_material = 0x7f0702d7;
    public static final int abc_text_size_headline_material = 0x7f0702d8;
    public static final int abc_text_size_large_material = 0x7f0702d9;
    public static final int abc_text_size_medium_material = 0x7f0702da;
    public static final int abc_text_size_menu_header_material = 0x7f0702db;
    public static final int abc_text_size_menu_material = 0x7f0702dc;
    public static final int abc_text_size_small_material = 0x7f0702dd;
    public static final int abc_text_size_subhead_material = 0x7f0702de;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702df;
    public static final int abc_text_size_title_material = 0x7f0702e0;
    public static final int abc_text_size_title_material_toolbar = 0x7f0702e1;
    /**
     * The sequence breaks here. It jumps from 0x7f0702e1 to 0x7f0702ea, so 0x7f0702e2 through
     * 0x7f0702e9 belong to no field, and stepping from the previous constant by one lands on an
     * unused value.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0702ea;
    public static final int compat_button_inset_vertical_material = 0x7f0702eb;
    public static final int compat_button_padding_horizontal_material = 0x7f0702ec;
    public static final int compat_button_padding_vertical_material = 0x7f0702ed;
    public static final int compat_control_corner_material = 0x7f0702ee;
    public static final int compat_notification_large_icon_max_height = 0x7f0702ef;
    public static final int compat_notification_large_icon_max_width = 0x7f0702f0;
    /**
     * This holds 0x7f07031f, a different ID from abc_disabled_alpha_material_dark at 0x7f0702bb.
     * The two similarly named fields are not aliases and cannot be swapped.
     */
    public static final int disabled_alpha_material_dark = 0x7f07031f;
    public static final int disabled_alpha_material_light = 0x7f070320;
    /**
     * Another gap: the values skip from 0x7f070320 to 0x7f070325, leaving four IDs unassigned.
     */
    public static final int highlight_alpha_material_colored = 0x7f070325;
    public static final int highlight_alpha_material_dark = 0x7f070326;
    public static final int highlight_alpha_material_light = 0x7f070327;
    public static final int hint_alpha_material_dark = 0x7f070328;
    public static final int hint_alpha_material_light = 0x7f070329;
    public static final int hint_pressed_alpha_material_dark = 0x7f07032a;
    public static final int hint_pressed_alpha_material_light = 0x7f07032b;
    /**
     * The widest gap in the class comes before this run. It jumps from 0x7f07032b to 0x7f070387,
     * 92 unassigned values, and the 15 fields that follow are consecutive up to 0x7f070395.
     */
    public static final int notification_action_icon_size = 0x7f070387;
    public static final int notification_action_text_size = 0x7f070388;
    public static final int notification_big_circle_margin = 0x7f070389;
    public static final int notification_content_margin_start = 0x7f07038a;
    public static final int notification_large_icon_height = 0x7f07038b;
    public static final int notification_large_icon_width = 0x7f07038c;
    public static final int notification_main_column_padding_top = 0x7f07038d;
    public static final int notification_media_narrow_margin = 0x7f07038e;
    public static final int notification_right_icon_size = 0x7f07038f;
    public static final int notification_right_side_padding_top = 0x7f070390;
    public static final int notification_small_icon_background_padding = 0x7f070391;
    public static final int notification_small_icon_size_as_large = 0x7f070392;
    public static final int notification_subtext_size = 0x7f070393;
    public static final int notification_top_pad = 0x7f070394;
    public static final int notification_top_pad_large_text = 0x7f070395;
    /**
     * The values jump from 0x7f070395 to 0x7f07039a here, then run consecutively through the last
     * field.
     */
    public static final int tooltip_corner_radius = 0x7f07039a;
    public static final int tooltip_horizontal_padding = 0x7f07039b;
    public static final int tooltip_margin = 0x7f07039c;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f07039d;
    public static final int tooltip_precise_anchor_threshold = 0x7f07039e;
    public static final int tooltip_vertical_padding = 0x7f07039f;
    public static final int tooltip_y_offset_non_touch = 0x7f0703a0;
    /**
     * Largest ID in the class, 0x7f0703a1. A constant added after this line keeps the rising order
     * only if its value is above this one.
     */
    public static final int tooltip_y_offset_touch = 0x7f0703a1;

}
