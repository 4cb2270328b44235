package com.ixtatro.shoppercore;

// Generated resource identifiers for launcher mipmaps, navigation graphs, raw files and strings.
public final class R {

  public static final class mipmap {

    public static int eg_ic_launcher_foreground = 0x7f0f0000;

    public static int eg_ic_launcher_round = 0x7f0f0001;

    public static int eg_ic_notification = 0x7f0f0002;

    public static int ic_launcher = 0x7f0f0003;

    private mipmap() {}
  }

  public static final class navigation {

    public static int eg_nav_graph = 0x7f100000;

    private navigation() {}
  }

  public static final class raw {

    public static int eg_cancel_confirm = 0x7f120002;

    public static int eg_confirm_button = 0x7f120003;

    public static int eg_confirm_button_rtl = 0x7f120004;

    public static int eg_countries = 0x7f120005;

    public static int eg_countries_ar = 0x7f120006;

    public static int eg_order_confirmation = 0x7f120007;

    public static int eg_ormlite_config = 0x7f120008;

    public static int eg_smiles_order_confirmation = 0x7f120009;

    public static int ixtatro_loading = 0x7f12000a;

    public static int grocer_and_pharma_loading = 0x7f12000c;

    public static int smiles_banner_animation = 0x7f12000e;

    public static int smiles_loading = 0x7f12000f;

    public static int splash_animation_sdk = 0x7f120010;

    public static int splash_animation_shopper = 0x7f120011;

    public static int splash_animation_shopper_national_day = 0x7f120012;

    public static int splash_animation_shopper_ramadan = 0x7f120013;

    public static int splash_animation_smiles_market = 0x7f120014;

    private raw() {}
  }

  public static final class string {

    public static int all_best_sellers = 0x7f130059;

    public static int all_category_text = 0x7f13005a;

    public static int amount_to_pay = 0x7f13005b;

    public static int app_name = 0x7f13005e;

    public static int change_category = 0x7f13007b;

    public static int choose_different_category = 0x7f1300d8;

    public static int don_t_miss_important_messages_like_stock_replenishment_alerts = 0x7f130123;

    public static int download_tax_invoice = 0x7f130124;

    public static int eg_FruitVegPriceMsg = 0x7f130126;

    public static int eg_LaunchLiveChat = 0x7f130127;

    public static int eg_PW_APP_ID = 0x7f130128;

    public static int eg_PW_PROJECT_ID = 0x7f130129;

    public static int eg__08 = 0x7f13012a;

    public static int eg__0_item = 0x7f13012b;

    public static int eg__20_items = 0x7f13012c;

    public static int eg__5 = 0x7f13012d;

    public static int eg_aboutTheSame = 0x7f13012e;

    public static int eg_accepted = 0x7f13012f;

    public static int eg_account = 0x7f130130;

    public static int eg_act_title_account = 0x7f130131;

    public static int eg_act_title_add_note = 0x7f130132;

    public static int eg_act_title_edit_profile = 0x7f130133;

    public static int eg_act_title_forgot_password = 0x7f130134;

    public static int eg_act_title_location = 0x7f130135;

    public static int eg_act_title_more = 0x7f130136;

    public static int eg_act_title_my_basket = 0x7f130137;

    public static int eg_act_title_my_location = 0x7f130138;

    public static int eg_act_title_order_confirmed = 0x7f130139;

    public static int eg_act_title_order_history = 0x7f13013a;

    public static int eg_act_title_requests = 0x7f13013b;

    public static int eg_act_title_retailer_stores_near = 0x7f13013c;

    public static int eg_act_title_select_payment_method = 0x7f13013d;

    public static int eg_act_title_signup = 0x7f13013e;

    public static int eg_active_cart = 0x7f13013f;

    public static int eg_active_vouchers = 0x7f130140;

    public static int eg_active_vouchers_will_be = 0x7f130141;

    public static int eg_actual_price = 0x7f130142;

    public static int eg_add_a_card_to_enjoy = 0x7f130143;

    public static int eg_add_aed_7_50_to_reach_minimum_order = 0x7f130144;

