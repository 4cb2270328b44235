/*
 * Shows the user's shopping lists and a horizontal, snapping carousel of recommended lists, and
 * sends taps or a newly created list to CreateAiShoppingListFragment. Data comes from
 * MainAiShoppingListVM through LiveData. onViewCreated builds both adapters and asks for
 * recommended lists. onStart then adds click listeners and observers that call those adapters, and
 * onResume reloads the user's lists. The host activity's header is hidden while this fragment is
 * shown and made visible again in onDestroy.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.main

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingList
import com.ixtatro.shoppercore.databinding.EgFragmentMainAiShoppingListBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.MyAiShoppingListAdapter
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.RecommendedListAdapter
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.bottomsheet.MyShoppingListBottomSheet
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.create.CreateAiShoppingListFragment
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppUtils

class MainAiShoppingListFragment :
    BindingFragment<EgFragmentMainAiShoppingListBinding>() {

    /**
     * Scoped to this fragment, so list state lives as long as the fragment, not its view.
     */
    private val viewModel: MainAiShoppingListVM by viewModels()
    /**
     * Assigned in setupRecyclerViews. Observers that call submitList are only registered in
     * onStart, which runs after onViewCreated, so the adapter is always ready first.
     */
    private lateinit var myListsAdapter: MyAiShoppingListAdapter
    private lateinit var recommendedListAdapter: RecommendedListAdapter
    /**
     * Holds the container this fragment's view is attached to. It stays null until onViewCreated
     * runs.
     */
    var bottomSheet: View? = null

    /**
     * Kept so that setupRecommendationRv, which runs on every emission, attaches at most one snap
     * helper. It is cleared in onDestroyView so a recreated view gets a fresh one.
     */
    private var snapHelper: LinearSnapHelper? = null

    override fun getFragmentLayout() = R.layout.eg_fragment_main_ai_shopping_list

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with a context themed by ShopperInitializer's theme, so theme
        // attributes resolve against that theme instead of the activity's theme.
        val inflaterToUse = inflater.cloneInContext(
            ContextThemeWrapper(activity, ShopperInitializer.initializeShopper().theme)
        )
        binding = EgFragmentMainAiShoppingListBinding.inflate(inflaterToUse, container, false)
        return binding.root
    }

    /**
     * The cast requires the host activity to be Home.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as Home).headerView.isVisible = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the snap helper from the recycler of the view being destroyed before the
        // reference is dropped.
        snapHelper?.attachToRecyclerView(null)
        snapHelper = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made on the create screen appear when the user returns
        // here.
        viewModel.getAllShoppingLists()
    }

    override fun onStart() {
        super.onStart()
        setupListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyGradientToToolbarTitle()
        (activity as Home).headerView.isVisible = false
        // The parent view is made fully transparent so only this layout's own gradient and rounded
        // backgrounds are visible.
        bottomSheet = view.parent as View
        bottomSheet?.run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
        // Recommended lists load once per view, while user lists reload on each resume.
        viewModel.getRecommendedShoppingLists()
        setupRecyclerViews()
        EventTracker.getInstance().sendScreen("Smart Shopping Home Screen")
    }

    /**
     * The title gradient spans from (0,0) to (measured text width, text size). For text 200px wide
     * at 40px size, it runs diagonally to (200,40), and CLAMP keeps the end colours beyond that.
     * The two other views get left-to-right multi-stop drawables with rounded corners.
     */
    private fun applyGradientToToolbarTitle() {
        // Calculate text width
        val textWidth =
            binding.tvSmartShopping.paint.measureText(binding.tvSmartShopping.text.toString())
        // Create the gradient
        val textGradient = LinearGradient(
            0f, 0f,
            textWidth, binding.tvSmartShopping.textSize,
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.eg_pink_50),  // Start color
                ContextCompat.getColor(requireContext(), R.color.eg_blue_navy) // End color
            ),
            null,
            Shader.TileMode.CLAMP
        )
        // Apply gradient to TextView
        binding.tvSmartShopping.paint.shader = textGradient
        // Define colors for the gradient
        val colorsCreateList = intArrayOf(
            Color.parseColor("#E8DFC6"),
            Color.parseColor("#FFD1C1"),
            Color.parseColor("#DFC0FC"),
            Color.parseColor("#B9DCFF")
        )
        // Create a GradientDrawable
        val backgroundGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colorsCreateList
        )
        // Optional: Set corner radius
        backgroundGradient.cornerRadius = resources.getDimension(R.dimen.dp_8)
        // Set the gradient type to linear (default is linear)
        backgroundGradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        // Apply the drawable as a background
        binding.clCreateList.background = backgroundGradient
        // Define colors for the gradient
        val colorsButton = intArrayOf(
            Color.parseColor("#FFBA71"),
            Color.parseColor("#FF6778"),
            Color.parseColor("#C686FF"),
            Color.parseColor("#BC82F3"),
            Color.parseColor("#8D99FF")
        )
        // Create a GradientDrawable
        val drawable = GradientDrawable()
        // Set the colors of the gradient
        drawable.colors = colorsButton
        // Set the orientation of the gradient (left-to-right)
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // Optional: Set corner radius
        drawable.cornerRadius = resources.getDimension(R.dimen.dp_100)
        // Apply the drawable as a background
        binding.btnCreateNewList.background = drawable
    }

    /**
     * Used by both the main list adapter and the view-all sheet. It opens the list as
     * non-recommended and logs a null name as "" and a null id as 0.
     */
    private val shoppingListClicked: (AiShoppingList) -> Unit = { item ->
        EventTracker.getInstance()
            .smartShoppingListClicked(item.name ?: "", item.id ?: 0, "User Shopping List")
        navigateToCreateShoppingList(item, false)
    }

    private fun setupRecyclerViews() {

        // Setup My Shopping Lists RecyclerView
        binding.rvMyLists.layoutManager = LinearLayoutManager(requireContext())
        // Property lambdas are initialised when the fragment is constructed, so both click
        // handlers are non-null here even though one is declared further down.
        myListsAdapter = MyAiShoppingListAdapter(shoppingListClicked)
        binding.rvMyLists.adapter = myListsAdapter

        // Setup Recommended Lists RecyclerView
        binding.rvRecommended.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recommendedListAdapter = RecommendedListAdapter(recommendedShoppingListClicked)
        binding.rvRecommended.adapter = recommendedListAdapter
    }

    /**
     * Same as shoppingListClicked, except the event label and the isRecommended flag, which is
     * true.
     */
    private val recommendedShoppingListClicked: (AiShoppingList) -> Unit = { item ->
        EventTracker.getInstance()
            .smartShoppingListClicked(item.name ?: "", item.id ?: 0, "Recommended Shopping List")
        navigateToCreateShoppingList(item, true)
    }

    private fun setupListeners() {

        binding.btnCreateNewList.setOnClickListener {
            createNewShoppingList(it)
        }

        binding.clViewAll.setOnClickListener {
            showMyListsSheet(it)
        }

        binding.ivClose.setOnClickListener {
            navigateBack(it)
        }
        // Collect data
        viewModel.shoppingLists.observe(viewLifecycleOwner) { lists ->
            if (lists.isEmpty())
                myListVisibility(true)
            else {
                // This must run before the next line, because myListVisibility(false) turns "view
                // all" on unconditionally and the next line then corrects it.
                myListVisibility(false)
                // With 5 lists, 3 are shown and "view all" appears. With 2 lists, both are shown
                // and "view all" is hidden.
                binding.clViewAll.isVisible = lists.size > 3

                // Show only first 3 items in the main view
                myListsAdapter.submitList(lists.take(3))
            }
        }

        viewModel.recommendedShoppingLists.observe(viewLifecycleOwner) { recommendedLists ->
            recommendedListAdapter.submitList(recommendedLists)
            // Padding, snapping and the initial scroll are applied again after each new
            // recommended list arrives.
            setupRecommendationRv()
        }

        viewModel.newlyCreatedList.observe(viewLifecycleOwner) {
            // contentIfNotHandled yields the list only once, so later observation of the same
            // value does not reopen the create screen.
            it.contentIfNotHandled?.let { handledList ->
                navigateToCreateShoppingList(handledList, false)
                binding.clCreateList.isClickable = false
                EventTracker.getInstance().smartShoppingListCreated(handledList.name ?: "", handledList.id ?: 0)
            }
        }

        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIState.ShowLoading -> {
                    serviceHelper.showDialog(requireContext())
                }

                is UIState.HideLoading -> {
                    serviceHelper.dismiss()
                    // The create area is left non-clickable once loading ends.
                    binding.clCreateList.isClickable = false
                }

                is UIState.Error -> {
                    serviceHelper.dismiss()
                    // The snackbar shows the exception's message.
                    AppUtils.showCustomSnackBar(
                        state.exception.message,
                        R.drawable.eg_ic_information
                    )
                }

                else -> {}
            }
        }
    }


    private fun createNewShoppingList(view: View) {
        // orEmpty treats lists that have not loaded yet as no lists, which gives "My List 1".
        val lists = viewModel.shoppingLists.value.orEmpty()
        binding.clCreateList.isClickable = false
        var counter = 1
        // Keep looking until we find a name that doesn't exist
        var proposedName: String
        // The first name not already used, ignoring case, is chosen. Given "My List 1" and "my
        // list 2", it tries 1 and 2, which are taken, and settles on "My List 3". The loop ends
        // because the list is finite.
        do {
            proposedName = "My List $counter"
            counter++
        } while (lists.any { it.name?.equals(proposedName, ignoreCase = true) == true })

        // The created list is not returned here. It arrives through newlyCreatedList, whose
        // observer navigates to it.
        viewModel.createList(proposedName, "ai_shopping_icon_1")
    }

    private fun navigateToCreateShoppingList(shoppingList: AiShoppingList, isRecommended: Boolean) {
        // The keys "ShoppingList" and "isRecommended" are the argument names the create screen
        // receives. bundleOf throws if AiShoppingList is not a type a Bundle can hold.
        val bundle = bundleOf(
            "ShoppingList" to shoppingList,
            "isRecommended" to isRecommended
        )
        replaceFragment(CreateAiShoppingListFragment().apply {
            arguments = bundle
        })
    }

    private fun setupRecommendationRv() {
        // Equal side padding centres one 148dp item. On a 1080px-wide screen at 3x density, the
        // item is 444px, giving (1080-444)/2 = 318px on each side.
        val dp148 = requireContext().resources.getDimension(R.dimen.dp_148).toInt()
        val padding = (Resources.getSystem().displayMetrics.widthPixels - dp148) / 2
        binding.rvRecommended.setPadding(padding, 0, padding, 0)
        // Without this, neighbouring cards in the padding area would be clipped instead of peeking
        // in.
        binding.rvRecommended.clipToPadding = false
        if (snapHelper == null) {
            snapHelper = LinearSnapHelper()

            // attachToRecyclerView throws IllegalStateException when the recycler already has a
            // fling listener. In that case the field goes back to null so a later emission tries
            // again.
            try {
                snapHelper?.attachToRecyclerView(binding.rvRecommended)
            } catch (e: IllegalStateException) {
                snapHelper = null
            }
        }
        binding.rvRecommended.addOnScrollListener(CarouselZoomEffect(binding.rvRecommended))

        // Waits until the recycler has laid out its items, removes itself so it runs only once,
        // then scrolls to index 1 so the second card starts centred.
        binding.rvRecommended.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvRecommended.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.rvRecommended.smoothScrollToPosition(1)
            }
        })
    }

    private fun showMyListsSheet(view: View) {
        // The sheet gets a snapshot of the current lists and does not receive later updates.
        val lists = viewModel.shoppingLists.value.orEmpty()

        // The sheet uses the same click handler, so picking a list there behaves like tapping it
        // on the main screen.
        MyShoppingListBottomSheet(lists, shoppingListClicked).also { sheet ->
            sheet.show(parentFragmentManager, sheet.tag)
        }
    }

    private fun navigateBack(view: View) {
        // Pops the activity's back stack, not this fragment's parent manager.
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * true means there are no lists: the empty state shows and the list and "view all" are hidden.
     */
    private fun myListVisibility(shouldHide: Boolean) {
        binding.rvMyLists.isVisible = !shouldHide
        binding.clViewAll.isVisible = !shouldHide
        binding.clEmptyList.isVisible = shouldHide
    }

}
