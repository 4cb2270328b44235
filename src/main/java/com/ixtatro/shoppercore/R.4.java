package com.ixtatro.shoppercore;

public final class R {

    public static final class layout {
        private layout() {}

        public static int eg_act_alternate_product = 2131558490;

        public static int eg_act_home = 2131558491;

        public static int eg_act_login_new_design = 2131558492;

        public static int eg_act_main = 2131558493;

        public static int eg_act_main_new_design = 2131558494;

        public static int eg_act_registration_new_design = 2131558495;

        public static int eg_act_splash = 2131558496;

        public static int eg_act_substitution = 2131558497;

        public static int eg_action_bar_layout = 2131558498;

        public static int eg_active_cart_empty_basket = 2131558499;

        public static int eg_activity_add_card = 2131558500;

        public static int eg_activity_change_password = 2131558501;

        public static int eg_activity_common = 2131558502;

        public static int eg_activity_epg_add_card = 2131558503;

        public static int eg_activity_faq = 2131558504;

        public static int eg_activity_feedback = 2131558505;

        public static int eg_activity_loading = 2131558506;

        public static int eg_activity_location_picker = 2131558507;

        public static int eg_activity_main_test = 2131558508;

        public static int eg_activity_otp = 2131558509;

        public static int eg_activity_update_app = 2131558510;

        public static int eg_activity_user_deletion_success = 2131558511;

        public static int eg_activity_web_view = 2131558512;

        public static int eg_activity_web_view_url = 2131558513;

        public static int eg_banner_layout = 2131558514;

        public static int eg_banner_slider_layout = 2131558515;

        public static int eg_banner_view_layout = 2131558516;

        public static int eg_best_seller_skeleton_view = 2131558517;

        public static int eg_buy_it_again_carousal_layout = 2131558518;

        public static int eg_carousel_layout = 2131558519;

        public static int eg_cart_out_of_stock_fragment = 2131558520;

        public static int eg_categories_bottom_sheet = 2131558521;

        public static int eg_chip_item = 2131558522;

        public static int eg_content_update_app = 2131558523;

        public static int eg_country_list = 2131558524;

        public static int eg_country_list_item = 2131558525;

        public static int eg_custom_search_et_new_design = 2131558526;

        public static int eg_delivery_details = 2131558527;

        public static int eg_dialog_add_funds_elwallet = 2131558528;

        public static int eg_dialog_custom = 2131558529;

        public static int eg_dialog_custom_message = 2131558530;

        public static int eg_dialog_cvv_input = 2131558531;

        public static int eg_dialog_deeplink_store_selection = 2131558532;

        public static int eg_dialog_delivery_here = 2131558533;

        public static int eg_dialog_editnote = 2131558534;

        public static int eg_dialog_error_alert = 2131558535;

        public static int eg_dialog_error_basket_alert = 2131558536;

        public static int eg_dialog_far_location = 2131558537;

        public static int eg_dialog_instant_to_schedule = 2131558538;

        public static int eg_dialog_loader = 2131558539;

        public static int eg_dialog_location = 2131558540;

        public static int eg_dialog_location_status = 2131558541;

        public static int eg_dialog_material_warning = 2131558542;

        public static int eg_dialog_min_order = 2131558543;

        public static int eg_dialog_no_internet_connection = 2131558544;

        public static int eg_dialog_pg18 = 2131558545;

        public static int eg_dialog_promo_code = 2131558546;

        public static int eg_dialog_sdk_closing = 2131558547;

        public static int eg_dialog_warning = 2131558548;

        public static int eg_epg_layout_wallet_fragment = 2131558549;

        public static int eg_expirable_cashback_banner = 2131558550;

        public static int eg_faq_input_feedback = 2131558551;

        public static int eg_feedback_item = 2131558552;

        public static int eg_feedback_rating = 2131558553;

        public static int eg_feedback_subbmitted = 2131558554;

