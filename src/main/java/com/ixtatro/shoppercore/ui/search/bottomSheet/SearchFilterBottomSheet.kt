/*
 * Shows a bottom sheet where the user narrows a search by brand, size, diet and price, then
 * returns the query text and the chosen filters through filteredListCallback. The constructor
 * supplies the available options (filterArray), an earlier selection (selectedItemList) and the
 * query text. onViewCreated builds one FilterResultAdapter per section, seeds the shared
 * filteredList with earlier selections, then sets up the price slider and the two text fields.
 * Adapter toggles and slider moves all edit filteredList, which Apply, Cancel or the keyboard
 * search action hand to the callback before dismissing. setupRecyclerViews must run before
 * setSliderData so that earlier price entries are already in filteredList when the slider listener
 * starts replacing them.
 */
package com.ixtatro.shoppercore.ui.search.bottomSheet

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.databinding.EgSearchFilterBottomsheetBinding
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.search.adapter.FilterResultAdapter
import com.ixtatro.shoppercore.ui.search.model.SearchFilterModel
import com.ixtatro.shoppercore.ui.search.repository.FilterType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class SearchFilterBottomSheet(
      var searchedFilterQuery: String = "",
      private val selectedItemList: ArrayList<SearchFilterModel> = ArrayList(),
      private val filterArray: ArrayList<SearchFilterModel> = ArrayList(),
      private val filteredListCallback: (String, ArrayList<SearchFilterModel>) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment() {

  // Set in onCreateView; read through safe calls everywhere else.
  private var binding: EgSearchFilterBottomsheetBinding? = null
  private lateinit var brandsAdapter: FilterResultAdapter
  private lateinit var sizeAdapter: FilterResultAdapter
  private lateinit var dietAdapter: FilterResultAdapter
  private lateinit var priceAdapter: FilterResultAdapter
  // Working selection handed to filteredListCallback. Adapters, earlier selections and the slider
  // write to it. The callback receives this same ArrayList instance, not a copy.
  private val filteredList = ArrayList<SearchFilterModel>()
  // Default 0..500 bounds; setSliderData and the slider listener overwrite both fields.
  private var minPriceRange: Double? = 0.0
  private var maxPriceRange: Double? = 500.0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Re-created by the framework (no-arg constructor), the sheet has lost its filters and
    // callback, so it closes.
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
  ): View {
    binding = EgSearchFilterBottomsheetBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Clears the tint and colour of the container that holds the inflated layout, so only the
    // layout's own background is drawn.
    view.parent?.apply {
      (this as? View)?.apply {
        backgroundTintMode = PorterDuff.Mode.CLEAR
        backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        setBackgroundColor(Color.TRANSPARENT)
      }
    }
    setupRecyclerViews()
    setupListeners()

    // The Apply count leaves out price entries. For example, two earlier brands plus one price
    // range give "Apply (2)". Cancel is shown only when that count is above zero, although
    // setSliderData shows it again when an earlier price exists.
    if (selectedItemList.isNotEmpty()) {
      val selectedCount = selectedItemList.filter {
        it.filterType?.lowercase() !=
              FilterType.Price.getTitle(requireActivity()).lowercase()
      }.size
      if (selectedCount > 0) {
        binding?.btnApply?.text = "${requireActivity().getString(R.string.eg_btn_apply)} ($selectedCount)"
        binding?.btnApply?.isEnabled = true
        binding?.btnCancel?.visibility = View.VISIBLE
      } else {
        binding?.btnApply?.text = requireActivity().getString(R.string.eg_btn_apply)
        binding?.btnCancel?.visibility = View.GONE
      }
    } else {
      binding?.btnApply?.text = requireActivity().getString(R.string.eg_btn_apply)
      binding?.btnCancel?.visibility = View.GONE
    }

    setSliderData()
    setEditSearchData()
    setSearchFilterData()
  }

  private fun setSliderData() {
    binding?.priceRangeSlider?.thumbTintList = ColorStateList.valueOf(Color.WHITE)
    binding?.priceRangeSlider?.trackInactiveTintList = ColorStateList.valueOf(
          ContextCompat.getColor(context as Home,
                                 R.color.colorOffWhite))
    // An earlier price selection restores the slider to its saved from/to values. Without one, the
    // slider covers the full span of the price options.
    val selectedPrice = selectedItemList.filter {
      it.filterType?.lowercase() == requireActivity().getString(R.string.eg_price).lowercase()
    }


    if (selectedPrice.isNotEmpty()) {
      val priceModel = selectedItemList.filter {
        it.filterType?.lowercase() == requireActivity().getString(R.string.eg_price).lowercase().lowercase()
      }[0]
      val priceList = filterArray.filter {
        it.filterType?.lowercase() == context?.getString(R.string.eg_price)?.lowercase()
      }.mapNotNull { it.filterName?.toDouble() }
      binding?.priceRangeSlider?.setValues(
            priceModel.priceFrom?.toFloat(),
            priceModel.priceTo?.toFloat()
      )
      binding?.minPriceValue?.let {
        SharedHelpers.setConcatenatedText(requireActivity().getString(R.string.eg_currency_aed),
                                          " ",
                                          priceModel.priceFrom,
                                          it)
      }
      binding?.maxPriceValue?.let {
        SharedHelpers.setConcatenatedText(requireActivity().getString(R.string.eg_currency_aed),
                                          " ",
                                          priceModel.priceTo,
                                          it)
      }
      // The bounds come from the price filter names when there are any, starting at 0 when they
      // hold a single price. Otherwise they fall back to the saved selection's own from/to, so the
      // slider still spans it.
      minPriceRange = if (priceList.distinct().size == 1) 0.0 else if (priceList.isNotEmpty()) priceList.min() else priceModel.priceFrom?.toDouble() ?: 0.0
      maxPriceRange = if (priceList.isNotEmpty()) priceList.maxOrNull() else priceModel.priceTo?.toDouble() ?: 0.0
      binding?.priceRangeSlider?.valueFrom = minPriceRange?.toFloat() ?: 0f
      binding?.priceRangeSlider?.valueTo = maxPriceRange?.toFloat() ?: 0f
      binding?.btnCancel?.visibility = View.VISIBLE
    } else {
      val priceList = filterArray.filter {
        it.filterType?.lowercase() == context?.getString(R.string.eg_price)?.lowercase()
      }.mapNotNull { it.filterName?.toDouble() }
      // Worked example: names "20", "50", "50" give two distinct prices, so the range is 20..50. A
      // single name "30" gives 0..30. With no price options the range stays at 0..500.
      if (priceList.distinct().size == 1) {
        minPriceRange = 0.0
        maxPriceRange = priceList.maxOrNull()
      } else {
        if (priceList.isNotEmpty()) {
          minPriceRange = priceList.min()
          maxPriceRange = priceList.maxOrNull()
        } else {
          minPriceRange = 0.0
          maxPriceRange = 500.0
        }

      }
      binding?.priceRangeSlider?.setValues(
            minPriceRange?.toFloat(),
            maxPriceRange?.toFloat()
      )
      binding?.priceRangeSlider?.valueFrom = minPriceRange?.toFloat() ?: 0f
      binding?.priceRangeSlider?.valueTo = maxPriceRange?.toFloat() ?: 0f

      // These labels print the raw Double, so a 500 bound shows as "500.0" after the currency
      // text.
      binding?.minPriceValue?.text =
            "${requireActivity().getString(R.string.eg_currency_aed)} $minPriceRange"
      binding?.maxPriceValue?.text =
            "${requireActivity().getString(R.string.eg_currency_aed)} $maxPriceRange"
    }

    binding?.priceRangeSlider?.addOnChangeListener { slider, _, _ ->
      val values = slider.values
      val minPrice = String.format(Locale.ENGLISH, "%.2f", values[0]).toDouble()
      val maxPrice = String.format(Locale.ENGLISH, "%.2f", values[1]).toDouble()
      binding?.minPriceValue?.text = "${requireActivity().getString(R.string.eg_currency_aed)} $minPrice"
      binding?.maxPriceValue?.text = "${requireActivity().getString(R.string.eg_currency_aed)} $maxPrice"
      minPriceRange = minPrice
      maxPriceRange = maxPrice
      // Removes every existing price entry, including earlier ones added in setupSection, so
      // filteredList holds at most one price range after any move. If the slider is never touched,
      // only the earlier price entries, if any, are sent.
      filteredList.removeIf {
        it.filterType?.lowercase() == FilterType.Price.getTitle(requireActivity()).lowercase()
      }
      filteredList.add(
            SearchFilterModel(
                  filterType = FilterType.Price.getTitle(requireActivity()),
                  priceFrom = minPriceRange.toString(),
                  priceTo = maxPriceRange.toString()
            )
      )
    }
  }

  // Both text fields share the same icon, clear-tap and focus-background handling. The brand field
  // filters the brand list as the user types, and the search field keeps searchedFilterQuery in
  // step with its text.
  private fun setEditSearchData() {
    binding?.etBrands?.apply {


      // Initial drawable setup
      val searchIcon = ContextCompat.getDrawable(requireContext(), R.drawable.eg_ic_header_search)
      setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null)

      // TextWatcher to handle search & close icon display
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          // The clear icon appears only while there is text, which is what lets the touch listener
          // below find it.
          val closeIcon = if (!s.isNullOrEmpty()) ContextCompat.getDrawable(
                context,
                R.drawable.eg_ic_cross_bottom
          ) else null
          setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, closeIcon, null)
        }

        override fun afterTextChanged(s: Editable?) {
          // brandsAdapter is assigned only when filterArray holds brand options, so the guard
          // avoids touching an uninitialised lateinit.
          if (::brandsAdapter.isInitialized) brandsAdapter.search(s.toString())
        }
      })

      // Set touch listener for drawable end (close icon)
      setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
          // Index 2 is the right-hand compound drawable. An ACTION_UP whose x falls within the
          // icon's width from the inner right edge clears the text. The TextWatcher then hides the
          // icon and, for brands, resets the list search.
          val closeIcon = compoundDrawables[2]
          if (closeIcon != null && event.x >= width - paddingEnd - closeIcon.bounds.width()) {
            setText("")
            return@setOnTouchListener true
          }
        }
        false
      }

      // Focus listener to change background
      setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
          v?.setBackgroundResource(R.drawable.eg_background_header_search_primary)
        } else {
          v?.setBackgroundResource(R.drawable.eg_background_header_search)
        }
      }
    }
    binding?.etSearch?.apply {


      // Initial drawable setup
      val searchIcon = ContextCompat.getDrawable(requireContext(), R.drawable.eg_ic_header_search)
      setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null)

      // TextWatcher to handle search & close icon display
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          val closeIcon = if (!s.isNullOrEmpty()) ContextCompat.getDrawable(
                context,
                R.drawable.eg_ic_cross_bottom
          ) else null
          setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, closeIcon, null)
        }

        override fun afterTextChanged(s: Editable?) {
          // Apply and Cancel send this untrimmed value.
          searchedFilterQuery = s.toString()
        }
      })

      // The keyboard search action sends the trimmed text instead, along with the current
      // filteredList.
      setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          val query = binding?.etSearch?.text?.toString()?.trim() ?: ""
          filteredListCallback(query, filteredList)
          dismiss()
          true
        } else {
          false
        }
      }
      // Set touch listener for drawable end (close icon)
      setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
          // Same hit test as the brand field, applied to the right-hand clear icon of the search
          // field.
          val closeIcon = compoundDrawables[2]
          if (closeIcon != null && event.x >= width - paddingEnd - closeIcon.bounds.width()) {
            setText("")
            return@setOnTouchListener true
          }
        }
        false
      }

      // Focus listener to change background
      setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
          v?.setBackgroundResource(R.drawable.eg_background_header_search_primary)
        } else {
          v?.setBackgroundResource(R.drawable.eg_background_header_search)
        }
      }
    }

  }

  // Called after the watcher is attached, so setting the text here also shows the clear icon and
  // writes the same query back to searchedFilterQuery.
  private fun setSearchFilterData() {
    binding?.etSearch?.setText(searchedFilterQuery)
  }

  // Gives the sections accordion behaviour. Each other visible section fades out over 300 ms and
  // is set to GONE when the fade ends, and its arrow is reset to 0°.
  private fun collapseAllExcept(viewToShow: View) {
    val views = listOf(binding?.llBrand, binding?.rvSize, binding?.rvDietPreferences, binding?.llPriceView)
    val icons = listOf(binding?.arrowBrand, binding?.arrowSize, binding?.arrowDiet, binding?.arrowPrice)
    views.zip(icons).forEach { (view, icon) ->
      if (view != null && view != viewToShow && view.visibility == View.VISIBLE) {
        icon?.rotation = 0f
        view.animate().alpha(0f).setDuration(300).withEndAction { view.visibility = View.GONE }
      }
    }
  }


  // The price section passes no RecyclerView. Its adapter is still created when price options
  // exist, and its earlier entries still go into filteredList. priceAdapter is used only by
  // notifyAllAdapters.
  private fun setupRecyclerViews() {
    binding?.let {
      setupSection(requireActivity().getString(R.string.eg_brands),
                   it.rvBrands,
                   it.filterCount) { adapter -> brandsAdapter = adapter }

      setupSection(requireActivity().getString(R.string.eg_price),
                   null,
                   it.priceCount) { adapter -> priceAdapter = adapter }
      setupSection(requireActivity().getString(R.string.eg_size), it.rvSize, it.sizeCount) { adapter -> sizeAdapter = adapter }
      setupSection(requireActivity().getString(R.string.eg_diet),
                   it.rvDietPreferences,
                   it.dietCount) { adapter -> dietAdapter = adapter }
    }
  }

  // Sections match filterType case-insensitively against the given title. When a section has no
  // options, its earlier entries are still copied into filteredList so they survive Apply.
  // Otherwise an adapter callback keeps filteredList, the Apply label and the section badge up to
  // date.
  private fun setupSection(
        type: String,
        recyclerView: RecyclerView? = null,
        countView: View?,
        adapterSetter: (FilterResultAdapter) -> Unit,
  ) {
    val key = type.lowercase()
    val preSelected = selectedItemList.filter {
      it.filterType?.lowercase() == key
    }

    val filteredItems = filterArray.filter {
      it.filterType?.lowercase() == key
    }
          .distinct()


    if (filteredItems.isEmpty()) {
      filteredList.addAll(preSelected)
      return
    } else {
      recyclerView?.layoutManager = LinearLayoutManager(context)
      val adapter = FilterResultAdapter(
            ArrayList(filteredItems)
      ) { selectedItem, isSelected ->
        val pieceValue = FilterType.Price.getTitle(requireActivity()).lowercase()
        if (isSelected) {
          this.filteredList.add(selectedItem)
          val selectedCount =
                this.filteredList.filter { it.filterType?.lowercase() != pieceValue }.size
          binding?.btnApply?.isEnabled = true
          binding?.btnCancel?.visibility = View.VISIBLE
          binding?.btnApply?.text =
                "${requireActivity().getString(R.string.eg_btn_apply)} ($selectedCount)"
        } else {
          // remove drops only the first element equal to the deselected item.
          this.filteredList.remove(selectedItem)
          if (this.filteredList.any { it.filterType?.lowercase() != pieceValue }) {
            val selectedCount =
                  this.filteredList.filter { it.filterType?.lowercase() != pieceValue }.size
            binding?.btnApply?.text =
                  "${requireActivity().getString(R.string.eg_btn_apply)} ($selectedCount)"
            binding?.btnApply?.isEnabled = true
            binding?.btnCancel?.visibility = View.VISIBLE
          } else {
            // When no entries other than price remain, the label loses its count and Cancel is
            // hidden. Apply keeps whatever enabled state it already had.
            binding?.btnApply?.text = requireActivity().getString(R.string.eg_apply)
            binding?.btnCancel?.visibility = View.GONE
          }
        }
        // The badge shows how many filteredList entries belong to this section. For example, two
        // sizes give "2", and none hides it.
        countView?.apply {
          visibility =
                if (this@SearchFilterBottomSheet.filteredList.any { it.filterType?.lowercase() == key }) View.VISIBLE else View.GONE
          if (this is AppCompatTextView) {
            val selectedCount =
                  this@SearchFilterBottomSheet.filteredList.filter { it.filterType?.lowercase() == key }
                        .size
            text = selectedCount.toString()
          }
        }
      }

      recyclerView?.adapter = adapter
      adapterSetter(adapter)
      if (!preSelected.isNullOrEmpty()) {
        filteredList.addAll(preSelected)
        countView?.apply {
          visibility = View.VISIBLE
          if (this is AppCompatTextView) {
            text = preSelected.size.toString()
          }
        }
        // Seeding selectedList lets the adapter mark earlier rows as chosen. Adding them to
        // filteredList means pressing Apply without changes returns the earlier selection.
        adapter.selectedList.addAll(preSelected)
      }
    }
  }

  private fun setupListeners() {
    binding?.let { binding ->
      binding.ivClose.setOnClickListener { dismiss() }
      binding.btnApply.setOnClickListener {
        filteredListCallback(searchedFilterQuery, filteredList)
        dismiss()
      }
      // Empties the selection, refreshes every built adapter, and reports an empty list with the
      // current query.
      binding.btnCancel.setOnClickListener {
        filteredList.clear()
        notifyAllAdapters()
        filteredListCallback(searchedFilterQuery, filteredList)
        dismiss()
      }
      // Brands toggle with togglePriceView because their section, llBrand, is a LinearLayout
      // holding the brand field and list.
      binding.llBrands.setOnClickListener { togglePriceView(binding.llBrand, binding.arrowBrand) }

      binding.llSize.setOnClickListener { toggleRecycler(binding.rvSize, binding.arrowSize) }
      binding.llDietPreferences.setOnClickListener { toggleRecycler(binding.rvDietPreferences, binding.arrowDiet) }
      binding.llPrice.setOnClickListener { togglePriceView(binding.llPriceView, binding.arrowPrice) }


    }


  }

  // Each lateinit adapter exists only when its section had options, so each call is guarded.
  private fun notifyAllAdapters() {
    if (::brandsAdapter.isInitialized) brandsAdapter.notifyDataSetChanged()
    if (::priceAdapter.isInitialized) priceAdapter.notifyDataSetChanged()
    if (::sizeAdapter.isInitialized) sizeAdapter.notifyDataSetChanged()
    if (::dietAdapter.isInitialized) dietAdapter.notifyDataSetChanged()

  }

  // Collapsing fades to alpha 0 and sets GONE when the fade ends. Expanding first collapses the
  // other sections, then sets alpha to 0 before making the view visible so the fade-in starts from
  // transparent. The arrow reads 180° while the section is open.
  private fun toggleRecycler(recyclerView: RecyclerView, arrow: ImageView) {
    if (recyclerView.visibility == View.VISIBLE) {
      arrow.rotation = 0f
      recyclerView.animate().alpha(0f).setDuration(300).withEndAction { recyclerView.visibility = View.GONE }
    } else {
      collapseAllExcept(recyclerView)
      arrow.rotation = 180f
      recyclerView.alpha = 0f
      recyclerView.visibility = View.VISIBLE
      recyclerView.animate().alpha(1f).setDuration(300)
    }
  }

  // Same fade and arrow logic as toggleRecycler, for sections that are LinearLayouts rather than
  // lists.
  private fun togglePriceView(llPriceView: LinearLayout, arrowPrice: ImageView) {

    if (llPriceView.visibility == View.VISIBLE) {
      arrowPrice.rotation = 0f
      llPriceView.animate().alpha(0f).setDuration(300).withEndAction { llPriceView.visibility = View.GONE }
    } else {
      collapseAllExcept(llPriceView)
      arrowPrice.rotation = 180f
      llPriceView.alpha = 0f
      llPriceView.visibility = View.VISIBLE
      llPriceView.animate().alpha(1f).setDuration(300)
    }
  }
}