    public static int eg_add_aed_7_50_to_reach_minimum_order_without_small_order = 0x7f130145;

    public static int eg_add_all_ingredients = 0x7f130146;

    public static int eg_add_card = 0x7f130147;

    public static int eg_add_card_terms = 0x7f130148;

    public static int eg_add_contact_information = 0x7f130149;

    public static int eg_add_first_car = 0x7f13014a;

    public static int eg_add_first_payment = 0x7f13014b;

    public static int eg_add_from_store = 0x7f13014c;

    public static int eg_add_funds = 0x7f13014d;

    public static int eg_add_funds_failure = 0x7f13014e;

    public static int eg_add_funds_from = 0x7f13014f;

    public static int eg_add_funds_success = 0x7f130150;

    public static int eg_add_item_for_free_delivery = 0x7f130151;

    public static int eg_add_item_for_free_delivery_tool_tip_message = 0x7f130152;

    public static int eg_add_items = 0x7f130153;

    public static int eg_add_more_items = 0x7f130154;

    public static int eg_add_new = 0x7f130155;

    public static int eg_add_new_address = 0x7f130156;

    public static int eg_add_new_address_smiles = 0x7f130157;

    public static int eg_add_new_car = 0x7f130158;

    public static int eg_add_new_card = 0x7f130159;

    public static int eg_add_new_collector = 0x7f13015a;

    public static int eg_add_new_credit_card = 0x7f13015b;

    public static int eg_add_products = 0x7f13015c;

    public static int eg_add_remove_a_product = 0x7f13015d;

    public static int eg_add_to_cart = 0x7f13015e;

    public static int eg_added_items = 0x7f13015f;

    public static int eg_additional_direction_heading = 0x7f130160;

    public static int eg_additional_directions = 0x7f130161;

    public static int eg_additional_directions_hint = 0x7f130162;

    public static int eg_additional_feedback = 0x7f130163;

    public static int eg_address = 0x7f130164;

    public static int eg_address_nick_name_address = 0x7f130165;

    public static int eg_addresses = 0x7f130166;

    public static int eg_alas_note_tv = 0x7f130167;

    public static int eg_alert_promo_deleted_title = 0x7f130168;

    public static int eg_alert_storeClosed_title = 0x7f130169;

    public static int eg_alert_title_location_not_found = 0x7f13016a;

    public static int eg_alert_title_sorry = 0x7f13016b;

    public static int eg_all = 0x7f13016c;

    public static int eg_all_available_stores_title = 0x7f13016d;

    public static int eg_all_categories = 0x7f13016e;

    public static int eg_all_products_category = 0x7f13016f;

    public static int eg_all_products_from_this_store = 0x7f130170;

    public static int eg_all_recipies = 0x7f130171;

    public static int eg_all_stores = 0x7f130172;

    public static int eg_all_stores_closed_tv = 0x7f130173;

    public static int eg_allow_notification_permission_for_cash_back = 0x7f130174;

    public static int eg_already_have_account = 0x7f130175;

    public static int eg_alternate_search_hint = 0x7f130176;

    public static int eg_alternatives = 0x7f130177;

    public static int eg_amount_due = 0x7f130178;

    public static int eg_amount_smiles = 0x7f130179;

    public static int eg_amount_to_pay = 0x7f13017a;

    public static int eg_apartment = 0x7f13017b;

    public static int eg_apartment_number = 0x7f13017c;

    public static int eg_apply = 0x7f13017d;

    public static int eg_apply_promo_code = 0x7f13017e;

    public static int eg_apply_promocodes = 0x7f13017f;

    public static int eg_apply_small = 0x7f130180;

    public static int eg_arabic = 0x7f130181;

    public static int eg_arriving = 0x7f130182;

    public static int eg_at_our_stores = 0x7f130183;

    public static int eg_at_the_store = 0x7f130184;

    public static int eg_at_this_store = 0x7f130185;

    public static int eg_available = 0x7f130186;

    public static int eg_available_balance = 0x7f130187;

    public static int eg_available_offers = 0x7f130188;

