/*
 * Empty marker event with only the implicit constructor and no data.
 */
package com.ixtatro.shoppercore.bus.event;

public class RecipeStoreSelection {
}
