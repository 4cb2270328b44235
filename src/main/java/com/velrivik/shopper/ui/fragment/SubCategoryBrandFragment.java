/*
 * Shows the products of one sub-category of a retailer, either grouped by brand in a vertical list
 * or flattened into a two-column grid, and loads more pages as the user scrolls. When the fragment
 * becomes visible it asks for a banner and the first page of brand groups. Each response is
 * appended to listBrandProducts, and on the first page a banner group is put at index 0.
 * setRecyclerView then builds or refreshes the adapter for the current mode. The mode is read from
 * SessionManager when the page becomes visible and is switched by ToggleAdapterRequest events on
 * the Otto bus. Taps in the grid add products to or remove them from the basket, then refresh that
 * one row.
 */
package com.velrivik.shopper.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.bus.event.ToggleAdapterIconRequest;
import com.velrivik.shopper.bus.event.ToggleAdapterRequest;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.dialogs.ErrorBasketAdd;
import com.velrivik.shopper.interfaces.OnItemClickListener;
import com.velrivik.shopper.interfaces.ProductsFragInterface;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.banner.Banner;
import com.velrivik.shopper.model.banner.BannerResponse;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.products.brandProducts.BrandProducts;
import com.velrivik.shopper.model.products.brandProducts.BrandProductsResponse;
import com.velrivik.shopper.model.search.SearchProductModel;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.adapter.ProductAdapter;
import com.velrivik.shopper.ui.adapter.RvBrandsProductAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener;
import com.velrivik.shopper.utils.LogUtil;
import com.ixtatro.shoppercore.utils.comparator.BannerGroupComparatorForSubCategory;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SubCategoryBrandFragment extends BaseFragment implements ProductsFragInterface, OnItemClickListener, ErrorBasketAdd.MyOnClickListener {

    /**
     * Argument keys written by newInstance and read back in onCreate; the three ids are stored as
     * strings and parsed to int there.
     */
    public static final String SUB_CATEGORY_ID = "SUB_CATEGORY_ID";
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String RETAILER_ID = "RETAILER_ID";
    public static final String RETAILER_IMAGE = "RETAILER_IMAGE";
    public static final String BUNDLE_DATA = "BUNDLE_DATA";
    public static final String FRAGMENT_POSITION = "FRAGMENT_POSITION";
    /**
     * Set in onCreate and cleared in onDestroy, so it refers to the most recently created
     * fragment, or null after that fragment is destroyed.
     */
    public static SubCategoryBrandFragment instance;
    private RvBrandsProductAdapter adapter;
    private ProductAdapter ungroupedAdapter;
    /**
     * True shows the flat grid backed by listProducts; false shows the brand groups backed by
     * listBrandProducts.
     */
    private boolean isUngrouped = false;
    private RecyclerView rvBrandsProducts;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private int retailerId = 0;
    private int categoryID = 0;
    private int subCategoryID = 0;
    public ProductsFragInterface iProductsFrag;
    private int fragmentPosition = 0;
    private ProgressBar progressBar;
    /**
     * Holds every page fetched so far, in arrival order; index 0 may be a banner-only group added
     * by addBannerToGroupedList.
     */
    private ArrayList<BrandProducts> listBrandProducts = new ArrayList<>();
    /**
     * Rebuilt from listBrandProducts each time the ungrouped mode is drawn.
     */
    private ArrayList<ProductModel> listProducts = new ArrayList<>();
    /**
     * Page size sent as the limit; the matching offset counts brand groups already held, not
     * products.
     */
    private static final int LIMIT = 5;
    private Banner banner;
    private ErrorBasketAdd errorBasketAdd;
    private String subCatName;

    /**
     * onCreate parses each id string with Integer.parseInt, so a value that is not a decimal
     * integer throws NumberFormatException there. The nested args bundle is passed on untouched to
     * RvBrandsProductAdapter.
     */
    public static SubCategoryBrandFragment newInstance(String subCatName, String subCategoryId, String categoryId, String retailerId, String retailerImage, Bundle args, int currentSubCategoryFragment) {
        SubCategoryBrandFragment instance = new SubCategoryBrandFragment();
        Bundle arg = new Bundle();
        arg.putString(SUB_CATEGORY_ID, subCategoryId);
        arg.putString(CATEGORY_ID, categoryId);
        arg.putString(RETAILER_ID, retailerId);
        arg.putString(RETAILER_IMAGE, retailerImage);
        arg.putBundle(BUNDLE_DATA, args);
        arg.putInt(FRAGMENT_POSITION, currentSubCategoryFragment);
        arg.putString("name", subCatName);
        instance.setArguments(arg);
        return instance;
    }



    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_sub_category_brand;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTrackingEnable= false;
        this.instance = this;
        subCategoryID = Integer.parseInt((String) getArguments().get(SUB_CATEGORY_ID));
        retailerId = Integer.parseInt((String) getArguments().get(RETAILER_ID));
        categoryID = Integer.parseInt((String) getArguments().get(CATEGORY_ID));
        fragmentPosition = getArguments().getInt(FRAGMENT_POSITION);
        subCatName = getArguments().getString("name");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    private void init(View view) {
        rvBrandsProducts = view.findViewById(R.id.rvBrandsProducts);
        progressBar = view.findViewById(R.id.brandsProdProgressBar);

    }

    @Override
    public void onResume() {
        super.onResume();
        ((Home) getActivity()).showCart();
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.VISIBLE, View.GONE));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void fragmentBecameVisible(RetailerSubCategories category) {
        // This callback can arrive before the view exists; returning early avoids touching
        // rvBrandsProducts and progressBar before init has set them.
        if(getView() == null){
            return;
        }

        // Runs alongside the product request; the banner is inserted only if this request finishes
        // before the first page's onSuccess runs with offset 0.
        getBanner();

        // The first showing loads from offset 0 with the blocking dialog; later showings redraw
        // the groups already held without a new request.
        if (listBrandProducts.isEmpty()) {
            allProductsAPI(0, true);
        } else {
            setRecyclerView();
        }
    }

    private void setRecyclerView() {

        // Flattens the groups and uses a two-column grid; the grouped adapter is set to null, so
        // switching back later builds a new one over the same list.
        if (isUngrouped) {
            initUngroupedProductsList(listBrandProducts);
            if (ungroupedAdapter == null) {
                rvBrandsProducts.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                adapter = null;
                ungroupedAdapter = new ProductAdapter(getActivity(), this, listProducts, SubCategoryBrandFragment.class.getSimpleName(),true);
                rvBrandsProducts.setAdapter(ungroupedAdapter);
            } else {
                // If the adapter still exists but the RecyclerView holds none, it is reattached
                // with a new layout manager instead of being rebuilt.
                if (rvBrandsProducts.getAdapter() == null) {
                    rvBrandsProducts.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    rvBrandsProducts.setAdapter(ungroupedAdapter);
                } else {
                    ungroupedAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (adapter == null) {
                rvBrandsProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
                ungroupedAdapter = null;
                adapter = new RvBrandsProductAdapter(this, listBrandProducts, getArguments().getBundle(BUNDLE_DATA), categoryID, subCategoryID, retailerId, mCallback);
                rvBrandsProducts.setAdapter(adapter);
            } else {
                if (rvBrandsProducts.getAdapter() == null) {
                    rvBrandsProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvBrandsProducts.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // Removes the previous listener so only one onLoadMore fires per scroll. A new listener is
        // needed each time because the layout manager may have been replaced above.
        if (endlessRecyclerViewScrollListener != null)
            rvBrandsProducts.removeOnScrollListener(endlessRecyclerViewScrollListener);

        // The cast also works in grid mode, because GridLayoutManager extends LinearLayoutManager.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) rvBrandsProducts.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                LogUtil.debug("BRAND_API", "calling for page : " + page + " itemCount: " + listBrandProducts.size());
                // The banner group does not come from the server, so it is left out of the offset.
                // For example, 6 held groups with a banner at index 0 give an offset of 5.
                int heldGroups = listBrandProducts.size();
                if (!listBrandProducts.isEmpty() && listBrandProducts.get(0).getBanner() != null)
                    heldGroups--;
                allProductsAPI(heldGroups, false);
            }
        };
        rvBrandsProducts.addOnScrollListener(endlessRecyclerViewScrollListener);

    }

    //region ungrouped
    private void initUngroupedProductsList(ArrayList<BrandProducts> listBrandProducts) {
        // Clearing keeps the same list object that ungroupedAdapter was built with, so
        // notifyDataSetChanged shows the new contents.
        if (listProducts != null)
            listProducts.clear();
        else
            listProducts = new ArrayList<>();

        Iterator<BrandProducts> iterator = listBrandProducts.iterator();
        while (iterator.hasNext()) {
            BrandProducts brandProducts = iterator.next();
            // Banner-only groups carry no products and are skipped.
            if (brandProducts.getBanner() == null)
                listProducts.addAll(brandProducts.getBrandProducts());
        }
    }
    //endregion

    // region API or adapter calling methods
    private void allProductsAPI(final int offset, boolean showAnimation) {
        BaseActivity.instance.isFromBrandDetail = false;
        final int brandId = 0;
        // Only the first load shows the full dialog; paging shows only the inline progress bar.
        if (showAnimation)
            serviceHelper.showDialog(getContext());
        progressBar.setVisibility(View.VISIBLE);
        MyCallback mCallback = new MyCallback<BrandProductsResponse>() {
            @Override
            public void onSuccess(final BrandProductsResponse brandProductsResponse) {

                // Appends the page to the groups already held. A banner is added only when this
                // was the first page and getBanner has already stored one.
                listBrandProducts.addAll(brandProductsResponse.getData());
                if (offset == 0 && banner != null)
                    addBannerToGroupedList();
                setRecyclerView();
                serviceHelper.dismiss();
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFail(final ElErrorModel error) {
                serviceHelper.dismiss();
                functionHelper.showShortToast(error.getFormattedErrorMsg());
                progressBar.setVisibility(View.INVISIBLE);
            }
        };
        Retailer selectedRetailer = DatabaseManager.getSelectedRetailer();
        // The estimated delivery time of the selected slot for the selected retailer is sent with
        // every page request.
        long deliveryTimeEstimatedOfGroceryOnly = SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(selectedRetailer);
        RestClientManager.Companion.getInstance(getActivity()).getProductsByBrand(subCategoryID,retailerId,deliveryTimeEstimatedOfGroceryOnly, LIMIT, offset, brandId , mCallback);
    }
    //endregion


    @Override
    public void newProductsList(ArrayList<ProductModel> listProductModel) {

    }

    @Override
    public void onItemClick(SearchProductModel item, View view) {

    }

    @Override
    public void onItemClick(UserAddress item) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //view pager passes this method before onCreate method so final to get value in fragment
            if (subCategoryID == 0) {
                // setUserVisibleHint can arrive before onCreate has parsed the id, so it is parsed
                // here as well.
                subCategoryID = Integer.parseInt(getArguments().getString(SUB_CATEGORY_ID));
            }

            // The mode is stored per sub-category. Posting ToggleAdapterIconRequest lets the
            // toolbar icon show the mode of the page now visible.
            isUngrouped = SessionManager.getInstance().getSelectedFragment(subCategoryID);
            BusProvider.getInstance().getEventBus().post(new ToggleAdapterIconRequest(true, isUngrouped));
        }

    }

    @Override
    public void newBrandsList(ArrayList<BrandProducts> listBrandProductModel) {

    }

    @Subscribe
    public void toggleAdapter(ToggleAdapterRequest toggleAdapterRequest) {
        // Every registered page receives the event, so only the page whose sub-category id matches
        // changes mode.
        if (toggleAdapterRequest.getSubCategoryId() == subCategoryID) {
            isUngrouped = toggleAdapterRequest.isUngrouped();
            setRecyclerView();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach means toggleAdapter receives events only
        // while the fragment is attached.
        BusProvider.getInstance().getEventBus().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        BusProvider.getInstance().getEventBus().unregister(this);
    }

    @Override
    public void onItemClick(ProductModel item, View view) {
        // Dispatches on the id of the tapped child view; ids that are not listed are ignored.
        switch (view.getId()) {

            case R.id.txtAddCart:
            case R.id.llContainer:
            case R.id.imgAdd:
                addProduct(view, item);
                break;

            case R.id.imgSub:
                removeItem(item);
                break;

            case R.id.clItemNotAvail:
                // Converts this app's ProductModel to the shoppercore ProductModel through a Gson
                // JSON round trip, so fields carry over by matching JSON names.
                startActivity(AlternateProductActivity.newInstance(getActivity(),new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(item), com.ixtatro.shoppercore.model.products.ProductModel.class)));
                break;
        }
    }

    private void addItem(ProductModel item) {
        MyApplication.getInstance().trackProductQuickAddAction();
        // Relies on ungroupedAdapter, which is non-null only in ungrouped mode. indexOf finds the
        // row by ProductModel.equals so that only that row is redrawn.
        int position = listProducts.indexOf(item);
        BasketManager.addItem(item);
        ungroupedAdapter.notifyItemChanged(position);
    }

    private void removeItem(ProductModel item) {

        int position = listProducts.indexOf(item);
        BasketManager.removeItem(item);
        ungroupedAdapter.notifyItemChanged(position);
    }



    private void addProduct(View view, ProductModel item) {
        AppUtils.getInstance().hideKeyboard(getActivity());
        ProductModel mModelProductStaff = new ProductModel();
        addItem(item);
    }

    @Override
    public void onButtonClick(int buttonId) {
        // Empties the whole basket before adding, so the dialog's product ends up as the only
        // item.
        BasketManager.clearItems();
        switch (buttonId) {
            case R.id.txtAddCart:
            case R.id.llContainer:
            case R.id.imgAdd:
                addItem(errorBasketAdd.getProduct());
                break;


        }
    }

    private void getBanner() {
        RestClientManager.Companion.getInstance(getContext()).getSubCatBanner(subCategoryID, new MyCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse data) {
                // An empty list leaves any previously stored banner in place.
                if (!data.getBannerList().isEmpty()) {
                    List<Banner> bannerList = data.getBannerList();
                    // Sorts by group in descending order and keeps the highest; for example,
                    // groups 1, 3 and 2 give the banner with group 3.
                    Collections.sort(bannerList, (o1, o2) -> Integer.compare(o2.getGroup(), o1.getGroup()));
                    banner = bannerList.get(0);
                }
            }

            @Override
            public void onFail(ElErrorModel error) {

            }
        });
    }

    private void addBannerToGroupedList() {
        // Inserts only into a non-empty list whose first entry is not already a banner, so
        // repeated calls never stack banners.
        if (!listBrandProducts.isEmpty() && listBrandProducts.get(0).getBanner() == null) {
            BrandProducts products = new BrandProducts();
            products.setBanner(banner);
            listBrandProducts.add(0,products);
        }
    }
}
