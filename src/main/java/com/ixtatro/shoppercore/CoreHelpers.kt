package com.ixtatro.shoppercore

/**
 * The shared helpers, under the name some callers use.
 */
typealias CoreHelpers = SharedHelpers
