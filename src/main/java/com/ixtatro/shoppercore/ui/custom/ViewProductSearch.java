/*
 * A LinearLayout that shows a horizontal product row for one keyword, loaded from an Algolia
 * search, with an inline field for replacing the keyword. A skeleton placeholder shows while
 * loading, and an empty message replaces the list on failure or when no products come back. The
 * inner ProductListContentManager issues the search and checks that responses still belong to the
 * current item. It waits for AppUtils.getSponsoredProducts, deduplicates, moves unavailable
 * products to the end, caches the list in SessionManager and binds a ProductAdapter. Editing the
 * keyword calls reload, which swaps in a new HomeItem and restarts that pipeline. While attached,
 * the view listens on the event bus for cart updates.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.OnCartUpdate;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.eventLogging.AlgoliaEvents;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.interfaces.OnItemClickListener;
import com.ixtatro.shoppercore.interfaces.ShoppingListListener;
import com.ixtatro.shoppercore.model.HomeItem;
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.search.SearchProductModel;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.ixtatro.shoppercore.ui.adapter.MySkeletonAdapter;
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.OrderUtils;
import com.ixtatro.shoppercore.utils.comparator.ProductComparator;
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.ixtatro.shoppercore.webcalls.TopSortProductsSlots;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Horizontal product strip for one search keyword, with inline editing of the keyword.
 * setDataTypeAndValue must run before getProductList or reload, because only it creates
 * contentManager.
 */
public class ViewProductSearch extends LinearLayout {

    private RecyclerView recyclerView;
    private View alterTextContainer;
    private ShoppingListListener listener;
    private EditText etAlterText;
    View viewMoreContainer;
    /**
     * Outer copy of the current item; confirmEditSearch reads its title as the keyword being
     * replaced.
     */
    private HomeItem item;
    private int itemType;
    private View ivEditSearch;
    private View ivAlterText;
    private BannerSliderView bannerSliderView;
    private RecyclerView recyclerViewShimmer;
    private ProductListContentManager contentManager;
    /**
     * Query id of the latest successful Algolia response, sent with add-to-cart events so they
     * refer to that search.
     */
    private String queryId;
    private TextView title;


    public ViewProductSearch(Context context) {
        super(context);
        initialize();
    }

    public ViewProductSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ViewProductSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Linear search by product id, returning -1 when absent. The caller adds 1, so the third card
     * reports 3 and a product missing from the list reports 0.
     */
    private int getPosition(ProductModel product) {
        for (int i = 0; i < getProductList().size(); i++) {
            ProductModel productModel = getProductList().get(i);
            if (productModel.getId() == product.getId())
                return i;
        }
        return -1;
    }

