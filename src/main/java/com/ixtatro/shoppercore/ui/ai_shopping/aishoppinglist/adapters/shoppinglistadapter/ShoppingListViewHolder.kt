/*
 * Drives one row of the AI shopping list in one of two modes: an input row where typed text
 * fetches keyword suggestions shown as a horizontal chip list, and a view row that shows a chosen
 * keyword with expandable weight, type, flavour and brand option chips. bind picks the mode from
 * allowNewItem. Search results come back through the callback given to getKeywordsForSearch and
 * land in setupChipAdapter. Additions, selections and removals are reported through the
 * constructor lambdas together with bindingAdapterPosition, and are skipped when the holder has no
 * position. currentItem is shared state: chip listeners write selected positions into it, and
 * updateChips reads them back when chips are rebuilt.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.shoppinglistadapter

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingKeyword
import com.ixtatro.shoppercore.databinding.EgLayoutAiShoppingListItemBinding
import com.ixtatro.shoppercore.databinding.EgLayoutAiSuggestionTagsBinding
import com.ixtatro.shoppercore.eventLogging.AlgoliaEvents
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.ChipAdapter
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.UiUtils
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * The holder keeps no list of its own. itemAddedOrUpdated and itemRemoved receive a keyword plus
 * this row's current adapter position. onExpansionToggleRequested only tells the adapter which row
 * to toggle. isAnyItemExpanded is checked before the keyboard is shown automatically.
 */