    public static int eg_available_promo_code = 0x7f130189;

    public static int eg_available_smiles_balance = 0x7f13018a;

    public static int eg_available_stores = 0x7f13018b;

    public static int eg_back_to_elWallet = 0x7f13018c;

    public static int eg_bag_count_title = 0x7f13018d;

    public static int eg_bags_title = 0x7f13018e;

    public static int eg_balance_details = 0x7f13018f;

    public static int eg_basket_items = 0x7f130190;

    public static int eg_benefits = 0x7f130191;

    public static int eg_best_for = 0x7f130192;

    public static int eg_best_offers = 0x7f130193;

    public static int eg_best_sellers = 0x7f130194;

    public static int eg_bike = 0x7f130195;

    public static int eg_bold_normal = 0x7f130196;

    public static int eg_brands = 0x7f130197;

    public static int eg_browse_related_items_or_try_another_search = 0x7f130198;

    public static int eg_btn_add = 0x7f130199;

    public static int eg_btn_add_basket = 0x7f13019a;

    public static int eg_btn_add_car = 0x7f13019b;

    public static int eg_btn_add_card = 0x7f13019c;

    public static int eg_btn_add_collector = 0x7f13019d;

    public static int eg_btn_add_items = 0x7f13019e;

    public static int eg_btn_add_shopping_list = 0x7f13019f;

    public static int eg_btn_agree_continue = 0x7f1301a0;

    public static int eg_btn_applied = 0x7f1301a1;

    public static int eg_btn_apply = 0x7f1301a2;

    public static int eg_btn_back = 0x7f1301a3;

    public static int eg_btn_cancel = 0x7f1301a4;

    public static int eg_btn_cancel_order = 0x7f1301a5;

    public static int eg_btn_change = 0x7f1301a6;

    public static int eg_btn_chat = 0x7f1301a7;

    public static int eg_btn_choose_store = 0x7f1301a8;

    public static int eg_btn_clear = 0x7f1301a9;

    public static int eg_btn_close = 0x7f1301aa;

    public static int eg_btn_confirm = 0x7f1301ab;

    public static int eg_btn_confirm_address = 0x7f1301ac;

    public static int eg_btn_confirm_payment = 0x7f1301ad;

    public static int eg_btn_confirm_replacement = 0x7f1301ae;

    public static int eg_btn_confirm_replacement_and_proceed = 0x7f1301af;

    public static int eg_btn_confirm_slot = 0x7f1301b0;

    public static int eg_btn_confirm_slot_cnc = 0x7f1301b1;

    public static int eg_btn_continue = 0x7f1301b2;

    public static int eg_btn_delete = 0x7f1301b3;

    public static int eg_btn_delivery = 0x7f1301b4;

    public static int eg_btn_done = 0x7f1301b5;

    public static int eg_btn_edit = 0x7f1301b6;

    public static int eg_btn_edit_card = 0x7f1301b7;

    public static int eg_btn_find = 0x7f1301b8;

    public static int eg_btn_forgot = 0x7f1301b9;

    public static int eg_btn_go_back = 0x7f1301ba;

    public static int eg_btn_help = 0x7f1301bb;

    public static int eg_btn_i_18 = 0x7f1301bc;

    public static int eg_btn_invite_friends = 0x7f1301bd;

    public static int eg_btn_may_be_later = 0x7f1301be;

    public static int eg_btn_no = 0x7f1301bf;

    public static int eg_btn_no_thanks = 0x7f1301c0;

    public static int eg_btn_not_18 = 0x7f1301c1;

    public static int eg_btn_ok = 0x7f1301c2;

    public static int eg_btn_ok_order = 0x7f1301c3;

    public static int eg_btn_order = 0x7f1301c4;

    public static int eg_btn_payment_retry = 0x7f1301c5;

    public static int eg_btn_pickup = 0x7f1301c6;

    public static int eg_btn_place_order = 0x7f1301c7;

    public static int eg_btn_remove = 0x7f1301c8;

    public static int eg_btn_request = 0x7f1301c9;

    public static int eg_btn_request_send = 0x7f1301ca;