    private void initialize() {
        // Inflated without a parent, so the layout params are set explicitly before adding: full
        // width, height wrapping the content.
        final View view = View.inflate(getContext(), R.layout.eg_product_list_layout, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        addView(view);
        recyclerViewShimmer = view.findViewById(R.id.recycler_view_shimmer);
        // The shimmer list and the product list each get their own horizontal LinearLayoutManager,
        // since a LayoutManager can serve only one RecyclerView.
        recyclerViewShimmer.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Must come after addView, because startShimmer looks up the empty-message view through
        // this layout's findViewById.
        startShimmer();
        bannerSliderView = view.findViewById(R.id.bannerSliderView);
        title = view.findViewById(R.id.title_text_view);
        etAlterText = view.findViewById(R.id.etAlter);

        viewMoreContainer = view.findViewById(R.id.viewMoreContainer);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        alterTextContainer = view.findViewById(R.id.alterTextContainer);
        ivEditSearch = view.findViewById(R.id.ivEditSearch);
        ivEditSearch.setOnClickListener(this::toggleAlterSearch);
        viewMoreContainer.setOnClickListener(this::notifyViewAll);
        ivAlterText = view.findViewById(R.id.tvAlterSearch);
        ivAlterText.setOnClickListener(this::confirmEditSearch);
        etAlterText.setOnEditorActionListener(this::handleEditorAction);
    }

    /**
     * When the editor is open, this closes it by hiding the container and the keyboard; the edit
     * icon stays invisible until confirm or a search result shows it again. When closed, it hides
     * the edit icon, prefills the field with the shown title and puts the cursor after the last
     * character.
     */
    void toggleAlterSearch(View view) {
        if (alterTextContainer.getVisibility() == VISIBLE) {
            alterTextContainer.setVisibility(GONE);
            AppUtils.hideKeyBoard(view.getContext(), view);
        } else {
            ivEditSearch.setVisibility(INVISIBLE);
            alterTextContainer.setVisibility(VISIBLE);
            etAlterText.setText(title.getText().toString());
            etAlterText.setSelection(etAlterText.length());
            AppUtils.showKeyboard(getContext(), etAlterText);
        }
    }

    /**
     * Relies on setOnViewMoreClickListener having set a listener first.
     */
    void notifyViewAll(View view) {
        listener.onViewAllClicked();
    }

    /**
     * Input that is empty after trimming is ignored, leaving the editor open. Tracking and logging
     * read item's title before reload replaces item, so they must stay ahead of reload to report
     * the old keyword next to the new one.
     */
    void confirmEditSearch(View view) {
        String keyword = etAlterText.getText().toString().trim();
        if (keyword.length() > 0) {
            findViewById(R.id.viewEmptyMsg).setVisibility(GONE);
            ShopperCoreData.getInstance().trackEditedItem(item.getTitle(), keyword);
            EventLoggerFactory.INSTANCE.editMultiSearch(item.getTitle(), keyword);
            reload(keyword);
            etAlterText.setText("");
            // View.findViewById matches the view's own id first, so this hides alterTextContainer
            // itself.
            alterTextContainer.findViewById(R.id.alterTextContainer).setVisibility(GONE);
            ivEditSearch.setVisibility(VISIBLE);
            listener.onEditConfirmed(keyword);
            AppUtils.hideKeyBoard(getContext(), view);
        }
    }

    /**
     * The keyboard's search action goes through the confirm button via performClick, but only when
     * the field has text. The method returns false in every case, so the action is not reported as
     * consumed.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean actionHandled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (AppUtils.isNotEmpty(etAlterText.getText())) {
                ivAlterText.performClick();
            }
            actionHandled = false;
        }
        return actionHandled;
    }

    /**
     * Also hides the empty message so an earlier failure's message does not sit under the
     * skeleton. A new MySkeletonAdapter is set on every call.
     */
    private void startShimmer() {
        findViewById(R.id.viewEmptyMsg).setVisibility(GONE);
        recyclerViewShimmer.setVisibility(VISIBLE);
        recyclerViewShimmer.setAdapter(new MySkeletonAdapter());
    }

    private void stopShimmer() {
        // Only hides the skeleton list; its adapter stays attached.
        recyclerViewShimmer.setVisibility(GONE);
    }

    /**
     * Returns the manager's live list, not a copy. reload swaps in a new list object, so a
     * reference taken earlier goes stale.
     */
    public ArrayList<ProductModel> getProductList() {
        return contentManager.contentList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister on detach, so onCartUpdate receives events only while the view is
        // on screen.
        BusProvider.getInstance().getEventBus().register(this);
    }

    @com.squareup.otto.Subscribe
    public void onCartUpdate(OnCartUpdate onCartUpdate) {
        // Events can arrive before setDataTypeAndValue has created the manager. The adapter is
        // also null before the first result and after a reload, so both are checked.
        if (contentManager == null) return;
        ProductAdapter adapter = contentManager.getProductAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.getInstance().getEventBus().unregister(this);
    }

    public void reload(String keyword) {
        // The current itemType and the keyword in both text arguments make the new item. Its new
        // identity makes any in-flight response for the old item be dropped.
        item = new HomeItem(itemType, keyword, keyword);
        this.contentManager.reload(itemType, item);
    }

    /**
     * Creates the manager only on the first call. Later calls reuse it and its adapter, then
     * restart loading with the new item.
     */
    public void setDataTypeAndValue(int dataType, HomeItem item) {
        this.item = item;
        this.itemType = dataType;
        if (contentManager == null)
            contentManager = new ProductListContentManager();
        contentManager.setDataTypeAndValue(dataType, item);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    /**
     * Holds one load cycle's state: the item being searched, the product list the adapter reads,
     * and the adapter itself. Each request captures item and compares it by identity when the
     * response returns, so results for a replaced item never reach the UI.
     */
    public class ProductListContentManager {
        public static final String TAG = "ProductListContentManager";
        private Integer dataType;
        private HomeItem item;
        /**
         * Shared with the ProductAdapter by reference, which is why processSuccess clears and
         * refills it in place rather than assigning a new list.
         */
        private ArrayList<ProductModel> contentList = new ArrayList<>();
        private ProductAdapter productAdapter;
        /**
         * Read when the manager is constructed. That happens only in setDataTypeAndValue, after
         * initialize has already set recyclerView.
         */
        private final RecyclerView recyclerView = getRecyclerView();

        /**
         * Receives only responses that requestSearchItems has matched to the current item. On
         * success it stores the query id, then hands the products and the first store-search slot
         * list to AppUtils.getSponsoredProducts. Item is checked again when that completes, so a
         * reload in between discards the result.
         */
        private final AlgoliaCallback algoliaCallback = new AlgoliaCallback() {
            @Override
            public void onSuccess(Object algoliaProductResponse) {
                ivEditSearch.setVisibility(VISIBLE);
                AlgoliaProductResponse productResponse = (AlgoliaProductResponse) algoliaProductResponse;
                queryId = productResponse.getQueryID();
                ArrayList<ProductModel> validProducts = productResponse.getProductModels();
                // Requires the session to hold TopSort data with at least one products slot;
                // get(0) throws on an empty list.
                TopSortProductsSlots productsSlots = SessionManager.getInstance().getTopSortData().getProductsSlots().get(0);
                final HomeItem requestedItem = item;

                AppUtils.getSponsoredProducts(productsSlots.getSlotsOnStoreSearch(), validProducts, new GeneralCallback() {
                    @Override
                    public void actionCompleted() {
                        if (requestedItem == item) {
                            configSearchProduct(validProducts);
                        }
                    }
                });
            }

            @Override
            public void onFail(Object retrofitError) {
                bannerSliderView.setVisibility(GONE);
                ivEditSearch.setVisibility(VISIBLE);
                title.setText(item.getTitle());
                viewMoreContainer.setVisibility(GONE);
                recyclerViewShimmer.setVisibility(GONE);
                recyclerView.setVisibility(GONE);
                findViewById(R.id.viewEmptyMsg).setVisibility(VISIBLE);
            }
        };


        private void configSearchProduct(List<ProductModel> models) {
            processSuccess(models);
        }

        /**
         * Keyed by the retailer id from DatabaseManager, made a string by concatenation, plus the
         * shown title. It must therefore run after the title is set.
         */
        private void loadBanner() {
            bannerSliderView.setSearchKeyWord("" + DatabaseManager.getSelectedRetailerId(), title.getText().toString(), getContext());
        }

        /**
         * The adapter is built once per list object. The first load, or the first after reload,
         * creates it around contentList and fades the list in. Later loads only notify, since the
         * adapter already holds the same refilled list. The list or the empty message is then
         * shown depending on whether any product remains.
         */
        private void populateData() {
            if (productAdapter == null) {
                OnItemClickListener viewAllListener = new OnItemClickListener() {
                    @Override
                    public void onItemClick(SearchProductModel product, View v) {

                    }

                    @Override
                    public void onItemClick(ProductModel value, View view) {
                        int id = view.getId();
                        // Both add buttons and the card body count as an add. The Algolia event
                        // gets the 1-based position from getPosition.
                        if (id == R.id.txtAddCart || id == R.id.imgAdd || id == R.id.llContainer) {
                            AlgoliaEvents.Companion.getInstance().addItem(queryId, Integer.toString(value.getId()),
                                    getPosition(value) + 1);
                            ShopperCoreData.getInstance().trackMultiSearchAddToCart(value.getName());
                            OrderUtils.addProduct(getContext(), value, view);
                        } else if (id == R.id.imgSub) {
                            BasketManager.removeItem(value);
                        } else if (id == R.id.clItemNotAvail) {
                            Intent intent = AlternateProductActivity.newInstance(getContext(), value);
                            getContext().startActivity(intent);
                        }
                        // Runs after every click, including ids matching no branch, so quantities
                        // on the cards refresh.
                        productAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemClick(UserAddress userAddress) {

                    }
                };
                productAdapter = new ProductAdapter(getContext(), viewAllListener,
                        contentList, getClass().getName(), false);
                Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                recyclerView.setAdapter(productAdapter);
                recyclerView.startAnimation(fadeInAnimation);

            } else {
                productAdapter.notifyDataSetChanged();
            }

            // Reads the same list as contentList, reached through the outer field that points at
            // this manager.
            if (!contentManager.contentList.isEmpty()) {
                ivEditSearch.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                recyclerView.setVisibility(VISIBLE);
                findViewById(R.id.viewMoreContainer).setVisibility(VISIBLE);
                findViewById(R.id.viewEmptyMsg).setVisibility(GONE);
                ViewProductSearch.this.setTitle(item.getTitle());
            } else {
                ivEditSearch.setVisibility(VISIBLE);
                recyclerView.setVisibility(GONE);
                findViewById(R.id.viewEmptyMsg).setVisibility(VISIBLE);
                findViewById(R.id.viewMoreContainer).setVisibility(GONE);
            }

            ViewProductSearch.this.setTitle(item.getTitle());
            ViewProductSearch.this.stopShimmer();
            loadBanner();
        }

        /**
         * Duplicates are removed before unavailable products are moved to the end. Only the final
         * list is cached under the item's title and shown.
         */
        private void processSuccess(List<ProductModel> models) {
            contentList.clear();
            contentList.addAll(models);
            // removing duplicates from search data
            removeDuplicates();
            sortNAProducts();
            SessionManager.getInstance().putProductList(item.getTitle(), contentList);
            populateData();
        }

        private void removeDuplicates() {
            // The TreeSet keeps the first of any products the comparator treats as equal and
            // iterates in comparator order. The list therefore leaves here in that order, not in
            // the response order.
            final TreeSet<ProductModel> productModelTreeSet = new TreeSet<>(new ProductComparator());
            productModelTreeSet.addAll(contentList);
            contentList.clear();
            contentList.addAll(productModelTreeSet);
        }

        private void removeThisView() {
            final ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(ViewProductSearch.this);
            }
        }

        private void requestDataForList() {
            // Only data type 8 issues a request; other types load nothing.
            if (dataType == 8) {
                requestSearchItems();
            }
        }

        private void requestSearchItems() {
            // Always requests page 1, using the keyword from item.getData() and the retailer id
            // from AppPreferences.
            String keyword = item.getData().toString();
            String retailerId = AppPreferences.getSelectedRetailerId();
            int pageNo = 1;
            // Captured so each callback can tell whether item has been replaced while the request
            // was in flight.
            final HomeItem requestedItem = item;
            RestClientManager.Companion.getInstance(getContext()).searchProductAlgolia(keyword, retailerId, pageNo, new AlgoliaCallback() {
                @Override
                public void onSuccess(Object algoliaProductResponse) {
                    // A response for an item that has since been replaced is dropped.
                    if (requestedItem == item) {
                        algoliaCallback.onSuccess(algoliaProductResponse);
                    }
                }

                @Override
                public void onFail(Object retrofitError) {
                    if (requestedItem == item) {
                        algoliaCallback.onFail(retrofitError);
                    }
                }
            });
        }

        /**
         * Walks backwards, moving each unavailable product to the tail. Moved items land behind
         * indices already visited, so none is checked twice. Available products keep their
         * relative order, and unavailable ones end up reversed. Example: [A, B(na), C, D(na)]: at
         * i=3 D moves to the end (no change), and at i=1 B moves, giving [A, C, D, B].
         */
        private void sortNAProducts() {
            int size = contentList.size() - 1;
            for (int i = size; i >= 0; i--) {
                if (!contentList.get(i).isPublishAvailable()) {
                    ProductModel product = contentList.remove(i);
                    contentList.add(product);
                }
            }
        }

        /**
         * A new list and a null adapter make populateData build a new adapter on the next result
         * instead of notifying the old one.
         */
        public void reload(int dataType, HomeItem item) {
            contentList = new ArrayList<>();
            productAdapter = null;
            setDataTypeAndValue(dataType, item);
        }

        /**
         * A null or empty title hides the whole view and skips the request. Otherwise the skeleton
         * restarts and a request goes out. The list is emptied at once without notifying the
         * adapter.
         */
        public void setDataTypeAndValue(int dataType, HomeItem item) {
            this.dataType = dataType;
            this.item = item;
            contentList.clear();
            if (TextUtils.isEmpty(item.getTitle())) {
                ViewProductSearch.this.setVisibility(GONE);
            } else {
                startShimmer();
                requestDataForList();
            }
        }

        /**
         * Null before the first result and after each reload.
         */
        public ProductAdapter getProductAdapter() {
            return productAdapter;
        }
    }

    /**
     * Read by the manager's field initializer, so it must return the list set up in initialize.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Used by both the view-all click and a confirmed keyword edit, so it must be set before
     * either can happen.
     */
    public void setOnViewMoreClickListener(ShoppingListListener listener) {
        this.listener = listener;
    }


}
