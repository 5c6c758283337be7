package com.velbefen.flyon;

public final class R {

    public static final class string {
        public static int text_salon = 2132018891;
        public static int text_terminal_full = 2132018892;
        public static int timeline_agent_biometric_subtitle = 2132018893;
        public static int timeline_agent_biometric_title = 2132018894;
        public static int timeline_arrival_access_subtitle = 2132018895;
        public static int timeline_arrival_itinerary_button = 2132018896;
        public static int timeline_arrival_luggage_title = 2132018897;
        public static int timeline_arrival_preparation_title = 2132018898;
        public static int timeline_arrival_title = 2132018899;
        public static int timeline_biometric_start_subtitle = 2132018900;
        public static int timeline_biometric_start_title = 2132018901;
        public static int timeline_biometrics_subtitle = 2132018902;
        public static int timeline_biometrics_title = 2132018903;
        public static int timeline_biometry_data_qr_text = 2132018904;
        public static int timeline_cab_ellipsed_button = 2132018905;
        public static int timeline_carousel_info_title = 2132018906;
        public static int timeline_checkin_info_title = 2132018907;
        public static int timeline_checklist_button = 2132018908;
        public static int timeline_companion_access_title_arrival = 2132018909;
        public static int timeline_companion_access_title_departure = 2132018910;
        public static int timeline_companion_flight_title_arrival = 2132018911;
        public static int timeline_companion_flight_title_arrival_status = 2132018912;
        public static int timeline_companion_flight_title_departure = 2132018913;
        public static int timeline_companion_flight_title_departure_status = 2132018914;
        public static int timeline_company_info_title = 2132018915;
        public static int timeline_departure_airport_title = 2132018916;
        public static int timeline_departure_biometric_airport_title = 2132018917;
        public static int timeline_departure_boarding_subtitle = 2132018918;
        public static int timeline_departure_boarding_title = 2132018919;
        public static int timeline_departure_free_time_title = 2132018920;
        public static int timeline_departure_landing_subtitle = 2132018921;
        public static int timeline_departure_landing_title = 2132018922;
        public static int timeline_departure_luggage_title = 2132018923;
        public static int timeline_departure_preparation_information = 2132018924;
        public static int timeline_departure_preparation_title = 2132018925;
        public static int timeline_departure_security_title = 2132018926;
        public static int timeline_desks_info_title = 2132018927;
        public static int timeline_do_not_use_biometric_doors = 2132018928;
        public static int timeline_extra_tab_access = 2132018929;
        public static int timeline_extra_tab_checklist = 2132018930;
        public static int timeline_extra_tab_offers = 2132018931;
        public static int timeline_extra_tab_services = 2132018932;
        public static int timeline_fast_track_button = 2132018933;
        public static int timeline_finish_button = 2132018934;
        public static int timeline_gate_info_title = 2132018935;
        public static int timeline_ignore_button = 2132018936;
        public static int timeline_item_pif_waiting_info = 2132018937;
        public static int timeline_locate_button = 2132018938;
        public static int timeline_locate_carousel_button = 2132018939;
        public static int timeline_locate_desk_button = 2132018940;
        public static int timeline_locate_gate_button = 2132018941;
        public static int timeline_locate_security_button = 2132018942;
        public static int timeline_lounge_bubble_title = 2132018943;
        public static int timeline_offers_button = 2132018944;
        public static int timeline_onboarding_lets_go = 2132018945;
        public static int timeline_parkings_button = 2132018946;
        public static int timeline_pif_wait_time_estimated_prefix = 2132018947;
        public static int timeline_restaurant_bubble_title = 2132018948;
        public static int timeline_seat_info_title = 2132018949;
        public static int timeline_services_button = 2132018950;
        public static int timeline_shopping_bubble_title = 2132018951;
        public static int timeline_subtitle = 2132018952;
        public static int timeline_tab_access = 2132018953;
        public static int timeline_tab_agent = 2132018954;
        public static int timeline_tab_airport = 2132018955;
        public static int timeline_tab_arrival = 2132018956;
        public static int timeline_tab_biometrics = 2132018957;
        public static int timeline_tab_boarding = 2132018958;
        public static int timeline_tab_departure = 2132018959;
        public static int timeline_tab_free_time = 2132018960;
        public static int timeline_tab_landing = 2132018961;
        public static int timeline_tab_luggages = 2132018962;
        public static int timeline_tab_preparation = 2132018963;
        public static int timeline_tab_rating = 2132018964;
        public static int timeline_tab_security = 2132018965;
        public static int timeline_upload_cab_button = 2132018966;
        public static int timeline_upload_cab_subtitle = 2132018967;
        public static int timeline_upload_cab_title = 2132018968;
        public static int timeline_use_biometric_button = 2132018969;
        public static int timeline_warning_no_biometrics_gate = 2132018970;
        public static int timeline_work_bubble_title = 2132018971;
        public static int timetable = 2132018972;
        public static int title_acces = 2132018973;
        public static int title_account = 2132018974;
        public static int title_activity_maps = 2132018975;
        public static int title_book = 2132018976;
        public static int title_booking = 2132018977;
        public static int title_button_book_parking = 2132018978;
        public static int title_button_cutstring = 2132018979;
        public static int title_button_hostel = 2132018980;
        public static int title_button_map = 2132018981;
        public static int title_button_resto = 2132018982;
        public static int title_button_salon = 2132018983;
        public static int title_button_services = 2132018984;
        public static int title_button_shop = 2132018985;
        public static int title_coupe_file = 2132018986;
        public static int title_destinations = 2132018987;
        public static int title_flights = 2132018988;
        public static int title_follow_flight = 2132018989;
        public static int title_guide = 2132018990;
        public static int title_home = 2132018991;
        public static int title_lame = 2132018992;
        public static int title_map = 2132018993;
        public static int title_myaccount = 2132018994;
        public static int title_parking = 2132018995;
        public static int title_rhonexpress = 2132018996;
        public static int title_salon = 2132018997;
        public static int title_search_flights = 2132018998;
        public static int title_search_news = 2132018999;
        public static int title_search_parkings = 2132019000;
        public static int title_search_poi = 2132019001;
        public static int title_searchview = 2132019002;
        public static int title_settings = 2132019003;
        public static int title_text_booking = 2132019004;
        public static int title_text_date_end = 2132019005;
        public static int title_text_date_start = 2132019006;
        public static int title_text_hour_end = 2132019007;
        public static int title_text_hour_start = 2132019008;
        public static int title_transports = 2132019009;
        public static int title_vouchers = 2132019010;
        public static int to_notif = 2132019011;
        public static int toast_error_converting_image_to_bitmap = 2132019012;
        public static int toast_error_extract_cab_from_image = 2132019013;
        public static int toast_no_google_app = 2132019014;
        public static int toast_no_navigation_mapp_installed = 2132019015;
        public static int toast_no_waze_app = 2132019016;
        public static int toast_process_failed = 2132019017;
        public static int toast_scan_id_miss_info = 2132019018;
        public static int toast_unknow_error = 2132019019;
        public static int toolbar_alerts = 2132019020;
        public static int toolbar_map = 2132019021;
        public static int toolbar_param = 2132019022;
        public static int tooltip_scan = 2132019023;
        public static int total = 2132019024;
        public static int tuto1 = 2132019028;
        public static int tuto2 = 2132019029;
        public static int tuto3 = 2132019030;
        public static int tuto4 = 2132019031;
        public static int tva = 2132019032;
        public static int twitter = 2132019033;
        public static int twitter_desc = 2132019034;
        public static int unfollow_flight_error = 2132019035;
        public static int unfollow_flight_loading = 2132019036;
        public static int upload_cab_loading = 2132019038;
        public static int upload_cab_success_button = 2132019039;
        public static int upload_cab_success_button_connected = 2132019040;
        public static int upload_cab_success_subtitle = 2132019041;
        public static int upload_cab_success_subtitle_connected = 2132019042;
        public static int upload_cab_success_title = 2132019043;
        public static int upload_cab_success_title_connected = 2132019044;
        public static int url_airport_ajaccio = 2132019045;
        public static int url_airport_bastia = 2132019046;
        public static int url_book_parking = 2132019047;
        public static int url_mona_ajaccio_advise = 2132019048;
        public static int url_mona_bastia_advise = 2132019049;
        public static int user_abort_upload_cab = 2132019051;
        public static int user_info_address_billing_by_default = 2132019052;
        public static int user_info_address_billing_shipping_by_default = 2132019053;
        public static int user_info_address_shipping_by_default = 2132019054;
        public static int user_info_header_contact = 2132019055;
        public static int user_info_hint_email = 2132019056;
        public static int user_informations_button_title_save = 2132019057;
        public static int user_informations_error_wrong_format_number = 2132019058;
        public static int user_informations_section_title_company = 2132019059;
        public static int user_informations_section_title_phone = 2132019060;
        public static int user_informations_section_title_prefix = 2132019061;
        public static int user_subscription_status_accepted = 2132019062;
        public static int user_subscription_status_canceled = 2132019063;
        public static int user_subscription_status_expired = 2132019064;
        public static int user_subscription_status_payment_expired = 2132019065;
        public static int user_subscription_status_payment_validated = 2132019066;
        public static int user_subscription_status_processed = 2132019067;
        public static int user_subscription_status_rejected = 2132019068;
        public static int user_subscription_status_to_refused = 2132019069;
        public static int user_subscription_status_to_validate = 2132019070;
        public static int user_subscription_status_waiting_list = 2132019071;
        public static int user_subscription_valid_from_to = 2132019072;
        public static int validate = 2132019073;
        public static int validation_cab_names_names_title = 2132019074;
        public static int validation_cab_names_surnames_title = 2132019075;
        public static int validation_cab_names_title = 2132019076;
        public static int validation_doc_help_text = 2132019077;
        public static int validation_face_help_text = 2132019078;
        public static int validation_names_help_text = 2132019079;
        public static int validity = 2132019080;
        public static int voucher_consumed_on = 2132019081;
        public static int voucher_currently_being_generated = 2132019082;
        public static int voucher_detail_button_title_cancel_booking = 2132019083;
        public static int voucher_detail_button_title_edit_booking = 2132019084;
        public static int voucher_detail_button_title_go_to_parking = 2132019085;
        public static int voucher_detail_button_title_more_informations = 2132019086;
        public static int voucher_detail_order_num = 2132019087;
        public static int voucher_expired_on = 2132019088;
        public static int voucher_expires_on = 2132019089;
        public static int voucher_info_instructions = 2132019090;
        public static int voucher_type_counting = 2132019091;
        public static int voucher_type_valet_parking = 2132019092;
        public static int voucher_type_welcome_service = 2132019093;
        public static int voucher_valid_since = 2132019094;
        public static int voucher_valid_until = 2132019095;
        public static int walk_text = 2132019096;
        public static int wallet = 2132019097;
        public static int waze = 2132019098;
        public static int yes = 2132019099;
        public static int your_account = 2132019100;
        public static int youtube = 2132019101;
        public static int youtube_desc = 2132019102;
        public static int zendesk_talk_no_agent = 2132019103;

