/*
 * Shows home tiles in a three-column grid, fed from the homeTiles LiveData of RetailersViewModel.
 * Assigning viewModel starts observing it, using the view's context as lifecycle owner. Each
 * emission copies the tiles into the local list and refreshes the adapter. Tile clicks go back to
 * the view model with their position.
 */
package com.ixtatro.shoppercore.ui.custom.home_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.HomeTile
import com.ixtatro.shoppercore.ui.adapter.HomeTitlesAdapter
import com.ixtatro.shoppercore.ui.adapter.TileClickListener
import com.ixtatro.shoppercore.view_models.other.RetailersViewModel

class HomeTitlesView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr), TileClickListener {

  private var adapter: HomeTitlesAdapter? = null
  var viewModel: RetailersViewModel? = null
    set(value) {
      field = value
      // The context must be a LifecycleOwner, or the cast throws. Each assignment adds another
      // observer, and the emitted list must not be null.
      value!!.homeTiles.observe(context as LifecycleOwner) { homeTiles ->
        setHomeTiles(homeTiles!!)
      }
    }
  /**
   * The adapter holds this same list instance, so updates clear and refill it in place instead of
   * replacing it.
   */
  private val homeTiles: ArrayList<HomeTile> = arrayListOf()
  private var isStoreCategoryView: Boolean = false

  init {
    attrs?.let {
      context.obtainStyledAttributes(attrs, R.styleable.HomeTitlesView).apply {
        // The XML attribute defaults to false when it is missing. The typed array is recycled
        // right after reading.
        isStoreCategoryView = getBoolean(R.styleable.HomeTitlesView_isStoreCategoryView, false)
        recycle()
      }
    }
    init()
  }

  private fun init() {
    val layoutInflater = context.getSystemService(
      Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    layoutInflater.inflate(R.layout.eg_layout_home_options_view, this)
  }

  private fun setAdapter() {
    val rvTitles: RecyclerView = findViewById(R.id.rvTitles)
    // A new three-column vertical grid manager is set on every update.
    rvTitles.layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
    // The first data creates and attaches the adapter. Later data only notifies it, because it
    // already holds homeTiles.
    if (adapter == null) {
      adapter = HomeTitlesAdapter(homeTiles, this)
      rvTitles.adapter = adapter
    } else {
      adapter?.notifyDataSetChanged()
    }
  }

  private fun setHomeTiles(homeTiles: ArrayList<HomeTile>) {
    // The view turns visible once tiles arrive.
    visibility = VISIBLE
    this.homeTiles.clear()
    this.homeTiles.addAll(homeTiles)
    setAdapter()
  }

  override fun onTitleClicked(homeTile: HomeTile?, position: Int) {
    viewModel?.homeTileClicked(homeTile!!, position)
  }
}
