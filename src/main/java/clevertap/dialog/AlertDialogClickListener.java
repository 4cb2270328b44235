/*
 * Routes a dialog button click to one of two handlers on AlertDialogPromptForSettings.Companion,
 * chosen by the variant fixed at construction; the stored Function0, the dialog and the button
 * index are forwarded unchanged.
 */
package clevertap.dialog;

import android.content.DialogInterface;

import com.clevertap.android.sdk.inapp.AlertDialogPromptForSettings;

import kotlin.jvm.functions.Function0;

public final class AlertDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects a; any other value selects b.
     */
    public final int variant;
    public final Function0 action;

    public AlertDialogClickListener(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        Function0 function0 = this.action;
        switch (i2) {
            case 0:
                AlertDialogPromptForSettings.Companion.a(function0, dialogInterface, i);
                return;
            default:
                AlertDialogPromptForSettings.Companion.b(function0, dialogInterface, i);
                return;
        }
    }
}
