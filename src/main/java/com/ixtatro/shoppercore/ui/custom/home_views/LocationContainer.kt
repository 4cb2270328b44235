/*
 * Header strip that shows a location string in a TextView and reports taps on it to
 * listener.onLocationClicked. setLocation sets the text and color and attaches the click handler.
 * showLocationArrow switches a trailing arrow beside a fixed pin icon.
 */
package com.ixtatro.shoppercore.ui.custom.home_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.HeaderListener

class LocationContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

  private lateinit var locationTextView : TextView

  init {
    init()
  }

  /**
   * The listener is read at tap time, so it can be set before or after setLocation.
   */
  var listener: HeaderListener? = null

  private fun init(){
    val layoutInflater = context.getSystemService(
      Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
    layoutInflater.inflate(R.layout.eg_layout_location_container,this)
    locationTextView = findViewById(R.id.locationTextView)
  }

  fun setLocation(location: String) {
    locationTextView.text = location
    locationTextView.setTextColor(context.resources.getColor(R.color.font_color))

    // The click handler is attached only here, so taps do nothing until setLocation runs.
    locationTextView.setOnClickListener {
      listener?.onLocationClicked()
    }
  }

  fun showLocationArrow(show: Boolean){
    // The start pin always shows. The end arrow shows only when show is true, and 0 means no
    // drawable at that side.
    locationTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.eg_ic_location_pin, 0, if(show) R.drawable.eg_ic_down_circular_icon else 0,  0)
  }

}
