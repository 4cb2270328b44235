/*
 * Lets the user search a retailer's catalogue for a substitute for one product and confirm the
 * choice. newInstance packs the product and a basket flag into arguments, and onViewCreated reads
 * them back, wires the views and runs a first search on the product's name. Typing in the field
 * schedules a delayed search. searchQuery calls the Algolia-backed search through
 * RestClientManager: page 1 rebuilds the list and adapter, and later pages from endless scrolling
 * are appended to it. Adapter callbacks enable or disable the confirm button, which posts a
 * SelectAlternative event and finishes the host activity.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.SharedHelpers;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection;
import com.ixtatro.shoppercore.bus.event.HomeCart;
import com.ixtatro.shoppercore.bus.event.HomeHeaderText;
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons;
import com.ixtatro.shoppercore.bus.event.HomeRightIcons;
import com.ixtatro.shoppercore.bus.event.SelectAlternative;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.dialogs.ErrorBasketAdd;
import com.ixtatro.shoppercore.interfaces.AlternativesListener;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.interfaces.HandlePopupBack;
import com.ixtatro.shoppercore.interfaces.OnItemClickListener;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.search.SearchProductModel;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.adapter.AlternativesProductAdapter;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener;
import com.ixtatro.shoppercore.utils.FunctionHelper;
import com.ixtatro.shoppercore.utils.ImageLoader;
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nonnull;

public class AlternateProductsFragment extends BaseFragment implements ErrorBasketAdd.MyOnClickListener, AlternativesListener, HandlePopupBack, OnItemClickListener {

    private ImageView ivProduct, ivCrossField;
    private TextView tvConfirm, tvProductName;
    private View nextItemSuggestionContainer;

    /**
     * Debounce delay: each edit cancels the pending search and schedules a new one this many
     * milliseconds later, so only a pause in typing fires a request.
     */
    private static final int SEARCH_DELAY_MILLIS = 1000;

    public static final String PRODUCT = "PRODUCT";
    public static final String IS_FROM_BASKET = "IS_FROM_BASKET";
    /**
     * Set by searchQuery before each request. afterTextChanged uses it to ignore text equal to the
     * last query, and onLoadMore uses it to fetch further pages of that same query.
     */
    private String lastSearchedText;
    private Retailer retailer;
    /**
     * Comes from the arguments and its string id goes with every search. loadNextUnavailableItem
     * replaces it, and onItemClick overwrites its name and id in place.
     */
    private ProductModel productToAlter;
    private boolean isFromBasket;
    /**
     * Only created in basket mode, seeded with productToAlter alone; loadNextUnavailableItem
     * returns before touching it otherwise.
     */
    private ArrayList<ProductModel> missingItems;

    private ArrayList<ProductModel> arraySearchProducts;
    /**
     * Product from the most recent onItemClick; addItem and removeItem act on it, so they depend
     * on a prior click.
     */
    private com.ixtatro.shoppercore.model.products.ProductModel item;
    private EditText searchET;
    RecyclerView rvProducts;
    private AlternativesProductAdapter mAdapter;
    private LinearLayout llNotFound;
    private FunctionHelper functionHelper;
    private ErrorBasketAdd errorBasketAdd;

    private GridLayoutManager layoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Recomputed from each successful response and forced false by the "101" failure, which stops
     * onLoadMore from requesting more pages.
     */
    private boolean isNextPageAvailable = true;
    private String queryId;
    /**
     * A cancelled java.util.Timer cannot schedule again, which is why afterTextChanged replaces it
     * after each cancel.
     */
    private Timer timer = new Timer();

    @Override
    public int getFragmentLayout() {
        return R.layout.eg_frag_alternate_search;
    }

    /**
     * The product must be Serializable for putSerializable; onViewCreated expects both keys, so
     * the fragment should be built here rather than with a bare constructor.
     */
    public static AlternateProductsFragment newInstance(@Nonnull ProductModel product, boolean isFromBasket){
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCT, product);
        bundle.putBoolean(IS_FROM_BASKET, isFromBasket);
        AlternateProductsFragment fragment = new AlternateProductsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.retailer = DatabaseManager.getSelectedRetailer();
        this.productToAlter = (ProductModel) getArguments().getSerializable(PRODUCT);
        this.isFromBasket = getArguments().getBoolean(IS_FROM_BASKET);
        AppPreferences.setBackFromHelpShift(false);

        ivCrossField = (ImageView) view.findViewById(R.id.ivCrossField);
        rvProducts = view.findViewById(R.id.rvProducts);
        llNotFound = view.findViewById(R.id.llNotFound);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        // Confirm stays inert until the adapter reports a chosen replacement through replaceItem.
        this.tvConfirm.setEnabled(false);
        this.tvConfirm.setClickable(false);
        this.nextItemSuggestionContainer = view.findViewById(R.id.cardProduct);

        this.ivProduct = view.findViewById(R.id.ivProduct);
        ImageView ivCross = view.findViewById(R.id.ivCross);
        tvProductName = view.findViewById(R.id.tvProdName);

        TextView txtTitleNotFound = view.findViewById(R.id.txtTitleNotFound);
        TextView txtDescNotFound = view.findViewById(R.id.txtDescNotFound);

        searchET = view.findViewById(R.id.editSearch);

        fontActivity.getFontOpenSansRegular(getActivity(), txtTitleNotFound, txtDescNotFound);
        fontActivity.getFontOpenSansSemiBold(getActivity(), searchET);
        functionHelper = new FunctionHelper(getActivity());

        layoutManager = new GridLayoutManager(getActivity(), 2);//two columns per row
        rvProducts.setLayoutManager(layoutManager);

        setDefaultView();

        // Without a retailer no listeners are attached and searchQuery also returns early, so the
        // initial search below does nothing.
        if (retailer != null) {
            setListeners();
        } else {
            Toast.makeText(getActivity(), R.string.eg_error_something_went_wrong, Toast.LENGTH_SHORT).show();
        }

        ivCross.setOnClickListener((v) -> {
            requireActivity().onBackPressed();
        });

        ivCrossField.setOnClickListener((v) -> {
            searchET.setText("");
        });

        // The Handler is bound to the main looper, not to this fragment, so the delayed post still
        // fires 600 ms after finish() has been called.
        this.tvConfirm.setOnClickListener((v) -> {
            if (mAdapter.getReplacedItem() != null) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    BusProvider.getInstance().getEventBus().post(new SelectAlternative(productToAlter,mAdapter.getReplacedItem()));
                }, 600L);
                requireActivity().finish();
            }
        });

        // Both branches fill the field with the product name and search page 1; basket mode also
        // seeds missingItems. setText fires the text watcher and schedules a delayed search, but
        // searchQuery cancels that timer at once, so only one request goes out.
        if (isFromBasket) {
            missingItems = new ArrayList<>();
            missingItems.add(productToAlter);
            String searchText = productToAlter.getName();
            searchET.setText(searchText);
            searchET.setSelection(searchText.length());
            searchQuery(searchText, 1);
        } else {
            String searchText = productToAlter.getName();
            searchET.setText(searchText);
            searchET.setSelection(searchText.length());
            searchQuery(searchText, 1);
        }
    }

    /**
     * Hides results, the not-found panel and the clear icon; used at start-up and when the query
     * falls below two characters.
     */
    public void setDefaultView() {
        llNotFound.setVisibility(View.GONE);
        rvProducts.setVisibility(View.GONE);
        ivCrossField.setVisibility(View.GONE);
    }

    private void setListeners() {
        searchET.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                AppUtils.showKeyboard(getActivity(), searchET);
            } else {
                AppUtils.hideKeyBoard(getContext(), searchET);
            }
        });
        // Taking focus runs the focus listener above, which opens the keyboard.
        searchET.requestFocus();

        // Waits for typing to pause before searching
        searchET.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable watcherEditable) {

                // Skips text equal to the last query, e.g. when a method sets the field to a name
                // already searched. Any non-null tag on the field also suppresses auto-search.
                boolean auto = searchET.getText().toString().equals(lastSearchedText);
                if (searchET.getTag() == null && !auto) {
                    // One character or none cancels any pending search and resets the view: "a"
                    // clears, while "ab" schedules a search one second later.
                    if (watcherEditable.length() < 2) {
                        timer.cancel();
                        setDefaultView();
                    } else {
                        timer.cancel();
                        timer = new Timer();
                        timer.schedule(new TimerTask(){
                            @Override
                            public void run() {
                                // TimerTask runs on the Timer's background thread, so the search
                                // is moved to the UI thread. A detached fragment (null activity)
                                // skips it.
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        searchQuery(searchET.getText().toString(), 1);
                                    });
                                }
                            }
                        }, SEARCH_DELAY_MILLIS);
                    }
                }
                // The clear button shows whenever the field holds any text, even a single
                // character that is too short to search.
                ivCrossField.setVisibility(watcherEditable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // The keyboard action searches at once, bypassing the debounce. Returning true consumes
        // the action.
        searchET.setOnEditorActionListener((v, actionId, event) -> {
            if (AppUtils.isNotEmpty(searchET.getText().toString())) {
                searchQuery(searchET.getText().toString(), 1);
            } else {
                Toast.makeText(getActivity(), R.string.eg_message_enter_word_to_search, Toast.LENGTH_SHORT).show();
            }
            return true;
        });

        // Paging reuses lastSearchedText rather than the field's text, so extra pages belong to
        // the query already on screen.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if(isNextPageAvailable)
                    searchQuery(lastSearchedText, page);
            }
        };
        rvProducts.addOnScrollListener(scrollListener);
        rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING: the keyboard closes as soon as
                // the user starts dragging the list.
                if(newState == 1){
                    AppUtils.hideKeyboard(getActivity());
                }
            }
        });

        this.nextItemSuggestionContainer.setOnClickListener(v -> {
            loadNextUnavailableItem();
        });
    }

    /**
     * Basket mode only. Finds the current product's index in missingItems by getId(), searches the
     * current name, then advances to the next item and shows its card. With the single seeded
     * item, current is 0, next is 1, and size 1 is not greater than 1, so the card is hidden. A
     * product not found gives -1, so the next position is 0.
     */
    private void loadNextUnavailableItem() {
        if (!isFromBasket) return;

        int currentItemPos = -1;
        for (int i = 0; i < missingItems.size(); i++) {
            if (missingItems.get(i).getId() == productToAlter.getId()) {
                currentItemPos = i;
                break;
            }
        }
        int nextItemPos = currentItemPos + 1;
        String searchText = productToAlter.getName();
        searchET.setText(searchText);
        searchET.setSelection(searchText.length());
        searchQuery(searchText, 1);

        if (missingItems.size() > nextItemPos) {
            productToAlter = missingItems.get(nextItemPos);
            nextItemSuggestionContainer.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(productToAlter.getImageUrl(), ivProduct, false, false, R.drawable.eg_product_placeholder);
            tvProductName.setText(productToAlter.getName());
        } else {
            nextItemSuggestionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Blank text or no retailer returns before any state changes. Otherwise it cancels the pending
     * debounce and records the query, and only page 1 shows the progress dialog.
     */
    public void searchQuery(String searchText, int pageNumber) {
        if (searchText.trim().isEmpty() || retailer == null) return;

        AppUtils.hideKeyboard(getActivity());
        if (timer != null)
            timer.cancel();

        lastSearchedText = searchText;
        llNotFound.setVisibility(View.GONE);
        if (pageNumber == 1) serviceHelper.showDialog(getContext());

        // Sends the query text, retailer id, id string of the product being replaced and page
        // number, plus a false flag, to the search call.
        RestClientManager.Companion.getInstance(getContext()).searchAlternateProductAlgolia(searchText, retailer.getId(), productToAlter.getIdStr(), pageNumber, false, new AlgoliaCallback() {
            @Override
            public void onFail(Object err) {
                if (getActivity() == null) return;

                // matches("101") is a whole-string regex, so only the exact string "101" counts as
                // "no results". Any other error just shows a toast.
                if (err instanceof String && err.toString().matches("101")) {
                    llNotFound.setVisibility(View.VISIBLE);
                    if (pageNumber == 1) rvProducts.setVisibility(View.GONE);
                    isNextPageAvailable = false;
                } else
                    functionHelper.showErrorToast();

                serviceHelper.dismiss();
            }

            @Override
            public void onSuccess(Object res) {
                // Ignore responses that arrive after the fragment has left its activity.
                if (getActivity() == null) return;
                serviceHelper.dismiss();

                // A new first page discards accumulated results and the adapter so
                // configSearchProduct builds a fresh one, and resets the endless-scroll counter.
                // On the very first search both are still null.
                if (pageNumber == 1 && arraySearchProducts != null) {
                    arraySearchProducts.clear();
                    mAdapter = null;
                    scrollListener.resetState();
                }

                AlgoliaProductResponse algoliaProductResponse = (AlgoliaProductResponse) res;
                queryId = algoliaProductResponse.getQueryID();
                // Zero-based current page: with 3 pages, page 0 gives 1 != 3 (more to load) and
                // page 2 gives 3 == 3 (stop).
                isNextPageAvailable = (algoliaProductResponse.getCurrentPage() + 1 != algoliaProductResponse.getNumberOfPages());
                ArrayList<ProductModel> validProducts = algoliaProductResponse.getAvailableProductModels(searchText, false, null);

                // Sponsored entries are merged into validProducts using the store-search slots of
                // the first product slot in the session's getTopSortData(). The list is shown only
                // when that callback completes.
                AppUtils.getSponsoredProducts(SessionManager.getInstance().getTopSortData().getProductsSlots().get(0).getSlotsOnStoreSearch(), validProducts, new GeneralCallback() {
                    @Override
                    public void actionCompleted() {
                        configSearchProduct(validProducts);
                    }
                });
            }
        });
    }

    /**
     * Appends to the list the adapter already holds, so notifyDataSetChanged picks up new pages.
     * The latest queryId is handed to an existing adapter or to a new one.
     */
    private void configSearchProduct(List<ProductModel> searchProducts) {
        rvProducts.setVisibility(View.VISIBLE);
        if (this.arraySearchProducts == null) {
            this.arraySearchProducts = new ArrayList<>();
        }
        this.arraySearchProducts.addAll(searchProducts);
        if (mAdapter == null) {
            mAdapter = new AlternativesProductAdapter(getActivity(), queryId, this.arraySearchProducts, this, true);
            rvProducts.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
            mAdapter.setQueryId(queryId);
        }
    }

    /**
     * When results survive a stop/start, a new adapter is built over the kept list so the grid
     * shows them again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (arraySearchProducts != null) {
            mAdapter  = new AlternativesProductAdapter(getActivity(), queryId, arraySearchProducts, this, true);
            rvProducts.setAdapter(mAdapter);
        }
    }

    /**
     * Cancels any scheduled search so it cannot fire after the views are gone.
     */
    @Override
    public void onDestroyView() {
        timer.cancel();
        super.onDestroyView();
    }

    /**
     * Each resume posts bus events that set up the host's cart, icons, title and bottom navigation
     * for this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().getEventBus().post(new HomeCart());
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.VISIBLE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.eg_search_title), false));
        SharedHelpers.postHomeNavIcon(0, BusProvider.getInstance().getEventBus()).
                post(new BottomNavItemSelection(R.id.llStore));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));
    }

    @Override
    public void addItem(ProductModel oldProduct, ProductModel product) {

    }

    /**
     * The adapter calls this when a row becomes the chosen replacement, enabling confirm.
     */
    @Override
    public void replaceItem(ProductModel oldProduct, ProductModel newProduct) {
        tvConfirm.setEnabled(true);
        tvConfirm.setClickable(true);
    }

    /**
     * Confirm is disabled only if the adapter no longer holds any replacement after the removal.
     */
    @Override
    public void removeItem(ProductModel oldProduct, ProductModel newProduct) {
        if(mAdapter.getReplacedItem() == null){
            tvConfirm.setEnabled(false);
            tvConfirm.setClickable(false);
        }
    }

    /**
     * Only the first basket item's retailer is compared. A different retailer opens
     * ErrorBasketAdd, and the static isClearBasketDialogOpen flag stops a second dialog from
     * stacking.
     */
    @Override
    public void handlePopupBack() {
        final List<ProductModel> items = BasketManager.getRetailerBasket();
        if (items.size() > 0) {
            if (retailer.getIdInt() == items.get(0).getRetailerId()) {
                addItem();
            } else if (!BaseActivity.isClearBasketDialogOpen) {
                BaseActivity.isClearBasketDialogOpen = true;
                errorBasketAdd = new ErrorBasketAdd(this.getActivity(),this, R.id.imgAdd);
                errorBasketAdd.show();
            }
        } else {
            addItem();
        }
    }

    /**
     * Same retailer check as handlePopupBack, but the dialog gets the clicked view's id so
     * onButtonClick can repeat that action.
     */
    private void addProduct(View view){
        AppUtils.hideKeyboard(getActivity());
        final List<ProductModel> items = BasketManager.getRetailerBasket();
        if (items.size() > 0) {
            if (retailer.getIdInt() == items.get(0).getRetailerId()) {
                addItem();
            } else if (!BaseActivity.isClearBasketDialogOpen) {
                BaseActivity.isClearBasketDialogOpen = true;
                errorBasketAdd = new ErrorBasketAdd(this.getActivity(),this, view.getId());
                errorBasketAdd.show();
            }
        } else {
            addItem();
        }
    }

    /**
     * Uses item from the last click. Its list index drives the row refresh and is -1 if item is
     * not in the results. Also records item as the altered product in the session.
     */
    private void addItem() {
        int indexOfItem = arraySearchProducts.indexOf(item);
        BasketManager.replaceItem(item, productToAlter);
        mAdapter.notifyItemChanged(indexOfItem);
        SessionManager.getInstance().setAlteredProduct(item);
    }
    private void removeItem() {
        int indexOfItem = arraySearchProducts.indexOf(item);
        BasketManager.removeItem(item);
        mAdapter.notifyItemChanged(indexOfItem);
    }

    /**
     * Dialog callback: clears the whole basket first, then adds or removes according to the
     * originating view id.
     */
    @Override
    public void onButtonClick(int id) {
        BasketManager.clearItems();
        if (id == R.id.txtAddCart || id == R.id.imgAdd || id == R.id.llContainer) {
            addItem();
        }else if (id == R.id.imgSub) {
            removeItem();
        }
    }

    @Override
    public void onItemClick(UserAddress address) {

    }

    /**
     * Routes a row click by view id: add buttons go through the retailer check, imgSub removes,
     * and the "not available" area restarts the search for the clicked product.
     */
    @Override
    public void onItemClick(ProductModel data, View view) {
        this.item = data;
        int viewId = view.getId();
        if (viewId == R.id.txtAddCart || viewId == R.id.llContainer || viewId == R.id.imgAdd) {
            addProduct(view);
        } else if (viewId == R.id.imgSub) {
            removeItem();
        } else if (viewId == R.id.clItemNotAvail) {
            // Overwrites name and id on the product object read from the arguments instead of
            // replacing the reference.
            this.productToAlter.setName(data.getName());
            this.productToAlter.setId(data.getId());
            String searchText = productToAlter.getName();
            searchET.setText(searchText);
            searchET.setSelection(searchText.length());
            searchQuery(searchText, 1);
        }
    }

    /**
     * Interface callbacks with empty bodies: this screen takes no action for them.
     */
    @Override
    public void onItemClick(SearchProductModel searchProductModel, View view) {

    }

    @Override
    public void deleteItem(ProductModel Product) {

    }

    @Override
    public void viewMoreClicked(ProductModel item) {

    }
}
