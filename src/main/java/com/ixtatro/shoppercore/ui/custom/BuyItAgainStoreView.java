package com.ixtatro.shoppercore.ui.custom;

import android.content.Context;
import android.content.Intent;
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
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory;
import com.ixtatro.shoppercore.interfaces.OnItemClickListener;
import com.ixtatro.shoppercore.interfaces.OnViewMoreClickListener;
import com.ixtatro.shoppercore.model.HomeItem;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.products.TopProductsResponse;
import com.ixtatro.shoppercore.model.search.SearchProductModel;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.ixtatro.shoppercore.ui.adapter.MySkeletonAdapter;
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.OrderUtils;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;

import java.util.ArrayList;

/**
 * This is a custom view for displaying "Buy It Again" store products.
 * It extends LinearLayout and provides functionality to fetch, display, and manage a list of
 * previously purchased products.
 */
public class BuyItAgainStoreView extends LinearLayout {

    private RecyclerView recyclerViewShimmer;
    private TextView title;

    /**
     * The listener callback for when the "View More" button is clicked.
     */
    private OnViewMoreClickListener onViewMoreClickListener;

    /**
     * The adapter for displaying the list of products.
     */
    private ProductAdapter adapter;

    /**
     * The RecyclerView for displaying the list of products.
     */
    private RecyclerView recyclerView;

    /**
     * The container for the "View More" button.
     */
    View viewMoreContainer;

    /**
     * Constructs the BuyItAgainStoreView with two arguments.
     *
     * @param context The context of the view.
     * @param attrs   The attributes of the view.
     */
    public BuyItAgainStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Constructs the BuyItAgainStoreView with three arguments.
     *
     * @param context      The context of the view.
     * @param attrs        The attributes of the view.
     * @param defStyleAttr The default style to apply to this view.
     */
    public BuyItAgainStoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Constructs the BuyItAgainStoreView with a single argument.
     *
     * @param context The context of the view.
     */
    public BuyItAgainStoreView(Context context) {
        super(context);
        initialize();
    }


    /**
     * Initializes the view by inflating the layout and setting up the RecyclerViews.
     */
    private void initialize(){

        // Inflated without a parent, so the layout's root attributes are dropped; width and height
        // are set explicitly before the view is added.
        View v = inflate(getContext(), R.layout.eg_buy_it_again_carousal_layout, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        this.addView(v);

        recyclerViewShimmer = v.findViewById(R.id.recycler_view_shimmer);
        recyclerViewShimmer.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // This runs before recyclerView is looked up, so startShimmer's null check skips it: only
        // the skeleton is shown, and the product list keeps its XML visibility.
        startShimmer();

        title = v.findViewById(R.id.tvTitle);
        viewMoreContainer = v.findViewById(R.id.viewMoreContainer);
        recyclerView = v.findViewById(R.id.rvProducts);
        //noinspection ConstantConditions
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    /**
     * ------------------------- Populate Views ---------------------------
     */

    private void notifyCartItemChanged(int index) {
        // Callers must check that adapter is non-null; onCartUpdate does so before posting.
        adapter.notifyItemChanged(index);
    }

    private void populateData() {

        // The adapter is built once, on the first successful load, and holds the same list
        // instance that fetchData clears and refills. Later loads only notify it.
        if (adapter == null) {
            OnItemClickListener listener = new OnItemClickListener() {
                @Override
                public void onItemClick(SearchProductModel productModel, View view) {

                }

                @Override
                public void onItemClick(UserAddress address) {

                }

                @Override
                public void onItemClick(ProductModel productModel, View view) {
                    int id = view.getId();
                    if (id == R.id.txtAddCart || id == R.id.imgAdd || id == R.id.llContainer) {
                        // PG-18 products post the snackbar and are still added.
                        if (productModel.isProductPg18()) {
                            SharedHelpers.postPg18SnackBar(productModel, BusProvider.getInstance().getEventBus());
                        }
                        OrderUtils.addProduct(getContext(), productModel, view);
                    } else if (id == R.id.imgSub) {
                        BasketManager.removeItem(productModel);
                    } else if (id == R.id.clItemNotAvail) {
                        Intent intent = AlternateProductActivity.newInstance(getContext(), productModel);
                        getContext().startActivity(intent);
                    }
                    // Runs after every click, including ids that matched no branch.
                    adapter.notifyDataSetChanged();
                }
            };
            adapter = new ProductAdapter(getContext(), listener, list, getClass().getName(), false);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        setVisibility(View.VISIBLE);
        findViewById(R.id.viewMoreContainer).setVisibility(VISIBLE);
        setTitle(AppUtils.getStringValue(R.string.eg_previously_purchased_products));
        viewMoreContainer.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                // Passes the live list, not a copy. fetchData assigns the listener before any
                // request, so populateData never runs without it, unless a null listener was
                // passed.
                onViewMoreClickListener.onViewMoreClicked(new HomeItem(7, R.string.eg_previously_purchased_products, 0), list);
                RevampEventFactory.Companion.getInstance().previouslyPurchaseViewAll();
            }
        });

        // Done last, so the skeleton stays up until the adapter and the title are set.
        stopShimmer();
    }

