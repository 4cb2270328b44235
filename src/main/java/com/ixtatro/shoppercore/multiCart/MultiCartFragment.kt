/*
 * Shows the user's carts in a bottom sheet and lets them switch to one or close the sheet.
 * onViewCreated calls getMultiCart, which asks the view model for carts near the saved default
 * location and then attaches the cart and loading-state observers and the close button. Each cart
 * result builds a new adapter and copies the data into multiCartList, which the adapter callbacks
 * index by position. Those callbacks reset the retailer id and hand control to the Home activity.
 * Errors show a snackbar, and an empty result shows the empty-basket view.
 */
package com.ixtatro.shoppercore.multiCart

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgMultiCartBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ui.BannersViewModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.store.fragment.StoreFragment
import com.ixtatro.shoppercore.utils.AppConstant
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MultiCartFragment : BottomSheetDialogFragment() {
    lateinit var mBinding: EgMultiCartBinding
    internal lateinit var adapter: MultiCartAdapter
    internal val multiCartViewModel: MultiCartViewModel by viewModels()
    /**
     * Mirrors the data given to the adapter, because the click callbacks look carts up here by
     * adapter position.
     */
    internal var multiCartList = arrayListOf<MultiCartData>()
    private val bannerViewModel: BannersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.eg_multi_cart,
            container,
            false
        )

        return mBinding.root!!
    }



    companion object {
        @JvmStatic
        val instance: MultiCartFragment
            get() = MultiCartFragment()
    }

    private fun initMultiCartObserver(){
        // Bound to viewLifecycleOwner, so this can only run once the view exists, as it does when
        // called from onViewCreated.
        multiCartViewModel.multiCartActions.observe(this.viewLifecycleOwner){
            when(it){
                is MultiCartActions.ActionConsumed -> {

                }
                is MultiCartActions.MultiCartData ->{
                    mBinding.rvProductItems.visibility = View.VISIBLE
                    EventTracker.getInstance().multiCartsViewed()
                    multiCartViewModel.actionConsumed()
                    // A new adapter is created on every result, so its click listeners are
                    // installed again each time.
                    setAdapter()
                    adapter.setData(it.multiCartResponse.data)
                    // Cleared before refilling so positions match the adapter's data; appending
                    // would shift every later lookup onto stale carts.
                    multiCartList.clear()
                    multiCartList.addAll(it.multiCartResponse.data)
                }
                is MultiCartActions.Error ->{
                    AppUtils.showCustomSnackBar(it.errorModel?.description, R.drawable.eg_ic_information)
                    // The sheet closes after any error, so the user is not left with an empty
                    // list.
                    dismiss()
                }
                is MultiCartActions.CartAvailableData ->{

                }

                is MultiCartActions.EmptyList ->{
                    // Hides the list and shows the empty view; its only button closes the sheet.
                    mBinding.emptyBasket.root.visibility = View.VISIBLE
                    mBinding.rvProductItems.visibility = View.GONE
                    mBinding.emptyBasket.btnContinueShopping.setOnClickListener { dismiss() }
                }
            }
        }
    }

    private fun initStateObserver(){
        multiCartViewModel.uiStateLiveData.observe(this.viewLifecycleOwner){
            when(it){
                is UIState.ActionConsumed -> {

                }
                // HideLoading and Error both dismiss the shared loading dialog, so a failure does
                // not leave it on screen.
                UIState.HideLoading -> {
                    ServiceHelper.getInstance().dismiss()
                }
                UIState.ShowLoading -> {
                    ServiceHelper.getInstance().showDialog(context)
                }
                is UIState.Error -> {
                    ServiceHelper.getInstance().dismiss()
                   AppUtils.showCustomSnackBar(it.exception.message.toString(), R.drawable.eg_ic_information)
                }
            }
        }
    }


    fun setAdapter() {
        // The callback gets either -1 or a position. For example, position 2 makes
        // multiCartList[2].id the retailer id before Home reloads the basket. The casts require
        // the host context to be a Home.
        adapter = MultiCartAdapter(requireContext(),{
            // -1 closes the sheet without switching to a cart
            if (it == -1){
                dismiss()
            }else {
                DatabaseManager.resetRetailerId(multiCartList[it].id.toString())
                (context as Home).getBasketFromServer()
                (context as Home).onHandle(5)
                dismiss()
            }
        })
        mBinding.rvProductItems.layoutManager = LinearLayoutManager(context)
        mBinding.rvProductItems.adapter = adapter
        // Item taps reset the retailer id, clear Home's stack down to a new StoreFragment, and
        // empty the saved search query.
        adapter.itemClickListener = {
            DatabaseManager.resetRetailerId(multiCartList[it].id.toString())
            (context as Home).clearStackTill(StoreFragment())
            dismiss()
            AppConstant.SEARCH_QUERY = ""
        }
        adapter.bannerCallListener = {
            dismiss()
        }
    }

    private fun setCancelListener() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getMultiCart()
    }

    private fun setupFullHeight(bottomSheet: View) {
        // Forces the sheet container to full height so the expanded sheet can fill the screen; the
        // container must already have layout params.
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
        layoutParams!!.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    fun getMultiCart() {
        // Without a default location, nothing is requested, and no observers or close listener are
        // set.
        if (DatabaseManager.getUserDefaultLocation() != null) {
            multiCartViewModel.getMultiCartList(
                DatabaseManager.getUserDefaultLocation().latitude.toFloat(),
                DatabaseManager.getUserDefaultLocation().longitude.toFloat()
            )
            // Observers are attached after the request starts, but LiveData still delivers a value
            // that was already set once the observer becomes active.
            initMultiCartObserver()
            initStateObserver()

            setCancelListener()
        }

    }

    override fun onStart() {
        super.onStart()
    }

    private fun getBannerApiCall(){
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.EgBottomSheetDialogTheme)
        // Runs when the dialog appears. If the Material sheet container is missing, the default
        // sheet behaviour is kept.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bottomSheet)
            setupFullHeight(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Turning off fit-to-contents lets the sheet expand to the fixed top offset, set in
            // pixels, instead of to its content height.
            behavior.isFitToContents = false
            behavior.expandedOffset = 150
        }
        return dialog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
