package com.ixtatro.shoppercore;

// Generated resource IDs for string resources.
public final class R {

    public static final class string {
        private string() {}

        public static int eg_small_order_tool_tip_message = 2131953044;

        public static int eg_smile_points_now = 2131953045;

        public static int eg_smile_pts = 2131953046;

        public static int eg_smiles_not_logged = 2131953047;

        public static int eg_smiles_order_amount_zeror_error = 2131953048;

        public static int eg_smiles_point_available_home = 2131953049;

        public static int eg_smiles_point_profile_title = 2131953050;

        public static int eg_smiles_points = 2131953051;

        public static int eg_smiles_points_applied = 2131953052;

        public static int eg_smiles_points_earned = 2131953053;

        public static int eg_smiles_points_used = 2131953054;

        public static int eg_smiles_success = 2131953055;

        public static int eg_smiles_terms_sign_in = 2131953056;

        public static int eg_smiles_zero_error = 2131953057;

        public static int eg_some_items_oos = 2131953058;

        public static int eg_someone_else = 2131953059;

        public static int eg_someone_else_collecting = 2131953060;

        public static int eg_something_went_wrong_on_our_side = 2131953061;

        public static int eg_somewhatSatisfied = 2131953062;

        public static int eg_somewhatUnSatisfied = 2131953063;

        public static int eg_sorry_something_went_wrong = 2131953064;

        public static int eg_sorry_tv = 2131953065;

        public static int eg_sort = 2131953066;

        public static int eg_sort_by = 2131953067;

        public static int eg_splash_message_tv = 2131953068;

        public static int eg_sponsored = 2131953069;

        public static int eg_start_saving = 2131953070;

        public static int eg_start_shopping = 2131953071;

        public static int eg_stillWaiting = 2131953072;

        public static int eg_store_closed = 2131953073;

        public static int eg_store_closed_wait = 2131953074;

        public static int eg_store_closing = 2131953075;

        public static int eg_store_is_unavailable = 2131953076;

        public static int eg_store_name = 2131953077;

        public static int eg_store_name_and_area = 2131953078;

        public static int eg_store_status_closed = 2131953079;

        public static int eg_store_status_instant_delivery = 2131953080;

        public static int eg_store_status_open = 2131953081;

        public static int eg_store_status_open_now = 2131953082;

        public static int eg_store_status_scheduled_delivery = 2131953083;

        public static int eg_store_status_store_is_closed = 2131953084;

        public static int eg_store_title = 2131953085;

        public static int eg_stores = 2131953086;

        public static int eg_stores_found = 2131953087;

        public static int eg_stores_found_recipe = 2131953088;

        public static int eg_stores_found_smiles = 2131953089;

        public static int eg_stores_near_you = 2131953090;

        public static int eg_stores_that_sell = 2131953091;

        public static int eg_stores_with_name = 2131953092;

        public static int eg_street_hint = 2131953093;

        public static int eg_submit_feedback = 2131953094;

        public static int eg_submit_tv = 2131953095;

        public static int eg_subscribe_to_smile = 2131953096;

        public static int eg_substitution_frags_subtitle = 2131953097;

        public static int eg_substitution_pending_frag_title = 2131953098;

        public static int eg_substitution_removed = 2131953099;

        public static int eg_substitution_selection_frag_row_add_as_subst_tv = 2131953100;

        public static int eg_substitution_selection_frag_row_choose_subst_tv = 2131953101;

        public static int eg_substitution_selection_frag_row_dont_choose_subst_tv = 2131953102;

        public static int eg_substitution_selection_frag_title = 2131953103;

        public static int eg_substitution_summary_frag_cancel_btn = 2131953104;

        public static int eg_substitution_summary_frag_confirm_btn = 2131953105;

        public static int eg_substitution_summary_frag_items_quantity = 2131953106;

        public static int eg_substitution_summary_frag_row_minus = 2131953107;

        public static int eg_substitution_summary_frag_row_plus = 2131953108;

        public static int eg_substitution_summary_frag_title = 2131953109;

        public static int eg_substitution_summary_frag_total_price_with_currency = 2131953110;

        public static int eg_successfully_paid_with_smiles_points = 2131953111;

        public static int eg_swipe_to_place_order = 2131953112;

        public static int eg_tab_all = 2131953113;

        public static int eg_tap_recipe_boutique = 2131953114;

        public static int eg_tell_us_about_store = 2131953115;

