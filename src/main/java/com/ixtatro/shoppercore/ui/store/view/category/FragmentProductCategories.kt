/*
 * Shows a store's product categories as a list and opens a category screen when one is tapped.
 * When the view is created, it asks StoreViewModel for the selected retailer's categories, and
 * each list the view model emits replaces the adapter. A separate state stream shows or hides a
 * progress dialog and reports failures in a snackbar. Each resume posts header, navigation and
 * icon events on the shared event bus. A tap on the search field hands control to the Home
 * activity's search tab.
 */
package com.ixtatro.shoppercore.ui.store.view.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.android.kit.viewmodel.model.UIStateException
import com.android.kit.viewmodel.model.UIStateLoading
import com.ixtatro.shoppercore.BusHelper
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons
import com.ixtatro.shoppercore.bus.event.HomeRightIcons
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgFragmentProductCategoriesBinding
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.ui.store.viewmodel.StoreViewModel
import com.ixtatro.shoppercore.ui.store.viewmodel.provideStoreViewModelFactory
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.google.gson.Gson

class FragmentProductCategories : BindingFragment<EgFragmentProductCategoriesBinding>() {

    /**
     * The view model is created through provideStoreViewModelFactory with the fragment's context,
     * so requireContext() runs only on first access, after the fragment is attached.
     */
    private val storeViewModel by viewModels<StoreViewModel> { provideStoreViewModelFactory(requireContext()) }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_fragment_product_categories
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)

        with(storeViewModel) {
            // Every emission builds a fresh adapter, using whichever retailer DatabaseManager
            // holds as selected at that moment.
            categoriesLiveData.observe(viewLifecycleOwner) {
                val retailer = DatabaseManager.getSelectedRetailer()
                setCategoriesAdapter(retailer!!, it as ArrayList<RetailerSubCategories>)
            }

            // Loading states toggle the progress dialog. An exception first dismisses it, so a
            // failed request never leaves the dialog open. All other states are ignored.
            state.observe(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is UIStateLoading -> {
                        if (uiState.isLoading) serviceHelper.showDialog(requireContext())
                        else serviceHelper.dismiss()
                    }
                    is UIStateException -> {
                        serviceHelper.dismiss()
                        AppUtils.showCustomSnackBar(
                            AppUtils.getStringValue(R.string.eg_no_categories_found),
                            R.drawable.eg_ic_information
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Reads the estimated delivery time for the retailer's chosen slot and sends it with the
     * retailer's numeric id. The answer comes back through categoriesLiveData, not as a return
     * value.
     */
    private fun getRetailerCategories(retailer: Retailer) {
        val estimateDeliveryTime =
            SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer)
        storeViewModel.getStoreCategories(retailer.idInt, estimateDeliveryTime)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initializeViews(listItem: View) {
        // If no retailer is selected, no request is made and the list stays without an adapter.
        DatabaseManager.getSelectedRetailer()?.let { retailer ->
            getRetailerCategories(retailer)
        }

        with(binding.etSearch) {
            editSearch.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.eg_background_search_view_green
                )
            // The icon and fields are looked up from the fragment's root view rather than through
            // the binding.
            val ivSearchIcon = listItem.findViewById<ImageView>(R.id.search_iv_custom_view)
            ivSearchIcon.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_retailer_s_title
                )
            )

            val etSearch = listItem.findViewById<View>(R.id.etSearch)
            val editSearch = listItem.findViewById<EditText>(R.id.editSearch)
            etSearch.isFocusable = true
            etSearch.isClickable = true

            // Touching the search field switches the home screen to the search tab
            val onTouchListener = OnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    (activity as Home).selectSearchItem()
                }
                // Returning false leaves the touch unconsumed, so the views still receive their
                // normal focus and click handling after the tab switch.
                false
            }

            // The same listener goes on both the container and the inner EditText, so a touch on
            // either one triggers the switch.
            etSearch.setOnTouchListener(onTouchListener)
            editSearch.setOnTouchListener(onTouchListener)
        }
    }

    override fun onResume() {
        super.onResume()

        // The grocery flavour gets a header with a store search, retailer and store chat, and a
        // hidden title. Every other flavour gets general search, chat, profile, logo, a
        // single-store slot and location.
        val headerBuilder =
            if (ShopperInitializer.initializeShopper()
                    .flavour === ShopperInitializer.MarketType.GROCERY_SECTION
            ) {
                Header.Builder()
                    .visibility(true)
                    .back(true)
                    .slots(true)
                    .storeSearchVisibility(true, "")
                    .title(false, "")
                    .retailer(true)
                    .storeChat(true)
                    .animate(true)
            } else {
                Header.Builder()
                    .visibility(true)
                    .back(true)
                    .slots(true)
                    .search(true)
                    .chat(true)
                    .profileVisibility(true)
                    .logo(true)
                    .storeSearchExtraPaddingVisibility(true)
                    .singleStoreSlot(true)
                    .location(true, false)
            }
        val header = headerBuilder.build()

        BusProvider
            .getInstance()
            .eventBus
            .post(header)

        // postHomeNavIcon makes the home nav icon visible. Its return value is then used to post a
        // selection of the llStore bottom-navigation item, which marks the store tab as current.
        BusHelper.postHomeNavIcon(View.VISIBLE, BusProvider.getInstance().eventBus)
            .post(
                BottomNavItemSelection(
                    R.id.llStore
                )
            )
        // Right icons: the first is visible and the second is hidden. On the left, all three icons
        // are hidden.
        val rightIcon = HomeRightIcons(View.VISIBLE, View.GONE)
        BusProvider.getInstance().eventBus.post(rightIcon)
        val leftIcon =
            HomeLeftIcons(View.GONE, View.GONE, View.GONE)
        BusProvider.getInstance().eventBus.post(leftIcon)
    }

    private fun setCategoriesAdapter(
        retailer: Retailer,
        categories: java.util.ArrayList<RetailerSubCategories>,
    ) {
        // The age check uses newSubCategory's isPg18 flag when one is passed, and otherwise
        // subCategory's flag. For example, if subCategory has isPg18 false, newSubCategory has
        // isPg18 true and nothing is confirmed yet, the dialog appears and the screen opens only
        // through its callback.
        val adapter = BrowseCategoriesAdapter(retailer, categories) { subCategory, newSubCategory ->
            if (if (newSubCategory == null) !AppPreferences.isPg18Confirmed() && subCategory!!.isPg18
                else !AppPreferences.isPg18Confirmed() && newSubCategory.isPg18
            ) {
                AppUtils.showPg18Dialog {
                    openCategoryScreen(subCategory!!, newSubCategory)
                }
            } else
                openCategoryScreen(subCategory!!, newSubCategory)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun openCategoryScreen(
        subCategory: RetailerSubCategories,
        newSubCategory: RetailerSubCategories?,
    ) {
        // Packs the selected retailer's identity, minimum basket value and payment types together
        // with the category fields, then passes the bundle to mCallback with the code 27.
        val bundle = Bundle()
        val retailer = DatabaseManager.getSelectedRetailer()
        bundle.putString("retailer_id", retailer.id)
        bundle.putString("retailer_image", retailer.photoUrl)
        bundle.putString("retailer_name", retailer.companyName)
        bundle.putString("retailer_add", retailer.companyAddress)
        bundle.putString("retailer_min_order", retailer.minBasketValue)
        // Payment types are stored as a single JSON string, because the bundle holds only a String
        // for them.
        val paymentTypeArrayJson = Gson().toJson(AppUtils.getAvailablePaymentTypes(retailer))
        val subCategoryId = subCategory.id
        val name = subCategory.subCategoryName
        bundle.putInt("category_id", subCategoryId)
        bundle.putString("cat_name", name)
        bundle.putString("payment_type", paymentTypeArrayJson)
        bundle.putString("category_slug", subCategory.categorySlug)
        bundle.putString("name", subCategory.subCategoryName)
        // When no nested sub-category was chosen, 0 is stored in its place.
        bundle.putInt("sub_category_id", (newSubCategory?.id ?: 0))
        bundle.putBoolean("isShowSubCategory", true)
        mCallback.onHandle(27, bundle)
    }

}
