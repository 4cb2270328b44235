/*
 * Shows one retailer category as a tabbed pager of its sub-categories, with a synthetic "All" tab.
 * When the view is created it asks the REST client for the sub-categories and fills the tab strip
 * and pager with them. Each tab selection goes through selectSubCategory, which tells the page
 * fragment it became visible and records analytics for that sub-category's slug. While the
 * fragment is attached, it receives bus events that show or tint the grouped/ungrouped toggle and
 * push product lists into child pages. Tapping the toggle flips a per-sub-category flag in
 * SessionManager and broadcasts the new state.
 */
package com.velrivik.shopper.ui.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.HomeCart;
import com.velrivik.shopper.bus.event.HomeLeftIcons;
import com.velrivik.shopper.bus.event.HomeNavIcons;
import com.velrivik.shopper.bus.event.HomeRightIcons;
import com.velrivik.shopper.bus.event.SaveProductData;
import com.velrivik.shopper.bus.event.ToggleAdapterIconRequest;
import com.velrivik.shopper.bus.event.ToggleAdapterRequest;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.ProductsFragInterface;
import com.velrivik.shopper.model.Retailer;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.products.brandProducts.BrandProducts;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.velrivik.shopper.ui.adapter.ProductsTabBeautifyAdapter;
import com.velrivik.shopper.ui.common.BaseFragment;
import com.velrivik.shopper.ui.store.model.entity.dto.StoreCategoryListDTO;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.velrivik.shopper.ui.store.model.mapper.StoreDtoMapper;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.ForegroundUtils;
import com.velrivik.shopper.utils.PushwooshManager;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collection;

@Deprecated
public class SubCategoryBrandPagerFragment extends BaseFragment implements View.OnClickListener {


    private PagerSlidingTabStrip tabStripViewPager;
    private ViewPager subCategoriesViewPager;
    private EditText searchET;
    private ProductsTabBeautifyAdapter adapterTabViewPager;
    private String retailerImage = "";
    private int retailerId = 0;
    private int categoryId = 0;
    private int subCategoryId = 0;
    private String categoryName = "";
    private String categorySlug = "";

    /**
     * Holds the tabs in pager order, so index i is the sub-category of page i. It is filled only
     * by populateSubCategories, which also hands this same list to the adapter.
     */
    private ArrayList<RetailerSubCategories> arrayRetailerSubCategories = new ArrayList<>();
    private ImageView ivToggleAdapter;
    private boolean isScreenTracked;