        public static int eg_tell_us_more_how_did_we_do = 2131953116;

        public static int eg_terms_conditions = 2131953117;

        public static int eg_terms_conditions_capital = 2131953118;

        public static int eg_text_agree_statement = 2131953119;

        public static int eg_text_choose_location = 2131953120;

        public static int eg_text_deliver_here = 2131953121;

        public static int eg_text_title_building = 2131953122;

        public static int eg_text_title_house = 2131953123;

        public static int eg_thank_msg = 2131953124;

        public static int eg_thanks_for_shopping_with_us = 2131953125;

        public static int eg_thanks_for_your_feedback = 2131953126;

        public static int eg_thankyou_description_feedback = 2131953127;

        public static int eg_thankyou_description_shop_next = 2131953128;

        public static int eg_thankyou_for_your_feedback = 2131953129;

        public static int eg_the_more_you_buy_the_lower_the_price_per_item = 2131953130;

        public static int eg_the_product = 2131953131;

        public static int eg_this_brand = 2131953132;

        public static int eg_title_add_address = 2131953133;

        public static int eg_title_add_contact_info = 2131953134;

        public static int eg_title_basket_error = 2131953135;

        public static int eg_title_change_delivery_time = 2131953136;

        public static int eg_title_change_delivery_time_cnc = 2131953137;

        public static int eg_title_chef_recipe = 2131953138;

        public static int eg_title_chef_stories = 2131953139;

        public static int eg_title_delete = 2131953140;

        public static int eg_title_edit_address = 2131953141;

        public static int eg_title_free_groceries = 2131953142;

        public static int eg_title_hypermarket = 2131953143;

        public static int eg_title_ingredients = 2131953144;

        public static int eg_title_location_error = 2131953145;

        public static int eg_title_location_exist = 2131953146;

        public static int eg_title_mini_market = 2131953147;

        public static int eg_title_my_account_msg_prompt = 2131953148;

        public static int eg_title_my_addresses = 2131953149;

        public static int eg_title_new_location_found = 2131953150;

        public static int eg_title_no_single_store_error = 2131953151;

        public static int eg_title_no_store_error = 2131953152;

        public static int eg_title_no_store_shopping_list_error = 2131953153;

        public static int eg_title_order_status = 2131953154;

        public static int eg_title_out_of_stock = 2131953155;

        public static int eg_title_pickup_view_place = 2131953156;

        public static int eg_title_preparation_classes = 2131953157;

        public static int eg_title_preparations = 2131953158;

        public static int eg_title_recipes = 2131953159;

        public static int eg_title_recipes_from_chefs_brands = 2131953160;

        public static int eg_title_saved_recipe = 2131953161;

        public static int eg_title_search_country = 2131953162;

        public static int eg_title_self_collection = 2131953163;

        public static int eg_title_session_expired = 2131953164;

        public static int eg_title_specialty = 2131953166;

        public static int eg_title_store_category = 2131953167;

        public static int eg_title_substitution = 2131953168;

        public static int eg_to = 2131953169;

        public static int eg_tobacco_products_message = 2131953170;

        public static int eg_today_spaced = 2131953171;

        public static int eg_tomorrow_spaced = 2131953172;

        public static int eg_too_busy_tv = 2131953173;

        public static int eg_tooltip_slot_message = 2131953174;

        public static int eg_top_selling = 2131953175;

        public static int eg_top_selling_products = 2131953176;

        public static int eg_total = 2131953177;

        public static int eg_total_2 = 2131953178;

        public static int eg_total_AED = 2131953179;

        public static int eg_total_price = 2131953180;

        public static int eg_total_price_included_vat = 2131953181;

        public static int eg_total_saved = 2131953182;

        public static int eg_touch_to_dismiss = 2131953183;

        public static int eg_track_your_order = 2131953184;

        public static int eg_transaction_history = 2131953185;

        public static int eg_trending_around_you = 2131953186;

        public static int eg_trending_near_you = 2131953187;

        public static int eg_trending_products = 2131953188;

        public static int eg_trending_searches = 2131953189;

        public static int eg_truck = 2131953190;

        public static int eg_try_again = 2131953191;

        public static int eg_try_different_or_search = 2131953192;

        public static int eg_try_different_spelling = 2131953193;

        public static int eg_tv_bought_items = 2131953194;

        public static int eg_tv_car_details = 2131953195;

