/*
 * Result callback for loading subcategories: a collection of RetailerSubCategories on success, or
 * an error string on failure.
 */
package com.velrivik.shopper.interfaces;

import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;

import java.util.Collection;

public interface SubCategoryHandler {
    void callbackSuccess(Collection<RetailerSubCategories> subCategoriesList);
    void callbackError(String error);
}
