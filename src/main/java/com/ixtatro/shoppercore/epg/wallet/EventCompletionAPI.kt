/*
 * Declares an empty class with no members or behavior.
 */
package com.ixtatro.shoppercore.epg.wallet

class EventCompletionAPI