        public static int eg_tv_categories = 2131953196;

        public static int eg_tv_choose_replacement = 2131953197;

        public static int eg_tv_collector_info = 2131953198;

        public static int eg_tv_create_shopping_list = 2131953199;

        public static int eg_tv_date_with_colon = 2131953200;

        public static int eg_tv_date_without_colon = 2131953201;

        public static int eg_tv_default = 2131953202;

        public static int eg_tv_delivery_details = 2131953203;

        public static int eg_tv_delivery_hours = 2131953204;

        public static int eg_tv_get_free_groceries = 2131953205;

        public static int eg_tv_language = 2131953206;

        public static int eg_tv_min_order_amount = 2131953207;

        public static int eg_tv_name = 2131953208;

        public static int eg_tv_name_collon = 2131953209;

        public static int eg_tv_next_delivery = 2131953210;

        public static int eg_tv_or = 2131953211;

        public static int eg_tv_order_status = 2131953212;

        public static int eg_tv_order_summary = 2131953213;

        public static int eg_tv_orders = 2131953214;

        public static int eg_tv_pay_using = 2131953215;

        public static int eg_tv_payment = 2131953216;

        public static int eg_tv_payment_method = 2131953217;

        public static int eg_tv_payment_methods = 2131953218;

        public static int eg_tv_place_order = 2131953219;

        public static int eg_tv_prices_may_vary = 2131953220;

        public static int eg_tv_promocode_discount = 2131953221;

        public static int eg_tv_replace = 2131953222;

        public static int eg_tv_replaced = 2131953223;

        public static int eg_tv_search_and_shop = 2131953224;

        public static int eg_tv_set_delivery_time = 2131953225;

        public static int eg_tv_settings = 2131953226;

        public static int eg_tv_slot_format = 2131953227;

        public static int eg_tv_store_slot_format = 2131953228;

        public static int eg_tv_substituted_items = 2131953229;

        public static int eg_tv_title_set_delivery_time = 2131953230;

        public static int eg_tv_title_today = 2131953231;

        public static int eg_tv_title_tomorrow = 2131953232;

        public static int eg_tv_title_tomorrow_short = 2131953233;

        public static int eg_tv_total_amount = 2131953234;

        public static int eg_txt_apartment_no = 2131953235;

        public static int eg_txt_floor = 2131953236;

        public static int eg_txt_not_cover_area_1 = 2131953237;

        public static int eg_txt_office_no = 2131953238;

        public static int eg_txt_street = 2131953239;

        public static int eg_type_in_product = 2131953240;

        public static int eg_type_note = 2131953241;

        public static int eg_unable_to_set_def_location = 2131953242;

        public static int eg_unable_update_profile = 2131953243;

        public static int eg_uncaught_exception = 2131953244;

        public static int eg_undo = 2131953245;

        public static int eg_undo_message = 2131953246;

        public static int eg_unsatisfied = 2131953247;

        public static int eg_update_address = 2131953248;

        public static int eg_use_current_location = 2131953249;

        public static int eg_use_elwallet = 2131953250;

        public static int eg_use_elwallet_points = 2131953251;

        public static int eg_use_new_card = 2131953252;

        public static int eg_use_points = 2131953253;

        public static int eg_use_smiles = 2131953254;

        public static int eg_use_smiles_points = 2131953255;

        public static int eg_user_location = 2131953256;

        public static int eg_valid_phone = 2131953257;

        public static int eg_valid_till_date = 2131953258;

        public static int eg_vat_title = 2131953259;

        public static int eg_verify_card_details = 2131953260;

        public static int eg_view_all = 2131953261;

        public static int eg_view_all_categories = 2131953262;

        public static int eg_view_details = 2131953263;

        public static int eg_view_more = 2131953264;

        public static int eg_view_order = 2131953265;

        public static int eg_view_order_details = 2131953266;

        public static int eg_voucher = 2131953267;

        public static int eg_voucher_code = 2131953268;

        public static int eg_voucher_purchased_message = 2131953269;

        public static int eg_voucher_redeemed_failure = 2131953270;

        public static int eg_voucher_redeemed_success = 2131953271;

        public static int eg_wallet_balance = 2131953272;

        public static int eg_want_exit = 2131953273;

        public static int eg_want_to_tell_us_more = 2131953274;

        public static int eg_warning_account_deletion = 2131953275;

