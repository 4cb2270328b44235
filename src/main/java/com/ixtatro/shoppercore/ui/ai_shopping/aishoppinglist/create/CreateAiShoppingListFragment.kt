/*
 * Edits the keyword rows of one AI shopping list received in the arguments, then either saves and
 * goes back or saves and opens product recommendations. onCreate copies the arguments into the
 * view model and starts loading existing items. The shoppingListUpdated observer pushes the view
 * model's shoppingListItems into the adapter. The adapter's add, update and remove callbacks
 * rebuild that list, resubmit it and refresh the start button. The view model list is the single
 * shared state, and its last row is treated as the empty placeholder, so logging and navigation
 * drop it with take(size - 1).
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.create

import android.content.res.ColorStateList
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.addKeyboardVisibilityListener
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingKeyword
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingList
import com.ixtatro.shoppercore.databinding.EgFragmentCreateAiShoppingListBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.bottomsheet.createeditlist.CreateEditShoppingListBottomSheet
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.productrecommendation.AiShoppingListProductRecommendationFragment
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppUtils
import unnamed.ShoppingListAdapter

class CreateAiShoppingListFragment : BindingFragment<EgFragmentCreateAiShoppingListBinding>() {

    /**
     * Scoped to this fragment, so the list survives configuration changes but not leaving the
     * screen.
     */
    private val viewModel by viewModels<CreateAiShoppingListVM>()
    /**
     * Nullable because it is built in setShoppingAdapter; the shoppingListUpdated observer builds
     * it if an update arrives while it is still null.
     */
    private var shoppingListAdapter: ShoppingListAdapter? = null
    /**
     * Kept so the listener can be removed from the window's decor view, which outlives this
     * fragment's view.
     */
    private var keyboardVisibilityListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Assigned in setupBackPressHandler during onViewCreated, and read nowhere before that.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun getFragmentLayout(): Int = R.layout.eg_fragment_create_ai_shopping_list

    /**
     * Hands the adapter's search term and result callback straight to the view model; the callback
     * receives the keywords and a string.
     */
    private val fetchKeywordsFromApi: (String, (List<AiShoppingKeyword>, String) -> Unit) -> Unit =
        { searchTerm, callback ->
            viewModel.fetchKeywordsFromApi(searchTerm, callback)
        }

    /**
     * Keeps the rule that the list ends with one placeholder row (allowNewItem
     * true). Filling that placeholder turns it into a real item and appends a fresh placeholder,
     * but only if the last row is not one already. Editing a filled row only updates the view
     * model list. An out-of-range position is ignored.
     */
    private val itemAddedOrUpdated: (AiShoppingKeyword, Int) -> Unit = { item, position ->
        val currentList = viewModel.shoppingListItems.toMutableList()
        if (position in currentList.indices) {
            // Placeholder branch: the row being filled was the trailing empty row.
            if (currentList[position].allowNewItem) {
                // Stores a new instance rather than the adapter's object.
                currentList[position] = item.copy()
                // Example: [A, placeholder] with B filled at position 1 gives [A, B]; the last row
                // is not a placeholder, so one is appended to give [A, B, placeholder].
                if (!(currentList.lastOrNull()?.allowNewItem ?: false)) {
                    currentList.add(
                        AiShoppingKeyword(
                            allowNewItem = true
                        )
                    )
                }
                viewModel.shoppingListItems = currentList
                // toList() gives a new list instance, because ListAdapter skips a submitted list
                // that is the same reference as its current one.
                shoppingListAdapter?.submitList(viewModel.shoppingListItems.toList())
            } else {
                // Filled rows are forced to allowNewItem = false. The list is not resubmitted
                // because the row already shows the edited text.
                currentList[position] = item.copy(allowNewItem = false)
                viewModel.shoppingListItems = currentList
            }
            // Runs for both branches, but only for a valid position.
            updateButton()
        }
    }


    /**
     * An out-of-range position leaves the contents unchanged, but still reassigns and resubmits a
     * new list instance.
     */
    private val itemRemoved: (AiShoppingKeyword, Int) -> Unit = { _, position ->
        val currentList = viewModel.shoppingListItems.toMutableList()

        if (position in currentList.indices) {
            currentList.removeAt(position)
        }
        viewModel.shoppingListItems = currentList
        shoppingListAdapter?.submitList(currentList)
        updateButton()

    }

    /**
     * Shows the list name and paints it with a horizontal gradient running from x = 0 to the
     * measured text width. CLAMP repeats the end colours beyond that span.
     */
    private fun applyGradientToToolbarTitle() {
        binding.tvAiShoppingList.text = viewModel.shoppingList?.name
        val textWidth = binding.tvAiShoppingList.paint.measureText(binding.tvAiShoppingList.text.toString())

        val gradient = LinearGradient(
            0f, 0f, textWidth.toFloat(), binding.tvAiShoppingList.textSize,
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.eg_pink_50), // Start color
                ContextCompat.getColor(requireContext(), R.color.eg_blue_navy)  // End color
            ),
            null, Shader.TileMode.CLAMP
        )

        binding.tvAiShoppingList.paint.shader = gradient
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a serialized list in the arguments, the view model keeps its defaults and
        // nothing is fetched.
        if (arguments?.getSerializable("ShoppingList") != null) {
            viewModel.shoppingList =
                arguments?.getSerializable("ShoppingList") as AiShoppingList
            // A missing flag defaults to false, which keeps the edit icon visible.
            viewModel.isRecommended =
                arguments?.getBoolean("isRecommended") ?: false
            // Started in onCreate, so the fetch runs once per fragment instance, not on each view
            // recreation.
            viewModel.fetchExistingShoppingListItems()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the layout's root ignores the container's layout
        // params.
        binding = EgFragmentCreateAiShoppingListBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardVisibilityListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard while the focused view still exists.
        activity?.currentFocus?.let { AppUtils.hideKeyBoard(requireContext(), it) }
        // The view-lifecycle observer in setupKeyboardVisibilityListener also calls this. The
        // second call finds a null field and does nothing.
        removeKeyboardListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setListeners registers the update observer before initViews creates and
        // fills the adapter.
        applyGradientToToolbarTitle()
        (activity as? Home)?.headerView?.visibility = View.GONE
        setListeners()
        setupBackPressHandler()
        initViews()
    }

    private fun handleBackNavigation() {
        // Saves first. Once the save callback runs, the back stack is popped after 300 ms, and
        // nothing pops if the view is gone by then.
        viewModel.updateListData {
            view?.postDelayed({
                activity?.supportFragmentManager?.popBackStack()
            }, 300)
        }
        // Runs right away, without waiting for the save.
        activity?.currentFocus?.let { AppUtils.hideKeyBoard(requireContext(), it) }
    }

    private fun initViews() {
        setShoppingAdapter()
        // Recommended lists cannot be renamed or deleted because the sheet's entry point is
        // hidden.
        binding.ivEdit.visibility =
            if (viewModel.isRecommended) View.GONE else View.VISIBLE
        updateButton()
    }

    private fun removeKeyboardListener() {
        try {
            keyboardVisibilityListener?.let {
                // Removed from the same decor view observer it was added to in
                // setupKeyboardVisibilityListener.
                activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
                keyboardVisibilityListener = null
            }
        } catch (_: Exception) {
            // Exceptions during listener removal are ignored
        }
    }

    private fun setListeners() {
        viewModel.shoppingListUpdated.observe(viewLifecycleOwner) {
            // contentIfNotHandled lets each update through once, so re-observing after view
            // recreation does not resubmit an old event.
            it.contentIfNotHandled?.let {
                if (shoppingListAdapter == null) {
                    setShoppingAdapter()
                }

                // The completion callback refreshes the button only after the diff is applied.
                shoppingListAdapter?.submitList(viewModel.shoppingListItems) {
                    updateButton()
                }
            }

        }

        binding.ivbBackButton.setOnClickListener {
            handleBackNavigation()
        }
        binding.tvStartShopping.setOnClickListener {
            // Logs the name, the id (0 if absent) and the objectIDs of every row except the last.
            // For example, rows with IDs 1 and 2 plus a placeholder give "1,2", and a null
            // objectID adds an empty entry.
            EventTracker.instance.smartShoppingStarted(
                viewModel.shoppingList?.name ?: "",
                viewModel.shoppingList?.id ?: 0,
                viewModel.shoppingListItems.take(viewModel.shoppingListItems.size - 1).joinToString(separator = ",") { it.objectID ?: "" }
            )
            // Navigation waits for the save, then sends every row except the trailing one to the
            // recommendation screen after 300 ms.
            viewModel.updateListData {
                view?.postDelayed({
                    val fragment = AiShoppingListProductRecommendationFragment().apply {
                        arguments = bundleOf(
                            "shoppingList" to viewModel.shoppingListItems.take(viewModel.shoppingListItems.size -1).toMutableList()
                        )
                    }
                    replaceFragment(fragment)
                }, 300)
            }
        }

        binding.ivEdit.setOnClickListener {
            // Opens the rename and delete sheet with the current id, name and icon, falling back
            // to 0, "" and "ai_shopping_icon_1".
            val bottomSheet = CreateEditShoppingListBottomSheet(
                viewModel.shoppingList?.id ?: 0,
                viewModel.shoppingList?.name ?: "",
                viewModel.shoppingList?.iconResId ?: "ai_shopping_icon_1",
                false,
                { name: String, iconResId: String ->
                    viewModel.shoppingList?.name = name
                    // The title is updated locally before the view model persists the new name and
                    // icon.
                    binding.tvAiShoppingList.text = viewModel.shoppingList?.name
                    viewModel.updateListNameOrIcon(name, iconResId)
                },
                {
                    showDeleteConfirmationDialog()
                }
            )
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }

        // Maps loading states to the shared progress dialog.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIState.ShowLoading -> {
                    serviceHelper.showDialog(requireContext())
                }

                is UIState.HideLoading -> {
                    serviceHelper.dismiss()
                }

                is UIState.Error -> {
                    // The dialog is dismissed before the error snackbar so it does not cover the
                    // message.
                    serviceHelper.dismiss()
                    AppUtils.showCustomSnackBar(
                        state.exception.message,
                        R.drawable.eg_ic_information
                    )
                }

                else -> Unit
            }
        }
        setupKeyboardVisibilityListener()
    }

    private fun setShoppingAdapter() {
        // The trailing lambda scrolls the list to whatever position the adapter requests.
        shoppingListAdapter = ShoppingListAdapter(
            onItemAddedOrUpdated = itemAddedOrUpdated,
            onItemRemoved = itemRemoved,
            fetchSuggestions = fetchKeywordsFromApi,
        ) { position ->
            binding.rvShoppingList.smoothScrollToPosition(position)
        }
        // With no items yet, the adapter starts empty and the update observer fills it later.
        if (viewModel.shoppingListItems.isNotEmpty())
            shoppingListAdapter?.submitList(viewModel.shoppingListItems) {
                updateButton()
            }
        binding.rvShoppingList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.rvShoppingList.adapter = shoppingListAdapter
    }

    private fun setupBackPressHandler() {
        // Enabled from creation, so every back press runs the save-then-pop path.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }
        
        // Add the callback to the activity's dispatcher with fragment lifecycle awareness
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    private fun setupKeyboardVisibilityListener() {
        // Returns early if the fragment is detached from its activity.
        val rootView = (activity ?: return).window.decorView
        keyboardVisibilityListener = rootView.addKeyboardVisibilityListener { visible ->
            if (isAdded && visible) {
                shoppingListAdapter?.collapseLastItem()
            }
        }

        // Ties removal to the view lifecycle as a second path besides onDestroyView.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                removeKeyboardListener()
                super.onDestroy(owner)
            }
        })
    }

    private fun updateButton() {
        // Counts the filled rows before the first placeholder. For example, [A, B, placeholder]
        // gives 2 and enables the button, while [placeholder] or an empty list gives 0 and
        // disables it.
        val activeFilledItems: List<AiShoppingKeyword> =
            viewModel.shoppingListItems.takeWhile { !it.allowNewItem } // stops at first allowNewItem == true

        if (activeFilledItems.isNotEmpty()) {
            binding.tvStartShopping.isClickable = true
            // Both states use the same background and differ only in tint.
            binding.tvStartShopping.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.eg_bg_background_rounded_light_grey
                )

            binding.tvStartShopping.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.eg_smiles_text_color
                )
            )


        } else {
            binding.tvStartShopping.isClickable = false
            binding.tvStartShopping.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.eg_bg_background_rounded_light_grey
                )
            binding.tvStartShopping.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.eg_icon_color_philippine_grey
                )
            )
        }
    }

    fun showDeleteConfirmationDialog() {
        val dialog = CustomDialog(requireActivity())
        dialog.twoBtnWithClickAction(
            "",
            getString(R.string.eg_are_you_sure_to_delete_shopping_list, viewModel.shoppingList?.name?:""),
            AppUtils.getStringValue(R.string.eg_btn_delete),
            R.drawable.eg_login_btn_bg,
            AppUtils.getStringValue(R.string.eg_btn_cancel),
            0,
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // One listener serves both buttons; any click whose id is not btnCancel is
                    // treated as delete.
                    if (v?.id == R.id.btnCancel) {
                        dialog.dismiss()
                    } else {
                        // The list id is converted to Int for the delete call. A null list or id
                        // skips deletion.
                        viewModel.shoppingList?.id?.toInt()?.let {
                            viewModel.deleteList(it) {
                                AppUtils.showCustomSnackBarWithIconTint(
                                    getString(
                                        R.string.eg_your_list_is_deleted,
                                        viewModel.shoppingList?.name ?: ""
                                    ),
                                    R.drawable.eg_ic_promo_tick,
                                    R.color.green_fifty
                                )
                                // Pops the parent manager's back stack 400 ms after the snackbar,
                                // unlike back navigation, which uses the activity's manager.
                                view?.postDelayed({
                                    parentFragmentManager.popBackStack()
                                }, 400)
                            }
                        }

                    }

                }
            })
        // Only the two buttons can close the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }


}
