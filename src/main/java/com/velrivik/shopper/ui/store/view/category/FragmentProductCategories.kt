/*
 * Shows the selected retailer's top-level categories in a list and routes a tap to a category
 * screen. On view creation it binds categories cached on the retailer, or else asks StoreViewModel
 * to fetch them. A fetched list arrives through categoriesLiveData, is saved to SessionManager and
 * the database, and rebinds the adapter. Loading and error states from the same view model drive a
 * progress dialog and a snackbar. A tap passes an age check before openCategoryScreen packs
 * retailer and category data into a Bundle for the host callback, and onResume resets the host's
 * header and navigation through the event bus.
 */
package com.velrivik.shopper.ui.store.view.category

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.android.kit.viewmodel.model.UIStateException
import com.android.kit.viewmodel.model.UIStateLoading
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeLeftIcons
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.HomeRightIcons
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.databinding.FragmentProductCategoriesBinding
import com.velrivik.shopper.model.Retailer
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories
import com.velrivik.shopper.ui.store.viewmodel.StoreViewModel
import com.velrivik.shopper.ui.store.viewmodel.provideStoreViewModelFactory
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.PushwooshManager
import com.google.gson.Gson

class FragmentProductCategories : BindingFragment<FragmentProductCategoriesBinding>() {

    private val storeViewModel by viewModels<StoreViewModel>(
        factoryProducer = { provideStoreViewModelFactory(requireContext()) }
    )

    override fun getFragmentLayout(): Int = R.layout.fragment_product_categories

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        // Runs only for fetched results; when the retailer already had categories, no fetch is
        // made and this observer is not fed by this fragment.
        storeViewModel.categoriesLiveData.observe(viewLifecycleOwner) { categories ->
            val categoryList = categories as ArrayList<RetailerSubCategories>
            SessionManager.getInstance()
                .setRetailerCategories(categoryList)
            val selectedRetailer = DatabaseManager.getSelectedRetailer()
            setCategoriesAdapter(selectedRetailer, categoryList)
            // Stores the list on the retailer record, so the next initializeViews finds it cached
            // and skips the network call.
            DatabaseManager.updateRetailer(categoryList) { }
        }

        storeViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIStateLoading -> {
                    // The same state type both opens and closes the dialog, so every true must
                    // later be followed by false or an exception.
                    if (state.isLoading) {
                        serviceHelper.showDialog(requireContext())
                    } else {
                        serviceHelper.dismiss()
                    }
                }
                is UIStateException -> {
                    // The dialog is closed here too, since a failed fetch may never send a
                    // loading-false state.
                    serviceHelper.dismiss()
                    AppUtils.showCustomSnackBar(
                        AppUtils.getStringValue(R.string.no_categories_found),
                        R.drawable.ic_information
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * subCategory is null when the category itself was tapped; the Bundle is handed to the host
     * through mCallback with code 27.
     */
    private fun openCategoryScreen(category: RetailerSubCategories, subCategory: RetailerSubCategories?) {
        val bundle = Bundle()
        val selectedRetailer = DatabaseManager.getSelectedRetailer()
        bundle.putString("retailer_id", selectedRetailer.id)
        bundle.putString("retailer_image", selectedRetailer.photoUrl)
        bundle.putString("retailer_name", selectedRetailer.companyName)
        bundle.putString("retailer_add", selectedRetailer.companyAddress)
        bundle.putString("retailer_min_order", selectedRetailer.minBasketValue)
        // Payment types go in as a JSON string because the Bundle holds only simple values.
        val jsonpayment = Gson().toJson(selectedRetailer.availablePaymentTypes)
        val id = category.id
        val categoryName = category.subCategoryName
        bundle.putInt("category_id", id)
        bundle.putString("cat_name", categoryName)
        PushwooshManager.trackCategorySelection(id,categoryName)
        bundle.putString("payment_type", jsonpayment)
        bundle.putString("category_slug", category.categorySlug)
        bundle.putString("name", category.subCategoryName)

        // A missing subcategory is sent as 0, so a tap on "Drinks" alone gives sub_category_id 0.
        val subCategoryId = subCategory?.id ?: 0
        bundle.putInt("sub_category_id", subCategoryId)
        bundle.putBoolean("isShowSubCategory", true)
        mCallback.onHandle(27, bundle)
    }

    private fun getRetailerCategories(selectedRetailer: Retailer) {
        // The slot's estimated delivery time is sent as delivery_time, so the categories returned
        // match that slot.
        val slotEstimateTime =
            SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(selectedRetailer)
        storeViewModel.getStoreCategories(selectedRetailer.idInt, slotEstimateTime)
    }

    private fun initializeViews(view: View) {
        val selectedRetailer = DatabaseManager.getSelectedRetailer()

        // Get categories from retailer if available
        val categories = selectedRetailer.categoriesList
        // Only an empty category list triggers a fetch; its result is bound later by the
        // categoriesLiveData observer.
        if (AppUtils.isEmpty(categories)) {
            getRetailerCategories(selectedRetailer)
        } else {
            setCategoriesAdapter(selectedRetailer, categories)
        }

        binding.etSearch.editSearch.background = ContextCompat.getDrawable(requireContext(),
                R.drawable.background_search_view_green)
        val editFieldStoreSearch: ImageView = view.findViewById(R.id.search_iv_custom_view)
        editFieldStoreSearch.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_retailer_s_title))
        val clickOverlay = view.findViewById<View>(R.id.click_overlay)
        val editSearch = view.findViewById<EditText>(R.id.editSearch)

        clickOverlay.isFocusable = true // make focusable
        clickOverlay.isClickable = true // Make clickable

        // The listener returns false, so the touch is not consumed and the overlay and field still
        // handle it normally; ACTION_DOWN only asks the host Home to switch to its search item.
        // This cast requires the fragment to be attached to a Home activity.
        val listener = View.OnTouchListener { touchedView: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                (activity as Home?)!!.selectSearchItem()
            }
            false
        }
        clickOverlay.setOnTouchListener(listener)