        public static int eg_warning_enter_valid_promo_code = 2131953276;

        public static int eg_warning_message_select_payment = 2131953277;

        public static int eg_warning_remaining_bill = 2131953278;

        public static int eg_warning_wallet = 2131953279;

        public static int eg_we_are_sorry_to_see_you_go_btn_title = 2131953280;

        public static int eg_we_are_sorry_to_see_you_go_descr = 2131953281;

        public static int eg_we_are_sorry_to_see_you_go_title = 2131953282;

        public static int eg_we_couldn_t_find_result_for = 2131953283;

        public static int eg_we_couldn_t_find_results = 2131953284;

        public static int eg_we_couldn_t_find_results_at_our_stores = 2131953285;

        public static int eg_we_have_sent_sms = 2131953286;

        public static int eg_welcom_location_required = 2131953287;

        public static int eg_welcom_location_required_n = 2131953288;

        public static int eg_welcome_back = 2131953289;

        public static int eg_welcome_to_ixtatro = 2131953290;

        public static int eg_what_can_we_improve = 2131953291;

        public static int eg_what_current_status = 2131953292;

        public static int eg_what_did_you_like = 2131953293;

        public static int eg_what_went_wrong = 2131953294;

        public static int eg_which_car = 2131953295;

        public static int eg_why_cancelling = 2131953296;

        public static int eg_wrong_info = 2131953297;

        public static int eg_you_got_free_delivery = 2131953298;

        public static int eg_you_ve_seen_of_products = 2131953299;

        public static int eg_yourOrderIn60Minutes = 2131953300;

        public static int eg_yourOrderScheduledForSpecificDay = 2131953301;

        public static int eg_yourOrderScheduledForSpecificDayCnC = 2131953302;

        public static int eg_yourOrderScheduledForToday = 2131953303;

        public static int eg_yourOrderScheduledForTodayCnC = 2131953304;

        public static int eg_yourOrderScheduledForTomorrow = 2131953305;

        public static int eg_yourOrderScheduledForTomorrowCnC = 2131953306;

        public static int eg_your_balance = 2131953307;

        public static int eg_your_email = 2131953308;

        public static int eg_your_instructions_to_the_store = 2131953309;

        public static int eg_your_location = 2131953310;

        public static int eg_your_name = 2131953311;

        public static int eg_your_order = 2131953312;

        public static int eg_your_order_successfully_placed = 2131953313;

        public static int eg_your_order_will_be = 2131953314;

        public static int eg_your_order_will_be_up = 2131953315;

        public static int eg_your_transaction_will_be_displayed = 2131953316;

        public static int enable = 2131953317;

        public static int forget_to_add_an_item = 2131953339;

        public static int free = 2131953340;

        public static int hello_blank_fragment = 2131953346;

        public static int kg = 2131953361;

        public static int max_price = 2131953416;

        public static int min_price = 2131953417;

        public static int mute_notification = 2131953481;

        public static int notify_me = 2131953491;

        public static int pay_later_with_tabby = 2131953502;

        public static int pay_later_with_tabby_description = 2131953503;

        public static int pay_later_with_tabby_st = 2131953504;

        public static int pay_later_with_tabby_terms = 2131953505;

        public static int pay_tabby_terms_conditions = 2131953506;

        public static int pay_tabby_terms_conditions_details = 2131953507;

        public static int please_enter_amount_higher = 2131953518;

        public static int please_enter_amount_higher_elwallet = 2131953519;

        public static int product_description = 2131953520;

        public static int remind_me_later = 2131953524;

        public static int return_to_store = 2131953527;

        public static int search_products_stores = 2131953768;

        public static int search_products_stores_hint = 2131953769;

        public static int see_less = 2131953770;

        public static int see_more = 2131953771;

        public static int shop_brand_text = 2131953774;

        public static int smiles_entered_amount_more_than_available_error = 2131953776;

        public static int smiles_market = 2131953777;

        public static int subscribe = 2131953834;

        public static int subscribe_text = 2131953835;

        public static int tabby = 2131953838;

        public static int tabby_subtitle_view = 2131953839;

        public static int turn_on_notification = 2131953844;

        public static int turn_on_notification_text = 2131953845;

        public static int using_promocodes_smiles_points = 2131953848;

        public static int we_ll_remind_you_once_product_is_back_in_stock = 2131953850;

        public static int you_have_disabled_notification = 2131953851;
    }
}
