/*
 * Declares an unchecked exception type that extends NullPointerException and carries no message.
 */
package com.ixtatro.shoppercore

class DefaultAddressNullException : NullPointerException()
