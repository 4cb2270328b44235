/*
 * Shows a retailer's products in a two-column grid and loads more pages as the user scrolls. The
 * products can come from a named screen, from a category, or from a brand or sub-category.
 * onViewCreated reads the fragment arguments, builds the header and starts the first request.
 * allProductsAPI picks the endpoint, and every success goes through populateProductsList, which
 * appends the page to listProductModel, drops repeats and then binds or refreshes the adapter.
 * Basket taps go to BasketManager and refresh single rows, and Otto cart events refresh rows only
 * while the fragment sits between onResume and onPause. Pager code can also push whole lists
 * through the ProductsFragInterface methods.
 */
package com.velrivik.shopper.ui.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeCart;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.bus.event.OnCartUpdate;
import com.velrivik.shopper.bus.event.ToggleAdapterIconRequest;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.dialogs.ErrorBasketAdd;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.HandlePopupBack;
import com.velrivik.shopper.interfaces.OnItemClickListener;
import com.velrivik.shopper.interfaces.ProductsFragInterface;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.Screen;
import com.velrivik.shopper.model.ScreenProductsResponse;
import com.velrivik.shopper.model.banner.BannerAbs;
import com.velrivik.shopper.model.banner.BannerResponse;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.products.brandProducts.BrandProducts;
import com.velrivik.shopper.model.products.nonbrandProducts.ProductsResponse;
import com.velrivik.shopper.model.search.SearchProductModel;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.adapter.ProductAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.ui.custom.BannerView;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.velrivik.shopper.ui.store.view.category.FragmentProductCategories;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;
import com.velrivik.shopper.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.utils.PushwooshManager;
import com.ixtatro.shoppercore.utils.comparator.BannerGroupComparatorForSubCategory;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public class AllProductsFragment extends BaseFragment implements ErrorBasketAdd.MyOnClickListener,View.OnClickListener, OnItemClickListener, HandlePopupBack, ProductsFragInterface {

    /**
     * Set in onCreate and cleared in onDestroy, so it is null before the fragment is created and
     * again once it is destroyed.
     */
    public static AllProductsFragment instance = null;
    public static final String TAG = "AllProductsFragment";
    private boolean isInProgress = false;
    /**
     * Created once, on the first non-empty page, around listProductModel itself. Later changes to
     * that list appear only after a notify call.
     */
    public ProductAdapter productAdapter;
    public RecyclerView rvProducts;
    private ErrorBasketAdd errorBasketAdd;

    /**
     * A retailerId of 0 means "not given", and allProductsAPI swaps it for the selected retailer.
     * A categoryID of 0 selects the all-products endpoint when no sub-category or brand is set.
     */
    private int retailerId = 0, categoryID = 0, subCategoryId = 0;
    private int fragmentPosition = 0;
    private  boolean isFromBanner;
    private boolean isShowBrand;
    private Screen screen;
    private BannerView bannerView;
    private int brandId;
    int offset = 0;
    int subCategory = 0;
    int categoryId = 0;

    /**
     * Argument keys read by this class: "screen", "isShowBrand", "brandName", "brandSlug",
     * "imageUrl", "cat_name", "sub_cat_name", "sub_category_id", "brandId", "fragmentPosition",
     * "isFromBanner", and KEY_RETAILER_ID and "category_id" (both as strings). onViewCreated and
     * onResume call getArguments() without a null check.
     */
    public static AllProductsFragment newInstance(Bundle bundle) {
        AllProductsFragment myFragment = new AllProductsFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    public static final String KEY_RETAILER_ID = "retailer_id";


    /**
     * Backs the adapter, and its size is the offset for the next page request. Duplicates are
     * removed after each append.
     */
    public ArrayList<ProductModel> listProductModel = new ArrayList<>();
    /**
     * Holds the latest page from a response (or a pushed list) until populateProductsList appends
     * it.
     */
    private ArrayList<ProductModel> allProductObject;
    public boolean isFragmentVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTrackingEnable = false;
        instance = this;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppPreferences.setBackFromHelpShift(false);
        rvProducts = view.findViewById(R.id.recyclerView);
        // The same two-column manager is passed to the endless scroll listener below, which reads
        // its positions to decide when to load more.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvProducts.setLayoutManager(mLayoutManager);
        rvProducts.setHasFixedSize(true);
        bannerView = view.findViewById(R.id.bannerView);
        bannerView.setVisibility(View.GONE);
        ImageView ivToggleAdapter = view.findViewById(R.id.ivToggleAdapter);
        ImageView goBackIv = view.findViewById(R.id.go_back_iv);
        AspectRatioImageView brandImageView = view.findViewById(R.id.ivBrandImage);
        TextView backToCategoriesTv = view.findViewById(R.id.back_to_categories_tv);
        EditText searchET = view.findViewById(R.id.editSearch);
        ConstraintLayout constraintLayout = view.findViewById(R.id.brand_details_container);

        // When a screen is given, products come from the screen endpoint, and the retailer,
        // category and brand values are ignored for loading.
        screen = (Screen) getArguments().getSerializable("screen");

        // Inside the visible brand pager the header container is hidden and the header text is not
        // set; otherwise the header is built from the selected retailer and default address.
        Fragment fragment = ((Home) getActivity()).findFragment("SubCategoryBrandPagerFragment");
        if (fragment != null && fragment.isVisible()) {
            constraintLayout.setVisibility(View.GONE);
        } else {

            final UserAddress currentAddress = DatabaseManager.getUserDefaultLocation();
            // The header needs both a selected retailer and a default address. If either is
            // missing, no header text is set and no HomeLeftIcons event is posted.
            if (DatabaseManager.getSelectedRetailer() != null && currentAddress != null) {
                final String retailerName = DatabaseManager.getSelectedRetailer().getCompanyName();


                if (getArguments().getBoolean("isShowBrand")) {
                    isShowBrand = true;
                    String brand_name = getArguments().getString("brandName", "");
                    // The title is the brand name (empty if absent), shown in white. The subtitle,
                    // in medium green, reads "retailer - address", for example "Fresh Mart - 12
                    // Oak Rd".
                    SpannableStringBuilder spannableStringBuilder = formattedTextWithTextColor(getActivity(),brand_name,retailerName + " - " + currentAddress.getFormattedAddress(),ContextCompat.getColor(getActivity(),R.color.white),ContextCompat.getColor(getActivity(),R.color.medium_green));
                    headerTextOnly(spannableStringBuilder);

                } else {
                    // Without a screen, the title falls back to the all-products string resource.
                    SpannableStringBuilder spannableStringBuilder = formattedTextWithTextColor(getActivity(),screen == null?getString(R.string.all_products_category):screen.getName(),retailerName + " - " + currentAddress.getFormattedAddress(),ContextCompat.getColor(getActivity(),R.color.white),ContextCompat.getColor(getActivity(),R.color.medium_green));
                    headerTextOnly(spannableStringBuilder);

                }
                BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, 0, View.GONE));
            }
        }

        ivToggleAdapter.setOnClickListener(this);
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchET.performClick();
            }
        });
        // On the first touch of the search field, this sets isFromBrandDetail (which
        // populateProductsList later reads) and opens search. It returns false so the field still
        // handles the touch itself.
        searchET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    BaseActivity.instance.isFromBrandDetail=true;
                    ((Home) getActivity()).selectSearchItem();
                }
                return false;
            }

        });


        // String.valueOf(null) yields "null", so a missing key leaves retailerId at 0. A present
        // value must be a String holding an integer, or the cast or parseInt throws.
        if (!String.valueOf(getArguments().get(KEY_RETAILER_ID)).equals("null")) {
            retailerId = Integer.parseInt((String) getArguments().get(KEY_RETAILER_ID));
        }
        if (!String.valueOf(getArguments().get("category_id")).equals("null")) {
            categoryID = Integer.parseInt((String) getArguments().get("category_id"));
        }
        // getInt returns 0 when the key is absent, which the loaders read as "no sub-category" and
        // "no brand".
        subCategoryId =getArguments().getInt("sub_category_id");
        brandId = getArguments().getInt("brandId",0);

        // In screen mode the display image is loaded if it has a URL, and the first page is
        // requested with a dialog. The sub-category passed here is 0.
        if (screen != null) {
            if (!TextUtils.isEmpty(screen.getDisplayImageUrl())) {
                brandImageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(screen.getDisplayImageUrl(), brandImageView, true, false);

            }
            allProductsAPI(0, true,0);
        } else {
            // Brand mode without a screen. If neither screen nor isShowBrand is set, nothing loads
            // here, and products arrive only through fragmentBecameVisible or newProductsList.
            if (getArguments().getBoolean("isShowBrand")) {
                ivToggleAdapter.setVisibility(View.VISIBLE);
                goBackIv.setVisibility(View.VISIBLE);
                backToCategoriesTv.setVisibility(View.VISIBLE);
                fontActivity.getFontGothamMedium(getContext(),backToCategoriesTv);
                brandImageView.setVisibility(View.VISIBLE);
                backToCategoriesTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Home) getActivity()).iReplaceFragment(new FragmentProductCategories());
                    }
                });
                String brandSlug = getArguments().getString("brandSlug");
                // Category names default to the last ones stored in SessionManager. They are used
                // only for the brand tracking call below.
                String catName = getArguments().getString("cat_name", SessionManager.getInstance().getLastCatName());
                String subCatName = getArguments().getString("sub_cat_name", SessionManager.getInstance().getLastSubCatName());
                // Screen naming and every brand tracking call happen only when a brand slug was
                // passed.
                if (brandSlug != null) {
                    EventLoggerFactory.INSTANCE.setCurrentScreen(this,true,"Brand_" + brandSlug);

                    PushwooshManager.trackBrandSelection(brandId, brandSlug);
                    MyApplication.getInstance().trackScreenView("brand - "+brandSlug);
                    MyApplication.getInstance().trackBrandScreen(catName, subCatName, brandSlug);
                }
                if (getArguments().getString("imageUrl") != null) {
                    ImageLoader.getInstance().load(getArguments().getString("imageUrl"), brandImageView, true, false);
                }
                // listProductModel is a field, so it can survive view recreation. When it already
                // holds products, they are only deduplicated and no request is made.
                if (listProductModel.isEmpty()) {
                    allProductsAPI(0, true,subCategoryId);

                } else {
                    removeDuplicates(listProductModel);
                }

            }
        }


        // Each load-more request uses the current list size as its offset. For example, after 20
        // products the next call asks from offset 20. It always uses the subCategoryId field, not
        // the id passed to fragmentBecameVisible.
        rvProducts.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                allProductsAPI(listProductModel.size(), false,subCategoryId);

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so onCartUpdate receives events only while the
        // fragment is resumed.
        BusProvider.getInstance().getEventBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().getEventBus().register(AllProductsFragment.this);

        // fragmentPosition is read only when the key exists, so otherwise it keeps its earlier
        // value (0 by default).
        if (getArguments().containsKey("fragmentPosition"))
            fragmentPosition = getArguments().getInt("fragmentPosition");

        isFromBanner=getArguments().getBoolean("isFromBanner");
        // The fragment sets itself as iProductsFrag unless it is in brand mode. Brand mode coming
        // from a banner still sets it.
        if (!getArguments().getBoolean("isShowBrand") || isFromBanner ) {
            iProductsFrag = this;
        }

        // Each resume posts these bus events with the visibility values shown, setting the nav
        // icons GONE and the right icons VISIBLE and GONE.
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeCart());
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.VISIBLE, View.GONE));

        if (isShowBrand) {
            updateCurrentScreen("Brands Screen");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFragmentVisible = false;
        instance = null;
    }

    /**
     * Appends the staged page, drops repeats, then does one of three things: creates the adapter
     * the first time, reattaches it if the RecyclerView has none, or notifies a full refresh. A
     * null or empty page changes nothing. The three parameters are not read.
     */
    private void populateProductsList(Integer catID,Integer subCatID,Integer retailerId) {
        isInProgress = false;
        // Dismisses the progress dialog here as well as in the callbacks, because newProductsList
        // reaches this method without going through a callback.
        serviceHelper.dismiss();
        if (AppUtils.isNotEmpty(allProductObject)) {
            listProductModel.addAll(allProductObject);
            if (productAdapter == null) {
                removeDuplicates(listProductModel);
                productAdapter = new ProductAdapter(getActivity(), this, listProductModel, AllProductsFragment.class.getSimpleName(),true);
                rvProducts.setAdapter(productAdapter);

            } else if (rvProducts.getAdapter() == null) {
                removeDuplicates(listProductModel);
                Log.d(TAG, "populateProductsList: " + listProductModel);
                rvProducts.setAdapter(productAdapter);
            } else {
                removeDuplicates(listProductModel);
                Log.d(TAG, "populateProductsList: " + listProductModel);
                productAdapter.notifyDataSetChanged();
            }
            // Reads the flag set by the search-field touch. On the next populated page it sets the
            // adapter again once and clears the flag. BaseActivity.instance must be non-null here.
            if (BaseActivity.instance.isFromBrandDetail){
                BaseActivity.instance.isFromBrandDetail=false;
                rvProducts.setAdapter(productAdapter);
            }
        }

    }

    /**
     * counter is the offset into the result set, and only the first page shows a dialog. The
     * subCategoryId parameter shadows the field. Routing: a screen goes to getScreenProducts.
     * Otherwise, sub-category 0 with brand 0 goes to the all-products or category endpoint, and
     * anything else goes to the brand endpoint with page size 10. For example, sub-category 5 and
     * brand 0 calls getProductsByBrandRetailer(5, retailer, time, 10, counter, 0).
     */
    private void allProductsAPI(final int counter, boolean isShowDialog,int subCategoryId) {
        // The retailer id taken here is stored in the field, so later pages reuse it.
        if (retailerId==0){
            retailerId = DatabaseManager.getSelectedRetailerId();
        }
        if(isShowDialog) serviceHelper.showDialog(getContext());
        MyCallback myCallback = new MyCallback<ProductsResponse>() {
            @Override
            public void onSuccess(ProductsResponse response) {
                serviceHelper.dismiss();
                allProductObject = response.getData();
                populateProductsList(0,0,0);
            }

            @Override
            public void onFail(ElErrorModel error) {
                serviceHelper.dismiss();
                functionHelper.showShortToast(error.getFormattedErrorMsg());
            }
        };

        if (screen == null) {
            Retailer retailer = DatabaseManager.getSelectedRetailer();
            // Each non-screen request also sends the selected slot's estimated delivery time for
            // the current retailer, taken from SessionManager.
            long selectedTime = SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer);
            if (subCategoryId ==0 && brandId ==0){
                if (categoryID == 0) {
                    RestClientManager.Companion.getInstance(getContext()).getProductsAll(this.retailerId, selectedTime, counter, myCallback);
                } else {
                    RestClientManager.Companion.getInstance(getContext()).getProductsAllOfCategories(this.retailerId, selectedTime, counter, categoryID, myCallback);
                }
            }else{
                RestClientManager.Companion.getInstance(getContext()).getProductsByBrandRetailer(subCategoryId,retailerId,selectedTime,10,counter,brandId,myCallback);

            }

        } else {
            RestClientManager.Companion.getInstance(getContext()).getScreenProducts(screen.getId(), counter, new MyCallback<ScreenProductsResponse>() {
                @Override
                public void onSuccess(ScreenProductsResponse response) {
                    serviceHelper.dismiss();
                    allProductObject = response.getScreenProductsData().getListProducts();
                    populateProductsList(0,0,0);
                }

                @Override
                public void onFail(ElErrorModel error) {
                    serviceHelper.dismiss();
                    functionHelper.showShortToast(error.getFormattedErrorMsg());
                }
            });
        }

    }

    /**
     * Holds this fragment only when onResume assigns it, that is, outside brand mode or when
     * coming from a banner.
     */
    public ProductsFragInterface iProductsFrag;


    @Override
    public void onClick(View v) {
        // Only the toggle icon is handled. Any other clicked view is ignored.
        switch (v.getId()) {
            case R.id.ivToggleAdapter:
                // 53: toggle between grid and list product layout
                ((Home) getActivity()).onHandle(53);
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(ProductModel item, View view) {
        // The add button, the add-to-cart text and the whole row container all add one unit, the
        // minus removes one, and the not-available overlay opens alternatives.
        switch (view.getId()) {
            case R.id.imgAdd:
            case R.id.txtAddCart:
            case R.id.llContainer:
                addProduct(view, item);
                break;

            case R.id.imgSub:
                removeItem(item);
                break;
            case R.id.clItemNotAvail:
                // The product goes through a Gson JSON round trip to become the other module's
                // ProductModel type, so only fields whose JSON names match carry over.
                startActivity(AlternateProductActivity.newInstance(getActivity(),new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(item), com.ixtatro.shoppercore.model.products.ProductModel.class)));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(UserAddress item) {

    }

    @Override
    public void onItemClick(SearchProductModel item, View v) {

    }


    private void addProduct(final View imageView, ProductModel productModel) {
        AppUtils.getInstance().hideKeyboard(getActivity());
        addItem(productModel);
    }


    private void addItem(ProductModel productModel) {
        MyApplication.getInstance().trackProductQuickAddAction();
        // The row position is found with ProductModel.equals. productAdapter must already exist,
        // which means at least one page has loaded.
        int pos = listProductModel.indexOf(productModel);
        BasketManager.addItem(productModel);
        productAdapter.notifyItemChanged(pos);
    }

    /**
     * Mirrors addItem. BasketManager removes the product, then only that row is redrawn.
     */
    private void removeItem(ProductModel productModel) {
        int pos = listProductModel.indexOf(productModel);
        BasketManager.removeItem(productModel);
        productAdapter.notifyItemChanged(pos);
    }

    /**
     * Zeroes the quantity of the first product with a matching id. It then refreshes the row found
     * by equals on the argument, which may differ from the id match.
     */
    public void removeBasketCount(ProductModel productModel) {
        if (listProductModel != null) {
            for (ProductModel model : listProductModel) {
                if (productModel.getId() == model.getId()) {
                    model.setQuantity(0);
                    break;
                }
            }
        }
        int position = listProductModel.indexOf(productModel);
        productAdapter.notifyItemChanged(position);
    }

    /**
     * Copies the quantity to every product with a matching id, not just the first, then redraws
     * the whole grid.
     */
    public void updateBasketCount(ProductModel productModel) {
        if (listProductModel != null) {
            for (ProductModel model : listProductModel) {
                if (productModel.getId() == model.getId()) {
                    model.setQuantity(productModel.getQuantity());
                }
            }
        }
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies quantities by id from the given list onto the held products, checking every pair. It
     * does not notify the adapter.
     */
    public void addItemAfterCartDialog(List<ProductModel> list) {
        if (listProductModel == null) return;

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (ProductModel model : listProductModel) {
                    if (list.get(i).getId() == model.getId()) {
                        model.setQuantity(list.get(i).getQuantity());
                    }
                }
            }
        }
    }


    /**
     * Clears the whole basket first. Only for the add button ids does it then add the product held
     * by the error dialog.
     */
    @Override
    public void onButtonClick(int Id) {
        BasketManager.clearItems();
        if (Id == R.id.imgAdd || Id == R.id.llContainer || Id == R.id.txtAddCart) {
            addItem(errorBasketAdd.getProduct());
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_all_products;
    }

    /**
     * Does nothing when the fragment is detached. The banner is fetched only when the
     * subCategoryId field is positive. The list is cleared and redrawn empty, then the first page
     * for the given sub-category loads with a dialog.
     */
    @Override
    public void fragmentBecameVisible(RetailerSubCategories retailerSubCategory) {
        if(this.getActivity() == null) {
            return;
        }
        if (this.subCategoryId>0) {
            getBanner();
        }
        listProductModel.clear();
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
        this.allProductsAPI(0, true,retailerSubCategory.getId());
    }

    @Override
    public void newProductsList(ArrayList<ProductModel> updateListProductModel) {
        // Merges only when both lists are non-empty and their first items share retailer, category
        // and sub-category. contains relies on ProductModel.equals. Any other non-empty list
        // replaces the held products.
        if (listProductModel != null && listProductModel.size() > 0 && updateListProductModel != null && updateListProductModel.size() > 0
                && listProductModel.get(0).getRetailerId() == updateListProductModel.get(0).getRetailerId()
                && listProductModel.get(0).getCategoryID() == updateListProductModel.get(0).getCategoryID()
                && listProductModel.get(0).getSubCategoryID() == updateListProductModel.get(0).getSubCategoryID()) {
            for (ProductModel newProduct : updateListProductModel) {
                if (!listProductModel.contains(newProduct))
                    listProductModel.add(newProduct);
            }

            populateProductsList(updateListProductModel.get(0).getCategoryID(), updateListProductModel.get(0).getSubCategoryID(), updateListProductModel.get(0).getRetailerId());
        } else {
            if (updateListProductModel != null && updateListProductModel.size() > 0) {
                // Clears the held list rather than replacing it, so the adapter keeps pointing at
                // the same list object. The pushed list is then staged and appended.
                listProductModel.clear();
                allProductObject = updateListProductModel;
                populateProductsList(updateListProductModel.get(0).getCategoryID(), updateListProductModel.get(0).getSubCategoryID(), updateListProductModel.get(0).getRetailerId());
            }
        }
    }

    /**
     * Brand lists pushed through the interface are ignored.
     */
    @Override
    public void newBrandsList(ArrayList<BrandProducts> listBrandProducts) {

    }

    /**
     * Redraws only the first row whose product id matches the event. Nothing happens when no row
     * matches or the adapter is not yet created.
     */
    @Subscribe
    public void onCartUpdate(OnCartUpdate cartUpdate) {
        if (listProductModel == null) return;
        int index = -1;
        for (int i = 0; i < listProductModel.size(); i++) {
            if (listProductModel.get(i).getId() == cartUpdate.getProductId()) {
                index = i;
                break;
            }
        }
        if (productAdapter != null && index != -1) {
            productAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Each time the fragment becomes visible to the user it posts a ToggleAdapterIconRequest with
     * both flags false. No event is posted when it is hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            BusProvider.getInstance().getEventBus().post(new ToggleAdapterIconRequest(false,false));
        }
    }

    @Override
    public void handlePopupBack() {

    }

    /**
     * Fetches banners for the subCategoryId field and shows the first one after sorting with the
     * sub-category comparator. An empty result hides the view, and a failure leaves it as it was
     * (hidden from onViewCreated).
     */
    private void getBanner() {
        RestClientManager.Companion.getInstance(getContext()).getSubCatBanner(subCategoryId, new MyCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse userResponse) {
                if (!userResponse.getBannerList().isEmpty()) {
                    bannerView.setVisibility(View.VISIBLE);
                    List bannerAbsList = userResponse.getBannerList();
                    Collections.sort(bannerAbsList,new BannerGroupComparatorForSubCategory());
                    // The list is a raw List, so the first element is cast to BannerAbs, and the
                    // banner is made non-clickable.
                    bannerView.setBanner((BannerAbs) bannerAbsList.get(0));
                    bannerView.setClickable(false);
                } else {
                    bannerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(ElErrorModel error) {
            }
        });
    }


    /** Drops repeated products from list, the way ViewProductList does (through a TreeSet with ProductComparator). */
    private static void removeDuplicates(ArrayList<ProductModel> list) {
        // The TreeSet treats products that compare as 0 as one and keeps the first one added. The
        // list comes back in comparator order, not arrival order. Clearing and refilling keep the
        // same list object the adapter holds.
        java.util.Set<ProductModel> set = new java.util.TreeSet<>(new com.velrivik.shopper.utils.comparator.ProductComparator());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }
}
