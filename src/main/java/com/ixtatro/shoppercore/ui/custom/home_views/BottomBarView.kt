/*
 * Bottom navigation bar whose items all send clicks to one onClick, which maps the clicked item's
 * id to a BottomBarClickListener method. The config functions switch which items are visible for
 * each screen context. previouslySelectedItem records the highlighted item, and onClick ignores
 * taps on that recorded item, so tapping the current tab does nothing. Callers use clickItem to
 * click and select at once, or selectItem to move only the highlight.
 */
package com.ixtatro.shoppercore.ui.custom.home_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutBottomBarBinding
import com.ixtatro.shoppercore.interfaces.BottomBarClickListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.utils.DatabaseManager

class BottomBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
  /**
   * It starts as llCategory in init and must always be a view of this layout, because onClick and
   * selectItem dereference it.
   */
  lateinit var previouslySelectedItem : View
  private lateinit var binding : EgLayoutBottomBarBinding
  val serviceHelper = ServiceHelper.getInstance()
  var listener: BottomBarClickListener? = null

  init {
    init()
  }

  private fun init() {
    // Passing true attaches the inflated layout to this view, so later findViewById calls find the
    // items.
    binding = EgLayoutBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
    binding.llHome.setOnClickListener(this)
    binding.llProfile.setOnClickListener(this)
    binding.llRecipes.setOnClickListener(this)
    binding.llCategory.setOnClickListener(this)
    binding.llStore.setOnClickListener(this)
    binding.llSearch.setOnClickListener(this)
    binding.llNavCart.setOnClickListener(this)
    // The category item is recorded here without being marked isSelected, so until selectItem
    // runs, tapping category does nothing.
    previouslySelectedItem = binding.llCategory
  }

  fun configNavBarForHome(){
    // When a retailer is selected, the store layout is applied instead of this branch.
    if (DatabaseManager.getSelectedRetailer() != null) {
      configNavBarForStore()
    } else {
      binding.llHome.visibility = View.VISIBLE
      binding.llProfile.visibility = View.VISIBLE
      binding.llNavCart.visibility = View.VISIBLE
      binding.llCategory.visibility = View.GONE
      binding.llStore.visibility = View.VISIBLE
      binding.llSearch.visibility = View.GONE
      binding.llRecipes.visibility = View.GONE
    }
  }

  fun configNavBarForStore(){
    binding.llCategory.visibility = View.GONE
    binding.llStore.visibility = View.VISIBLE
    binding.llSearch.visibility = View.GONE
    binding.llNavCart.visibility = View.VISIBLE
    binding.llHome.visibility = View.VISIBLE
    binding.llProfile.visibility = View.VISIBLE
    binding.llRecipes.visibility = View.GONE
  }

  /**
   * llProfile and llNavCart keep their current visibility. llHome is hidden, but its title is
   * still set to the home label.
   */
  fun configStoreNavBarAsOldHome(){
    binding.llHome.visibility = View.GONE
    binding.llCategory.visibility = View.VISIBLE
    binding.llStore.visibility = View.VISIBLE
    binding.llSearch.visibility = View.VISIBLE
    binding.llRecipes.visibility = View.VISIBLE
    binding.llHome.findViewById<TextView>(R.id.title).text = resources.getString(R.string.eg_home_bottom_nav)
  }

  /**
   * Selection does not change here. Callers move the highlight through selectItem or clickItem.
   */
  override fun onClick(v: View?) {
    v?.let{
      // Both a listener and a different item are required. llNavCart has no branch, so its click
      // sends nothing.
      if(listener != null && previouslySelectedItem.id != it.id){
        when(it.id){
          R.id.llHome -> listener?.onHomeClicked()
          R.id.llProfile -> listener?.onProfileClicked()
          R.id.llRecipes -> listener?.onRecipesClicked()
          R.id.llCategory -> listener?.onCategoryClicked()
          R.id.llStore -> listener?.onStoreClicked()
          R.id.llSearch -> listener?.onSearchClicked()
        }
      }
    }
  }

  fun clickItem(itemId:Int){
    // The click runs first, so onClick compares against the old selection and notifies the
    // listener. Selecting first would make the ids match and suppress the callback.
    findViewById<LinearLayout>(itemId).performClick()
    selectItem(itemId)
  }

  fun selectItem(itemId: Int){
    // The old item is cleared first so only one item is highlighted. With the same id it ends up
    // selected again.
    previouslySelectedItem.isSelected = false
    previouslySelectedItem = findViewById(itemId)
    previouslySelectedItem.isSelected = true
  }
}
