/*
 * Asks the implementer to refresh substitutions, or to delete the one at an index.
 */
package com.velrivik.shopper.interfaces;

public interface SubstitutionListener {
    void updateSubstitutions();

    void deleteSubstitution(int index);
}