        private string() {}
    }

    public static final class style {
        public static int AlertDialogMona = 2132082690;
        public static int AlertDialogStandard = 2132082691;
        public static int AppTheme = 2132082704;
        public static int AppTheme_Toolbar_Title = 2132082705;
        public static int BaseBottomSheetDialog = 2132082978;
        public static int BaseBottomSheetDialogAdjusted = 2132082979;
        public static int BaseBottomSheetPreparationDialog = 2132082980;
        public static int BaseBottomSheetTransparentDialog = 2132082981;
        public static int BottomSheet = 2132082982;
        public static int BottomSheetDialogTheme = 2132082983;
        public static int BottomSheetDialogThemeAdjusted = 2132082984;
        public static int BottomSheetDialogTransparentTheme = 2132082985;
        public static int BottomSheetPreparationDialogTheme = 2132082986;
        public static int BottomSheetTransparent = 2132082987;
        public static int DefaultNumberPickerTheme = 2132082991;
        public static int DialogAnimation_Window = 2132082992;
        public static int FullScreenDialog = 2132082994;
        public static int HomeWelcomeTitle = 2132082995;
        public static int NoMarginsDialogAnimated = 2132083098;
        public static int PostSplashScreenTheme = 2132083137;
        public static int PreparationBottomSheet = 2132083138;
        public static int TextBold17TitlePrimary = 2132083340;
        public static int TextBold28LabelPrimary = 2132083341;
        public static int TextBold28TitlePrimary = 2132083342;
        public static int TextBold28White = 2132083343;
        public static int TextBold34TitlePrimary = 2132083344;
        public static int TextBold40TitlePrimary = 2132083345;
        public static int TextBold40White = 2132083346;
        public static int TextButtonDisabled = 2132083347;
        public static int TextButtonPrimary = 2132083348;
        public static int TextButtonSecondary = 2132083349;
        public static int TextButtonTertiary = 2132083350;
        public static int TextButtonTransparent = 2132083351;
        public static int TextButtonWhite = 2132083352;
        public static int TextMedium13LabelPrimary = 2132083353;
        public static int TextMedium17Blue600 = 2132083354;
        public static int TextMedium17LabelPrimary = 2132083355;
        public static int TextMedium17LabelSecondary = 2132083356;
        public static int TextMedium17TableColorLabel = 2132083357;
        public static int TextMedium17White = 2132083358;
        public static int TextMedium18Black = 2132083359;
        public static int TextMedium21LabelPrimary = 2132083360;
        public static int TextMedium21White = 2132083361;
        public static int TextMedium24LabelPrimary = 2132083362;
        public static int TextMedium24TitlePrimary = 2132083363;
        public static int TextMedium24White = 2132083364;
        public static int TextRegular12BadgeLight = 2132083365;
        public static int TextRegular12LabelTertiary = 2132083366;
        public static int TextRegular12White = 2132083367;
        public static int TextRegular13BadgeColorLight = 2132083368;
        public static int TextRegular13ButtonNeutralColor = 2132083369;
        public static int TextRegular13ColorSuccess = 2132083370;
        public static int TextRegular13LabelFootnote = 2132083371;
        public static int TextRegular13LabelQuarternary = 2132083372;
        public static int TextRegular13LabelTertiary = 2132083373;
        public static int TextRegular13PoiColorLabel = 2132083374;
        public static int TextRegular13SemanticWarning = 2132083375;
        public static int TextRegular13TableColorValue = 2132083376;
        public static int TextRegular13TableHeading = 2132083377;
        public static int TextRegular13White = 2132083378;
        public static int TextRegular14Black = 2132083379;
        public static int TextRegular15BadgeColorLight = 2132083380;
        public static int TextRegular15Blue600 = 2132083381;
        public static int TextRegular15ColorDanger = 2132083382;
        public static int TextRegular15ColorDisabled = 2132083383;
        public static int TextRegular15Danger = 2132083384;
        public static int TextRegular15EBEBF5 = 2132083385;
        public static int TextRegular15LabelFootnote = 2132083386;
        public static int TextRegular15LabelSecondary = 2132083387;
        public static int TextRegular15LabelSecondaryAlpha60 = 2132083388;
        public static int TextRegular15LabelTertiary = 2132083389;
        public static int TextRegular15PageColor = 2132083390;
        public static int TextRegular15Segmented = 2132083391;
        public static int TextRegular15SegmentedCurrent = 2132083392;
        public static int TextRegular15TableColorValue = 2132083393;
        public static int TextRegular15White = 2132083394;
        public static int TextRegular16Grays500 = 2132083395;
        public static int TextRegular17Blue600 = 2132083396;
        public static int TextRegular17FieldColor = 2132083397;
        public static int TextRegular17FieldPlaceholder = 2132083398;
        public static int TextRegular17LabelFootnote = 2132083399;
        public static int TextRegular17LabelPrimary = 2132083400;
        public static int TextRegular17LabelQuarternary = 2132083401;
        public static int TextRegular17LabelSecondary = 2132083402;
        public static int TextRegular17LabelTertiary = 2132083403;
        public static int TextRegular17NeutralColor = 2132083404;
        public static int TextRegular17TableInput = 2132083405;
        public static int TextRegular17TableLabel = 2132083406;
        public static int TextRegular17TableValue = 2132083407;
        public static int TextRegular17White = 2132083408;
        public static int TextRegular21White = 2132083409;
        public static int top_rounded_corner = 2132084021;