    public static int eg_btn_request_to_deliver = 0x7f1301cb;

    public static int eg_btn_resend_code = 0x7f1301cc;

    public static int eg_btn_retry = 0x7f1301cd;

    public static int eg_btn_save = 0x7f1301ce;

    public static int eg_btn_save_changes = 0x7f1301cf;

    public static int eg_btn_search_shop = 0x7f1301d0;

    public static int eg_btn_send = 0x7f1301d1;

    public static int eg_btn_send_replacements = 0x7f1301d2;

    public static int eg_btn_shop_now = 0x7f1301d3;

    public static int eg_btn_speak_to_agent = 0x7f1301d4;

    public static int eg_btn_start_shopping = 0x7f1301d5;

    public static int eg_btn_submit = 0x7f1301d6;

    public static int eg_btn_track_order = 0x7f1301d7;

    public static int eg_btn_try_again = 0x7f1301d8;

    public static int eg_btn_unApply = 0x7f1301d9;

    public static int eg_btn_undo = 0x7f1301da;

    public static int eg_btn_update = 0x7f1301db;

    public static int eg_btn_view = 0x7f1301dc;

    public static int eg_btn_yes = 0x7f1301dd;

    public static int eg_buy_and_saved_aed = 0x7f1301de;

    public static int eg_buy_and_saved_aed_with_plus = 0x7f1301df;

    public static int eg_buy_more_save_more = 0x7f1301e0;

    public static int eg_buy_more_saved_more = 0x7f1301e1;

    public static int eg_buy_now = 0x7f1301e2;

    public static int eg_by = 0x7f1301e3;

    public static int eg_by_pressing_next_i_agree = 0x7f1301e4;

    public static int eg_c_n_c_title = 0x7f1301e5;

    public static int eg_call_driver = 0x7f1301e6;

    public static int eg_can_t_find_location_switch_to_map_view_tv = 0x7f1301e7;

    public static int eg_cancel_order_tv = 0x7f1301e8;

    public static int eg_canceled = 0x7f1301e9;

    public static int eg_car_details = 0x7f1301ea;

    public static int eg_card = 0x7f1301eb;

    public static int eg_card_add_msg = 0x7f1301ec;

    public static int eg_card_ending = 0x7f1301ed;

    public static int eg_card_ending_in = 0x7f1301ee;

    public static int eg_card_ending_text = 0x7f1301ef;

    public static int eg_card_info = 0x7f1301f0;

    public static int eg_cart = 0x7f1301f1;

    public static int eg_cart_caps = 0x7f1301f2;

    public static int eg_cart_details = 0x7f1301f3;

    public static int eg_cash_back_earned = 0x7f1301f4;

    public static int eg_cashback_expires_soon = 0x7f1301f5;

    public static int eg_center_line = 0x7f1301f6;

    public static int eg_change = 0x7f1301f7;

    public static int eg_change_delivery_time = 0x7f1301f8;

    public static int eg_change_language = 0x7f1301f9;

    public static int eg_change_location = 0x7f1301fa;

    public static int eg_change_location_and_clear_cart = 0x7f1301fb;

    public static int eg_change_order = 0x7f1301fc;

    public static int eg_change_payment_method = 0x7f1301fd;

    public static int eg_change_permissions_in_settings = 0x7f1301fe;

    public static int eg_change_replacements = 0x7f1301ff;

    public static int eg_change_slot = 0x7f130200;

    public static int eg_change_store = 0x7f130201;

    public static int eg_change_to_current_location = 0x7f130202;

    public static int eg_change_your_location_manually = 0x7f130203;

    public static int eg_chat_with_ixtatro = 0x7f130204;

    public static int eg_chat_with_picker = 0x7f130205;

    public static int eg_cheaper = 0x7f130206;

    public static int eg_check_this_or_change_the_filter_criteria = 0x7f130207;

    public static int eg_checkout = 0x7f130208;

    public static int eg_choose_alternative = 0x7f130209;

    public static int eg_choose_delivery_location = 0x7f13020a;

    public static int eg_choose_location_on_map = 0x7f13020b;

