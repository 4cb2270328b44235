/*
 * Shows a titled horizontal row of products, with a skeleton row on screen until data arrives. A
 * caller passes a type code and a HomeItem to setDataTypeAndValue, which creates the inner
 * ProductListContentManager once and has it request products for that code. The shared callback
 * removes duplicates, moves unavailable products to the end, caches the list in SessionManager
 * under the item title and binds it to a ProductAdapter. An empty result or a failed request hides
 * the whole view. While attached to a window, the view listens on the event bus for cart updates
 * and refreshes the matching row.
 */
package com.velrivik.shopper.ui.custom;

import com.google.gson.Gson;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.OnCartUpdate;
import com.velrivik.shopper.bus.event.ShowPg18SnackBar;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.interfaces.OnItemClickListener;
import com.velrivik.shopper.interfaces.OnViewMoreClickListener;
import com.velrivik.shopper.model.HomeItem;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.products.TopProductsResponse;
import com.velrivik.shopper.model.search.SearchProductModel;
import com.velrivik.shopper.model.search.SearchWrapper;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.velrivik.shopper.ui.adapter.MySkeletonAdapter;
import com.velrivik.shopper.ui.adapter.ProductAdapter;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.OrderUtils;
import com.velrivik.shopper.utils.comparator.ProductComparator;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

public class ViewProductList extends LinearLayout {

    private TextView title;
    private RecyclerView recyclerView;
    private View parentView;
    private RecyclerView recyclerViewShimmer;

    /**
     * Must be set before the view-all container is tapped, because its click handler calls this
     * listener without a null check.
     */
    private OnViewMoreClickListener onViewMoreClickListener;
    View viewMoreContainer;

    /**
     * Created by the first setDataTypeAndValue call and reused after that, so getProductList and
     * cart updates depend on that call having happened.
     */
    private ProductListContentManager contentManager;

    public ViewProductList(Context context) {
        super(context);
        initialize();
    }

    public ViewProductList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public ViewProductList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        // Inflated with a null root, so the layout root's own params are not applied; the
        // match-parent width and wrap-content height set next take their place.
        View view = inflate(getContext(), R.layout.product_list_layout, null);
        parentView = view;
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(view);

