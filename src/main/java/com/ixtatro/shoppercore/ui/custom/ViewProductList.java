/*
 * A horizontal product carousel that shows a skeleton shimmer, loads products from a source chosen
 * by a numeric data type, and binds them to a ProductAdapter. Callers start it with
 * setDataTypeAndValue or setCustomLandingProducts. The inner ProductListContentManager either
 * reuses a list cached in SessionManager under the item title or makes a request. Each success
 * passes through processSuccess, which merges, dedupes, reorders, caches and binds the results.
 * The hasMoreResults flag, set by those callbacks, decides whether scrolling fetches another page.
 * While attached, the view listens on the Otto bus and refreshes the row of any product whose cart
 * quantity changed. It hides itself when a first load fails or returns no products.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.SharedHelpers;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.OnCartUpdate;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.eventLogging.EventTracker;
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.interfaces.OnItemClickListener;
import com.ixtatro.shoppercore.interfaces.OnViewMoreClickListener;
import com.ixtatro.shoppercore.model.CustomLandingComponentModel;
import com.ixtatro.shoppercore.model.HomeItem;
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.products.TopProductsResponse;
import com.ixtatro.shoppercore.model.search.SearchProductModel;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.ixtatro.shoppercore.ui.adapter.MySkeletonAdapter;
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter;
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.ixtatro.shoppercore.utils.OrderUtils;
import com.ixtatro.shoppercore.utils.comparator.ProductComparator;
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;

import java.util.ArrayList;
import java.util.Set;
import java.util.Timer;
import java.util.TreeSet;

/**
 * The view inflates its own layout, so it can be declared in XML or built in code through any of
 * the three constructors.
 */
public class ViewProductList extends LinearLayout {

    private View parentView;
    private View constraintLayoutParent;
    private RecyclerView recyclerViewShimmer;
    private RecyclerView recyclerView;
    private TextView title;
    View viewMoreContainer;

    private OnViewMoreClickListener onViewMoreClickListener;
    /**
     * Created on the first setDataTypeAndValue call, so getProductList and onCartUpdate depend on
     * that call having happened.
     */
    private ProductListContentManager contentManager;
    /**
     * Set by the load callbacks and by setCustomLandingProducts, and read by the endless scroll
     * listener, so paging only continues after a full page came back.
     */
    private boolean hasMoreResults = false;
    private Timer timer = new Timer();

    public ViewProductList(Context context) {
        super(context);
        initialize();
    }

