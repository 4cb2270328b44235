/*
 * Prompt builder that resolves resources and views through a support-library Fragment.
 */
package com.ixtatro.shoppercore.showcase

import androidx.fragment.app.Fragment

import uk.co.samuelwall.materialtaptargetprompt.SupportFragmentResourceFinder

class ShowCaseBuilderForFragment(val fragment: Fragment) :
    ShowCaseBuilder(SupportFragmentResourceFinder(fragment))
