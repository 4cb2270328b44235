package com.ixtatro.shoppercore.webcalls

/**
 * A cancel reason is the same id/value pair as the other reason lists.
 */
typealias OrderCancelReasonModel = ReasonModel