        private style() {}
    }

    public static final class styleable {
        public static int ADLButton_buttonImage = 0x00000000;
        public static int ADLButton_buttonText = 0x00000001;
        public static int ADLButton_buttonTextColor = 0x00000002;
        public static int ADLButton_buttonType = 0x00000003;
        public static int ADLButton_buttonWidthWrapContent = 0x00000004;
        public static int ADLButton_isEnable = 0x00000005;
        public static int ADLButton_isSmallButton = 0x00000006;
        public static int CircularProgressBar_percentage = 0x00000000;
        public static int CircularProgressBar_progressColor = 0x00000001;
        public static int EditTextCustom_CET_clearIconTint = 0x00000006;
        public static int EditTextCustom_CET_hideShowPasswordIconTint = 0x00000007;
        public static int EditTextCustom_CET_setBackgroundColor = 0x00000008;
        public static int EditTextCustom_CET_setBorderColor = 0x00000009;
        public static int EditTextCustom_CET_setBorderView = 0x0000000a;
        public static int EditTextCustom_CET_setClearIconVisible = 0x0000000b;
        public static int EditTextCustom_CET_setCornerRadius = 0x0000000c;
        public static int EditTextCustom_CET_setFont = 0x0000000d;
        public static int EditTextCustom_CET_setStrokeWidth = 0x0000000e;
        public static int EditTextCustom_android_inputType = 0x00000005;
        public static int EditTextCustom_android_padding = 0x00000000;
        public static int EditTextCustom_android_paddingBottom = 0x00000004;
        public static int EditTextCustom_android_paddingLeft = 0x00000001;
        public static int EditTextCustom_android_paddingRight = 0x00000003;
        public static int EditTextCustom_android_paddingTop = 0x00000002;
        public static int FlightsTabLayout_FTL_leftText = 0x00000000;
        public static int FlightsTabLayout_FTL_rightText = 0x00000001;
        public static int LoginEditText_editText_type = 0x00000000;
        public static int ModalToolbar_backButtonText = 0x00000000;
        public static int ModalToolbar_backButtonTextColor = 0x00000001;
        public static int ModalToolbar_hasBackButton = 0x00000002;
        public static int ModalToolbar_hasBackButtonIcon = 0x00000003;
        public static int ModalToolbar_hasCloseButton = 0x00000004;
        public static int ModalToolbar_isWhite = 0x00000005;
        public static int ModalToolbar_title = 0x00000006;
        public static int MultiViewPager_android_maxHeight = 0x00000001;
        public static int MultiViewPager_android_maxWidth = 0x00000000;
        public static int MultiViewPager_matchChildWidth = 0x00000002;
        public static int SimpleTabBar_imageHeight = 0x00000000;
        public static int SimpleTabBar_imageMargin = 0x00000001;
        public static int SimpleTabBar_imagePosition = 0x00000002;
        public static int SimpleTabBar_imageWidth = 0x00000003;
        public static int SimpleTabBar_indicatorColor = 0x00000004;
        public static int SimpleTabBar_indicatorHeight = 0x00000005;
        public static int SimpleTabBar_indicatorLineColor = 0x00000006;
        public static int SimpleTabBar_margin = 0x00000007;
        public static int SimpleTabBar_noImage = 0x00000008;
        public static int SimpleTabBar_noText = 0x00000009;
        public static int SimpleTabBar_padding = 0x0000000a;
        public static int SimpleTabBar_selectedTabBackgroundColor = 0x0000000b;
        public static int SimpleTabBar_selectedTabImageColor = 0x0000000c;
        public static int SimpleTabBar_selectedTabTextColor = 0x0000000d;
        public static int SimpleTabBar_tabHeight = 0x0000000e;
        public static int SimpleTabBar_tabTextSize = 0x0000000f;
        public static int SimpleTabBar_tabWidth = 0x00000010;
        public static int SimpleTabBar_textMargin = 0x00000011;
        public static int StandardServiceView_SSV_view_type = 0x00000000;
        public static int TextViewCustom_customFont = 0x00000000;
        public static int TextViewCustom_link_color = 0x00000001;

