package com.ixtatro.shoppercore;

public final class R {

	public static final class xml {

		private xml() {}

		public static int eg_app_tracker = 2132148227;
		public static int eg_clevertap_remote_config_defaults = 2132148228;
		public static int eg_header_search_motion_scene = 2132148229;
		public static int eg_layout_checkout_fragment_scene = 2132148230;
		public static int eg_remote_config_defaults = 2132148231;
		public static int network_security_config = 2132148233;
		public static int path = 2132148234;
	}

	public static final class style {

		private style() {}

		public static int AppTheme = 2132017265;
		public static int AppThemeAdyen = 2132017273;
		public static int AppThemeAdyen_NoActionBar = 2132017274;
		public static int AppTheme_AppBarOverlay = 2132017266;
		public static int AppTheme_NoActionBar = 2132017269;
		public static int AppTheme_PopupOverlay = 2132017270;
		public static int AppTheme_Toolbar = 2132017272;
		public static int ChipCustomStyle = 2132017567;
		public static int ChipTextStyle_Selected = 2132017568;
		public static int CustomBottomSheetStyle = 2132017742;
		public static int DialogAnimation = 2132017748;
		public static int DialogThemeCustom = 2132017749;
		public static int EG = 2132017751;
		public static int EG_Button = 2132017752;
		public static int EG_Button_Primary = 2132017753;
		public static int EG_Text = 2132017754;
		public static int EG_Text_Body1 = 2132017755;
		public static int EG_Text_Body1_Bold = 2132017756;
		public static int EG_Text_Body2 = 2132017757;
		public static int EG_Text_Body2_Bold = 2132017758;
		public static int EG_Text_Body3 = 2132017759;
		public static int EG_Text_Body3_Bold = 2132017760;
		public static int EG_Text_Body3_Semibold = 2132017761;
		public static int EG_Text_Caption1 = 2132017762;
		public static int EG_Text_Caption2 = 2132017763;
		public static int EG_Text_H2 = 2132017764;
		public static int EG_Text_H2_Bold = 2132017765;
		public static int EG_Text_H2_SemiBold = 2132017766;
		public static int EG_Text_H3 = 2132017767;
		public static int EG_Text_H3_Bold = 2132017768;
		public static int EG_Text_Subtitle3 = 2132017769;
		public static int EG_Text_Subtitle3_Bold = 2132017770;
		public static int EgBottomSheetDialogTheme = 2132017771;
		public static int FadeInPopWin = 2132017772;
		public static int InputLayout = 2132017779;
		public static int OpenSansButtonStyle = 2132017871;
		public static int OpenSansEditTextStyle = 2132017872;
		public static int OpenSansTextViewStyle = 2132017873;
		public static int OtpWidget_OtpView = 2132017875;
		public static int SdkTheme = 2132017914;
		public static int ShapeAppearanceOverlay_MaterialComponents_Chip_Thin = 2132018136;
		public static int Smiles = 2132018143;
		public static int Smiles_Button = 2132018144;
		public static int Text = 2132018151;
		public static int Text_Accent = 2132018152;
		public static int Text_Accent_Bold = 2132018153;
		public static int Text_Black = 2132018154;
		public static int Text_Black_Bold = 2132018155;
		public static int Text_Bold = 2132018156;
		public static int Text_bold_sf_display = 2132018157;
		public static int Theme_Dialog_Rounded = 2132018369;
		public static int Theme_MaterialComponents_Light = 2132018426;
		public static int Theme_Splash = 2132018445;
		public static int Theme_Transparent = 2132018446;
		public static int TransparentProgressDialog = 2132018559;
		public static int add_credit_card_field = 2132019077;
		public static int addressInput = 2132019078;
		public static int addressTabItem = 2132019079;
		public static int addressTabText = 2132019080;
		public static int address_field = 2132019081;
		public static int app_version = 2132019082;
		public static int arrowMore = 2132019083;
		public static int arrowMoreFilled = 2132019084;
		public static int bottom_nav_separator = 2132019085;
		public static int btn_view_all = 2132019086;
		public static int btn_view_all_sticky = 2132019087;
		public static int chip_style_with_separator = 2132019088;
		public static int chip_style_without_separator = 2132019089;
		public static int containerMoreItem = 2132019090;
		public static int darkGreyLine = 2132019091;
		public static int error_screen_message = 2132019092;
		public static int error_screen_title = 2132019093;
		public static int error_screen_title_single_store = 2132019094;
		public static int feedbackCardView = 2132019095;
		public static int feedbackTextView = 2132019096;
		public static int fragThankyouTvTitle = 2132019097;
		public static int fragThankyouTvValue = 2132019098;
		public static int greyLine = 2132019099;
		public static int heading = 2132019100;
		public static int iconMore = 2132019101;
		public static int imagePromotion = 2132019102;
		public static int inputLayout = 2132019103;
		public static int input_text_label = 2132019104;
		public static int loginButton = 2132019106;
		public static int loginInfoView = 2132019107;
		public static int loginInputField = 2132019108;
		public static int moreLineInside = 2132019109;
		public static int my_order_date = 2132019110;
		public static int my_order_title = 2132019111;
		public static int my_order_value = 2132019112;
		public static int new_home_heading = 2132019113;
		public static int out_of_stock_edit_text_style = 2132019114;
		public static int productSize = 2132019115;
		public static int productSizeHolder = 2132019116;
		public static int recipeTextInfo = 2132019117;
		public static int recipe_preparation_heading = 2132019118;
		public static int retailer_info_title = 2132019119;
		public static int retailer_info_value = 2132019120;
		public static int rounded_corner_theme = 2132019121;
		public static int rounded_model_style = 2132019122;
		public static int smilesLabelTextView = 2132019123;
		public static int textSmiley = 2132019124;
		public static int text_black = 2132019125;
		public static int text_black_size_12 = 2132019126;
		public static int text_black_size_13 = 2132019127;
		public static int text_black_size_14 = 2132019128;
		public static int text_black_size_14_weight_700 = 2132019129;
		public static int text_black_size_14_weight_700_circular_medium = 2132019130;
		public static int text_black_size_20_weight_600 = 2132019131;
		public static int text_black_size_22_weight_600 = 2132019132;
		public static int text_sf_display_weight_400 = 2132019133;
		public static int text_size_12_black_400 = 2132019134;
		public static int text_size_14_black_400 = 2132019135;
		public static int text_size_17_black_500 = 2132019136;
		public static int tvMore = 2132019137;
		public static int tvMoreTitle = 2132019138;
		public static int whiteLine = 2132019142;
	}

