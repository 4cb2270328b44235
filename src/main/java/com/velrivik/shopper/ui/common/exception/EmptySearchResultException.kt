/*
 * Plain Exception subclass; @JvmOverloads also gives Java callers a no-argument constructor.
 */
package com.velrivik.shopper.ui.common.exception

class EmptySearchResultException @JvmOverloads constructor(message: String = "") :
    Exception(message)
