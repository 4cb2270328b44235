/*
 * Prompt builder that finds its views and resources through the given activity.
 */
package com.velrivik.shopper.showcase

import android.app.Activity
import uk.co.samuelwall.materialtaptargetprompt.ActivityResourceFinder

class ShowCaseBuilderForActivity(val activity: Activity) :
    ShowCaseBuilder(ActivityResourceFinder(activity)) {
}