	public static final class styleable {

		private styleable() {}

		public static int AppTheme_addressCardColor = 0;
		public static int AppTheme_appBackgroundColor = 1;
		public static int AppTheme_appHeaderColor = 2;
		public static int AppTheme_background_slot_selected = 3;
		public static int AppTheme_background_view_all_selector = 4;
		public static int AppTheme_background_white_curved_bg_with_border = 5;
		public static int AppTheme_cartAddColor = 6;
		public static int AppTheme_cartBackgroundColor = 7;
		public static int AppTheme_cartForegroundColor = 8;
		public static int AppTheme_colorAccent = 9;
		public static int AppTheme_colorLiteAccent = 10;
		public static int AppTheme_colorPrimary = 11;
		public static int AppTheme_colorPrimaryDark = 12;
		public static int AppTheme_colorSecondaryNew = 13;
		public static int AppTheme_confirmButtonColorSelected = 14;
		public static int AppTheme_confirmButtonColorUnSelected = 15;
		public static int AppTheme_confirmSliderButtonTextColor = 16;
		public static int AppTheme_headerIconColor = 17;
		public static int AppTheme_headerProfileIcon = 18;
		public static int AppTheme_headerProfileIconHorizontalPadding = 19;
		public static int AppTheme_headerProfileIconVerticalPadding = 20;
		public static int AppTheme_indicatorColor = 21;
		public static int AppTheme_lightBackgroundColor = 22;
		public static int AppTheme_limitedStockBgColor = 23;
		public static int AppTheme_liteColor = 24;
		public static int AppTheme_newBlueFontColor = 25;
		public static int AppTheme_newFontColor = 26;
		public static int AppTheme_newLightBlueBackgroundColor = 27;
		public static int AppTheme_primaryFontColor = 28;
		public static int AppTheme_primaryIconColor = 29;
		public static int AppTheme_responseMsgTextColor = 30;
		public static int AppTheme_secondaryDark = 31;
		public static int AppTheme_secondaryDarkFontColor = 32;
		public static int AppTheme_secondaryEndColor = 33;
		public static int AppTheme_secondaryFontColor = 34;
		public static int AppTheme_secondary_300 = 35;
		public static int AppTheme_selectedSliderColor = 36;
		public static int AppTheme_sponsoredBackgroundColor = 37;
		public static int AppTheme_sponsoredIconColor = 38;
		public static int AppTheme_toolBarBackground = 39;
		public static int AppTheme_toolBarTint = 40;
		public static int AppTheme_unselectedSliderColor = 41;
		public static int AspectRatioImageView_aspectRatio = 0;
		public static int AspectRatioImageView_aspectRatioEnabled = 1;
		public static int AspectRatioImageView_dominantMeasurement = 2;
		public static int AspectRatioLayout_dominantMeasurementForLayout = 0;
		public static int BannerSliderView_isClickable = 0;
		public static int CartButtonView_button_name = 0;
		public static int CollectorDetailsView_collector_view_type = 0;
		public static int FontTextView_customTypeface = 0;
		public static int HomeTitlesView_isStoreCategoryView = 0;
		public static int NumberPickerView_npv_AlternativeHint = 0;
		public static int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 1;
		public static int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 2;
		public static int NumberPickerView_npv_DividerColor = 3;
		public static int NumberPickerView_npv_DividerHeight = 4;
		public static int NumberPickerView_npv_DividerMarginLeft = 5;
		public static int NumberPickerView_npv_DividerMarginRight = 6;
		public static int NumberPickerView_npv_EmptyItemHint = 7;
		public static int NumberPickerView_npv_HintText = 8;
		public static int NumberPickerView_npv_ItemPaddingHorizontal = 9;
		public static int NumberPickerView_npv_ItemPaddingVertical = 10;
		public static int NumberPickerView_npv_MarginEndOfHint = 11;
		public static int NumberPickerView_npv_MarginStartOfHint = 12;
		public static int NumberPickerView_npv_MaxValue = 13;
		public static int NumberPickerView_npv_MinValue = 14;
		public static int NumberPickerView_npv_RespondChangeInMainThread = 15;
		public static int NumberPickerView_npv_RespondChangeOnDetached = 16;
		public static int NumberPickerView_npv_ShowCount = 17;
		public static int NumberPickerView_npv_ShowDivider = 18;
		public static int NumberPickerView_npv_TextArray = 19;
		public static int NumberPickerView_npv_TextColorHint = 20;
		public static int NumberPickerView_npv_TextColorNormal = 21;
		public static int NumberPickerView_npv_TextColorSelected = 22;
		public static int NumberPickerView_npv_TextEllipsize = 23;
		public static int NumberPickerView_npv_TextSizeHint = 24;
		public static int NumberPickerView_npv_TextSizeNormal = 25;
		public static int NumberPickerView_npv_TextSizeSelected = 26;
		public static int NumberPickerView_npv_WrapSelectorWheel = 27;
		public static int OrderCardView_view_type = 0;
		public static int OrderImagesView_hideTitle = 0;
		public static int PaymentMethodsView_fetch_payments = 0;
		public static int PickerUI_autoDismiss = 0;
		public static int PickerUI_backgroundColor = 1;
		public static int PickerUI_blur = 2;
		public static int PickerUI_blur_FilterColor = 3;
		public static int PickerUI_blur_downScaleFactor = 4;
		public static int PickerUI_blur_radius = 5;
		public static int PickerUI_blur_use_renderscript = 6;
		public static int PickerUI_entries = 7;
		public static int PickerUI_itemsClickables = 8;
		public static int PickerUI_linesCenterColor = 9;
		public static int PickerUI_textCenterColor = 10;
		public static int PickerUI_textNoCenterColor = 11;
		public static int SmilesPointsView_smiles_view_type = 0;

