/*
 * Substitution updates, with or without a ProductModel, and removal of the substitution at a given
 * position.
 */
package com.ixtatro.shoppercore.interfaces;

import com.ixtatro.shoppercore.model.products.ProductModel;

public interface SubstitutionListener {

    void updateSubstitutions(ProductModel productModel);

    void updateSubstitutions();

    void deleteSubstitution(int pos);
}
