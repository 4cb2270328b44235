/*
 * Event object that wraps a mutable list of cart threshold rules.
 */
package com.ixtatro.shoppercore.bus.event

import com.ixtatro.shoppercore.model.cartThresholdRules.CartThresholdRules

class CartThresholdRuleEvent(var cartThresholdRules: ArrayList<CartThresholdRules>)