		public static int[] AppTheme = {
			2130968632, 2130968647, 2130968649, 2130968679, 2130968680, 2130968681,
			2130968779, 2130968780, 2130968781, 2130968856, 2130968865, 2130968883,
			2130968885, 2130968892, 2130968904, 2130968905, 2130968906, 2130969249,
			2130969251, 2130969252, 2130969253, 2130969293, 2130969438, 2130969440,
			2130969460, 2130969690, 2130969691, 2130969692, 2130969801, 2130969802,
			2130969869, 2130970295, 2130970296, 2130970297, 2130970298, 2130970299,
			2130970304, 2130970379, 2130970380, 2130970591, 2130970592, 2130970652
		};
		public static int[] AspectRatioImageView = {
			2130968656, 2130968657, 2130969075
		};
		public static int[] AspectRatioLayout = {
			2130969076
		};
		public static int[] BannerSliderView = {
			2130969300
		};
		public static int[] CartButtonView = {
			2130968749
		};
		public static int[] CollectorDetailsView = {
			2130968854
		};
		public static int[] FontTextView = {
			2130968964
		};
		public static int[] HomeTitlesView = {
			2130969305
		};
		public static int[] NumberPickerView = {
			2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698,
			2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704,
			2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710,
			2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716,
			2130969717, 2130969718, 2130969719, 2130969720
		};
		public static int[] OrderCardView = {
			2130970666
		};
		public static int[] OrderImagesView = {
			2130969263
		};
		public static int[] PaymentMethodsView = {
			2130969172
		};
		public static int[] PickerUI = {
			2130968661, 2130968669, 2130968705, 2130968706, 2130968707, 2130968708,
			2130968709, 2130969128, 2130969336, 2130969444, 2130970525, 2130970539
		};
		public static int[] SmilesPointsView = {
			2130970370
		};
	}
}