    public static int eg_choose_nickname = 0x7f13020c;

    public static int eg_choose_replacement = 0x7f13020d;

    public static int eg_choose_slot_to_scheduled = 0x7f13020e;

    public static int eg_choose_slot_tv = 0x7f13020f;

    public static int eg_choose_the_store = 0x7f130210;

    public static int eg_choose_the_store_to_start = 0x7f130211;

    public static int eg_choose_your_location = 0x7f130212;

    public static int eg_clear_history_dialog = 0x7f130213;

    public static int eg_click_and_collect = 0x7f130214;

    public static int eg_click_and_collect_smiley = 0x7f130215;

    public static int eg_click_here_to = 0x7f130216;

    public static int eg_close_brackets = 0x7f130217;

    public static int eg_collected = 0x7f130218;

    public static int eg_collection_address = 0x7f130219;

    public static int eg_collection_details = 0x7f13021a;

    public static int eg_collection_location = 0x7f13021b;

    public static int eg_collection_point = 0x7f13021c;

    public static int eg_collection_speed = 0x7f13021d;

    public static int eg_collection_spot = 0x7f13021e;

    public static int eg_collection_time = 0x7f13021f;

    public static int eg_completed = 0x7f130220;

    public static int eg_confirm_and_keep_my_order = 0x7f130221;

    public static int eg_confirm_and_proceed = 0x7f130222;

    public static int eg_confirm_cancellation = 0x7f130223;

    public static int eg_confirm_deletion = 0x7f130224;

    public static int eg_confirm_location = 0x7f130225;

    public static int eg_confirm_order = 0x7f130226;

    public static int eg_confirm_order_and_add_new_card = 0x7f130227;

    public static int eg_confirm_password = 0x7f130228;

    public static int eg_confirm_password_greater_than_5 = 0x7f130229;

    public static int eg_confirm_payment_method = 0x7f13022a;

    public static int eg_confirm_placing_order = 0x7f13022b;

    public static int eg_confirmation_order_alright = 0x7f13022c;

    public static int eg_connect_notification_channel_id = 0x7f13022d;

    public static int eg_connect_silent_notification_channel_id = 0x7f13022e;

    public static int eg_consider_these_options_before_canceling_your_order = 0x7f13022f;

    public static int eg_contact_information = 0x7f130230;

    public static int eg_contact_name = 0x7f130231;

    public static int eg_continue_shopping = 0x7f130232;

    public static int eg_copy = 0x7f130233;

    public static int eg_copy_and_shop = 0x7f130234;

    public static int eg_could_not_update = 0x7f130235;

    public static int eg_country_name_with_dial_code = 0x7f130236;

    public static int eg_create_account = 0x7f130237;

    public static int eg_credit_cards = 0x7f130238;

    public static int eg_currency_aed = 0x7f130239;

    public static int eg_currency_aed_with_left_space = 0x7f13023a;

    public static int eg_currency_aed_with_price = 0x7f13023b;

    public static int eg_currency_aed_with_right_space = 0x7f13023c;

    public static int eg_currency_aed_without_space = 0x7f13023d;

    public static int eg_current_location = 0x7f13023e;

    public static int eg_current_password = 0x7f13023f;

    public static int eg_custom_search_hint = 0x7f130240;

    public static int eg_cvv_required = 0x7f130241;

    public static int eg_data_not_found = 0x7f130242;

    public static int eg_deals = 0x7f130243;

    public static int eg_deals_and_offers_smiely = 0x7f130244;

    public static int eg_default_value = 0x7f130245;

    public static int eg_delete_account = 0x7f130246;

    public static int eg_delete_account_placeholder_instructions = 0x7f130247;

    public static int eg_deliver_collon = 0x7f130248;

    public static int eg_deliver_from = 0x7f130249;

    public static int eg_deliver_here_message = 0x7f13024a;

    public static int eg_deliver_message = 0x7f13024b;

    public static int eg_deliver_message_3 = 0x7f13024c;

    public static int eg_deliver_slot_fee = 0x7f13024d;

    public static int eg_deliver_to = 0x7f13024e;

