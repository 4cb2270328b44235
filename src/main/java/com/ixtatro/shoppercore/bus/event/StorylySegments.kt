/*
 * Event type with no fields; only its class identifies it.
 */
package com.ixtatro.shoppercore.bus.event

class StorylySegments