        editSearch.setOnTouchListener(listener)
    }

    private fun setCategoriesAdapter(retailer: Retailer, categories: ArrayList<RetailerSubCategories>) {
        val adapter = BrowseCategoriesAdapter(retailer, categories
        ) { category, subCategory ->
            if (!(if (subCategory == null) AppPreferences.isPg18Confirmed() || !category.isPg18 else AppPreferences.isPg18Confirmed() || !subCategory.isPg18)) {
                AppUtils.showPg18Dialog { openCategoryScreen(category, subCategory) }
            } else openCategoryScreen(category, subCategory)
        }
        // A new adapter replaces the old one on every call, so the list is rebuilt whole rather
        // than updated in place.
        binding.recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        (activity as Home?)!!.setActionBarColor(false)
        // Rebuilt on every resume, because other screens post their own header settings in
        // between.
        val header = Header.Builder()
            .visibility(true).back(true).search(true).title(false, "").retailer(true).animate(true)
            .slots(true).addShoppingList(true).storeChat(true)
        // Each post sets part of the host's chrome: header, navigation icons, the selected bottom
        // tab (categories), and the visibility of the right and left icons.
        BusProvider.getInstance().eventBus.post(header.build())
        BusProvider.getInstance().eventBus.post(HomeNavIcons(View.VISIBLE))
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.mi_categories))
        BusProvider.getInstance().eventBus.post(
            HomeRightIcons(View.VISIBLE, View.GONE)
        )
        BusProvider.getInstance().eventBus.post(
            HomeLeftIcons(View.GONE, View.GONE, View.GONE)
        )
    }

    /**
     * A touch helper that reports a single tap on a row with the row's view and adapter position.
     */
    private class RecyclerItemClickListener(context: Context?, private val mListener: OnItemClickListener?) :
        RecyclerView.OnItemTouchListener {
        /**
         * onSingleTapUp returns true, so onTouchEvent returns true only for the event that
         * completes a single tap.
         */
        var mGestureDetector: GestureDetector = GestureDetector(context, object :
            GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        })

        override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
            val childView = view.findChildViewUnder(e.x, e.y)
            // Fires only when a row lies under the touch, a listener exists and the gesture is a
            // single tap.
            if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                mListener.onItemClick(childView, view.getChildAdapterPosition(childView))
            }
            // Always returns false, so the RecyclerView keeps handling scrolling and child touches
            // itself.
            return false
        }

        override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int)
        }
    }
}

/** Home has no action bar colour to set; the host BaseActivity version did nothing either. */
private fun Home.setActionBarColor(isFromMoreFragment: Boolean) {}
