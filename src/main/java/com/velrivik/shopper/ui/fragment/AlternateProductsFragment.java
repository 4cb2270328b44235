/*
 * Lets the user search for a replacement for one product and confirm it. The product and a basket
 * flag arrive as fragment arguments. onViewCreated puts the product name in the search box and
 * runs searchQuery for page 1. Typing triggers a new search after a one-second delay, and
 * scrolling loads later pages into the same list and adapter. Adapter callbacks turn the Confirm
 * button on and off, and the basket helpers check the retailer before they add, offering the
 * clear-basket dialog when it differs.
 */
package com.velrivik.shopper.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.BottomNavItemSelection;
import com.velrivik.shopper.bus.event.HomeCart;
import com.velrivik.shopper.bus.event.HomeHeaderText;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.bus.event.SelectAlternative;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.dialogs.ErrorBasketAdd;
import com.velrivik.shopper.interfaces.AlternativesListener;
import com.velrivik.shopper.interfaces.HandlePopupBack;
import com.velrivik.shopper.interfaces.OnItemClickListener;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.algoliaModels.AlgoliaProductResponse;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.search.SearchProductModel;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.velrivik.shopper.ui.adapter.AlternativesProductAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener;
import com.velrivik.shopper.utils.FunctionHelper;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.webcalls.AlgoliaCallback;
import com.velrivik.shopper.webcalls.RestClientManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nonnull;

/**
 * Also serves as the callback target for the clear-basket dialog (onButtonClick) and for the
 * alternatives adapter (onItemClick, replaceItem, removeItem).
 */
