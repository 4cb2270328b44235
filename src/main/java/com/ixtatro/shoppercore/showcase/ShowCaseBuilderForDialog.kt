/*
 * Prompt builder that finds resources and views through a Dialog.
 */
package com.ixtatro.shoppercore.showcase

import android.app.Dialog

import uk.co.samuelwall.materialtaptargetprompt.DialogResourceFinder

class ShowCaseBuilderForDialog(val dialog: Dialog) :
    ShowCaseBuilder(DialogResourceFinder(dialog))
