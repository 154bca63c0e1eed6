package androidx.coordinatorlayout;

public final class R {

    public static final class attr {
        public static int alpha = 2130903085;
        public static int coordinatorLayoutStyle = 2130903347;
        public static int font = 2130903528;
        public static int fontProviderAuthority = 2130903530;
        public static int fontProviderCerts = 2130903531;
        public static int fontProviderFetchStrategy = 2130903533;
        public static int fontProviderFetchTimeout = 2130903534;
        public static int fontProviderPackage = 2130903535;
        public static int fontProviderQuery = 2130903536;
        public static int fontStyle = 2130903538;
        public static int fontVariationSettings = 2130903539;
        public static int fontWeight = 2130903540;
        public static int keylines = 2130903627;
        public static int layout_anchor = 2130903803;
        public static int layout_anchorGravity = 2130903804;
        public static int layout_behavior = 2130903805;
        public static int layout_dodgeInsetEdges = 2130903850;
        public static int layout_insetEdge = 2130903859;
        public static int layout_keyline = 2130903860;
        public static int statusBarBackground = 2130904190;
        public static int ttcIndex = 2130904378;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131034928;
        public static int notification_icon_bg_color = 2131034929;
        public static int ripple_material_light = 2131034944;
        public static int secondary_text_default_material_light = 2131034968;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099771;
        public static int compat_button_inset_vertical_material = 2131099772;
        public static int compat_button_padding_horizontal_material = 2131099773;
        public static int compat_button_padding_vertical_material = 2131099774;
        public static int compat_control_corner_material = 2131099775;
        public static int compat_notification_large_icon_max_height = 2131099776;
        public static int compat_notification_large_icon_max_width = 2131099777;
        public static int notification_action_icon_size = 2131100703;
        public static int notification_action_text_size = 2131100704;
        public static int notification_big_circle_margin = 2131100705;
        public static int notification_content_margin_start = 2131100706;
        public static int notification_large_icon_height = 2131100707;
        public static int notification_large_icon_width = 2131100708;
        public static int notification_main_column_padding_top = 2131100709;
        public static int notification_media_narrow_margin = 2131100710;
        public static int notification_right_icon_size = 2131100711;
        public static int notification_right_side_padding_top = 2131100712;
        public static int notification_small_icon_background_padding = 2131100713;
        public static int notification_small_icon_size_as_large = 2131100714;
        public static int notification_subtext_size = 2131100715;
        public static int notification_top_pad = 2131100716;
        public static int notification_top_pad_large_text = 2131100717;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131166001;
        public static int notification_bg = 2131166002;
        public static int notification_bg_low = 2131166003;
        public static int notification_bg_low_normal = 2131166004;
        public static int notification_bg_low_pressed = 2131166005;
        public static int notification_bg_normal = 2131166006;
        public static int notification_bg_normal_pressed = 2131166007;
        public static int notification_icon_background = 2131166008;
        public static int notification_template_icon_bg = 2131166010;
        public static int notification_template_icon_low_bg = 2131166011;
        public static int notification_tile_bg = 2131166012;
        public static int notify_panel_notification_icon_bg = 2131166013;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131230735;
        public static int accessibility_custom_action_0 = 2131230736;
        public static int accessibility_custom_action_1 = 2131230737;
        public static int accessibility_custom_action_10 = 2131230738;
        public static int accessibility_custom_action_11 = 2131230739;
        public static int accessibility_custom_action_12 = 2131230740;
        public static int accessibility_custom_action_13 = 2131230741;
        public static int accessibility_custom_action_14 = 2131230742;
        public static int accessibility_custom_action_15 = 2131230743;
        public static int accessibility_custom_action_16 = 2131230744;
        public static int accessibility_custom_action_17 = 2131230745;
        public static int accessibility_custom_action_18 = 2131230746;
        public static int accessibility_custom_action_19 = 2131230747;
        public static int accessibility_custom_action_2 = 2131230748;
        public static int accessibility_custom_action_20 = 2131230749;
        public static int accessibility_custom_action_21 = 2131230750;
        public static int accessibility_custom_action_22 = 2131230751;
        public static int accessibility_custom_action_23 = 2131230752;
        public static int accessibility_custom_action_24 = 2131230753;
        public static int accessibility_custom_action_25 = 2131230754;
        public static int accessibility_custom_action_26 = 2131230755;
        public static int accessibility_custom_action_27 = 2131230756;
        public static int accessibility_custom_action_28 = 2131230757;
        public static int accessibility_custom_action_29 = 2131230758;
        public static int accessibility_custom_action_3 = 2131230759;
        public static int accessibility_custom_action_30 = 2131230760;
        public static int accessibility_custom_action_31 = 2131230761;
        public static int accessibility_custom_action_4 = 2131230762;
        public static int accessibility_custom_action_5 = 2131230763;
        public static int accessibility_custom_action_6 = 2131230764;
        public static int accessibility_custom_action_7 = 2131230765;
        public static int accessibility_custom_action_8 = 2131230766;
        public static int accessibility_custom_action_9 = 2131230767;
        public static int action_container = 2131230775;
        public static int action_divider = 2131230777;
        public static int action_image = 2131230778;
        public static int action_text = 2131230784;
        public static int actions = 2131230785;
        public static int async = 2131230894;
        public static int blocking = 2131230906;
        public static int bottom = 2131230908;
        public static int chronometer = 2131230927;
        public static int dialog_button = 2131230973;
        public static int end = 2131230997;
        public static int forever = 2131231019;
        public static int icon = 2131231039;
        public static int icon_group = 2131231040;
        public static int info = 2131231054;
        public static int italic = 2131231059;
        public static int left = 2131231769;
        public static int line1 = 2131231775;
        public static int line3 = 2131231776;
        public static int none = 2131231857;
        public static int normal = 2131231858;
        public static int notification_background = 2131231859;
        public static int notification_main_column = 2131231861;
        public static int notification_main_column_container = 2131231862;
        public static int right = 2131231915;
        public static int right_icon = 2131231919;
        public static int right_side = 2131231920;
        public static int start = 2131232250;
        public static int tag_accessibility_actions = 2131232264;
        public static int tag_accessibility_clickable_spans = 2131232265;
        public static int tag_accessibility_heading = 2131232266;
        public static int tag_accessibility_pane_title = 2131232267;
        public static int tag_screen_reader_focusable = 2131232272;
        public static int tag_transition_group = 2131232275;
        public static int tag_unhandled_key_event_manager = 2131232276;
        public static int tag_unhandled_key_listeners = 2131232277;
        public static int text = 2131232279;
        public static int text2 = 2131232280;
        public static int time = 2131232298;
        public static int title = 2131232299;
        public static int top = 2131232306;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131296326;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131427404;
        public static int notification_action = 2131427673;
        public static int notification_action_tombstone = 2131427674;
        public static int notification_template_custom_big = 2131427675;
        public static int notification_template_icon_group = 2131427676;
        public static int notification_template_part_chronometer = 2131427677;
        public static int notification_template_part_time = 2131427678;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131821024;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131886560;
        public static int TextAppearance_Compat_Notification_Info = 2131886561;
        public static int TextAppearance_Compat_Notification_Line2 = 2131886562;
        public static int TextAppearance_Compat_Notification_Time = 2131886563;
        public static int TextAppearance_Compat_Notification_Title = 2131886564;
        public static int Widget_Compat_NotificationActionContainer = 2131886930;
        public static int Widget_Compat_NotificationActionText = 2131886931;
        public static int Widget_Support_CoordinatorLayout = 2131887240;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903085, 2130903791};
        public static int[] CoordinatorLayout = {2130903627, 2130904190};
        public static int[] CoordinatorLayout_Layout = {16842931, 2130903803, 2130903804, 2130903805, 2130903850, 2130903859, 2130903860};
        public static int[] FontFamily = {2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903528, 2130903538, 2130903539, 2130903540, 2130904378};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }

    private R() {
    }
}