public class AlternateProductsFragment extends BaseFragment implements ErrorBasketAdd.MyOnClickListener ,
        AlternativesListener, HandlePopupBack, OnItemClickListener {


    /**
     * Holds results from every page of the current query and is cleared when a page-1 search
     * succeeds. The same list is passed to the adapter, and later pages are added to it before
     * notifyDataSetChanged is called.
     */
    private ArrayList<ProductModel> arraySearchProducts;
    private ImageView ivCross;
    private TextView tvConfirm;
    /**
     * Records the query last sent. afterTextChanged compares against it so it skips a repeat
     * search, and onLoadMore reuses it so paging continues the current query.
     */
    private String lastSearchedText;

    GridLayoutManager layoutManager;
    /**
     * Holds the product last tapped in the list. onItemClick sets it before addItem, removeItem or
     * the dialog callback act on it.
     */
    private ProductModel item;
    private ErrorBasketAdd errorBasketAdd;
    FunctionHelper functionHelper;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Recomputed from every successful response and set to false on the not-found failure;
     * onLoadMore only requests another page while it is true.
     */
    private boolean isNextPageAvailable = true;

    private AlternativesProductAdapter mAdapter;


    public static final String PRODUCT = "PRODUCT";
    public static final String IS_FROM_BASKET = "IS_FROM_BASKET";
    /**
     * Sets the debounce delay: a search runs only after the text has stayed unchanged this long.
     */
    private static final int SEARCH_DELAY_MILLIS = 1000;
    private ImageView ivProduct;
    private TextView tvProductName;
    private boolean isFromBasket;
    /**
     * Created only in basket mode, seeded with the starting product; loadNextUnavailableItem walks
     * it and returns at once when not in basket mode.
     */
    private ArrayList<ProductModel> missingItems;
    private View nextItemSuggestionContainer;
    /**
     * Holds the query id from the latest search response and is handed to the adapter.
     */
    private String queryId;


    /**
     * Stores the product with putSerializable, so ProductModel must be Serializable; onViewCreated
     * reads both arguments back.
     */
    public static AlternateProductsFragment newInstance(@Nonnull ProductModel product, @Nonnull boolean isFromBasket) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCT, product);
        bundle.putBoolean(IS_FROM_BASKET, isFromBasket);
        AlternateProductsFragment fragment = new AlternateProductsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_alternate_search;
    }

    private ProductModel productToAlter;
    RecyclerView rvProducts;
    private Retailer retailer;
    private LinearLayout llNotFound;
    private TextView txtTitleNotFound;
    private TextView txtDescNotFound;
    /**
     * A cancelled java.util.Timer cannot schedule again, so afterTextChanged replaces this object
     * before each new delayed search.
     */
    private Timer timer = new Timer();
    private EditText searchET;
    private String brandId = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every search needs the selected retailer's id. When it is null no listeners are
        // attached, a toast is shown, and searchQuery returns without searching.
        retailer = DatabaseManager.getSelectedRetailer();
        productToAlter = (ProductModel) getArguments().getSerializable(PRODUCT);
        isFromBasket = getArguments().getBoolean(IS_FROM_BASKET);

        AppPreferences.setBackFromHelpShift(false);

        rvProducts = view.findViewById(R.id.rvProducts);
        llNotFound = view.findViewById(R.id.llNotFound);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        // Confirm stays inactive until the adapter reports a chosen replacement through
        // replaceItem.
        tvConfirm.setEnabled(false);
        tvConfirm.setClickable(false);
        nextItemSuggestionContainer = view.findViewById(R.id.cardProduct);
        ivProduct = view.findViewById(R.id.ivProduct);

        ivCross = view.findViewById(R.id.ivCross);
        tvProductName = view.findViewById(R.id.tvProdName);
        txtTitleNotFound = view.findViewById(R.id.txtTitleNotFound);
        txtDescNotFound = view.findViewById(R.id.txtDescNotFound);
        searchET = view.findViewById(R.id.editSearch);

        fontActivity.getFontOpenSansRegular(getActivity(), txtTitleNotFound, txtDescNotFound);
        fontActivity.getFontOpenSansSemiBold(getActivity(), searchET);

        functionHelper = new FunctionHelper(getActivity());

        layoutManager = new GridLayoutManager(getActivity(), 2);
        rvProducts.setLayoutManager(layoutManager);
        // Hides both the list and the not-found panel until the first response arrives.
        setDefaultView();

        if (retailer != null) {
            setListeners();
        } else {
            Toast.makeText(getActivity(), R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
        }

        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getReplacedItem is read again inside the Runnable, so the posted event carries
                // whatever the adapter holds 600 ms later, not at the moment of the click.
                if (mAdapter.getReplacedItem() != null) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                BusProvider.getInstance().getEventBus().post(new SelectAlternative(productToAlter, mAdapter.getReplacedItem()));
                            }
                        }, 600);

                    // The activity finishes at once, while SelectAlternative is posted on the main
                    // thread after the delay.
                    getActivity().finish();
                }
            }
        });

        // Both branches prefill the box and search for the product name; only basket mode also
        // seeds missingItems. Because setListeners has already run, setText here schedules a
        // delayed search, which the immediate searchQuery then cancels.
        if (isFromBasket) {

            missingItems = new ArrayList<>();
            missingItems.add(productToAlter);

            String productName = productToAlter.getName();
            searchET.setText(productName);
            // Puts the cursor after the last character.
            searchET.setSelection(productName.length());
            searchQuery(productName, 1);
        } else {
            String productName = productToAlter.getName();
            searchET.setText(productName);
            searchET.setSelection(productName.length());
            searchQuery(productName, 1);
        }
    }

    private void setListeners() {
        searchET.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AppUtils.showKeyboard(getActivity(), searchET);
                } else {
                    AppUtils.hideKeyBoard(getContext(), searchET);
                }
            }
        });
        // Requesting focus fires the focus listener above, so the keyboard opens.
        searchET.requestFocus();

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the text equals the last query, for example after it was set
                // programmatically and already searched, no new search is scheduled. A non-null
                // tag on the field also suppresses searching.
                final boolean isUrlChanging = searchET.getText().toString().equals(lastSearchedText);
                if (searchET.getTag() == null && !isUrlChanging) {
                    // With fewer than two characters, for example after deleting down to "a", any
                    // pending search is cancelled and the results are hidden.
                    if (editable.length() < 2) {
                        timer.cancel();
                        setDefaultView();
                        return;
                    }

                    // Cancelling and replacing the timer on every edit restarts the one-second
                    // wait, so typing "milk" quickly results in a single search for "milk".
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The task runs on the Timer thread, so it checks that the fragment is
                            // still attached and moves to the UI thread. It then reads the box's
                            // current text.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        searchQuery(searchET.getText().toString(), 1);
                                    }
                                });
                            }
                        }
                    }, SEARCH_DELAY_MILLIS);
                }
            }
        });


        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Pressing the keyboard action searches immediately without the delay; returning
                // true consumes the action.
                if (AppUtils.isNotEmpty(searchET.getText().toString())) {
                    searchQuery(searchET.getText().toString(), 1);
                } else {
                    Toast.makeText(getActivity(), R.string.message_enter_word_to_search, Toast.LENGTH_SHORT).show();
                }
                return true;

            }

        });

        // Requests the next page with the stored query; resetState is called when a new page-1
        // search succeeds so paging restarts.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (isNextPageAvailable) {
                    searchQuery(lastSearchedText, page);
                }
            }
        };

        rvProducts.addOnScrollListener(scrollListener);

        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    AppUtils.hideKeyboard(getActivity());
                }
            }
        };

        rvProducts.addOnScrollListener(onScrollListener);

        nextItemSuggestionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNextUnavailableItem();
            }
        });

    }


    public void setDefaultView() {
        llNotFound.setVisibility(View.GONE);
        rvProducts.setVisibility(View.GONE);

    }

    @Override
    public void onStart() {
        super.onStart();

        // If results already exist when the fragment starts again, a new adapter is attached over
        // the same list.
        if (arraySearchProducts != null) {
            mAdapter = new AlternativesProductAdapter(getActivity(), queryId, arraySearchProducts, this,true);

            rvProducts.setAdapter(mAdapter);
        }


    }

    public void searchQuery(String searchKey, int page) {
        // Nothing happens for a blank query or when no retailer was found.
        if (searchKey.trim().isEmpty() || retailer == null) return;
        AppUtils.hideKeyboard(getActivity());
        // Cancels any delayed search still pending so the same text is not searched twice.
        if(timer!=null){
            timer.cancel();
        }

        lastSearchedText = searchKey;
        llNotFound.setVisibility(View.GONE);
        // Only a new query shows the progress dialog; later pages load silently, though both
        // outcomes call dismiss.
        if (page == 1) {
            serviceHelper.showDialog(getContext());
        }
        RestClientManager.Companion.getInstance(getContext()).searchAlternateProductAlgolia(searchKey, retailer.getId(), productToAlter.getIdStr(), page, false, new AlgoliaCallback() {
            @Override
            public void onSuccess(Object object) {
                // Ignores responses that arrive after the fragment has detached.
                if (getActivity() == null) return;
                serviceHelper.dismiss();
                if (page == 1) {
                    // A new page-1 result replaces the old ones. Clearing the list, dropping the
                    // adapter so configSearchProduct builds a fresh one, and resetting the scroll
                    // listener keep stale rows and page counts out. scrollListener is set here
                    // because searches only run when a retailer exists.
                    if (arraySearchProducts != null) {
                        arraySearchProducts.clear();
                        mAdapter = null;
                        scrollListener.resetState();
                    }
                }
                AlgoliaProductResponse productResponse = (AlgoliaProductResponse) object;
                queryId = productResponse.getQueryID();
                // Worked example: with currentPage 1 and 3 pages, 1+1 != 3, so paging continues;
                // with currentPage 2, 2+1 == 3, so it stops.
                isNextPageAvailable = (productResponse.getCurrentPage() + 1) != productResponse.getNumberOfPages();
                configSearchProduct(productResponse.getProductModels(true));


            }

            @Override

            public void onFail(Object object) {
                if (getActivity() == null) return;

                // A failure payload that exactly equals the string "101" shows the not-found panel
                // and stops paging; on page 1 the list is also hidden. Any other failure only
                // shows an error toast.
                if ((object instanceof String && (( (String)object).matches("101") ))) {

                    llNotFound.setVisibility(View.VISIBLE);
                    if (page == 1) rvProducts.setVisibility(View.GONE);
                    isNextPageAvailable = false;
                } else {
                    functionHelper.showErrorToast();
                }
                serviceHelper.dismiss();
            }
        });
    }

    private void configSearchProduct(List<ProductModel> productModels) {
        rvProducts.setVisibility(View.VISIBLE);
        if (arraySearchProducts == null) arraySearchProducts = new ArrayList<>();
        arraySearchProducts.addAll(productModels);
        // The adapter is null on the first result and after a page-1 reset; otherwise the existing
        // adapter is refreshed and given the new query id.
        if (mAdapter == null) {
            mAdapter = new AlternativesProductAdapter(getActivity(), queryId, arraySearchProducts, this,true);
            rvProducts.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
            mAdapter.setQueryId(queryId);;
        }

    }


    @Override
    public void viewMoreClicked(ProductModel item) {

    }

    @Override
    public void onItemClick(UserAddress item) {

    }

    @Override
    public void onItemClick(SearchProductModel ProductModel, View v) {

    }

    private void addItem() {

        // Takes the row index before the basket call so that row can be refreshed. The tapped item
        // replaces productToAlter in the basket and is recorded as the altered product in
        // SessionManager.
        int index = arraySearchProducts.indexOf(item);
        BasketManager.replaceItem(item,productToAlter);
        mAdapter.notifyItemChanged(index);
        SessionManager.getInstance().setAlteredProduct(item);

    }

    private void removeItem() {

        // Removes the tapped item from the basket and refreshes its row.
        int index = arraySearchProducts.indexOf(item);
        BasketManager.removeItem(item);
        mAdapter.notifyItemChanged(index);

    }

    @Override
    public void handlePopupBack() {
        ProductModel prodMade = new ProductModel();
        List<ProductModel> productList = BasketManager.getRetailerBasket();
        if (productList != null && productList.size() > 0) {
            // Only the first basket entry's retailer is compared. A match, or an empty basket,
            // adds directly; otherwise the clear-basket dialog is offered.
            if (retailer.getIdInt() == productList.get(0).getRetailerId()) {
                addItem();
            } else {
                // A static flag on BaseActivity stops a second clear-basket dialog from opening
                // while one is already showing.
                if (!BaseActivity.isClearBasketDialogOpen) {
                    BaseActivity.isClearBasketDialogOpen = true;
                    // Passes imgAdd, so confirming this dialog clears the basket and then adds
                    // the chosen item.
                    errorBasketAdd = new ErrorBasketAdd(getActivity(), this, R.id.imgAdd);
                    errorBasketAdd.show();
                }
            }

        } else {
            addItem();
        }
    }

    @Override
    public void onButtonClick(int productImageVIew) {
        // The basket is emptied before any case runs. The first three ids fall through to addItem,
        // and imgSub removes the item.
        BasketManager.clearItems();
        switch (productImageVIew) {

            case R.id.imgAdd:

            case R.id.llContainer:

            case R.id.txtAddCart: {
                addItem();
                break;
            }
            case R.id.imgSub: {
                removeItem();
                break;
            }

        }
    }

    @Override
    public void onItemClick(ProductModel item, View view) {
        // Stored before the switch because addItem, removeItem and the dialog callback all read
        // the field.
        this.item = item;
        switch (view.getId()) {
            case R.id.imgAdd:

            case R.id.llContainer:

            case R.id.txtAddCart: {
                addProduct(view);
                break;
            }
            case R.id.imgSub: {
                removeItem();
                break;
            }
            // Copies the tapped item's name and id into productToAlter and searches again by that
            // name. This changes the product later sent with SelectAlternative and the id passed
            // to each search.
            case R.id.clItemNotAvail:{
                productToAlter.setName(item.getName());
                productToAlter.setId(item.getId());

                String productName = productToAlter.getName();
                searchET.setText(productName);
                searchET.setSelection(productName.length());
                searchQuery(productName, 1);
            }
        }
    }

    /**
     * Passes the tapped view's id to the dialog, so onButtonClick later chooses the matching add
     * or remove case.
     */
    private void addProduct(View view) {
        AppUtils.hideKeyboard(getActivity());
        ProductModel prodMade = new ProductModel();
        List<ProductModel> productList = BasketManager.getRetailerBasket();
        if (productList != null && productList.size() > 0) {
            if (retailer.getIdInt() == productList.get(0).getRetailerId()) {
                addItem();
            } else {
                if (!BaseActivity.isClearBasketDialogOpen) {
                    BaseActivity.isClearBasketDialogOpen = true;
                    errorBasketAdd = new ErrorBasketAdd(getActivity(), this, view.getId());
                    errorBasketAdd.show();
                }
            }

        } else {
            addItem();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posts events on the app bus that set the cart, header text, navigation icons and
        // selected bottom tab for the host screen.
        BusProvider.getInstance().getEventBus().post(new HomeCart());
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.VISIBLE, View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeHeaderText(getString(R.string.search_title), false));
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.VISIBLE));
        BusProvider.getInstance().getEventBus().post(new BottomNavItemSelection(R.id.nav_search));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));
    }

    private void loadNextUnavailableItem() {
        if (!isFromBasket) return;
        int currentSuggestionIndex = -1;
        // Finds the current product by id; if it is absent the index stays -1, so the next index
        // becomes 0.
        for (int i = 0; i < missingItems.size(); i++) {
            if (missingItems.get(i).getId() == productToAlter.getId()) {
                currentSuggestionIndex = i;
                break;
            }
        }

        int nextSuggestionIndex = currentSuggestionIndex + 1;

        // Searches for the current product first, then moves productToAlter to the next one. The
        // card therefore previews the next item while the results belong to the current one.
        String productName = productToAlter.getName();
        searchET.setText(productName);
        searchET.setSelection(productName.length());
        searchQuery(productName, 1);

        // Worked example: with only the starting product in missingItems, the current index is 0
        // and the next is 1; since the size 1 is not greater than 1, the card is hidden.
        if (missingItems.size() > nextSuggestionIndex) {
            productToAlter = missingItems.get(nextSuggestionIndex);
            nextItemSuggestionContainer.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(productToAlter.getImageUrl(), ivProduct, false, false, R.drawable.product_placeholder);
            tvProductName.setText(productToAlter.getName());

        } else {
            nextItemSuggestionContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void addItem(ProductModel addedItem, ProductModel item) {

    }

    @Override
    public void deleteItem(ProductModel item) {

    }

    @Override
    public void replaceItem(ProductModel addedItem, ProductModel item) {
        // The adapter calls this once an alternative is chosen, which makes Confirm usable.
        tvConfirm.setEnabled(true);
        tvConfirm.setClickable(true);
    }

    @Override
    public void removeItem(ProductModel addedItem, ProductModel item) {
        // Confirm is disabled only when the adapter no longer holds any replacement.
        if (mAdapter.getReplacedItem() == null) {
            tvConfirm.setEnabled(false);
            tvConfirm.setClickable(false);
        }
    }
}
