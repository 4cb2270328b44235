/*
 * Delivers a list of RetailerSubCategories to the implementer in one call.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;

import java.util.ArrayList;

public interface RetailerCategoriesListener {
    void sendCategories(ArrayList<RetailerSubCategories> subCategories);
}
