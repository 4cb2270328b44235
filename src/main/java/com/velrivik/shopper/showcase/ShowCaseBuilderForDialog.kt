/*
 * Prompt builder that finds its views and resources through the given dialog.
 */
package com.velrivik.shopper.showcase

import android.app.Dialog
import uk.co.samuelwall.materialtaptargetprompt.DialogResourceFinder

class ShowCaseBuilderForDialog(val dialog: Dialog) :
    ShowCaseBuilder(DialogResourceFinder(dialog)) {
}