        public static int eg_frag_alternate_search = 2131558555;

        public static int eg_frag_choose_location = 2131558556;

        public static int eg_frag_forgot_new_design = 2131558557;

        public static int eg_frag_login_new_design = 2131558558;

        public static int eg_frag_more = 2131558559;

        public static int eg_frag_my_location = 2131558560;

        public static int eg_frag_oos_add_item = 2131558561;

        public static int eg_frag_oos_payment_confirm = 2131558562;

        public static int eg_frag_order_details = 2131558563;

        public static int eg_frag_order_history = 2131558564;

        public static int eg_frag_pending_order = 2131558565;

        public static int eg_frag_post_checkout = 2131558566;

        public static int eg_frag_registration_new_design = 2131558567;

        public static int eg_frag_search = 2131558568;

        public static int eg_frag_search_suggestion = 2131558569;

        public static int eg_frag_sub_category_brand = 2131558570;

        public static int eg_fragment_all_categories = 2131558571;

        public static int eg_fragment_all_products = 2131558572;

        public static int eg_fragment_chef_recipe = 2131558573;

        public static int eg_fragment_country_selection = 2131558574;

        public static int eg_fragment_detect_location = 2131558575;

        public static int eg_fragment_faq_detail = 2131558576;

        public static int eg_fragment_first = 2131558577;

        public static int eg_fragment_item_list = 2131558578;

        public static int eg_fragment_multi_search_result = 2131558579;

        public static int eg_fragment_out_of_stock = 2131558580;

        public static int eg_fragment_out_of_stock_items = 2131558581;

        public static int eg_fragment_pickup_retailers_map = 2131558582;

        public static int eg_fragment_product_categories = 2131558583;

        public static int eg_fragment_profile = 2131558584;

        public static int eg_fragment_recipe_boutique = 2131558585;

        public static int eg_fragment_recipe_carousal = 2131558586;

        public static int eg_fragment_recipe_detail = 2131558587;

        public static int eg_fragment_recipe_search_carousal = 2131558588;

        public static int eg_fragment_recipes_list = 2131558589;

        public static int eg_fragment_retailer_loader = 2131558590;

        public static int eg_fragment_saved_recipe = 2131558591;

        public static int eg_fragment_second = 2131558592;

        public static int eg_fragment_store_layout = 2131558593;

        public static int eg_fragment_user_deletion_reason = 2131558594;

        public static int eg_generic_product_shimmer_view = 2131558595;

        public static int eg_item_add_address_manually = 2131558596;

        public static int eg_item_buy_more_offers = 2131558597;

        public static int eg_item_cash_payment_tool_tip = 2131558598;

        public static int eg_item_cashback_expiry = 2131558599;

        public static int eg_item_chef = 2131558600;

        public static int eg_item_delivery_slot = 2131558601;

        public static int eg_item_el_wallet_active_voucher = 2131558602;

        public static int eg_item_el_wallet_no_active_voucher = 2131558603;

        public static int eg_item_el_wallet_no_cards = 2131558604;

        public static int eg_item_el_wallet_no_transaction_history = 2131558605;

        public static int eg_item_el_wallet_transaction_history = 2131558606;

        public static int eg_item_empty = 2131558607;

        public static int eg_item_filter_result = 2131558608;

        public static int eg_item_filter_tag = 2131558609;

        public static int eg_item_horizontal_sub_category = 2131558610;

        public static int eg_item_my_basket = 2131558611;

        public static int eg_item_my_basket_footer = 2131558612;

        public static int eg_item_order_product = 2131558613;

        public static int eg_item_order_summary_product_image = 2131558614;

        public static int eg_item_popup_basket_update = 2131558615;

        public static int eg_item_product_categories = 2131558616;

        public static int eg_item_product_categories_all = 2131558617;

        public static int eg_item_product_image = 2131558618;

        public static int eg_item_product_tags = 2131558619;

