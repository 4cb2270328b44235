/*
 * Runs a product search screen. Typed text is debounced into suggestion queries, while submitting
 * the field, tapping a suggestion or subcategory, or scrolling to the end runs product queries
 * through RestClientManager's Algolia search. Every request goes through searchQuery, whose
 * callback routes the response by search type into configSuggestions, configSearchProduct, a
 * StoreSearchFragment replacement when opened from HOME, or the other-stores picker. The
 * comingFrom argument chooses the first query, the header and which store buttons appear. Fields
 * such as lastSearchedText, arraySearchProducts, mAdapter and isSearchingOtherStores carry each
 * query's context into its asynchronous callback.
 */
package com.velrivik.shopper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.HomePageActivity;
import com.velrivik.shopper.R;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.BottomNavItemSelection;
import com.velrivik.shopper.bus.event.Header;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.OnCartUpdate;
import com.velrivik.shopper.bus.event.RefreshSearch;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.dialogs.ErrorBasketAdd;
import com.velrivik.shopper.dialogs.SearchStorePicker;
import com.velrivik.shopper.eventLogging.AlgoliaEvents;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.ITrendingSearch;
import com.velrivik.shopper.interfaces.IUpdateSlot;
import com.velrivik.shopper.interfaces.OnItemClick;
import com.velrivik.shopper.interfaces.OnItemClickListener;
import com.velrivik.shopper.interfaces.ProductCategoryClickListener;
import com.velrivik.shopper.model.BannerModel;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.algoliaModels.AlgoliaProductResponse;
import com.velrivik.shopper.model.algoliaModels.AlgoliaSuggestionResponse;
import com.velrivik.shopper.model.algoliaModels.AlgolioProductModel;
import com.velrivik.shopper.model.algoliaModels.ShopModel;
import com.velrivik.shopper.model.algoliaModels.SuggestionModel;
import com.velrivik.shopper.model.products.ProductCategory;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.search.SearchProductModel;
import com.velrivik.shopper.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.adapter.ProductCategoriesTitleAdapter;
import com.velrivik.shopper.ui.adapter.SearchAdapter;
import com.velrivik.shopper.ui.adapter.TrendingSearchAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.ui.recipe.RecipeBoutiqueFragment;
import com.velrivik.shopper.ui.recipe.RecipeViewModel;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.DeliveryServiceHelper;
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener;
import com.velrivik.shopper.utils.FunctionHelper;
import com.velrivik.shopper.view.custom.BannerSliderView;
import com.velrivik.shopper.webcalls.AlgoliaCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SearchFragment extends BaseFragment implements ErrorBasketAdd.MyOnClickListener, OnItemClickListener, ITrendingSearch, IUpdateSlot {
    /**
     * Debounce timer for typed text. A java.util.Timer cannot schedule again once cancelled, so
     * afterTextChanged replaces it with a new instance before each schedule, and searchQuery
     * cancels it so a pending suggestion request cannot overwrite a newer query.
     */
    private Timer timer = new Timer();
    private static final int SEARCH_DELAY_MILLIS = 1000;
    /**
     * When true, the next change to fewer than two characters skips setDefaultView;
     * afterTextChanged sets it back to false after that single check.
     */
    private boolean isRemovingIntentionaly = false;

    public static final String KEY_SEARCH_TEXT = "searchText";
    /**
     * Values of the comingFrom argument. Each one picks a different first query in
     * getSearchResults, a different header in onResume and configSearchProduct, and a different
     * set of store buttons.
     */
    public final static int HOME = 1;
    public final static int MULTI_SEARCH = 2;
    public final static int OTHER = 3;
    public final static int STORE_SEARCH_VIEW = 4;
    private int comingFrom;
    private SearchAdapter mAdapter;
    /**
     * Adapter data for rvProducts. It holds ProductModel entries plus the Integer markers that
     * addBanners inserts. It stays null until the first product response, then grows with each
     * page and is cleared on a new first page.
     */
    private ArrayList<Object> arraySearchProducts;
    /**
     * Raw results of the latest cross-store product search. They are refilled only when an
     * isSearchingOtherStores response arrives and read by showOtherStores to group products by
     * retailer.
     */
    private ArrayList<AlgolioProductModel> algoliaResults = new ArrayList<>();
    /**
     * Product last tapped in onItemClick; addItem and removeItem look up its adapter position from
     * this reference, so it must be set before either runs.
     */
    private ProductModel item;
    /**
     * Gates onLoadMore. The product callback recomputes it from the response: currentPage 0 with
     * numberOfPages 1 gives 0 + 1 == 1, so no further page is requested. showEmptyDataError also
     * sets it to false.
     */
    private boolean isNextPageAvailable = true;

    RecyclerView rvProducts;

    private LinearLayout llNotFound;
    private TextView txtTitleNotFound;
    private TextView txtDescNotFound, tvAtOutStores;
    BannerSliderView searchBanners;
    private Retailer retailer;

    private GridLayoutManager layoutManager;

    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Set once a retailer is chosen in the other-stores picker. It hides the search-other-stores
     * button on later result pages and makes the not-found panel offer a return home.
     */
    public boolean isDifferentStoreSelected = false;
    private FunctionHelper functionHelper;
    private TextView tvSearchItemName;
    private TextView btnReturnToHome;
    private TextView btnGoToStoreMainPage;
    private TextView tvShoppingListTitle;
    private LinearLayout btnSearchOtherStores;
    private LinearLayout llSearchOtherStores;
    private LinearLayout llGoToMainStorePage;
    /**
     * Marks the next product query as a cross-store search. It turns on the first flag of
     * searchProductAlgolia, leaves lastBrand and lastSubCategory untouched, keeps the current list
     * from being cleared, and routes the response to showOtherStores. The callback resets it after
     * both success and failure.
     */
    public boolean isSearchingOtherStores = false;

    private View indicators;
    private View searchView;
    /**
     * True once a MULTI_SEARCH query has started. It is passed to the search request and switches
     * the header and title to the shopping-list layout.
     */
    private boolean isFromMultiSearch;
    private RecyclerView rvSubCategories;
    /**
     * True while results are filtered by a subcategory chip. configSearchProduct then keeps
     * rvSubCategories visible instead of rebuilding it.
     */
    private boolean isSubcategorySearch = false;

    private RecipeViewModel recipeViewModel;
    private TrendingSearchAdapter suggestionAdapter;

    EditText searchET;
    private ImageView ivCross;
    private TextView tvCancel;
    private View topSearchField;

    private ArrayList<BannerModel> bannerList = new ArrayList<>();
    /**
     * Query id from the last product response, sent with each add-to-basket event so the event is
     * linked to this search.
     */
    private String queryID;

    /**
     * Builds the fragment with its arguments. Empty search text is not stored, so
     * getString(KEY_SEARCH_TEXT) later returns null. comingFrom is always stored, and many methods
     * read getArguments() without a null check, so the fragment expects to be created here.
     */
    public static SearchFragment getInstance(String searchText, int comingFrom) {
        final SearchFragment searchFragment = new SearchFragment();
        final Bundle args = new Bundle();
        if (!TextUtils.isEmpty(searchText)) {
            args.putString(KEY_SEARCH_TEXT, searchText);
        }
        args.putInt("comingFrom", comingFrom);
        searchFragment.setArguments(args);
        return searchFragment;
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_search;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recipeViewModel = new ViewModelProvider(this, RecipeViewModel.getRecipeViewModelFactory()).get(RecipeViewModel.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        retailer = DatabaseManager.getSelectedRetailer();
        // Cached for the many comingFrom branches; the MULTI_SEARCH checks below read the argument
        // again instead.
        comingFrom = getArguments().getInt("comingFrom");


        AppPreferences.setBackFromHelpShift(false);

        rvProducts = view.findViewById(R.id.rvProducts);
        rvTrendingSearch = view.findViewById(R.id.rvTrendingSearch);
        rvSubCategories = view.findViewById(R.id.rvSubCategories);
        searchBanners = view.findViewById(R.id.searchBanners);

        // Uses a one-second duration for every animation type, and it is applied only to the
        // suggestions list.
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        itemAnimator.setChangeDuration(1000);
        itemAnimator.setMoveDuration(1000);
        searchView = view.findViewById(R.id.search_view_layout);
        tvSearchItemName = view.findViewById(R.id.tvSearchItemName);
        tvAtOutStores = view.findViewById(R.id.tvAtOutStores);
        btnReturnToHome = view.findViewById(R.id.btnReturnToHome);
        llGoToMainStorePage = view.findViewById(R.id.llGoToStoreMainPage);
        btnGoToStoreMainPage = view.findViewById(R.id.btnGoToStoreMainPage);
        llSearchOtherStores = view.findViewById(R.id.llSearchOtherStores);
        btnSearchOtherStores = view.findViewById(R.id.btnSearchOtherStores);
        ivCross = view.findViewById(R.id.ivCross);
        tvCancel = view.findViewById(R.id.tvCancel);
        indicators = view.findViewById(R.id.ind);
        tvShoppingListTitle = view.findViewById(R.id.tvShoppingListTitle);
        rvTrendingSearch.setItemAnimator(itemAnimator);
        llNotFound = view.findViewById(R.id.llNotFound);
        searchET = view.findViewById(R.id.editSearch);
        fontActivity.getFontOpenSansSemiBold(getActivity(), searchET);
        functionHelper = new FunctionHelper(getActivity());

        // Two-column grid; the span lookup below decides per view type whether an entry fills one
        // column or the whole row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                if (mAdapter == null)
                    // We return -1 here just so it never gets here since the adapter will not be initialized.
                    return -1;

                // View type 1 takes one of the two columns, so products sit in pairs; view type 2
                // spans both columns.
                switch (mAdapter.getItemViewType(position)) {
                    case 1:
                        System.out.println("Bannerposition: " + position + " type: 1");
                        return 1;
                    case 2:
                        System.out.println("Bannerposition: " + position + " type: 2");
                        return 2;
                    default:
                        System.out.println("Bannerposition: " + position + " type: def");

                        return -1;
                }
            }
        });
        rvProducts.setLayoutManager(layoutManager);
        rvProducts.setHasFixedSize(true);
        rvTrendingSearch.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Must run after layoutManager is created, because the endless scroll listener built in
        // setListeners is constructed with it.
        setListeners();
        btnGoToStoreMainPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Home) getActivity()).onStoreClicked();
            }
        });
        btnSearchOtherStores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSearchingOtherStores = true;
                searchQuery(lastSearchedText, 1, RestClientManager.SEARCH_TYPE_PRODUCTS);
            }
        });
        // A shopping-list search first loads slot data, with this fragment passed as the listener;
        // its updateSlotData then starts the product query.
        if (getArguments() != null && getArguments().getInt("comingFrom") == MULTI_SEARCH) {
            searchView.setVisibility(View.GONE);
            getSlots(this);
        } else
            getSearchResults();

    }

    /**
     * Chooses the first query for the current mode, and onReload calls it again. MULTI_SEARCH and
     * STORE_SEARCH_VIEW run a product search for the argument text. OTHER, or HOME with no
     * previous text, resets the view and loads suggestions for an empty query. HOME with a
     * previous query does nothing, so the screen keeps its state.
     */
    private void getSearchResults() {
        if (getArguments() != null && getArguments().getInt("comingFrom") == MULTI_SEARCH) {
            isFromMultiSearch = true;
            String searchKey = getArguments().getString(KEY_SEARCH_TEXT);

            AppUtils.hideKeyboard(getActivity());
            searchView.setVisibility(View.GONE);
            searchQuery(searchKey, 1, RestClientManager.SEARCH_TYPE_PRODUCTS);
        } else if (comingFrom == STORE_SEARCH_VIEW) {
            lastSearchedText = getArguments().getString(KEY_SEARCH_TEXT);
            AppUtils.hideKeyboard(getActivity());
            searchView.setVisibility(View.GONE);
            searchQuery(lastSearchedText, 1, RestClientManager.SEARCH_TYPE_PRODUCTS);
        } else if (!(comingFrom == HOME && !TextUtils.isEmpty(lastSearchedText))) {
            setDefaultView();
            searchQuery("", 1, RestClientManager.SEARCH_TYPE_SUGGESTIONS);
        }
    }

    private String lastSearchedText;
    private String lastBrand;
    private String lastSubCategory;

    /**
     * Groups the cross-store results by retailer and shows a picker. Choosing a retailer makes it
     * the selected store and repeats the current query there; an empty group list shows a snackbar
     * instead.
     */
    private void showOtherStores() {
        ArrayList<Retailer> retailers = getStoresFromSearchResults(algoliaResults);
        if (retailers.isEmpty())
            AppUtils.showCustomSnackBar(AppUtils.getStringValue(R.string.no_store_selling), R.drawable.ic_information);
        else {
            new SearchStorePicker(getActivity(), lastSearchedText, retailers, new OnItemClick() {
                @Override
                public void onItemClick(int position, Object object) {
                    isDifferentStoreSelected = true;
                    isSubcategorySearch = false;

                    llSearchOtherStores.setVisibility(View.GONE);

                    Retailer selectedRetailer = (Retailer) object;
                    // A retailer that is not saved locally while pickup mode is active is first
                    // looked up through DeliveryServiceHelper.checkForCnC and saved. The search
                    // then runs on the first retailer returned; an empty list only dismisses the
                    // progress dialog.
                    if (!DatabaseManager.isStoreSaved(selectedRetailer.getIdInt()) && !AppPreferences.isDelivery()
                            && getContext() != null) {
                        serviceHelper.showDialog(requireContext());
                        DeliveryServiceHelper.INSTANCE.checkForCnC(requireContext(), selectedRetailer.getIdInt(),0, new DeliveryServiceHelper.OnResponse() {
                            @Override
                            public void onFailure() {
                                serviceHelper.dismiss();

                            }

                            @Override
                            public void onRetailerFound(ArrayList<Retailer> retailers, boolean updateDB) {
                                DatabaseManager.saveRetailers(retailers, updateDB, () -> {
                                    serviceHelper.dismiss();
                                    if (retailers.size() > 0) {
                                        startSearchQuery(retailers.get(0));
                                    }
                                });
                            }
                        });
                    } else {
                        startSearchQuery(selectedRetailer);
                    }
                }
            }).showPopWin(getActivity());
        }
    }

    /**
     * Switches the selected retailer id before reloading the basket and searching, so both use the
     * new store. The activity check covers a fragment that detached while the lookup was running.
     */
    private void startSearchQuery(Retailer selectedRetailer) {
        if (getActivity() != null) {
            DatabaseManager.resetRetailerId(selectedRetailer.getId());
            ((Home) getActivity()).getBasketFromServer();
            AppUtils.hideKeyboard(getActivity());
            searchQuery(lastSearchedText, 1, RestClientManager.SEARCH_TYPE_PRODUCTS);
        }
    }

    /**
     * Wires the search field, its clear and cancel controls, and endless paging on the product
     * list.
     */
    private void setListeners() {
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchET.setText("");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        searchET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AppUtils.showKeyboard(getActivity(), searchET);
                } else {
                    AppUtils.hideKeyBoard(getContext(), searchET);
                }
            }
        });
        // Requesting focus fires the focus listener above, which opens the keyboard as soon as the
        // screen appears.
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
                // No new request is made when the field already holds the last searched text.
                if (searchET.getText().toString().equals(lastSearchedText)) {
                    return;
                }
                searchET.getTag();
                // With fewer than two characters no suggestion query is sent. For example, "a"
                // cancels the timer and resets the view. An empty field also reloads empty-query
                // suggestions, unless the screen is STORE_SEARCH_VIEW or a HOME search already
                // ran.
                if (editable.length() < 2) {
                    if (editable.length() == 0) {
                        ivCross.setVisibility(View.GONE);
                    }
                    timer.cancel();
                    if (!isRemovingIntentionaly) {
                        setDefaultView();
                    }
                    isRemovingIntentionaly = false;

                    if (editable.length() == 0) {
                        if (comingFrom == STORE_SEARCH_VIEW || (comingFrom == HOME && !TextUtils.isEmpty(lastSearchedText))) {
                            return;
                        }
                        searchQuery("", 1, RestClientManager.SEARCH_TYPE_SUGGESTIONS);
                    }
                } else {
                    // Two or more characters are debounced by SEARCH_DELAY_MILLIS. Typing "mil"
                    // then "milk" within a second cancels the first timer, so only "milk" is sent.
                    ivCross.setVisibility(View.VISIBLE);
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on a background thread. The activity check skips a
                            // fragment that has detached, and runOnUiThread is needed because
                            // searchQuery changes views.
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    searchQuery(searchET.getText().toString(), 1, RestClientManager.SEARCH_TYPE_SUGGESTIONS);

                                }
                            });
                        }
                    }, SEARCH_DELAY_MILLIS);

                }
            }
        });
        // Submitting a non-empty field saves it to search history and runs a first-page product
        // search with any subcategory filter cleared. Returning true consumes the action either
        // way.
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (AppUtils.isNotEmpty(searchET.getText().toString())) {
                    isSubcategorySearch = false;
                    AppPreferences.saveSearchHistory(searchET.getText().toString());
                    searchQuery(searchET.getText().toString(), 1, RestClientManager.SEARCH_TYPE_PRODUCTS);
                } else {
                    Toast.makeText(getActivity(), R.string.message_enter_word_to_search, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        // Further pages repeat the last query with lastBrand and lastSubCategory, so paging keeps
        // the filter of the first page.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (isNextPageAvailable) {
                    searchQuery(lastSearchedText, page, RestClientManager.SEARCH_TYPE_PRODUCTS, lastBrand, lastSubCategory);
                }
            }
        };
        rvProducts.addOnScrollListener(scrollListener);
    }

    /**
     * Resets the screen to its idle state: the search bar is shown, results, suggestions, chips
     * and the not-found panel are hidden, and a default Header is posted on the event bus.
     */
    public void setDefaultView() {
        searchView.setVisibility(View.VISIBLE);
        llGoToMainStorePage.setVisibility(View.GONE);
        Header.Builder builder = new Header.Builder();
        BusProvider.getInstance().getEventBus().post(builder.build());
        tvShoppingListTitle.setVisibility(View.GONE);
        llNotFound.setVisibility(View.GONE);
        rvProducts.setVisibility(View.GONE);
        rvTrendingSearch.setVisibility(View.GONE);
        rvSubCategories.setVisibility(View.GONE);


    }

    /**
     * When the view is recreated but the fragment kept its results, a new adapter is attached to
     * the retained list so results reappear without a new request.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (arraySearchProducts != null) {
            mAdapter = new SearchAdapter(getActivity(),this, lastSearchedText, arraySearchProducts);
            rvProducts.setAdapter(mAdapter);

            AppUtils.hideKeyBoard(getContext(), searchET);
        }
    }

    /**
     * Convenience overload with no brand or subcategory filter.
     */
    public void searchQuery(String searchKey, final int page, int searchType) {
        searchQuery(searchKey, page, searchType, null, null);

    }

    /**
     * Single entry point for every search request. It records the query, prepares the screen for
     * the request type, and builds a callback that captures searchType and page so the response is
     * routed correctly even if other requests start meanwhile.
     */
    public void searchQuery(String searchKey, final int page, int searchType, String brand, String subCategory) {
        if (searchType == RestClientManager.SEARCH_TYPE_SUGGESTIONS) {
            llSearchOtherStores.setVisibility(View.GONE);
            llGoToMainStorePage.setVisibility(View.GONE);
        }
        // Stops any pending debounced suggestion request so it cannot replace the query started
        // here.
        if (timer != null) timer.cancel();
        lastSearchedText = searchKey;
        // Only a first-page product search on the current store records its filters. Paging and
        // cross-store searches therefore keep the filter of the list on screen.
        if (page == 1 && searchType == RestClientManager.SEARCH_TYPE_PRODUCTS && !isSearchingOtherStores) {
            lastBrand = brand;
            lastSubCategory = subCategory;
        }
        llNotFound.setVisibility(View.GONE);
        // Only a first-page product search hides the keyboard and shows the progress dialog;
        // suggestions and later pages load silently, though the callbacks still call dismiss.
        boolean isMainProductSearch = page == 1 && searchType == RestClientManager.SEARCH_TYPE_PRODUCTS;

        if (isMainProductSearch) {
            AppUtils.hideKeyboard(getActivity());
            serviceHelper.showDialog(getContext());
        }

        AlgoliaCallback  cbGetStores  = new AlgoliaCallback() {
            @Override
            public void onSuccess(Object model) {
                // Ignores responses that arrive after the fragment has detached.
                if (getActivity() == null) return;
                serviceHelper.dismiss();
                if (searchType == RestClientManager.SEARCH_TYPE_SUGGESTIONS) {
                    AlgoliaSuggestionResponse algoliaSuggestionResponse = (AlgoliaSuggestionResponse) model;
                    configSuggestions(algoliaSuggestionResponse.getSuggestions());
                } else if (searchType == RestClientManager.SEARCH_TYPE_SUGGESTIONS_RECIPES) {
                    AlgoliaSuggestionResponse recipes = (AlgoliaSuggestionResponse) model;
                    if (recipes != null && recipes.getSuggestions() != null && !recipes.getSuggestions().isEmpty())
                        suggestionAdapter.addRecipeSuggestions(recipes.getSuggestions());
                    else
                        suggestionAdapter.addRecipeSuggestions(recipes.getDefaultList(lastSearchedText));
                } else {
                    // A new first page drops old results and the adapter, so configSearchProduct
                    // builds a fresh one. It also resets the scroll listener so paging restarts
                    // from the first page.
                    if (page == 1 && arraySearchProducts != null && !isSearchingOtherStores) {
                        arraySearchProducts.clear();
                        mAdapter = null;
                        scrollListener.resetState();
                    }
                    AlgoliaProductResponse algoliaResponse = (AlgoliaProductResponse) model;
                    queryID = algoliaResponse.getQueryID();
                    // Searches opened from HOME show their results in StoreSearchFragment instead
                    // of this list.
                    if (getArguments().getInt("comingFrom") == HOME) {
                        replaceFragment(StoreSearchFragment.Companion.getInstance(algoliaResponse.getAlgolioProductModels(), searchKey));

                    } else if (isSearchingOtherStores) {
                        algoliaResults.clear();
                        algoliaResults.addAll(algoliaResponse.getAlgolioProductModels());
                        showOtherStores();
                        isSearchingOtherStores = false;
                    } else {
                        // For example, currentPage 2 with numberOfPages 3 gives 3 == 3, so paging
                        // stops after this page.
                        isNextPageAvailable = (algoliaResponse.getCurrentPage() + 1) != algoliaResponse.getNumberOfPages();

                        // On the OTHER screen, before any store switch, the search-other-stores
                        // button appears on the last page or at page 3, but only when the session
                        // has no order id.
                        if (comingFrom == OTHER && !isDifferentStoreSelected && (!isNextPageAvailable || page == 3)) {
                            llGoToMainStorePage.setVisibility(View.GONE);
                            if(TextUtils.isEmpty(SessionManager.getInstance().getOrderId())){
                                llSearchOtherStores.setVisibility(View.VISIBLE);
                            }
                        }

                        configSearchProduct(page, algoliaResponse.getProductModels());
                        // Banners are inserted only with the first page, outside the shopping list
                        // and when no order id is in the session; configSearchProduct has already
                        // created mAdapter, which addBanners needs.
                        if (page == 1) {
                            if (!isFromMultiSearch && TextUtils.isEmpty(SessionManager.getInstance().getOrderId()))
                                addBanners();
                        }
                    }
                }
            }

            @Override
            public void onFail(Object object) {
                if (getActivity() == null) return;
                // A failure reported as the string "101" is handled by mode. An OTHER suggestion
                // request retries as a product query for the same text, recipe suggestions fail
                // silently, and anything else shows the empty state. Other failures show an error
                // toast.
                if (object instanceof String && object.toString().matches("101")) {
                    if (comingFrom == OTHER && searchType == RestClientManager.SEARCH_TYPE_SUGGESTIONS) {
                        searchQuery(lastSearchedText, page, RestClientManager.SEARCH_TYPE_PRODUCTS);
                    } else {
                        serviceHelper.dismiss();
                        if (searchType == RestClientManager.SEARCH_TYPE_SUGGESTIONS_RECIPES) return;
                        if (getView() != null) {
                            showEmptyDataError(searchType);
                        }
                    }
                } else {
                    serviceHelper.dismiss();
                    functionHelper.showErrorToast();
                }
                // Clears the cross-store flag on every failure so the next product query is a
                // normal one.
                isSearchingOtherStores = false;
            }
        };

        // The first flag asks for a cross-store search when opened from HOME or when searching
        // other stores. The retailer id is "0" for HOME, otherwise the selected retailer id.
        RestClientManager.Companion.getInstance(getContext()).searchProductAlgolia(getArguments().getInt("comingFrom") == HOME
                || isSearchingOtherStores ? true : false, isFromMultiSearch, searchKey, getArguments().getInt("comingFrom") == HOME ? "0" : (DatabaseManager.getSelectedRetailerId() + ""), page, searchType, brand, subCategory, cbGetStores);
    }

    /**
     * After a failed suggestion query the not-found panel stays hidden, while a failed product
     * query shows it; both hide the lists and stop paging.
     */
    private void showEmptyDataError(int searchType) {
        showNoResultFound(searchType == RestClientManager.SEARCH_TYPE_SUGGESTIONS ? View.GONE : View.VISIBLE);
        rvProducts.setVisibility(View.GONE);
        rvTrendingSearch.setVisibility(View.GONE);
        isNextPageAvailable = false;
    }


    /**
     * Quotes the query in the not-found panel and sets up its button. When an order id is in the
     * session the button is hidden.
     */
    private void showNoResultFound(final int visibility) {
        llNotFound.setVisibility(visibility);
        tvSearchItemName.setText("\"" + lastSearchedText + "\"");

        // True when the search already covered other stores. The button then leads home instead of
        // offering a search of other stores.
        final boolean hasOtherResults = isDifferentStoreSelected || comingFrom == HOME || isSearchingOtherStores;
        tvAtOutStores.setVisibility(hasOtherResults ? View.VISIBLE : View.GONE);
        if(!TextUtils.isEmpty(SessionManager.getInstance().getOrderId())){
            btnReturnToHome.setVisibility(View.GONE);
        }else {
            btnReturnToHome.setText(hasOtherResults ? R.string.return_to_home : R.string.search_other_stores);
            btnReturnToHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasOtherResults) {
                        if (comingFrom == HOME) {
                            getActivity().onBackPressed();
                        } else {
                            // Clearing the task restarts the app at the home page so no earlier
                            // screens stay on the back stack.
                            Intent intent = HomePageActivity.Companion.newInstance(getActivity());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    } else {
                        // Reuses the other-stores button handler, which sets
                        // isSearchingOtherStores and repeats lastSearchedText.
                        btnSearchOtherStores.performClick();
                    }
                }
            });

        }

    }


    /**
     * Inserts the Integer 2 at index 0 and index 5, at most two times. With 8 products, inserting
     * at 0 gives 9 entries and inserting at 5 gives 10, then the loop stops. With 3 products only
     * index 0 gets a marker, because 5 is past the end.
     */
    private void addBanners() {
        if (arraySearchProducts == null || arraySearchProducts.isEmpty()) return;
        int i = 1;
        for (int index = 0; index < arraySearchProducts.size(); index = index + 5) {
            arraySearchProducts.add(index, 2);
            mAdapter.notifyItemInserted(index);

            if (i == 2)
                break;
            i++;
        }
        // After half a second the list scrolls to the top and is fully refreshed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rvProducts.smoothScrollToPosition(0);
                mAdapter.notifyDataSetChanged();
            }
        }, 500);

    }


    /**
     * Shows product results for the current mode, appends the page to arraySearchProducts and
     * updates the adapter. On the first page of an OTHER search it also builds the subcategory
     * chips from the results.
     */
    private void configSearchProduct(int page, List<ProductModel> productList) {
        if (isFromMultiSearch) {

            tvShoppingListTitle.setVisibility(View.VISIBLE);
            setTitle(lastSearchedText);
            searchView.setVisibility(View.GONE);
        } else if (comingFrom == STORE_SEARCH_VIEW) {
            tvShoppingListTitle.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
            Header.Builder builder = new Header.Builder().visibility(true)
                    .back(true).title(true, getContext().getString(R.string.search_products_hint));
            BusProvider.getInstance().getEventBus().post(builder.build());
        } else {
            tvShoppingListTitle.setVisibility(View.GONE);
            searchView.setVisibility(View.VISIBLE);
        }

        rvTrendingSearch.setVisibility(View.GONE);

        rvProducts.setVisibility(View.VISIBLE);
        llNotFound.setVisibility(View.GONE);

        // STORE_SEARCH_VIEW offers the store's main page. OTHER is left alone, because the product
        // callback decides about the search-other-stores button.
        if (comingFrom == STORE_SEARCH_VIEW) {
            llGoToMainStorePage.setVisibility(View.VISIBLE);
            llSearchOtherStores.setVisibility(View.GONE);
        } else if (comingFrom != OTHER) {
            llSearchOtherStores.setVisibility(View.GONE);
            llGoToMainStorePage.setVisibility(View.GONE);
        }
        if (arraySearchProducts == null) {
            arraySearchProducts = new ArrayList<>();
        }
        EventLoggerFactory.INSTANCE.limitedStockItems((ArrayList<ProductModel>) productList);

        arraySearchProducts.addAll(productList);


        // The adapter is created once per result set; later pages only refresh it, because they
        // were appended to the same list.
        if (mAdapter == null) {
            mAdapter = new SearchAdapter(getActivity(), this, this.lastSearchedText, arraySearchProducts);

            rvProducts.setAdapter(mAdapter);
        } else
            mAdapter.notifyDataSetChanged();

        Header.Builder builder = new Header.Builder().visibility(true)
                .title(true, AppUtils.getStringValue(R.string.shopping_list)).back(true).cross(true);

        if (isFromMultiSearch) {
            builder.visibility(true)
                    .title(true, AppUtils.getStringValue(R.string.shopping_list)).back(true).cross(true);
            BusProvider.getInstance().getEventBus().post(builder.build());
        } else {
            builder.logo(true).search(true).title(false, "");
        }
        // Chips are built only for the first page of an OTHER search without a subcategory filter.
        // During a subcategory search they stay visible so the user can switch to another chip.
        if (isFromMultiSearch || isSubcategorySearch || page > 1 ||
                (comingFrom != OTHER && !isFromMultiSearch)) {
            rvSubCategories.setVisibility(isSubcategorySearch ? View.VISIBLE : rvSubCategories.getVisibility());
            return;
        }
        setSubCategoriesAdapter();

    }

    /**
     * Shows one chip per distinct subcategory in the current results. Tapping a chip runs a
     * first-page product search for the same text with an empty brand and that subcategory, and an
     * empty name clears the subcategory flag.
     */
    private void setSubCategoriesAdapter() {
        rvSubCategories.setVisibility(View.VISIBLE);
        rvSubCategories.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ArrayList<ProductCategory> subcategories = getSubcategories();
        rvSubCategories.setAdapter(new ProductCategoriesTitleAdapter(getActivity(), subcategories, new ProductCategoryClickListener() {
            @Override
            public void onProductCategoryClick(@NonNull String productCategoryName) {
                isSubcategorySearch = !TextUtils.isEmpty(productCategoryName);
                searchQuery(lastSearchedText, 1, RestClientManager.SEARCH_TYPE_PRODUCTS, "", productCategoryName);

            }
        }));
    }

    /**
     * Collects subcategories in result order and skips banner markers. Names are compared in lower
     * case, so "Milk" then "milk" produce one chip named "Milk".
     */
    private ArrayList<ProductCategory> getSubcategories() {
        ArrayList<ProductCategory> arrayCategories = new ArrayList<>();
        Map<String, Boolean> ids = new HashMap<>();
        for (Object obj : arraySearchProducts) {
            if (obj instanceof ProductModel) {
                for (ProductCategory category : ((ProductModel) obj).getSubCategories()) {
                    if (ids.get(category.getName().toLowerCase()) == null) {
                        arrayCategories.add(category);
                        ids.put(category.getName().toLowerCase(), true);
                    }
                }
            }
        }
        return arrayCategories;
    }

    RecyclerView rvTrendingSearch;


    /**
     * Shows the product suggestions, then chains a recipe suggestion query for the same text whose
     * response is added to this same adapter.
     */
    private void configSuggestions(ArrayList<SuggestionModel> suggestionModels) {
        rvProducts.setVisibility(View.GONE);
        rvTrendingSearch.setVisibility(View.VISIBLE);
        llNotFound.setVisibility(View.GONE);
        suggestionAdapter = new TrendingSearchAdapter(getActivity(), lastSearchedText, suggestionModels, this);
        rvTrendingSearch.setAdapter(suggestionAdapter);
        searchQuery(lastSearchedText, 1, RestClientManager.SEARCH_TYPE_SUGGESTIONS_RECIPES);
    }


    /**
     * Finds the tapped product in the list that also holds banner markers, so the index matches
     * the adapter position. The event gets a 1-based position: adapter index 3 is reported as 4.
     */
    private void addItem() {

        int position = arraySearchProducts.indexOf(item);
        AlgoliaEvents.Companion.getInstance().addItem(queryID, Integer.toString(item.getId()),position+1);
        BasketManager.addItem(item);
        mAdapter.notifyItemChanged(position);
    }


    private void removeItem() {
        int position = arraySearchProducts.indexOf(item);
        BasketManager.removeItem(item);
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Clears the basket through BasketManager.clearItems, then adds or removes the current item.
     * Three of the four ids add.
     */
    @Override
    public void onButtonClick(int id) {
        BasketManager.clearItems();

        switch (id) {
            case R.id.imgAdd://plus
                addItem();
                break;
            case R.id.imgSub:
                removeItem();
                break;
            case R.id.llContainer:
                addItem();
                break;
            case R.id.txtAddCart:
                addItem();
                break;
        }
    }



    /**
     * Records the product first because addItem and removeItem read it. Unavailable products open
     * the alternate-product screen with a ProductModel holding only the id and name.
     */
    @Override
    public void onItemClick(ProductModel product, View view) {
        item = product;
        switch (view.getId()) {
            case R.id.clItemNotAvail:
                ProductModel productModel = new ProductModel();
                productModel.setId(item.getId());
                productModel.setName(item.getName());
                // Converts between the two ProductModel classes through a Gson JSON round trip, so
                // only fields with matching JSON names carry over.
                startActivity(AlternateProductActivity.newInstance(getActivity(), new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(productModel), com.ixtatro.shoppercore.model.products.ProductModel.class)));
                break;
            case R.id.imgAdd:
                addProduct(view);
                break;
            case R.id.imgSub:
                removeItem();
                break;
            case R.id.llContainer:
                addProduct(view);
                break;
            case R.id.txtAddCart:
                addProduct(view);
                break;
        }

    }

    private void addProduct(View view) {
        AppUtils.hideKeyboard(getActivity());
        addItem();

    }


    /**
     * Reruns the mode's first query when the activity asks the reload listener.
     */
    @Override
    public void onReload() {
        super.onReload();
        getSearchResults();
    }

    /**
     * Registers for bus events, paired with unregister in onPause, and sets this fragment as the
     * activity's reload listener. The header posted depends on the mode: shopping list, store
     * search, or hidden for a plain search.
     */
    @Override
    public void onResume() {
        setActionBarColor(false);
        ((Home) getActivity()).reloadListener = this;

        BusProvider.getInstance().getEventBus().post(new BottomNavItemSelection(R.id.list_item));
        BusProvider.getInstance().getEventBus().register(this);
        if(!TextUtils.isEmpty(SessionManager.getInstance().getOrderId())){
            BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
        }

        if (isFromMultiSearch) {
            indicators.setVisibility(View.VISIBLE);

            tvShoppingListTitle.setVisibility(View.VISIBLE);
            setTitle(getArguments().getString(KEY_SEARCH_TEXT));
            Header.Builder builder = new Header.Builder().visibility(true)
                    .title(true, AppUtils.getStringValue(R.string.shopping_list)).back(true).cross(true);
            BusProvider.getInstance().getEventBus().post(builder.build());
        } else if (comingFrom == STORE_SEARCH_VIEW) {
            indicators.setVisibility(View.GONE);
            Header.Builder builder = new Header.Builder().visibility(true)
                    .back(true).title(true, getContext().getString(R.string.search_products_hint));
            BusProvider.getInstance().getEventBus().post(builder.build());
        } else {
            indicators.setVisibility(View.GONE);
            tvShoppingListTitle.setVisibility(View.GONE);
            searchView.setVisibility(View.VISIBLE);
            BusProvider.getInstance().getEventBus().post(new Header.Builder().visibility(false).build());
        }

        updateCurrentScreen(isFromMultiSearch ? "Shopping List Screen" : "Search Screen");

        super.onResume();

    }


    /**
     * A recipe suggestion opens the recipe screen for every available retailer when opened from
     * HOME, otherwise for the selected one. Any other suggestion fills the field and runs a
     * product search with the suggestion's brand and subcategory.
     */
    @Override
    public void onItemClick(SuggestionModel suggestionModel) {
        isSubcategorySearch = false;
        String query = suggestionModel.getQuery();
        if (suggestionModel.getGroup() == SuggestionModel.GROUP_RECIPE) {
            ArrayList<Integer> list = new ArrayList<>();
            if (getArguments().getInt("comingFrom") == HOME) {
                list.addAll(DatabaseManager.getAvailableRetailerIds());
            } else {
                list.add(DatabaseManager.getSelectedRetailerId());
            }
            replaceFragment(RecipeBoutiqueFragment.instance(list, query, getArguments().getInt("comingFrom") == HOME ));
        } else {
            // The tag is set only while setText runs its text watcher. That watcher may schedule a
            // suggestion request, which the searchQuery call below cancels.
            searchET.setTag("byTrending");
            searchET.setText(query);
            ivCross.setVisibility(View.VISIBLE);
            searchET.setSelection(query.length());
            searchET.setTag(null);
            AppPreferences.saveSearchHistory(query);
            searchQuery(query, 1, RestClientManager.SEARCH_TYPE_PRODUCTS, suggestionModel.getBrand(), suggestionModel.getSubcategory());
        }

        AppUtils.hideKeyboard(getActivity());
    }

    /**
     * Keeps the session retailers whose ids are in the given list, in session order.
     */
    private ArrayList<Retailer> getFilteredStores(ArrayList<Integer> retailers) {

        ArrayList<Retailer> stores = new ArrayList<>();
        for (int i = 0; i < SessionManager.getInstance().getRetailers().size(); i++) {
            if (retailers.contains(SessionManager.getInstance().getRetailers().get(i).getIdInt()))
                stores.add(SessionManager.getInstance().getRetailers().get(i));

        }
        return stores;
    }

    @Override
    public void clearSearch() {
        setDefaultView();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().getEventBus().unregister(this);
    }

    /**
     * Outside STORE_SEARCH_VIEW, clearing the field goes through afterTextChanged, which resets
     * the view and loads empty-query suggestions. STORE_SEARCH_VIEW only resets the view. Events
     * arrive only between onResume and onPause.
     */
    @Subscribe
    public void refreshSearch(RefreshSearch refreshSearch) {
        if (comingFrom != STORE_SEARCH_VIEW) {
            searchET.setText("");
            searchET.requestFocus();
        } else
            setDefaultView();
    }

    /**
     * Capitalises the first letter and lowercases the rest, so "bREAD" becomes "Bread"; null or
     * empty text is shown unchanged.
     */
    private void setTitle(String searchKey) {
        if (!TextUtils.isEmpty(searchKey)) {
            String first = searchKey.substring(0, 1);
            String remaining = searchKey.substring(1).toLowerCase();
            first = first.toUpperCase();
            searchKey = first + remaining;
        }
        tvShoppingListTitle.setText(searchKey);
    }

    /**
     * Maps each retailer id to the products sold there, then keeps the service retailers other
     * than the selected store that have matches, in session order. Each kept retailer's
     * searchResults list is replaced. If product A is in shops 3 and 5 and B in shop 5, with store
     * 3 selected, only retailer 5 is returned, holding A and B.
     */
    private ArrayList<Retailer> getStoresFromSearchResults(ArrayList<AlgolioProductModel> searchResults) {
        HashMap<Integer, ArrayList<ProductModel>> shopStores = new HashMap<>();
        ArrayList<ProductModel> products;
        for (AlgolioProductModel item : searchResults) {
            for (ShopModel shop : item.getShopModels()) {
                if (shopStores.get(shop.getRetailerId()) == null) {
                    products = new ArrayList<>();
                } else {
                    products = shopStores.get(shop.getRetailerId());
                }
                products.add(item.getProductModel());
                shopStores.put(shop.getRetailerId(), products);
            }
        }
        ArrayList<Retailer> stores = new ArrayList<>();
        for (Retailer shop : SessionManager.getInstance().getServiceRetailers()) {
            if (shop.getIdInt() != DatabaseManager.getSelectedRetailerId() && shopStores.get(shop.getIdInt()) != null) {
                shop.getSearchResults().clear();
                shop.getSearchResults().addAll(shopStores.get(shop.getIdInt()));
                stores.add(shop);
            }

        }
        return stores;

    }


    /**
     * Called once slot data is loaded; it runs the shopping-list product query for the argument
     * text.
     */
    @Override
    public void updateSlotData() {
        isFromMultiSearch = true;
        String searchKey = getArguments().getString(KEY_SEARCH_TEXT);
        AppUtils.hideKeyboard(getActivity());
        searchQuery(searchKey, 1, RestClientManager.SEARCH_TYPE_PRODUCTS);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    /**
     * Refreshes only the row at the adapter's positionToUpdate after a basket change.
     */
    @Subscribe
    public void onCartUpdate(OnCartUpdate cartUpdate) {
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(mAdapter.positionToUpdate);
        }
    }

    private void getBanners() {
    }

    @Override
    public void onItemClick(SearchProductModel searchProduct, View view) {

    }

    @Override
    public void onItemClick(UserAddress addressModel) {

    }

}
