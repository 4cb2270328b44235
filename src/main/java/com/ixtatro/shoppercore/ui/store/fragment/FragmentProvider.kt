/*
 * Wraps one fragment as a no-argument function that always returns it.
 */
package com.ixtatro.shoppercore.ui.store.fragment

import androidx.fragment.app.Fragment

public class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
  public override operator fun invoke(): Fragment {
    return fragment
  }
}