        public static int eg_item_recommended = 2131558620;

        public static int eg_item_reorder = 2131558621;

        public static int eg_item_search_history = 2131558622;

        public static int eg_item_suggestion = 2131558623;

        public static int eg_item_tags = 2131558624;

        public static int eg_item_tooltip_view = 2131558625;

        public static int eg_item_trending_around = 2131558626;

        public static int eg_item_view_pager_main_act_new_design = 2131558627;

        public static int eg_layout_add_collector = 2131558628;

        public static int eg_layout_add_collector_car = 2131558629;

        public static int eg_layout_add_funds_fragment = 2131558630;

        public static int eg_layout_add_funds_fragment_success = 2131558631;

        public static int eg_layout_add_remove_new_product = 2131558632;

        public static int eg_layout_available_offers = 2131558633;

        public static int eg_layout_basket_error = 2131558634;

        public static int eg_layout_bottom_bar = 2131558635;

        public static int eg_layout_buy_it_again_component_view = 2131558636;

        public static int eg_layout_cancel_order_fragment = 2131558637;

        public static int eg_layout_cancel_order_fragment_confirm = 2131558638;

        public static int eg_layout_cancel_order_fragment_revamp = 2131558639;

        public static int eg_layout_cars_fragment = 2131558640;

        public static int eg_layout_cart_button = 2131558641;

        public static int eg_layout_cart_delivery_slot = 2131558642;

        public static int eg_layout_cart_fragment = 2131558643;

        public static int eg_layout_cart_header = 2131558644;

        public static int eg_layout_cart_indicator = 2131558645;

        public static int eg_layout_checkout_fragment = 2131558646;

        public static int eg_layout_collection_information = 2131558647;

        public static int eg_layout_collector_information = 2131558648;

        public static int eg_layout_collector_picker = 2131558649;

        public static int eg_layout_credit_card_item = 2131558650;

        public static int eg_layout_credit_cards_fragment = 2131558651;

        public static int eg_layout_custom_indicator = 2131558652;

        public static int eg_layout_custom_landing_fragment = 2131558653;

        public static int eg_layout_custom_landing_item = 2131558654;

        public static int eg_layout_custom_picker = 2131558655;

        public static int eg_layout_custom_round_indicator = 2131558656;

        public static int eg_layout_custom_snack_bar = 2131558657;

        public static int eg_layout_divider = 2131558658;

        public static int eg_layout_divider_with_dashes = 2131558659;

        public static int eg_layout_edit_order_confirmation_bottom_sheet = 2131558660;

        public static int eg_layout_edit_profile_fragment = 2131558661;

        public static int eg_layout_elwallet_checkout = 2131558662;

        public static int eg_layout_elwallet_selection = 2131558663;

        public static int eg_layout_elwallet_slider = 2131558664;

        public static int eg_layout_elwallet_transaction_history_fragment = 2131558665;

        public static int eg_layout_empty_basket = 2131558666;

        public static int eg_layout_empty_saved_recipes = 2131558667;

        public static int eg_layout_enter_promo = 2131558668;

        public static int eg_layout_epg_checkout_fragment = 2131558669;

        public static int eg_layout_exclusive_deals_sheet = 2131558670;

        public static int eg_layout_exclusive_detail_sheet = 2131558671;

        public static int eg_layout_feedback_rating = 2131558672;

        public static int eg_layout_fragment_shopping_list = 2131558673;

        public static int eg_layout_header = 2131558674;

        public static int eg_layout_home_options_view = 2131558675;

        public static int eg_layout_home_page = 2131558676;

        public static int eg_layout_home_sdk_smile_page = 2131558677;

        public static int eg_layout_home_store_item = 2131558678;

        public static int eg_layout_item_product_list_category = 2131558679;

        public static int eg_layout_language_fragment = 2131558680;

        public static int eg_layout_limited_time_saving_home_component = 2131558681;

