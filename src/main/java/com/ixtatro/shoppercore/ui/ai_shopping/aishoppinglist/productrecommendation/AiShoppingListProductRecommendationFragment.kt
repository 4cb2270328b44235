/*
 * Shows recommended products for a shopping list passed in the fragment arguments, and opens a
 * detail bottom sheet when a row is tapped. On view creation it hides the Home activity's header,
 * paints the title with a gradient, hands the list to the view model and asks it for
 * recommendations. The view model's LiveData then feeds the adapter and shows or hides a loading
 * dialog. The fragment stays on the event bus from onCreateView to onDestroyView, and posts
 * HomeCart on every resume.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.productrecommendation

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.HomeCart
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingKeyword
import com.ixtatro.shoppercore.databinding.EgFragmentAiShoppingListProductRecommendationBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.ShoppingListProductsAdapter
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.bottomsheet.ShoppingListItemDetailBottomSheet
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState

class AiShoppingListProductRecommendationFragment :
    BindingFragment<EgFragmentAiShoppingListProductRecommendationBinding>() {
    /**
     * Assigned only in setupRecyclerView, so the product observer must be registered after that
     * call.
     */
    private lateinit var shoppingListProductsAdapter: ShoppingListProductsAdapter
    private val viewModel: AiShoppingListProductRecommendationVM by viewModels()
    override fun getFragmentLayout(): Int =
        R.layout.eg_fragment_ai_shopping_list_product_recommendation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Registering here and unregistering in onDestroyView ties bus delivery to the view's
        // lifetime, and registration happens again if the view is re-created.
        BusProvider.getInstance().eventBus.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from the back stack.
        BusProvider.getInstance().eventBus.post(HomeCart())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // Home.
        val home = activity as Home
        home.headerView.visibility = View.GONE
        serviceHelper = ServiceHelper.getInstance()
        applyGradientToToolbarTitle()
        // The arguments outlive the view, so a re-created view sends the recommendation request
        // again. Without a "shoppingList" argument, no request is made.
        if(arguments?.getSerializable("shoppingList") != null){
            viewModel.shoppingListItems = arguments?.getSerializable("shoppingList") as MutableList<AiShoppingKeyword>
            viewModel.getProductRecommendationV2()

        }

        // Must come after serviceHelper is set, because the HideLoading branch dereferences it
        // with !!.
        setListeners()
        EventTracker.getInstance().sendScreen("Smart Shopping Cart Screen")

    }


    private fun applyGradientToToolbarTitle() {
        // The measured text width becomes the gradient's end x. For text measuring 300px, pink
        // starts at x 0 and navy ends at x 300, and CLAMP keeps navy beyond that point. The width
        // is read once, so later text changes keep the old span.
        val measureText =
            binding.tvAvailableCart.paint.measureText(binding.tvAvailableCart.text.toString())
        val shader: Shader = LinearGradient(
            0f,
            0f,
            measureText,
            binding.tvAvailableCart.textSize,
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.eg_pink_50),
                ContextCompat.getColor(requireContext(), R.color.eg_blue_navy)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        binding.tvAvailableCart.paint.shader = shader
    }


    private fun setListeners() {
        binding.ivbBackButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }


        // Call the function to set up the RecyclerView
        setupRecyclerView()
        // Observe changes in the product recommendations
        viewModel.productRecommendation.observe(viewLifecycleOwner, Observer { products ->
            shoppingListProductsAdapter.updateData(products)
        })
        // Handle UI state changes
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UIState.ShowLoading -> activity?.let {
                    serviceHelper?.showDialog(it)
                }
                is UIState.HideLoading -> {
                    // The !! throws if serviceHelper is null.
                    serviceHelper!!.dismiss()
                }
                is UIState.Error -> {
                    // Every error shows the same generic toast, and no detail from the state is
                    // displayed.
                    Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }
    private fun setupRecyclerView(){
        binding.rvProductRecommendation.layoutManager = LinearLayoutManager(requireContext()).apply {
            isItemPrefetchEnabled = true
            // Prefetches up to 4 rows ahead while scrolling.
            initialPrefetchItemCount = 4
        }
        // Tells the RecyclerView that adapter updates never change its own size, so it skips
        // relayout for that reason.
        binding.rvProductRecommendation.setHasFixedSize(true)
        // Keeps up to 30 off-screen row views ready to reuse before they go back to the shared
        // pool.
        binding.rvProductRecommendation.setItemViewCacheSize(30)
        shoppingListProductsAdapter = ShoppingListProductsAdapter(){  shoppingListItemProducts ->
            val modalBottomSheet = ShoppingListItemDetailBottomSheet(shoppingListItemProducts)
            // Uses childFragmentManager so the sheet belongs to this fragment. A fresh fragment's
            // tag is null, so the sheet is shown without a tag.
            modalBottomSheet.show(childFragmentManager, modalBottomSheet.tag)
        }
        binding.rvProductRecommendation.adapter = shoppingListProductsAdapter
    }
}