    public ViewProductList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ViewProductList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {

        Context context = getContext();
        // The layout is inflated with no parent, so it has no layout params of its own; they are
        // set before the view is added to this layout.
        View inflate = inflate(context, R.layout.eg_product_list_layout, null);
        parentView = inflate;
        inflate.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(inflate);

        recyclerViewShimmer = inflate.findViewById(R.id.recycler_view_shimmer);
        recyclerViewShimmer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The shimmer shows right away, before any data type is set, and stays until populateData
        // receives a non-empty list.
        startShimmer();

        parentView = findViewById(R.id.parentView);
        constraintLayoutParent = findViewById(R.id.constraintLayoutParent);
        title = inflate.findViewById(R.id.title_text_view);
        viewMoreContainer = inflate.findViewById(R.id.viewMoreContainer);
        recyclerView = inflate.findViewById(R.id.recycler_view);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setOnScrollListener(new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging is only wired for types 6 and 15; the page number from the listener is
                // forwarded for category lists only.
                if (hasMoreResults) {

                    if (contentManager.dataType == 6) {
                        contentManager.getCategoryProducts(page);
                    } else if (contentManager.dataType == 15) {
                        contentManager.getCustomQueryProducts();
                    }

                }
            }
        });

    }

    private void startShimmer() {
        recyclerViewShimmer.setVisibility(VISIBLE);
        recyclerViewShimmer.setAdapter(new MySkeletonAdapter());
    }

    private void stopShimmer() {
        recyclerViewShimmer.setVisibility(GONE);
    }

    /**
     * Color.parseColor throws on null or malformed input. The fallback has an alpha byte of 00, so
     * the background becomes fully transparent rather than the call failing.
     */
    public int getBackgroundColor(String backgroundColor) {
        int backgroundC;
        try {
            backgroundC = Color.parseColor(backgroundColor);
        } catch (Exception e) {
            backgroundC = Color.parseColor("#00fdfdfd");
        }
        return backgroundC;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Returns the manager's live list object, not a copy, so changes made by the caller show up in
     * the adapter.
     */
    public ArrayList<ProductModel> getProductList() {
        return contentManager.contentList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistering on detach, so cart events only reach views
        // that are on screen.
        BusProvider.getInstance().getEventBus().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.getInstance().getEventBus().unregister(this);
    }

    @com.squareup.otto.Subscribe
    public void onCartUpdate(OnCartUpdate cartUpdate) {
        if (contentManager != null) {
            ProductAdapter productAdapter = contentManager.getProductAdapter();
            ArrayList<ProductModel> contentList = contentManager.contentList;
            int itemPosition = -1;
            for (int i = 0; i < contentList.size(); i++) {
                if (contentList.get(i).getId() == cartUpdate.getProductId()) {
                    itemPosition = i;
                    break;
                }
            }

            if (null != productAdapter && itemPosition != -1) {
                final int position = itemPosition;
                new Handler(Looper.getMainLooper()).post(() -> productAdapter.notifyItemChanged(position));
            }

        }
    }

    /**
     * Paging is turned off and the view-all control hidden before loading, so custom landing lists
     * show a single result set.
     */
    public void setCustomLandingProducts(CustomLandingComponentModel customLandingComponentModel) {

        constraintLayoutParent.setBackgroundColor(getBackgroundColor(customLandingComponentModel.getBgColor()));
        viewMoreContainer.setVisibility(View.GONE);
        hasMoreResults = false;
        setDataTypeAndValue(15, new HomeItem(customLandingComponentModel.getType(), customLandingComponentModel.getHeadline(), customLandingComponentModel));
    }

    public void setDataTypeAndValue(int dataType, HomeItem item) {
        if (contentManager == null) {
            contentManager = new ProductListContentManager();
        }
        contentManager.setDataTypeAndValue(dataType, item);
    }

    public void setOnViewMoreClickListener(OnViewMoreClickListener onViewMoreClickListener) {
        this.onViewMoreClickListener = onViewMoreClickListener;
    }


    public void setTitle(String title) {

        this.title.setText(title);
        viewMoreContainer.setContentDescription(title + " view-all");
    }

    public class ProductListContentManager {

        public static final String TAG = "ProductListContentManager";

        /**
         * Chooses the request in requestDataForList and the paging path in onLoadMore; 15 also
         * keeps cached lists and hides view-all.
         */
        private Integer dataType;
        private Object dataValue;
        private HomeItem item;
        private ArrayList<ProductModel> contentList = new ArrayList<>();
        private ProductAdapter productAdapter;
        private final RecyclerView recyclerView;

        public ProductListContentManager() {
            // Captures the outer view's RecyclerView, which initialize has already set up by the
            // time the manager is created.
            recyclerView = getRecyclerView();
        }

        /**
         * dataValue must be a HomeItem, because it is cast here and its title is used as the
         * SessionManager cache key.
         */
        public void setDataTypeAndValue(int dataType, Object dataValue) {
            this.dataType = dataType;
            this.dataValue = dataValue;
            item = (HomeItem) dataValue;

            ArrayList<ProductModel> tempContentList = SessionManager.getInstance().getProductList(item.getTitle());
            if (tempContentList != null && tempContentList != contentList) {
                // The adapter wraps the old list object, so it is rebuilt around the cached one.
                productAdapter = null;
            }
            // When nothing is cached, the current list object is kept.
            contentList = tempContentList == null ? contentList : tempContentList;
            // For every type but 15, the list is cleared even when a cached copy was found, so
            // those types always refetch. clear() empties whichever list object contentList now
            // refers to.
            if (dataType != 15) {
                //reset content list
                contentList.clear();
            }
            // Empty means no usable data, so the shimmer is restarted and a request is made. Only
            // type 15 can skip the request by reusing cached products.
            if (contentList.isEmpty()) {
                //make webcall
                startShimmer();
                requestDataForList();
            } else {
                //corresponding data already loaded
                populateData();
            }
        }

        private void requestDataForList() {
            // Any type not listed, such as 0, falls back to top-selling products.
            switch (dataType) {

                case 3:
                    // nothing is requested for this type
                    break;

                case 4:
                    requestTrending();
                    break;

                case 5:
                    requestFeatured();
                    break;

                case 6:
                    getCategoryProducts(1);
                    break;

                case 7:
                    requestCartItems();
                    break;

                case 15:
                    getCustomQueryProducts();
                    break;

                default:
                    requestTopSelling();
                    break;
            }
        }


        private void requestTopSelling() {
            RestClientManager.Companion.getInstance(getContext()).getTopSelling(0, 0, productsResponseMyCallback);
        }

        private void requestCategoryTopSelling(int categoryId) {

        }

        /**
         * A configuration flag picks the source: Algolia browsing with the first product slot's
         * page size, or the top-selling endpoint filtered by the subcategory id. Either path needs
         * homeItem.getData() to be a RetailerSubCategories.
         */
        private void getCategoryProducts(int pageNumber) {

            HomeItem homeItem = (HomeItem) dataValue;
            if (SessionManager.getInstance().getConfigurations().getFetchFromAlgolia()) {
                RestClientManager.Companion.getInstance(getContext()).browseAlgoliaProducts(
                        SessionManager.getInstance().getTopSortData().getProductsSlots().get(0).getAlgoliaLimitsStorePage(),
                        0,
                        ((RetailerSubCategories) homeItem.getData()).getId(),
                        0,
                        DatabaseManager.getSelectedRetailerId(),
                        pageNumber,
                        new AlgoliaCallback() {
                            @Override
                            public void onSuccess(Object response) {
                                AlgoliaProductResponse algoliaProductResponse = (AlgoliaProductResponse) response;
                                ArrayList<ProductModel> validProducts = algoliaProductResponse.getProductModels();
                                // An empty page skips sponsored-product insertion and leaves
                                // hasMoreResults unchanged.
                                if (validProducts.isEmpty())
                                    processSuccess(validProducts, pageNumber);
                                else {
                                    AppUtils.getSponsoredProducts(SessionManager.getInstance().getTopSortData().getProductsSlots().get(0).getSlotsOnStorePage(), validProducts, new GeneralCallback() {
                                        @Override
                                        public void actionCompleted() {
                                            // A full page means more may follow. For example, with
                                            // a limit of 20, 20 products set the flag and 13 clear
                                            // it.
                                            hasMoreResults = validProducts.size() == SessionManager.getInstance().getTopSortData().getProductsSlots().get(0).getAlgoliaLimitsStorePage();
                                            processSuccess(validProducts, pageNumber);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFail(Object object) {
                                // Only a failed first page hides the carousel; a failed later page
                                // leaves the rows already shown.
                                if (pageNumber == 1) {
                                    removeThisView();
                                }
                            }
                        },
                        new ArrayList<>(),
                        new ArrayList<>()
                );

            } else {
                RestClientManager.Companion.getInstance(getContext()).getTopSelling(((RetailerSubCategories) homeItem.getData()).getId(), 0, productsResponseMyCallback);
            }
        }

        private void getCustomQueryProducts() {
            CustomLandingComponentModel customComponentModel = (CustomLandingComponentModel) ((HomeItem) dataValue).getData();
            RestClientManager.Companion.getInstance(getContext()).searchCustomQueryProducts(customComponentModel.getQuery(), new AlgoliaCallback() {
                @Override
                public void onSuccess(Object response) {
                    AlgoliaProductResponse algoliaProductResponse = (AlgoliaProductResponse) response;
                    ArrayList<ProductModel> finalProducts = algoliaProductResponse.getProductModels();
                    // Custom queries fetch a single page, so onLoadMore never requests more for
                    // type 15.
                    hasMoreResults = false; // Fetch only the first page
                    processSuccess(finalProducts, 1);
                }

                @Override
                public void onFail(Object object) {
                    removeThisView();
                }
            }, 20, 0);
        }

        private void requestFeatured() {
            RestClientManager.Companion.getInstance(getContext()).getFeatured(0, productsResponseMyCallback);
        }

        private void requestTrending() {
            RestClientManager.Companion.getInstance(getContext()).getTrending(0, productsResponseMyCallback);
        }

        private void requestCartItems() {
            RestClientManager.Companion.getInstance(getContext()).getTopCartItems(0, productsResponseMyCallback);
        }

        /**
         * Shared by the top-selling, featured, trending and cart-item requests. Each result is
         * treated as page 1, and exactly 20 products counts as a full page.
         */
        private final MyCallback<TopProductsResponse> productsResponseMyCallback = new MyCallback<TopProductsResponse>() {
            @Override
            public void onSuccess(TopProductsResponse response) {
                ArrayList<ProductModel> models = response.getProductList();
                hasMoreResults = models.size() == 20;
                processSuccess(models, 1);
            }

            @Override
            public void onFail(ElErrorModel error) {
                LogUtil.info(TAG, error.getFormattedErrorMsg());
                removeThisView();
            }
        };

        /**
         * Page 1 replaces the list and later pages append. The merged list is then deduped and
         * reordered before it is cached under the title and shown. A result that leaves the list
         * empty hides the view after binding.
         */
        private void processSuccess(ArrayList<ProductModel> models, int pageNumber) {
            if (pageNumber == 1) {
                contentList.clear();
            }
            contentList.addAll(models);
            removeDuplicates();
            sortNAProducts();
            SessionManager.getInstance().putProductList(item.getTitle(), contentList);
            populateData();
            if (contentList.isEmpty()) {
                removeThisView();
            }
        }

        /**
         * Walks backward, moving each unpublished product to the end; items already checked are
         * never visited again. For example, [A, Bx, C, Dx], where x marks unpublished, becomes [A,
         * C, Dx, Bx]: available products keep their order, and unpublished ones end up in reverse
         * order.
         */
        private void sortNAProducts() {

            for (int i = contentList.size() - 1; i >= 0; i--) {
                if (!contentList.get(i).isPublishAvailable()) {
                    ProductModel product = contentList.remove(i);
                    contentList.add(product);
                }
            }
        }

        /**
         * Items the comparator treats as equal collapse to the first one added; the rest keep
         * response order.
         */
        private void removeDuplicates() {
            // A TreeSet iterates in comparator order, so the rebuilt list is ordered by
            // ProductComparator. sortNAProducts runs afterwards and moves unpublished items to the
            // end.
            Set<ProductModel> treeSet = new TreeSet<>(new ProductComparator());
            treeSet.addAll(contentList);
            contentList.clear();
            contentList.addAll(treeSet);
        }

        private void removeThisView() {
            // Hides the outer ViewProductList, because setVisibility resolves to the enclosing
            // view.
            setVisibility(GONE);
        }

        private void populateData() {
            // The adapter is built once around contentList and later refreshed with
            // notifyDataSetChanged. This is why setDataTypeAndValue clears productAdapter when it
            // swaps in a different list object.
            if (productAdapter == null) {
                productAdapter = new ProductAdapter(getContext(), new OnItemClickListener() {

                    @Override
                    public void onItemClick(SearchProductModel model, View view) {

                    }

                    @Override
                    public void onItemClick(ProductModel t, View view) {
                        int viewId = view.getId();
                        // Add and the container tap add one unit, after first posting the
                        // age-restriction snackbar for pg18 products. Subtract removes one from
                        // the basket. Tapping the not-available area opens the alternates screen.
                        if (viewId == R.id.txtAddCart || viewId == R.id.imgAdd || viewId == R.id.llContainer) {
                            if (t.isProductPg18()) {
                                SharedHelpers.postPg18SnackBar(t, BusProvider.getInstance().getEventBus());
                            }

                            OrderUtils.addProduct(getContext(), t, view);
                        } else if (viewId == R.id.imgSub) {
                            BasketManager.removeItem(t);
                        } else if (viewId == R.id.clItemNotAvail) {
                            Intent intent = AlternateProductActivity.newInstance(getContext(), t);
                            getContext().startActivity(intent);
                        }
                        // Every click handled here refreshes all rows, including clicks whose view
                        // id matches no branch.
                        productAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemClick(UserAddress userAddress) {

                    }
                }, contentList, getClass().getName(), false);
                recyclerView.setAdapter(productAdapter);
            } else {
                productAdapter.notifyDataSetChanged();
            }

            // Visibility, title and the view-all handler are only set once there is data, so an
            // empty list leaves the view as it was.
            if (!contentList.isEmpty()) {
                stopShimmer();
                ViewProductList.this.setVisibility(VISIBLE);
                // View-all stays hidden for custom landing lists, matching
                // setCustomLandingProducts.
                if (dataType != 15) {
                    findViewById(R.id.viewMoreContainer).setVisibility(VISIBLE);
                }
                setTitle(item.getTitle());
                viewMoreContainer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the live product list along with the item. The event logged
                        // depends on whether the item holds a RetailerSubCategories.
                        onViewMoreClickListener.onViewMoreClicked(item, getProductList());
                        if (item.getData() instanceof RetailerSubCategories) {
                            EventTracker.Companion.getInstance().productViewAll((RetailerSubCategories) item.getData());
                            RevampEventFactory.Companion.getInstance().productViewAll((RetailerSubCategories) item.getData());
                        } else {
                            RevampEventFactory.Companion.getInstance().previouslyPurchaseViewAll();
                        }
                    }
                });
            }
            // The shimmer is hidden even for an empty list, so a load with no results does not
            // leave the skeleton running.
            stopShimmer();
        }

        public ProductAdapter getProductAdapter() {
            return productAdapter;
        }
    }
}
