/*
 * Shows a location line from an inflated layout and forwards taps on it to an optional
 * HeaderListener.
 */
package com.velrivik.shopper.ui.custom.home_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.HeaderListener

class LocationContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var listener: HeaderListener? = null

    init {
        init()
    }

    private fun init(){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_location_container, this)
    }

    /**
     * Each call sets the text and replaces the click listener; listener is read at tap time, so it
     * can be assigned before or after.
     */
    fun setLocation(location : String){
        findViewById<TextView>(R.id.locationTextView).text = location
        findViewById<TextView>(R.id.locationTextView).setOnClickListener {
            listener?.onLocationClicked()
        }
    }

    fun showLocationArrow(show : Boolean){
        // The location icon always sits on the left, and the arrow is drawn on the right only when
        // show is true, since 0 means no drawable.
        findViewById<TextView>(R.id.locationTextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location, 0,
            if (show) R.drawable.ic_down_arrow_location else 0, 0)
    }
}
