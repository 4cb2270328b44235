/*
 * Asks the implementer to show a fragment, with an overload that carries a replace flag.
 */
package com.ixtatro.shoppercore.interfaces;

import androidx.fragment.app.Fragment;

public interface FragmentBehavior {
    void iReplaceFragment(Fragment fragment);
    void iReplaceFragment(Fragment fragment, boolean isReplace);
}
