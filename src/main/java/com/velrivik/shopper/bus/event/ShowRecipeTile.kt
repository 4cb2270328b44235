package com.velrivik.shopper.bus.event

/**
 * Event that triggers the display of the Recipe Tile
 */
class ShowRecipeTile {
}