        public static int eg_layout_limited_time_saving_item = 2131558682;

        public static int eg_layout_limited_time_saving_product_item = 2131558683;

        public static int eg_layout_location_container = 2131558684;

        public static int eg_layout_location_error = 2131558685;

        public static int eg_layout_location_status = 2131558686;

        public static int eg_layout_login_view = 2131558687;

        public static int eg_layout_logo_ixtatro_by_smiles = 2131558688;

        public static int eg_layout_multi_carousel_view = 2131558689;

        public static int eg_layout_my_orders_item = 2131558690;

        public static int eg_layout_my_orders_product_carousel_item = 2131558691;

        public static int eg_layout_near_stores_container = 2131558692;

        public static int eg_layout_no_car = 2131558693;

        public static int eg_layout_no_payment_method = 2131558694;

        public static int eg_layout_no_search_result = 2131558695;

        public static int eg_layout_no_sub_available = 2131558696;

        public static int eg_layout_note = 2131558697;

        public static int eg_layout_note_delivery_instructions = 2131558698;

        public static int eg_layout_notification_bottom_sheet = 2131558699;

        public static int eg_layout_oos_payment_method = 2131558700;

        public static int eg_layout_oos_promo_code = 2131558701;

        public static int eg_layout_order_card_history = 2131558702;

        public static int eg_layout_order_card_post_checkout = 2131558703;

        public static int eg_layout_order_card_slider = 2131558704;

        public static int eg_layout_order_confirmation_bottom_sheet = 2131558705;

        public static int eg_layout_order_images = 2131558706;

        public static int eg_layout_order_prices = 2131558707;

        public static int eg_layout_order_prices_new = 2131558708;

        public static int eg_layout_order_slider_view = 2131558709;

        public static int eg_layout_order_status = 2131558710;

        public static int eg_layout_out_of_stock_wrapper = 2131558711;

        public static int eg_layout_payment_picker = 2131558712;

        public static int eg_layout_pending_order_cc = 2131558713;

        public static int eg_layout_policy_activity = 2131558714;

        public static int eg_layout_product_out_of_stock_item = 2131558715;

        public static int eg_layout_promo_code_picker = 2131558716;

        public static int eg_layout_promo_code_selection = 2131558717;

        public static int eg_layout_rating_dialog = 2131558718;

        public static int eg_layout_recipe = 2131558719;

        public static int eg_layout_recipe_preparations_view = 2131558720;

        public static int eg_layout_recipe_product_detail = 2131558721;

        public static int eg_layout_recycler_view = 2131558722;

        public static int eg_layout_row_brand_filter = 2131558723;

        public static int eg_layout_row_exclusive_deals = 2131558724;

        public static int eg_layout_row_product_sub_caregory_new = 2131558725;

        public static int eg_layout_row_product_sub_category = 2131558726;

        public static int eg_layout_row_retailer_row = 2131558727;

        public static int eg_layout_screen_banner = 2131558728;

        public static int eg_layout_screen_banner_item = 2131558729;

        public static int eg_layout_search_brand_fragment = 2131558730;

        public static int eg_layout_search_other_stores_button = 2131558731;

        public static int eg_layout_search_store_picker = 2131558732;

        public static int eg_layout_search_stores_fragment = 2131558733;

        public static int eg_layout_selected_payment_method = 2131558734;

        public static int eg_layout_selected_payment_method_old = 2131558735;

        public static int eg_layout_sheet_best_seller = 2131558736;

        public static int eg_layout_sheet_one_click_reorder = 2131558737;

        public static int eg_layout_sheet_product_detail = 2131558738;

        public static int eg_layout_sheet_product_list_filter = 2131558739;

        public static int eg_layout_sheet_show_similar = 2131558740;

        public static int eg_layout_shopper_home_recipe_fragment = 2131558741;

        public static int eg_layout_shopping_list_indicators = 2131558742;