class ShoppingListViewHolder(
    val binding: EgLayoutAiShoppingListItemBinding,
    private val itemAddedOrUpdated: (AiShoppingKeyword, Int) -> Unit,
    private val itemRemoved: (AiShoppingKeyword, Int) -> Unit,
    private val onExpansionToggleRequested: (Int) -> Unit, // just notify adapter
    private val getKeywordsForSearch: (String, (List<AiShoppingKeyword>, String) -> Unit) -> Unit,
    private val isAnyItemExpanded: () -> Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the keyword from the latest bind. Chip listeners write selected positions into this
     * object and then send a copy to itemAddedOrUpdated.
     */
    private var currentItem: AiShoppingKeyword? = null
    /**
     * Created on the first non-empty suggestion result and reused for every later bind of this
     * holder. Its queryId is overwritten with each new result.
     */
    private var chipAdapter: ChipAdapter? = null
    fun bind(item: AiShoppingKeyword, isExpanded: Boolean) {
        currentItem = item

        if (item.allowNewItem) {
            setupInputMode()
            // focus search editor
            binding.etSearch.isEnabled = true
            binding.etSearch.isFocusable = true
            binding.etSearch.isFocusableInTouchMode = true
            binding.etSearch.isCursorVisible = true
            // This runs after setupInputMode, so the newly installed watcher sees the empty text
            // and hides the suggestion list from the previous bind.
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
            // only auto-show keyboard if no card is expanded
            if (!isAnyItemExpanded()) {
                // The keyboard is shown after a 500 ms delay on the main looper. It is skipped
                // while any row is expanded, so it does not pop up over an open detail panel.
                Handler(Looper.getMainLooper()).postDelayed({
                    showSearchKeyboard(this)
                }, 500)
            }
        } else {
            setupViewMode(item, isExpanded)
        }
    }

    /**
     * Sets rvKeywords to visible here. The watcher and the posted fade check that follow can hide
     * it again once the real text and item count are known.
     */
    private fun setupInputMode() {
        binding.clInput.visibility = View.VISIBLE
        binding.clKeyword.visibility = View.GONE
        binding.etSearch.visibility = View.VISIBLE
        binding.rvKeywords.visibility = View.VISIBLE

        binding.etSearch.setOnClickListener {
            focusSearchAndShowKeyboard(binding)
        }

        setupSearchListener()

        initialRvKeywordsVisibilityCheck()
    }

    private fun setupSearchListener() {
        // The previous watcher is kept in a view tag. Removing it before adding a new one keeps a
        // recycled holder from running one search per bind on each keystroke.
        val existingWatcher = binding.etSearch.getTag(R.id.text_watcher_tag) as? TextWatcher
        binding.etSearch.removeTextChangedListener(existingWatcher)

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text clears the suggestions and hides the fade and arrow. The chip adapter
                // itself is kept for reuse.
                if (s.isNullOrEmpty()) {
                    binding.rvKeywords.visibility = View.GONE
                    chipAdapter?.submitList(emptyList())
                    updateRvKeywordsFadeAndArrow()
                } else {
                    // Every non-empty change starts a search. The callback carries the matching
                    // keywords plus a query id, which later click events report.
                    getKeywordsForSearch(s.toString()) { keywords, queryId ->
                        setupChipAdapter(keywords, queryId)
                    }
                }
            }
        }

        binding.etSearch.setTag(R.id.text_watcher_tag, watcher)
        binding.etSearch.addTextChangedListener(watcher)

        // IME action
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The typed text is trimmed, so input of only spaces adds nothing. The Done action
                // is still reported as handled.
                val typed = binding.etSearch.text.toString().trim()
                // The text is matched case-insensitively against the current suggestions. For
                // example, typing "milk" with suggestions [Bread, Milk] picks Milk at index 1 and
                // logs both events with index 1. Events are logged only when the adapter has a
                // queryId.
                if (typed.isNotEmpty()) {
                    // try to find existing keyword first
                    val existing = chipAdapter?.currentList?.withIndex()
                        ?.firstOrNull { it.value.label.equals(typed, true) }
                        ?.let { (indexInList, keyword) ->
                            // log Algolia + EventTracker
                            chipAdapter?.queryId?.let { queryId ->
                                AlgoliaEvents.getInstance()
                                    .keywordSuggestionClicked(queryId,keyword.objectID ?: "", indexInList)
                                EventTracker.getInstance()
                                    .suggestedKeywordClicked(queryId,indexInList)
                            }

                            keyword
                        }

                    // When nothing matches, a new keyword is built with empty type, weight and
                    // brand lists and a null objectID. In view mode its expand icon therefore
                    // stays hidden, because that icon needs all three lists to be non-empty.
                    val keywordToAdd = existing ?: AiShoppingKeyword(
                        type = emptyList(),
                        weight = emptyList(),
                        brand = emptyList(),
                        label = typed,
                        objectID = null
                    )

                    // Add or update caller
                    val position = bindingAdapterPosition
                    // When the holder has no position, for example while it is being removed, the
                    // keyword is dropped, but the editor is still cleared.
                    if (position != RecyclerView.NO_POSITION) {
                        itemAddedOrUpdated(keywordToAdd, position)
                    }

                    // clear the editor
                    binding.etSearch.setText("")
                }
                // Returning true marks Done as handled. Any other action id returns false and
                // falls through to the default editor handling.
                true
            } else false
        }
    }
    /**
     * Posted so the check runs after rvKeywords has been laid out, when the visible positions and
     * horizontal scroll range are accurate.
     */
    private fun initialRvKeywordsVisibilityCheck() {
        binding.rvKeywords.post {
            updateRvKeywordsFadeAndArrow()
        }
    }
    /**
     * View mode hides every input-mode part, including the fade and arrow, because a recycled
     * holder may have been an input row before.
     */
    private fun setupViewMode(item: AiShoppingKeyword, isExpanded: Boolean) {
        binding.clKeyword.visibility = View.VISIBLE
        binding.clInput.visibility = View.GONE
        binding.rvKeywords.visibility = View.GONE
        binding.fadeEndView.visibility = View.GONE
        binding.ivArrowIndicator.visibility = View.GONE
        binding.tvName.text = item.title
        // A null or empty URL shows the generic keyword image. Otherwise the URL is loaded with a
        // placeholder drawable.
        if (item.imageUrl.isNullOrEmpty()) {
            ImageLoader.getInstance().load(R.drawable.eg_generic_keyword_image, binding.ivEmoji)
        } else {
            ImageLoader.getInstance().load(item.imageUrl.orEmpty(),binding.ivEmoji,false, false, R.drawable.eg_ic_shopping_list_keyword_placeholder)

        }
        setChipDetail(item)

        // The count reflects item.chips, for example three chips give "3 options". The same text
        // is refreshed after each chip selection.
        val hasChips = item.chips.isNotEmpty()
       binding.tvAttributesCount.visibility = if (hasChips) View.VISIBLE else View.GONE
        if (hasChips) {
            binding.tvAttributesCount.text = "${item.chips.size} options"
        }

     // show the expand icon only when brand, type and weight options exist
       binding.ivBurgerIcon.visibility =
            if (!item.brand.isNullOrEmpty() && !item.type.isNullOrEmpty() && !item.weight.isNullOrEmpty()) View.VISIBLE
            else View.GONE

       // On bind, the expanded state is applied directly without animation, so recycled rows match
       // isExpanded at once. Animation only happens on a click.
       binding.clKeywordDetail.visibility = if (isExpanded) View.VISIBLE else View.GONE
      binding.ivBurgerIcon.rotation = if (isExpanded) 180f else 0f
      binding.ivBurgerIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.eg_ic_edit_preference_arrow_down))


        setupBurgerIconClickListener()
        setupRemoveClickListener(item)
    }

    /**
     * Does nothing when the detail view is already in the target state, so no empty transition is
     * started. The 300 ms AutoTransition is limited to the detail view.
     */
    private fun animateDetailVisibility(show: Boolean) {

        if (binding.clKeywordDetail.isVisible == show) return

        val transition = AutoTransition().apply {
            duration = 300
            addTarget(binding.clKeywordDetail)
        }
        // The delayed transition has to begin before the visibility change so that the change is
        // captured and animated.
        TransitionManager.beginDelayedTransition(binding.root, transition)
        binding.clKeywordDetail.isVisible = show
    }

    /**
     * Collapsed is 0 degrees and expanded is 180. Because the animation starts from the current
     * rotation, a second tap during a spin continues from the current angle.
     */
    private fun rotateArrow(isExpanded: Boolean) {
        val target = if (isExpanded) 180f else 0f
        if (binding.ivBurgerIcon.rotation == target) return

        val anim = ObjectAnimator.ofFloat(
            binding.ivBurgerIcon,
            "rotation",
            binding.ivBurgerIcon.rotation,
            target
        ).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
        anim.start()
    }

    /**
     * The list is shown only when there are results and the editor still has text. A result that
     * arrives after the editor was cleared stays hidden. An empty result hides the list but leaves
     * the adapter's previous items in place.
     */
    private fun setupChipAdapter(chipList: List<AiShoppingKeyword>, queryId: String) {
        val isEmpty = chipList.isEmpty()
        binding.rvKeywords.visibility =
            if (!isEmpty && binding.etSearch.text.isNotEmpty()) View.VISIBLE else View.GONE
        if (!isEmpty) {
            if (binding.rvKeywords.layoutManager == null) {
                binding.rvKeywords.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            }
            if (chipAdapter == null) {
                // The click lambda captures the queryId from the first call only. It therefore
                // prefers chipAdapter.queryId, which is updated on every result.
                chipAdapter = ChipAdapter(
                    false,
                    onItemClick = { keyword, indexInSearchResult ->
                        binding.etSearch.setText("")
                        val position = bindingAdapterPosition
                        val currentQueryId = chipAdapter?.queryId ?: queryId
                        // Event Tracker
                        AlgoliaEvents.getInstance()
                            .keywordSuggestionClicked(currentQueryId, keyword.objectID ?: "" ,indexInSearchResult)
                        EventTracker.getInstance()
                            .suggestedKeywordClicked(keyword.objectID?:"",indexInSearchResult)
                        // notify parent
                        if (position != RecyclerView.NO_POSITION) {
                            // Clearing the editor just before this triggers the watcher, which has
                            // already emptied the suggestion list.
                            itemAddedOrUpdated(keyword, position)
                        }
                        binding.rvKeywords.visibility = View.GONE
                    })
                binding.rvKeywords.adapter = chipAdapter
                // Removing old scroll listeners first ensures that only one listener updates the
                // fade and arrow.
                binding.rvKeywords.clearOnScrollListeners()
                binding.rvKeywords.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        updateRvKeywordsFadeAndArrow()
                    }
                })
            }
            chipAdapter?.queryId = queryId
            // toList gives ListAdapter a new list instance, so the diff runs even if the caller
            // reuses its list. The commit callback runs after the diff is applied, and the scroll
            // is posted after layout.
            chipAdapter?.submitList(chipList.toList(), Runnable {
                // scroll back to the first suggestion once the new list is applied
                binding.rvKeywords.post {
                    binding.rvKeywords.smoothScrollToPosition(0)
                }
            })
        }

        initialRvKeywordsVisibilityCheck()
    }

    /**
     * The four option groups are handled in a fixed order. A group and its label are hidden when
     * their options are null or empty. Chips already in a hidden group are left in place but not
     * shown.
     */
    private fun setChipDetail(item: AiShoppingKeyword) {
        listOf(
            Triple(item.weight,binding.tvWeightLabel, binding.weightTags),
            Triple(item.type,binding.tvTypeLabel, binding.typesTags),
            Triple(item.flavour, binding.tvFlavourLabel,binding.flavourTags),
            Triple(item.brand,binding.tvBrandLabel, binding.brandsTags)
        ).forEach { (options, tvLabel, chipGroup) ->
            val hasOptions = !options.isNullOrEmpty()

            // visibility
            tvLabel.isVisible = hasOptions
            chipGroup.isVisible = hasOptions

            if (hasOptions) {
                // The non-null assertion relies on hasOptions, which already excludes null.
                updateChips(chipGroup, options!!)
            }
        }
    }

    /**
     * new is taken from currentItem before the adapter is notified. The keyboard is hidden only
     * when expanding. The animation runs here because the adapter callback only reports the
     * toggle.
     */
    private fun setupBurgerIconClickListener() {
        binding.clTitleLayout.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val new = !(currentItem?.isExpanded ?: false)
                if (!(currentItem?.isExpanded ?: false)) {
                    AppUtils.hideKeyBoard(itemView.context, binding.root)
                }
                onExpansionToggleRequested(position)

                animateDetailVisibility(new)   // animate size
                rotateArrow(new)
            }
        }
    }

    /**
     * The click reports the item captured at bind time, along with the position at the moment of
     * the click.
     */
    private fun setupRemoveClickListener(item: AiShoppingKeyword) {
        binding.tvRemove.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemRemoved(item, position)
            }
        }

    }

    /**
     * colorPrimary is resolved from the theme. A selected chip gets a primary background with
     * white text, and an unselected chip gets a white background with black text.
     */
    private fun updateChipAppearance(chip: Chip, isSelected: Boolean) {
        val context = itemView.context
        val resIdFromAttribute =
            UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary)

        // Changing isChecked would fire the chip's listener, so callers detach it before calling
        // this.
        chip.isChecked = isSelected

        // background
        val bgColor = if (isSelected) resIdFromAttribute else R.color.white
        chip.chipBackgroundColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, bgColor))

        // text color
        val textColor = if (isSelected) R.color.white else R.color.black
        chip.setTextColor(ContextCompat.getColor(context, textColor))
    }

    /**
     * Single selection per group is handled by hand. Checking one chip unchecks its siblings while
     * their listeners are detached, then reattaches each listener with that chip's index i. For
     * chips [1kg, 2kg, 5kg], tapping 2kg stores 1, and tapping it again stores -1.
     */
    private fun setupChipClickListener(chip: Chip, chipGroup: ChipGroup, chipPosition: Int) {
        chip.setOnCheckedChangeListener { _, isChecked ->
            var selectedPosition = if (isChecked) chipPosition else -1
            // Uncheck all other chips in this group individually
            for (i in 0 until chipGroup.childCount) {
                val otherChip = chipGroup.getChildAt(i) as? Chip
                if (otherChip != chip) {
                    // Disable listener temporarily to avoid recursive calls
                    otherChip?.setOnCheckedChangeListener(null)
                    otherChip?.isChecked = false
                    updateChipAppearance(otherChip!!, false)
                    // Re-enable listener
                    setupChipClickListener(otherChip, chipGroup, i)
                }
            }
            // Update appearance for the clicked chip
            updateChipAppearance(chip, isChecked)

            // The appearance is updated even when no item is bound. Only the model update and the
            // callback need currentItem.
            val currentItem = currentItem ?: return@setOnCheckedChangeListener

            // Update based on which chip group was modified
            when (chipGroup.id) {
                // The group's view id decides which selected position field receives the value.
                binding.weightTags.id -> currentItem.selectedWeightPosition = selectedPosition
                binding.typesTags.id -> currentItem.selectedTypePosition = selectedPosition
                binding.brandsTags.id -> currentItem.selectedBrandPosition = selectedPosition
                binding.flavourTags.id -> currentItem.selectedFlavourPosition = selectedPosition
            }

            val hasChips = currentItem.chips.isNotEmpty()
            binding.tvAttributesCount.visibility = if (hasChips) View.VISIBLE else View.GONE
            if (hasChips) {
                binding.tvAttributesCount.text = "${currentItem.chips.size} options"
            }
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let {
                    // The mutated item is sent as a copy, using the position at the time of the
                    // click.
                    itemAddedOrUpdated(currentItem.copy(), it)
                }
        }
    }
    /**
     * Chips are reused by index, missing ones are inflated, and surplus ones are removed from the
     * end. For example, with 5 existing chips and 3 labels, chips 0 to 2 are relabelled and chips
     * 4 and then 3 are removed.
     */
    private fun updateChips(chipGroup: ChipGroup, labels: List<String>) {
        val inflater = LayoutInflater.from(itemView.context)

        // Collect existing chips
        val existingChips = mutableListOf<Chip>()
        for (i in 0 until chipGroup.childCount) {
            existingChips.add(chipGroup.getChildAt(i) as Chip)
        }

        labels.forEachIndexed { index, label ->
            val chip = if (index < existingChips.size) {
                // reuse existing chip
                existingChips[index]
            } else {
                val chipBinding = EgLayoutAiSuggestionTagsBinding.inflate(inflater, chipGroup, false)
                val newChip = chipBinding.chip
                // A generated id gives each new chip a distinct view id within the group.
                newChip.id = View.generateViewId()
                newChip.isCheckable = true
                chipGroup.addView(newChip)
                newChip
            }

            chip.text = label

            // With no bound item the result is null, which never equals an index, so every chip is
            // shown unselected.
            val selectedPosition = when (chipGroup.id) {
                binding.weightTags.id -> currentItem?.selectedWeightPosition
                binding.typesTags.id -> currentItem?.selectedTypePosition
                binding.brandsTags.id -> currentItem?.selectedBrandPosition
                binding.flavourTags.id -> currentItem?.selectedFlavourPosition
                else -> -1
            }

            val isSelected = selectedPosition == index

            // IMPORTANT: reset listener before updating checked state
            chip.setOnCheckedChangeListener(null)

            updateChipAppearance(chip, isSelected)

            // attach listener again
            setupChipClickListener(chip, chipGroup, index)
        }

        // Remove extra chips (when labels.size is smaller than existing chips)
        if (labels.size < existingChips.size) {
            for (i in existingChips.size - 1 downTo labels.size) {
                chipGroup.removeView(existingChips[i])
            }
        }
    }
    /**
     * The fade and arrow appear only when chips remain past the right edge. With 8 chips and the
     * last fully visible position at 4, they show. Once scrolled to position 7, which equals
     * totalItems minus 1, they hide.
     */
    private fun updateRvKeywordsFadeAndArrow() {
        // Only execute heavy checks when rvKeywords is visible
        if (binding.rvKeywords.visibility != View.VISIBLE || (chipAdapter?.itemCount ?: 0) == 0) {
            binding.fadeEndView.visibility = View.GONE
            binding.ivArrowIndicator.visibility = View.GONE
            return
        }

        // Without a LinearLayoutManager the method returns early and leaves the previous fade and
        // arrow state unchanged.
        val layoutManager = binding.rvKeywords.layoutManager as? LinearLayoutManager ?: return
        val lastCompletelyVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition()
        val totalItems = chipAdapter?.itemCount ?: 0
        val hasHorizontalScroll = binding.rvKeywords.canScrollHorizontally(1)

        val isScrollable = lastCompletelyVisiblePos != totalItems - 1 && hasHorizontalScroll
        binding.fadeEndView.visibility = if (isScrollable) View.VISIBLE else View.GONE
        binding.ivArrowIndicator.visibility = if (isScrollable) View.VISIBLE else View.GONE
    }

    /**
     * The companion has no holder instance, so these helpers take the holder or its binding as a
     * parameter.
     */
    companion object {
        private fun showSearchKeyboard(holder: ShoppingListViewHolder) {
            AppUtils.showKeyboard(holder.binding.etSearch.context, holder.binding.etSearch)
        }

        /**
         * Focusability is turned back on before requestFocus, because a view that is not focusable
         * cannot take focus.
         */
        private fun focusSearchAndShowKeyboard(binding: EgLayoutAiShoppingListItemBinding) {

            binding.etSearch.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                isCursorVisible = true
            }
            AppUtils.showKeyboard(binding.etSearch.context, binding.etSearch)
        }
    }
}
