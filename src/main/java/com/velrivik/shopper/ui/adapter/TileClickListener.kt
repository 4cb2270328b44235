/*
 * Lets a host react when a home tile's HomeTitle is clicked.
 */
package com.velrivik.shopper.ui.adapter

import com.velrivik.shopper.model.HomeTitle

interface TileClickListener {
    fun onTitleClicked(title: HomeTitle)
}
