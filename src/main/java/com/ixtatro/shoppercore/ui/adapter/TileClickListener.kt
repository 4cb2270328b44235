/*
 * Reports a tapped home tile, which may be null, together with its position.
 */
package com.ixtatro.shoppercore.ui.adapter

import com.ixtatro.shoppercore.model.HomeTile

interface TileClickListener {
	fun onTitleClicked(homeTile: HomeTile?, position: Int)
}
