/*
 * Carries a single mutable collapse flag for header animation handling.
 */
package com.velrivik.shopper.bus.event

class HeaderAnimation(var collapse : Boolean) {}