        public static int eg_layout_sign_up_phone = 2131558743;

        public static int eg_layout_sign_up_view = 2131558744;

        public static int eg_layout_single_store_error = 2131558745;

        public static int eg_layout_skeleton_product_price = 2131558746;

        public static int eg_layout_smiles_otp_verification = 2131558747;

        public static int eg_layout_smiles_point_checkout = 2131558748;

        public static int eg_layout_smiles_point_home = 2131558749;

        public static int eg_layout_smiles_point_profile = 2131558750;

        public static int eg_layout_smiles_point_slider = 2131558751;

        public static int eg_layout_smiles_points = 2131558752;

        public static int eg_layout_smiles_points_selection = 2131558753;

        public static int eg_layout_something_went_wrong = 2131558754;

        public static int eg_layout_split_payment_checkout_fragment = 2131558755;

        public static int eg_layout_store_best_seller_campaign = 2131558756;

        public static int eg_layout_store_best_seller_item = 2131558757;

        public static int eg_layout_store_categories = 2131558758;

        public static int eg_layout_store_categories_list = 2131558759;

        public static int eg_layout_store_category = 2131558760;

        public static int eg_layout_store_category_view = 2131558761;

        public static int eg_layout_store_custom_campaign_view = 2131558762;

        public static int eg_layout_store_error = 2131558763;

        public static int eg_layout_store_horizontal_product_campaign = 2131558764;

        public static int eg_layout_store_info_dialog = 2131558765;

        public static int eg_layout_store_listing_fragment = 2131558766;

        public static int eg_layout_stores_specialities_header = 2131558767;

        public static int eg_layout_substitution_preferences = 2131558768;

        public static int eg_layout_substitution_preferences_bottom_sheet = 2131558769;

        public static int eg_layout_tabby_info = 2131558770;

        public static int eg_layout_tabby_view = 2131558771;

        public static int eg_layout_top_brands = 2131558772;

        public static int eg_layout_user_address_picker = 2131558773;

        public static int eg_layout_user_credit_cards = 2131558774;

        public static int eg_layout_vertical_products_view = 2131558775;

        public static int eg_layout_view_places_fragment = 2131558776;

        public static int eg_layout_voucher_redeem_fragment_success = 2131558777;

        public static int eg_layout_vouchers_fragment = 2131558778;

        public static int eg_layout_wallet_fragment = 2131558779;

        public static int eg_layout_wallet_method_picker = 2131558780;

        public static int eg_load_more_progress = 2131558781;

        public static int eg_load_more_view = 2131558782;

        public static int eg_multi_carousel_products_item = 2131558783;

        public static int eg_multi_cart = 2131558784;

        public static int eg_multi_cart_items = 2131558785;

        public static int eg_multicart_row_product_image = 2131558786;

        public static int eg_new_frag_home_store = 2131558787;

        public static int eg_order_feedback_success_failure = 2131558788;

        public static int eg_order_history_review = 2131558789;

        public static int eg_place_recycler_item_layout = 2131558790;

        public static int eg_places_search_view_layout = 2131558791;

        public static int eg_popup_message = 2131558792;

        public static int eg_product_horizontal_category_view = 2131558793;

        public static int eg_product_image_slider_layout = 2131558794;

        public static int eg_product_list_layout = 2131558795;

        public static int eg_product_vertical_category_view = 2131558796;

        public static int eg_recipe_banner = 2131558797;

        public static int eg_recipe_image_layout = 2131558798;

        public static int eg_recommneded_campaign_view = 2131558799;

        public static int eg_row_address_picker_location = 2131558800;

        public static int eg_row_basket_alternatives = 2131558801;

        public static int eg_row_cancel_reason = 2131558802;

        public static int eg_row_card_profile = 2131558803;

        public static int eg_row_category = 2131558804;

        public static int eg_row_category_new = 2131558805;

        public static int eg_row_child_brand_products = 2131558806;

