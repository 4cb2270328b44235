package com.ixtatro.shoppercore

/**
 * The shared helpers, under the name some callers use for the bus ones.
 */
typealias BusHelper = SharedHelpers
