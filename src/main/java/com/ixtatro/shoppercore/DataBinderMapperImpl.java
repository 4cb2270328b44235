/*
 * Turns an Android layout resource id plus the root view's tag into the matching ViewDataBinding
 * for 88 layouts of this module. It also turns a tag back into a layout id and a bindable property
 * id into its name. getDataBinder first maps the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to
 * a dense internal id from 1 to 88. It then reads the view's tag and passes both to one of two
 * helper switches, chosen by that id. The helper checks the tag text and constructs the binding
 * class. getLayoutId and convertBrIdToString read the two nested static tables, which are filled
 * once when their classes initialise and are only read afterwards.
 */
package com.ixtatro.shoppercore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.databinding.EgActivityChangePasswordBindingImpl;
import com.ixtatro.shoppercore.databinding.EgCartOutOfStockFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgCategoriesBottomSheetBindingImpl;
import com.ixtatro.shoppercore.databinding.EgEpgLayoutWalletFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragOrderDetailsBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragOrderHistoryBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragPostCheckoutBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragSearchBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragSearchSuggestionBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentAllProductsBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentChefRecipeBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentOutOfStockBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentProductCategoriesBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentProfileBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentRecipeBoutiqueBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentRecipeDetailBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentSavedRecipeBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentStoreLayoutBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentUserDeletionReasonBindingImpl;
import com.ixtatro.shoppercore.databinding.EgItemChefBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutAddFundsFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutAddFundsFragmentSuccessBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutBottomBarBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutCancelOrderFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutCancelOrderFragmentConfirmBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutCancelOrderFragmentRevampBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutCarsFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutCartFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutCartHeaderBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutCheckoutFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutCustomLandingFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutEditOrderConfirmationBottomSheetBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutElwalletCheckoutBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutElwalletSliderBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutElwalletTransactionHistoryFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutEpgCheckoutFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutFragmentShoppingListBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutHeaderBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutHomePageBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutHomeSdkSmilePageBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutMultiCarouselViewBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutOrderCardHistoryBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutOrderCardPostCheckoutBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutOrderCardSliderBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutOrderConfirmationBottomSheetBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutRecipeBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutRecipePreparationsViewBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutRecipeProductDetailBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSearchBrandFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSearchStoresFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSheetProductDetailBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutShopperHomeRecipeFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSignUpViewBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesOtpVerificationBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointCheckoutBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointHomeBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointProfileBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointSliderBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointsBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutStoreCategoriesBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutStoreCategoriesListBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutStoreCategoryViewBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutStoreListingFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSubstitutionPreferencesBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutSubstitutionPreferencesBottomSheetBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutVerticalProductsViewBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutVoucherRedeemFragmentSuccessBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutVouchersFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutWalletFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.EgMultiCartBindingImpl;
import com.ixtatro.shoppercore.databinding.EgNewFragHomeStoreBindingImpl;
import com.ixtatro.shoppercore.databinding.EgProductHorizontalCategoryViewBindingImpl;
import com.ixtatro.shoppercore.databinding.EgProductVerticalCategoryViewBindingImpl;
import com.ixtatro.shoppercore.databinding.EgRowCategoryBindingImpl;
import com.ixtatro.shoppercore.databinding.EgRowRecipeBindingImpl;
import com.ixtatro.shoppercore.databinding.EgRowTopsortThinProductBannerBindingImpl;
import com.ixtatro.shoppercore.databinding.EgViewChefBindingImpl;
import com.ixtatro.shoppercore.databinding.EgViewDeliverySwitchBindingImpl;
import com.ixtatro.shoppercore.databinding.FragmentBestSellerDetailBindingImpl;
import com.ixtatro.shoppercore.databinding.FragmentOrderFaqBindingImpl;
import com.ixtatro.shoppercore.databinding.FragmentOrderStatusBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragUniversalSearchSuggestionBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentAiShoppingListProductRecommendationBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentCreateAiShoppingListBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentEmailVerificationBindingImpl;
import com.ixtatro.shoppercore.databinding.EgFragmentMainAiShoppingListBindingImpl;
import com.ixtatro.shoppercore.databinding.EgLayoutEditProfileFragmentBindingImpl;
import com.ixtatro.shoppercore.databinding.FragmentShipmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. A lookup for an id or tag that is not one
 * of its own returns null or 0 rather than throwing. Exceptions are kept for a layout it does own
 * whose root view has no tag or the wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids run densely from 1 to 88, with no gaps and no zero. They must stay above zero
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a
   * layout of this module". The value also picks the helper: ids 1 to 50 go to
   * internalGetViewDataBinding0, and ids from 51 upward go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_EGACTIVITYCHANGEPASSWORD = 1;
  
  /**
   * Each constant is used in two places: as the value stored against its R.layout id in the static
   * block, and as a case label in one helper switch. A new layout needs both, plus a tag entry in
   * InnerLayoutIdLookup. Without the put, it is never reached; without the case, its lookup comes
   * back as null.
   */
  private static final int LAYOUT_EGCARTOUTOFSTOCKFRAGMENT = 2;
  
  /**
   * Values must stay unique. Each one is a case label, and Java refuses two labels with the same
   * value in one switch.
   */
  private static final int LAYOUT_EGCATEGORIESBOTTOMSHEET = 3;
  
  /**
   * Like every constant here, this number has meaning only inside this class. It is never compared
   * with an R.layout id directly; it is only reached by translating one through
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_EGEPGLAYOUTWALLETFRAGMENT = 4;
  
  private static final int LAYOUT_EGFRAGORDERDETAILS = 5;
  
  private static final int LAYOUT_EGFRAGORDERHISTORY = 6;
  
  private static final int LAYOUT_EGFRAGPOSTCHECKOUT = 7;
  
  /**
   * eg_frag_search (8) and eg_frag_search_suggestion (9) are separate layouts with separate ids,
   * even though their names share a prefix.
   */
  private static final int LAYOUT_EGFRAGSEARCH = 8;
  
  private static final int LAYOUT_EGFRAGSEARCHSUGGESTION = 9;
  
  private static final int LAYOUT_EGFRAGMENTALLPRODUCTS = 10;
  
  private static final int LAYOUT_EGFRAGMENTCHEFRECIPE = 11;
  
  private static final int LAYOUT_EGFRAGMENTOUTOFSTOCK = 12;
  
  private static final int LAYOUT_EGFRAGMENTPRODUCTCATEGORIES = 13;
  
  private static final int LAYOUT_EGFRAGMENTPROFILE = 14;
  
  private static final int LAYOUT_EGFRAGMENTRECIPEBOUTIQUE = 15;
  
  private static final int LAYOUT_EGFRAGMENTRECIPEDETAIL = 16;
  
  private static final int LAYOUT_EGFRAGMENTSAVEDRECIPE = 17;
  
  private static final int LAYOUT_EGFRAGMENTSTORELAYOUT = 18;
  
  private static final int LAYOUT_EGFRAGMENTUSERDELETIONREASON = 19;
  
  private static final int LAYOUT_EGITEMCHEF = 20;
  
  private static final int LAYOUT_EGLAYOUTADDFUNDSFRAGMENT = 21;
  
  private static final int LAYOUT_EGLAYOUTADDFUNDSFRAGMENTSUCCESS = 22;
  
  private static final int LAYOUT_EGLAYOUTBOTTOMBAR = 23;
  
  private static final int LAYOUT_EGLAYOUTCANCELORDERFRAGMENT = 24;
  
  /**
   * Ids 24, 25 and 26 are three distinct cancel-order layouts, each with its own binding class and
   * tag. A view must be looked up with the id of the exact layout it was inflated from, or its
   * case throws.
   */
  private static final int LAYOUT_EGLAYOUTCANCELORDERFRAGMENTCONFIRM = 25;
  
  private static final int LAYOUT_EGLAYOUTCANCELORDERFRAGMENTREVAMP = 26;
  
  private static final int LAYOUT_EGLAYOUTCARSFRAGMENT = 27;
  
  private static final int LAYOUT_EGLAYOUTCARTFRAGMENT = 28;
  
  private static final int LAYOUT_EGLAYOUTCARTHEADER = 29;
  
  private static final int LAYOUT_EGLAYOUTCHECKOUTFRAGMENT = 30;
  
  private static final int LAYOUT_EGLAYOUTCUSTOMLANDINGFRAGMENT = 31;
  
  private static final int LAYOUT_EGLAYOUTEDITORDERCONFIRMATIONBOTTOMSHEET = 32;
  
  private static final int LAYOUT_EGLAYOUTELWALLETCHECKOUT = 33;
  
  private static final int LAYOUT_EGLAYOUTELWALLETSLIDER = 34;
  
  private static final int LAYOUT_EGLAYOUTELWALLETTRANSACTIONHISTORYFRAGMENT = 35;
  
  private static final int LAYOUT_EGLAYOUTEPGCHECKOUTFRAGMENT = 36;
  
  private static final int LAYOUT_EGLAYOUTFRAGMENTSHOPPINGLIST = 37;
  
  private static final int LAYOUT_EGLAYOUTHEADER = 38;
  
  private static final int LAYOUT_EGLAYOUTHOMEPAGE = 39;
  
  private static final int LAYOUT_EGLAYOUTHOMESDKSMILEPAGE = 40;
  
  private static final int LAYOUT_EGLAYOUTMULTICAROUSELVIEW = 41;
  
  private static final int LAYOUT_EGLAYOUTORDERCARDHISTORY = 42;
  
  private static final int LAYOUT_EGLAYOUTORDERCARDPOSTCHECKOUT = 43;
  
  private static final int LAYOUT_EGLAYOUTORDERCARDSLIDER = 44;
  
  private static final int LAYOUT_EGLAYOUTORDERCONFIRMATIONBOTTOMSHEET = 45;
  
  private static final int LAYOUT_EGLAYOUTRECIPE = 46;
  
  private static final int LAYOUT_EGLAYOUTRECIPEPREPARATIONSVIEW = 47;
  
  private static final int LAYOUT_EGLAYOUTRECIPEPRODUCTDETAIL = 48;
  
  private static final int LAYOUT_EGLAYOUTSEARCHBRANDFRAGMENT = 49;
  
  /**
   * Value 50 is the last id that (50 - 1) / 50 = 0 routes to internalGetViewDataBinding0; its case
   * is the final one in that helper.
   */
  private static final int LAYOUT_EGLAYOUTSEARCHSTORESFRAGMENT = 50;
  
  /**
   * Value 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. The
   * split between the helpers follows these numbers, not the layout names.
   */
  private static final int LAYOUT_EGLAYOUTSHEETPRODUCTDETAIL = 51;
  
  private static final int LAYOUT_EGLAYOUTSHOPPERHOMERECIPEFRAGMENT = 52;
  
  private static final int LAYOUT_EGLAYOUTSIGNUPVIEW = 53;
  
  private static final int LAYOUT_EGLAYOUTSMILESOTPVERIFICATION = 54;
  
  private static final int LAYOUT_EGLAYOUTSMILESPOINTCHECKOUT = 55;
  
  private static final int LAYOUT_EGLAYOUTSMILESPOINTHOME = 56;
  
  private static final int LAYOUT_EGLAYOUTSMILESPOINTPROFILE = 57;
  
  private static final int LAYOUT_EGLAYOUTSMILESPOINTSLIDER = 58;
  
  /**
   * Ids 56 to 59 differ by a few letters in their layout names (smiles_point_* versus
   * smiles_points). Each still has its own number and its own exact tag.
   */
  private static final int LAYOUT_EGLAYOUTSMILESPOINTS = 59;
  
  private static final int LAYOUT_EGLAYOUTSTORECATEGORIES = 60;
  
  private static final int LAYOUT_EGLAYOUTSTORECATEGORIESLIST = 61;
  
  private static final int LAYOUT_EGLAYOUTSTORECATEGORYVIEW = 62;
  
  private static final int LAYOUT_EGLAYOUTSTORELISTINGFRAGMENT = 63;
  
  private static final int LAYOUT_EGLAYOUTSUBSTITUTIONPREFERENCES = 64;
  
  private static final int LAYOUT_EGLAYOUTSUBSTITUTIONPREFERENCESBOTTOMSHEET = 65;
  
  private static final int LAYOUT_EGLAYOUTVERTICALPRODUCTSVIEW = 66;
  
  private static final int LAYOUT_EGLAYOUTVOUCHERREDEEMFRAGMENTSUCCESS = 67;
  
  private static final int LAYOUT_EGLAYOUTVOUCHERSFRAGMENT = 68;
  
  private static final int LAYOUT_EGLAYOUTWALLETFRAGMENT = 69;
  
  private static final int LAYOUT_EGMULTICART = 70;
  
  private static final int LAYOUT_EGNEWFRAGHOMESTORE = 71;
  
  private static final int LAYOUT_EGPRODUCTHORIZONTALCATEGORYVIEW = 72;
  
  private static final int LAYOUT_EGPRODUCTVERTICALCATEGORYVIEW = 73;
  
  private static final int LAYOUT_EGROWCATEGORY = 74;
  
  private static final int LAYOUT_EGROWRECIPE = 75;
  
  private static final int LAYOUT_EGROWTOPSORTTHINPRODUCTBANNER = 76;
  
  /**
   * Id 77 is one of two layouts whose binding class is built from a View array. Only this id and
   * 78 are handled by the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_EGVIEWCHEF = 77;
  
  /**
   * Id 78 is named in both internalGetViewDataBinding1 and the View[] overload's switch. Renaming
   * or removing it means editing both places.
   */
  private static final int LAYOUT_EGVIEWDELIVERYSWITCH = 78;
  
  /**
   * Ids 79 to 81 lack the eg_ prefix in their resource names, but they are numbered and dispatched
   * exactly like the rest.
   */
  private static final int LAYOUT_FRAGMENTBESTSELLERDETAIL = 79;
  
  private static final int LAYOUT_FRAGMENTORDERFAQ = 80;
  
  private static final int LAYOUT_FRAGMENTORDERSTATUS = 81;
  
  /**
   * Ids 82 to 88 come after the unprefixed layouts rather than in name order with the other eg_
   * layouts. The numbering only has to be dense and unique, not sorted.
   */
  private static final int LAYOUT_EGFRAGUNIVERSALSEARCHSUGGESTION = 82;
  
  private static final int LAYOUT_EGFRAGMENTAISHOPPINGLISTPRODUCTRECOMMENDATION = 83;
  
  private static final int LAYOUT_EGFRAGMENTCREATEAISHOPPINGLIST = 84;
  
  private static final int LAYOUT_EGFRAGMENTEMAILVERIFICATION = 85;
  
  private static final int LAYOUT_EGFRAGMENTMAINAISHOPPINGLIST = 86;
  
  private static final int LAYOUT_EGLAYOUTEDITPROFILEFRAGMENT = 87;
  
  /**
   * 88 is the highest internal id, so methodIndex currently tops out at (88 - 1) / 50 = 1. Adding
   * layouts up to id 100 still lands in helper 1. Id 101 would give index 2, which no case in
   * getDataBinder handles, so its lookup would come back as null.
   */
  private static final int LAYOUT_FRAGMENTSHIPMENT = 88;
  
  /**
   * Maps each R.layout resource id, an arbitrary large integer, to the dense internal id above.
   * The argument 81 is only a starting capacity; SparseIntArray grows as the 88 puts below arrive.
   * Looking up any id not put here returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);
  
  static {
    // The static block runs once, when the class is first initialised. The table is therefore
    // complete before any getDataBinder call can read it, and it is not written afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_activity_change_password, LAYOUT_EGACTIVITYCHANGEPASSWORD);
    // Each R.layout id appears once as a key. Putting the same key twice would keep only the later
    // value, silently redirecting the earlier layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_cart_out_of_stock_fragment, LAYOUT_EGCARTOUTOFSTOCKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_categories_bottom_sheet, LAYOUT_EGCATEGORIESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_epg_layout_wallet_fragment, LAYOUT_EGEPGLAYOUTWALLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_frag_order_details, LAYOUT_EGFRAGORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_frag_order_history, LAYOUT_EGFRAGORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_frag_post_checkout, LAYOUT_EGFRAGPOSTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_frag_search, LAYOUT_EGFRAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_frag_search_suggestion, LAYOUT_EGFRAGSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_all_products, LAYOUT_EGFRAGMENTALLPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_chef_recipe, LAYOUT_EGFRAGMENTCHEFRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_out_of_stock, LAYOUT_EGFRAGMENTOUTOFSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_product_categories, LAYOUT_EGFRAGMENTPRODUCTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_profile, LAYOUT_EGFRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_recipe_boutique, LAYOUT_EGFRAGMENTRECIPEBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_recipe_detail, LAYOUT_EGFRAGMENTRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_saved_recipe, LAYOUT_EGFRAGMENTSAVEDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_store_layout, LAYOUT_EGFRAGMENTSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_user_deletion_reason, LAYOUT_EGFRAGMENTUSERDELETIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_item_chef, LAYOUT_EGITEMCHEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_add_funds_fragment, LAYOUT_EGLAYOUTADDFUNDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_add_funds_fragment_success, LAYOUT_EGLAYOUTADDFUNDSFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_bottom_bar, LAYOUT_EGLAYOUTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_cancel_order_fragment, LAYOUT_EGLAYOUTCANCELORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_cancel_order_fragment_confirm, LAYOUT_EGLAYOUTCANCELORDERFRAGMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_cancel_order_fragment_revamp, LAYOUT_EGLAYOUTCANCELORDERFRAGMENTREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_cars_fragment, LAYOUT_EGLAYOUTCARSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_cart_fragment, LAYOUT_EGLAYOUTCARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_cart_header, LAYOUT_EGLAYOUTCARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_checkout_fragment, LAYOUT_EGLAYOUTCHECKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_custom_landing_fragment, LAYOUT_EGLAYOUTCUSTOMLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_edit_order_confirmation_bottom_sheet, LAYOUT_EGLAYOUTEDITORDERCONFIRMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_elwallet_checkout, LAYOUT_EGLAYOUTELWALLETCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_elwallet_slider, LAYOUT_EGLAYOUTELWALLETSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_elwallet_transaction_history_fragment, LAYOUT_EGLAYOUTELWALLETTRANSACTIONHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_epg_checkout_fragment, LAYOUT_EGLAYOUTEPGCHECKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_fragment_shopping_list, LAYOUT_EGLAYOUTFRAGMENTSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_header, LAYOUT_EGLAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_home_page, LAYOUT_EGLAYOUTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_home_sdk_smile_page, LAYOUT_EGLAYOUTHOMESDKSMILEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_multi_carousel_view, LAYOUT_EGLAYOUTMULTICAROUSELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_order_card_history, LAYOUT_EGLAYOUTORDERCARDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_order_card_post_checkout, LAYOUT_EGLAYOUTORDERCARDPOSTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_order_card_slider, LAYOUT_EGLAYOUTORDERCARDSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_order_confirmation_bottom_sheet, LAYOUT_EGLAYOUTORDERCONFIRMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_recipe, LAYOUT_EGLAYOUTRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_recipe_preparations_view, LAYOUT_EGLAYOUTRECIPEPREPARATIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_recipe_product_detail, LAYOUT_EGLAYOUTRECIPEPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_search_brand_fragment, LAYOUT_EGLAYOUTSEARCHBRANDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_search_stores_fragment, LAYOUT_EGLAYOUTSEARCHSTORESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_sheet_product_detail, LAYOUT_EGLAYOUTSHEETPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_shopper_home_recipe_fragment, LAYOUT_EGLAYOUTSHOPPERHOMERECIPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_sign_up_view, LAYOUT_EGLAYOUTSIGNUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_smiles_otp_verification, LAYOUT_EGLAYOUTSMILESOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_smiles_point_checkout, LAYOUT_EGLAYOUTSMILESPOINTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_smiles_point_home, LAYOUT_EGLAYOUTSMILESPOINTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_smiles_point_profile, LAYOUT_EGLAYOUTSMILESPOINTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_smiles_point_slider, LAYOUT_EGLAYOUTSMILESPOINTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_smiles_points, LAYOUT_EGLAYOUTSMILESPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_store_categories, LAYOUT_EGLAYOUTSTORECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_store_categories_list, LAYOUT_EGLAYOUTSTORECATEGORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_store_category_view, LAYOUT_EGLAYOUTSTORECATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_store_listing_fragment, LAYOUT_EGLAYOUTSTORELISTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_substitution_preferences, LAYOUT_EGLAYOUTSUBSTITUTIONPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_substitution_preferences_bottom_sheet, LAYOUT_EGLAYOUTSUBSTITUTIONPREFERENCESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_vertical_products_view, LAYOUT_EGLAYOUTVERTICALPRODUCTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_voucher_redeem_fragment_success, LAYOUT_EGLAYOUTVOUCHERREDEEMFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_vouchers_fragment, LAYOUT_EGLAYOUTVOUCHERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_wallet_fragment, LAYOUT_EGLAYOUTWALLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_multi_cart, LAYOUT_EGMULTICART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_new_frag_home_store, LAYOUT_EGNEWFRAGHOMESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_product_horizontal_category_view, LAYOUT_EGPRODUCTHORIZONTALCATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_product_vertical_category_view, LAYOUT_EGPRODUCTVERTICALCATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_row_category, LAYOUT_EGROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_row_recipe, LAYOUT_EGROWRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_row_topsort_thin_product_banner, LAYOUT_EGROWTOPSORTTHINPRODUCTBANNER);
    // The two View-array layouts are registered like any other, so the single-View getDataBinder
    // can reach them too; there the one view is wrapped in an array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_view_chef, LAYOUT_EGVIEWCHEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_view_delivery_switch, LAYOUT_EGVIEWDELIVERYSWITCH);
    // Resource names without the eg_ prefix are keyed by their R.layout id like the others;
    // nothing in the lookup depends on the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_seller_detail, LAYOUT_FRAGMENTBESTSELLERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_faq, LAYOUT_FRAGMENTORDERFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_status, LAYOUT_FRAGMENTORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_frag_universal_search_suggestion, LAYOUT_EGFRAGUNIVERSALSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_ai_shopping_list_product_recommendation, LAYOUT_EGFRAGMENTAISHOPPINGLISTPRODUCTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_create_ai_shopping_list, LAYOUT_EGFRAGMENTCREATEAISHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_email_verification, LAYOUT_EGFRAGMENTEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_fragment_main_ai_shopping_list, LAYOUT_EGFRAGMENTMAINAISHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg_layout_edit_profile_fragment, LAYOUT_EGLAYOUTEDITPROFILEFRAGMENT);
    // Last of 88 entries. The layouts put here are the same ones keyed in InnerLayoutIdLookup. If
    // the two sets ever differed, getLayoutId could return an id that getDataBinder maps to 0 and
    // answers with null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment, LAYOUT_FRAGMENTSHIPMENT);
  }
  
  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * exact text expected for that layout and constructs the matching binding class with the given
   * component and view. A mismatch throws IllegalArgumentException naming the layout and the tag
   * received. Every case either returns or throws, so no case falls through into the next.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId has already passed the > 0 test and the division in getDataBinder, so here it
    // lies between 1 and 50.
    switch(internalId) {
      // Example: a view inflated from R.layout.eg_activity_change_password maps to internal id 1.
      // The division (1 - 1) / 50 = 0 picks this helper, and this case is taken.
      case  LAYOUT_EGACTIVITYCHANGEPASSWORD: {
        // The literal is on the left of equals, so a tag that is not a String, such as an Integer,
        // compares false and reaches the throw instead of a ClassCastException. A null tag never
        // gets here, because the caller rejects it first.
        if ("layout/eg_activity_change_password_0".equals(tag)) {
          // The component from getDataBinder is passed through unchanged. This helper keeps no
          // reference to the view or the new binding after returning.
          return new EgActivityChangePasswordBindingImpl(component, view);
        }
        // Reached when the id says this layout but the tag says otherwise, for example
        // "layout/eg_cart_out_of_stock_fragment_0". String concatenation puts the tag's toString
        // text into the message.
        throw new IllegalArgumentException("The tag for eg_activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_EGCARTOUTOFSTOCKFRAGMENT: {
        if ("layout/eg_cart_out_of_stock_fragment_0".equals(tag)) {
          return new EgCartOutOfStockFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_cart_out_of_stock_fragment is invalid. Received: " + tag);
      }
      // Example: R.layout.eg_categories_bottom_sheet becomes 3 through the lookup, (3 - 1) / 50 =
      // 0 selects this helper, and this case runs.
      case  LAYOUT_EGCATEGORIESBOTTOMSHEET: {
        if ("layout/eg_categories_bottom_sheet_0".equals(tag)) {
          return new EgCategoriesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_categories_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_EGEPGLAYOUTWALLETFRAGMENT: {
        if ("layout/eg_epg_layout_wallet_fragment_0".equals(tag)) {
          return new EgEpgLayoutWalletFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_epg_layout_wallet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGORDERDETAILS: {
        if ("layout/eg_frag_order_details_0".equals(tag)) {
          return new EgFragOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_frag_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGORDERHISTORY: {
        if ("layout/eg_frag_order_history_0".equals(tag)) {
          return new EgFragOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_frag_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGPOSTCHECKOUT: {
        if ("layout/eg_frag_post_checkout_0".equals(tag)) {
          return new EgFragPostCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_frag_post_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGSEARCH: {
        // Equality is exact, not a prefix test. A view tagged "layout/eg_frag_search_suggestion_0"
        // fails here even though it begins with this layout's name, and the case throws.
        if ("layout/eg_frag_search_0".equals(tag)) {
          return new EgFragSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_frag_search is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGSEARCHSUGGESTION: {
        if ("layout/eg_frag_search_suggestion_0".equals(tag)) {
          return new EgFragSearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_frag_search_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTALLPRODUCTS: {
        if ("layout/eg_fragment_all_products_0".equals(tag)) {
          return new EgFragmentAllProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_all_products is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTCHEFRECIPE: {
        if ("layout/eg_fragment_chef_recipe_0".equals(tag)) {
          return new EgFragmentChefRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_chef_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTOUTOFSTOCK: {
        if ("layout/eg_fragment_out_of_stock_0".equals(tag)) {
          return new EgFragmentOutOfStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_out_of_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTPRODUCTCATEGORIES: {
        if ("layout/eg_fragment_product_categories_0".equals(tag)) {
          return new EgFragmentProductCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_product_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTPROFILE: {
        // String.equals is case-sensitive, so a tag that differs from this text only in letter
        // case is rejected and throws.
        if ("layout/eg_fragment_profile_0".equals(tag)) {
          return new EgFragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTRECIPEBOUTIQUE: {
        if ("layout/eg_fragment_recipe_boutique_0".equals(tag)) {
          return new EgFragmentRecipeBoutiqueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_recipe_boutique is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTRECIPEDETAIL: {
        if ("layout/eg_fragment_recipe_detail_0".equals(tag)) {
          return new EgFragmentRecipeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_recipe_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTSAVEDRECIPE: {
        if ("layout/eg_fragment_saved_recipe_0".equals(tag)) {
          return new EgFragmentSavedRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_saved_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTSTORELAYOUT: {
        if ("layout/eg_fragment_store_layout_0".equals(tag)) {
          return new EgFragmentStoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_store_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTUSERDELETIONREASON: {
        if ("layout/eg_fragment_user_deletion_reason_0".equals(tag)) {
          return new EgFragmentUserDeletionReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_user_deletion_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_EGITEMCHEF: {
        if ("layout/eg_item_chef_0".equals(tag)) {
          return new EgItemChefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_item_chef is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTADDFUNDSFRAGMENT: {
        // The add-funds screen and its success screen (ids 21 and 22) each require their own tag.
        // The longer tag ending in "_success_0" does not satisfy this case.
        if ("layout/eg_layout_add_funds_fragment_0".equals(tag)) {
          return new EgLayoutAddFundsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_add_funds_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTADDFUNDSFRAGMENTSUCCESS: {
        if ("layout/eg_layout_add_funds_fragment_success_0".equals(tag)) {
          return new EgLayoutAddFundsFragmentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_add_funds_fragment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTBOTTOMBAR: {
        if ("layout/eg_layout_bottom_bar_0".equals(tag)) {
          return new EgLayoutBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTCANCELORDERFRAGMENT: {
        if ("layout/eg_layout_cancel_order_fragment_0".equals(tag)) {
          return new EgLayoutCancelOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_cancel_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTCANCELORDERFRAGMENTCONFIRM: {
        // A view inflated from the revamp or the plain cancel-order layout fails this comparison
        // if it is looked up with the confirm layout's id.
        if ("layout/eg_layout_cancel_order_fragment_confirm_0".equals(tag)) {
          return new EgLayoutCancelOrderFragmentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_cancel_order_fragment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTCANCELORDERFRAGMENTREVAMP: {
        if ("layout/eg_layout_cancel_order_fragment_revamp_0".equals(tag)) {
          return new EgLayoutCancelOrderFragmentRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_cancel_order_fragment_revamp is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTCARSFRAGMENT: {
        if ("layout/eg_layout_cars_fragment_0".equals(tag)) {
          return new EgLayoutCarsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_cars_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTCARTFRAGMENT: {
        if ("layout/eg_layout_cart_fragment_0".equals(tag)) {
          return new EgLayoutCartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_cart_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTCARTHEADER: {
        if ("layout/eg_layout_cart_header_0".equals(tag)) {
          return new EgLayoutCartHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_cart_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTCHECKOUTFRAGMENT: {
        // Several checkout layouts exist (ids 30, 33, 36 and 55). This equality check ties each
        // binding class to its own tag, so a checkout view passed under a sibling's id throws
        // rather than being bound by the wrong class.
        if ("layout/eg_layout_checkout_fragment_0".equals(tag)) {
          return new EgLayoutCheckoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_checkout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTCUSTOMLANDINGFRAGMENT: {
        if ("layout/eg_layout_custom_landing_fragment_0".equals(tag)) {
          return new EgLayoutCustomLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_custom_landing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTEDITORDERCONFIRMATIONBOTTOMSHEET: {
        if ("layout/eg_layout_edit_order_confirmation_bottom_sheet_0".equals(tag)) {
          return new EgLayoutEditOrderConfirmationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_edit_order_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTELWALLETCHECKOUT: {
        if ("layout/eg_layout_elwallet_checkout_0".equals(tag)) {
          return new EgLayoutElwalletCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_elwallet_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTELWALLETSLIDER: {
        if ("layout/eg_layout_elwallet_slider_0".equals(tag)) {
          return new EgLayoutElwalletSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_elwallet_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTELWALLETTRANSACTIONHISTORYFRAGMENT: {
        if ("layout/eg_layout_elwallet_transaction_history_fragment_0".equals(tag)) {
          return new EgLayoutElwalletTransactionHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_elwallet_transaction_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTEPGCHECKOUTFRAGMENT: {
        if ("layout/eg_layout_epg_checkout_fragment_0".equals(tag)) {
          return new EgLayoutEpgCheckoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_epg_checkout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTFRAGMENTSHOPPINGLIST: {
        if ("layout/eg_layout_fragment_shopping_list_0".equals(tag)) {
          return new EgLayoutFragmentShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_fragment_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTHEADER: {
        if ("layout/eg_layout_header_0".equals(tag)) {
          return new EgLayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTHOMEPAGE: {
        // Example: id 39 gives (39 - 1) / 50 = 0, so this home-page case is reached through
        // internalGetViewDataBinding0.
        if ("layout/eg_layout_home_page_0".equals(tag)) {
          return new EgLayoutHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTHOMESDKSMILEPAGE: {
        if ("layout/eg_layout_home_sdk_smile_page_0".equals(tag)) {
          return new EgLayoutHomeSdkSmilePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_home_sdk_smile_page is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTMULTICAROUSELVIEW: {
        if ("layout/eg_layout_multi_carousel_view_0".equals(tag)) {
          return new EgLayoutMultiCarouselViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_multi_carousel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTORDERCARDHISTORY: {
        if ("layout/eg_layout_order_card_history_0".equals(tag)) {
          return new EgLayoutOrderCardHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_order_card_history is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTORDERCARDPOSTCHECKOUT: {
        if ("layout/eg_layout_order_card_post_checkout_0".equals(tag)) {
          return new EgLayoutOrderCardPostCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_order_card_post_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTORDERCARDSLIDER: {
        if ("layout/eg_layout_order_card_slider_0".equals(tag)) {
          return new EgLayoutOrderCardSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_order_card_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTORDERCONFIRMATIONBOTTOMSHEET: {
        if ("layout/eg_layout_order_confirmation_bottom_sheet_0".equals(tag)) {
          return new EgLayoutOrderConfirmationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_order_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTRECIPE: {
        // eg_layout_recipe (46) and eg_row_recipe (75) are different layouts handled in different
        // helpers. Each accepts only its own tag.
        if ("layout/eg_layout_recipe_0".equals(tag)) {
          return new EgLayoutRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTRECIPEPREPARATIONSVIEW: {
        if ("layout/eg_layout_recipe_preparations_view_0".equals(tag)) {
          return new EgLayoutRecipePreparationsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_recipe_preparations_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTRECIPEPRODUCTDETAIL: {
        if ("layout/eg_layout_recipe_product_detail_0".equals(tag)) {
          return new EgLayoutRecipeProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_recipe_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSEARCHBRANDFRAGMENT: {
        if ("layout/eg_layout_search_brand_fragment_0".equals(tag)) {
          return new EgLayoutSearchBrandFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_search_brand_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSEARCHSTORESFRAGMENT: {
        // Last case of the first helper, for id 50. Moving any later layout below 51 would also
        // require moving its case into this switch.
        if ("layout/eg_layout_search_stores_fragment_0".equals(tag)) {
          return new EgLayoutSearchStoresFragmentBindingImpl(component, view);
        }
        // As in every case, the throw follows the failed comparison directly; without it, control
        // would fall into the return null below.
        throw new IllegalArgumentException("The tag for eg_layout_search_stores_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch has no case for. Ids 1 to 50 all have cases above, so
    // getDataBinder currently never gets here. A new id placed in this range without a case would
    // come back as null instead of throwing.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 88. The one difference is
   * that the cases for ids 77 and 78 build their binding from a one-element View array instead of
   * a single View.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Example: R.layout.fragment_shipment maps to 88, and (88 - 1) / 50 = 1 routes it here, to the
    // last case of this switch.
    switch(internalId) {
      case  LAYOUT_EGLAYOUTSHEETPRODUCTDETAIL: {
        // Example: id 51 is the first to arrive here, since (51 - 1) / 50 = 1. The same check then
        // requires the tag "layout/eg_layout_sheet_product_detail_0".
        if ("layout/eg_layout_sheet_product_detail_0".equals(tag)) {
          return new EgLayoutSheetProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_sheet_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSHOPPERHOMERECIPEFRAGMENT: {
        if ("layout/eg_layout_shopper_home_recipe_fragment_0".equals(tag)) {
          return new EgLayoutShopperHomeRecipeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_shopper_home_recipe_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSIGNUPVIEW: {
        if ("layout/eg_layout_sign_up_view_0".equals(tag)) {
          return new EgLayoutSignUpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_sign_up_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSMILESOTPVERIFICATION: {
        if ("layout/eg_layout_smiles_otp_verification_0".equals(tag)) {
          return new EgLayoutSmilesOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_smiles_otp_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSMILESPOINTCHECKOUT: {
        if ("layout/eg_layout_smiles_point_checkout_0".equals(tag)) {
          return new EgLayoutSmilesPointCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_smiles_point_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSMILESPOINTHOME: {
        if ("layout/eg_layout_smiles_point_home_0".equals(tag)) {
          return new EgLayoutSmilesPointHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_smiles_point_home is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSMILESPOINTPROFILE: {
        if ("layout/eg_layout_smiles_point_profile_0".equals(tag)) {
          return new EgLayoutSmilesPointProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_smiles_point_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSMILESPOINTSLIDER: {
        if ("layout/eg_layout_smiles_point_slider_0".equals(tag)) {
          return new EgLayoutSmilesPointSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_smiles_point_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSMILESPOINTS: {
        // The tag ends "smiles_points_0"; a view carrying one of the "smiles_point_..._0" tags
        // fails this check and throws.
        if ("layout/eg_layout_smiles_points_0".equals(tag)) {
          return new EgLayoutSmilesPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_smiles_points is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSTORECATEGORIES: {
        if ("layout/eg_layout_store_categories_0".equals(tag)) {
          return new EgLayoutStoreCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_store_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSTORECATEGORIESLIST: {
        if ("layout/eg_layout_store_categories_list_0".equals(tag)) {
          return new EgLayoutStoreCategoriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_store_categories_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSTORECATEGORYVIEW: {
        if ("layout/eg_layout_store_category_view_0".equals(tag)) {
          return new EgLayoutStoreCategoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_store_category_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSTORELISTINGFRAGMENT: {
        // Example: store listing is id 63, and (63 - 1) / 50 = 1 sends it through this helper to
        // this case.
        if ("layout/eg_layout_store_listing_fragment_0".equals(tag)) {
          return new EgLayoutStoreListingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_store_listing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSUBSTITUTIONPREFERENCES: {
        if ("layout/eg_layout_substitution_preferences_0".equals(tag)) {
          return new EgLayoutSubstitutionPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_substitution_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTSUBSTITUTIONPREFERENCESBOTTOMSHEET: {
        if ("layout/eg_layout_substitution_preferences_bottom_sheet_0".equals(tag)) {
          return new EgLayoutSubstitutionPreferencesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_substitution_preferences_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTVERTICALPRODUCTSVIEW: {
        if ("layout/eg_layout_vertical_products_view_0".equals(tag)) {
          return new EgLayoutVerticalProductsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_vertical_products_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTVOUCHERREDEEMFRAGMENTSUCCESS: {
        if ("layout/eg_layout_voucher_redeem_fragment_success_0".equals(tag)) {
          return new EgLayoutVoucherRedeemFragmentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_voucher_redeem_fragment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTVOUCHERSFRAGMENT: {
        if ("layout/eg_layout_vouchers_fragment_0".equals(tag)) {
          return new EgLayoutVouchersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_vouchers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTWALLETFRAGMENT: {
        if ("layout/eg_layout_wallet_fragment_0".equals(tag)) {
          return new EgLayoutWalletFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_wallet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EGMULTICART: {
        // Example: a view tagged "layout/eg_multi_cart_0" but passed with the id of
        // eg_layout_cart_fragment goes to case 28 in the first helper, fails that comparison and
        // throws. It never reaches this case.
        if ("layout/eg_multi_cart_0".equals(tag)) {
          return new EgMultiCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_multi_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_EGNEWFRAGHOMESTORE: {
        if ("layout/eg_new_frag_home_store_0".equals(tag)) {
          return new EgNewFragHomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_new_frag_home_store is invalid. Received: " + tag);
      }
      case  LAYOUT_EGPRODUCTHORIZONTALCATEGORYVIEW: {
        if ("layout/eg_product_horizontal_category_view_0".equals(tag)) {
          return new EgProductHorizontalCategoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_product_horizontal_category_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EGPRODUCTVERTICALCATEGORYVIEW: {
        if ("layout/eg_product_vertical_category_view_0".equals(tag)) {
          return new EgProductVerticalCategoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_product_vertical_category_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EGROWCATEGORY: {
        // eg_row_category (74) and eg_layout_store_category_view (62) are distinct layouts. Only
        // this exact tag is accepted here.
        if ("layout/eg_row_category_0".equals(tag)) {
          return new EgRowCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_row_category is invalid. Received: " + tag);
      }
      case  LAYOUT_EGROWRECIPE: {
        if ("layout/eg_row_recipe_0".equals(tag)) {
          return new EgRowRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_row_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_EGROWTOPSORTTHINPRODUCTBANNER: {
        if ("layout/eg_row_topsort_thin_product_banner_0".equals(tag)) {
          return new EgRowTopsortThinProductBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_row_topsort_thin_product_banner is invalid. Received: " + tag);
      }
      // The binding class for this layout takes an array of root views. The single-View path
      // adapts to that by wrapping its one view.
      case  LAYOUT_EGVIEWCHEF: {
        if ("layout/eg_view_chef_0".equals(tag)) {
          // A fresh length-1 array is built on each call. The View[] overload instead passes the
          // caller's whole array through.
          return new EgViewChefBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for eg_view_chef is invalid. Received: " + tag);
      }
      case  LAYOUT_EGVIEWDELIVERYSWITCH: {
        if ("layout/eg_view_delivery_switch_0".equals(tag)) {
          // Same wrapping as the case above: the delivery-switch binding receives exactly one root
          // view on this path.
          return new EgViewDeliverySwitchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for eg_view_delivery_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBESTSELLERDETAIL: {
        // Ids 79 to 81 use tags without the eg_ prefix; the check treats them the same way as the
        // rest.
        if ("layout/fragment_best_seller_detail_0".equals(tag)) {
          return new FragmentBestSellerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_best_seller_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERFAQ: {
        if ("layout/fragment_order_faq_0".equals(tag)) {
          return new FragmentOrderFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSTATUS: {
        if ("layout/fragment_order_status_0".equals(tag)) {
          return new FragmentOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGUNIVERSALSEARCHSUGGESTION: {
        // Example: id 82 gives (82 - 1) / 50 = 1, so this universal-search case lives in the
        // second helper despite its eg_frag name.
        if ("layout/eg_frag_universal_search_suggestion_0".equals(tag)) {
          return new EgFragUniversalSearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_frag_universal_search_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTAISHOPPINGLISTPRODUCTRECOMMENDATION: {
        // The longest tag in the table, but still compared as a whole string; no part of it is
        // parsed.
        if ("layout/eg_fragment_ai_shopping_list_product_recommendation_0".equals(tag)) {
          return new EgFragmentAiShoppingListProductRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_ai_shopping_list_product_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTCREATEAISHOPPINGLIST: {
        if ("layout/eg_fragment_create_ai_shopping_list_0".equals(tag)) {
          return new EgFragmentCreateAiShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_create_ai_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTEMAILVERIFICATION: {
        if ("layout/eg_fragment_email_verification_0".equals(tag)) {
          return new EgFragmentEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_email_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_EGFRAGMENTMAINAISHOPPINGLIST: {
        if ("layout/eg_fragment_main_ai_shopping_list_0".equals(tag)) {
          return new EgFragmentMainAiShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_fragment_main_ai_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EGLAYOUTEDITPROFILEFRAGMENT: {
        if ("layout/eg_layout_edit_profile_fragment_0".equals(tag)) {
          return new EgLayoutEditProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eg_layout_edit_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPMENT: {
        // Last case, for id 88. A new id 89 would need its own case here, or its lookup would fall
        // through to the null below.
        if ("layout/fragment_shipment_0".equals(tag)) {
          return new FragmentShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch. Ids 51 to 88 are all covered above, so
    // with the current constants this line is not hit.
    return null;
  }

  /**
   * Lists the other mappers this one leaves to: the data binding library's base-adapters mapper
   * and mappers from two other packages. A new list holding new instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below. Adding a dependency only needs another add, since
    // ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.kit.DataBinderMapperImpl());
    // The returned list keeps the order of these adds.
    result.add(new com.sendbird.ixtatro.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Ids 0 to 24 give names; any
   * other id gives null, because SparseArray.get returns null for a missing key. Example: 11 gives
   * "product", and 25 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * module's 88 layouts. It throws RuntimeException when the layout is one of them but the view
   * has no tag, and a helper throws IllegalArgumentException when the tag does not match that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, since that is SparseIntArray's default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test relies on internal ids starting at 1. Every stored value is a positive constant,
    // so only 0 (not found) fails it.
    if (localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views of other
      // layouts are never required to carry a tag on this path.
      final Object tag = view.getTag();
      if (tag == null) {
        // A missing tag and a wrong tag fail with different exception types: RuntimeException
        // here, IllegalArgumentException in the helpers.
        throw new RuntimeException("view must have a tag");
      }
      // each helper covers 50 internal ids; internal ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: id 35 gives 34 / 50 = 0 and goes to the first helper; id 63 gives 62 / 50
      // = 1 and goes to the second. Integer division truncates, so each run of 50 consecutive ids
      // shares one index.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts this mapper does not know, and for any index with no case above. In both
    // situations the caller gets null rather than an exception.
    return null;
  }

  /**
   * Translates a root-view tag such as "layout/eg_row_recipe_0" back into R.layout.eg_row_recipe.
   * A null tag and an unknown tag both return 0, so 0 is the not-found result.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would only return null here and lead to the same 0. This test returns
    // early without touching the map.
    if (tag == null) {
      return 0;
    }
    // Absence shows up as a null Integer. The ternary below unboxes only after checking for null,
    // so an unknown tag cannot cause a NullPointerException from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding from several root views, using the first view's tag. Only the two layouts
   * whose binding class takes a View array are handled. Any other layout of this module, and any
   * unknown layout, returns null here instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything is read. That also keeps views[0] below
    // from going out of bounds on an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-View overload. There is no helper split here; the two
    // possible cases sit in one switch on the internal id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected. The remaining views are handed to the binding without their
      // tags being checked here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: an id that translates to 1 (eg_activity_change_password) passes both checks
      // above, but it matches no case here and falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_EGVIEWCHEF: {
          if ("layout/eg_view_chef_0".equals(tag)) {
            // The caller's array is passed as it is, so the binding receives every root view, not
            // only the first.
            return new EgViewChefBindingImpl(component, views);
          }
          // The tag text required is the same one the single-View path checks for id 77. A view
          // whose tag passes one path passes the other too.
          throw new IllegalArgumentException("The tag for eg_view_chef is invalid. Received: " + tag);
        }
        case  LAYOUT_EGVIEWDELIVERYSWITCH: {
          if ("layout/eg_view_delivery_switch_0".equals(tag)) {
            // As above, the whole views array reaches the binding; only its first element's tag
            // was compared.
            return new EgViewDeliverySwitchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for eg_view_delivery_switch is invalid. Received: " + tag);
        }
      }
    }
    // Covers foreign layouts and every layout of this module other than ids 77 and 78.
    return null;
  }

  /**
   * Fixed table from bindable property id to name, with 25 entries for ids 0 to 24. It is
   * reachable within the package through sKeys and is read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The starting size of 25 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);
    static {
      // The names are stored in ascending string order with "_all" first, so each id equals the
      // name's position in that order. For example, "callback" is 1 and "walletVM" is 24.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "chef");
      sKeys.put(3, "funds");
      sKeys.put(4, "fundsTransferAmount");
      sKeys.put(5, "isBlocked");
      sKeys.put(6, "isLogin");
      sKeys.put(7, "isSuccess");
      sKeys.put(8, "isVoucherRedeemed");
      sKeys.put(9, "noOfVouchers");
      sKeys.put(10, "order");
      sKeys.put(11, "product");
      sKeys.put(12, "recipe");
      sKeys.put(13, "recipeDetails");
      sKeys.put(14, "recipeIngredientsAdapter");
      sKeys.put(15, "recipeStepsAdapter");
      sKeys.put(16, "redeemedAmount");
      sKeys.put(17, "redeemedCode");
      sKeys.put(18, "resendTimer");
      sKeys.put(19, "smilesPoints");
      sKeys.put(20, "smilesVM");
      sKeys.put(21, "statusColor");
      sKeys.put(22, "trackOrderCallback");
      sKeys.put(23, "viewType");
      // 24 is the highest id present; convertBrIdToString returns null for anything larger.
      sKeys.put(24, "walletVM");
    }

    /**
     * The private constructor stops instantiation; the class only holds its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * The reverse of the tag checks in the helpers: maps each expected root-view tag string to its
   * R.layout id. getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 81 is only the initial capacity. HashMap resizes as the 88 entries below are added, so every
     * entry is kept.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);
    static {
      // Keys must equal, character for character, the literals compared in the helpers. If one
      // side is edited alone, getLayoutId and getDataBinder stop agreeing for that layout.
      sKeys.put("layout/eg_activity_change_password_0", com.ixtatro.shoppercore.R.layout.eg_activity_change_password);
      sKeys.put("layout/eg_cart_out_of_stock_fragment_0", com.ixtatro.shoppercore.R.layout.eg_cart_out_of_stock_fragment);
      sKeys.put("layout/eg_categories_bottom_sheet_0", com.ixtatro.shoppercore.R.layout.eg_categories_bottom_sheet);
      sKeys.put("layout/eg_epg_layout_wallet_fragment_0", com.ixtatro.shoppercore.R.layout.eg_epg_layout_wallet_fragment);
      sKeys.put("layout/eg_frag_order_details_0", com.ixtatro.shoppercore.R.layout.eg_frag_order_details);
      sKeys.put("layout/eg_frag_order_history_0", com.ixtatro.shoppercore.R.layout.eg_frag_order_history);
      sKeys.put("layout/eg_frag_post_checkout_0", com.ixtatro.shoppercore.R.layout.eg_frag_post_checkout);
      sKeys.put("layout/eg_frag_search_0", com.ixtatro.shoppercore.R.layout.eg_frag_search);
      sKeys.put("layout/eg_frag_search_suggestion_0", com.ixtatro.shoppercore.R.layout.eg_frag_search_suggestion);
      sKeys.put("layout/eg_fragment_all_products_0", com.ixtatro.shoppercore.R.layout.eg_fragment_all_products);
      sKeys.put("layout/eg_fragment_chef_recipe_0", com.ixtatro.shoppercore.R.layout.eg_fragment_chef_recipe);
      sKeys.put("layout/eg_fragment_out_of_stock_0", com.ixtatro.shoppercore.R.layout.eg_fragment_out_of_stock);
      sKeys.put("layout/eg_fragment_product_categories_0", com.ixtatro.shoppercore.R.layout.eg_fragment_product_categories);
      sKeys.put("layout/eg_fragment_profile_0", com.ixtatro.shoppercore.R.layout.eg_fragment_profile);
      sKeys.put("layout/eg_fragment_recipe_boutique_0", com.ixtatro.shoppercore.R.layout.eg_fragment_recipe_boutique);
      sKeys.put("layout/eg_fragment_recipe_detail_0", com.ixtatro.shoppercore.R.layout.eg_fragment_recipe_detail);
      sKeys.put("layout/eg_fragment_saved_recipe_0", com.ixtatro.shoppercore.R.layout.eg_fragment_saved_recipe);
      sKeys.put("layout/eg_fragment_store_layout_0", com.ixtatro.shoppercore.R.layout.eg_fragment_store_layout);
      sKeys.put("layout/eg_fragment_user_deletion_reason_0", com.ixtatro.shoppercore.R.layout.eg_fragment_user_deletion_reason);
      sKeys.put("layout/eg_item_chef_0", com.ixtatro.shoppercore.R.layout.eg_item_chef);
      sKeys.put("layout/eg_layout_add_funds_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_add_funds_fragment);
      sKeys.put("layout/eg_layout_add_funds_fragment_success_0", com.ixtatro.shoppercore.R.layout.eg_layout_add_funds_fragment_success);
      sKeys.put("layout/eg_layout_bottom_bar_0", com.ixtatro.shoppercore.R.layout.eg_layout_bottom_bar);
      sKeys.put("layout/eg_layout_cancel_order_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_cancel_order_fragment);
      sKeys.put("layout/eg_layout_cancel_order_fragment_confirm_0", com.ixtatro.shoppercore.R.layout.eg_layout_cancel_order_fragment_confirm);
      sKeys.put("layout/eg_layout_cancel_order_fragment_revamp_0", com.ixtatro.shoppercore.R.layout.eg_layout_cancel_order_fragment_revamp);
      sKeys.put("layout/eg_layout_cars_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_cars_fragment);
      sKeys.put("layout/eg_layout_cart_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_cart_fragment);
      sKeys.put("layout/eg_layout_cart_header_0", com.ixtatro.shoppercore.R.layout.eg_layout_cart_header);
      sKeys.put("layout/eg_layout_checkout_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_checkout_fragment);
      sKeys.put("layout/eg_layout_custom_landing_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_custom_landing_fragment);
      sKeys.put("layout/eg_layout_edit_order_confirmation_bottom_sheet_0", com.ixtatro.shoppercore.R.layout.eg_layout_edit_order_confirmation_bottom_sheet);
      sKeys.put("layout/eg_layout_elwallet_checkout_0", com.ixtatro.shoppercore.R.layout.eg_layout_elwallet_checkout);
      sKeys.put("layout/eg_layout_elwallet_slider_0", com.ixtatro.shoppercore.R.layout.eg_layout_elwallet_slider);
      sKeys.put("layout/eg_layout_elwallet_transaction_history_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_elwallet_transaction_history_fragment);
      sKeys.put("layout/eg_layout_epg_checkout_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_epg_checkout_fragment);
      sKeys.put("layout/eg_layout_fragment_shopping_list_0", com.ixtatro.shoppercore.R.layout.eg_layout_fragment_shopping_list);
      sKeys.put("layout/eg_layout_header_0", com.ixtatro.shoppercore.R.layout.eg_layout_header);
      sKeys.put("layout/eg_layout_home_page_0", com.ixtatro.shoppercore.R.layout.eg_layout_home_page);
      sKeys.put("layout/eg_layout_home_sdk_smile_page_0", com.ixtatro.shoppercore.R.layout.eg_layout_home_sdk_smile_page);
      sKeys.put("layout/eg_layout_multi_carousel_view_0", com.ixtatro.shoppercore.R.layout.eg_layout_multi_carousel_view);
      sKeys.put("layout/eg_layout_order_card_history_0", com.ixtatro.shoppercore.R.layout.eg_layout_order_card_history);
      sKeys.put("layout/eg_layout_order_card_post_checkout_0", com.ixtatro.shoppercore.R.layout.eg_layout_order_card_post_checkout);
      sKeys.put("layout/eg_layout_order_card_slider_0", com.ixtatro.shoppercore.R.layout.eg_layout_order_card_slider);
      sKeys.put("layout/eg_layout_order_confirmation_bottom_sheet_0", com.ixtatro.shoppercore.R.layout.eg_layout_order_confirmation_bottom_sheet);
      sKeys.put("layout/eg_layout_recipe_0", com.ixtatro.shoppercore.R.layout.eg_layout_recipe);
      sKeys.put("layout/eg_layout_recipe_preparations_view_0", com.ixtatro.shoppercore.R.layout.eg_layout_recipe_preparations_view);
      sKeys.put("layout/eg_layout_recipe_product_detail_0", com.ixtatro.shoppercore.R.layout.eg_layout_recipe_product_detail);
      sKeys.put("layout/eg_layout_search_brand_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_search_brand_fragment);
      sKeys.put("layout/eg_layout_search_stores_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_search_stores_fragment);
      sKeys.put("layout/eg_layout_sheet_product_detail_0", com.ixtatro.shoppercore.R.layout.eg_layout_sheet_product_detail);
      sKeys.put("layout/eg_layout_shopper_home_recipe_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_shopper_home_recipe_fragment);
      sKeys.put("layout/eg_layout_sign_up_view_0", com.ixtatro.shoppercore.R.layout.eg_layout_sign_up_view);
      sKeys.put("layout/eg_layout_smiles_otp_verification_0", com.ixtatro.shoppercore.R.layout.eg_layout_smiles_otp_verification);
      sKeys.put("layout/eg_layout_smiles_point_checkout_0", com.ixtatro.shoppercore.R.layout.eg_layout_smiles_point_checkout);
      sKeys.put("layout/eg_layout_smiles_point_home_0", com.ixtatro.shoppercore.R.layout.eg_layout_smiles_point_home);
      sKeys.put("layout/eg_layout_smiles_point_profile_0", com.ixtatro.shoppercore.R.layout.eg_layout_smiles_point_profile);
      sKeys.put("layout/eg_layout_smiles_point_slider_0", com.ixtatro.shoppercore.R.layout.eg_layout_smiles_point_slider);
      sKeys.put("layout/eg_layout_smiles_points_0", com.ixtatro.shoppercore.R.layout.eg_layout_smiles_points);
      sKeys.put("layout/eg_layout_store_categories_0", com.ixtatro.shoppercore.R.layout.eg_layout_store_categories);
      sKeys.put("layout/eg_layout_store_categories_list_0", com.ixtatro.shoppercore.R.layout.eg_layout_store_categories_list);
      sKeys.put("layout/eg_layout_store_category_view_0", com.ixtatro.shoppercore.R.layout.eg_layout_store_category_view);
      sKeys.put("layout/eg_layout_store_listing_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_store_listing_fragment);
      sKeys.put("layout/eg_layout_substitution_preferences_0", com.ixtatro.shoppercore.R.layout.eg_layout_substitution_preferences);
      sKeys.put("layout/eg_layout_substitution_preferences_bottom_sheet_0", com.ixtatro.shoppercore.R.layout.eg_layout_substitution_preferences_bottom_sheet);
      sKeys.put("layout/eg_layout_vertical_products_view_0", com.ixtatro.shoppercore.R.layout.eg_layout_vertical_products_view);
      sKeys.put("layout/eg_layout_voucher_redeem_fragment_success_0", com.ixtatro.shoppercore.R.layout.eg_layout_voucher_redeem_fragment_success);
      sKeys.put("layout/eg_layout_vouchers_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_vouchers_fragment);
      sKeys.put("layout/eg_layout_wallet_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_wallet_fragment);
      sKeys.put("layout/eg_multi_cart_0", com.ixtatro.shoppercore.R.layout.eg_multi_cart);
      sKeys.put("layout/eg_new_frag_home_store_0", com.ixtatro.shoppercore.R.layout.eg_new_frag_home_store);
      sKeys.put("layout/eg_product_horizontal_category_view_0", com.ixtatro.shoppercore.R.layout.eg_product_horizontal_category_view);
      sKeys.put("layout/eg_product_vertical_category_view_0", com.ixtatro.shoppercore.R.layout.eg_product_vertical_category_view);
      sKeys.put("layout/eg_row_category_0", com.ixtatro.shoppercore.R.layout.eg_row_category);
      sKeys.put("layout/eg_row_recipe_0", com.ixtatro.shoppercore.R.layout.eg_row_recipe);
      sKeys.put("layout/eg_row_topsort_thin_product_banner_0", com.ixtatro.shoppercore.R.layout.eg_row_topsort_thin_product_banner);
      // The two View-array layouts are keyed the same way as the single-view ones; getLayoutId
      // does not tell them apart.
      sKeys.put("layout/eg_view_chef_0", com.ixtatro.shoppercore.R.layout.eg_view_chef);
      sKeys.put("layout/eg_view_delivery_switch_0", com.ixtatro.shoppercore.R.layout.eg_view_delivery_switch);
      sKeys.put("layout/fragment_best_seller_detail_0", com.ixtatro.shoppercore.R.layout.fragment_best_seller_detail);
      sKeys.put("layout/fragment_order_faq_0", com.ixtatro.shoppercore.R.layout.fragment_order_faq);
      sKeys.put("layout/fragment_order_status_0", com.ixtatro.shoppercore.R.layout.fragment_order_status);
      sKeys.put("layout/eg_frag_universal_search_suggestion_0", com.ixtatro.shoppercore.R.layout.eg_frag_universal_search_suggestion);
      sKeys.put("layout/eg_fragment_ai_shopping_list_product_recommendation_0", com.ixtatro.shoppercore.R.layout.eg_fragment_ai_shopping_list_product_recommendation);
      sKeys.put("layout/eg_fragment_create_ai_shopping_list_0", com.ixtatro.shoppercore.R.layout.eg_fragment_create_ai_shopping_list);
      sKeys.put("layout/eg_fragment_email_verification_0", com.ixtatro.shoppercore.R.layout.eg_fragment_email_verification);
      sKeys.put("layout/eg_fragment_main_ai_shopping_list_0", com.ixtatro.shoppercore.R.layout.eg_fragment_main_ai_shopping_list);
      sKeys.put("layout/eg_layout_edit_profile_fragment_0", com.ixtatro.shoppercore.R.layout.eg_layout_edit_profile_fragment);
      // Every R.layout id stored here is also a key in INTERNAL_LAYOUT_ID_LOOKUP. A non-zero
      // getLayoutId result therefore always translates to an internal id above zero.
      sKeys.put("layout/fragment_shipment_0", com.ixtatro.shoppercore.R.layout.fragment_shipment);
    }

    /**
     * Like InnerBrLookup, this class exists only for its static map and cannot be instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