    public static int eg_deliver_to_different_location = 0x7f13024f;

    public static int eg_deliverd = 0x7f130250;

    public static int eg_delivery_address = 0x7f130251;

    public static int eg_delivery_address2 = 0x7f130252;

    public static int eg_delivery_address_title = 0x7f130253;

    public static int eg_delivery_details = 0x7f130254;

    public static int eg_delivery_fee = 0x7f130255;

    public static int eg_delivery_feedback = 0x7f130256;

    public static int eg_delivery_feedback_cnc = 0x7f130257;

    public static int eg_delivery_instructions = 0x7f130258;

    public static int eg_delivery_instructions_co = 0x7f130259;

    public static int eg_delivery_time = 0x7f13025a;

    public static int eg_delivery_time_changed = 0x7f13025b;

    public static int eg_details = 0x7f13025c;

    public static int eg_details_to_order = 0x7f13025d;

    public static int eg_detect_current_location = 0x7f13025e;

    public static int eg_detect_my_location = 0x7f13025f;

    public static int eg_detecting_location = 0x7f130260;

    public static int eg_device_not_supported = 0x7f130261;

    public static int eg_dialog_exit = 0x7f130262;

    public static int eg_dialog_message_forgot_password = 0x7f130263;

    public static int eg_dialog_title_alert = 0x7f130264;

    public static int eg_dialog_title_attention = 0x7f130265;

    public static int eg_dialog_title_congratulations = 0x7f130266;

    public static int eg_dialog_title_edit = 0x7f130267;

    public static int eg_dialog_title_error = 0x7f130268;

    public static int eg_dialog_title_forgot_password = 0x7f130269;

    public static int eg_dialog_title_invalid_promocode = 0x7f13026a;

    public static int eg_dialog_title_last_minute_order = 0x7f13026b;

    public static int eg_dialog_title_min_order = 0x7f13026c;

    public static int eg_dialog_title_promotion_code = 0x7f13026d;

    public static int eg_dialog_title_sorry = 0x7f13026e;

    public static int eg_dialog_title_start_deliver_here = 0x7f13026f;

    public static int eg_dialog_title_warning = 0x7f130270;

    public static int eg_didn_t_find_what_you_need = 0x7f130271;

    public static int eg_diet = 0x7f130272;

    public static int eg_different_address_pop_up_text = 0x7f130273;

    public static int eg_different_car = 0x7f130274;

    public static int eg_discount = 0x7f130275;

    public static int eg_discount_applied = 0x7f130276;

    public static int eg_discount_removed = 0x7f130277;

    public static int eg_discounted_bill_amount = 0x7f130278;

    public static int eg_discounted_bill_amount_and_currency = 0x7f130279;

    public static int eg_discounted_price = 0x7f13027a;

    public static int eg_discounted_products = 0x7f13027b;

    public static int eg_discover_offers = 0x7f13027c;

    public static int eg_discover_stores = 0x7f13027d;

    public static int eg_discover_wide_range_products = 0x7f13027e;

    public static int eg_discover_wide_range_stores = 0x7f13027f;

    public static int eg_dismiss = 0x7f130280;

    public static int eg_do_you_have_a_voucher_code = 0x7f130281;

    public static int eg_dont_change_location = 0x7f130282;

    public static int eg_early = 0x7f130283;

    public static int eg_earn_free_credits = 0x7f130284;

    public static int eg_earn_points = 0x7f130285;

    public static int eg_earn_rewards_now = 0x7f130286;

    public static int eg_earned_cash_back = 0x7f130287;

    public static int eg_edit_basic_info = 0x7f130288;

    public static int eg_edit_basket = 0x7f130289;

    public static int eg_edit_car = 0x7f13028a;

    public static int eg_edit_cards = 0x7f13028b;

    public static int eg_edit_order = 0x7f13028c;

    public static int eg_edit_profile = 0x7f13028d;

    public static int eg_elWallet = 0x7f13028e;

    public static int eg_elWallet_balance = 0x7f13028f;

    public static int eg_elWallet_credit_applied = 0x7f130290;
  }
}
