/*
 * Event carrying a single read-only flag for showing order cards.
 */
package com.ixtatro.shoppercore.bus.event

class StoreOrderCardsVisibility(val showOrderCards: Boolean)
