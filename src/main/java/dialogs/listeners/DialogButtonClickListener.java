/*
 * Bridges a button click in an AlertDialog to one of five static DialogUtils handlers chosen by
 * kind. Each handler receives the dialog, the caller's own click listener and the clicked view.
 */
package dialogs.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sendbird.uikit.utils.DialogUtils;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final View.OnClickListener listener;
    /**
     * Values 0 to 3 are explicit cases, and every other value uses the default handler.
     */
    public final int kind;

    public DialogButtonClickListener(AlertDialog dialog, View.OnClickListener onClickListener, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        View.OnClickListener listener = this.listener;
        AlertDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                DialogUtils.c(dialog, listener, view);
                return;
            case 1:
                DialogUtils.i(dialog, listener, view);
                return;
            case 2:
                DialogUtils.e(dialog, listener, view);
                return;
            case 3:
                DialogUtils.a(dialog, listener, view);
                return;
            default:
                DialogUtils.d(dialog, listener, view);
                return;
        }
    }
}