        public static int eg_row_choose_location = 2131558807;

        public static int eg_row_color = 2131558808;

        public static int eg_row_credit_card = 2131558809;

        public static int eg_row_deeplink_store_selection = 2131558810;

        public static int eg_row_delivery_slot = 2131558811;

        public static int eg_row_delivery_slot_day = 2131558812;

        public static int eg_row_faq = 2131558813;

        public static int eg_row_footer_pending_order = 2131558814;

        public static int eg_row_google_places = 2131558815;

        public static int eg_row_home_sdk = 2131558816;

        public static int eg_row_home_tile = 2131558817;

        public static int eg_row_hypermarket_store = 2131558818;

        public static int eg_row_hypermarket_store_universal = 2131558819;

        public static int eg_row_indicator = 2131558820;

        public static int eg_row_ingridient = 2131558821;

        public static int eg_row_language = 2131558822;

        public static int eg_row_layout_buy_it_again_image_item = 2131558823;

        public static int eg_row_multisearch_recipe = 2131558824;

        public static int eg_row_order_card = 2131558825;

        public static int eg_row_order_faq = 2131558826;

        public static int eg_row_out_of_stock_items = 2131558827;

        public static int eg_row_payment_method_dialog = 2131558828;

        public static int eg_row_product = 2131558829;

        public static int eg_row_product_image = 2131558830;

        public static int eg_row_product_order_item = 2131558831;

        public static int eg_row_recipe = 2131558832;

        public static int eg_row_recipe_home = 2131558833;

        public static int eg_row_recipe_preparation = 2131558834;

        public static int eg_row_result_shopping_list = 2131558835;

        public static int eg_row_round_indicator = 2131558836;

        public static int eg_row_skeleton_product = 2131558837;

        public static int eg_row_small_banner = 2131558838;

        public static int eg_row_specialty_store = 2131558840;

        public static int eg_row_step = 2131558841;

        public static int eg_row_store_category = 2131558842;

        public static int eg_row_store_search = 2131558843;

        public static int eg_row_subcategory = 2131558844;

        public static int eg_row_subcategory_brand_products_pager = 2131558845;

        public static int eg_row_subcategory_title = 2131558846;

        public static int eg_row_topsort_product_banner = 2131558848;

        public static int eg_row_topsort_thin_product_banner = 2131558849;

        public static int eg_row_trending_search = 2131558850;

        public static int eg_search_filter_bottomsheet = 2131558851;

        public static int eg_search_history_view = 2131558852;

        public static int eg_search_no_data_found = 2131558853;

        public static int eg_setup_contact_details = 2131558854;

        public static int eg_single_banner_layout = 2131558855;

        public static int eg_skeleton_product_item = 2131558856;

        public static int eg_sort_bottom_sheet = 2131558857;

        public static int eg_sort_item = 2131558858;

        public static int eg_sort_result_view = 2131558859;

        public static int eg_trending_around_view = 2131558860;

        public static int eg_trending_product_view = 2131558861;

        public static int eg_view_chef = 2131558862;

        public static int eg_view_delivery_switch = 2131558863;

        public static int eg_view_recipe_container = 2131558864;

        public static int eg_view_snackbar = 2131558865;

        public static int eg_view_store_types = 2131558866;

        public static int fragment_best_seller_detail = 2131558870;

        public static int fragment_buy_more_offers_bottom_sheet = 2131558871;

        public static int fragment_dumy_voucher = 2131558875;

        public static int fragment_enable_notification_sheet = 2131558876;

        public static int fragment_expiring_transaction_bottom_sheet = 2131558877;

        public static int fragment_order_faq = 2131558884;

        public static int fragment_order_feedback_bottom_sheet = 2131558885;

        public static int fragment_order_status = 2131558886;

        public static int row_home_grid_store = 2131559026;

        public static int row_store_category_image = 2131559027;
    }
}
