/*
 * Prompt builder that resolves its views and context through the given support-library fragment.
 */
package com.velrivik.shopper.showcase

import androidx.fragment.app.Fragment
import uk.co.samuelwall.materialtaptargetprompt.SupportFragmentResourceFinder

class ShowCaseBuilderForFragment(val fragment: Fragment) :
    ShowCaseBuilder(SupportFragmentResourceFinder(fragment)) {
}
