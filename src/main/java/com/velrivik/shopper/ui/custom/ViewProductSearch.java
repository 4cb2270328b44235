/*
 * Shows a horizontal row of products for one search keyword. setDataTypeAndValue passes a HomeItem
 * to the inner ProductListContentManager, which runs an Algolia product search for type 8 and
 * shows the results through a ProductAdapter. While a request runs, a skeleton list is shown. A
 * successful response is deduplicated, has unavailable products moved to the end, is cached in
 * SessionManager under the item title and is then shown; an empty result or a failure shows the
 * empty message instead. The user can edit the keyword inline, which reruns the search through
 * reload, and while the view is attached an Otto bus cart event refreshes the adapter.
 */
package com.velrivik.shopper.ui.custom;

import com.google.gson.Gson;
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

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.OnCartUpdate;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.eventLogging.AlgoliaEvents;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.OnItemClickListener;
import com.velrivik.shopper.interfaces.ShoppingListListener;
import com.velrivik.shopper.model.HomeItem;
import com.velrivik.shopper.model.algoliaModels.AlgoliaProductResponse;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.search.SearchProductModel;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.velrivik.shopper.ui.adapter.MySkeletonAdapter;
import com.velrivik.shopper.ui.adapter.ProductAdapter;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.OrderUtils;
import com.velrivik.shopper.utils.comparator.ProductComparator;
import com.velrivik.shopper.view.custom.BannerSliderView;
import com.velrivik.shopper.webcalls.AlgoliaCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ViewProductSearch extends LinearLayout {

    /**
     * Query ID from the last successful search response, sent with each add-to-cart event so the
     * event is tied to that search.
     */
    private String queryId;
    private TextView title;
    View viewMoreContainer;
    private View parentView;
    private BannerSliderView bannerSliderView;
    private ProductListContentManager contentManager;
    private HomeItem item;
    /**
     * Kept so reload can build a new HomeItem with the same type as the one first passed to
     * setDataTypeAndValue.
     */
    private int itemType;
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewShimmer;
    private ShoppingListListener listener;
    private View alterTextContainer;
    private EditText etAlterText;
    private View ivAlterText;
    private View ivEditSearch;

    public ViewProductSearch(Context context) {
        super(context);
        initialize();
    }

    public ViewProductSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public ViewProductSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
               // The layout is inflated with no parent, so it gets no layout params; the next line
               // gives it full width and content height before it is added.
               View parentView = inflate(getContext(), R.layout.product_list_layout, null);
        this.parentView = parentView;
        parentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(parentView);
        recyclerViewShimmer = parentView.findViewById(R.id.recyclerViewShimmer);
        recyclerViewShimmer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Runs during construction, so skeleton rows show before any data has been requested.
        startShimmer();
        this.parentView = findViewById(R.id.contentContainer);
        bannerSliderView = parentView.findViewById(R.id.bannerSliderView);
        title = parentView.findViewById(R.id.title_text_view);
        etAlterText = parentView.findViewById(R.id.etAlter);
        viewMoreContainer = parentView.findViewById(R.id.viewMoreContainer);
        recyclerView = parentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        alterTextContainer = parentView.findViewById(R.id.alterTextContainer);
        ivEditSearch = parentView.findViewById(R.id.ivEditSearch);
        ivEditSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit icon toggles the inline edit box: it closes the box if it is open, and
                // otherwise opens it filled with the current title.
                boolean isAlterTextViewVisible = alterTextContainer.getVisibility() == View.VISIBLE;
                if (isAlterTextViewVisible) {
                    alterTextContainer.setVisibility(View.GONE);
                    AppUtils.hideKeyBoard(v.getContext(), v);
                } else {
                    // INVISIBLE rather than GONE, so the title row keeps its layout while the edit
                    // box is open.
                    ivEditSearch.setVisibility(View.INVISIBLE);
                    alterTextContainer.setVisibility(View.VISIBLE);
                    etAlterText.setText(title.getText().toString());
                    // Places the cursor after the last character so the user can keep typing onto
                    // the current keyword.
                    etAlterText.setSelection(etAlterText.length());
                    AppUtils.showKeyboard(getContext(), etAlterText);
                }
            }
        });
        viewMoreContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is set only through setOnViewMoreClickListener, so that must be called
                // before this view can be clicked.
                listener.onViewAllClicked();
            }
        });

        ivAlterText = parentView.findViewById(R.id.tvAlterSearch);
        ivAlterText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String newText = etAlterText.getText().toString().trim();
                // Input that is blank after trimming is ignored, which leaves the edit box open.
                if (newText.length() > 0) {
                    findViewById(R.id.viewEmptyMsg).setVisibility(View.GONE);
                    // item.getTitle() is read here, before reload replaces item, so the tracking
                    // and logging calls get the old keyword paired with the new one.
                    MyApplication.getInstance().trackEditedItem(item.getTitle(), newText);
                    EventLoggerFactory.INSTANCE.editMultiSearch(item.getTitle(), newText );
                    reload(newText);
                    etAlterText.setText("");
                    alterTextContainer.findViewById(R.id.alterTextContainer).setVisibility(View.GONE);
                    ivEditSearch.setVisibility(View.VISIBLE);
                    // Tells the listener about the new keyword after this row has started
                    // reloading.
                    listener.onEditConfirmed(newText);
                    AppUtils.hideKeyBoard(getContext(), v);
                }
            }
        });

        etAlterText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action triggers the same confirm handler as the confirm
                // button, but only when the field is not empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (AppUtils.isNotEmpty(etAlterText.getText()))
                        ivAlterText.performClick();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    public TextView getTitle() {
        return title;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    /**
     * The content manager is created on the first call and reused afterwards. It must exist before
     * reload or getProductList is called, because both use it without a null check.
     */
    public void setDataTypeAndValue(int type, HomeItem data) {
        this.item = data;
        this.itemType = type;
        if (contentManager == null) {
            contentManager = new ProductListContentManager();
        }
        contentManager.setDataTypeAndValue(type, data);
    }

    public void reload(String keyword){
        // Builds a fresh HomeItem from the typed keyword with the stored type, so the new search
        // and the displayed title both use that text.
        item = new HomeItem(itemType,keyword,keyword);
        contentManager.reload(itemType,item);
    }

    public void setOnViewMoreClickListener(ShoppingListListener listener) {
        this.listener = listener;
    }

    public ArrayList<ProductModel> getProductList() {
        // Returns the manager's current list object. reload swaps in a new list, so a reference
        // taken earlier will no longer follow the displayed data.
        return contentManager.contentList;
    }

    private void startShimmer() {
        findViewById(R.id.viewEmptyMsg).setVisibility(View.GONE);
        recyclerViewShimmer.setVisibility(View.VISIBLE);
        recyclerViewShimmer.setAdapter(new MySkeletonAdapter());
    }

    private void stopShimmer() {
        recyclerViewShimmer.setVisibility(View.GONE);
    }

    @Subscribe
    public void onCartUpdate(OnCartUpdate cart) {
        // Cart events can arrive before any data has been set; in that case there is no adapter to
        // refresh.
        if (contentManager == null) return;
        ProductAdapter adapter = contentManager.getProductAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration while attached is paired with unregistration in onDetachedFromWindow, so
        // cart events reach only views that are on screen.
        BusProvider.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.getInstance().getEventBus().unregister(this);
    }

    private int getPosition(ProductModel productModel) {
        // Searches the list linearly by product id and returns the index of the first match, or -1
        // when nothing matches.
        for (int i = 0; i < getProductList().size(); i++) {
            if (getProductList().get(i).getId()==productModel.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Holds the search state for the enclosing view: the current HomeItem, the result list, the
     * adapter and the search callback. It drives the outer view's widgets directly.
     */
    class ProductListContentManager {
        public static final String TAG = "ProductListContentManager";
        private final RecyclerView recyclerView;
        private Object dataValue;
        private Integer dataType;
        private HomeItem item;
        private ProductAdapter productAdapter;


        public ProductListContentManager() {
            // Takes the outer RecyclerView, so an instance must be created after initialize has
            // found it.
            recyclerView = getRecyclerView();
        }

        private void loadBanner() {
            // Reads the title from the TextView, so it relies on populateData setting the title
            // before this is called.
            bannerSliderView.setSearchKeyWord(DatabaseManager.getSelectedRetailerId() + "", title.getText().toString(), getContext());
        }

        /**
         * @return the productAdapter
         */
        public ProductAdapter getProductAdapter() {
            return productAdapter;
        }

        private ArrayList<ProductModel> contentList = new ArrayList<>();

        private void configSearchProduct(List<ProductModel> productResponse) {
            processSuccess(productResponse);
        }

        /**
         * Refills the shared list in place, so an adapter already bound to it sees the new
         * contents when populateData notifies it. The steps run in order: copy, dedupe, move
         * unavailable products to the end, cache, then display.
         */
        private void processSuccess(List<ProductModel> response) {
            contentList.clear();
            contentList.addAll(response);
            removeDuplicates();
            sortNAProducts();
            SessionManager.getInstance().putProductList(item.getTitle(), contentList);
            populateData();
            contentList.isEmpty();
        }

        private void removeDuplicates() {
            // The TreeSet keeps one item per group that ProductComparator treats as equal. The
            // list keeps response order.
            Set<ProductModel> s = new TreeSet<>(new ProductComparator());
            // TreeSet.add does not replace an element the comparator finds equal, so the first
            // product of each equal group in the response is the one kept.
            s.addAll(contentList);
            contentList.clear();
            contentList.addAll(s);
        }

        private void removeThisView() {
            ViewGroup parent = (ViewGroup) ViewProductSearch.this.getParent();
            if (parent != null)
                parent.removeView(ViewProductSearch.this);
        }

        private void populateData() {
            // The adapter is created only on the first display after construction or reload; it
            // wraps contentList itself, and later results only trigger a refresh.
            if (productAdapter == null) {
                OnItemClickListener listener = new OnItemClickListener() {
                    @Override
                    public void onItemClick(ProductModel productModel, View v) {
                        switch (v.getId()) {
                            case R.id.clItemNotAvail:
                                // Serializes the product to JSON and parses it into the
                                // shoppercore ProductModel type, which copies the fields whose
                                // JSON names match.
                                Intent intent = AlternateProductActivity.newInstance(getContext(), new Gson().fromJson(new Gson().toJson(productModel), com.ixtatro.shoppercore.model.products.ProductModel.class));
                                getContext().startActivity(intent);
                                break;
                            case R.id.imgAdd:
                            case R.id.txtAddCart  :
                            case R.id.llContainer:
                                // The position sent is 1-based; a product not found in the list
                                // gives -1 + 1 = 0.
                                AlgoliaEvents.Companion.getInstance().addItem(queryId, Integer.toString(productModel.getId()), getPosition(productModel) + 1);
                                MyApplication.getInstance().trackMultiSearchAddToCart(productModel.getName());
                                OrderUtils.addProduct(getContext(), productModel, v);
                                break;

                            case R.id.imgSub:
                                BasketManager.removeItem(productModel);
                                break;
                        }
                        // Runs after every click type, so add and remove changes show in the row
                        // at once.
                        productAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onItemClick(SearchProductModel item, View v) {

                    }

                    @Override
                    public void onItemClick(UserAddress item) {

                    }
                };
                productAdapter = new ProductAdapter(getContext(), listener, contentList, getClass().getName(), false);
                Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                recyclerView.setAdapter(productAdapter);
                // The fade-in plays only when a new adapter is attached, not on later refreshes.
                recyclerView.startAnimation(animation);
            } else {
                productAdapter.notifyDataSetChanged();
            }
            // Both branches keep the edit icon visible. A non-empty list shows the row and the
            // "view more" link; an empty list hides them and shows the empty message.
            if (!ViewProductSearch.this.contentManager.contentList.isEmpty()) {
                ViewProductSearch.this.ivEditSearch.setVisibility(VISIBLE);

                ViewProductSearch.this.setVisibility(VISIBLE);
                recyclerView.setVisibility(VISIBLE);
                ViewProductSearch.this.findViewById(R.id.viewMoreContainer).setVisibility(VISIBLE);
                ViewProductSearch.this.findViewById(R.id.viewEmptyMsg).setVisibility(View.GONE);
                ViewProductSearch.this.setTitle(item.getTitle());

            } else {
                ViewProductSearch.this.ivEditSearch.setVisibility(VISIBLE);

                recyclerView.setVisibility(GONE);
                ViewProductSearch.this.findViewById(R.id.viewEmptyMsg).setVisibility(View.VISIBLE);
                ViewProductSearch.this.findViewById(R.id.viewMoreContainer).setVisibility(GONE);
            }

            ViewProductSearch.this.setTitle(item.getTitle());
            // The skeleton is hidden only here and in onFail. setTitle on the line above must run
            // before loadBanner, which reads the title text.
            stopShimmer();
            loadBanner();
        }

        private AlgoliaCallback algoliaCallback = new AlgoliaCallback() {
            @Override
            public void onSuccess(Object object) {
                ViewProductSearch.this.ivEditSearch.setVisibility(VISIBLE);
                AlgoliaProductResponse productResponse = (AlgoliaProductResponse) object;
                // Stored on the outer view so that later add-to-cart events in the click listener
                // can send it.
                queryId = productResponse.getQueryID();
                configSearchProduct(productResponse.getProductModels());
            }

            @Override
            public void onFail(Object error) {
                // On failure the banner, skeleton, list and "view more" link are hidden, and the
                // title and empty message are shown.
                bannerSliderView.setVisibility(GONE);
                ViewProductSearch.this.ivEditSearch.setVisibility(VISIBLE);
                ViewProductSearch.this.title.setText(item.getTitle());
                ViewProductSearch.this.viewMoreContainer.setVisibility(GONE);
                recyclerViewShimmer.setVisibility(GONE);
                recyclerView.setVisibility(GONE);
                findViewById(R.id.viewEmptyMsg).setVisibility(VISIBLE);
            }
        };

        void reload(int type, HomeItem value) {
            // A new list plus a null adapter makes the next populateData bind a fresh adapter to
            // the new list, rather than refreshing the old one.
            contentList = new ArrayList<>();
            productAdapter=null;
            setDataTypeAndValue(type,value);
        }

        void setDataTypeAndValue(int type, HomeItem value) {
            this.dataType = type;
            this.dataValue = value;
            this.item = value;
            contentList.clear();

            // With an empty title the whole view is hidden and no request is made, so the skeleton
            // and any earlier content stay as they were underneath.
            if(TextUtils.isEmpty(item.getTitle())) {
                ViewProductSearch.this.setVisibility(GONE);
                return;
            }

            // For any type other than 8, requestDataForList makes no request, so the skeleton
            // shown here stays visible.
            startShimmer();
            requestDataForList();
        }

        private void requestDataForList() {
            // 8 is the search item type
            if (dataType == 8) {
                requestSearchItems();
            }
        }

        private void requestSearchItems() {
            // The search text comes from the item's data, not from its title, and results are
            // limited to the selected retailer.
            RestClientManager.Companion.getInstance(getContext()).searchProductAlgolia(item.getData().toString()
                    , AppPreferences.getSelectedRetailerId(), 1, algoliaCallback);
        }

        private void sortNAProducts() {

            // The loop walks backwards because each unavailable product is moved to the tail, past
            // the remaining indices, so no product is visited twice. For example, [A(na), B,
            // C(na), D] becomes [B, D, C, A]: available products keep their order, and unavailable
            // ones end up at the tail in reverse order.
            for (int i = contentList.size() - 1; i >= 0; i--) {
                ProductModel productModel = contentList.get(i);
                if (!productModel.isPublishAvailable()) {
                    ProductModel p = contentList.remove(i);
                    contentList.add(p);
                }
            }
        }
    }
}