    /**
     * Processes the success response from fetching data.
     * Saves the data in the session manager and either hides the view or populates it.
     */
    private void processSuccess() {
        // The cache key is the localized title string, so the key changes with the app language.
        String key = AppUtils.getStringValue(R.string.eg_previously_purchased_products);
        // Stored even when empty, so an empty result replaces any earlier cached list.
        SessionManager.getInstance().putProductList(key, list);
        // An empty result hides the whole section rather than showing an empty carousel.
        if (list.isEmpty())
            removeThisView();
        else
            populateData();
    }

    /**
     * ------------------------- Load Data ---------------------------
     */
    private ArrayList<ProductModel> list = new ArrayList<>();

    /**
     * Each call replaces the listener and starts a new request. Callbacks from earlier requests
     * still refill the same list.
     */
    public void fetchData(OnViewMoreClickListener viewMoreClickListener) {
        this.onViewMoreClickListener = viewMoreClickListener;

        ((RestClientManager) RestClientManager.Companion.getInstance(getContext())).getTopCartItems(0, new MyCallback<TopProductsResponse>() {
            @Override
            public void onSuccess(TopProductsResponse object) {
                // Contents are replaced in place so the adapter's reference to list stays valid.
                list.clear();
                list.addAll(object.getProductList());
                processSuccess();
            }

            @Override
            public void onFail(ElErrorModel elErrorModel) {
                // On failure the section is hidden and the skeleton is left as it is.
                removeThisView();
            }
        });
    }

    /**
     * ------------------- Event Handlers ------------------------
     */

    /**
     * Registers this view with the event bus.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cart events reach this view only while it is attached; onDetachedFromWindow undoes this.
        BusProvider.getInstance().getEventBus().register(this);
    }

    /**
     * Unregisters this view from the event bus.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusProvider.getInstance().getEventBus().unregister(this);
    }

    /**
     * Handles the Cart Update event. Finds the updated product in the list and refreshes its item
     * on the main thread.
     *
     * @param event The OnCartUpdate event.
     */
    @com.squareup.otto.Subscribe
    public void onCartUpdate(final OnCartUpdate event) {

        // -1 means the product is not in this carousel; only the first matching id is refreshed.
        int indexToUpdate = -1;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == event.getProductId()) {
                indexToUpdate = i;
                break;
            }
        }

        // Before the first successful load there is no adapter, so events are ignored. The refresh
        // is posted to the main looper because the event may arrive off the UI thread.
        if (adapter != null && indexToUpdate != -1) {
            final int index = indexToUpdate;
            new Handler(Looper.getMainLooper()).post(() -> notifyCartItemChanged(index));
        }

    }

    /**
     * ---------------------------- Utility Actions ----------------------------
     */


    /**
     * Removes this view from the layout by setting its visibility to GONE.
     */
    private void removeThisView() {
        setVisibility(GONE);
    }

    /**
     * Starts the shimmer effect to simulate loading.
     */
    private void startShimmer() {
        recyclerViewShimmer.setVisibility(VISIBLE);
        recyclerViewShimmer.setAdapter(new MySkeletonAdapter());
        if (recyclerView != null)
            recyclerView.setVisibility(GONE);
    }

    /**
     * Stops the shimmer effect and shows the recycler view.
     */
    private void stopShimmer() {
        recyclerViewShimmer.setVisibility(GONE);
        if (recyclerView != null)
            recyclerView.setVisibility(VISIBLE);
    }

    /**
     * Sets the title text.
     *
     * @param s New Title
     */
    public void setTitle(String s) {
        title.setText(s);
        // The content description lets the view-all control be found by its title plus "
        // view-all".
        viewMoreContainer.setContentDescription(s + " view-all");
    }

    public TextView getTitle() {
        return title;
    }
}
