/*
 * Asks the implementer to replace the fragment on screen with the given one.
 */
package com.velrivik.shopper.interfaces;

import androidx.fragment.app.Fragment;

public interface FragmentBehavior {
    void iReplaceFragment(Fragment fragment);

}
