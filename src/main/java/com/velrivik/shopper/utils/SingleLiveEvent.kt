/*
 * Declares an empty SingleLiveEvent class with no members or behaviour.
 */
package com.velrivik.shopper.utils

class SingleLiveEvent