        recyclerViewShimmer = view.findViewById(R.id.recyclerViewShimmer);
        recyclerViewShimmer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The skeleton row is filled while the view is being built, so a placeholder shows before
        // any request; populateData hides it later.
        startShimmer();
        parentView = this.findViewById(R.id.parentLayout);
        title = view.findViewById(R.id.title_text_view);
        viewMoreContainer = view.findViewById(R.id.ll_view_more);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }


    public TextView getTitle() {
        return title;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setTitle(String titleString) {
        title.setText(titleString);
        // Gives the view-all control an accessibility label built from the title, e.g. "Deals"
        // becomes "Deals view-all".
        viewMoreContainer.setContentDescription(titleString + " view-all");
    }

    /**
     * Owns the product list for one strip: it picks the request from the type code, processes the
     * response and binds the result to the adapter.
     */
    class ProductListContentManager {
        public static final String TAG = "ProductListContentManager";
        private Integer dataType;
        private Object dataValue;
        private HomeItem item;

        private ArrayList<ProductModel> contentList = new ArrayList<>();

        private RecyclerView recyclerView = getRecyclerView();
        private ProductAdapter productAdapter;

        public ProductListContentManager() {
        }

        /**
         * TreeSet.add keeps the first of any products the comparator treats as equal, and the list
         * keeps response order.
         */
        private void removeDuplicates(){
            Set set = new TreeSet(new ProductComparator());
            set.addAll(contentList);
            contentList.clear();
            // The list is refilled in the set's iteration order, so after this step the products
            // are in ProductComparator order, not in the order the response gave them.
            contentList.addAll(set);
        }

        private MyCallback<SearchWrapper> searchResponseMyCallback;
        /**
         * Every request method below passes this one callback, so each endpoint's result goes
         * through the same processSuccess path.
         */
        private MyCallback<TopProductsResponse> productsResponseMyCallback = new MyCallback<TopProductsResponse>() {
            @Override
            public void onSuccess(TopProductsResponse response) {
                ArrayList<ProductModel> productList = response.getProductList();
                processSuccess(productList);
            }

            @Override
            public void onFail(ElErrorModel error) {
                LogUtil.info(TAG, error.getFormattedErrorMsg());
                // A failed request hides the strip instead of leaving the skeleton row on screen.
                removeThisView();
            }
        };

        private void removeThisView() {
            setVisibility(GONE);
        }

        /**
         * Also called from AlgoliaProductCallback. The steps run in this order: replace the list,
         * drop duplicates under the comparator, push unavailable products to the end, cache the
         * processed list, then bind. item must already be set by setDataTypeAndValue, because its
         * title is the cache key.
         */
        final void processSuccess(ArrayList<ProductModel> productList) {
            contentList.clear();
            contentList.addAll(productList);
            removeDuplicates();
            sortNAProducts();
            SessionManager.getInstance().putProductList(item.getTitle(),contentList);
            populateData();
            // populateData still runs on an empty list, so the skeleton row is hidden before the
            // strip itself is hidden.
            if(contentList.isEmpty()){
               removeThisView();
            }
        }

        private void populateData() {
            // The adapter and its click listener are built only once; later results just trigger a
            // full refresh of the same adapter.
            if(null == productAdapter){
                OnItemClickListener onItemClickListener = new OnItemClickListener() {
                    @Override
                    public void onItemClick(ProductModel item, View view) {
                        switch (view.getId()) {
                            case R.id.imgAdd:
                            case R.id.txtAddCart:
                            case R.id.llContainer:
                                // For products flagged isProductPg18, a ShowPg18SnackBar event is
                                // posted; the product is added to the order in either case.
                                if (item.isProductPg18()) {
                                    BusProvider.getInstance().getEventBus().post(new ShowPg18SnackBar(item));
                                }
                                OrderUtils.addProduct(getContext(), item, view);
                                break;
                            case R.id.imgSub:
                                BasketManager.removeItem(item);
                                break;
                            case R.id.clItemNotAvail:
                                // Gson writes the product to JSON and parses it back as the
                                // shoppercore ProductModel, copying the fields whose JSON names
                                // match, because AlternateProductActivity.newInstance takes that
                                // type.
                                Intent productIntent = AlternateProductActivity.newInstance(getContext(), new Gson().fromJson(new Gson().toJson(item), com.ixtatro.shoppercore.model.products.ProductModel.class));
                                getContext().startActivity(productIntent);
                                break;
                        }
                        // Every click ends in a full adapter refresh, whatever its view id.
                        productAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemClick(SearchProductModel searchProductModel, View view) {

                    }

                    @Override
                    public void onItemClick(UserAddress userLocationModel) {

                    }
                };
                 productAdapter = new ProductAdapter(getContext(), onItemClickListener, contentList, this.getClass().getName(), false);
                AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                recyclerView.setAdapter(productAdapter);
            }else{
                productAdapter.notifyDataSetChanged();
            }

            // The view-all listener is attached again on each non-empty bind, so it passes the
            // current item and list.
            if(!contentManager.contentList.isEmpty()) {
                setVisibility(VISIBLE);
                findViewById(R.id.ll_view_more).setVisibility(VISIBLE);
                setTitle(item.getTitle());

                viewMoreContainer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onViewMoreClickListener.onViewMoreClicked(item, getProductList());
                    }
                });
            }

            stopShimmer();
        }

        /**
         * dataValue is cast to HomeItem, so any other type throws ClassCastException; the outer
         * method only passes a HomeItem. The item title is the SessionManager key that
         * processSuccess writes to later.
         */
        void setDataTypeAndValue(int dataType, Object dataValue) {
            this.dataType = dataType;
            this.dataValue = dataValue;
            this.item = (HomeItem) dataValue;

            ArrayList<ProductModel> cachedContentList = SessionManager.getInstance().getProductList(item.getTitle());
            contentList = cachedContentList == null?contentList:cachedContentList;

            contentList.clear();

            if (contentList.isEmpty()) {
                startShimmer();
                requestDataForList();
            } else {
                populateData();
            }
        }

        private void requestDataForList() {

            // Each listed type code picks one endpoint; code 3 and any unlisted code both use top
            // selling.
            switch (dataType) {
                case 7:
                    requestCartItems();
                    break;
                case 4:
                    requestTrending();
                    break;
                case 3:
                    requestTopSelling();
                    break;
                case 5:
                    requestFeatured();
                    break;
                case 6:
                    requestCategoryTopSelling();
                    break;
                default:
                    requestTopSelling();
                    break;
            }
        }

        private void requestTopSelling() {
            // The response goes to processSuccess, or on failure the strip is hidden.
            RestClientManager.Companion.getInstance(getContext()).getTopSelling(0,0, productsResponseMyCallback);
        }

        private void requestTrending() {
            RestClientManager.Companion.getInstance(getContext()).getTrending(0, productsResponseMyCallback);
        }

        private void requestCategoryTopSelling() {
            HomeItem dataValue = (HomeItem) this.dataValue;
            // Requires the HomeItem's data to be a RetailerSubCategories; its id goes in the first
            // argument, where plain top selling passes 0.
            RestClientManager.Companion.getInstance(getContext()).getTopSelling(((RetailerSubCategories) dataValue.getData()).getId(),0, productsResponseMyCallback);
        }

        private void requestFeatured() {
            RestClientManager.Companion.getInstance(getContext()).getFeatured(0, productsResponseMyCallback);
        }

        private void requestCartItems() {
            RestClientManager.Companion.getInstance(getContext()).getTopCartItems(0, productsResponseMyCallback);
        }

        /**
         * Walks backward from the end, so removing index i and appending the item never skips an
         * unvisited element. Available products keep their order, and unavailable ones end up last
         * in reverse order; e.g. A(n/a), B, C(n/a), D becomes B, D, C, A.
         */
        private void sortNAProducts() {
            for (int i = contentList.size() - 1; i >= 0; i--) {
                if (!contentList.get(i).isPublishAvailable()) {
                    ProductModel item = contentList.remove(i);
                    contentList.add(item);
                }
            }
        }

        public ProductAdapter getProductAdapter() {
            return productAdapter;
        }
    }

    public void setDataTypeAndValue(int dataType, HomeItem item) {
        if(contentManager == null)
            contentManager = new ProductListContentManager();
        contentManager.setDataTypeAndValue(dataType, item);
    }

    public void setOnViewMoreClickListener(OnViewMoreClickListener onViewMoreClickListener) {
        this.onViewMoreClickListener = onViewMoreClickListener;
    }

    public ArrayList<ProductModel> getProductList(){
        // Returns the manager's own list object; throws NullPointerException if
        // setDataTypeAndValue has not been called yet.
        return contentManager.contentList;
    }

    /**
     * Only replaces the skeleton adapter and does not change visibility, so once stopShimmer has
     * set GONE the skeleton row stays hidden.
     */
    private void startShimmer() {
        MySkeletonAdapter mySkeletonAdapter = new MySkeletonAdapter();
        recyclerViewShimmer.setAdapter(mySkeletonAdapter);
    }
    private void stopShimmer() {
        recyclerViewShimmer.setVisibility(GONE);
    }

    @Subscribe
    public void onCartUpdate(OnCartUpdate onCartUpdate){
        if(contentManager != null){
            ProductAdapter productAdapter = contentManager.getProductAdapter();
            ArrayList<ProductModel> products = contentManager.contentList;
            int index = -1;
            for(int i= 0; i<products.size(); i++){
                ProductModel item = products.get(i);
                if(item.getId() == onCartUpdate.getProductId()){
                    index = i;
                    break;
                }
            }
            // Nothing is refreshed if there is no adapter yet or the product is not in this strip.
            if(productAdapter != null && index != -1) {
                int finalIndex = index;
                new Handler(Looper.getMainLooper()).post(() -> productAdapter.notifyItemChanged(finalIndex));
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so the bus stops referencing the
        // view once it leaves the window.
        BusProvider.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.getInstance().getEventBus().unregister(this);
    }
}
