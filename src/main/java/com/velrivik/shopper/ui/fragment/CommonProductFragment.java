/*
 * Shows one paged product list in a two-column grid, choosing the server request and title from
 * the TYPE int in the argument bundle. onResume fetches the first page when no list exists yet.
 * The scroll listener then asks for more, using the number of items already held as the next
 * offset, until a page comes back empty. A single shared callback appends each page to
 * listProducts, which the adapter displays. Row taps add items to or remove them from the basket,
 * and cart events from the bus refresh the rows while the fragment is resumed.
 */
package com.velrivik.shopper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.Header;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.bus.event.OnCartUpdate;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.dialogs.ErrorBasketAdd;
import com.velrivik.shopper.interfaces.OnItemClickListener;
import com.velrivik.shopper.interfaces.ProductsFragInterface;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.products.TopProductsResponse;
import com.velrivik.shopper.model.products.brandProducts.BrandProductsResponse;
import com.velrivik.shopper.model.search.SearchProductModel;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.adapter.ProductAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class CommonProductFragment extends BaseFragment {

    private int retailerId = DatabaseManager.getSelectedRetailerId();
    private final static int LIMIT = 5;
    boolean isInProgress = false;
    /**
     * Cleared once the server returns an empty page; getProducts returns early while it is false,
     * so onReload must reset it before fetching.
     */
    private boolean hasNext = true;

    private ProgressBar progressBar;

    private String title;
    private boolean isFragmentSelected;
    public ProductsFragInterface iProductsFrag;
    private ProductAdapter adapter;
    private ArrayList<ProductModel> listProducts;
    private RecyclerView rvProducts;

    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private int type;
    public static final String TYPE="TYPE";
    public static final String LIST="LIST";
    public static final String BUNDLE_DATA="BUNDLE_DATA";
    public static final String FRAGMENT_POSITION="FRAGMENT_POSITION";

    public CommonProductFragment() {
    }

    /**
     * The caller's bundle is nested under BUNDLE_DATA. It must hold TYPE and may hold a
     * serializable product list under LIST.
     */
    public static CommonProductFragment newInstance(Bundle data) {
        CommonProductFragment frag = new CommonProductFragment();
        Bundle args = new Bundle();
        args.putBundle(BUNDLE_DATA, data);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_sub_category_brand;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setTitle reads the type that init stores, so init must run first. Both finish before
        // onResume posts the header text.
        init(view);
        setTitle();

    }

    private void init(View view) {
        Bundle bundle = getArguments().getBundle(BUNDLE_DATA);
        type=bundle.getInt(TYPE);
        rvProducts = (RecyclerView) view.findViewById(R.id.rvBrandsProducts);
        progressBar = (ProgressBar) view.findViewById(R.id.brandsProdProgressBar);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvProducts.setLayoutManager(gridLayoutManager);
        // An adapter that survives a recreated view keeps its list, so it is reattached instead of
        // rebuilt. A list passed in the arguments is shown directly and stops onResume from
        // fetching.
        if (adapter != null) {
            rvProducts.setAdapter(adapter);
            setRecyclerView();
        } else {
            listProducts=(ArrayList<ProductModel>) bundle.getSerializable(LIST);
            if (listProducts != null) setRecyclerView();
        }

        // Built once per view and reused for every page request.
        callback=new MyCallback<TopProductsResponse>() {
            @Override
            public void onSuccess(TopProductsResponse response) {

                // The list is created lazily so that the first page and a preloaded list follow
                // the same append path.
                if(listProducts==null){
                    listProducts=new ArrayList<>();
                }
                ArrayList<ProductModel> products=response.getProductList();

                // The adapter holds this same list object, so appending here is what makes new
                // rows appear after populateProductsList refreshes it.
                listProducts.addAll(products);

                populateProductsList();

                progressBar.setVisibility(View.INVISIBLE);
                // An empty page means there is nothing more to load
                hasNext = !products.isEmpty();
            }

            @Override
            public void onFail(ElErrorModel error) {
                // Resetting the flag lets a later onResume retry the first page if the list is
                // still null.
                isInProgress = false;
                serviceHelper.dismiss();
                functionHelper.showShortToast(error.getFormattedErrorMsg());
                progressBar.setVisibility(View.INVISIBLE);
                LogUtil.info(TAG,error.getFormattedErrorMsg());
            }
        };
    }
    private void writeToDatabase(BrandProductsResponse brandProductsResponse, int categoryId, int offset) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so cart events only arrive while the
        // fragment is resumed.
        BusProvider.getInstance().getEventBus().register(this);
        ((Home) getActivity()).showCart();

        final Header.Builder hb = new Header.Builder()
                .visibility(true)
                .back(true)
                .search(true)
                .addShoppingList(true)
                .storeChat(true)
                .title(false, "")
                .retailer(true)
                .animate(true)
                .slots(true, false);

        BusProvider.getInstance().getEventBus().post(hb.build());
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.VISIBLE));
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(0, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(title, false));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));
        // The first page is loaded only once. The blocking dialog appears only if the fragment is
        // currently visible to the user.
        if(listProducts==null && !isInProgress) {
            isInProgress = true;
            getProducts(0, getUserVisibleHint());
        }
        ((Home) getActivity()).reloadListener = this;
    }

    private void setRecyclerView() {
        // The list is handed to the adapter by reference, so clearing or appending to listProducts
        // changes what it shows after a notify.
        if (adapter == null) {
            adapter = new ProductAdapter(getContext(), new OnItemClickListener() {
                @Override
                public void onItemClick(ProductModel product, View view) {
                    switch (view.getId()) {
                        case R.id.txtAddCart:
                        case R.id.imgAdd:
                        case R.id.llContainer:
                            addProduct(product,view);
                            break;
                        case R.id.imgSub:
                            BasketManager.removeItem(product);
                            break;
                        case R.id.clItemNotAvail:
                            // The product is converted to the core library's ProductModel by a
                            // Gson round trip, so fields carry over by matching JSON names.
                            Intent intent = AlternateProductActivity.newInstance(getContext(), new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(product), com.ixtatro.shoppercore.model.products.ProductModel.class));
                            getContext().startActivity(intent);
                            break;
                    }
                    // Only the tapped row is redrawn after the basket change.
                    int adapterPos = listProducts.indexOf(product);
                    adapter.notifyItemChanged(adapterPos);
                }

                @Override
                public void onItemClick(UserAddress item) {

                }

                @Override
                public void onItemClick(SearchProductModel item, View view) {

                }
            }, listProducts, this.getClass().getName(), true);
            rvProducts.setAdapter(adapter);
        } else {
            if (isFragmentSelected) {
                rvProducts.setAdapter(adapter);
                isFragmentSelected = false;
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        // The old listener is removed because each call adds a fresh one, and stacked listeners
        // would each trigger page loads.
        if (endlessRecyclerViewScrollListener != null)
            rvProducts.removeOnScrollListener(endlessRecyclerViewScrollListener);
        // The cast works because GridLayoutManager extends LinearLayoutManager.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) rvProducts.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // The offset is the count already loaded: with 10 products held, the next request
                // is getProducts(10, false).
                int itemCount = 0;
                if (adapter != null && !listProducts.isEmpty()) {
                    itemCount=listProducts.size();
                    itemCount = listProducts.size();
                }

                if (!hasNext) return;

                if (hasNext) {
                    LogUtil.debug("BRAND_API", "calling for page : " + page + " itemCound: " + itemCount);
                    getProducts(itemCount, false);
                }
            }
        };
        rvProducts.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    private void addProduct(final ProductModel item, View view) {

        ProductModel product = BasketManager.getFirstProduct();

        // A guest whose basket already holds a product from another retailer must confirm before
        // anything is added. Logged-in users always add directly.
        if (!AppPreferences.isLogin() && product != null && DatabaseManager.getSelectedRetailerId() != product.getRetailerId()) {
            // The static flag stops a second dialog from opening while one is already showing.
            if (!BaseActivity.isClearBasketDialogOpen) {
                BaseActivity.isClearBasketDialogOpen = true;
                ErrorBasketAdd errorBasketAdd = new ErrorBasketAdd(getActivity(), new ErrorBasketAdd.MyOnClickListener() {
                    @Override
                    public void onButtonClick(int imageView) {
                        // The basket is cleared first, so after confirmation only items from the
                        // current retailer remain.
                        BasketManager.clearItems();
                        BasketManager.addItem(item);
                    }
                }, view.getId());

                errorBasketAdd.setProduct(item);
                errorBasketAdd.show();
            }
        } else {
            BasketManager.addItem(item);
        }
    }

    private void populateProductsList() {
        // Cleared on success here, mirroring onFail. The view is only touched while the fragment
        // is still attached to an activity.
        isInProgress = false;
        if (getActivity() != null) {
            setRecyclerView();
            serviceHelper.dismiss();
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        // The same list object is cleared rather than replaced, so the adapter stays bound to it.
        if (listProducts != null) listProducts.clear();
        hasNext = true;
        getProducts(0,true);
    }

    private void getProducts(final int offset, final boolean showDialog) {

        // This flag is cleared on every call, even when hasNext stops the request.
        BaseActivity.instance.isFromBrandDetail = false;

        if (!hasNext) return;

        if (showDialog && getUserVisibleHint()) {
            serviceHelper.showDialog(getContext());
        }

        progressBar.setVisibility(View.VISIBLE);
        // Types 3, 5, 4 and 7 each pick an endpoint and title; any other value sends no request.
        switch(type){
            case 3:
                title=AppUtils.getStringValue(R.string.top_selling);
                RestClientManager.Companion.getInstance(getActivity()).getTopSelling(0,offset,callback);
                break;
            case 5:
                title=AppUtils.getStringValue(R.string.featured_products);
                RestClientManager.Companion.getInstance(getActivity()).getFeatured(offset,callback);
                break;
            case 4:
                title=AppUtils.getStringValue(R.string.trending_near_you);
                RestClientManager.Companion.getInstance(getContext()).getTrending(offset,callback);
                break;
            case 7:
                title=AppUtils.getStringValue(R.string.previously_purchased_products);
                RestClientManager.Companion.getInstance(getActivity()).getTopCartItems(offset,callback);
                break;
        }

    }

    private MyCallback<TopProductsResponse> callback;

    /**
     * Sets the title without a network call, so the header text is ready before the first
     * response.
     */
    private void setTitle() {
        switch(type){
            case 3:
                title=AppUtils.getStringValue(R.string.top_selling);
                break;
            case 5:
                title=AppUtils.getStringValue(R.string.featured_products);
                break;
            case 4:
                title=AppUtils.getStringValue(R.string.trending_near_you);
                break;
            case 7:
                title=AppUtils.getStringValue(R.string.previously_purchased_products);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().getEventBus().unregister(this);
    }

    @Subscribe
    public void onCartUpdate(OnCartUpdate cartUpdate) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


}