        public static int[] ADLButton = {
            2130968761, 2130968766, 2130968767, 2130968770, 2130968771, 2130969466,
            2130969472
        };
        public static int[] CircularProgressBar = {
            2130969949, 2130969989
        };
        public static int[] EditTextCustom = {
            16842965, 16842966, 16842967, 16842968, 16842969, 16843296,
            2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584
        };
        public static int[] FlightsTabLayout = {
            2130968585, 2130968586
        };
        public static int[] LoginEditText = {
            2130969219
        };
        public static int[] ModalToolbar = {
            2130968676, 2130968677, 2130969410, 2130969411, 2130969412, 2130969474,
            2130970394
        };
        public static int[] MultiViewPager = {
            16843039, 16843040, 2130969777
        };
        public static int[] SimpleTabBar = {
            2130969447, 2130969448, 2130969451, 2130969453, 2130969457, 2130969460,
            2130969462, 2130969770, 2130969911, 2130969912, 2130969926,
            2130970102, 2130970103, 2130970104, 2130970267, 2130970293,
            2130970295, 2130970358
        };
        public static int[] StandardServiceView = {
            2130968587
        };
        public static int[] TextViewCustom = {
            2130969092, 2130969609
        };

        private styleable() {}
    }

    public static final class xml {
        public static int bottom_sheet_flight_detail_xml_constraintlayout2_scene = 2132279296;
        public static int fragment_destinations_scene = 2132279297;
        public static int fragment_flights_list_scene = 2132279298;
        public static int fragment_main_map_scene = 2132279299;
        public static int fragment_onboarding_scene = 2132279300;
        public static int fragment_services_xml_services_cart_icon_motion_layout_scene = 2132279301;
        public static int modal_flight_search_scene = 2132279302;
        public static int modal_multi_flight_xml_flight_motion_layout_scene = 2132279303;
        public static int modal_notifications_scene = 2132279304;
        public static int modal_timeline_extra_scene = 2132279305;
        public static int network_security_config = 2132279307;
        public static int provider_paths = 2132279309;
        public static int tablayout_flights_xml_constraintlayout_scene = 2132279310;
        public static int view_standard_service_seven_container_scene = 2132279311;

        private xml() {}
    }
}
