/*
 * An Exception subclass whose message may be omitted when it is thrown.
 */
package com.ixtatro.shoppercore.ui.common.exception

class EmptySearchResultException(message: String = "") : Exception(message)
