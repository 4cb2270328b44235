/*
 * Prompt builder whose resources and target views come from an Activity.
 */
package com.ixtatro.shoppercore.showcase

import android.app.Activity

import uk.co.samuelwall.materialtaptargetprompt.ActivityResourceFinder

class ShowCaseBuilderForActivity(val activity: Activity) :
    ShowCaseBuilder(ActivityResourceFinder(activity))