    @Override
    protected int getFragmentLayout() {
        return R.layout.frag_pager_sub_category_brand;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the inherited tracking flag before any view exists. This fragment sets screen
        // names itself, through trackInfo and onResume.
        isTrackingEnable = false;
        if (getArguments() != null) {
            Bundle bundle=getArguments();
            retailerImage = bundle.getString("retailer_image");
            // The retailer id arrives as a string and is parsed. A missing or non-numeric value
            // throws NumberFormatException, so onCreate fails.
            retailerId = Integer.parseInt(bundle.getString("retailer_id"));
            categoryId = bundle.getInt("category_id");
            categoryName = bundle.getString("cat_name","");
            subCategoryId = bundle.getInt("sub_category_id");
            categorySlug = bundle.getString("category_slug","");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach limits the @Subscribe methods to the
        // attached period. Events posted while detached are not delivered to this fragment.
        BusProvider.getInstance().getEventBus().register(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        BusProvider.getInstance().getEventBus().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);

        AppPreferences.setBackFromHelpShift(false);
        AppPreferences.putLastFragment("");



        // Only page selection matters here; scrolling callbacks are ignored.
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int pos) {
            }

            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                selectSubCategory(pos);

            }
        };
        // Set the pageChangeListener to the viewPager
        tabStripViewPager.setOnPageChangeListener(pageChangeListener);

        if (getArguments() != null) {
            // The sub-category request is sent only while the app is in the foreground. Otherwise
            // the tabs stay empty until the view is created again.
            if (ForegroundUtils.isInForeground()){


            serviceHelper.showDialog(getContext());
            Retailer mSelectedRetailer = DatabaseManager.getSelectedRetailer();
            // The request carries the estimated delivery time of the selected slot for the
            // currently selected retailer.
            long deliveryEstimateTime = SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(mSelectedRetailer);
            RestClientManager.Companion.getInstance(getContext()).getSubCategories(retailerId,
                                categoryId,  deliveryEstimateTime,
                                new MyCallback<StoreCategoryListDTO>() {
                                    @Override
                                    public void onSuccess(StoreCategoryListDTO response) {
                                        // The dialog is dismissed before the isAdded check, so it
                                        // closes even when the fragment has already left. The
                                        // check then protects getString and the child fragment
                                        // manager, which both need an attached fragment.
                                        serviceHelper.dismiss();
                                        if (!isAdded()) return;
                                        // Adds a synthetic "All" tab with id 0, no image and
                                        // brands hidden. It is appended after the mapped list, so
                                        // it is always last. For example, mapped [Shampoo id 12,
                                        // Soap id 15] gives tabs Shampoo, Soap, All at positions
                                        // 0, 1, 2.
                                        RetailerSubCategories allBrand = new RetailerSubCategories();
                                        allBrand.setId(0);
                                        allBrand.setSubCategoryName(getString(R.string.tab_all));
                                        allBrand.clearSubCategoryImage();
                                        allBrand.setShowBrand(false);
                                        // The cast requires the mapper to return an ArrayList; any
                                        // other List type throws ClassCastException.
                                        ArrayList<RetailerSubCategories> list = (ArrayList<RetailerSubCategories>) new StoreDtoMapper().toStoreCategoryList(response);
                                        list.add(allBrand);
                                        populateSubCategories(list);
                                    }



                                    @Override
                                    public void onFail(ElErrorModel error) {
                                        serviceHelper.dismiss();
                                        // On failure the user sees a toast and no adapter is set,
                                        // so the pager stays empty.
                                        functionHelper.showShortToast(error.getFormattedErrorMsg());
                                    }
                                });

            }
        }



    }





    private void selectSubCategory(int position) {

        // The pager adapter needs a container view with an id. The tab strip's first child is
        // used, and it gets an id derived from the clock if it has none. The int cast applies to
        // the millisecond count before the division by 60000.
        ViewGroup container = (ViewGroup) tabStripViewPager.getChildAt(0);
        if (container.getId() == View.NO_ID) {
            container.setId((int) System.currentTimeMillis() / 60000);
        }
        
        // instantiateItem returns the page fragment for this position, reusing one that already
        // exists. Every page must implement ProductsFragInterface for this cast to succeed.
        ProductsFragInterface pfi = (ProductsFragInterface) adapterTabViewPager.instantiateItem(container, position);
        if (pfi != null) {
                pfi.fragmentBecameVisible(arrayRetailerSubCategories.get(position));
                trackInfo(true,arrayRetailerSubCategories.get(position).getCategorySlug());
        }



    }


    /**
     * Always reports the slug to Pushwoosh. App-level category tracking runs only for a non-empty
     * categoryName. Session names and the current screen are set whenever categoryName is
     * non-null. For example, categorySlug "beauty" and slug "shampoo" give the screen name
     * "Cat_beauty/shampoo".
     */
    private void trackInfo(boolean isNavigation,String slug) {
            PushwooshManager.trackSubCategorySelection(slug);

            if (categoryName!=null && !categoryName.isEmpty()) {
                MyApplication app = MyApplication.getInstance();
                app.trackCategorySelection(categoryName, slug);

            }
            if (categoryName != null) {
                SessionManager.getInstance().setLastCatName(categoryName);
                SessionManager.getInstance().setLastSubCatName(slug);

            EventLoggerFactory.INSTANCE.setCurrentScreen(this, true, "Cat_"+categorySlug+"/"+slug);}
        }





    private void init(View view) {
        ivToggleAdapter = view.findViewById(R.id.ivToggleAdapter);
        subCategoriesViewPager = (ViewPager) view.findViewById(R.id.pager);
        tabStripViewPager = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        tabStripViewPager.setIndicatorColor(AppUtils.getColorValue(R.color.bg_top));
        tabStripViewPager.setAllCaps(false);
        // Loads the tab font from the app's assets on every view creation, so the font file must
        // exist under that path.
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Gotham-Medium.otf");
        tabStripViewPager.setTypeface(face, Typeface.NORMAL);
        searchET = (EditText) view.findViewById(R.id.editSearch);
        fontActivity.getFontOpenSansSemiBold(getActivity(), searchET);
        View customSearchView = view.findViewById(R.id.custom_search_view);


        ivToggleAdapter.setOnClickListener(this);
        customSearchView.setOnClickListener(this);

        // A press on the search field opens the Home activity's search item. The cast requires the
        // hosting activity to be Home.
        searchET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // This flag stays set until onDestroy resets it.
                    BaseActivity.instance.isFromBrandDetail = true;
                    ((Home) getActivity()).selectSearchItem();
                }
                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // normally.
                return false;
            }
        });
        // Keeps two pages on each side of the current one alive. instantiateItem then usually
        // hands back existing neighbour fragments instead of building new ones.
        subCategoriesViewPager.setOffscreenPageLimit(2);
    }

    /**
     * Replaces the list contents and builds a new adapter on every call, passing the category and
     * retailer ids as strings, then binds both the pager and the strip.
     */
    private void populateSubCategories(Collection<RetailerSubCategories> SubCategories) {
        arrayRetailerSubCategories.clear();
        arrayRetailerSubCategories.addAll(SubCategories);
        adapterTabViewPager = new ProductsTabBeautifyAdapter(getChildFragmentManager(), arrayRetailerSubCategories, categoryId + "", retailerId + "", retailerImage, getArguments(), getActivity());
        subCategoriesViewPager.setAdapter(adapterTabViewPager);
        tabStripViewPager.setViewPager(subCategoriesViewPager);
        // A position already above zero, such as one kept across a reload, is reselected directly.
        // Setting the adapter does not fire onPageSelected, so the selection has to be triggered
        // by hand.
        if (tabStripViewPager.getCurrentPosition() > 0) {
            selectSubCategory(tabStripViewPager.getCurrentPosition());
            subCategoriesViewPager.setCurrentItem(tabStripViewPager.getCurrentPosition());
        } else {
            // A requested sub-category is located after 200 ms on the main thread, once the pager
            // has laid out its pages. With no request, the first tab is selected explicitly for
            // the same onPageSelected reason.
            if (subCategoryId != 0) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigateSubcategory();
                    }
                }, 200);
            } else selectSubCategory(0);
        }

    }

    /**
     * Linear search by id for the requested sub-category. If no tab matches, nothing is selected
     * or tracked.
     */
    private void navigateSubcategory() {
        for (int i = 0; i < arrayRetailerSubCategories.size(); i++) {

            if (subCategoryId == arrayRetailerSubCategories.get(i).getId()) {
                // For a match at a later index, setCurrentItem changes the page and the listener
                // calls selectSubCategory. For example, id 15 in [12, 15, 0] moves to page 1.
                subCategoriesViewPager.setCurrentItem(i);
                // Index 0 is already the current page, so setCurrentItem fires no onPageSelected
                // and the selection is made directly.
                if (i == 0) {
                    selectSubCategory(i);
                }
                break;
            }

        }
    }

    /**
     * Sends a product list to the page at fragmentPosition. Nothing happens unless that page is an
     * AllProductsFragment with its callback set.
     */
    public void configProductsData(ArrayList<ProductModel> listProductModel, int fragmentPosition) {
        if (subCategoriesViewPager != null && subCategoriesViewPager.getAdapter() != null) {
            Object object = subCategoriesViewPager.getAdapter().instantiateItem(subCategoriesViewPager, fragmentPosition);
            if (object != null && object instanceof AllProductsFragment) {
                AllProductsFragment allProductsFragment = (AllProductsFragment) object;
                if (allProductsFragment.iProductsFrag != null)
                    allProductsFragment.iProductsFrag.newProductsList(listProductModel);
            }
        }
    }

    /**
     * Unlike configProductsData, this casts without checking, so the page at fragmentPosition must
     * be a SubCategoryBrandFragment.
     */
    public void configSubCategoriesProductsData(ArrayList<BrandProducts> arrayBrandProducts, int fragmentPosition) {
        if (subCategoriesViewPager != null && subCategoriesViewPager.getAdapter() != null) {
            SubCategoryBrandFragment brandProductsFrag = ( SubCategoryBrandFragment)subCategoriesViewPager.getAdapter().instantiateItem(subCategoriesViewPager, fragmentPosition);
            if (brandProductsFrag.iProductsFrag != null)
                brandProductsFrag.iProductsFrag.newBrandsList(arrayBrandProducts);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header combines the "name" argument with "company - address". It is built only when
        // both a selected retailer and a default location exist, and it reads getArguments()
        // without a null check.
        if (DatabaseManager.getSelectedRetailer() != null) {
            if (DatabaseManager.getUserDefaultLocation() != null) {
                Retailer mSelectedRetailer = DatabaseManager.getSelectedRetailer();

                SpannableStringBuilder ssb = formattedTextWithTextColor(getActivity(),
                        getArguments().getString("name"), mSelectedRetailer.getCompanyName() + " - " +
                                DatabaseManager.getUserDefaultLocation().getFormattedAddress(),
                        ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.medium_green));
                headerTextOnly(ssb);


            }
        }
        // These posts set the Home chrome for this screen on every resume: navigation icons
        // hidden, cart refreshed, and the right and left icon sets switched.
        BusProvider.getInstance().getEventBus().post(new HomeNavIcons(View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeCart());
        BusProvider.getInstance().getEventBus().post(new HomeRightIcons(View.VISIBLE,View.GONE));
        BusProvider.getInstance().getEventBus().post(new HomeLeftIcons(View.GONE, View.VISIBLE, View.GONE));
        updateCurrentScreen("Subcategories Screen");

    }

    /**
     * Shows the toggle icon tinted for the given grouping, or hides it, as the child pages
     * request.
     */
    @Subscribe
    public void showProductsToggleIcon(final ToggleAdapterIconRequest toggleAdapterIconRequest) {
        if (toggleAdapterIconRequest.isIconVisible()) {

            ivToggleAdapter.setVisibility(View.VISIBLE);
            toggleProductsTypeIcon(toggleAdapterIconRequest.isUngrouped());

        } else {
            ivToggleAdapter.setVisibility(View.GONE);
        }
    }


    @Subscribe
    public void saveProductDate(final SaveProductData getProductModels) {
        if (getActivity() != null) {
            // The product list is applied on the UI thread because the event may arrive from
            // another thread. The event is dropped when no activity is attached.
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    configProductsData(getProductModels.getProductModels(), getProductModels.getFragmentPosition());
                }

            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseActivity.instance.isFromBrandDetail = false;
    }

    /**
     * The bg_top tint marks the ungrouped (list) state and disableTextColor marks the grouped
     * state, both multiplied into the icon.
     */
    private void toggleProductsTypeIcon(boolean isUnGrouped) {
        if (isUnGrouped)
            ivToggleAdapter.setColorFilter(ContextCompat.getColor(getActivity(), R.color.bg_top), PorterDuff.Mode.MULTIPLY);
        else
            ivToggleAdapter.setColorFilter(ContextCompat.getColor(getActivity(), R.color.disableTextColor), PorterDuff.Mode.MULTIPLY);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivToggleAdapter:
                // The toggle works only after tabs are loaded, and it acts on the sub-category of
                // the current page.
                if (arrayRetailerSubCategories.size() > 0) {

                    int SubCategoryId = arrayRetailerSubCategories.get(subCategoriesViewPager.getCurrentItem()).getId();
                    boolean isUnGrouped = false;
                    // Flips the stored flag for that sub-category id, updates the icon, logs the
                    // new layout and broadcasts it. For example, id 15 stored false becomes true,
                    // the icon is tinted bg_top, "ListView" is logged, and
                    // ToggleAdapterRequest(true, 15) is posted.
                    isUnGrouped = SessionManager.getInstance().getSelectedFragment(SubCategoryId);
                    SessionManager.getInstance().setSelectedFragment(SubCategoryId, !isUnGrouped);
                    toggleProductsTypeIcon(!isUnGrouped);
                    EventLoggerFactory.INSTANCE.changeSubcategoryListType(!isUnGrouped ? "ListView" : "BrandView");
                    BusProvider.getInstance().getEventBus().post(new ToggleAdapterRequest(!isUnGrouped, SubCategoryId));
                }
                break;

            case R.id.custom_search_view:
                // A tap on the surrounding search view is forwarded to the search field as a
                // click.
                searchET.performClick();
                break;


        }
    }

}
